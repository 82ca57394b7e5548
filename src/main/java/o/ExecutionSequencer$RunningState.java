package o;

import java.util.EnumMap;
import java.util.Map;

/** What a barcode reader read: the text, raw bytes (if any), where it lies, its format, and extra values. */
public final class ExecutionSequencer$RunningState {
    public final String text;
    public final byte[] rawBytes;
    public final KeepName[] points;
    public final BarcodeFormat format;
    public Map<ResultMetadataType, Object> metadata;

    public ExecutionSequencer$RunningState(String text, byte[] rawBytes, KeepName[] points, BarcodeFormat format) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.points = points;
        this.format = format;
    }

    public void putMetadata(ResultMetadataType key, Object value) {
        if (this.metadata == null) {
            this.metadata = new EnumMap<>(ResultMetadataType.class);
        }
        this.metadata.put(key, value);
    }
}
