package o;

/**
 * Called by SmoothRateLimiter.traverse on entering (head) and leaving (tail) each node.
 */
public interface TreeVisitor {
    void head(TreeNode node, int depth);

    void tail(TreeNode node, int depth);
}
