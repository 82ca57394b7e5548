/*
 * Shows a dialog listing saved text messages that are stored as one serialized MessageList string
 * under the preference key "addSmsMsgArray". On first load that key is seeded from a string-array
 * resource. Tapping a row passes its text to callback and closes the dialog. The add button and a
 * long press each open an InputDialogFragment, and pendingAction records which one is open so that
 * onConfirm either reloads the list or deletes the row at selectedPosition and saves the rest.
 * onCreateView must run before loadMessages or onConfirm, because it sets binding, prefs and
 * adapter.
 */
package o;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MessageListDialogFragment extends BaseDialogFragment implements InputDialogFragment.PaymentCallback {

    /**
     * onConfirm reloads the list from preferences when pendingAction equals this value and treats
     * any other value as a delete.
     */
    static final int ACTION_ADD = 3;

    private static final int ACTION_DELETE = 2;

    /**
     * Must be set by the host before a row is tapped, since onItemClick calls it without a null
     * check.
     */
    public MessageListDialogFragment.Callback callback;

    private MessageDialogBinding binding;

    private StringRecyclerAdapter adapter;

    private SharedPreferences prefs;
    /**
     * This same instance is assigned to adapter.items, so removing from it and calling
     * notifyDataSetChanged updates the visible rows.
     */
    private ArrayList<String> messages = new ArrayList<>();
    /**
     * Starts at 0, which onConfirm handles through the delete branch.
     */
    private int pendingAction = 0;
    private int selectedPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before the window gets content, so it is set
        // here before the dialog is returned.
        if(dialog.getWindow() != null) dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131492962, container);
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());

        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingAction = ACTION_ADD;
                showInputDialog(MessageListDialogFragment.this, "추가할 메세지를 입력해주세요", pendingAction);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getActivity();
        adapter = new StringRecyclerAdapter();
        adapter.listener = new StringRecyclerAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                callback.onMessageSelected(messages.get(position));
                dismiss();
            }

            @Override
            public void onItemLongClick(int position) {
                pendingAction = ACTION_DELETE;
                showInputDialog(MessageListDialogFragment.this, "저장된 메세지를 삭제 하시겠습니까?", ACTION_DELETE);
                // Setting this after the dialog is queued still works, because the confirmation
                // can only arrive later.
                selectedPosition = position;
            }
        };

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(getActivity()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        loadMessages();

        return binding.getRoot();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Skips the show when state is saved or the manager is destroyed, since a commit would
            // throw then. It also skips when already added, and any exception is swallowed so
            // nothing is shown.
            if(manager == null || manager.isStateSaved() || manager.isDestroyed() || isAdded()) return;
            super.show(manager, tag);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void dismiss() {
        try {
            if(getFragmentManager() == null || getFragmentManager().isStateSaved() || getFragmentManager().isDestroyed()) {
                return;
            }

            if(isAdded() || isVisible()) {
                super.dismiss();
            }
        } catch(Exception ignored) {
        }
    }

    /**
     * Clears messages first. If parsing throws MessageParseException, the trace is printed and the
     * adapter is not notified, so the rows already on screen stay until the next notify.
     */
    private void loadMessages() {
        try {
            messages.clear();

            MessageList messageList;
            String savedMsg = prefs.getString("addSmsMsgArray", null);
            List<String> messageArray = Arrays.asList(getResources().getStringArray(2130903064));

            // First run: seed the saved list from the default messages
            if(savedMsg == null) {
                messageList = new MessageList();
                // The preference is written after each default is added, so by the end it holds
                // the full default list.
                for(int i = 0; i < messageArray.size(); ++i) {
                messageList.values.add(messageArray.get(i));
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString("addSmsMsgArray", messageList.toString());
                edit.commit();
            }

            } else {
                messageList = new MessageList(savedMsg);
            }

            for(int i = 0; i < messageList.values.size(); ++i) {
                messages.add(messageList.get(i).toString());
            }

            adapter.items = messages;
            adapter.notifyDataSetChanged();
            binding.recyclerView.smoothScrollToPosition(0);

        } catch(MessageParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfirm(BaseDialogFragment dialog) {
        if(pendingAction == ACTION_ADD) {
           loadMessages();
        } else {
        	
           // Bounds check: with 3 messages, a selectedPosition of 3 fails and shows a toast
           // instead of removing anything.
           if(messages.size() > selectedPosition){
        	   
        	   messages.remove(selectedPosition);
           		
	           // Rewrites the whole stored list from the remaining entries. For example, deleting
	           // index 1 from [a, b, c] stores [a, c].
	           MessageList messageList = new MessageList();
	
	           for(int i = 0; i < messages.size(); ++i) {
	           	messageList.values.add(messages.get(i));
	           }
	           SharedPreferences.Editor edit = prefs.edit();
	           edit.putString("addSmsMsgArray", messageList.toString());
	           edit.commit();
	           adapter.notifyDataSetChanged();
           }else{
        	   Toast.makeText(getContext(), "삭제중 오류 발생", Toast.LENGTH_SHORT).show();
           }
          
        }
    }

    // Shows the input dialog with the given message; the result is reported back to the fragment
    static void showInputDialog(MessageListDialogFragment fragment, String message, int mode) {
        // The fragment must be attached, because getActivity() is used to reach the support
        // fragment manager. action is always 1, and mode carries the pending action.
        InputDialogFragment dialog = new InputDialogFragment();
        dialog.message = message;
        dialog.action = 1;
        dialog.mode = mode;
        dialog.callback = fragment;

        FragmentTransaction ft = fragment.getActivity().getSupportFragmentManager().beginTransaction();
        ft.add(dialog, "");
        ft.commit();
    }

    @Override
    public void onCancel(BaseDialogFragment dialog) {
    }

    public interface Callback {
        void onMessageSelected(String msg);
    }
}
