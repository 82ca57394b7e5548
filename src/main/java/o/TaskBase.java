package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

/**
 * Client of the SMS retriever service: each call runs as a task on the service's client once it has
 * connected; the task fails when the service can't be reached.
 */
public abstract class TaskBase {
    private final Context context;

    public TaskBase(Context context) {
        this.context = context;
    }

    /** Starts the retriever; the task succeeds once the service has started listening. */
    public abstract ResultTask<Void> getTask();

    protected final <R> ResultTask<R> buildTask(final TaskBuilder<SmsRetrieverApiClient, R> call) {
        final CompletableTask<R> task = new CompletableTask<>();
        final SmsRetrieverApiClient[] client = new SmsRetrieverApiClient[1];
        final TaskCompletion completion = new TaskCompletion() {
            @Override
            @SuppressWarnings("unchecked")
            public void setResult(Object result) {
                super.setResult(result);
                task.trySetResult((R) result);
                client[0].disconnect();
            }

            @Override
            public void setException(Status status) {
                super.setException(status);
                task.trySetException(new ApiFailure(status));
                client[0].disconnect();
            }
        };
        client[0] = new SmsRetrieverApiClient(this.context, Looper.getMainLooper(), new GmsClientBase.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                call.execute(client[0], completion);
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        }, result -> task.trySetException(new ApiFailure(new Status(result.getErrorCode(), result.getErrorMessage()))), null);
        client[0].connect();
        return task;
    }
}
