/*
 * Shows a list of notice posts fetched through a bound socket service, and opens a post's page
 * when its row image is tapped. onCreate binds the service and registers a receiver on the action
 * string that is also passed with every send. Once the service connects, or whenever the page
 * becomes visible while bound, command 167 requests the list, and the receiver rebuilds the items
 * list that the adapter displays. Tapping a row not yet opened sends command 168 first; the page
 * opens only after a "00" reply, which uses the stored tapped position.
 */
package app;

import o.SocketService;
import o.SocketConnection;
import o.ResponsePacket;
import o.SelectionAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import pririmex.foodquick.R;
import pririmex.foodquick.activity.MainActivity;

import java.util.ArrayList;

// 공지(NoticeBoardFragment)
public final class NoticeBoardFragment extends BaseFragment implements SelectionAdapter.ItemClickListener
{
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private SelectionAdapter adapter;
    /**
     * Shared with the adapter: the receiver clears and refills this same list and then notifies
     * the adapter.
     */
    private ArrayList<BoardItem> items;

    private Context context;
    /**
     * Null until onServiceConnected runs, and null again after a disconnect.
     */
    private SocketConnection.BinderAdapter service;
    /**
     * Mirrors whether service is set, and gates the refresh in setUserVisibleHint.
     */
    private boolean bound;
    /**
     * Used both as the receiver's broadcast filter and as the tag passed with each send.
     */
    private String action = "PRIRIMEX_FOODQUICK_BOARD_NOTICE";

    /**
     * The row tapped last, which stays -1 until the first image tap. The 168 reply handler and
     * openDetail read this field, not a value from the reply.
     */
    private int position = -1;

    @Override public void onAttach(Context context)
    {
        super.onAttach(context);

        // Kept for the service intent, for registering and unregistering the receiver, and for
        // dialogs shown from the receiver.
        this.context = context;
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Created here so the list exists before onCreateView hands it to the adapter.
        items = new ArrayList<>();

        if (!bound)
        {
            // Binds through the application context, and onDestroy unbinds through that same
            // context, which must match the one used to bind.
            Intent i = new Intent(context, SocketService.class);
            getContext().getApplicationContext().bindService(i, connection, Context.BIND_AUTO_CREATE);
        }

        receiver = new NoticeReceiver();
        // Not exported, so only broadcasts from inside the app reach the receiver; onDestroy
        // unregisters it through the same context.
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_board, container, false);

