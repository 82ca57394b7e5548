package o;

/** PreferredColorSpace under the name some operations use. */
public class OperationCallback<ResultT> extends PreferredColorSpace<ResultT> {
    public OperationCallback(Object operation, TaskCompletion source) {
        super(operation, source);
    }
}
