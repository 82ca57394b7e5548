/*
 * Shows a list of strings in a popup and reports which row was tapped. The caller sets items
 * before the view is created, since onCreateView hands them to the adapter. A tap on a row calls
 * the listener with its position and closes the popup, while a tap on the close view only closes
 * it.
 */
package app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import o.ChoiceListAdapter;

public final class ChoiceListDialog extends PopupFragment implements ChoiceListAdapter.OnChoiceClickListener, View.OnClickListener {
   private ChoiceListDialog.SelectionListener listener;
   private ChoiceListAdapter adapter;
   public ArrayList<String> items;

   /**
    * The argument must implement SelectionListener, or the cast throws ClassCastException.
    */
   public ChoiceListDialog(Object argCallback) {
      this.listener = (ChoiceListDialog.SelectionListener)argCallback;
      this.getActivity();
      this.adapter = new ChoiceListAdapter(this);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(2131492965, container, false);
      RecyclerView recyclerView = (RecyclerView)view.findViewById(2131297016);
      ((LinearLayout)view.findViewById(2131296429)).setOnClickListener(this);
      this.adapter.items = this.items;
      recyclerView.setAdapter(this.adapter);
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
      return view;
   }

   @Override
   public final void onChoiceClick(int position) {
      this.listener.onSelected(position);
      this.close();
   }

   @Override
   public final void onClick(View view) {
      // Clicks from other view ids are ignored.
      if (view.getId() == 2131296429) {
         this.close();
      }
   }

   public interface SelectionListener {
      void onSelected(int position);
   }
}
