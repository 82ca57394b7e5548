package o;

/**
 * Supplies a {@link Request} typed by its options.
 * @param <O> The type of options of the supplied {@link Request}.
 */
public interface RequestFactory<O extends ApiSpec.Options> {
	
    /**
     * Returns a Request whose options type is O.
     */
    Request<O> create();
}
