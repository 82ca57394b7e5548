/*
 * Lists the rows of the integrity table in a RecyclerView, newest id first, and closes when a
 * given layout is clicked. onCreate creates the empty item list and the adapter before loadRows
 * runs, because loadRows appends to that list and then notifies that adapter.
 */
package o;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class IntegrityLogActivity extends Activity implements View.OnClickListener {
    private IntegrityAdapter adapter;
    private DbHelper dbHelper;
    /**
     * List handed to the adapter; loadRows fills it once and nothing clears it.
     */
    private ArrayList<IntegrityItem> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492897);
        this.items = new ArrayList<>();
        this.dbHelper = new DbHelper(getApplicationContext());
        ((LinearLayout) findViewById(2131296429)).setOnClickListener(this);
        RecyclerView main_rViewL = (RecyclerView) findViewById(2131297015);
        this.adapter = new IntegrityAdapter(this, this.items);
        main_rViewL.setAdapter(this.adapter);
        main_rViewL.setLayoutManager(new LinearLayoutManager(this));
        loadRows();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 2131296429) {
            finish();
        } 
    }

    private void loadRows() {
        DbHelper helper = this.dbHelper;
        ArrayList<IntegrityItem> itemList = new ArrayList<>();
        // SELECT * means columns are read by position, so a change in the table's column order
        // shifts every field; an empty table gives a cursor with no first row, and nothing is
        // added.
        Cursor cursor = helper.getWritableDatabase().rawQuery("SELECT * FROM integrity ORDER BY id DESC", null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    IntegrityItem item = new IntegrityItem();
                    // Column 0 is skipped; only columns 1 to 4 reach the item.
                    cursor.getString(0);
                    item.firstColumn = cursor.getString(1);
                    item.secondColumn = cursor.getString(2);
                    item.thirdColumn = cursor.getString(3);
                    item.fourthColumn = cursor.getString(4);
                    itemList.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        // Rows are gathered in a local list first, then appended in one step, and the adapter is
        // told once.
        this.items.addAll(itemList);
        this.adapter.notifyDataSetChanged();
    }
}
