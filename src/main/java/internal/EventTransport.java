/*
 * Either schedules an event with a callback or sends it directly.
 */
package internal;

public abstract interface EventTransport<T>
{
  public abstract void schedule(TransportEvent<T> event, ScheduleCallback callback);
  
  public abstract void send(TransportEvent<T> event);
}
