package o;

/** A key as a key manager hands it out: its type URL, its serialized key and the kind of key material. */
public interface KeyDataRecord extends ProtoMessage {
    String getTypeUrl();

    ProtoBytes getValue();

    KeyMaterialKind getKeyMaterialType();
}
