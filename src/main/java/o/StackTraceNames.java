/*
 * Mutable holder for four public name strings: package, class, method and file. Each starts as an
 * empty string rather than null.
 */
package o;

public final class StackTraceNames {
    public String className;
    public String fileName;
    public String methodName;
    public String packageName;

    public StackTraceNames() {
        this.packageName = "";
        this.className = "";
        this.methodName = "";
        this.fileName = "";
    }
}
