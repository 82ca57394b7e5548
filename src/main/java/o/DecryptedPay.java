package o;

import com.google.gson.annotations.SerializedName;

/** The decrypted data of an approved NICE payment. */
public class DecryptedPay {
    @SerializedName("AuthDate")
    public String approvalDate;
    @SerializedName("AuthCode")
    public String approvalNo;
    @SerializedName("CardNo")
    public String cardNumber;
    @SerializedName("CardCode")
    public String cardCode;
    @SerializedName("CardQuota")
    public String installment;
    @SerializedName("CardCl")
    public String cardType;
}