        recyclerView = view.findViewById(R.id.board_recyclerView);
        // This fragment is the click listener, so row taps arrive in onItemClick.
        adapter = new SelectionAdapter(items, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));

        return view;
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        // Refreshes each time the page becomes visible. Before binding completes,
        // onServiceConnected makes the first request instead.
        if (isVisibleToUser && bound)
        {
            requestList();
        }
    }

    @Override public void onResume()
    {
        // Redraws from the current items list on every resume; the adapter exists because
        // onCreateView runs before onResume.
        adapter.notifyDataSetChanged();

        super.onResume();
    }

    @Override public void onDestroy()
    {
        // Both registrations made in onCreate are released here, so neither outlives the fragment.
        getContext().getApplicationContext().unbindService(connection);

        context.unregisterReceiver(receiver);

        super.onDestroy();
    }

    @Override public void onItemClick(View view, int position)
    {
        final int id = view.getId();

        // Only taps on the row image act; taps on other views in the row are ignored.
        if (id == R.id.row_boardImage)
        {
            // Stored because the 168 reply arrives later through the receiver and must know which
            // row to update.
            this.position = position;

            // Rows already marked opened skip the server round trip.
            if (items.get(this.position).opened)
            {
                openDetail();
            }
            else
            {
                final BoardItem item = items.get(this.position);

                try
                {
                    // Sends the post's serial number. The detail page opens only when the reply
                    // handler sees "00".
                    RequestPacket packet = new RequestPacket();
                    packet.kind = 101;
                    packet.code = 168;
                    packet.flag = 118;
                        packet.append("1");
                        packet.append(item.boardSerialNumber);
                        packet.append("5");
                        packet.append("");
                        packet.append("");
                        packet.append("");
                        packet.append(AppState.SessionHolder.session.sessionKey);
                    packet.finish();

                    service.send(packet, action);
                }
                catch(Exception e)
                {
                    // Any exception from building or sending the packet is printed, and the tap
                    // then has no further effect.
                    e.printStackTrace();
                }
            }
        }
    }

    private void openDetail()
    {
        // Opens the page for the row at the stored position, passing only its serial number.
        final BoardItem item = items.get(this.position);

        Intent intent = new Intent(context, o.BoardWebActivity.class);
        intent.putExtra("boardSerialNumber", item.boardSerialNumber);
        startActivity(intent);
    }

    private void requestList()
    {
        try
        {
            // Fields are appended in a fixed order with the session key last, and finish is called
            // only after the last append.
            RequestPacket packet = new RequestPacket();
            packet.kind = 101;
            packet.code = 167;
            packet.flag = 118;
                packet.append("1");
                packet.append("5");
                packet.append("PRIRIMEX");
                packet.append("IN");
                packet.append("기사");
                packet.append("");
                packet.append("");
                packet.append("");
                packet.append(AppState.SessionHolder.session.sessionKey);
            packet.finish();

            service.send(packet, action);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    private NoticeBoardFragment.NoticeReceiver receiver;

    final class NoticeReceiver extends BroadcastReceiver
    {
        @Override public void onReceive(Context context, Intent intent)
        {
            // Only intents for this fragment's action are handled; the DATA extra carries the
            // reply packet.
            if (intent.getAction().equals(action))
            {
                Bundle bundle = intent.getExtras();
                ResponsePacket packet = bundle.getParcelable("DATA");

                if (packet != null)
                {
                    switch (packet.command)
                    {
                        case 167:
                        {
                            String[] listData = packet.data.split("\u0019");

                            // Every 167 reply replaces the whole list. An error reply notifies
                            // the adapter of the cleared list before it returns.
                            items.clear();

                            for (int i = 0; i < listData.length; i++)
                            {
                                String[] list = listData[i].split("\u0018");

                                // Status 105 marks an error: the second field of the first row is
                                // shown, and parsing stops.
                                if (packet.status == 105)
                                {
                                    String title = getString(R.string.app_error);

                                    MessageDialog.showMessage(NoticeBoardFragment.this.context, title, list[1]);
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                                else
                                {
                                    // A row needs at least eight fields and a non-empty first
                                    // field, or it is skipped. For example, a ten-field row whose
                                    // tenth field is "Y" gives an item that is not opened, because
                                    // field 9 must be longer than one character.
                                    if (list.length > 7 && !list[0].isEmpty())
                                    {
                                        final BoardItem item = new BoardItem();
                                        item.boardSerialNumber = list[0];
                                        item.title = list[3];
                                        item.date = list[7];
                                        if (list.length > 9 && list[9].length() > 1) item.opened = true;

                                        items.add(item);
                                    }
                                }
                            }

                            adapter.notifyDataSetChanged();
                            break;
                        }
                        case 168:
                        {
                            // This reply does not name the post, so the stored position decides
                            // which row is marked.
                            String[] listData = packet.data.split("\u0019");

                            for (int i = 0; i < listData.length; i++)
                            {
                                String[] list = listData[i].split("\u0018");

                                if (packet.status == 105)
                                {
                                    String title = getString(R.string.app_error);

                                    MessageDialog.showMessage(NoticeBoardFragment.this.context, title, list[1]);
                                    // This break leaves only the for loop; the break after the
                                    // loop leaves the switch.
                                    break;
                                }
                                else
                                {
                                    // Empty rows, such as one left by a trailing separator, are
                                    // skipped.
                                    if (list.length == 0 || list[0].isEmpty()) continue;

                                    // On "00" the row is marked opened and redrawn before the page
                                    // opens.
                                    if ("00".equals(list[0]))
                                    {
                                        items.get(position).opened = true;
                                        adapter.notifyItemChanged(position);

                                        // When the adapter's unread count has reached zero, the
                                        // main activity switches to its first tab before the
                                        // detail page opens.
                                        if (adapter.unreadCount <= 0)
                                        {
                                            final MainActivity activity = (MainActivity) MainActivity.instance();
                                            activity.selectTab(0);
                                        }

                                        openDetail();
                                    }
                                    else
                                    {
                                        String title = getString(R.string.app_error);

                                        // Any other code shows the row's second field as the
                                        // message, or the code itself when the row has only one
                                        // field.
                                        MessageDialog.showMessage(NoticeBoardFragment.this.context, title, list.length > 1 ? list[1] : list[0]);
                                    }
                                }
                            }

                            break;
                        }
                    }
                }
            }
        }
    }

    private ServiceConnection connection = new ServiceConnection()
    {
        @Override public void onServiceConnected(ComponentName componentName, IBinder iBinder)
        {
            // service is set before requestList is called, because that call sends through it.
            service = SocketConnection.BinderAdapter.asInterface(iBinder);
            bound = true;

            requestList();
        }

        @Override public void onServiceDisconnected(ComponentName componentName)
        {
            // Clearing bound stops setUserVisibleHint from sending list requests.
            service = null;
            bound = false;
        }
    };
}
