/*
 * Single-method callback that receives a delegate of type T to act on.
 */
package o;

public interface LifecycleDelegateCallback<T extends LifecycleDelegate> {
    void apply(T delegate);
}
