/*
 * Loads map tile bitmaps in the background, either by downloading them over HTTP or by decoding a
 * local file, and reports each finished request to registered callbacks. Requests are handed to a
 * shared thread pool as workers. A worker first claims the request's URL or file path in a
 * synchronized set, so the same key is never worked on twice at once. It then fills the request's
 * bitmap and failure flags, releases the key, and notifies a copy of the callback list on its own
 * thread. Callers read results from the same request object they queued.
 */
package com.skt.Tmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MapTileDownloader {

    /**
     * Pairs input fields, which are final (URL, source type, tile coordinates, flags), with result
     * fields (bitmap, failed, outOfMemory) that a worker thread writes before calling back.
     */
    public class DownloadRequest {
        public Bitmap bitmap = null;
        public boolean failed = false;
        public boolean outOfMemory = false;
        /**
         * Chooses the tile host that an hd_tile URL is rewritten to; 0 means the host is picked
         * from tileX.
         */
        public int serverIndex = 0;
        /**
         * Key for file loads; an empty path passes the null check in queueFileDownload, then fails
         * to open, so the request ends with failed set.
         */
        public String filePath = "";
        /**
         * When false, the worker still fills the result fields, but no callback is told.
         */
        public boolean notifyCallbacks = true;

        public final String url;
        public final int sourceType;
        public final int tileX;
        public final int tileY;
        public final int flags;

        public DownloadRequest(String url, Bitmap bitmap, int sourceType, int tileX, int tileY,
                               int flags) {
            this.url = url;
            this.bitmap = bitmap;
            this.sourceType = sourceType;
            this.tileX = tileX;
            this.tileY = tileY;
            this.flags = flags;
        }
    }

    /**
     * Adds tileKey to a request and always passes 0 as flags.
     */
    public class TileLoadDownloadRequest extends DownloadRequest {
        public final String tileKey;

        public TileLoadDownloadRequest(String url, Bitmap bitmap, final String tileKey, final ITileOrigin origin,
                                       int sourceType, int tileX, int tileY) {
            super(url, bitmap, sourceType, tileX, tileY, 0);
            this.tileKey = tileKey;
        }
    }

    /**
     * Called on the thread that ran the worker, once per claimed request whose notifyCallbacks is
     * true, for failures as well as successes.
     */
    public interface IMapDownloaderCallback {
        void tileDownloaded(DownloadRequest request);
    }

    /**
     * Makes skip() advance by reading a byte when the wrapped stream skips nothing before its end.
     */
    static class FlushedInputStream extends FilterInputStream {
        public FlushedInputStream(InputStream stream) {
            super(stream);
        }

        /**
         * Example: for skip(10), if the wrapped stream skips 0 bytes, one byte is read and counted
         * as 1, and the loop asks for 9 more; the result is less than n only at end of stream.
         */
        public long skip(long n) throws IOException {
            long totalSkipped = 0L;

            while (totalSkipped < n) {
                long skipped = this.in.skip(n - totalSkipped);
                if (skipped == 0L) {
                    int nextByte = this.read();
                    if (nextByte < 0) {
                        break;
                    }

                    ++skipped;
                }

                totalSkipped += skipped;
            }

            return totalSkipped;
        }
    }

    /**
     * Core size is the processor count and the maximum is 18. Because the LinkedBlockingQueue is
     * unbounded, tasks wait in the queue and the pool does not grow past its core threads.
     */
    ThreadPoolExecutor executor = null;
    /**
     * Plain list; workers iterate a copy of it, not the list itself.
     */
    List<IMapDownloaderCallback> callbacks = new ArrayList<>();
    /**
     * Holds the URLs and file paths currently being worked on; both worker kinds share it, so a
     * URL and a file path that are equal block each other.
     */
    private Set<String> pendingUrls = null;

    public MapTileDownloader() {
        if (this.executor == null) {
            int processors = Runtime.getRuntime().availableProcessors();
            this.executor = new ThreadPoolExecutor(processors, 18, 25L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }

        this.executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        this.pendingUrls = Collections.synchronizedSet(new HashSet());
    }

    /**
     * The contains check only filters keys already being worked on. Two requests for one URL can
     * both pass it before either starts, so the add in run is what stops duplicates. If execute
     * throws, the exception is swallowed and no callback ever sees the request.
     */
    public final void queueMapDownload(final DownloadRequest request) {
        if (request.url == null) {
            return;
        }

        try {
            String url = request.url;
            if (!this.pendingUrls.contains(url)) {
                this.executor.execute(new DownloadMapWorker(request));
            }
        } catch (Exception e) {
        }

    }

    /**
     * Same flow as queueMapDownload, keyed by filePath instead of url.
     */
    public final void queueFileDownload(final DownloadRequest request) {
        if (request.filePath == null) {
            return;
        }

        try {
            String filePath = request.filePath;
            if (!this.pendingUrls.contains(filePath)) {
                this.executor.execute(new DownloadFileWorker(request));
            }
        } catch (Exception e) {
        }
    }

    /**
     * compareTo returns 0, so all workers compare as equal.
     */
    class DownloadFileWorker implements Runnable, Comparable {
        private MapTileDownloader owner;
        private DownloadRequest request;

        private DownloadFileWorker(DownloadRequest request) {
            this.owner = MapTileDownloader.this;
            this.request = request;
        }

        public void run() {
            if (this.request != null && this.request.filePath != null) {
                // A false result means another worker holds this path; the duplicate returns
                // without touching its request or notifying anyone.
                if (!this.owner.pendingUrls.add(this.request.filePath)) {
                    return;
                }

                try {
                    File file = new File(this.request.filePath);
                    InputStream stream = new FileInputStream(file);
                    try {
                        this.request.bitmap = BitmapFactory.decodeStream(stream);
                        // decodeStream returns null for data it cannot decode, and failed mirrors
                        // that.
                        this.request.failed = this.request.bitmap == null;
                    } finally {
                        stream.close();
                    }
                } catch (OutOfMemoryError e) {
                    this.request.failed = true;
                    this.request.outOfMemory = true;
                } catch (IOException e) {
                    this.request.failed = true;
                } catch (Exception e) {
                    this.request.failed = true;
                } finally {
                    // The key is released before callbacks run, so a callback can queue the same
                    // path again.
                    this.owner.pendingUrls.remove(this.request.filePath);
                }

                if (request.notifyCallbacks == true) {
                    List cbListCopy = new ArrayList(owner.callbacks);
                    Iterator iterator = cbListCopy.iterator();

                    while (iterator.hasNext()) {
                        IMapDownloaderCallback callback = (IMapDownloaderCallback) iterator.next();
                        callback.tileDownloaded(this.request);
                    }
                }
            }
        }

        public int compareTo(Object other) {
            return 0;
        }
    }

    /**
     * Downloads one tile URL; it shares the key claim, result flags and callback steps with
     * DownloadFileWorker.
     */
    class DownloadMapWorker implements Runnable, Comparable {
        private MapTileDownloader owner;
        private DownloadRequest request;

        private DownloadMapWorker(DownloadRequest request) {

            this.owner = MapTileDownloader.this;
            this.request = null;

            if (request != null) {
                this.request = request;
            }

        }

        public void run() {
            if (this.request != null && this.request.url != null) {

                if (!this.owner.pendingUrls.add(this.request.url)) {
                    return;
                }

                String url = this.request.url;

                // spread "hd_tile" requests over the tile servers
                if (url.indexOf("hd_tile") >= 0) {
                    // Worked cases: tileX 6 gives remainder 0 and host topopentile2, tileX 4 gives
                    // remainder 1 and topopentile3, and tileX 5 gives remainder 2, which keeps
                    // topopentile1. A negative tileX such as -1 gives -1 in Java, so it also keeps
                    // topopentile1.
                    if (this.request.serverIndex == 0) {
                        if (this.request.tileX % 3 == 0) {
                            url = url.replace("topopentile1", "topopentile2");
                        } else if (this.request.tileX % 3 == 1) {
                            url = url.replace("topopentile1", "topopentile3");
                        }
                    } else if (this.request.serverIndex == 1) {
                        url = url.replace("topopentile1", "topopentile1");
                    } else if (this.request.serverIndex == 2) {
                        url = url.replace("topopentile1", "topopentile2");
                    } else {
                        url = url.replace("topopentile1", "topopentile3");
                    }
                }

                HttpURLConnection connection = null;

                try {
                    URL url_ = new URL(url);
                    connection = (HttpURLConnection) url_.openConnection();
                    // Either timeout raises SocketTimeoutException, which the catch below turns
                    // into failed.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // Any status other than 200, including other 2xx codes, counts as a failure
                    // and clears any bitmap passed in with the request.
                    if (connection.getResponseCode() != 200) {
                        this.request.failed = true;
                        this.request.bitmap = null;
                    } else {
                        InputStream inputStream = connection.getInputStream();

                        if (inputStream == null) {
                            this.request.failed = true;
                        } else {
                            try {
                                inputStream = connection.getInputStream();
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // RGB_565 stores 2 bytes per pixel with no alpha channel, half the
                                // memory of ARGB_8888.
                                options.inPreferredConfig = Bitmap.Config.RGB_565;
                                // Wrapping keeps skips that the decoder makes on the network
                                // stream from stopping short before the data ends.
                                FlushedInputStream reader = new FlushedInputStream(inputStream);
                                Bitmap bmp = BitmapFactory.decodeStream(reader, null, options);
                                if (bmp != null) {
                                    this.request.bitmap = bmp;
                                    this.request.failed = false;
                                } else {
                                    this.request.failed = true;
                                }
                            } finally {
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            }
                        }
                    }
                } catch (IllegalStateException e) {
                    this.request.failed = true;
                } catch (SocketTimeoutException e) {
                    this.request.failed = true;
                } catch (UnknownHostException e) {
                    this.request.failed = true;
                } catch (MalformedURLException e) {
                    this.request.failed = true;
                } catch (UnsupportedEncodingException e) {
                    this.request.failed = true;
                } catch (IOException e) {
                    this.request.failed = true;
                } catch (OutOfMemoryError e) {
                    this.request.failed = true;
                    this.request.outOfMemory = true;
                } catch (Exception e) {
                    this.request.failed = true;
                } finally {
                    // The finally block runs for success and for every exception or error, so a
                    // worker that claimed the key always releases it and reaches the callbacks.
                    if (connection != null) {
                        connection.disconnect();
                    }

                    // Removes the unchanged request.url, the same string that was added, not the
                    // rewritten host URL.
                    if (this.owner.pendingUrls.size() > 0) {
                        this.owner.pendingUrls.remove(this.request.url);
                    }

                    if (request.notifyCallbacks == true) {

                        List cbListCopy = new ArrayList(owner.callbacks);
                        Iterator iterator = cbListCopy.iterator();

                        while (iterator.hasNext()) {
                            IMapDownloaderCallback callback = (IMapDownloaderCallback) iterator.next();
                            callback.tileDownloaded(this.request);
                        }
                    }
                }
            }
        }

        /**
         * Always 0, so no worker orders before another.
         */
        public int compareTo(Object other) {
            return 0;
        }
    }
}
