package o;

/** o.ParcelableBase under the decompiler name its subclasses use. */
public abstract class AbstractSafeParcelable extends ParcelableBase {
}
