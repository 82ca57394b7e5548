package o;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over the items last submitted; subclasses create and bind the rows.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;

    private final ArrayList<T> items = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    /** Replaces the items; the caller notifies the change. */
    public void submit(List<? extends T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
