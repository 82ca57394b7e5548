package o;

/**
 * Holder of one Detail record.
 */
public class Details {

    public static class Detail {
        public String fieldA;
        public String fieldB;
        public String fieldC;
        public String fieldD;
    }

}
