package app;

import static org.junit.Assert.*;

import org.junit.Test;

public class GuidelineTest {

    private static WidgetContainer container(int width, int height) {
        WidgetContainer root = new WidgetContainer();
        root.setX(0);
        root.setY(0);
        root.setWidth(width);
        root.setHeight(height);
        return root;
    }

    @Test
    public void guidelinesResolveFromMarginsAndPercent() {
        WidgetContainer root = container(400, 300);
        Guideline fromStart = new Guideline();
        fromStart.setMode(1);
        fromStart.startMargin = 50;
        Guideline fromEnd = new Guideline();
        fromEnd.endMargin = 40;
        Guideline percent = new Guideline();
        percent.setMode(1);
        percent.bias = 0.25f;
        root.add(fromStart);
        root.add(fromEnd);
        root.add(percent);
        root.layout();

        // A vertical guide is a zero-width line at its x, as tall as the parent.
        assertEquals(50, fromStart.x);
        assertEquals(0, fromStart.width);
        assertEquals(300, fromStart.height);
        assertSame(fromStart.leftAnchor, fromStart.getAnchor(Anchor.Type.RIGHT));
        assertNull(fromStart.getAnchor(Anchor.Type.CENTER));
        // A horizontal guide measured from the bottom.
        assertEquals(260, fromEnd.y);
        assertEquals(400, fromEnd.width);
        assertEquals(0, fromEnd.height);
        assertEquals(100, percent.x);

        // A resolved guide keeps its fixed position.
        Guideline fixed = new Guideline();
        fixed.dirty = true;
        fixed.anchor.visible = true;
        fixed.anchor.offset = 120;
        fixed.startMargin = 10;
        root.add(fixed);
        root.layout();
        assertEquals(120, fixed.y);
        assertFalse(fixed.isDirtyVertically());

        // A gone parent gives the guide no length.
        root.visibility = 8;
        root.layout();
        assertEquals(0, fromStart.height);
    }

    @Test
    public void guideRunResolvesTheGuideFromItsParentsEdges() {
        WidgetContainer root = container(400, 300);
        Guideline percent = new Guideline();
        percent.setMode(1);
        percent.bias = 0.5f;
        Guideline fromEnd = new Guideline();
        fromEnd.endMargin = 30;
        root.add(percent);
        root.add(fromEnd);
        GuideRun vertical = new GuideRun(percent);
        GuideRun horizontal = new GuideRun(fromEnd);
        root.horizontalRun.apply();
        root.verticalRun.apply();
        vertical.apply();
        horizontal.apply();
        root.horizontalRun.startNode.resolve(0);
        root.verticalRun.startNode.resolve(0);

        vertical.applyToWidget();
        horizontal.applyToWidget();
        assertEquals(200, percent.x);
        assertEquals(270, fromEnd.y);
        // The guide's own edges follow its position.
        assertEquals(200, percent.horizontalRun.endNode.value);
        assertTrue(percent.horizontalRun.startNode.resolved);
    }
}
