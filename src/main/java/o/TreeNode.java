package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of an ordered tree: its parent and its children in order.
 */
public class TreeNode {
    public TreeNode parent;
    public final List<TreeNode> children = new ArrayList<>();

    /**
     * The next child of the same parent, or null for the last child and for a root.
     */
    public TreeNode nextSibling() {
        if (parent == null) {
            return null;
        }
        List<TreeNode> siblings = parent.children;
        int index = siblings.indexOf(this);
        return index + 1 < siblings.size() ? siblings.get(index + 1) : null;
    }
}
