/*
 * Pairs a service with the parsed form of a name string, checking both on construction. The nested
 * UndeliverableException is an IllegalStateException built from a format string with arguments, a
 * plain message, or a cause.
 */
package o;

public final class SmoothRateLimiter$NamedMethodHolder {
    public final ServiceManager$NoOpService holder;
    public final ParsedName method;

    public SmoothRateLimiter$NamedMethodHolder(String str, ServiceManager$NoOpService service) {
        // trim runs first, so a null string throws NullPointerException; a blank string such as "
        // " is rejected as empty before the service is checked for null.
        String trim = str.trim();
        if (trim == null || trim.length() == 0) {
            throw new IllegalArgumentException("String must not be empty");
        } else if (service != null) {
            method = SimpleTimeLimiter$Name$Parser.parse(trim);
            holder = (service);
        } else {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    public static final class UndeliverableException extends IllegalStateException {
        public UndeliverableException(String str, Object... args) {
            // Uses String.format, so the arguments must match the placeholders in str or
            // formatting throws.
            super(String.format(str, args));
        }

        public UndeliverableException(String str) {
            super(str);
        }

        public UndeliverableException(Throwable th) {
            super("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | " + th, th);
        }
    }
}
