package o;

/** The list whose rows an item type manager's handlers build. */
public class ListController {
}
