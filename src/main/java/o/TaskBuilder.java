package o;

/** The call an auth operation's task makes on its client; built once, run with the client and the task's completion. */
public final class TaskBuilder<A, R> {
    /** The call: the client to use and the completion to answer. */
    public interface Call<A, S> {
        void accept(A client, S source);
    }

    private final Call<A, Object> call;
    private final Feature[] features;

    private TaskBuilder(Call<A, Object> call, Feature[] features) {
        this.call = call;
        this.features = features;
    }

    public static <A, R> Builder<A, R> builder() {
        return new Builder<>();
    }

    public static <A, R> Builder<A, R> newBuilder() {
        return new Builder<>();
    }

    public static <A, R> Builder<A, R> create() {
        return new Builder<>();
    }

    /** Runs the call on the client; the call answers source. */
    public final void execute(A client, Object source) {
        call.accept(client, source);
    }

    /** Runs the call on the client as a remote call; the call answers source. */
    public final void run(A client, Object source) throws android.os.RemoteException {
        call.accept(client, source);
    }

    /** The features the service must offer for the call; null: none. */
    public final Feature[] getFeatures() {
        return features;
    }

    /** Whether missing features may be resolved by the service; always so for a built call. */
    public final boolean autoResolve() {
        return true;
    }

    public static final class Builder<A, R> {
        private Call<?, ?> call;
        private Feature[] features;

        public <P extends A, Q extends TaskCompletion> Builder<A, R> run(Call<P, Q> call) {
            this.call = call;
            return this;
        }

        public <P extends A, Q extends TaskCompletion> Builder<A, R> setOperation(Call<P, Q> call) {
            return run(call);
        }

        public <P extends A, Q extends TaskCompletion> Builder<A, R> setTask(Call<P, Q> call) {
            return run(call);
        }

        public <P extends A, Q extends TaskCompletion> Builder<A, R> call(Call<P, Q> call) {
            return run(call);
        }

        public <P extends A, Q extends TaskCompletion> Builder<A, R> withHandler(Call<P, Q> call) {
            return run(call);
        }

        /** The features of the service the call needs. */
        public Builder<A, R> setKey(Feature... features) {
            this.features = features;
            return this;
        }

        public Builder<A, R> setCall(Call<?, ?> call) {
            this.call = call;
            return this;
        }

        public Builder<A, R> withCallback(Call<? super A, TaskCompletion> call) {
            this.call = call;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <P, Q> TaskBuilder<P, Q> build() {
            Preconditions.checkArgument(call != null, "execute parameter required");
            return new TaskBuilder<>((Call<P, Object>) call, features);
        }
    }
}
