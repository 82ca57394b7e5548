package app;

/** BinderStub under the name its stubs extend. */
public class BinderStub extends o.BinderStub {
    public BinderStub(String descriptor) {
        super(descriptor);
    }
}
