package o;

import com.skt.Tmap.MapUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * XML request helpers of the map data API: opens a connection carrying the app key, parses the
 * reply and reads a tag's text. The same helpers stand in app.EventsTableNameProvider.EventPurger.
 */
public final class EventPurger {
    public static final EventPurger INSTANCE = new EventPurger();

    private EventPurger() {
    }

    /**
     * Text of the first descendant named tagName, or null when there is none or it is empty.
     */
    public final String getTagValue(Element element, String tagName) {
        NodeList nodes = element.getElementsByTagName(tagName);
        if (nodes.getLength() <= 0 || nodes.item(0).getFirstChild() == null) {
            return null;
        }
        return nodes.item(0).getFirstChild().getNodeValue();
    }

    /**
     * The url must already hold a query string; the key goes after it with "&". Null when the url
     * is malformed.
     */
    public final URLConnection openConnection(String url) {
        try {
            if (MapUtils.isOpSdk) {
                url = url + "&appKey=" + MapUtils.appKey;
            } else if (MapUtils.isPickat) {
                url = url + "&bizAppId=" + MapUtils.appKey;
            }
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(35000);
            connection.setReadTimeout(35000);
            if (MapUtils.isOpSdk) {
                connection.setRequestProperty("appKey", MapUtils.appKey);
            }
            return connection;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null when the reply cannot be read or parsed; both streams are closed either way.
     */
    public final Document parseDocument(URLConnection connection) {
        InputStream inputStream = null;
        InputStreamReader reader = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
            }
            DocumentBuilder builder = factory.newDocumentBuilder();
            inputStream = connection.getInputStream();
            reader = new InputStreamReader(inputStream);
            return builder.parse(new InputSource(reader));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            return null;
        } finally {
            MapUtils.closeQuietly(inputStream);
            MapUtils.closeQuietly(reader);
        }
    }
}
