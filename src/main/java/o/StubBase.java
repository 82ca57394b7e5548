package o;

/** BinderStub under the name its stubs extend. */
public class StubBase extends BinderStub {
    public StubBase(String descriptor) {
        super(descriptor);
    }
}
