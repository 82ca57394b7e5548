/*
 * RecyclerView adapter for NoticeItem rows. onBindViewHolder styles each row from the item
 * (category, message prefix, price sign, new flag, bell count, memo). It also reads display
 * settings from AppGlobals.SessionHolder: fontSize, displayMode, memoColor and buttonMode.
 * NoticeViewHolder sends clicks on the root and on four inner layouts to one NoticeClickListener,
 * with the clicked view and the layout position, so the listener tells the clicked part apart by
 * the view. Every branch sets visibility and colors explicitly, so recycled holders never keep
 * values from an earlier row.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class NoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface NoticeClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Read by position in onBindViewHolder and by size in getItemCount; changes to this list need
     * a notify call to show up.
     */
    public List<NoticeItem> notices;
    private NoticeClickListener clickListener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(2131492972, parent, false);

        NoticeViewHolder holder = new NoticeViewHolder(view);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoticeViewHolder noticeHolder = (NoticeViewHolder) holder;
        NoticeItem notice = notices.get(position);

        // The background depends on category. "배차" rows change color and show readLayout depending
        // on notice.read. "픽업" rows get one fixed color. Any other category gets back the layout's
        // original background. Negative ints here are packed ARGB colors.
        if ("배차".equals(notice.category)) {
            if (notice.read) {
                noticeHolder.readLayout.setVisibility(View.VISIBLE);
                noticeHolder.root.setBackgroundColor(-3355444);
            } else {
                noticeHolder.readLayout.setVisibility(View.GONE);
                noticeHolder.root.setBackgroundColor(-7209186);
            }
        } else if ("픽업".equals(notice.category)) {
            noticeHolder.readLayout.setVisibility(View.GONE);
            noticeHolder.root.setBackgroundColor(-2314241);
        } else {
            noticeHolder.readLayout.setVisibility(View.GONE);
            // A fresh drawable is built from the ConstantState saved when the holder was created.
            // This is needed because a recycled holder may still carry a color set by an earlier
            // bind. A null state clears the background.
            noticeHolder.root.setBackground(noticeHolder.rootBackground == null ? null : noticeHolder.rootBackground.newDrawable());
        }

        // Text size is the mapped font index minus 5, but displayMode 1 or 3 (any positive value
        // other than 2) forces 18. displayMode 0, 2 or a negative value keeps the computed size.
        int fontSize = RunningState.mapIndex(AppGlobals.SessionHolder.fontSize) - 5;
        if (AppGlobals.SessionHolder.displayMode > 0 && AppGlobals.SessionHolder.displayMode != 2) {
            fontSize = 18;
        }

        // All ten text views in the row get the same size.
        noticeHolder.numberView.setTextSize(fontSize);
        noticeHolder.categoryView.setTextSize(fontSize);
        noticeHolder.messageView.setTextSize(fontSize);
        noticeHolder.dateView.setTextSize(fontSize);
        noticeHolder.countView.setTextSize(fontSize);
        noticeHolder.priceView.setTextSize(fontSize);
        noticeHolder.statusView.setTextSize(fontSize);
        noticeHolder.countText.setTextSize(fontSize);
        noticeHolder.badgeText.setTextSize(fontSize);
        noticeHolder.timeView.setTextSize(fontSize);

        noticeHolder.numberView.setText(notice.number);
        noticeHolder.categoryView.setText(notice.category);

        // A "카드)" or "선)" prefix selects an icon and is stripped from the message. replace removes
        // every occurrence of the tag, not only the leading one. Other messages hide the icon.
        if (notice.message.startsWith("카드)")) {
            noticeHolder.iconView.setVisibility(View.VISIBLE);
            noticeHolder.iconView.setImageResource(2131231152);
            noticeHolder.messageView.setText(notice.message.replace("카드)",""));
        } else if (notice.message.startsWith("선)")) {
            noticeHolder.iconView.setVisibility(View.VISIBLE);
            noticeHolder.iconView.setImageResource(2131231156);
            noticeHolder.messageView.setText(notice.message.replace("선)",""));
        } else {
            noticeHolder.iconView.setVisibility(View.GONE);
            noticeHolder.messageView.setText(notice.message);
        }

        noticeHolder.dateView.setText(notice.date);

        String strText = notice.price;
        // The empty check keeps toCharArray()[0] from failing. A price starting with '-' colors
        // both price and status views with one color, and all other prices use the other color.
        if (strText.length() > 0 && strText.toCharArray()[0] == '-') {
            noticeHolder.priceView.setTextColor(-6933966);
            noticeHolder.statusView.setTextColor(-6933966);
        } else {
            noticeHolder.priceView.setTextColor(-16777216);
            noticeHolder.statusView.setTextColor(-16777216);
        }

        String strNewCheck = "1";
        // The new badge shows only when newFlag is exactly "1".
        if (notice.newFlag.equals(strNewCheck)) {
            noticeHolder.newBadge.setVisibility(View.VISIBLE);
            noticeHolder.newBadge.setImageResource(2131231157);
        } else {
            noticeHolder.newBadge.setVisibility(View.GONE);
        }

        noticeHolder.countView.setText(notice.count);
        noticeHolder.priceView.setText(notice.price);
        // statusView shows the same price text as priceView.
        noticeHolder.statusView.setText(notice.price);

        // A positive bellCount shows the same number in both the count and the badge layouts. Zero
        // or a negative value hides both.
        if (notice.bellCount > 0) {
            noticeHolder.countLayout.setVisibility(View.VISIBLE);
            noticeHolder.countText.setText(String.valueOf(notice.bellCount));

            noticeHolder.badgeLayout.setVisibility(View.VISIBLE);
            noticeHolder.badgeText.setText(String.valueOf(notice.bellCount));
        } else {
            noticeHolder.countLayout.setVisibility(View.GONE);
            noticeHolder.badgeLayout.setVisibility(View.GONE);
        }

        String strTitle = "메모:" + notice.memo;
        // The memo is prefixed with "메모:" and wrapped in a font tag whose hex color comes from the
        // session. Html.fromHtml turns it into styled text.
        String strContents = "<font color=\"#" + AppGlobals.SessionHolder.memoColor + "\">" + strTitle + "</font>";
        noticeHolder.timeView.setText(Html.fromHtml(strContents, null, null));

        // linkLayout is hidden when the memo is empty or exactly one space; the memo text is set
        // on timeView either way.
        if (notice.memo.isEmpty() || notice.memo.equals(" ")) {
            noticeHolder.linkLayout.setVisibility(View.GONE);
        } else {
            noticeHolder.linkLayout.setVisibility(View.VISIBLE);
        }

        // buttonMode 0 shows replyLayout and makes actionLayout not clickable. Any other value
        // shows detailLayout instead, and actionLayout becomes clickable only when buttonMode is
        // 2.
        if (AppGlobals.SessionHolder.buttonMode == 0) {
            noticeHolder.replyLayout.setVisibility(View.VISIBLE);
            noticeHolder.detailLayout.setVisibility(View.GONE);
            noticeHolder.actionLayout.setClickable(false);
        } else {
            noticeHolder.detailLayout.setVisibility(View.VISIBLE);
            noticeHolder.replyLayout.setVisibility(View.GONE);

            if (AppGlobals.SessionHolder.buttonMode == 2) {
                noticeHolder.actionLayout.setClickable(true);
            } else {
                noticeHolder.actionLayout.setClickable(false);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return notices.size();
    }

    public final class NoticeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout root;
        private TextView numberView;
        private TextView categoryView;
        private ImageView newBadge;
        private TextView messageView;
        private TextView dateView;
        private ImageView iconView;
        private TextView countView;
        private TextView priceView;
        private RelativeLayout countLayout;
        private TextView countText;
        private TextView statusView;
        private RelativeLayout badgeLayout;
        private TextView badgeText;
        private LinearLayout readLayout;
        private LinearLayout replyLayout;
        private LinearLayout detailLayout;
        private LinearLayout actionLayout;
        private LinearLayout linkLayout;
        private TextView timeView;
        private Drawable.ConstantState rootBackground;

        /**
         * Looks up every child view once and saves the root's original background as a
         * ConstantState, so onBindViewHolder can restore it for categories without a fixed color.
         */
        private NoticeViewHolder(View itemView) {
            super(itemView);

            root = (LinearLayout) itemView.findViewById(2131296764);
            // Root, replyLayout, detailLayout, actionLayout and readLayout all share this holder
            // as click listener; other views get no listener here.
            root.setOnClickListener(this);
            Drawable background = root.getBackground();
            rootBackground = background == null ? null : background.getConstantState();

            numberView = (TextView) itemView.findViewById(2131296619);
            categoryView = (TextView) itemView.findViewById(2131297150);
            newBadge = (ImageView) itemView.findViewById(2131297112);
            messageView = (TextView) itemView.findViewById(2131296647);
            dateView = (TextView) itemView.findViewById(2131296418);
            iconView = (ImageView) itemView.findViewById(2131296940);
            countView = (TextView) itemView.findViewById(2131296415);

            replyLayout = (LinearLayout) itemView.findViewById(2131296828);
            replyLayout.setOnClickListener(this);

            priceView = (TextView) itemView.findViewById(2131297021);

            countLayout = (RelativeLayout) itemView.findViewById(2131296546);
            countText = (TextView) itemView.findViewById(2131296545);

            linkLayout = (LinearLayout) itemView.findViewById(2131296833);
            timeView = (TextView) itemView.findViewById(2131296834);

            detailLayout = (LinearLayout) itemView.findViewById(2131296788);
            detailLayout.setOnClickListener(this);

            statusView = (TextView) itemView.findViewById(2131296789);
            badgeLayout = (RelativeLayout) itemView.findViewById(2131296787);
            badgeText = (TextView) itemView.findViewById(2131296786);

            actionLayout = (LinearLayout) itemView.findViewById(2131297149);
            actionLayout.setOnClickListener(this);

            readLayout = (LinearLayout) itemView.findViewById(2131296268);
            readLayout.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            int position = getLayoutPosition();
            // The clicked view is passed along so the listener can tell which of the five layouts
            // was tapped.
            clickListener.onItemClick(view, position);
        }
    }

    public NoticeListAdapter(Context context, List<NoticeItem> notices, Object clickListener) {
        this.notices = notices;
        // The cast throws ClassCastException at construction if the object does not implement
        // NoticeClickListener.
        this.clickListener = (NoticeClickListener) clickListener;
    }
}
