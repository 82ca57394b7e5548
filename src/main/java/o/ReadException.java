package o;

import java.io.IOException;

/** Thrown by a field reader when its input cannot be read as the field asked for. */
class ReadException extends IOException {
    ReadException(String message) {
        super(message);
    }
}
