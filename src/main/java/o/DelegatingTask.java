package o;

abstract class DelegatingTask<T, U> extends Stream<U> {
   protected final StreamSource<T> source;

   DelegatingTask(StreamSource<T> source) {
      this.source = source;
   }
}
