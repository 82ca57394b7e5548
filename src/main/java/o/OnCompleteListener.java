/*
 * A single callback that receives a ResultTask through onComplete.
 */
package o;

public abstract interface OnCompleteListener<TResult>
{
        public abstract void onComplete(ResultTask<TResult> task);
}
