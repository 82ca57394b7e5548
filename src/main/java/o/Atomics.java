/*
 * Serializable holder of fourteen public string fields with no behaviour; callers decide what each
 * ordinal field holds.
 */
package o;

import java.io.Serializable;

public final class Atomics implements Serializable {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    public String eleventh;
    public String twelfth;
    public String thirteenth;
    public String fourteenth;
}
