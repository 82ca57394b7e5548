/*
 * Fetches traffic segments for a latitude/longitude box on its own thread and turns them into
 * colored polylines. The run builds a traffic query from TMapData.apiUrl, the box and the zoom
 * level, and fetches the reply through TMapData.requestXml. It then converts each Placemark that
 * has coordinates into one polyline, colored by its congestion value. The callback is always
 * called once at the end, with an empty list when no document comes back.
 */
package com.skt.Tmap;

import android.graphics.Color;

import java.util.ArrayList;

import o.EventPurger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class TrafficDataThread extends Thread {
    private TMapData.findTrafficDataCallBack callback;
    private double maxLat;
    private double maxLon;
    private double minLat;
    private double minLon;
    private float zoomLevel;

    TrafficDataThread(double minLat, double minLon, double maxLat, double maxLon, float zoomLevel, TMapData.findTrafficDataCallBack callback) {
        this.minLat = minLat;
        this.minLon = minLon;
        this.maxLat = maxLat;
        this.maxLon = maxLon;
        this.zoomLevel = zoomLevel;
        this.callback = callback;
    }

    public void run() {
        int i;
        int j;
        ArrayList<TMapPolyLine> arPolyLine = new ArrayList();
        StringBuilder tmapurl = new StringBuilder();
        tmapurl.append(TMapData.apiUrl);
        tmapurl.append("traffic?version=1");
        tmapurl.append("&reqCoordType=WGS84GEO&resCoordType=WGS84GEO&format=xml&simpleOption=Y");
        tmapurl.append("&minLat=").append(this.minLat).append("&minLon=").append(this.minLon);
        tmapurl.append("&maxLat=").append(this.maxLat).append("&maxLon=").append(this.maxLon);
        // The zoom is truncated to an integer, so 15.7 is sent as 15.
        tmapurl.append("&zoomLevel=").append((int) this.zoomLevel);
        Document doc = TMapData.requestXml(tmapurl.toString(), "findTrafficData");
        if (doc != null) {
            NodeList nodeList = doc.getElementsByTagName("Placemark");
            Element[] elem = new Element[nodeList.getLength()];
            for (i = 0; i < nodeList.getLength(); i++) {
                elem[i] = (Element) nodeList.item(i);
                String congestion = EventPurger.INSTANCE.getTagValue(elem[i], "tmap:congestion");
                String coordinates = EventPurger.INSTANCE.getTagValue(elem[i], "coordinates");
                // Placemarks without coordinates are skipped and add no polyline.
                if (coordinates != null) {
                    TMapPolyLine polyLine = new TMapPolyLine();
                    // Coordinates are space-separated "lon,lat" pairs, so "127.1,37.5 127.2,37.6"
                    // yields the points (37.5, 127.1) and (37.6, 127.2); latitude is index 1.
                    String[] sRoute = coordinates.split(" ");
                    for (j = 0; j < sRoute.length; j++) {
                        try {
                            String[] latlon = sRoute[j].split(",");
                            polyLine.points.add(new TMapPoint(Double.parseDouble(latlon[1]), Double.parseDouble(latlon[0])));
                        } catch (Exception e) {
                        }
                    }
                    // Congestion "1" gives green, "2" yellow, "3" orange and "4" red; null or any
                    // other value gives gray.
                    if (congestion == null || !congestion.equals("1")) {
                        if (congestion == null || !congestion.equals("2")) {
                            if (congestion == null || !congestion.equals("3")) {
                                if (congestion == null || !congestion.equals("4")) {
                                    polyLine.color = Color.rgb(130, 130, 135);
                                } else {
                                    polyLine.color = Color.rgb(255, 0, 0);
                                }
                            } else {
                                polyLine.color = Color.rgb(255, 128, 0);
                            }
                        } else {
                            polyLine.color = Color.rgb(255, 255, 0);
                        }
                    } else {
                        polyLine.color = Color.rgb(0, 255, 0);
                    }
                    // Every traffic polyline gets the same fixed width of 30.
                    polyLine.width = 30;
                    arPolyLine.add(polyLine);
                }
            }
        }
        tmapurl.delete(0, tmapurl.length());
        // Runs on this worker thread, never on the caller's thread.
        this.callback.onTrafficDataCallBack(arPolyLine);
    }
}
