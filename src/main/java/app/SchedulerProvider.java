/*
 * Holds one Scheduler chosen at class load and returns it through an optional runtime hook. The
 * static initializer builds four Callables, each returning a singleton from its holder class, and
 * passes each through its installed hook or runs it directly. Only the capacity result is stored.
 * SchedulerWarmup.initialize runs after that store and before the defaults step.
 */
package app;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SchedulerProvider {
    /**
     * Assigned once in the static initializer to whatever the capacity step produced.
     */
    private static Scheduler scheduler;

    /**
     * Each Callable returns a constant of a nested holder class. The JVM creates that scheduler
     * only when the holder class is first used, not when SchedulerProvider loads.
     */
    static final class CapacityCallable implements Callable<Scheduler> {
        CapacityCallable() {
        }

        @Override
        public final Scheduler call() {
            return CapacityHolder.CAPACITY;
        }
    }

    static final class CapacityHolder {
        static final Scheduler CAPACITY = new ImmediateScheduler();

        CapacityHolder() {
        }
    }

    static final class DefaultCapacityHolder {
        static final Scheduler DEFAULT = new DefaultCapacityScheduler();

        DefaultCapacityHolder() {
        }
    }

    static final class DefaultsCallable implements Callable<Scheduler> {
        DefaultsCallable() {
        }

        @Override
        public final Scheduler call() {
            return DefaultsHolder.DEFAULTS;
        }
    }

    static final class DefaultsHolder {
        static final Scheduler DEFAULTS = new DefaultsScheduler();

        DefaultsHolder() {
        }
    }

    /**
     * Returns DefaultCapacityHolder.DEFAULT.
     */
    static final class NullCallable implements Callable<Scheduler> {
        NullCallable() {
        }

        @Override
        public final Scheduler call() {
            return DefaultCapacityHolder.DEFAULT;
        }
    }

    static final class SchedulerCallable implements Callable<Scheduler> {
        SchedulerCallable() {
        }

        @Override
        public final Scheduler call() {
            return SchedulerHolder.SCHEDULER;
        }
    }

    static final class SchedulerHolder {
        static final Scheduler SCHEDULER = new PrimaryScheduler();

        SchedulerHolder() {
        }
    }

    public static Scheduler getScheduler() {
        Scheduler capacity = scheduler;
        // The hook is read on every call, so one installed after class load still wraps the stored
        // scheduler. With no hook, the stored scheduler is returned unchanged.
        final HookFunction schedulerHook = SafeParcelWriter.Hooks.schedulerService;
        return schedulerHook == null ? capacity : (Scheduler) SafeParcelWriter.Hooks.runWith(schedulerHook, capacity);
    }

    // Each callable goes through its installed hook, if any; only the capacity result is kept.
    static {
        Callable<Scheduler> callable = new SchedulerCallable();
        Objects.requireNonNull(callable, "Scheduler Callable can't be null");
        HookFunction schedulerCallableHook = SafeParcelWriter.Hooks.schedulerCallableService;
        if (schedulerCallableHook == null) {
            // Without a hook, the result of running the callable is discarded.
            SafeParcelWriter.Hooks.runDirect(callable);
        } else {
            // A hook's result is only checked for null and then dropped.
            Objects.requireNonNull(SafeParcelWriter.Hooks.runWith(schedulerCallableHook, callable),
                    "Scheduler Callable result can't be null");
        }
        Callable<Scheduler> nullCallable = new NullCallable();
        Objects.requireNonNull(nullCallable, "Scheduler Callable can't be null");
        HookFunction nullCallableHook = SafeParcelWriter.Hooks.nullCallableService;
        if (nullCallableHook == null) {
            SafeParcelWriter.Hooks.runDirect(nullCallable);
        } else {
            Objects.requireNonNull(SafeParcelWriter.Hooks.runWith(nullCallableHook, nullCallable),
                    "Scheduler Callable result can't be null");
        }
        Callable<Scheduler> capacityCallable = new CapacityCallable();
        Objects.requireNonNull(capacityCallable, "Scheduler Callable can't be null");
        HookFunction capacityCallableHook = SafeParcelWriter.Hooks.capacityCallableService;
        Scheduler capacity;
        if (capacityCallableHook == null) {
            // Unlike the other three steps, this result is kept in scheduler.
            capacity = SafeParcelWriter.Hooks.runDirect(capacityCallable);
        } else {
            Object capacityResult = SafeParcelWriter.Hooks.runWith(capacityCallableHook, capacityCallable);
            // A null hook result throws NullPointerException inside class initialization. That
            // surfaces as ExceptionInInitializerError, and later uses of the class throw
            // NoClassDefFoundError.
            Objects.requireNonNull(capacityResult, "Scheduler Callable result can't be null");
            // A hook result that is not a Scheduler fails this cast with ClassCastException, which
            // also aborts class initialization.
            capacity = (Scheduler) capacityResult;
        }
        scheduler = capacity;
        // Runs after scheduler is assigned, so anything it does through getScheduler sees the
        // capacity scheduler rather than null.
        SchedulerWarmup.initialize();
        Callable<Scheduler> defaultsCallable = new DefaultsCallable();
        Objects.requireNonNull(defaultsCallable, "Scheduler Callable can't be null");
        HookFunction defaultsCallableHook = SafeParcelWriter.Hooks.defaultsCallableService;
        if (defaultsCallableHook == null) {
            SafeParcelWriter.Hooks.runDirect(defaultsCallable);
        } else {
            Objects.requireNonNull(SafeParcelWriter.Hooks.runWith(defaultsCallableHook, defaultsCallable),
                    "Scheduler Callable result can't be null");
        }
    }
}
