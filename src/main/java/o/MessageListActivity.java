/*
 * Lists message texts for a date range that the user picks on two buttons. The constructor
 * prepares a ServiceConnection. onCreate then sets the layout, fills both date buttons, wires
 * search and close, registers a MessageReceiver for the action string and binds SocketService.
 * Once the service connects, requestMessages sends a query carrying both dates and the action.
 * Broadcasts under that action with command 123 are parsed by the receiver into a fresh
 * MessageAdapter on the list. onDestroy unbinds the service and unregisters the receiver.
 */
package o;

import android.os.Build;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

public class MessageListActivity extends Activity
{	
	private boolean bound;	
	private SocketConnection.BinderAdapter service = null;
	private MessageReceiver receiver = null;
	/**
	 * This string is both the IntentFilter action and the value passed to sendRequest with each
	 * request, and the receiver accepts only intents carrying it.
	 */
	private String action = "PRIRIMEX_FOODQUICK_MESSAGELIST";
	private ServiceConnection connection;	
	
	public final class MessageReceiver extends BroadcastReceiver
	{
		private MessageListActivity activity;
		
		public MessageReceiver()
		{
			this.activity = MessageListActivity.this;
		}
		
		@Override
		public final void onReceive(Context context, Intent intent)
		{
			if(intent.getAction().equals(activity.action) == true)
			{
				Bundle bundle = intent.getExtras();
				ResponsePacket header = bundle.getParcelable("DATA");
				
				// Command 123 matches the type set on the request in requestMessages; other
				// commands under this action are ignored.
				if(header.command == 123)
				{					
					String[] list;
					ArrayList<String > messages = new ArrayList<String >();				
					
					// Only the first column of each row is listed.
					if(header.data.length() > 0)
					{
						// Rows are separated by U+0019 and columns by U+0018. For example, a row
						// holding a, U+0018, b yields a.
						list = header.data.split("\u0019");
						for(int i = 0 ; i < list.length ; i++)
						{
							messages.add(list[i].split("\u0018")[0]);
						}
					}	
					
					// This is reached for empty data too, so an empty reply installs an empty
					// adapter and clears earlier rows.
					WindowManager wm = (WindowManager)activity.getSystemService(WINDOW_SERVICE);
					// Row height is a fraction of the screen height: a 1920-pixel display gives
					// rows at least 106 pixels tall.
					int rowHeight = (wm.getDefaultDisplay().getHeight() / 18);
					ListView listView = (ListView)activity.findViewById(R.id.lv_message_list);
					
					listView.setAdapter(activity.new MessageAdapter(messages, rowHeight));
				}				
			}			
		}		
	};
	
	public final class MessageAdapter extends BaseAdapter
	{
		private MessageListActivity activity;
		private ArrayList<String > items = new ArrayList<String >();
		private int rowHeight;
		
		public MessageAdapter(ArrayList<String > items, int rowHeight)
		{
			this.activity = MessageListActivity.this;
			this.items = items;
			this.rowHeight = rowHeight;
		}
		
		@Override
		public final int getCount() { return items.size(); }

		@Override
		public final Object getItem(int index) { return null; }

		@Override
		public final long getItemId(int index) { return 0; }

		@Override
		public final View getView(int index, View convertView, ViewGroup parent)
		{
			TextView view = (TextView)convertView;	
			// bgColor holds a colour resource id in light mode but a colour value in dark mode.
			// The setter chosen at the end depends on the same flag, so both must change together.
			int bgColor = R.color.xml_lightgray;
			
			if(view == null)
			{
				// Text colour is set only when a view is created, so a recycled view keeps the
				// colour it was made with.
				view = new TextView(activity);				
				view.setTextSize(20);
				view.setGravity(Gravity.LEFT);
				view.setPadding(10, 10, 10, 10);
				
				if(ActiveActivityHolder.instance.darkMode == true)
				{
					view.setTextColor(Color.WHITE);
				}
				else
				{
					view.setTextColor(Color.BLACK);
				}				
			}
			
			if(ActiveActivityHolder.instance.darkMode == true)
			{
				bgColor = Color.parseColor("#454545");
			}
			
			// Alternate row backgrounds.
			if(index % 2 == 0)
			{
				// Even rows, starting at index 0, get black in dark mode or white in light mode.
				// Odd rows keep #454545 or light grey.
				if(ActiveActivityHolder.instance.darkMode == true)
				{
					bgColor =  Color.parseColor("#000000");
				}
				else
				{
					bgColor = R.color.xml_white;
				}				
			}
			
			view.setText(index < items.size() ? items.get(index) : "");
			
			if(ActiveActivityHolder.instance.darkMode == true)
			{
				view.setBackgroundColor(bgColor);
			}
			else
			{
				view.setBackgroundResource(bgColor);
			}			
			
			view.setMinimumHeight(rowHeight);
			
			return view;
		}		
	};
	
