package o;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class PayUriBuilder {
    private PayInfo info;

    public PayUriBuilder(PayInfo info) {
        this.info = info;
    }

    /**
     * Parses the raw value with the pattern yyyyMMddhhmmss and reformats it as yyMMdd, keeping
     * only the two-digit year, month and day. If parsing fails, it prints the stack trace and
     * returns the raw string unchanged.
     */
    private String toShortDate() {
        String raw = info.approvalDate;
        DateFormat formatA = new SimpleDateFormat("yyyyMMddhhmmss");
        try {
            Date date = formatA.parse(raw);
            DateFormat formatB = new SimpleDateFormat("yyMMdd");
            return formatB.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return raw;
        }
    }

    public final String buildUri() {
        String uri = "apppos://pay?";
        uri += "gubun=" + info.gubun;
        uri += "&price=" + info.price;
        uri += "&oid=" + info.orderId; // 오더넘버
        uri += "&catid=YOUR_CAT_ID";
        // appNo is added only for gubun codes 0400, 0500 and 0600. appDt on the next line also
        // covers 0700.
        uri += info.gubun.equals("0400") || info.gubun.equals("0500") || info.gubun.equals("0600")
             ? "&appNo=" + info.approvalNo : "";
        uri += info.gubun.equals("0400") || info.gubun.equals("0500") || info.gubun.equals("0600") || info.gubun.equals("0700")
             ? "&appDt=" + toShortDate() : "";
        uri += "&bizno=YOUR_BIZ_NO"; // 사업자번호
        uri += "&priceNoChange=Y"; // 결재창에서 결재금액 수정 불가
        uri += "&returnURI=example_orderdetail://apppos_result"; // 콜백 URI
        // With a sequence, the value becomes APP plus appCode, an underscore, and the sequence
        // plus one. For example, appCode 12 with a sequence that toInt reads as 3 gives APP12_4.
        // Without a sequence, the value is APP12.
        uri += info.hasSequence ? "&merchantReserved1=APP" + info.appCode + "_" + (PaymentUtil.toInt(info.sequence) + 1) : "&merchantReserved1=APP" + info.appCode;
        // merchantReserved2 carries the order id for codes 0400 to 0600 and reservedValue for
        // 0700. Any other code omits it.
        if (info.gubun.equals("0400") || info.gubun.equals("0500") || info.gubun.equals("0600")) {
            uri += "&merchantReserved2=" + info.orderId; // 오더넘버
        } else if (info.gubun.equals("0700")) {
            uri += "&merchantReserved2=" + info.reservedValue;
        }
        uri += "&appCatid=" + info.appCatId;

        return uri;
    }
}
