package app;

/**
 * Text fields of a completion record, all null until set.
 */
public class CompletionRecord {
    public String title;
    public String subtitle;
    public String description;
    public String label;
    public String value;
    public String status;
    public String type;
    public String code;
    public String message;
}
