package app;

/** A hook that may replace a value on its way through SafeParcelWriter.Hooks. */
public interface HookFunction {
    Object apply(Object value) throws Throwable;
}
