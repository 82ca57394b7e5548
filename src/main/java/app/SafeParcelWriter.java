package app;

import java.util.concurrent.Callable;

/** SafeParcelWriter under the name its callers use, with the scheduler hooks of SchedulerProvider. */
public class SafeParcelWriter extends o.SafeParcelWriter {
    /** Hooks that may replace schedulers; none is set unless a caller installs one. */
    public static final class Hooks {
        public static volatile HookFunction schedulerService;
        public static volatile HookFunction schedulerCallableService;
        public static volatile HookFunction nullCallableService;
        public static volatile HookFunction capacityCallableService;
        public static volatile HookFunction defaultsCallableService;

        private Hooks() {}

        public static Scheduler runDirect(Callable<Scheduler> callable) {
            try {
                return callable.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public static Object runWith(HookFunction hook, Object value) {
            try {
                return hook.apply(value);
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable t) {
                throw new RuntimeException(t);
            }
        }
    }
}
