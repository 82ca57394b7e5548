package o;

/** Name under which a switch map reaches the message operations (common.OrdinalSource). */
final class ValueKind {
    private ValueKind() {
    }

    static common.OrdinalSource[] allValues() {
        return common.OrdinalSource.valueArray();
    }
}
