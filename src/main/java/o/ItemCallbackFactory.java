/*
 * Adapts MediaBrowser item loading to the ResultCallback interface. create wraps the callback in
 * an ItemCallbackWrapper, returned as Object, and MediaBrowser calls the wrapper with the loaded
 * item or the id of the item that failed.
 */
package o;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class ItemCallbackFactory {
    public interface ResultCallback {
        void onLoaded(Parcel parcel);
        void onError(String itemId);
    }

    public static Object create(ResultCallback callback) {
        return new ItemCallbackWrapper<ResultCallback>(callback);
    }

    /** Hands a loaded item to the callback as a Parcel, or null when nothing was loaded. */
    static class ItemCallbackWrapper<T extends ResultCallback> extends MediaBrowser.ItemCallback {
        protected final T callback;

        public ItemCallbackWrapper(T callback) {
            this.callback = callback;
        }

        @Override
        public void onItemLoaded(MediaBrowser.MediaItem item) {
            if (item == null) {
                callback.onLoaded(null);
                return;
            }

            // The Parcel is obtained here and not recycled, so the callback owns it. After
            // writeToParcel its position sits at the end, so a reader must reset the position to 0
            // before reading.
            Parcel out = Parcel.obtain();
            item.writeToParcel(out, 0);
            callback.onLoaded(out);
        }

        @Override
        public void onError(String itemId) {
            callback.onError(itemId);
        }
    }
}
