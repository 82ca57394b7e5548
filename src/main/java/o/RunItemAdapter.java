/*
 * Binds order entries from a list adapter to rows inflated from one layout, and RunItemViewHolder
 * finds the row's eight TextViews by id. onBindViewHolder fills every view from the
 * OrderList.OrderItem at that position, writing an empty string for a missing value so a recycled
 * row never keeps old text. The share view is shown or hidden by comparing the item's owner with
 * the current active id. The status view changes its background by value, and the cook time view
 * changes its text color.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class RunItemAdapter extends BaseListAdapter {
    public RunItemAdapter(Context context) {
        super(context);
        ValueChecks.checkParameterNotNull(context, "context");
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        RunItemViewHolder runItemViewHolder = (RunItemViewHolder) viewHolder;
        ValueChecks.checkParameterNotNull(runItemViewHolder, "holder");
        // getItem may give null; each text read below checks for it, so a null item yields empty
        // text in the shop name, destination, pay method and cook time views.
        OrderList.OrderItem OrderItem = (OrderList.OrderItem) getItem(i);
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. The share view is hidden only when
        // ownerId equals the current id in string form, so an id of 42 hides it for ownerId "42".
        if (ValueChecks.areEqual(String.valueOf(AppState.ActiveActivityHolder.current.id), OrderItem != null ? OrderItem.ownerId : null)) {
            runItemViewHolder.shareView.setVisibility(8);
        } else {
            runItemViewHolder.shareView.setVisibility(0);
        }

        TextView textView = runItemViewHolder.shopNameView;
        // Starts from an empty string so that a missing shopName clears text left from the row's
        // previous binding.
        CharSequence charSequence = "";
        if (OrderItem != null) {
            String str = OrderItem.shopName;
            if (str != null) {
                charSequence = str;
            }
        }
        textView.setText(charSequence);
        TextView textView2 = runItemViewHolder.destinationView;
        CharSequence charSequence2 = "";
        if (OrderItem != null) {
            String str2 = OrderItem.destination;
            if (str2 != null) {
                charSequence2 = str2;
            }
        }
        textView2.setText(charSequence2);
        // Only this one literal status value gets the first background drawable and a fixed
        // replacement label. Every other status gets the second drawable and shows its own text,
        // or empty text when it is missing.
        if (ValueChecks.areEqual(OrderItem != null ? OrderItem.status : null, "배차")) {
            runItemViewHolder.statusView.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(getContext().getResources(), 2131231189, null));
            runItemViewHolder.statusView.setText((CharSequence) "운행");
        } else {
            runItemViewHolder.statusView.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(getContext().getResources(), 2131231188, null));
            TextView textView3 = runItemViewHolder.statusView;
            CharSequence charSequence3 = "";
            if (OrderItem != null) {
                String str3 = OrderItem.status;
                if (str3 != null) {
                    charSequence3 = str3;
                }
            }
            textView3.setText(charSequence3);
        }
        TextView textView4 = runItemViewHolder.payMethodView;
        CharSequence charSequence4 = "";
        if (OrderItem != null) {
            String str4 = OrderItem.payMethod;
            if (str4 != null) {
                charSequence4 = str4;
            }
        }
        textView4.setText(charSequence4);
        // Distance text is built here but set after the charge text. Both run the number through
        // CommonUtils.formatNumber and then append their unit suffix.
        StringBuilder sb = new StringBuilder();
        sb.append(CommonUtils.formatNumber(String.valueOf(OrderItem != null ? Integer.valueOf(0) : null)));
        sb.append("m");
        String sb2 = sb.toString();
        TextView textView5 = runItemViewHolder.chargeView;
        StringBuilder sb3 = new StringBuilder();
        sb3.append(CommonUtils.formatNumber(String.valueOf(OrderItem != null ? Integer.valueOf(0) : null)));
        sb3.append("원");
        textView5.setText((CharSequence) sb3.toString());
        runItemViewHolder.distanceView.setText((CharSequence) sb2);
        // Cook time text that starts with "-" is colored red (-65536 is Color.RED). Any other
        // value, including null, is colored blue (-16776961 is Color.BLUE).
        String str5 = OrderItem != null ? OrderItem.cookTime : null;
        if (str5 != null) {
            // These checks run on values already known to be non-null at this point, so they do
            // not change which color is picked.
            ValueChecks.checkParameterNotNull(str5, "$this$startsWith");
            ValueChecks.checkParameterNotNull("-", "prefix");
            if (str5.startsWith("-")) {
                runItemViewHolder.cookTimeView.setTextColor(-65536);
            } else {
                runItemViewHolder.cookTimeView.setTextColor(-16776961);
            }
        } else {
            runItemViewHolder.cookTimeView.setTextColor(-16776961);
        }
        TextView textView6 = runItemViewHolder.cookTimeView;
        CharSequence charSequence6 = "";
        if (OrderItem != null) {
            String str6 = OrderItem.cookTime;
            if (str6 != null) {
                charSequence6 = str6;
            }
        }
        textView6.setText(charSequence6);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ValueChecks.checkParameterNotNull(viewGroup, "parent");
        // Inflates with attachToRoot false because the RecyclerView adds the row itself. The
        // parent is still passed so the layout params are resolved against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492969, viewGroup, false);
        ValueChecks.checkNotNullValue(inflate, "LayoutInflater.from(pare…trol_item, parent, false)");
        return new RunItemViewHolder(inflate);
    }

    /**
     * Looks up the eight TextViews once per row, so binding does not repeat findViewById. Each
     * lookup goes through ValueChecks.checkNotNullValue with a message naming its id.
     */
    public final class RunItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        final TextView cookTimeView;
        final TextView chargeView;
        final TextView destinationView;
        final TextView distanceView;
        final TextView payMethodView;
        final TextView shareView;
        final TextView shopNameView;
        final TextView statusView;

        public RunItemViewHolder(View view) {
            super(view);
            ValueChecks.checkParameterNotNull(view, "itemView");
            TextView findViewById = (TextView) view.findViewById(2131297364);
            ValueChecks.checkNotNullValue(findViewById, "itemView?.findViewById(R.id.tv_share)");
            this.shareView = findViewById;
            TextView findViewById2 = (TextView) view.findViewById(2131297048);
            ValueChecks.checkNotNullValue(findViewById2, "itemView?.findViewById(R…der_run_list_item_status)");
            this.statusView = findViewById2;
            TextView findViewById3 = (TextView) view.findViewById(2131297042);
            ValueChecks.checkNotNullValue(findViewById3, "itemView?.findViewById(R…_run_list_item_cook_time)");
            this.cookTimeView = findViewById3;
            TextView findViewById4 = (TextView) view.findViewById(2131297047);
            ValueChecks.checkNotNullValue(findViewById4, "itemView?.findViewById(R…_run_list_item_shop_name)");
            this.shopNameView = findViewById4;
            TextView findViewById5 = (TextView) view.findViewById(2131297044);
            ValueChecks.checkNotNullValue(findViewById5, "itemView?.findViewById(R…r_run_list_item_distance)");
            this.distanceView = findViewById5;
            TextView findViewById6 = (TextView) view.findViewById(2131297046);
            ValueChecks.checkNotNullValue(findViewById6, "itemView?.findViewById(R…run_list_item_pay_method)");
            this.payMethodView = findViewById6;
            TextView findViewById7 = (TextView) view.findViewById(2131297041);
            ValueChecks.checkNotNullValue(findViewById7, "itemView?.findViewById(R…der_run_list_item_charge)");
            this.chargeView = findViewById7;
            TextView findViewById8 = (TextView) view.findViewById(2131297043);
            ValueChecks.checkNotNullValue(findViewById8, "itemView?.findViewById(R…un_list_item_destination)");
            this.destinationView = findViewById8;
        }
    }
}
