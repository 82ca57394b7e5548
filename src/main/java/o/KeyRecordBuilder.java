/*
 * Builder for KeyRecord whose setters copy the instance when a build has happened, then write one
 * field and return the builder for chaining.
 */
package o;

public final class KeyRecordBuilder extends ProtoMessageBuilder<KeyRecord, KeyRecordBuilder> {
    private KeyRecordBuilder() {
        super(KeyRecord.DEFAULT_INSTANCE);
    }

    public final KeyRecordBuilder clearBits(int i) {
        // The flag is cleared after copying, so only the first setter after a build pays for the
        // copy and later setters write in place.
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        KeyRecord.setBits((KeyRecord) this.instance, 0);
        return this;
    }

    public final KeyRecordBuilder setPathName(ScaleParams params) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        KeyRecord.setParams((KeyRecord) this.instance, params);
        return this;
    }

    public final KeyRecordBuilder setTransformType(ProtoBytes bytes) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        ((KeyRecord) this.instance).transformType = bytes;
        return this;
    }

    KeyRecordBuilder(KeyRecordMarker marker) {
        super(KeyRecord.DEFAULT_INSTANCE);
    }
}
