/*
 * Walks a tree depth-first without recursion, calling the visitor's head on entering a node and
 * tail on leaving it, with depth counted from the start node.
 */
package o;

public final class SmoothRateLimiter {
    private TreeVisitor visitor;

    public SmoothRateLimiter(TreeVisitor visitor) {
        this.visitor = visitor;
    }

    public final void traverse(TreeNode root) {
        int depth = 0;
        TreeNode node = root;
        while (node != null) {
            visitor.head(node, depth);
            if (node.children.size() > 0) {
                node = node.children.get(0);
                depth++;
            } else {
                // With no next sibling the walk climbs through parent, closing each node. For
                // example, a root with children A and B gives head root 0, head A 1, tail A 1,
                // head B 1, tail B 1, tail root 0.
                while (node.nextSibling() == null && depth > 0) {
                    visitor.tail(node, depth);
                    node = node.parent;
                    depth--;
                }
                visitor.tail(node, depth);
                if (node == root) {
                    return;
                }
                node = node.nextSibling();
            }
        }
    }
}
