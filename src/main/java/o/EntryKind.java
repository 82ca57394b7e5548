package o;

/** Name under which a switch map reaches the message operations (common.OrdinalSource). */
final class EntryKind {
    private EntryKind() {
    }

    static common.OrdinalSource[] allKinds() {
        return common.OrdinalSource.valueArray();
    }
}
