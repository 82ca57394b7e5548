package o;

import com.google.gson.annotations.SerializedName;

/** The NICE payment API's reply: result code, message and the encrypted data. */
public class PaymentReply {
    @SerializedName("ResultCode")
    public String code;
    @SerializedName("ResultMsg")
    public String message;
    @SerializedName("Data")
    public String data;
}
