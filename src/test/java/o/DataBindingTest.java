package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest
{
	private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

	@Test
	public void savedPhraseDialogShowsItsListThroughTheBinding()
	{
		// inflated as MessageListDialogFragment does: the layout id picks the binding, the binding holds the views
		MessageDialogBinding binding = DataBindingUtil.inflate(inflater, 2131492962, null);
		View root = binding.getRoot();
		assertTrue(binding instanceof DialogSmsMsgListBinding);
		assertSame(root.findViewById(R.id.add_button), binding.addButton);
		assertSame(root.findViewById(R.id.recycler_view), binding.recyclerView);
		// the root keeps its binding: asking by view gives the same one
		assertSame(binding, DataBindingUtil.getBinding(root));
		assertTrue(binding.hasPendingBindings());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(binding.hasPendingBindings());

		StringRecyclerAdapter adapter = new StringRecyclerAdapter();
		adapter.items = new ArrayList<>(Arrays.asList("first phrase", "second phrase"));
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
		binding.recyclerView.setAdapter(adapter);
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		TextView first = binding.recyclerView.getChildAt(0).findViewById(2131297362);
		assertEquals("first phrase", first.getText().toString());
	}

	@Test
	public void mappedLayoutWithWrongOrNoTagIsRefused()
	{
		View row = inflater.inflate(R.layout.list_sms_msg, null, false);
		try {
			// layout id of dialog_sms_msg_list over a list_sms_msg view
			DataBindingUtil.bind(null, row, 2131492962);
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("dialog_sms_msg_list"));
		}
		try {
			DataBindingUtil.bind(null, new View(RuntimeEnvironment.getApplication()), 2131492962);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("must have a tag"));
		}
		// a layout no mapper knows gives no binding
		assertSame(null, DataBindingUtil.bind(null, row, 0x7f0c7777));
	}
}
