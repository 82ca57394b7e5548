package o;

/** Hands an operation's result, or its failure status, to the task completion it runs for. */
public class PreferredColorSpace<ResultT> {
    final Object operation;
    final TaskCompletion source;

    public PreferredColorSpace(Object operation, TaskCompletion source) {
        this.operation = operation;
        this.source = source;
    }

    public final void onResult(ResultT result) {
        source.setResult(result);
    }

    public final void onFailure(com.google.android.gms.common.api.Status status) {
        source.setException(status);
    }
}
