package o;

public final class SequentialExecutorPool {
  private SequentialExecutorPool() {}

  /** Largest total size the pool may hold; each pooled instance counts 8192 towards it. */
  private static final long MAX_POOL_SIZE = 65536L;

  /** The head of the sExecutorsPool linked list. */
  private static SequentialExecutor sExecutorsPool;

  /** Current size used by all cached Executors. */
  private static long sPoolSize;

  /**
   * Pops the head under the class lock. With an empty pool, a new executor is made outside the
   * lock.
   */
  static SequentialExecutor obtain() {
    synchronized (SequentialExecutorPool.class) {
      if (sExecutorsPool != null) {
        SequentialExecutor instance = sExecutorsPool;
        sExecutorsPool = instance.next;
        instance.next = null;
        sPoolSize -= 8192L;
        return instance;
      }
    }
    return new SequentialExecutor();
  }

  /** Recycle an existing sequential executor for later reuse. */
  public static void recycle(SequentialExecutor instance) {
    // Only detached executors with no pending task may be returned. Cached ones are never pooled.
    if (instance.next != null || instance.task != null) {
      throw new IllegalArgumentException();
    } else if (instance.cached) {
      return;
    }

    synchronized (SequentialExecutorPool.class) {
      // At most eight executors fit: 8 × 8192 = 65536. Beyond that, the instance is dropped.
      if (sPoolSize + 8192L <= MAX_POOL_SIZE) {
        sPoolSize += 8192L;
        instance.next = sExecutorsPool;
        // State and generation are reset so a reused executor starts from zero.
        instance.state = 0;
        instance.generation = 0;
        sExecutorsPool = instance;
      }
    }
  }
}
