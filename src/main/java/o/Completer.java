/*
 * Producer side of a task: each instance creates one CompletableTask, every setter forwards to it,
 * and getTask hands out that same object for consumers to observe.
 */
package o;

public class Completer<TResult> {
   public final CompletableTask<TResult> source;

   public Completer() {
      this.source = new CompletableTask<>();
   }

   public final void setResult(TResult result) {
      this.source.setResult(result);
   }

   public final boolean trySetResult(TResult result) {
      return this.source.trySetResult(result);
   }

   public final void setException(Exception exception) {
      this.source.setException(exception);
   }

   public final boolean trySetException(Exception exception) {
      return this.source.trySetException(exception);
   }

   /**
    * Returns the same instance on every call, so all callers observe one completion.
    */
   public final ResultTask<TResult> getTask() {
      return this.source;
   }
}
