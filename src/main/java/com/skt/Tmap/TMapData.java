/*
 * Entry point for the map web services: it holds the shared request prefix and runs each request
 * on a background thread, handing results to listener interfaces. setBaseUrl must run first,
 * because every request URL, including those built by InvokeStatisticsThread and
 * TrafficDataThread, starts with apiUrl. Key checks, reverse-label lookups and traffic queries
 * report through callbacks invoked on background threads. XML requests go through requestXml,
 * which can also report each response code to a registered listener. Statistics reports block the
 * caller until their worker thread finishes.
 */
package com.skt.Tmap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import o.EventPurger;
import org.json.JSONObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TMapData {
    public interface AutoCompleteListenerCallback {
        void onAutoComplete(ArrayList<String> arrayList);
    }

    public interface BizCategoryListenerCallback {
        void onGetBizCategory(ArrayList<Object> arrayList);
    }

    protected interface CheckKeyResultListenerCallback {
        void onCheckKeyResult(String str);
    }

    public interface ConvertGPSToAddressListenerCallback {
        void onConvertToGPSToAddress(String str);
    }

    public interface FindAddressPOIListenerCallback {
        void onFindAddressPOI(ArrayList<TMapPOIItem> arrayList);
    }

    public interface FindAllPOIListenerCallback {
        void onFindAllPOI(ArrayList<TMapPOIItem> arrayList);
    }

    public interface FindAroundKeywordPOIListenerCallback {
        void onFindAroundKeywordPOI(ArrayList<TMapPOIItem> arrayList);
    }

    public interface FindAroundNamePOIListenerCallback {
        void onFindAroundNamePOI(ArrayList<TMapPOIItem> arrayList);
    }

    public interface FindPathDataAllListenerCallback {
        void onFindPathDataAll(Document document);
    }

    public interface FindPathDataListenerCallback {
        void onFindPathData(TMapPolyLine tMapPolyLine);
    }

    public interface FindTimeMachineCarPathListenerCallback {
        void onFindTimeMachineCarPath(Document document);
    }

    public interface FindTitlePOIListenerCallback {
        void onFindTitlePOI(ArrayList<TMapPOIItem> arrayList);
    }

    public interface OnResponseCodeInfoCallback {
        void responseCodeInfo(String str, int i, String str2);
    }

    public interface findReverseLabelCallBack {
        void onReverseLabelCallBack(TMapLabelInfo tMapLabelInfo);
    }

    public interface findTrafficDataCallBack {
        void onTrafficDataCallBack(ArrayList<TMapPolyLine> arrayList);
    }

    public interface reverseGeocodingListenerCallback {
        void onReverseGeocoding(TMapAddressInfo tMapAddressInfo);
    }

    /**
     * Written by InvokeStatisticsThread and read by sendInvokeStatistics after join, which makes
     * the worker's write visible to the caller.
     */
    static boolean invokeSucceeded = false;
    /**
     * Stays null until setBaseUrl is called.
     */
    static String apiUrl = null;
    private static OnResponseCodeInfoCallback responseCodeInfoCallback = null;
    private static String baseUrl;

    static {
        new LinkedHashMap<>();
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
        // The service path is appended directly, so base "X" gives "X/tmap/", and a base ending in
        // "/" gives "X//tmap/".
        apiUrl = new StringBuilder().append(baseUrl).append("/tmap/").toString();
    }

    /**
     * Runs on a new thread, so the callback fires off the caller's thread; it fires at most once
     * per call, and not at all when neither SDK flag is set or a cached authentication is
     * accepted.
     */
    protected static void checkApiKey(CheckKeyResultListenerCallback callback) {
        final CheckKeyResultListenerCallback checkKeyResultListenerCallback = callback;
        new Thread() {
            public final void run() {
                StringBuilder absUrl = new StringBuilder();
                // Both SDK modes build the same auth URL with the key in the query string.
                if (MapUtils.isOpSdk) {
                    absUrl.append(TMapData.apiUrl);
                    absUrl.append("auth/android?format=json&appKey=");
                    absUrl.append(MapUtils.appKey);
                } else if (MapUtils.isPickat) {
                    absUrl.append(TMapData.apiUrl);
                    absUrl.append("auth/android?format=json&appKey=");
                    absUrl.append(MapUtils.appKey);
                } else {
                    return;
                }
                if (!MapUtils.checkCachedAuthentication()) {
                    HttpURLConnection connection = null;
                    try {
                        connection = (HttpURLConnection) new URL(absUrl.toString()).openConnection();
                        connection.setRequestMethod("GET");
                        // A 200 status saves the key and reports "OK"; any other status reports
                        // the server's error message instead.
                        if (connection.getResponseCode() == 200) {
                            MapUtils.saveAppKey();
                            checkKeyResultListenerCallback.onCheckKeyResult("OK");
                        } else {
                            // Error bodies are read from the error stream and joined line by line
                            // without separators before JSON parsing.
                            BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                            StringBuffer result = new StringBuffer();
                            while (true) {
                                String line = rd.readLine();
                                if (line == null) {
                                    break;
                                }
                                result.append(line);
                            }
                            rd.close();
                            String obj = null;
                            try {
                                // The message is taken from error.message; if the body is not that
                                // JSON shape, obj stays null.
                                obj = new JSONObject(result.toString()).getJSONObject("error").getString("message");
                            } catch (Exception e) {
                            }
                            // A missing or empty message falls back to a fixed text, so the
                            // callback never receives null on this path.
                            if (obj == null || obj.equals("")) {
                                obj = "ApiKey 인증에 실패 했습니다.";
                            }
                            checkKeyResultListenerCallback.onCheckKeyResult(obj);
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    } catch (Exception e2) {
                        // Connection failures report the exception's own message, which may be
                        // null.
                        checkKeyResultListenerCallback.onCheckKeyResult(e2.getMessage());
                        if (connection != null) {
                            connection.disconnect();
                        }
                    } catch (Throwable th) {
                        if (connection != null) {
                            connection.disconnect();
                        }
                        throw th;
                    }
                }
            }
        }.start();
    }

    /**
     * Blocks until the report thread ends and returns true only if the server answered 200 with
     * result "success".
     */
    public static boolean sendInvokeStatistics(String category) {
        boolean z;
        // Holding the class lock serializes callers, so two reports never clear or read the shared
        // flag at the same time.
        synchronized (TMapData.class) {
            // Cleared first, so a value left over from an earlier report cannot leak into this
            // result.
            invokeSucceeded = false;
            InvokeStatisticsThread t = new InvokeStatisticsThread(true, category);
            t.start();
            try {
                // If the wait is interrupted, the flag is read anyway, possibly before the worker
                // has set it.
                t.join();
            } catch (InterruptedException ex) {
            }
            z = invokeSucceeded;
        }
        return z;
    }

    /**
     * When not authenticated, the callback is invoked right away on the caller's thread with null
     * rather than a list.
     */
    public final void findTrafficData(double minLat, double minLon, double maxLat, double maxLon, float zoomLevel, findTrafficDataCallBack findTrafficDataCallBack) {
        if (MapUtils.authenticated) {
            new TrafficDataThread(minLat, minLon, maxLat, maxLon, zoomLevel, findTrafficDataCallBack).start();
            return;
        }
        findTrafficDataCallBack.onTrafficDataCallBack(null);
    }

    /**
     * The request runs on a new thread; the callback receives the TMapLabelInfo created at the
     * start of the run, even when no document comes back, and is skipped if an exception escapes.
     */
    public static void findReverseLabel(TMapPoint point, int reqLevel, findReverseLabelCallBack callback) {
        final TMapPoint tMapPoint = point;
        final int i = reqLevel;
        final findReverseLabelCallBack findReverseLabelCallBack = callback;
        new Thread() {
            public final void run() {
                TMapLabelInfo labelInfo = new TMapLabelInfo();
                StringBuilder sb = new StringBuilder();
                // the request level is kept within 15..19
                int level = i < 15 ? 15 : i > 19 ? 19 : i;
                try {
                    // The clamped level goes into the query, so for example a request level of 12
                    // is sent as 15 and 22 as 19.
                    Document doc = TMapData.requestXml(sb.append(TMapData.apiUrl).append("geo/reverseLabel?version=1&format=xml&reqCoordType=WGS84GEO&resCoordType=WGS84GEO&bizAppId=1").append("&centerLat=").append(tMapPoint.latitude).append("&centerLon=").append(tMapPoint.longitude).append("&reqLevel=").append(level).toString(), "findReverseLabel");
                    if (doc != null) {
                        NodeList nodeListPath = doc.getElementsByTagName("poiInfo");
                        Element[] elem = new Element[nodeListPath.getLength()];
                        for (int k = 0; k < nodeListPath.getLength(); k++) {
                            elem[k] = (Element) nodeListPath.item(k);
                            EventPurger.INSTANCE.getTagValue(elem[k], "id");
                            EventPurger.INSTANCE.getTagValue(elem[k], "poiLat");
                            EventPurger.INSTANCE.getTagValue(elem[k], "poiLon");
                            EventPurger.INSTANCE.getTagValue(elem[k], "name");
                        }
                    }
                    findReverseLabelCallBack.onReverseLabelCallBack(labelInfo);
                } catch (Exception e) {
                }
            }
        }.start();
    }

    /**
     * Returns the parsed document, or null when the connection fails, parsing yields nothing or an
     * IOException occurs; mthodName only labels the report sent to the response-code listener.
     */
    static Document requestXml(String url, String mthodName) {
        URLConnection connection = EventPurger.INSTANCE.openConnection(url);
        Document doc = null;
        try {
            HttpURLConnection httpURLconnection = (HttpURLConnection) connection;
            OnResponseCodeInfoCallback callback = responseCodeInfoCallback;
            // A registered listener sees the method name, status code and URL before the body is
            // parsed.
            if (callback != null) {
                callback.responseCodeInfo(mthodName, httpURLconnection.getResponseCode(), url);
            }
            if (connection != null) {
                doc = EventPurger.INSTANCE.parseDocument(connection);
                // Every branch below returns the same null document, so callers cannot tell an
                // unparsable 200 reply from an error status.
                if (doc == null) {
                    if (httpURLconnection.getResponseCode() == 200) {
                        return doc;
                    }
                    if (!httpURLconnection.getResponseMessage().equals("Unauthorized")) {
                        if (httpURLconnection != null) {
                            if (!httpURLconnection.getResponseMessage().equals("Bad Request")) {
                                httpURLconnection.getResponseMessage();
                                return doc;
                            }
                        }
                    }
                }
            }
            return doc;
        } catch (IOException e) {
        }
        return doc;
    }
}
