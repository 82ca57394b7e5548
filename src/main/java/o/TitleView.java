/*
 * Builds a title bar in code: a padded frame holding a LinearLayout inflated with a title and an
 * optional subtitle, added at wrap-content size. When both strings are empty the constructor
 * returns before building anything.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitleView extends FrameLayout
{
	private LinearLayout	container;
	private TextView		titleView;
	private TextView		subTitleView;

	public TitleView(final Context context, final String s, final String s2) {
		super(context);
		if (TextUtils.isEmpty(s) && TextUtils.isEmpty(s2)) {
			return;
		}
		// setPadding takes raw pixels, so this is 10 pixels on the left and right.
		this.setPadding(10, 0, 10, 0);
		(this.container = new LinearLayout(context)).setVisibility(0);
		final View inflate = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(2131492936, this.container, true);
		this.titleView = (TextView)inflate.findViewById(2131297220);
		this.subTitleView = (TextView)inflate.findViewById(2131296651);
		this.setTitle(s);
		this.setSubTitle(s2);
		// -2 is WRAP_CONTENT for both width and height.
		final LayoutParams layoutParams = new LayoutParams(-2, -2);
		layoutParams.gravity = 0;
		this.addView(this.container, layoutParams);
	}

	public final void setTitle(final String text) {
		this.titleView.setText(text);
	}

	public final void setSubTitle(final String text) {
		// An empty or null subtitle is removed from layout (GONE, 8) instead of leaving blank
		// space; text makes it VISIBLE (0) again.
		if (TextUtils.isEmpty(text)) {
			this.subTitleView.setVisibility(8);
		}
		else {
			this.subTitleView.setText(text);
			this.subTitleView.setVisibility(0);
		}
	}
}
