package o;

/** A sign-in service reply read from its JSON body. */
public interface JsonResponse {
    JsonResponse parseJson(String json) throws ResponseParseException;
}
