package o;

/** An auth call that can be built into a task and can resend a phone verification. */
public interface AuthApiCall<A, ResultT> extends VerificationRequester {
    TaskBuilder<? extends A, ResultT> buildTask();

    String getOperationName();
}
