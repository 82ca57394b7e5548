package app;

/** o.ObjectWrapper (IObjectWrapper) under the name the map binders of this package use. */
public interface WrappedObject extends o.ObjectWrapper {
}
