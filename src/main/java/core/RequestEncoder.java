package core;

import o.CipherUtil;

/** The confirm token of the Daum route panel: the time text encrypted (see o.CipherUtil) under the two codes the app holds at run time. */
public final class RequestEncoder {
    private RequestEncoder() {
    }

    public static String buildRequest(String startCode, String endCode, String time) throws Exception {
        return CipherUtil.encrypt(startCode, endCode, time);
    }
}
