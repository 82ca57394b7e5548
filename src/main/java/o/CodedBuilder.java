package o;

final class CodedBuilder {
    private final byte[] buffer;
    private final CodedOutput output;

    public final CodedOutput getOutput() {
        return this.output;
    }

    CodedBuilder(int i, CodedBuilderMarker marker) {
        this.buffer = new byte[i];
        this.output = CodedOutput.newInstance(this.buffer);
    }

    public final ProtoBytes build() {
        this.output.checkNoSpaceLeft();
        return new ArrayProtoBytes(this.buffer);
    }
}
