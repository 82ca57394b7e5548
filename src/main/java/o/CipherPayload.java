package o;

/** A key whose primitive is made from its key bytes and its parameters. */
public interface CipherPayload {
    ByteBlock getKey();

    CmacParams getParams();
}
