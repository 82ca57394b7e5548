package o;

/** The item rows of an order shown by OrderDetailAdapter. */
public class OrderData {
    /** One item row: the title, a detail line, and the composition as prefix and suffix. */
    public static class Item {
        public String title = "";
        public String detail = "";
        public String prefix = "";
        public String suffix = "";
    }
}
