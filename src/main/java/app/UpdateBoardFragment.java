/*
 * Lists update posts fetched through a bound socket service, and opens a post's page when its row
 * image is tapped. onCreate binds the service and registers a receiver on the action string that
 * also accompanies every send. On connect, or whenever the page becomes visible while bound,
 * command 167 requests the list, and the receiver rebuilds the items list the adapter shows.
 * Tapping a row not yet opened sends command 168, and the page opens only after a "00" reply,
 * which relies on the stored tapped position.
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

import java.util.ArrayList;

// 업그레이드(UpdateBoardFragment)
public final class UpdateBoardFragment extends BaseFragment implements SelectionAdapter.ItemClickListener
{
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private SelectionAdapter adapter;
    /**
     * The same list object the adapter displays; the receiver clears and refills it, then notifies
     * the adapter.
     */
    private ArrayList<BoardItem> items;

    private Context context;
    /**
     * Set in onServiceConnected and cleared on disconnect; bound tracks this.
     */
    private SocketConnection.BinderAdapter service;
    private boolean bound;
    /**
     * Serves as both the receiver's intent filter and the tag handed to each send.
     */
    private String action = "PRIRIMEX_FOODQUICK_BOARD_UPDATE";

    /**
     * The last tapped row, -1 before any tap. The 168 reply handler and openDetail read it,
     * because the reply carries no row index.
     */
    private int position = -1;

    @Override public void onAttach(Context context)
    {
        super.onAttach(context);

        // Needed later for the service intent, receiver registration, and dialogs shown from the
        // receiver.
        this.context = context;
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Built before onCreateView, which passes it to the adapter.
        items = new ArrayList<>();

        if (!bound)
        {
            Intent i = new Intent(context, SocketService.class);
            // Bound via the application context; the unbind in onDestroy must go through that same
            // context.
            getContext().getApplicationContext().bindService(i, connection, Context.BIND_AUTO_CREATE);
        }

        receiver = new BoardReceiver();
        // Not exported, so only broadcasts sent within the app are delivered.
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_board, container, false);

        recyclerView = view.findViewById(R.id.board_recyclerView);
        // Registers this fragment as the click listener, so taps reach onItemClick.
        adapter = new SelectionAdapter(items, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));

        return view;
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        // Re-requests the list each time the page is shown. Until the service is bound,
        // onServiceConnected makes the first request instead.
        if (isVisibleToUser && bound)
        {
            requestList();
        }
    }

    @Override public void onResume()
    {
        // Relies on onCreateView having created the adapter before resume.
        adapter.notifyDataSetChanged();

        super.onResume();
    }

    @Override public void onDestroy()
    {
        // Undoes the bind and receiver registration made in onCreate.
        getContext().getApplicationContext().unbindService(connection);

        context.unregisterReceiver(receiver);

        super.onDestroy();
    }

    @Override public void onItemClick(View view, int position)
    {
        final int id = view.getId();

        // Only the row image reacts to taps.
        if (id == R.id.row_boardImage)
        {
            // The 168 reply handler uses this later to find the row to mark.
            this.position = position;

            // Rows already opened go straight to the page without a request.
            if (items.get(this.position).opened)
            {
                openDetail();
            }
            else
            {
                final BoardItem item = items.get(this.position);

                try
                {
                    // Sends the post's serial number; the page opens only when the reply handler
                    // sees "00".
                    RequestPacket packet = new RequestPacket();
                    packet.kind = 101;
                    packet.code = 168;
                    packet.flag = 119;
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
                    // Exceptions from building or sending are printed, and nothing else happens
                    // for this tap.
                    e.printStackTrace();
                }
            }
        }
    }

    private void openDetail()
    {
        // Starts the page activity for the stored row, passing only its serial number as an extra.
        final BoardItem item = items.get(this.position);

        Intent intent = new Intent(context, o.BoardWebActivity.class);
        intent.putExtra("boardSerialNumber", item.boardSerialNumber);
        startActivity(intent);
    }

    private void requestList()
    {
        try
        {
            // The field order is fixed, the session key is appended last, and finish follows the
            // final append.
            RequestPacket packet = new RequestPacket();
            packet.kind = 101;
            packet.code = 167;
            packet.flag = 119;
                packet.append("1");
                packet.append("5");
                packet.append("PRIRIMEX");
                packet.append("IU");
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

    private UpdateBoardFragment.BoardReceiver receiver;

    final class BoardReceiver extends BroadcastReceiver
    {
        @Override public void onReceive(Context context, Intent intent)
        {
            // Handles only this fragment's action; the reply packet travels in the DATA extra.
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

                            // The list is rebuilt from scratch on every 167 reply. An error reply
                            // notifies the adapter of the cleared list before it returns.
                            items.clear();

                            for (int i = 0; i < listData.length; i++)
                            {
                                String[] list = listData[i].split("\u0018");

                                // On status 105, the second field of the first row is shown as the
                                // error, and the handler returns.
                                if (packet.status == 105)
                                {
                                    String title = getString(R.string.app_error);

                                    MessageDialog.showMessage(UpdateBoardFragment.this.context, title, list[1]);
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                                else
                                {
                                    // Only rows with no fields or an empty first field are
                                    // skipped. Any other row is read at indexes 3 and 7, so it
                                    // must carry at least eight fields.
                                    if (list.length == 0 || list[0].isEmpty()) continue;

                                    BoardItem item = new BoardItem();
                                    item.boardSerialNumber = list[0];
                                    item.title = list[3];
                                    item.date = list[7];
                                    // Marked opened only when a tenth field exists and is longer
                                    // than one character, so a single-character value leaves the
                                    // row unopened.
                                    if (list.length > 9 && list[9].length() > 1) item.opened = true;

                                    items.add(item);
                                }
                            }

                            adapter.notifyDataSetChanged();
                            break;
                        }
                        case 168:
                        {
                            // Carries no row reference; the stored position picks the row.
                            String[] listData = packet.data.split("\u0019");

                            for (int i = 0; i < listData.length; i++)
                            {
                                String[] list = listData[i].split("\u0018");

                                if (packet.status == 105)
                                {
                                    String title = getString(R.string.app_error);

                                    MessageDialog.showMessage(UpdateBoardFragment.this.context, title, list[1]);
                                    // Leaves the for loop only; the switch ends at the break after
                                    // it.
                                    break;
                                }
                                else
                                {
                                    if (list.length == 0 || list[0].isEmpty()) continue;

                                    // A "00" reply marks the row opened and redraws it, then opens
                                    // the page.
                                    if ("00".equals(list[0]))
                                    {
                                        items.get(position).opened = true;
                                        adapter.notifyItemChanged(position);

                                        openDetail();
                                    }
                                    else
                                    {
                                        String title = getString(R.string.app_error);

                                        // Other codes show the second field, or the code itself
                                        // when the row has only one field.
                                        MessageDialog.showMessage(UpdateBoardFragment.this.context, title, list.length > 1 ? list[1] : list[0]);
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
            // Assigned before requestList, which sends through service.
            service = SocketConnection.BinderAdapter.asInterface(iBinder);
            bound = true;

            requestList();
        }

        @Override public void onServiceDisconnected(ComponentName componentName)
        {
            // With bound false, setUserVisibleHint no longer sends list requests.
            service = null;
            bound = false;
        }
    };
}
