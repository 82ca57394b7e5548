package core;

import android.content.Context;

/** The balloon of the route panel's markers (see app.MapBalloonAdapter). */
public class RouteBalloonAdapter extends app.MapBalloonAdapter {
    public RouteBalloonAdapter(Context context) {
        super(context);
    }
}
