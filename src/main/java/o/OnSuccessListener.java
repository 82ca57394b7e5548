package o;

/**
 * A single-method callback that receives a result; it has no failure method.
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult tresult);
}
