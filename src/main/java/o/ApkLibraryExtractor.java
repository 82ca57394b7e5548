package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Copies a native library out of the app's APK files (lib/ABI/name) to the given destination.
 */
final class ApkLibraryExtractor implements NativeLinking.LibraryExtractor {
    @Override
    public final void installLibrary(Context context, String[] abis, String mappedLibraryName, File destination, NativeLibraryLoader loader) {
        ApplicationInfo info = context.getApplicationInfo();
        List<String> apks = new ArrayList<>();
        if (info.sourceDir != null) {
            apks.add(info.sourceDir);
        }
        if (info.splitSourceDirs != null) {
            for (String split : info.splitSourceDirs) {
                apks.add(split);
            }
        }
        for (String apk : apks) {
            ZipFile zip;
            try {
                zip = new ZipFile(new File(apk), ZipFile.OPEN_READ);
            } catch (IOException e) {
                continue;
            }
            try {
                for (String abi : abis) {
                    ZipEntry entry = zip.getEntry("lib/" + abi + "/" + mappedLibraryName);
                    if (entry == null) {
                        continue;
                    }
                    copy(zip, entry, destination);
                    destination.setReadable(true, false);
                    destination.setExecutable(true, false);
                    destination.setWritable(true);
                    return;
                }
            } catch (IOException e) {
                destination.delete();
            } finally {
                try {
                    zip.close();
                } catch (IOException ignored) {
                }
            }
        }
        throw new MissingLibraryException(mappedLibraryName);
    }

    private static void copy(ZipFile zip, ZipEntry entry, File destination) throws IOException {
        File parent = destination.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
