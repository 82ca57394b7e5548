package o;

/** Where a receipt page comes from: load names it, parse reads and parses it. */
public interface DocumentSource {
	void load(String url);

	Document parse() throws Exception;
}
