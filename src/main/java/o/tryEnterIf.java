package o;

import java.io.IOException;

public final class tryEnterIf extends RuntimeException {
    public IOException firstException;
    public IOException lastException;

    public tryEnterIf(IOException exception) {
        super(exception);
        this.firstException = exception;
        this.lastException = exception;
    }
}
