/*
 * Describes an operation named "delete" whose execution calls zza on its callback and then
 * completes with a null result; createTask wraps it in a DeleteCall for the task builder.
 */
package o;

import com.google.firebase.auth.internal.zzan;

final class DeleteOperation extends ApiOperation<Void, zzan> {
    @Override // o.ApiOperation
    public final void execute() {
        this.callback.zza();
        setResult(null);
    }

    @Override // o.ApiOperation
    public final String getName() {
        return "delete";
    }

    @Override // o.ApiOperation
    public final TaskBuilder<AuthClient, Void> createTask() {
        return TaskBuilder.builder().setOperation(new DeleteCall(this)).build();
    }

    public DeleteOperation() {
        super(5);
    }
}
