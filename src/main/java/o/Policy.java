/*
 * Groups a summary part and a detail part, each with title, body, footer and link strings. Both
 * parts are created eagerly, so a new Policy starts with non-null parts. PolicyAdapter can later
 * replace either part with null.
 */
package o;

public class Policy {

    public PolicySummary summary = new PolicySummary((byte) 0);
    public PolicyDetail detail = new PolicyDetail((byte) 0);

    public static class PolicySummary {
            public String title;
        public String body;
        public String footer;
        public String link;
        private Policy owner;

        public PolicySummary(byte b) {}

        public PolicySummary() {}
    }

    public static class PolicyDetail {
            public String title;
        public String body;
        public String footer;
        public String link;
        private Policy owner;

        public PolicyDetail(byte b) {}

        public PolicyDetail() {}
    }

}
