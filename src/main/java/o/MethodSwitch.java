package o;

/** Maps the runtime's method numbers (1 to 7) to the case numbers of the generated handleMethod. */
final class MethodSwitch {
    // 1 is-initialized, 2 set is-initialized, 3 message info, 4 new instance, 5 new builder,
    // 6 default instance, 7 parser
    static final int[] indexes = {6, 7, 3, 1, 2, 4, 5};

    private MethodSwitch() {
    }
}
