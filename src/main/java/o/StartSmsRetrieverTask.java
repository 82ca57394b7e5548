package o;

import android.content.Context;

public final class StartSmsRetrieverTask extends TaskBase {
    public StartSmsRetrieverTask(Context context) {
        super(context);
    }

    @Override
    public final ResultTask<Void> getTask() {
        // Starting the retriever is wrapped as a task keyed by FeatureHolder.FEATURES.
        return buildTask(TaskBuilder.newBuilder().call(new ResultAdapter(this))
                .setKey(FeatureHolder.FEATURES).build());
    }
}
