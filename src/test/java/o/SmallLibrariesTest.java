package o;

import static org.junit.Assert.*;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SmallLibrariesTest {

    static final class TrackedContent extends ResponseContent {
        boolean closed;

        TrackedContent(String text) {
            super(text.getBytes());
        }

        @Override
        public void close() {
            closed = true;
            super.close();
        }
    }

    @UncheckedExecutionException
    private void streamed() {
    }

    @Test
    public void builtInConvertersBufferCloseOrPassBodies() throws Exception {
        ClientConfig client = new ClientConfig(Collections.emptyList());
        Annotation[] none = new Annotation[0];

        // A body result is read into memory and the original closed; the copy stays readable.
        TrackedContent body = new TrackedContent("hello");
        ResponseContent copy = (ResponseContent) client.responseConverter(ResponseContent.class, none).convert(body);
        assertTrue(body.closed);
        assertNotSame(body, copy);
        assertEquals("hello", new String(copy.bytes()));

        // Marked as streamed, the body is handed over open.
        Annotation[] marked = getClass().getDeclaredMethod("streamed").getAnnotations();
        TrackedContent open = new TrackedContent("x");
        assertSame(open, client.responseConverter(ResponseContent.class, marked).convert(open));
        assertFalse(open.closed);

        // Void gives null and Unit gives its instance; both close the body.
        TrackedContent empty = new TrackedContent("");
        assertNull(client.responseConverter(Void.class, none).convert(empty));
        assertTrue(empty.closed);
        TrackedContent unit = new TrackedContent("");
        assertSame(UnitValue.INSTANCE, client.responseConverter(UnitValue.class, none).convert(unit));
        assertTrue(unit.closed);

        // Request bodies (and their subclasses) pass through; other types find no converter.
        RequestContent request = new RequestContent(new byte[] {1}) { };
        assertSame(request, ((ValueConverter) client.requestConverter(request.getClass())).convert(request));
        try {
            client.responseConverter(String.class, none);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            client.requestConverter(String.class);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void splitterKeepsOrDropsEmptyPartsAndTrims() {
        SequenceSplitter commas = SequenceSplitter.on(SequenceMatcher.is(','));
        assertEquals(Arrays.asList("a", "", " b", ""), commas.splitToList("a,, b,"));
        assertEquals(Collections.singletonList(""), commas.splitToList(""));
        assertEquals(Arrays.asList("a", "b c"), commas.omitEmptyStrings().trimResults().splitToList(" a , ,b c ,"));

        // pattern separators, including one of zero width that must not stall the walk
        assertEquals(Arrays.asList("a", "b", "", "c"), patternParts(commas, "[.-]", "a.b-.c"));
        assertEquals(Arrays.asList("a", "ba", "b"), patternParts(commas, "(?=b)", "abab"));
    }

    private static List<String> patternParts(SequenceSplitter splitter, String pattern, String text) {
        List<String> parts = new ArrayList<>();
        PatternSplittingIterator it = new PatternSplittingIterator(null, splitter, text, new DataRewinder.Factory().compile(pattern).matcher(text));
        while (it.hasNext()) {
            parts.add(it.next());
        }
        return parts;
    }

    @Test
    public void immutableListCopiesViewsAndRefusesChanges() {
        List<String> source = new ArrayList<>(Arrays.asList("a", "b", "c", "d"));
        ImmutableList<String> list = ImmutableList.copyOf(source);
        source.set(0, "z");                          // the copy keeps its own elements
        assertEquals(Arrays.asList("a", "b", "c", "d"), list);
        assertEquals(Arrays.asList("a", "b", "c", "d").hashCode(), list.hashCode());
        assertSame(list, ImmutableList.copyOf(list));

        assertEquals(Arrays.asList("d", "c", "b", "a"), list.reverse());
        assertSame(list, list.reverse().reverse());
        List<String> middle = list.subList(1, 3);
        assertEquals(Arrays.asList("b", "c"), middle);
        assertEquals(Collections.singletonList("c"), middle.subList(1, 2));
        assertEquals(Arrays.asList("c", "b"), list.reverse().subList(1, 3));
        assertEquals(1, list.reverse().indexOf("c"));
        assertEquals(Arrays.asList("b", "c"), Arrays.asList(middle.toArray()));

        ImmutableList.Builder<String> builder = ImmutableList.builder();
        for (int i = 0; i < 6; i++) builder.add("e" + i);     // grows past its first 4 slots
        ImmutableList<String> built = builder.build();
        builder.add("later");                        // does not reach the list already built
        assertEquals(6, built.size());
        assertEquals("e5", built.get(5));

        java.util.ListIterator<String> it = list.listIterator(4);
        assertEquals("d", it.previous());
        for (Runnable change : new Runnable[] {() -> list.add("x"), () -> list.remove("a"), () -> list.set(0, "x"),
                list::clear, () -> list.iterator().remove(), () -> it.set("x")}) {
            try {
                change.run();
                fail();
            } catch (UnsupportedOperationException expected) {
            }
        }
        try {
            ImmutableList.copyOf(Arrays.asList("a", null));
            fail();
        } catch (NullPointerException expected) {
            assertEquals("at index 1", expected.getMessage());
        }
        try {
            list.subList(3, 2);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
