package o;

final class ResultAdapter implements ClientCall {
    private final CallRequest position;

    @Override
    public final void accept(Object obj, Object obj2) {
        ((ServiceBinder) ((ServiceClient) obj).getService()).execute(
                new CallCallback(this.position, (CallResult) obj2));
    }

    ResultAdapter(CallRequest position) {
        this.position = position;
    }
}
