package app;

import static org.junit.Assert.assertEquals;

import o.HelperRun;
import o.ScheduleCalculator;
import org.junit.Test;

public class ScheduleCalculatorTest {

    @Test
    public void walksAGuidelineChainAcrossRunsAndStopsAtHelpers() {
        WidgetContainer root = new WidgetContainer();
        root.setWidth(400);
        Guideline fromStart = new Guideline();
        fromStart.setMode(1);
        fromStart.startMargin = 50;
        Guideline fromEnd = new Guideline();
        fromEnd.setMode(1);
        fromEnd.endMargin = 40;
        root.add(fromStart);
        root.add(fromEnd);
        GuideRun startRun = new GuideRun(fromStart);
        GuideRun endRun = new GuideRun(fromEnd);
        root.horizontalRun.apply();
        startRun.apply();
        endRun.apply();
        ScheduleCalculator calc = new ScheduleCalculator(root.horizontalRun);

        // From the parent's end: its start 400 earlier, then the start guide 50 after that.
        assertEquals(450, calc.earliestFinish(root.horizontalRun.endNode, 0));
        // From the parent's start: the end guide bounds at 1000 - 400 - 40, the end margin at 200.
        assertEquals(200, calc.latestStart(root.horizontalRun.startNode, 1000));

        // A helper's run ends the walk: its own size and end margin are not subtracted.
        Widget barrier = new Widget();
        barrier.setWidth(100);
        HelperRun helper = new HelperRun(barrier);
        ((AxisRun) helper).apply();
        assertEquals(900, calc.latestStart(helper.startNode, 900));
        assertEquals(900, calc.earliestFinish(helper.endNode, 900));
    }
}
