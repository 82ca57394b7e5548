package common;

/** The reader a schema merges from: a MessageInput. */
final class InputReader {
    final MessageInput input;

    private InputReader(MessageInput input) {
        this.input = input;
    }

    static InputReader forInput(MessageInput input) {
        return new InputReader(input);
    }
}
