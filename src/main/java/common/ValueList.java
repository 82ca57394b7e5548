package common;

/**
 * List of items; FloatValueListTypeToken names the list type for Gson.
 */
public class ValueList {

    public static class Item {
    }

}
