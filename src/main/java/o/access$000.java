package o;

/** o.ParcelableBase under the decompiler name its subclasses use. */
public abstract class access$000 extends ParcelableBase {
}
