package app;

import java.util.Map;
import java.util.Set;

/** Per-priority upload constraints: a base delay, a cap on the delay, and the device conditions a job waits for. */
public final class SchedulerConfig {
    public enum Flag {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }

    public static final class ConfigValue {
        private final long delta;
        private final long maxAllowedDelay;
        private final Set<Flag> flags;

        public ConfigValue(long delta, long maxAllowedDelay, Set<Flag> flags) {
            this.delta = delta;
            this.maxAllowedDelay = maxAllowedDelay;
            this.flags = flags;
        }

        public long getDelta() {
            return delta;
        }

        public long getMaxAllowedDelay() {
            return maxAllowedDelay;
        }

        public Set<Flag> getFlags() {
            return flags;
        }
    }

    private final Map<TransportPriority, ConfigValue> constraints;
    private final EventClock clock;

    public interface EventClock {
        long getTime();
    }

    public SchedulerConfig(EventClock clock, Map<TransportPriority, ConfigValue> constraints) {
        this.clock = clock;
        this.constraints = constraints;
    }

    public Map<TransportPriority, ConfigValue> getConstraints() {
        return constraints;
    }

    /**
     * Milliseconds to wait before the next attempt: the base delay doubled for every earlier
     * attempt, at most the priority's cap, and never less than the time left until eventTime.
     */
    public long getDelay(TransportPriority priority, long eventTime, int attemptNumber) {
        ConfigValue value = constraints.get(priority);
        long untilEvent = eventTime - clock.getTime();
        long backoff = value.getDelta();
        for (int i = 1; i < attemptNumber && backoff < value.getMaxAllowedDelay(); i++) {
            backoff *= 2;
        }
        backoff = Math.min(backoff, value.getMaxAllowedDelay());
        return Math.max(untilEvent, backoff);
    }
}
