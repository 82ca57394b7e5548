package o;

import java.io.Serializable;

/** A keyed-in NICE payment (payType PY0) or cancel (CL0) as MainActivity hands it to the screen. */
public class NicePaymentsItem implements Serializable {
    public String productName = "";
    public String amount = "";
    public String payType = "";
    public String tid = "";
    public String originalTid = "";
    public String orderNo = "";
    public String requestNo = "";
}
