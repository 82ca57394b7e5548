package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Turns a value of one type into another, e.g. a reply body into the object a call returns.
 */
public interface ValueConverter<F, T> {
    T convert(F value) throws IOException;

    /**
     * Offers converters for the types it knows; null means it has none for that type.
     */
    abstract class Factory {
        public ValueConverter<ResponseContent, ?> responseConverter(Type type, Annotation[] annotations, ClientConfig client) {
            return null;
        }

        public ValueConverter<?, RequestContent> requestConverter(Type type) {
            return null;
        }
    }
}
