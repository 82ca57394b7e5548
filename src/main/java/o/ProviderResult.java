package o;

/** Reply of a request that carries nothing the caller reads. */
public class ProviderResult {
}
