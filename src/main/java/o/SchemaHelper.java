package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens a one-table database of the main screen (crash, rider), creating the table on first use. */
public class SchemaHelper extends SQLiteOpenHelper {
    private final String createSql;
    private final String upgradeSql;

    public SchemaHelper(Context context, String name, String createSql, String upgradeSql) {
        super(context, name, null, 1);
        this.createSql = createSql;
        this.upgradeSql = upgradeSql;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(this.createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (this.upgradeSql != null && this.upgradeSql.length() > 0) {
            db.execSQL(this.upgradeSql);
        }
    }
}
