/*
 * Static helpers that take MediaDescription objects and builders typed as Object and cast them to
 * read or set the media Uri.
 */
package o;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaDescriptionHelper {
    public static Uri getMediaUri(Object descObj) {
        return ((MediaDescription) descObj).getMediaUri();
    }

    public static class BuilderHelper {
        public static void setMediaUri(Object builderObj, Uri uri) {
            ((MediaDescription.Builder) builderObj).setMediaUri(uri);
        }
    }
}
