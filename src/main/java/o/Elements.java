package o;

import java.util.ArrayList;

/** Elements a query selected, in document order. */
public class Elements extends ArrayList<Element> {
}
