package app;

/** The ILocationCallback binder that a location callback is registered with. */
public abstract class CallbackTransportBase extends internal.LocationCallbackStub {
}
