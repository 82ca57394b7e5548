package common;

/** The writer a schema writes to: a MessageOutput. */
final class OutputWriter {
    final MessageOutput output;

    private OutputWriter(MessageOutput output) {
        this.output = output;
    }

    static OutputWriter forOutput(MessageOutput output) {
        return new OutputWriter(output);
    }
}