	public MessageListActivity()
	{
		final MessageListActivity activity= this;
		
		this.connection = new ServiceConnection()
		{
			@Override
			public final void onServiceConnected(ComponentName name, IBinder service)
			{
				// service must be set before requestMessages runs, because the request goes
				// through it; the first query goes out as soon as the binding completes.
				activity.service = SocketConnection.BinderAdapter.asInterface(service);		
				activity.requestMessages(activity);				
				activity.bound = true;
			}
			
			@Override
			public final void onServiceDisconnected(ComponentName name)
			{
				// While service is null, requestMessages throws inside its try block and the
				// request is dropped.
				activity.service = null;
			}			
		};
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		final MessageListActivity activity = this;
		
		// Layout depends on the dark mode setting.
		if(ActiveActivityHolder.instance.darkMode == true)
		{
			setContentView(R.layout.activity_message_list_dark);
		}
		else
		{
			setContentView(R.layout.activity_message_list);
		}
		
		{
			final class StartDateListener implements OnClickListener, DatePickerDialog.OnDateSetListener
			{				
				private MessageListActivity activity;
				
				StartDateListener(MessageListActivity activity)
				{
					this.activity = activity;
				}
				
				@Override
				public final void onClick(View v)
				{
					String date = ((Button)activity.findViewById(R.id.bt_start_month_calendar)).getText().toString();
					String[] weekly = date.split("-");
					Calendar calendar = Calendar.getInstance();
					
					calendar.set(Calendar.YEAR, Integer.parseInt(weekly[0]));
					// The button label is parsed as year-month-day, minus one for the month
					// because Calendar months are zero-based. A label that is not three
					// dash-separated integers throws here.
					calendar.set(Calendar.MONTH, Integer.parseInt(weekly[1]) - 1);
					calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(weekly[2]));
					
					new DatePickerDialog(activity
						, this
						, calendar.get(Calendar.YEAR)
						, calendar.get(Calendar.MONTH)
						, calendar.get(Calendar.DAY_OF_MONTH)).show();
				}

				/**
				 * DatePickerDialog reports a zero-based month, which is passed to
				 * DateUtils.padMonth unchanged.
				 */
				@Override
				public final void onDateSet(DatePicker picker, int year, int month, int day)
				{
					((Button)activity.findViewById(R.id.bt_start_month_calendar)).setText(year + "-" + DateUtils.padMonth(month) + "-" + DateUtils.padDay(day));
				}
			};
			
			StringBuilder builder = new StringBuilder();
			Calendar calendar = Calendar.getInstance();
			// The initial label is built from the current year plus DateUtils.padMonth(-1) and
			// padDay(-1). onClick later parses the label back, so this output must stay three
			// dash-separated numbers.
			String date = builder.append(calendar.get(Calendar.YEAR) + "")
				.append("-").append(DateUtils.padMonth(-1))
				.append("-").append(DateUtils.padDay(-1)).toString();
			
			final Button startDateButton = (Button)findViewById(R.id.bt_start_month_calendar);
			startDateButton.setText(date);
			startDateButton.setOnClickListener(new StartDateListener(this));			
		}
		
