package o;

public final class XChaChaPolyKeyFormatBuilder extends common.LiteMessageBuilder<XChaChaPolyKeyFormat, XChaChaPolyKeyFormatBuilder> {
    XChaChaPolyKeyFormatBuilder(Object marker) {
        super(XChaChaPolyKeyFormat.DEFAULT_INSTANCE);
    }
}
