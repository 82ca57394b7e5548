/*
 * Holds an event's name, origin, parameter Bundle and timestamp as public mutable fields. toString
 * renders origin, name and params but not the timestamp.
 */
package o;

import android.os.Bundle;

public final class ServiceEvent {
    public String name;
    public String origin;
    public Bundle params;
    public long timestamp;

    public ServiceEvent(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        // A null params argument becomes an empty Bundle, so the field starts non-null.
        this.params = params != null ? params : new Bundle();
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        String name = this.origin;
        String name2 = this.name;
        String valueOf = String.valueOf(this.params);
        // Presizes the builder to the three value lengths plus 21. That 21 is the fixed text:
        // "origin=" is 7, ",name=" is 6 and ",params=" is 8.
        StringBuilder stringBuilder = new StringBuilder(((String.valueOf(name).length() + 21) + String.valueOf(name2).length()) + String.valueOf(valueOf).length());
        stringBuilder.append("origin=");
        stringBuilder.append(name);
        stringBuilder.append(",name=");
        stringBuilder.append(name2);
        stringBuilder.append(",params=");
        StringBuilder get = stringBuilder.append(valueOf);
        return get.toString();
    }
}
