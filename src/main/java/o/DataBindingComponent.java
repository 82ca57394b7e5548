package o;

/**
 * Component handed to the bindings when they are created; the layouts here use no binding
 * adapters, so it declares none.
 */
public interface DataBindingComponent {
}
