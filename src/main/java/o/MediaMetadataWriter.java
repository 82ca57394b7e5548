/*
 * Writes a MediaMetadata, passed as Object, into a Parcel with the caller's flags.
 */
package o;

import android.media.MediaMetadata;
import android.os.Parcel;

public class MediaMetadataWriter {
    // See MediaMetadata.writeToParcel().
    public static void write(Object item, Parcel out, int flags) {
        MediaMetadata metadata = (MediaMetadata) item;
        metadata.writeToParcel(out, flags);
    }
}
