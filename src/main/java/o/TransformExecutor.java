package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TransformExecutor {
    private static final ExecutorService EXECUTOR = new ThreadPoolExecutor(0, 4, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), new app.NamedThreadFactory("GAC_Transform", (byte) 0));

    public static ExecutorService executor() {
        return EXECUTOR;
    }
}
