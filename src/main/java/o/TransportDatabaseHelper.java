package o;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/** The event store's database helper; PanelController asks it for the writable database. */
public abstract class TransportDatabaseHelper extends SQLiteOpenHelper {
    protected TransportDatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }
}
