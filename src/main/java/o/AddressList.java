package o;

import java.util.ArrayList;

/** The addresses of the Remote Config value SocketService geocodes once a day, one per line or comma. */
public final class AddressList {
    public final ArrayList<String> values = new ArrayList<>();

    public AddressList(String text) {
        if (text == null) {
            return;
        }
        for (String value : text.split("[,\\n]")) {
            if (!value.trim().isEmpty()) {
                this.values.add(value.trim());
            }
        }
    }

    public final String get(int index) {
        return this.values.get(index);
    }
}
