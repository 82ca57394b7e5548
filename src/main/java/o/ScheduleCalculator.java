package o;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Its execute posts commands to the main thread.
 */
public final class ScheduleCalculator implements Executor {
    public static int instanceCount;
    public LayoutRun root;
    public ArrayList<LayoutRun> nodes;

    public ScheduleCalculator(LayoutRun root) {
        this.root = null;
        this.nodes = new ArrayList<>();
        instanceCount++;
        this.root = root;
    }

    ScheduleCalculator() {
    }

    /**
     * Returns the lowest start time reachable from node. Helper runs end the recursion, and each
     * dependent node in another run is visited with its own offset added.
     */
    public long latestStart(LayoutNode node, long latestStartTime) {
        LayoutRun root = node.run;
        if (root instanceof HelperRun) {
            return latestStartTime;
        }
        long tempLatestStartTime = latestStartTime;
        int outEdgesSize = node.dependencies.size();
        for (int i = 0; i < outEdgesSize; i += 1) {
            LayoutGraph.Dependency edge = node.dependencies.get(i);
            if (edge instanceof LayoutNode) {
                LayoutNode neighborNode = (LayoutNode) edge;
                if (neighborNode.run != root) {
                    tempLatestStartTime = Math.min(tempLatestStartTime, latestStart(neighborNode, neighborNode.offset + latestStartTime));
                }
            }
        }
        // The start node also walks to its run's end at the time minus the run size. The result is
        // bounded by that time minus the end offset. For example, 100 with size 30 gives 70, and
        // an end offset of 10 bounds the result at 60.
        if (node == root.start) {
            long newLatestStartTime = latestStartTime - root.getSize();
            tempLatestStartTime = Math.min(Math.min(tempLatestStartTime,
                    latestStart(root.end, newLatestStartTime))
                    , newLatestStartTime - root.end.offset);
        }
        return tempLatestStartTime;
    }

    /**
     * Mirror of latestStart: it takes the maximum and moves forward.
     */
    public long earliestFinish(LayoutNode node, long earliestFinishTime) {
        LayoutRun root = node.run;
        if (root instanceof HelperRun) {
            return earliestFinishTime;
        }
        long tempEarliestFinishTime = earliestFinishTime;
        int inEdgesSize = node.dependencies.size();
        for (int i = 0; i < inEdgesSize; i++) {
            LayoutGraph.Dependency edge = node.dependencies.get(i);
            if (edge instanceof LayoutNode) {
                LayoutNode neighborNode = (LayoutNode) edge;
                if (neighborNode.run != root) {
                    tempEarliestFinishTime = Math.max(tempEarliestFinishTime, earliestFinish(neighborNode, neighborNode.offset + earliestFinishTime));
                }
            }
        }
        // For the end node: 100 plus size 30 gives 130, and with a start offset of 10 the lower
        // bound is 120.
        if (node == root.end) {
            long newEarliestFinishTime = root.getSize() + earliestFinishTime;
            tempEarliestFinishTime = Math.max(Math.max(tempEarliestFinishTime, earliestFinish(root.start, newEarliestFinishTime)),
                    newEarliestFinishTime - root.start.offset);
        }
        return tempEarliestFinishTime;
    }

    @Override
    public final void execute(Runnable command) {
        TaskExecutor.getInstance().delegate.postToMainThread(command);
    }
}
