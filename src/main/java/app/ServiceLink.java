package app;

import android.content.ServiceConnection;

/** The connection an adapter binds its service with. */
public interface ServiceLink extends ServiceConnection {
}
