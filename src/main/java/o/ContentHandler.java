package o;

/** The handler of a list's content rows (view type 1). */
public class ContentHandler extends ItemTypeHandler {
}
