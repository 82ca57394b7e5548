/*
 * Timer task that posts an empty message to RouteMapActivity's handler on each tick, so the map
 * work runs on the handler's thread.
 */
package o;

import java.util.TimerTask;

final class RouteRefreshTask extends TimerTask {
    private RouteMapActivity activity;

    RouteRefreshTask(RouteMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.handler.sendEmptyMessage(0);
    }
}
