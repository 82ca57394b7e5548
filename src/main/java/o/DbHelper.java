package o;

import android.content.Context;

/** The integrity log screen's name for the integrity database. */
public class DbHelper extends app.IntegrityDbHelper {

    public DbHelper(Context context) {
        super(context);
    }
}
