/*
 * Picks converters by target type: responseConverter for response values and requestConverter for
 * request values, each returning null when nothing matches. The nested converters are stateless
 * singletons reached through INSTANCE. Several of them close the ResponseContent they are given,
 * so whoever calls them hands that value over.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

final class SmoothRateLimiter$SmoothBursty extends ValueConverter.Factory {
    /**
     * Cleared after the first NoClassDefFoundError from the UnitValue check, so later calls skip
     * that check and go straight to null.
     */
    private boolean enabled = true;

    @Override
    public final ValueConverter<ResponseContent, ?> responseConverter(Type type, Annotation[] annotations, ClientConfig client) {
        if (type == ResponseContent.class) {
            // With an UncheckedExecutionException annotation the value is passed through unchanged
            // and left open; otherwise it is buffered and then closed.
            if (Striped$Utils.isAnnotationPresent(annotations, UncheckedExecutionException.class)) {
                return InterruptibleCastConverter.INSTANCE;
            }
            return IdentityCloser.INSTANCE;
        } else if (type == Void.class) {
            // A Void result only needs the value closed; that converter returns null.
            return CloseConverter.INSTANCE;
        } else {
            if (enabled) {
                try {
                    if (type == UnitValue.class) {
                        return CloseReturningConverter.INSTANCE;
                    }
                } catch (NoClassDefFoundError e) {
                    // the unit type is not available at runtime, stop checking for it
                    enabled = false;
                }
            }
            return null;
        }
    }

    @Override
    public final ValueConverter<?, RequestContent> requestConverter(Type type) {
        // Matches on the raw type, so any RequestContent subtype, generic or not, gets the
        // pass-through converter.
        if (RequestContent.class.isAssignableFrom(Striped$Utils.getRawType(type))) {
            return RequestPassThroughConverter.INSTANCE;
        }
        return null;
    }

    static final class IdentityCloser implements ValueConverter {
        static final IdentityCloser INSTANCE = new IdentityCloser();

        private static ResponseContent apply(ResponseContent value) {
            try {
                // finally closes the original even when buffering throws, so apply never leaves
                // the passed value open.
                return Striped$Utils.buffer(value);
            } finally {
                value.close();
            }
        }

        @Override
        public final Object convert(Object obj) {
            return apply((ResponseContent) obj);
        }
    }

    static final class RequestPassThroughConverter implements ValueConverter {
        static final RequestPassThroughConverter INSTANCE = new RequestPassThroughConverter();

        @Override
        public final Object convert(Object obj) {
            return (RequestContent) obj;
        }
    }

    static final class InterruptibleCastConverter implements ValueConverter {
        static final InterruptibleCastConverter INSTANCE = new InterruptibleCastConverter();

        @Override
        public final Object convert(Object obj) {
            return (ResponseContent) obj;
        }
    }

    static final class ToStringConverter implements ValueConverter {
        static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public final Object convert(Object obj) {
            // A null input throws NullPointerException.
            return obj.toString();
        }
    }

    static final class CloseReturningConverter implements ValueConverter {
        static final CloseReturningConverter INSTANCE = new CloseReturningConverter();

        @Override
        public final Object convert(Object obj) {
            ((ResponseContent) obj).close();
            // The content is closed first; only the UnitValue.INSTANCE singleton is returned.
            return UnitValue.INSTANCE;
        }
    }

    static final class CloseConverter implements ValueConverter {
        static final CloseConverter INSTANCE = new CloseConverter();

        @Override
        public final Object convert(Object obj) {
            ((ResponseContent) obj).close();
            return null;
        }
    }
}
