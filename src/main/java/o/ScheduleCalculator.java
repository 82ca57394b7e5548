/*
 * Computes bounds over a graph of AnchorNode objects and doubles as an Executor that posts tasks
 * to the main thread. latestStart walks dependents and keeps the minimum time. earliestFinish
 * walks the same dependents list and keeps the maximum. Each step adds the neighbour's margin and
 * skips neighbours that belong to the same run. On a run's boundary node, each method jumps across
 * the run by its size. Both methods read node.run rather than the root field, and the recursion
 * keeps no visited set.
 */
package o;

import app.AnchorNode;
import app.AxisRun;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ScheduleCalculator implements Executor {
    public static int instanceCount;
    public AxisRun root;
    public ArrayList<AxisRun> nodes;

    /**
     * Only this constructor counts toward the static instanceCount. The no-argument constructor
     * leaves nodes null and root null.
     */
    public ScheduleCalculator(AxisRun root) {
        this.root = null;
        this.nodes = new ArrayList<>();
        instanceCount++;
        this.root = root;
    }

    ScheduleCalculator() {
    }

    public long latestStart(AnchorNode node, long latestStartTime) {
        AxisRun root = node.run;
        // Nodes whose run is a HelperRun end the walk and return the time passed in.
        if (root instanceof HelperRun) {
            return latestStartTime;
        }
        long tempLatestStartTime = latestStartTime;
        int outEdgesSize = node.dependents.size();
        for (int i = 0; i < outEdgesSize; i += 1) {
            Object edge = node.dependents.get(i);
            if (edge instanceof AnchorNode) {
                AnchorNode neighborNode = (AnchorNode) edge;
                if (neighborNode.run != root) {
                    // Each neighbour gets the original latestStartTime plus its own margin, not
                    // the running minimum.
                    tempLatestStartTime = Math.min(tempLatestStartTime, latestStart(neighborNode, neighborNode.margin + latestStartTime));
                }
            }
        }
        // At a run's start node, the walk also steps back across the run. For example, with
        // latestStartTime 100, size 30 and end-node margin 5, the result is at most 70 minus 5,
        // which is 65.
        if (node == root.startNode) {
            long newLatestStartTime = latestStartTime - root.getSize();
            tempLatestStartTime = Math.min(Math.min(tempLatestStartTime,
                    latestStart(root.endNode, newLatestStartTime))
                    , newLatestStartTime - root.endNode.margin);
        }
        return tempLatestStartTime;
    }

    public long earliestFinish(AnchorNode node, long earliestFinishTime) {
        AxisRun root = node.run;
        if (root instanceof HelperRun) {
            return earliestFinishTime;
        }
        long tempEarliestFinishTime = earliestFinishTime;
        int inEdgesSize = node.dependents.size();
        for (int i = 0; i < inEdgesSize; i++) {
            Object edge = node.dependents.get(i);
            if (edge instanceof AnchorNode) {
                AnchorNode neighborNode = (AnchorNode) edge;
                if (neighborNode.run != root) {
                    tempEarliestFinishTime = Math.max(tempEarliestFinishTime, earliestFinish(neighborNode, neighborNode.margin + earliestFinishTime));
                }
            }
        }
        // At a run's end node, the walk steps forward across the run. For example, with
        // earliestFinishTime 10, size 20 and start-node margin 4, the result is at least 30 minus
        // 4, which is 26.
        if (node == root.endNode) {
            long newEarliestFinishTime = root.getSize() + earliestFinishTime;
            tempEarliestFinishTime = Math.max(Math.max(tempEarliestFinishTime, earliestFinish(root.startNode, newEarliestFinishTime)),
                    newEarliestFinishTime - root.startNode.margin);
        }
        return tempEarliestFinishTime;
    }

    @Override
    public final void execute(Runnable command) {
        TaskExecutor.getInstance().delegate.postToMainThread(command);
    }
}
