package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerAccessibilityDelegateTest {

    @Test
    public void delegateAsksTheLayoutManagerForScrollAndItemInfo() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        RecyclerViewAccessibilityDelegate delegate = new RecyclerViewAccessibilityDelegate(list);
        assertFalse(delegate.performAccessibilityAction(list, AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD, null));

        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(100, 40));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);

        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();
        delegate.onInitializeAccessibilityNodeInfo(list, info);
        assertTrue(info.isScrollable());
        assertTrue((info.getActions() & AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD) != 0);
        assertTrue((info.getActions() & AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD) == 0);
        assertTrue(delegate.performAccessibilityAction(list, AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD, null));

        AccessibilityNodeInfoCompat itemInfo = AccessibilityNodeInfoCompat.obtain();
        delegate.accessibilityDelegate.onInitializeAccessibilityNodeInfo(list.getChildAt(1), itemInfo);
        assertNotNull(itemInfo.getCollectionItemInfo());
        assertEquals(1, itemInfo.getCollectionItemInfo().getRowIndex());
    }
}
