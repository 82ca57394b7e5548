package o;

import com.google.gson.annotations.SerializedName;

/** The decrypted data of a completed NICE cancel. */
public class CompletedPay {
    @SerializedName("CancelDate")
    public String approvalDate;
    @SerializedName("CancelNum")
    public String approvalNo;
    @SerializedName("CardCode")
    public String cardCode;
}
