package o;

/** BinderStub under the name its stubs extend. */
public class BinderStubBase extends BinderStub {
    public BinderStubBase(String descriptor) {
        super(descriptor);
    }
}
