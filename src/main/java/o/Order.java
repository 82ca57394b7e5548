package o;

/** Order in which a field writer takes the fields of a message. */
final class Order {
    private Order() {
    }

    enum Direction {
        ASCENDING,
        DESCENDING
    }
}
