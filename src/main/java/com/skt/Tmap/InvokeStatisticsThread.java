/*
 * Sends one usage-statistics report to the server on its own thread and records whether the server
 * confirmed it. The run builds a GET request from TMapData.apiUrl, the category and a success or
 * failure code, sends MapUtils.appKey as a request header, and parses the XML reply. Its only
 * output is the shared static flag TMapData.invokeSucceeded, which sendInvokeStatistics clears
 * before starting this thread and reads after joining it.
 */
package com.skt.Tmap;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

final class InvokeStatisticsThread extends Thread {
    private String category;
    private boolean success;

    // the result flag passed in decides whether the call is reported as a success or a failure
    InvokeStatisticsThread(boolean mode, String category) {
        this.success = mode;
        this.category = category;
    }

    public final void run() {
        HttpURLConnection con = null;
        // The outcome travels as a two-letter code: true gives "su", false gives "fa".
        String invokeResult = this.success ? "su" : "fa";
        StringBuilder absUrl = new StringBuilder();
        absUrl.append(TMapData.apiUrl);
        absUrl.append("invokeStatistics?").append("version=1").append("&format=xml");
        // The category is appended as given; for example category "map" with success true ends the
        // URL in "invokeStatistics?version=1&format=xml&invokeCate=map&invokeResult=su".
        absUrl.append("&invokeCate=").append(this.category).append("&invokeResult=").append(invokeResult);
        try {
            URL url = new URL(absUrl.toString());
            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.setRequestProperty("appKey", MapUtils.appKey);
            if (con.getResponseCode() == 200) {
                InputStream is = con.getInputStream();
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                // refuse DOCTYPE declarations where the parser supports it
                try {
                    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (ParserConfigurationException e) {
                }
                Document doc = dbf.newDocumentBuilder().parse(is);
                // Only a first result element whose text is exactly "success" sets the flag true;
                // other text leaves it as it was, and a reply with no result element throws
                // NullPointerException, which the Exception handler turns into false.
                if (doc.getElementsByTagName("result").item(0).getFirstChild().getNodeValue().equals("success")) {
                    TMapData.invokeSucceeded = true;
                }
                if (is != null) {
                    MapUtils.closeQuietly(is);
                }
            } else {
                TMapData.invokeSucceeded = false;
            }
            if (con != null) {
                con.disconnect();
            }
        } catch (SAXException e) {
            TMapData.invokeSucceeded = false;
            if (con != null) {
                con.disconnect();
            }
        } catch (Exception e2) {
            TMapData.invokeSucceeded = false;
            if (con != null) {
                con.disconnect();
            }
        } catch (Throwable th) {
            if (con != null) {
                con.disconnect();
            }
            throw th;
        }
    }
}