		{
			final class EndDateListener implements OnClickListener, DatePickerDialog.OnDateSetListener
			{				
				private MessageListActivity activity;
				
				EndDateListener(MessageListActivity activity)
				{
					this.activity = activity;
				}
				
				@Override
				public final void onClick(View v)
				{
					String date = ((Button)activity.findViewById(R.id.bt_month_calendar)).getText().toString();
					String[] weekly = date.split("-");
					Calendar calendar = Calendar.getInstance();
					
					calendar.set(Calendar.YEAR, Integer.parseInt(weekly[0]));
					// The end button's label is parsed the same way as the start button's.
					calendar.set(Calendar.MONTH, Integer.parseInt(weekly[1]) - 1);
					calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(weekly[2]));
					
					new DatePickerDialog(activity
						, this
						, calendar.get(Calendar.YEAR)
						, calendar.get(Calendar.MONTH)
						, calendar.get(Calendar.DAY_OF_MONTH)).show();
				}

				@Override
				public final void onDateSet(DatePicker picker, int year, int month, int day)
				{
					((Button)activity.findViewById(R.id.bt_month_calendar)).setText(year + "-" + DateUtils.padMonth(month) + "-" + DateUtils.padDay(day));
				}
			};
			
			StringBuilder builder = new StringBuilder();
			Calendar calendar = Calendar.getInstance();
			String date = builder.append(calendar.get(Calendar.YEAR) + "")
				.append("-").append(DateUtils.padMonth(-1))
				.append("-").append(DateUtils.padDay(-1)).toString();
			
			final Button endDateButton = (Button)findViewById(R.id.bt_month_calendar);
			endDateButton.setText(date);
			endDateButton.setOnClickListener(new EndDateListener(this));			
		}
		
		// Search.
		{
			((Button)findViewById(R.id.bt_search)).setOnClickListener(new OnClickListener()
			{				
				@Override
				public final void onClick(View v)
				{
					activity.requestMessages(activity);
				}				
			});
		}
		
		// Close.
		{
			((Button)findViewById(R.id.bt_close)).setOnClickListener(new OnClickListener()
			{				
				@Override
				public final void onClick(View v)
				{
					finish();			
				}				
			});
		}
		
		((ListView)findViewById(R.id.lv_message_list)).setDivider(null);
		
		this.receiver = new MessageReceiver();				
		// On API 33 and later, a runtime receiver needs an export flag. RECEIVER_NOT_EXPORTED
		// limits it to broadcasts from this app.
		if (Build.VERSION.SDK_INT >= 33) this.registerReceiver(receiver, new IntentFilter(this.action), Context.RECEIVER_NOT_EXPORTED);
		else this.registerReceiver(receiver, new IntentFilter(this.action));
		
		if(this.bound == false)
		{
			Intent intent = new Intent(this, SocketService.class);
			// bindService reports whether binding started; service stays null until
			// onServiceConnected runs.
			this.bound = this.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
		}
	}
	
	@Override
	protected void onDestroy()
	{
		// Unbinds only when binding succeeded, because unbindService throws
		// IllegalArgumentException for a connection that was never bound.
		if(this.bound == true)
		{
			this.bound = false;
    		this.unbindService(this.connection);	
		}
		
		if(this.receiver != null)
		{
			this.unregisterReceiver(this.receiver);	
		}
		
		super.onDestroy();
	}	
	
	static void requestMessages(MessageListActivity activity)
	{
		// Removing the dashes turns each yyyy-MM-dd label into yyyyMMdd digits for daysBetween and
		// for the request.
		String startDate = ((Button)activity.findViewById(R.id.bt_start_month_calendar)).getText().toString().replace("-", "");
		String endDate = ((Button)activity.findViewById(R.id.bt_month_calendar)).getText().toString().replace("-", "");
		
		// The query period may not exceed 31 days.
		if(DateUtils.daysBetween(startDate, endDate) > 31)
		{		
			// When the range is over the limit, an alert is shown and nothing is sent.
			DateUtils.showAlert(activity, "\uc54c\ub9bc", "\uc870\ud68c\uae30\uac04\uc740 \ud55c\ub2ec\uc744 \ucd08\uacfc \ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
			return;
		} 
		else 
		{
			try
			{
				MessageRequest request = new MessageRequest();
				// Type 123 is the command the receiver later accepts. The start date is added
				// before the end date, and build runs only after both are added.
				request.code = 101;
				request.type = 123;
				request.subtype = 105;
				request.addData(startDate);
				request.addData(endDate);
				request.build();
				// If service is null, this throws and the empty catch drops the request without
				// any message.
				activity.service.sendRequest(request, activity.action);				
			}
			catch(Exception e){}
		}
	}
}
