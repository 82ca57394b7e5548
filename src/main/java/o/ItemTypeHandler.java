package o;

/** Builds the rows of one view type of a list. */
public abstract class ItemTypeHandler {
}
