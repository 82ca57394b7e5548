/*
 * Holds one order's detail as Gson fills it from a JSON object. Each field is bound only to the
 * exact, case-sensitive key in its SerializedName, so the Java name plays no part in parsing. Keys
 * absent from the JSON leave String fields null and int fields 0, and unknown keys are ignored. No
 * logic lives here; callers read the public fields directly.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class OrderDetail {
    @SerializedName("RECEIPT_CCNAME")
    public String receiptCcname;
    /**
     * Money fields such as this are Strings: Gson stores a JSON number like 3500 as the text
     * "3500", and no numeric check is made, so callers must parse before doing arithmetic.
     */
    @SerializedName("PENALTY_AMT")
    public String penaltyAmt;
    @SerializedName("POINT_YN")
    public String pointYn;
    @SerializedName("CALL_ADD_AMT")
    public String callAddAmt;
    @SerializedName("REMAIN_AMT")
    public String remainAmt;
    @SerializedName("DEST_ADDR")
    public String destAddr;
    @SerializedName("CARD_APPROVAL_GBN")
    public String cardApprovalGbn;
    @SerializedName("ADD_AMT")
    public String addAmt;
    @SerializedName("FULL_ADDR")
    public String fullAddr;
    @SerializedName("TEMP")
    public String temp;
    @SerializedName("VAN_CD")
    public String vanCd;
    @SerializedName("TELNO")
    public String telno;
    @SerializedName("CBASIC")
    public String cbasic;
    @SerializedName("BUNDLE_CNT")
    public String bundleCnt;
    @SerializedName("KGMOB_OTP")
    public String kgmobOtp;
    @SerializedName("ALLOC_TIME")
    public String allocTime;
    @SerializedName("RIDER_MEMO")
    public String riderMemo;
    @SerializedName("S_ID")
    public String sId;
    @SerializedName("ERRAND_INFO")
    public String errandInfo;
    /**
     * START_LAT, START_LON, DEST_LAT and DEST_LON are int, so the JSON must carry whole numbers
     * for them; a value such as 37.5 makes Gson's parse fail rather than truncating.
     */
    @SerializedName("DEST_LON")
    public int destLon;
    @SerializedName("FOOD_AMT")
    public String foodAmt;
    @SerializedName("START_LAT")
    public int startLat;
    /**
     * rtnValue and errorMsg use camel-case keys, unlike the rest, and must match the JSON in
     * exactly that case.
     */
    @SerializedName("rtnValue")
    public String rtnValue;
    @SerializedName("ACCT_CONFIRM_NAME")
    public String acctConfirmName;
    @SerializedName("STATUS")
    public String status;
    @SerializedName("PAYMENT")
    public String payment;
    @SerializedName("API_COM_GBN")
    public String apiComGbn;
    @SerializedName("PICKUP_TIME")
    public String pickupTime;
    @SerializedName("APP_NO")
    public String appNo;
    @SerializedName("CARD_REMIAN_AMT")
    public String cardRemianAmt;
    @SerializedName("CARD_ORDER_NO")
    public String cardOrderNo;
    @SerializedName("TUID")
    public String tuid;
    @SerializedName("errorMsg")
    public String errorMsg;
    @SerializedName("START_TELNO")
    public String startTelno;
    @SerializedName("DEST_LOC")
    public String destLoc;
    @SerializedName("START_LON")
    public int startLon;
    @SerializedName("START_ADDR")
    public String startAddr;
    @SerializedName("START_DONG")
    public String startDong;
    @SerializedName("CARD_RESULT_GBN")
    public String cardResultGbn;
    @SerializedName("C_PG_USE_GBN")
    public String cPgUseGbn;
    @SerializedName("CCNAME")
    public String ccname;
    @SerializedName("API_COM_GBN2")
    public String apiComGbn2;
    @SerializedName("API_APP_NAME")
    public String apiAppName;
    @SerializedName("ACCT_CONFIRM")
    public String acctConfirm;
    @SerializedName("API_COM_CODE")
    public String apiComCode;
    @SerializedName("START_LOC")
    public String startLoc;
    @SerializedName("SHOP_CD")
    public String shopCd;
    @SerializedName("ORG_APP_YMD")
    public String orgAppYmd;
    @SerializedName("COMP_TIME")
    public String compTime;
    @SerializedName("MCODE")
    public String mcode;
    /**
     * This key is COOK_WAIT_TIM, while OrderRecord binds COOK_WAIT_TIME; each class picks up only
     * its own spelling.
     */
    @SerializedName("COOK_WAIT_TIM")
    public String cookWaitTim;
    @SerializedName("ORDER_DATE")
    public String orderDate;
    @SerializedName("DEST_LAT")
    public int destLat;
    @SerializedName("BUNDLE_NO")
    public String bundleNo;
    /**
     * ORDER_NO is an int, so an absent key reads as order 0.
     */
    @SerializedName("ORDER_NO")
    public int orderNo;
    @SerializedName("AMOUNT")
    public String amount;
    @SerializedName("ORDER_TIME")
    public String orderTime;
    @SerializedName("DEST_TELNO")
    public String destTelno;
    @SerializedName("API_ORDER_NO")
    public String apiOrderNo;
    @SerializedName("API_CARD_DELIVERY_GBN")
    public String apiCardDeliveryGbn;
    @SerializedName("COOK_TIME")
    public String cookTime;
    @SerializedName("CCCODE")
    public String cccode;
    @SerializedName("SHOP_NAME")
    public String shopName;
    /**
     * VAN_CODE and VAN_CD are separate keys filling separate fields; neither is copied into the
     * other.
     */
    @SerializedName("VAN_CODE")
    public String vanCode;
}
