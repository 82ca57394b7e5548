/*
 * When a list item is clicked, looks up that position's item through the list's
 * DialogActivity.ListAdapterHolder adapter; the returned item is not kept.
 */
package o;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((DialogActivity.ListAdapterHolder) ((ListView) parent).getAdapter()).getItem(position);
    }
}
