/*
 * Turns tile coordinates into string keys and serves decoded tile bitmaps from an in-memory LRU
 * cache, otherwise handing a download request to the downloader. That request reads either a file
 * in an on-disk tile directory or the tile's URL. The constructor sizes the memory cache from the
 * screen and wipes both caches. cachedNames mirrors the file names in that directory;
 * TileSaveThread appends to it under a lock on the list after writing a file. loadTile fetches at
 * once only when loadNow is set; otherwise it queues work and returns null, and decoded tiles
 * enter memory through putTile.
 */
package com.skt.Tmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

public class ResourceManager {
    private String packageName = "";
    public String cachePath = null;
    /**
     * Multiplier applied to the tile-count estimate when the memory cache is sized.
     */
    public int cacheFactor = 4;
    private String dataRoot = "/data/data/";
    LruCacheSave<String, Bitmap> bitmapCache = null;
    /**
     * File names present in cachePath, in the order they were recorded; shared with
     * TileSaveThread.
     */
    protected ArrayList<String> cachedNames = new ArrayList();
    /**
     * Reused for every key, so getTileKey must hold the lock on this while building.
     */
    private StringBuilder keyBuilder = new StringBuilder(40);
    public MapTileDownloader downloader = null;

    public ResourceManager(Context context, String packageName, MapTileDownloader downloader) {
        this.downloader = downloader;
        this.packageName = packageName;
        int width = 0;
        int height = 0;

        this.cachePath = new StringBuilder().append(this.dataRoot).append(this.packageName).append("/skttiles_hd").toString();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        if (Build.VERSION.SDK_INT >= 13) {
            Point size = new Point();
            wm.getDefaultDisplay().getSize(size);
            width = size.x;
            height = size.y;
        } else {
            width = wm.getDefaultDisplay().getWidth();
            height = wm.getDefaultDisplay().getHeight();
        }

        // The cache is sized from the longer screen side. Example for 1080x1920: len 1920,
        // ceil(1920/1024) = 2, 2*2+1 = 5, doubled to 10, and 10*10*4 = 400, so 409600 is passed to
        // LruCacheSave.
        int len = 0;
        len = (width < height ? height : width);
        double widthcount = Math.ceil((double)len / 1024.0);
        widthcount = 2 * widthcount + 1;
        widthcount = 2 * widthcount;
        int count = (int)(widthcount * widthcount * this.cacheFactor);

        this.bitmapCache = new LruCacheSave(count * 1024) {};

        // Starts every instance with an empty memory cache and an emptied tile directory.
        clearCache();
    }

    private void clearCache() {
        // A trim target of -1 leaves no room for any entry, so the memory cache is emptied.
        if(this.bitmapCache.size() > 0)
            this.bitmapCache.trimToSize(-1);

        File file = new File(this.cachePath);
        // Only plain files inside the directory go away; a non-empty subdirectory survives because
        // File.delete fails on it.
        if ((file.isDirectory()) && (file.listFiles() != null) && (file.listFiles().length > 0)) {
            File[] files = file.listFiles();
            for (File f : files) {
                f.delete();
            }
        }
        this.cachedNames.clear();
    }

    /**
     * Empties the tile directory, creates it if missing, and then records whatever entries remain
     * in it, so cachedNames matches the directory contents afterwards.
     */
    public final void reloadCache() {
        this.cachedNames.clear();

        File file = new File(this.cachePath);
        if ((file.isDirectory()) && (file.listFiles() != null) && (file.listFiles().length > 0)) {
            File[] files = file.listFiles();
            for (File f : files) {
                f.delete();
            }
        }

        file = new File(this.cachePath);

        if (!file.isDirectory()) {
            file.mkdirs();
        }
        else {
            if ((file.listFiles() != null) && (file.listFiles().length > 0)) {
                File[] files = file.listFiles();
                for (File f : files)
                    this.cachedNames.add(f.getName());
            }
        }
    }

    /**
     * Builds "zoom_tx_ty" plus the origin's format suffix. For zoom 15, tx 27934, ty 12700 and a
     * null origin the key is "15_27934_12700.jpg".
     */
    public final String getTileKey(ITileOrigin origin, int tx, int ty, int zoom) {
        synchronized (this) {
            this.keyBuilder.setLength(0);
            this.keyBuilder.append(zoom).append('_').append(tx).append('_').append(ty).append(origin == null ? ".jpg" : origin.getTileFormatData());
            return this.keyBuilder.toString();
        }
    }

