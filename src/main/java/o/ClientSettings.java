/*
 * Plain mutable holder of client options with public fields and no behaviour. Each value is set
 * twice, first by a field initializer and then by the constructor, and the constructor's values
 * are the ones a new instance starts with.
 */
package o;

public final class ClientSettings {
    public int retryCount = 5;
    public int timeoutMillis = 20000;
    public int threadCount = 1;
    public int maxConnections = 1;
    public int concurrency = 1;
    public String code = "0";
    public boolean enabled = false;
    public String prefix = "";
    public int offset = 0;
    public String host = "";
    public String path = "";
    public boolean verbose = false;
    public boolean retryOnFailure = true;
    public int errorCount = 0;
    public int batchSize = 1;
    public String label;
    public int level = 3;
    public int priority = 9;
    public int state;
    public String name;
    public String region;
    public String tag;
    public String description;
    public String url;
    public String token;
    public String secret;
    public String username;
    public String password;
    public boolean secure;
    public String encoding;

    /**
     * Runs after the field initializers, so where the two differ the value here wins: level starts
     * at 1 rather than the 3 in its declaration, and label, name, token and the other strings
     * declared without a value start as empty strings rather than null.
     */
    public ClientSettings() {
        this.retryCount = 5;
        this.timeoutMillis = 20000;
        this.threadCount = 1;
        this.maxConnections = 1;
        this.concurrency = 1;
        this.code = "0";
        this.enabled = false;
        this.prefix = "";
        this.offset = 0;
        this.host = "";
        this.path = "";
        this.verbose = false;
        this.retryOnFailure = true;
        this.errorCount = 0;
        this.batchSize = 1;
        this.level = 1;
        this.priority = 9;
        this.label = "";
        this.state = 0;
        this.name = "";
        this.region = "";
        this.tag = "";
        this.description = "";
        this.url = "";
        this.token = "";
        this.secret = "";
        this.username = "";
        this.password = "";
        this.secure = false;
        this.encoding = "";
    }
}
