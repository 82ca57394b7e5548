package o;

/** Name under which a switch map reaches the message operations (common.OrdinalSource). */
final class SwitchTarget {
    private SwitchTarget() {
    }

    static common.OrdinalSource[] values() {
        return common.OrdinalSource.valueArray();
    }
}
