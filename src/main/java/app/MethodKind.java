package app;

/** Name under which a switch map reaches the message operations (common.OrdinalSource). */
final class MethodKind {
    private MethodKind() {
    }

    static common.OrdinalSource[] kinds() {
        return common.OrdinalSource.valueArray();
    }
}
