package app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The card reader's integrity-check log: table integrity (id, serial, date, result, message),
 * written after each check and listed by the integrity log screen.
 */
public class IntegrityDbHelper extends SQLiteOpenHelper {

    public IntegrityDbHelper(Context context) {
        super(context, "integrity.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE integrity (id INTEGER PRIMARY KEY AUTOINCREMENT, serial TEXT, date TEXT, result TEXT, message TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(IntegrityRecord record) {
        ContentValues values = new ContentValues();
        values.put("serial", record.serialNumber);
        values.put("date", record.checkedAt);
        values.put("result", record.result);
        values.put("message", record.errorMessage);
        getWritableDatabase().insert("integrity", null, values);
    }
}
