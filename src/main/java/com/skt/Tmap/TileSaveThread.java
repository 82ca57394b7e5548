/*
 * A thread that writes one bitmap as a PNG into the manager's tile directory and records its name
 * in cachedNames. All of its work holds the lock on cachedNames, so concurrent saves do not
 * interleave pruning and writing. When more than 30 names are recorded, it first deletes the ten
 * earliest-recorded files. A name is recorded only after its file has been written and closed.
 */
package com.skt.Tmap;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

class TileSaveThread extends Thread
{
    private ResourceManager manager;
    private String tileName;
    private Bitmap tile;

    TileSaveThread(ResourceManager mgr, String tileName, Bitmap tile)
    {
        this.manager = mgr;
        this.tileName = tileName;
        this.tile = tile;
    }

    public void run()
    {
        synchronized (this.manager.cachedNames) {
            if(manager.cachedNames.size() > 30) {
                try {
                    int i;
                    // Names come off the front of the list, the earliest added; with 31 names, 21
                    // remain.
                    for(i = 0; i < 10; i++) {
                        File f = new File(manager.cachePath + "/" + manager.cachedNames.get(0));
                        f.delete();
                        manager.cachedNames.remove(0);
                    }
                } catch (Exception e) {
                    // stop pruning on the first failure
                }
            }

            if (!this.manager.cachedNames.contains(this.tileName)) {
                try
                {
                    OutputStream out = new FileOutputStream(this.manager.cachePath + "/" + this.tileName);
                    // PNG is lossless, so Bitmap.compress ignores the quality value 60.
                    this.tile.compress(Bitmap.CompressFormat.PNG, 60, out);
                    out.close();
                    // Recording the name only after a successful close means a failed write leaves
                    // it absent, and a later save can try again.
                    this.manager.cachedNames.add(this.tileName);
                    return;
                }
                catch (RuntimeException e)
                {
                    throw e;
                }
                catch (Exception e)
                {
                    // a tile that cannot be written is simply not cached
                }
            }
        }
    }
}
