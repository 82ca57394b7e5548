/*
 * Builds a scheduled executor from a pool size and a priority.
 */
package internal;

import java.util.concurrent.ScheduledExecutorService;

public abstract interface ScheduledExecutorFactory
{
  public abstract ScheduledExecutorService createExecutor(int poolSize, int priority);
}
