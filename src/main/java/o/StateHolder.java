/*
 * Pairs a StateInfo with a StateItem, both plain nested holders; StateItemTypeAdapter writes and
 * reads only StateItem's name and value fields.
 */
package o;

public class StateHolder {
    public StateInfo info;
    public StateItem item;

    public static class StateItem {
        public String name;
        String value;
        private StateHolder holder;
    }

    public static class StateInfo {
        public String label;
        private StateHolder holder;
        String note;
        String summary;
        String detail;
    }
}
