package app;

/** The call of a reload: sends the user's id token, as ReloadCallback does. */
final class OperationCall implements ClientCall {
    private final ReloadCallback call;

    OperationCall(ReloadOperation operation) {
        this.call = new ReloadCallback(operation);
    }

    @Override
    public final void accept(Object client, Object source) {
        call.accept(client, source);
    }
}
