package app;

import android.database.sqlite.SQLiteDatabase;

import androidx.databinding.ViewDataBinding;

import com.skt.Tmap.MapUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class EventsTableNameProvider implements ViewDataBinding._200<String> {
    @Override
    public final Object get() {
        // The argument is a constant, so this check never fails.
        Objects.requireNonNull("com.google.android.datatransport.events", "Cannot return null from a non-@Nullable @Provides method");
        return "com.google.android.datatransport.events";
    }

    public static final class EventPurger implements EventStore.DatabaseCallback {
        public static final EventsTableNameProvider INSTANCE = new EventsTableNameProvider();
        private long cutoffMs;

        /**
         * Rows whose timestamp is strictly below cutoffMs are deleted.
         */
        public EventPurger(long cutoffMs) {
            this.cutoffMs = cutoffMs;
        }

        @Override
        public final Object apply(Object database) {
            long cutoff = this.cutoffMs;
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) database;
            // Returns the number of rows removed. The cutoff is passed as a bound argument, not
            // spliced into the SQL.
            return Integer.valueOf(sqLiteDatabase.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)}));
        }

        /**
         * Leaves cutoffMs at 0, so apply deletes only rows with negative timestamps.
         */
        public EventPurger() {
        }

        /**
         * getElementsByTagName searches all descendants, not only direct children. Only the first
         * child node's value is read, so text split by another node comes back truncated. Returns
         * null when no element matches or the first match has no children.
         */
        public static String getChildText(Element element, String tagName) {
            NodeList elementsByTagName = element.getElementsByTagName(tagName);
            if (elementsByTagName.getLength() <= 0 || elementsByTagName.item(0).getFirstChild() == null) {
                return null;
            }
            return elementsByTagName.item(0).getFirstChild().getNodeValue();
        }

        /**
         * Returns null on any checked failure, while runtime exceptions propagate. Both streams
         * are closed in finally, whether parsing succeeded or not. The reader uses the platform
         * default charset.
         */
        public static Document parseDocument(URLConnection connection) {
            InputStream inputStream = null;
            InputStreamReader inputStreamReader = null;
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                try {
                    // keep the parser from fetching external entities where it supports these switches
                    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (ParserConfigurationException ignored) {
                }
                // A factory that rejected those features is still used.
                DocumentBuilder newDocumentBuilder = factory.newDocumentBuilder();
                inputStream = connection.getInputStream();
                inputStreamReader = new InputStreamReader(inputStream);
                return newDocumentBuilder.parse(new InputSource(inputStreamReader));
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                return null;
            } finally {
                if (inputStream != null) {
                    MapUtils._access$200_2(inputStream);
                }
                if (inputStreamReader != null) {
                    MapUtils._access$200_2(inputStreamReader);
                }
            }
        }

        public static URLConnection openConnection(String url) {
            try {
                // The url must already contain a query string, since the parameter is appended
                // with "&".
                if (MapUtils.GLSurfaceView) {
                    url = url + "&appKey=" + MapUtils.access$200;
                } else if (MapUtils.access$500) {
                    url = url + "&bizAppId=" + MapUtils.access$200;
                }
                URLConnection openConnection = new URL(url).openConnection();
                // Both timeouts are 35000 ms, which is 35 seconds.
                openConnection.setConnectTimeout(35000);
                openConnection.setReadTimeout(35000);
                // Under GLSurfaceView the same value also goes out as a request header.
                if (MapUtils.GLSurfaceView) {
                    openConnection.setRequestProperty("appKey", MapUtils.access$200);
                }
                // The connection is not opened yet, and a malformed url gives null.
                return openConnection;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
