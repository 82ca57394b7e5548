package o;

import java.util.HashMap;

/** Map of animation data keyed by property name. */
public class PropertyMap<K, V> extends HashMap<K, V> {
}
