package app;

/** o.ParcelableBase under the name the classes of this package use. */
public abstract class ParcelableBase extends o.ParcelableBase {
}
