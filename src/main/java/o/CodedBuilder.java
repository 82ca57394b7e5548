/*
 * Wraps a fixed-size byte array in a MessageOutput so that a message can be written into it, then
 * hands the same array over as ProtoBytes.
 */
package o;

import common.MessageOutput;

final class CodedBuilder {
    private final byte[] buffer;
    private final MessageOutput output;

    public final MessageOutput getOutput() {
        return this.output;
    }

    CodedBuilder(int i, CodedBuilderMarker marker) {
        this.buffer = new byte[i];
        this.output = MessageOutput.newInstance(this.buffer);
    }

    public final ProtoBytes build() {
        // Runs before the array is wrapped, so the output's remaining space is checked first.
        this.output.checkNoSpaceLeft();
        return new ArrayProtoBytes(this.buffer);
    }
}
