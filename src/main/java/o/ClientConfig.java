package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The converter factories of a client: the built-in ones first, then those it was given; the first
 * factory that offers a converter for a type wins.
 */
public final class ClientConfig {
    private final List<ValueConverter.Factory> factories = new ArrayList<>();

    public ClientConfig(List<ValueConverter.Factory> converterFactories) {
        this.factories.add(new SmoothRateLimiter$SmoothBursty());
        this.factories.addAll(converterFactories);
    }

    public final ValueConverter<ResponseContent, ?> responseConverter(Type type, Annotation[] annotations) {
        for (ValueConverter.Factory factory : this.factories) {
            ValueConverter<ResponseContent, ?> converter = factory.responseConverter(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseContent converter for " + type);
    }

    public final ValueConverter<?, RequestContent> requestConverter(Type type) {
        for (ValueConverter.Factory factory : this.factories) {
            ValueConverter<?, RequestContent> converter = factory.requestConverter(type);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("Could not locate RequestContent converter for " + type);
    }
}
