/*
 * Holds a task as two plain nested parts, details and view, each created eagerly with the byte
 * constructor; both the byte and no-argument constructors are empty, so either leaves all string
 * fields null.
 */
package o;

public class Task {
    public TaskDetails details = new TaskDetails((byte) 0);
    public ViewDetails view = new ViewDetails((byte) 0);

    public static class ViewDetails {
        public String badge;
        public String color;
        public String icon;
        private Task owner;
        public String subtitle;
        public String title;

        public ViewDetails(byte b) {}

        public ViewDetails() {}
    }

    public static class TaskDetails {
        public String extra;
        public String id;
        public String label;
        public String name;
        public String note;
        private Task owner;
        public String state;
        public String type;

        public TaskDetails(byte b) {}

        public TaskDetails() {}
    }
}
