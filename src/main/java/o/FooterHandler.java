package o;

/** The handler of a list's footer rows (view type 2). */
public class FooterHandler extends ItemTypeHandler {
}
