/*
 * Abstract pager-style adapter. Subclasses must implement isViewFromObject and getItem, and must
 * override instantiateItem and destroyItem, which throw UnsupportedOperationException by default.
 * The remaining hooks do nothing or return null.
 */
package o;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public void destroyItem(Object obj) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public Object instantiateItem(ViewGroup viewGroup, int i) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public abstract boolean isViewFromObject(View view, Object obj);

    public abstract Object getItem(int position);

    public void startUpdate(ViewGroup viewGroup) {
    }

    /**
     * The body is empty, so calling this has no effect unless a subclass overrides it.
     */
    public void notifyDataSetChanged() {
    }

    public void setPrimaryItem(Object obj) {
    }

    /**
     * Returning null means there is no saved state to restore.
     */
    public Parcelable saveState() {
        return null;
    }
}
