/*
 * Holds raw image bytes with width, height, format and rotation, rejecting byte arrays smaller
 * than width times height.
 */
package common;

import android.graphics.Rect;

public final class ImageData {
    byte[] data;
    int width;
    int height;
    int format;
    int rotation;
    Rect cropRect;

    public ImageData(byte[] bArr, int i, int i2, int i3, int i4) {
        this.data = bArr;
        this.width = i;
        this.height = i2;
        this.rotation = i4;
        this.format = i3;
        // At least one byte per pixel is required: 4x3 with 10 bytes fails because 12 > 10.
        if (i * i2 > bArr.length) {
            throw new IllegalArgumentException(new StringBuilder("Image data does not match the resolution. ").append(i).append("").append(i2).append(" > ").append(bArr.length).toString());
        }
    }
}