    /**
     * A memory hit returns the bitmap at once. On a miss, origin must be non-null because its URL
     * is read. With loadNow the fetch runs synchronously while the lock on this is held; otherwise
     * a request is queued and null is returned.
     */
    Bitmap loadTile(String key, ITileOrigin origin, int tx, int ty, int zoom, boolean cacheOnly, boolean loadNow) {
        synchronized (this) {
            if (key == null) {
                key = getTileKey(origin, tx, ty, zoom);
            }

            if (this.bitmapCache.get(key) != null) {
                return this.bitmapCache.get(key);
            }

            String urlLoad = origin.getUrlLoadData(tx, ty, zoom);

            MapTileDownloader.TileLoadDownloadRequest tileLoading = this.downloader.new TileLoadDownloadRequest(urlLoad, null, key, origin, tx, ty, zoom);

            if (loadNow) {
                return loadTileBitmap(tileLoading);
            }

            if(tileLoading.tileKey == null)
                return null;

            // A tile already saved on disk is read back from its file rather than fetched again.
            if (this.cachedNames.contains(tileLoading.tileKey)) {
                tileLoading.filePath = "" + this.cachePath + "/" + tileLoading.tileKey;
                this.downloader.queueFileDownload(tileLoading);
            } else if ((this.bitmapCache.get(tileLoading.tileKey) == null) && (tileLoading.url != null))
                this.downloader.queueMapDownload(tileLoading);
        }

        return null;
    }

    /**
     * Fetches and decodes a tile from its URL on the calling thread. A tile found on disk is only
     * queued for file loading and null is returned. The bitmap returned here is not put into the
     * memory cache.
     */
    private Bitmap loadTileBitmap(MapTileDownloader.TileLoadDownloadRequest tile) {
        if (tile.tileKey == null)
            return null;

        if (this.cachedNames.contains(tile.tileKey)) {
            tile.filePath = "" + this.cachePath + "/" + tile.tileKey;
            this.downloader.queueFileDownload(tile);
        } else {
            if ((this.bitmapCache.get(tile.tileKey) == null) && (tile.url != null)) {
                try {
                    URL localURL = new URL(tile.url);

                    InputStream content = localURL.openStream();

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 stores two bytes per pixel and no alpha, halving memory compared
                    // with ARGB_8888.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;

                    Bitmap bitmap = BitmapFactory.decodeStream(new MapTileDownloader.FlushedInputStream(content), null, options);

                    if (content != null) {
                        MapUtils.closeQuietly(content);
                    }

                    return bitmap;
                } catch (IOException e) {
                    // A network or permission failure yields null, the same as a tile that could
                    // not be decoded.
                    return null;
                } catch (SecurityException e2) {
                    return null;
                }
            }
        }


        return null;
    }

    public final void putTile(String key, Bitmap bitmap) {
        // Removes entries in key-set order until the size is back to MapUtils.defaultSize.
        if(bitmapCache.snapshot().entrySet().size() > MapUtils.defaultSize) {
            // Each snapshot call takes a fresh copy. Example: defaultSize 50 and 53 entries gives
            // cnt 3, so the first three keys are removed.
            int cnt = bitmapCache.snapshot().entrySet().size() - MapUtils.defaultSize;
            Iterator iterator = bitmapCache.snapshot().keySet().iterator();

            for (; cnt > 0; cnt--) {
                if(iterator.hasNext()) {
                    String temp = (String)iterator.next();
                    bitmapCache.remove(temp);
                }
            }
        }

        try {
            // The put happens only when the key is absent, so an existing bitmap is kept. The
            // pruning above runs outside this lock.
            synchronized (this.bitmapCache) {
                if (this.bitmapCache.get(key) == null)
                    this.bitmapCache.put(key, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties only the memory cache; files on disk and cachedNames stay as they are.
     */
    public final void trimCache() {
        if (this.bitmapCache.size() > 0) {
            this.bitmapCache.trimToSize(-1);
        }
    }

    /**
     * Returns null on a miss or when the lookup throws.
     */
    public final Bitmap getTile(String key) {
        try {
            return (Bitmap)this.bitmapCache.get(key);
        } catch (Exception e) {
        }

        return null;
    }
}
