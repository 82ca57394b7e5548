/*
 * Has the same shape as Policy: an eagerly created summary part and detail part, each with title,
 * body, footer and link strings. The byte constructors behave like the no-argument ones. A new
 * PolicyGroupA therefore starts with both parts present.
 */
package o;

public class PolicyGroupA {
	
    public PolicyGroupASummary summary = new PolicyGroupASummary((byte) 0);
    public PolicyGroupADetail detail = new PolicyGroupADetail((byte) 0);
	
    public static class PolicyGroupASummary {
        public String title;
    	public String body;
    	public String footer;
    	public String link;
    	@SuppressWarnings("unused")
		private PolicyGroupA owner;

        public PolicyGroupASummary(byte b) {}

        public PolicyGroupASummary() {}
    }
    
    public static class PolicyGroupADetail {
        public String title;
    	public String body;
    	public String footer;
    	public String link;    	
    	@SuppressWarnings("unused")
		private PolicyGroupA owner;

        public PolicyGroupADetail(byte b) {}

        public PolicyGroupADetail() {}
    }

}
