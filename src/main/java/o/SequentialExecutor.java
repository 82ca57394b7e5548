package o;

/**
 * One link of a chain of 8192-byte blocks, kept in SequentialExecutorPool between uses. state and
 * generation are the start and end of the bytes in use, cached marks a block shared with another
 * chain, and next/task link it to the following and preceding blocks.
 */
public final class SequentialExecutor {
    final byte[] data;
    int state;
    int generation;
    boolean cached;
    SequentialExecutor next;
    SequentialExecutor task;

    SequentialExecutor() {
        this.data = new byte[8192];
    }
}
