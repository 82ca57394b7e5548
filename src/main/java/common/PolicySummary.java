package common;

/**
 * Four text parts of a policy summary, all null until set.
 */
public class PolicySummary {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
