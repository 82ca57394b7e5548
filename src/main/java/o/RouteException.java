package o;

import java.io.IOException;

public final class RouteException extends RuntimeException {
    public IOException firstException;
    public IOException lastException;

    public RouteException(IOException exception) {
        super(exception);
        this.firstException = exception;
        this.lastException = exception;
    }
}
