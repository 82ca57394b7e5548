package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/** Menu of a failed chat message (delete, send again): the chosen index goes to the listener with this dialog. */
public class ChatItemMenuDialog extends app.PopupFragment implements ChoiceListAdapter.OnChoiceClickListener, View.OnClickListener {
    public interface OnDialogItemClickListener {
        void onMenuItemSelected(BaseDialogFragment dialog, int which);
    }

    public String[] items;
    public OnDialogItemClickListener onDialogItemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choice_list, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.choice_recycler_view);
        ChoiceListAdapter adapter = new ChoiceListAdapter(this);
        adapter.items = new ArrayList<String>(Arrays.asList(this.items));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.findViewById(R.id.choice_button_0ad).setOnClickListener(this);
        return view;
    }

    @Override
    public void onChoiceClick(int position) {
        if (this.onDialogItemClickListener != null) {
            this.onDialogItemClickListener.onMenuItemSelected(this, position);
        }
        close();
    }

    @Override
    public void onClick(View view) {
        close();
    }
}
