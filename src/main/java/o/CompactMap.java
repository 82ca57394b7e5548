package o;

import java.util.HashMap;

/** Small map of the phone-verification cache. */
public class CompactMap<K, V> extends HashMap<K, V> {
}
