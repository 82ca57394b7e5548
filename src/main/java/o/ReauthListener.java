package o;

/** PreferredColorSpace under the name some operations use. */
public class ReauthListener<ResultT> extends PreferredColorSpace<ResultT> {
    public ReauthListener(Object operation, TaskCompletion source) {
        super(operation, source);
    }
}
