package o;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ConcurrencyTest {

    /** Scheduler that keeps tasks until the test runs them. */
    static final class QueueScheduler extends Scheduler {
        final List<Runnable> tasks = new ArrayList<>();
        int cancelled;

        @Override
        public Disposable _access$400(Runnable task) {
            tasks.add(task);
            return () -> { cancelled++; tasks.remove(task); };
        }

        void runAll() {
            while (!tasks.isEmpty()) tasks.remove(0).run();
        }
    }

    static final class Recorder<T> implements ForwardingCondition<T> {
        final List<Object> events = new ArrayList<>();
        Disposable handle;

        @Override public void _access$500(Disposable d) { handle = d; events.add("subscribed"); }
        @Override public void _access$300(T value) { events.add(value); }
        @Override public void GLSurfaceView(Throwable error) { events.add(error); }
    }

    static <T> SingleSource<T> just(T value, Throwable error) {
        return observer -> {
            observer._access$500(() -> { });
            if (error != null) observer.GLSurfaceView(error); else observer._access$300(value);
        };
    }

    @Test
    public void sourcesDeliverValueOrFailureOnTheScheduler() {
        QueueScheduler scheduler = new QueueScheduler();
        Recorder<String> ok = new Recorder<>();
        new AllSucceedObservable<>(just("v", null), scheduler)._access$200(ok);
        assertEquals(1, ok.events.size());          // only subscribed until the scheduler runs
        scheduler.runAll();
        assertEquals("v", ok.events.get(1));

        RuntimeException boom = new RuntimeException("boom");
        Recorder<String> failed = new Recorder<>();
        new AllSucceedObservable<>(just("v", boom), scheduler)._access$200(failed);
        scheduler.runAll();
        assertSame(boom, failed.events.get(1));

        // Subscribing on the scheduler: nothing reaches the source until it runs, and cancelling
        // first drops the scheduled subscription.
        Recorder<String> later = new Recorder<>();
        new CompleteAllObservable<>(just("w", null), scheduler)._access$200(later);
        assertEquals(1, scheduler.tasks.size());
        scheduler.runAll();
        assertEquals("w", later.events.get(later.events.size() - 1));
        Recorder<String> cancelled = new Recorder<>();
        new CompleteAllObservable<>(just("x", null), scheduler)._access$200(cancelled);
        cancelled.handle._access$400();
        assertEquals(1, scheduler.cancelled);
        assertTrue(scheduler.tasks.isEmpty());
        assertFalse(cancelled.events.contains("x"));
    }

    @Test
    public void scheduledTaskLeavesItsParentAndCancelsItsFuture() throws Exception {
        List<Disposable> removed = new ArrayList<>();
        AtomicInteger runs = new AtomicInteger();
        ScheduledRunnable task = new ScheduledRunnable(runs::incrementAndGet, t -> removed.add(t));
        task.call();
        assertEquals(1, runs.get());
        assertEquals(1, removed.size());

        ScheduledRunnable pending = new ScheduledRunnable(runs::incrementAndGet, t -> removed.add(t));
        FutureTask<Object> future = new FutureTask<>((Callable<Object>) pending);
        pending.setFuture(future);
        pending._access$400();
        assertTrue(future.isCancelled());
        assertEquals(2, removed.size());
        pending._access$400();                      // a second cancel does nothing
        assertEquals(2, removed.size());

        // A failing task is reported and still leaves its parent.
        Thread.UncaughtExceptionHandler old = Thread.currentThread().getUncaughtExceptionHandler();
        List<Throwable> reported = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> reported.add(e));
        try {
            new ScheduledRunnable(() -> { throw new IllegalStateException("x"); }, t -> removed.add(t)).run();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(old);
        }
        assertEquals(1, reported.size());
        assertEquals(3, removed.size());
    }

    @Test
    public void treeIsWalkedDepthFirstWithEnterAndLeave() {
        TreeNode root = new TreeNode(), a = new TreeNode(), b = new TreeNode(), a1 = new TreeNode();
        link(root, a); link(root, b); link(a, a1);
        List<String> log = new ArrayList<>();
        new SmoothRateLimiter(new TreeVisitor() {
            @Override public void head(TreeNode n, int depth) { log.add("+" + name(n, root, a, b, a1) + depth); }
            @Override public void tail(TreeNode n, int depth) { log.add("-" + name(n, root, a, b, a1) + depth); }
        }).traverse(root);
        assertEquals("[+r0, +a1, +c2, -c2, -a1, +b1, -b1, -r0]", log.toString());
    }

    private static void link(TreeNode parent, TreeNode child) {
        child.parent = parent;
        parent.children.add(child);
    }

    private static String name(TreeNode n, TreeNode r, TreeNode a, TreeNode b, TreeNode c) {
        return n == r ? "r" : n == a ? "a" : n == b ? "b" : "c";
    }

    @Test
    public void sharedPoolRunsAtMostTwoTasksAtOnce() throws Exception {
        ExecutorService pool = app.GacExecutors.getExecutor();
        AtomicInteger running = new AtomicInteger(), peak = new AtomicInteger();
        List<Future<String>> results = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            results.add(pool.submit(() -> {
                peak.accumulateAndGet(running.incrementAndGet(), Math::max);
                Thread.sleep(30);
                running.decrementAndGet();
                return Thread.currentThread().getName();
            }));
        }
        for (Future<String> f : results) assertEquals("GAC_Executor", f.get(5, TimeUnit.SECONDS));
        assertEquals(2, peak.get());
    }
}
