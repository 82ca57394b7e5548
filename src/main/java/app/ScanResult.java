package app;

import java.util.Map;

import o.KeepName;

/** A decoded code: its digits, the raw bytes (none for product codes), where it lies in the row, its format. */
public final class ScanResult {
    public final String text;
    public final byte[] rawBytes;
    public final KeepName[] points;
    public final CodeFormat format;
    public Map<MetadataKey, Object> metadata;

    public ScanResult(String text, byte[] rawBytes, KeepName[] points, CodeFormat format) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.points = points;
        this.format = format;
    }
}
