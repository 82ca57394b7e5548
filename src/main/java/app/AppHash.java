package app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * The app's SMS hash: the first 11 characters of the Base64 of the first 9 bytes of SHA-256 over
 * the package name, a space and the signing certificate. Null when the app has no signature.
 */
public final class AppHash {
    private final String hash;

    public AppHash(Context context) {
        this.hash = compute(context);
    }

    public final String getHash() {
        return hash;
    }

    private static String compute(Context context) {
        String packageName = context.getPackageName();
        Signature[] signatures;
        try {
            signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update((packageName + " " + signatures[0].toCharsString()).getBytes(StandardCharsets.UTF_8));
            byte[] bytes = Arrays.copyOf(digest.digest(), 9);
            return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
