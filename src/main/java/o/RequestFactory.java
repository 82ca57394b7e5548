package o;

/**
 * Supplies a {@link ApiKey} typed by its options.
 * @param <O> The type of options of the supplied {@link ApiKey}.
 */
public interface RequestFactory<O extends ApiSpec.Options> {
	
    /**
     * Returns an ApiKey whose options type is O.
     */
    ApiKey<O> create();
}
