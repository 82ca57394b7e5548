package o;

/** A sign-in service request that is sent as a JSON body. */
public interface JsonRequest {
    String getBody();
}
