package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The chat screen's preset phrase picker: the chosen row's index goes to the listener. */
public class PresetMessageFragment extends app.PopupFragment implements ChoiceListAdapter.OnChoiceClickListener, View.OnClickListener {
    public interface OnPresetSelectedListener {
        void onItemSelected(int index);
    }

    public ArrayList<String> presetList;
    private final OnPresetSelectedListener listener;

    public PresetMessageFragment(Object listener) {
        this.listener = (OnPresetSelectedListener) listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choice_list, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.choice_recycler_view);
        ChoiceListAdapter adapter = new ChoiceListAdapter(this);
        adapter.items = this.presetList != null ? this.presetList : new ArrayList<String>();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.findViewById(R.id.choice_button_0ad).setOnClickListener(this);
        return view;
    }

    @Override
    public void onChoiceClick(int position) {
        this.listener.onItemSelected(position);
        close();
    }

    @Override
    public void onClick(View view) {
        close();
    }
}
