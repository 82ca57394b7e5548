package o;

/** The handler of a list's header rows (view type 0). */
public class HeaderHandler extends ItemTypeHandler {
}
