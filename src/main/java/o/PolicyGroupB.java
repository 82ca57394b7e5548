/*
 * Like Policy, holds an eagerly created summary part and detail part. The summary has title, body,
 * footer and link strings. The detail adds note, name, label, type, description and url.
 * PolicyGroupBAdapter reads and writes both parts, and PolicyGroupBSummaryAdapter handles the
 * summary.
 */
package o;

public class PolicyGroupB {
	
    public PolicyGroupBSummary summary = new PolicyGroupBSummary((byte) 0);
    public PolicyGroupBDetail detail = new PolicyGroupBDetail((byte) 0);

    public static class PolicyGroupBSummary {
    	public String title;
    	public String body;
    	public String footer;
    	public String link;
    	@SuppressWarnings("unused")
		private PolicyGroupB owner;

        public PolicyGroupBSummary(byte b) {}

        public PolicyGroupBSummary() {}
    }
    
    public static class PolicyGroupBDetail {
    	public String title;
    	public String body;
    	public String footer;
    	public String link;
    	public String note;
    	public String name;
    	public String label;
    	public String type;
    	public String description;
    	public String url;
    	@SuppressWarnings("unused")
		private PolicyGroupB owner;

        public PolicyGroupBDetail(byte b) {}

        public PolicyGroupBDetail() {}
    }
}
