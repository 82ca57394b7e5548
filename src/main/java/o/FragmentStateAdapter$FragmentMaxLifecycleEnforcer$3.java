package o;

/** Builder of setUserInputEnabled: sets its label, alpha value and mode. */
public final class FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3 extends getVerifier<setUserInputEnabled, FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3> {
    FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3(Object marker) {
        super(setUserInputEnabled.instance);
    }

    public final FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3 setLabel(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        setUserInputEnabled.setLabel(this.instance, value);
        return this;
    }

    public final FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3 setAlphaValue(getRootAlpha value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        setUserInputEnabled.setAlphaValue(this.instance, value);
        return this;
    }

    public final FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3 setMode(getConnectivityMonitorFactory value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        setUserInputEnabled.setMode(this.instance, value);
        return this;
    }
}
