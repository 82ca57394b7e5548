/*
 * Runnable that renames the running thread to a formatted name while execute runs, then restores
 * the old name.
 */
package o;

public abstract class NamedRunnable implements Runnable {
    private String threadName;

    public NamedRunnable(String str, Object... objArr) {
        this.threadName = MessageFormatting.format(str, objArr);
    }

    protected abstract void execute();

    @Override
    public final void run() {
        String name = Thread.currentThread().getName();
        Thread.currentThread().setName(this.threadName);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(name);
        }
    }
}
