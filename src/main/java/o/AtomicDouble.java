/*
 * Groups two inner holders of string fields with three nested static types. Only one pair of
 * public fields is typed with those static types. The two inner holders are non-static, so each
 * needs an enclosing AtomicDouble.
 */
package o;

public class AtomicDouble {

    public class Entry {
        private AtomicDouble owner;
        String value;

        // The byte argument is ignored.
        public Entry(byte b) {}

        public Entry() {}
    }

    public class Row {
        private AtomicDouble owner;
        String label;
        String description;
        public String value;
        public String extra;

        // The byte argument is ignored.
        public Row(byte b) {}

        public Row() {}
    }

    /**
     * These initializers build the inner holders with this object as their enclosing instance.
     */
    public Row row = new Row((byte) 0);
    Entry entry = new Entry((byte) 0);

    public static class GLSurfaceView {
    }

    public static class _300 {
    }

    public static class MediaInfo {
        public String title;
        public String subtitle;
        public String artist;
        public String album;
    }

    public GLSurfaceView access$400 = new GLSurfaceView();
    public _300 access$500 = new _300();

}
