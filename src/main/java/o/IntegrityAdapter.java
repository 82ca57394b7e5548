package o;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Rows of the integrity log: date, reader serial, result and, for failures, the message. */
public class IntegrityAdapter extends RecyclerView.Adapter<IntegrityAdapter.RowHolder> {
    private final Context context;
    private final ArrayList<IntegrityItem> items;

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RowHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    public IntegrityAdapter(Context context, ArrayList<IntegrityItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setPadding(16, 16, 16, 16);
        return new RowHolder(text);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        IntegrityItem item = items.get(position);
        String line = item.secondColumn + "  " + item.firstColumn + "  " + item.thirdColumn;
        if (item.fourthColumn != null && item.fourthColumn.length() > 0) {
            line += "\n" + item.fourthColumn;
        }
        holder.text.setText(line);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
