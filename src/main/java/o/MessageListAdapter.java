/*
 * Feeds a RecyclerView with chat messages from a list the caller owns, inflating one row layout
 * per holder. On bind it picks a right or left bubble by the message's user type, and which status
 * views to show by its state string. Holders look up their views once; only the right bubble
 * reacts to taps, reporting its position to the listener given at construction.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.insungdata.foodmessenger.model.MessageData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class MessageListAdapter extends RecyclerView.Adapter
{
	private ItemClickListener listener;
	private ArrayList<MessageData> messages;

	/**
	 * The list is kept by reference, so later changes to it show once the adapter is notified; the
	 * listener must implement ItemClickListener or the cast throws ClassCastException.
	 */
	public MessageListAdapter(final ArrayList<MessageData> messages, final Object listener) {
		this.messages = messages;
		this.listener = (ItemClickListener)listener;
	}

	@Override
	public final int getItemCount() {
		return this.messages.size();
	}

	/**
	 * Parses a yyyyMMddHHmmss timestamp and reformats it as the am/pm marker plus 12-hour hh:mm,
	 * so a value ending in 134500 gives the PM marker and 01:45. On a parse failure the trace is
	 * printed and null is returned, which leaves the time view blank.
	 */
	private static String formatTime(final String s) {
		final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		String format = null;
		try {
			final Date parse = simpleDateFormat.parse(s);
			format = new SimpleDateFormat("a hh:mm").format(parse);
		}
		catch (ParseException stackTrace) {
			stackTrace.printStackTrace();
		}
		return format;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
		final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492929, viewGroup, false);
		viewGroup.getContext();
		return new MessageViewHolder(inflate);
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
		final MessageViewHolder holder = (MessageViewHolder)viewHolder;
		final MessageData messageData = this.messages.get(n);
		// A switch on a String throws NullPointerException when mState is null; a state other than
		// 0, 1 or 2 matches no case, so a recycled holder keeps what its previous bind set.
		switch (messageData.mState) {
			case "0": {
				// For the RD user type the message goes in the right bubble (0 is VISIBLE, 8 is
				// GONE); in state 0 the status icon shows instead of a time and the read container
				// is hidden.
				if ("RD".equals(messageData.mUserType)) {
					holder.rightLayout.setVisibility(0);
					holder.leftLayout.setVisibility(8);
					holder.rightTime.setVisibility(8);
					holder.statusIcon.setVisibility(0);
					holder.rightMessage.setText(messageData.mMessageContent);
					holder.readContainer.setVisibility(8);
				}
				else {
					// Any other user type, null included, gets the left bubble with its time, the
					// same in all three states.
					holder.rightLayout.setVisibility(8);
					holder.leftLayout.setVisibility(0);
					holder.leftMessage.setText(messageData.mMessageContent);
					holder.leftTime.setText(formatTime(messageData.mDate));
				}
				break;
			}
			case "1": {
				if ("RD".equals(messageData.mUserType)) {
					holder.rightLayout.setVisibility(0);
					holder.leftLayout.setVisibility(8);
					// State 1 shows the formatted time in place of the status icon.
					holder.rightTime.setText(formatTime(messageData.mDate));
					holder.rightTime.setVisibility(0);
					holder.statusIcon.setVisibility(8);
					holder.rightMessage.setText(messageData.mMessageContent);
					holder.readContainer.setVisibility(8);
				}
				else {
					holder.rightLayout.setVisibility(8);
					holder.leftLayout.setVisibility(0);
					holder.leftMessage.setText(messageData.mMessageContent);
					holder.leftTime.setText(formatTime(messageData.mDate));
				}
				break;
			}
			case "2": {
				if ("RD".equals(messageData.mUserType)) {
					holder.rightLayout.setVisibility(0);
					holder.leftLayout.setVisibility(8);
					// State 2 hides both the time and the status icon and reveals the read
					// container.
					holder.rightTime.setVisibility(8);
					holder.rightMessage.setText(messageData.mMessageContent);
					holder.statusIcon.setVisibility(8);
					holder.readContainer.setVisibility(0);
				}
				else {
					holder.rightLayout.setVisibility(8);
					holder.leftLayout.setVisibility(0);
					holder.leftMessage.setText(messageData.mMessageContent);
					holder.leftTime.setText(formatTime(messageData.mDate));
				}
				break;
			}
		}
	}

	public interface ItemClickListener
	{
		void onItemClick(final int p0);
	}

	public final class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		private MessageListAdapter owner;
		private TextView leftMessage;
		private LinearLayout leftLayout;
		private TextView leftTime;
		private TextView rightTime;
		private LinearLayout rightLayout;
		private TextView rightMessage;
		private ImageView statusIcon;
		private LinearLayout readContainer;
		
		public MessageViewHolder(final View view) {
			super(view);
			this.owner = MessageListAdapter.this;
			this.leftLayout = (LinearLayout)view.findViewById(2131297011);
			this.leftMessage = (TextView)view.findViewById(2131297012);
			this.leftTime = (TextView)view.findViewById(2131297013);
			this.rightLayout = (LinearLayout)view.findViewById(2131297099);
			// Only the right bubble gets the click listener, so taps on left-side messages are not
			// reported.
			this.rightLayout.setOnClickListener(this);
			this.rightTime = (TextView)view.findViewById(2131297101);
			this.rightMessage = (TextView)view.findViewById(2131297100);
			this.readContainer = (LinearLayout)view.findViewById(2131296837);
			this.statusIcon = (ImageView)view.findViewById(2131296581);
		}
		
		@Override
		public final void onClick(final View view) {
			// getLayoutPosition gives the row's place in the current layout, which is NO_POSITION
			// (-1) while the row is being removed.
			this.owner.listener.onItemClick(this.getLayoutPosition());
		}
	}
}
