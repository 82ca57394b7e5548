package o;

/** The call an auth operation's task makes on its client; built once, run with the client and the task's completion. */
public final class TaskBuilder<A, R> {
    /** The call: the client to use and the completion to answer. */
    public interface Call<A, S> {
        void accept(A client, S source);
    }

    private final Call<A, Object> call;

    private TaskBuilder(Call<A, Object> call) {
        this.call = call;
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

    public static final class Builder<A, R> {
        private Call<?, ?> call;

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
            return new TaskBuilder<>((Call<P, Object>) call);
        }
    }
}
