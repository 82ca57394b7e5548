/*
 * Base for Observable stages that wrap an upstream source, kept for subclasses to subscribe to.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

abstract class DelegatingTask<T, U> extends Observable<U> {
   protected final ObservableSource<T> source;

   DelegatingTask(ObservableSource<T> source) {
      this.source = source;
   }
}
