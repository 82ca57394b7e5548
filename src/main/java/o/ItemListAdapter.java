/*
 * Binds a list of RowData records to ListView rows, reusing inflated rows through a ViewHolder
 * kept in each row view's tag. Each call to getView reads display settings from
 * SessionHolder.current (night mode, font size, line mode, layout mode, edit mode) and restyles
 * the whole row, because a recycled view still carries the previous row's colors, visibility and
 * text. Four sub-layouts of every row are tagged with the current position and share the click
 * listener passed in by the caller, which can read the tag to find the tapped item. Each row's
 * htmlBody is split on "||" and rebuilt as colored HTML, with the adapter itself serving as the
 * image getter for an inline coin icon. The label of the button passed to the constructor decides
 * whether the extra row highlighting applies.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Serves as both the ListView adapter and the Html.ImageGetter for the markup built in getView, so
 * getDrawable is only consulted when getView passes this adapter as the image getter.
 */
public final class ItemListAdapter extends BaseAdapter implements
		Html.ImageGetter {
	private Context context;
	/**
	 * Backing list read by getCount, getItem and getView; the adapter keeps the caller's list, so
	 * callers change it directly and then notify the list.
	 */
	public ArrayList<RowData> items;
	/**
	 * One listener shared by the action, detail, left and bottom layouts of every row; the Integer
	 * tag on the clicked view tells it which position was tapped.
	 */
	private View.OnClickListener clickListener;

	/**
	 * Only stores references; the button is kept so getView can compare its current label on every
	 * bind.
	 */
	public ItemListAdapter(Context paramContext,
			ArrayList<RowData> paramArrayList, Button paramButton,
			View.OnClickListener paramOnClickListener) {
		this.context = paramContext;
		this.items = paramArrayList;
		this.toggleButton = paramButton;
		this.clickListener = paramOnClickListener;
	}

	/**
	 * Makes exactly one of the two views visible and returns it: true shows the first and hides
	 * the second, false does the reverse. For example, selectVisible(false, statusView, subView)
	 * hides statusView, shows subView and returns subView.
	 */
	private static TextView selectVisible(boolean paramBoolean,
			TextView paramTextView1, TextView paramTextView2) {
		if (paramBoolean)
			paramTextView1.setVisibility(View.VISIBLE);
		else
			paramTextView1.setVisibility(View.GONE);
		if (!paramBoolean)
			paramTextView2.setVisibility(View.VISIBLE);
		else
			paramTextView2.setVisibility(View.GONE);
		if (paramBoolean)
			return paramTextView1;
		return paramTextView2;
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	/**
	 * Uses the position as the id, so ids follow positions and do not stay with an item when the
	 * list is reordered.
	 */
	public final long getItemId(int paramInt) {
		return paramInt;
	}

	// listview가 출력될때 마다 갱신되는 정보들...
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		ViewHolder holder;
		String tempHtmlBody1;
		String titleText;
		String bodyText;

		RowData item;

		// Inflation and child lookups only happen for a fresh row; a recycled row keeps the night
		// or day layout chosen when it was first inflated, even if night mode has since changed.
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (SessionHolder.current.nightMode)
				convertView = inflater.inflate(R.layout.row_listview_night,
						null);
			else
				convertView = inflater
						.inflate(R.layout.row_listview, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			holder.detailView = ((TextView) convertView.findViewById(R.id.detailText));
			holder.subView = ((TextView) convertView.findViewById(R.id.subtitle));
			holder.bodyView = ((TextView) convertView.findViewById(R.id.htmlbody));
			holder.textView = (TextView) convertView
					.findViewById(R.id.textview);
			holder.badgeIcon = ((ImageView) convertView
					.findViewById(R.id.badgeIcon));
			holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
			holder.rowLayout = (LinearLayout) convertView
					.findViewById(R.id.rowLayout);
			convertView.findViewById(R.id.layout);
			holder.flagLayout = (LinearLayout) convertView
					.findViewById(R.id.flaglayout);
			convertView.findViewById(R.id.contentLayout);
			holder.leftLayout = (LinearLayout) convertView
					.findViewById(R.id.leftLayout);
			// The left layout's original background is saved so that rows not of kind code 619 can
			// restore it after a recycled 619 row repainted it.
			holder.leftBackground = holder.leftLayout.getBackground();
			// These tags hold the position at inflation time only; the tags are set again for
			// every bind further down so recycled rows report their current position.
			holder.leftLayout.setTag(Integer.valueOf(position));
			holder.leftLayout.setOnClickListener(this.clickListener);
			holder.leftImage = (ImageView) convertView
					.findViewById(R.id.leftImage);
			holder.actionLayout = (RelativeLayout) convertView
					.findViewById(R.id.actionLayout);
			holder.actionLayout.setTag(Integer.valueOf(position));
			holder.actionLayout.setOnClickListener(this.clickListener);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.statustext);
			holder.countLayout = (RelativeLayout) convertView
					.findViewById(R.id.countLayout);
			holder.countView = (TextView) convertView
					.findViewById(R.id.countView);
			holder.detailLayout = (LinearLayout) convertView
					.findViewById(R.id.detailLayout);
			holder.detailLayout.setTag(Integer.valueOf(position));
			holder.detailLayout.setOnClickListener(this.clickListener);
			holder.rightText = (TextView) convertView
					.findViewById(R.id.righttext);
			holder.bottomLayout = (LinearLayout) convertView
					.findViewById(R.id.bottomLayout);
			holder.bottomLayout.setTag(Integer.valueOf(position));
			holder.bottomLayout.setOnClickListener(this.clickListener);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Resets the row background on every bind because later branches (negative amounts,
		// highlighting, bold rows, kind 619) overwrite it.
		if (SessionHolder.current.nightMode)
			holder.rowLayout.setBackgroundColor(Color.parseColor("#000000"));
		else
			holder.rowLayout.setBackgroundColor(Color.rgb(255, 255, 255));
		// A position past the end of the list falls back to an empty RowData, so the code below
		// depends on RowData's default field values for that case.
		if (position < this.items.size())
			item = this.items.get(position);
		else
			item = new RowData();
		// The body text size is five less than the title size; largeFont above 1 overrides both.
		// For example, if mapIndex returns 16, the title is 16 and the body is 11, while largeFont
		// 2 gives 23 and 18.
		int fontSize = RunningState.mapIndex(SessionHolder.current.fontSize);
		int jj = fontSize - 5;
		if (SessionHolder.current.largeFont > 1) {
			fontSize = 23;
			jj = 18;
		}
		// The prefixes are cut from the title after choosing an icon: "카드)" is three characters
		// and "선)" two, so "카드)abc" gives the title "abc". Kind "99" rows get no icon.
		if (item.category.startsWith("카드)")) {
			holder.iconView.setVisibility(View.VISIBLE);
			holder.iconView.setImageResource(R.drawable.icon_card);
			titleText = item.category.substring(3, item.category.length());
		} else if (item.category.startsWith("선)")) {
			holder.iconView.setVisibility(View.VISIBLE);
			holder.iconView.setImageResource(R.drawable.icon_train);
			titleText = item.category.substring(2, item.category.length());
		} else if ("99".equals(item.kind)) {
			holder.iconView.setVisibility(View.GONE);
			titleText = item.category;
		} else{
			holder.iconView.setVisibility(View.VISIBLE);
			holder.iconView.setImageResource(R.drawable.icon_note);
			titleText = item.category;
		}
		if (item.highlighted) {
			holder.badgeIcon.setVisibility(View.VISIBLE);
			holder.badgeIcon.setImageResource(R.drawable.noti_icon_sky);
		} else {
			holder.badgeIcon.setVisibility(View.GONE);
		}
		int tc = Color.rgb(0, 0, 0);
		if (SessionHolder.current.nightMode) {
			tc = Color.rgb(255, 255, 255);
		}
		bodyText = titleText;

		// For entry type 1, the title line shows "공지", a time, or the headline. Getting the time
		// needs an entry code starting with "T" and minDateLength above 3.
		if (SessionHolder.current.selectedEntry.entryType == 1) {
			if (item.headline != null && item.headline.equals("공지")) {
				tempHtmlBody1 = "공지";
			} else if (SessionHolder.current.selectedEntry.entryCode.startsWith("T")
					&& SessionHolder.current.minDateLength > 3) {
				tempHtmlBody1 = "";
				// dateRaw has its "T" replaced by a space, is parsed as yyyy-MM-dd HH:mm:ss and
				// reformatted as an am/pm marker followed by hour and minute; if parsing fails the
				// title stays empty.
				try {
					SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					Date _date = localSimpleDateFormat.parse(item.dateRaw
							.replace("T", " "));
					SimpleDateFormat timeFormat;
					timeFormat = new SimpleDateFormat("ahh:mm");

					tempHtmlBody1 = timeFormat.format(_date);
				} catch (Exception localException) {
				}
			} else {
				tempHtmlBody1 = item.headline;
			}

			// A headline containing "-" turns the title red; otherwise it takes a blue tone that
			// is lighter in night mode.
			if (item.headline != null && item.headline.contains("-")) {
				tc = Color.rgb(255, 0, 0);
			} else {
				if (SessionHolder.current.nightMode) {
					tc = Color.rgb(92, 209, 229);
				} else {
					tc = Color.rgb(51, 97, 141);
				}
			}
		} else {
			// Other entry types show the subtitle as the title and join headline and title with
			// ")" as the body; a body starting with "-" gets a translucent red row background.
			tempHtmlBody1 = item.subtitle;
			bodyText = item.headline + ")" + titleText;
			if (bodyText.startsWith("-"))
				holder.rowLayout.setBackgroundColor(Color.argb(64, 255, 40, 40));
			else if (SessionHolder.current.nightMode)
				holder.rowLayout.setBackgroundColor(Color.parseColor("#000000"));
			else {
				holder.rowLayout.setBackgroundColor(-1);
			}
		}
		holder.titleView.setTextColor(tc);
		holder.titleView.setTextSize(fontSize);
		holder.titleView.setText(tempHtmlBody1);
		holder.bodyView.setTextSize(fontSize);
		holder.bodyView.setText(bodyText);
		// Flagged rows get a flat gray bottom background and the bar under it shown; other rows
		// get the pressed-state selector and the bar hidden.
		if (item.flagged) {
			if (SessionHolder.current.nightMode)
				holder.bottomLayout.setBackgroundColor(Color
						.parseColor("#4C4C4C"));
			else {
				holder.bottomLayout.setBackgroundColor(Color
						.parseColor("#D5D5D5"));
			}
			((LinearLayout) convertView
					.findViewById(R.id.bottomLayout_bar))
					.setVisibility(View.VISIBLE);
		} else {
			if (SessionHolder.current.nightMode)
				holder.bottomLayout
						.setBackgroundDrawable(this.context.getResources()
								.getDrawable(
										R.drawable.row_contentlayout_selector_night));
			else {
				holder.bottomLayout
						.setBackgroundDrawable(this.context.getResources()
								.getDrawable(
										R.drawable.row_contentlayout_selector));
			}
			((LinearLayout) convertView
					.findViewById(R.id.bottomLayout_bar))
					.setVisibility(View.GONE);
		}

		// Line mode 0 is single-line and modes 1 and 2 are multi-line; any other value leaves the
		// setting from the recycled view.
		switch (SessionHolder.current.lineMode) {
		case 0:
			holder.textView.setSingleLine(true);
			break;
		case 1:
		case 2:
			holder.textView.setSingleLine(false);
			break;
		}
		holder.textView.setTextSize(jj);

		try {
			// The body is split on the literal "||". One part goes to detailText if it contains
			// "[" and to summaryText otherwise. With two or three parts the first is always the
			// summary, and "[" decides which of the rest is detail and which is memo. For example,
			// "A||[B]||C" gives summary A, detail [B] and memo C, while more than three parts show
			// the whole body as the summary.
			String[] parserHtmlBody = item.htmlBody.split("\\|\\|");
			String memo = "";
			String detailText = "";
			String summaryText = "";
			Html.ImageGetter imageGetter = null;

			switch (parserHtmlBody.length) {
			case 1:
				if (parserHtmlBody[0].indexOf("[") >= 0) {
					detailText = parserHtmlBody[0].replace("도착:", "");
				} else {
					summaryText = parserHtmlBody[0].replace("도착:", "");
				}
				break;
			case 2:
				summaryText = parserHtmlBody[0].replace("도착:", "");
				if (parserHtmlBody[1].indexOf("[") >= 0) {
					detailText = parserHtmlBody[1];

				} else {
					memo = parserHtmlBody[1];
				}
				break;
			case 3:
				summaryText = parserHtmlBody[0].replace("도착:", "");
				if (parserHtmlBody[1].indexOf("[") >= 0) {
					detailText = parserHtmlBody[1];
					memo = parserHtmlBody[2];
				} else {
					memo = parserHtmlBody[1];
					detailText = parserHtmlBody[2];
				}
				break;
			default:
				summaryText = item.htmlBody;
				memo = "";
				detailText = "";				
				break;
			}

			// The memo part of the body only survives in line mode 2.
			if (SessionHolder.current.lineMode != 2) {
				memo = "";
			}
			String memo_tag = "";
			String detail_tag = "";
			// The coin line needs showExtra, showDetails and a non-empty detailText; setting
			// imageGetter to this adapter lets the img tag resolve through getDrawable, and the
			// amount is formatted by CommonUtils.
			if (SessionHolder.current.showExtra) {
				if (SessionHolder.current.showDetails && !item.detailText.equals("")) {
					holder.textView.setSingleLine(false);
					imageGetter = this;
					detail_tag = "<br><img src=\"icon\"> "
							+ CommonUtils.formatAmount(item.detailText) + " 원";
				}
			}
			if (!item.memo.equals("")) {
				if (SessionHolder.current.showMemo) {
					holder.textView.setSingleLine(false);
					memo_tag = "<br><font color=\"#" + SessionHolder.current.memoColor
							+ "\">메모: " + item.memo + "</font>";
					// In night mode a black memo color is swapped for white so the memo stays
					// readable on the black row.
					if (SessionHolder.current.nightMode
							&& SessionHolder.current.memoColor.equals("000000")) {
						memo_tag = "<br><font color=\"#ffffff\">메모: "
								+ item.memo + "</font>";
					}
				}
			}

			if (SessionHolder.current.nightMode) {
				String temp_text = "<font color=\"#ffffff\">" + summaryText
						+ "</font>" + "<font color=\"#"
						+ SessionHolder.current.nightTone2 + "\">" + detailText + "</font>"
						+ "<font color=\"#" + SessionHolder.current.nightTone3 + "\">"
						+ memo + "</font>" + memo_tag + detail_tag;
				// The first three characters of the raw htmlBody are kept in front of the colored
				// markup. A body shorter than three characters makes substring throw, and like any
				// other exception here it falls through to showing the raw htmlBody.
				holder.textView.setText(Html.fromHtml(
						item.htmlBody.substring(0, 3) + temp_text, imageGetter,
						null));
			} else {
				String temp_text = "<font color=\"#000000\">" + summaryText
						+ "</font>" + "<font color=\"#"
						+ SessionHolder.current.dayTone2 + "\">" + detailText + "</font>"
						+ "<font color=\"#" + SessionHolder.current.dayTone3 + "\">"
						+ memo + "</font>" + memo_tag + detail_tag;
				holder.textView.setText(Html.fromHtml(
						item.htmlBody.substring(0, 3) + temp_text, imageGetter,
						null));

			}

		} catch (Exception e1) {
			holder.textView.setText(item.htmlBody);
		}

		TextView detailTextView;
		// Highlighting only runs while the toggle reads "전체보기". Inside, it needs filterMode 1, a
		// non-empty idText and an id different from the selected entry's id; idText must be
		// numeric, because this parse is outside the try block.
		if (this.toggleButton.getText().toString().equals("전체보기")) {
			if (SessionHolder.current.filterMode == 1
					&& (!TextUtils.isEmpty(item.idText))) {
				if (Integer.valueOf(item.idText).intValue() != SessionHolder.current.selectedEntry.entryId)
					if (bodyText.startsWith("-")) {
						if (SessionHolder.current.nightMode) {
							holder.bodyView.setTextColor(Color.parseColor("#ffffff"));
							holder.textView.setTextColor(Color.parseColor("#ffffff"));
							holder.detailView.setTextColor(Color.parseColor("#ffffff"));
							if (!"Y".equals(item.flagY))
								holder.rowLayout.setBackgroundColor(Color.parseColor("#605400"));
						} else {
							holder.bodyView.setTextColor(Color.parseColor("#000000"));
							holder.textView.setTextColor(Color.parseColor("#000000"));
							holder.detailView.setTextColor(Color.parseColor("#000000"));
							if (!"Y".equals(item.flagY))
								holder.rowLayout.setBackgroundColor(Color.argb(64, 255, 255, 128));
						}
					} else if ("Y".equals(item.flagY)) {
						if (SessionHolder.current.nightMode) {
							holder.bodyView.setTextColor(Color.parseColor("#ffffff"));
							holder.textView.setTextColor(Color.parseColor("#ffffff"));
							holder.detailView.setTextColor(Color.parseColor("#ffffff"));
							holder.rowLayout.setBackgroundColor(Color.parseColor("#000000"));
						} else {
							holder.bodyView.setTextColor(Color.parseColor("#000000"));
							holder.textView.setTextColor(Color.parseColor("#000000"));
							holder.detailView.setTextColor(Color.parseColor("#000000"));
							holder.rowLayout.setBackgroundColor(Color.rgb(255, 255, 255));
						}
					} else if (SessionHolder.current.nightMode) {
						holder.bodyView.setTextColor(Color.parseColor("#ffffff"));
						holder.textView.setTextColor(Color.parseColor("#ffffff"));
						holder.detailView.setTextColor(Color.parseColor("#ffffff"));
						holder.rowLayout.setBackgroundColor(Color.parseColor("#605400"));
					} else {
						holder.bodyView.setTextColor(Color.parseColor("#000000"));
						holder.textView.setTextColor(Color.parseColor("#000000"));
						holder.detailView.setTextColor(Color.parseColor("#000000"));
						holder.rowLayout.setBackgroundColor(Color.rgb(242, 226, 194));
					}
			}
		} else if (SessionHolder.current.nightMode) {
			holder.bodyView.setTextColor(Color.parseColor("#ffffff"));
			holder.textView.setTextColor(Color.parseColor("#ffffff"));
			holder.detailView.setTextColor(Color.parseColor("#ffffff"));
			holder.rowLayout.setBackgroundColor(Color.parseColor("#000000"));
		} else {
			holder.bodyView.setTextColor(Color.parseColor("#000000"));
			holder.textView.setTextColor(Color.parseColor("#000000"));
			holder.detailView.setTextColor(Color.parseColor("#000000"));
			holder.rowLayout.setBackgroundColor(-1);
		}

		// The bold flag is applied after the highlighting block, so its purple background wins
		// over any highlight color.
		holder.detailView.setText(item.detailLabel);

		if (item.boldFlag.equals("Y")) {
			if (SessionHolder.current.nightMode) {
				holder.bodyView.setTextColor(Color.parseColor("#ffffff"));
				holder.textView.setTextColor(Color.parseColor("#ffffff"));
				holder.detailView.setTextColor(Color.parseColor("#ffffff"));
				holder.rowLayout.setBackgroundColor(Color.parseColor("#5112AB"));
			} else {
				holder.bodyView.setTextColor(Color.parseColor("#000000"));
				holder.textView.setTextColor(Color.parseColor("#000000"));
				holder.detailView.setTextColor(Color.parseColor("#000000"));
				holder.rowLayout.setBackgroundColor(Color.rgb(220, 200, 240));
			}
		}

		if (item.showFlag.equals("Y"))
			holder.flagLayout.setVisibility(View.VISIBLE);
		else {
			holder.flagLayout.setVisibility(View.GONE);
		}
		// Both views are hidden first, then selectVisible shows subView in layout mode 0 and
		// statusView otherwise, and extraText goes into whichever one was shown. A normalized
		// status of "0" colors the status blue and any other value red.
		holder.statusView.setVisibility(View.GONE);
		holder.subView.setVisibility(View.GONE);
		if (SessionHolder.current.layoutMode == 0)
			detailTextView = selectVisible(false, holder.statusView,
					holder.subView);
		else
			detailTextView = selectVisible(true, holder.statusView,
					holder.subView);
		if (CommonUtils.normalizeStatus(item.statusCode).equals("0")) { //상태 처리
			if (SessionHolder.current.nightMode)
				holder.statusView.setTextColor(Color.parseColor("#5CD1E5"));
			else {
				holder.statusView.setTextColor(Color.parseColor("#6464ff"));
			}
		} else
			holder.statusView.setTextColor(Color.parseColor("#dd5555"));
		// With blank extraText the chosen view is hidden too, so neither view shows.
		if (item.extraText.trim().length() > 0) {
			detailTextView.setVisibility(View.VISIBLE);
			detailTextView.setText(item.extraText);
		} else {
			detailTextView.setVisibility(View.GONE);
		}

		detailTextView.bringToFront();

		// 아이콘을 처리하는 부분...
		if (("C000".equals(item.code)) || ("C001".equals(item.code))
				|| ("DS01".equals(item.code))) {
			holder.leftLayout.setVisibility(View.VISIBLE);
			holder.leftImage.setImageResource(R.drawable.mic_small);
		} else {
			holder.leftLayout.setVisibility(View.GONE);
		}
		if (item.iconName.length() > 1) {
			Drawable localDrawable = RunningState.drawableFor(this.context,
					item.iconName, 2130903055);
			if (localDrawable != null) {
				holder.leftLayout.setVisibility(View.VISIBLE);
				holder.leftImage.setImageDrawable(localDrawable);
			}
		}

		// Kind code 619 clears the title and paints five layouts one color; the other branch
		// restores the title, the saved left background and the selectors, which recycled 619 rows
		// would otherwise keep.
		if (item.kindCode.equals("619")) {
			holder.titleView.setText("");
			holder.leftLayout.setVisibility(View.VISIBLE);
			holder.leftImage.setImageDrawable(this.context.getResources()
					.getDrawable(R.drawable.mic_message_large));
			if (SessionHolder.current.nightMode) {
				holder.rowLayout.setBackgroundColor(Color.parseColor("#002266"));
				holder.actionLayout.setBackgroundColor(Color.parseColor("#002266"));
				holder.detailLayout.setBackgroundColor(Color.parseColor("#002266"));
				holder.bottomLayout.setBackgroundColor(Color.parseColor("#002266"));
				holder.leftLayout.setBackgroundColor(Color.parseColor("#002266"));
			} else {
				holder.rowLayout.setBackgroundColor(Color.parseColor("#B2CCFF"));
				holder.actionLayout.setBackgroundColor(Color.parseColor("#B2CCFF"));
				holder.detailLayout.setBackgroundColor(Color.parseColor("#B2CCFF"));
				holder.bottomLayout.setBackgroundColor(Color.parseColor("#B2CCFF"));
				holder.leftLayout.setBackgroundColor(Color.parseColor("#B2CCFF"));
			}
		} else {
			holder.titleView.setText(tempHtmlBody1);
			holder.leftLayout.setBackground(holder.leftBackground);
			if (SessionHolder.current.nightMode) {
				holder.actionLayout
						.setBackground(this.context.getResources().getDrawable(
								R.drawable.row_contentlayout_selector_night));
				holder.detailLayout.setBackground(this.context.getResources()
						.getDrawable(
								R.drawable.row_contentlayout_selector_night));
			} else {
				holder.actionLayout
						.setBackground(this.context.getResources().getDrawable(
								R.drawable.row_contentlayout_selector));
				holder.detailLayout.setBackground(this.context.getResources()
						.getDrawable(R.drawable.row_contentlayout_selector));
			}
		}

		// The tags are set again on every bind so that clicks on recycled rows report this
		// position rather than the position the view was inflated for.
		holder.actionLayout.setTag(Integer.valueOf(position));
		holder.detailLayout.setTag(Integer.valueOf(position));
		holder.leftLayout.setTag(Integer.valueOf(position));
		holder.bottomLayout.setTag(Integer.valueOf(position));

		// The count badge only appears for positive counts.
		if (item.count > 0) {
			holder.countLayout.setVisibility(View.VISIBLE);
			holder.countView.setText(String.valueOf(item.count));
		} else {
			holder.countLayout.setVisibility(View.GONE);
		}

		// Edit mode 0 shows the action layout with the left and bottom layouts not clickable.
		// Other modes show the detail layout with extraText on the right, and those two layouts
		// are clickable only in mode 2.
		if (SessionHolder.current.editMode == 0) {
			holder.detailLayout.setVisibility(View.GONE);
			holder.actionLayout.setVisibility(View.VISIBLE);
			holder.leftLayout.setClickable(false);
			holder.bottomLayout.setClickable(false);
		} else {
			holder.detailLayout.setVisibility(View.VISIBLE);
			holder.rightText.setText(item.extraText);
			holder.actionLayout.setVisibility(View.GONE);
			if (SessionHolder.current.layoutMode == 0) {
				holder.rightText.setVisibility(View.GONE);
			} else {
				// The right text uses the same status colors as statusView and is hidden in layout
				// mode 0.
				if (CommonUtils.normalizeStatus(item.statusCode).equals("0")) {
					if (SessionHolder.current.nightMode)
						holder.rightText.setTextColor(Color.parseColor("#5CD1E5"));
					else {
						holder.rightText.setTextColor(Color.parseColor("#6464ff"));
					}
				} else
					holder.rightText.setTextColor(Color.parseColor("#dd5555"));
				holder.rightText.setVisibility(View.VISIBLE);
			}

			if (SessionHolder.current.editMode == 2) {
				holder.leftLayout.setClickable(true);
				holder.bottomLayout.setClickable(true);
			} else {
				holder.leftLayout.setClickable(false);
				holder.bottomLayout.setClickable(false);
			}
		}

		// Kind "99" rows hide both the action and detail layouts whatever the edit mode,
		// overriding the edit mode block above.
		if ("99".equals(item.kind)) {
			holder.actionLayout.setVisibility(View.GONE);
			holder.detailLayout.setVisibility(View.GONE);
		} else if (SessionHolder.current.editMode == 0) {
			holder.actionLayout.setVisibility(View.VISIBLE);
		} else {
			holder.detailLayout.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	/**
	 * Only the source "icon" resolves, to the coin drawable with 45 by 45 pixel bounds; any other
	 * source gets null.
	 */
	@Override
	public final Drawable getDrawable(String paramString) {
		if (paramString.equals("icon")) {
			Drawable drawable = context.getResources().getDrawable(R.drawable.icon_coin);
			drawable.setBounds(0, 0, 45, 45);
			return drawable;
		}
		return null;
	}

	public int mode;
	private Button toggleButton;

	/**
	 * Caches the row's child views so a recycled row skips findViewById; it is stored as the row
	 * view's tag and read back in getView.
	 */
	final class ViewHolder {
		LinearLayout flagLayout;
		ImageView iconView;
		ImageView leftImage;
		LinearLayout leftLayout;
		/**
		 * Original left-layout background, captured once at inflation and restored for rows not of
		 * kind code 619.
		 */
		Drawable leftBackground;
		LinearLayout rowLayout;
		ImageView badgeIcon;
		RelativeLayout actionLayout;
		RelativeLayout countLayout;
		TextView countView;
		TextView detailView;
		TextView rightText;
		TextView statusView;
		TextView subView;
		TextView titleView;
		TextView bodyView;
		TextView textView;
		LinearLayout detailLayout;
		LinearLayout bottomLayout;

		private ViewHolder() {
		}
	}
}
