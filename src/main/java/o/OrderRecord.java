/*
 * Holds one row of an order list as Gson binds it by the exact keys in SerializedName. Missing
 * keys leave Strings null and ints 0, and the class has no behaviour of its own.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class OrderRecord {
    @SerializedName("START_DONG")
    public String startDong;
    @SerializedName("ADD_AMT")
    public String addAmt;
    @SerializedName("START_DONG_ORI")
    public String startDongOri;
    @SerializedName("TIME_SORT")
    public String timeSort;

    @SerializedName("BASIC_AMT")
    public String basicAmt;
    @SerializedName("MEMO")
    public String memo;
    @SerializedName("COOK_TIME")
    public String cookTime;
    @SerializedName("COOK_COMPLETE")
    public String cookComplete;
    @SerializedName("DELAYTIME")
    public int delayTime;
    @SerializedName("COOK_WAIT_TIME")
    public String cookWaitTime;

    @SerializedName("ORDER_NO")
    public int orderNo;
    @SerializedName("RNUM")
    public String rnum;
    @SerializedName("SHOP_CD")
    public String shopCd;
    @SerializedName("STATUS")
    public String status;
    @SerializedName("ORDER_TIME")
    public String orderTime;
    /**
     * TOTALCNT and MYCENTERCNT start at 0 through initializers, which Gson keeps when those keys
     * are missing because the class has a no-argument constructor.
     */
    @SerializedName("TOTALCNT")
    public int totalCnt = 0;
    @SerializedName("MYCENTERCNT")
    public int myCenterCnt = 0;

    @SerializedName("SALES_SHOP_YN")
    public String salesShopYn;
    @SerializedName("REMAIN_MINUS_YN")
    public String remainMinusYn;
    @SerializedName("CCCODE")
    public String cccode;
    @SerializedName("SHOP_RIDER_YN")
    public String shopRiderYn;
    @SerializedName("PAY_GBN")
    public String payGbn;

    @SerializedName("RIDER_CODE")
    public int riderCode;
    @SerializedName("FOOD_AMT")
    public String foodAmt;
    @SerializedName("MULTI_CCCODE")
    public String multiCccode;
    @SerializedName("CBASIC")
    public String cbasic;
    @SerializedName("BUNDLE_CNT")
    public String bundleCnt;
    /**
     * BUNDLE_NO is an int here but a String in OrderDetail, so the same key must hold an integer
     * value for this class to parse.
     */
    @SerializedName("BUNDLE_NO")
    public int bundleNo;


    /**
     * The coordinates are ints, so fractional JSON values for START_LAT and START_LON make parsing
     * fail rather than being rounded.
     */
    @SerializedName("START_LAT")
    public int startLat;
    @SerializedName("START_LON")
    public int startLon;

    @SerializedName("DEST_ADDR")
    public String destAddr;
    @SerializedName("DEST_DONG")
    public String destDong;

    /**
     * DISTANCE is kept as text exactly as sent; nothing here converts or validates it.
     */
    @SerializedName("DISTANCE")
    public String distance;
    @SerializedName("PICKUP_MSG_GBN")
    public String pickupMsgGbn;

    @SerializedName("APP_COM_CODE")
    public String appComCode;
    @SerializedName("API_APP_NAME")
    public String apiAppName;
    @SerializedName("API_CARD_DELIVERY_GBN")
    public String apiCardDeliveryGbn;
    @SerializedName("MCODE")
    public String mcode;
    @SerializedName("SORT_FLAG")
    public String sortFlag;
}
