package pririmex.foodquick.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Plays the NICE AppPOS app, an outside app, for the tests: it takes the rider app's apppos://pay link, approves it
 * (test code may) and answers through the link's returnURI with the fields NiceAppPosResult reads.
 */
public class AppPosApp extends Activity {
    static final String APPROVAL_NO = "30001234";

    /** Installs it: apppos:// links resolve to this screen. */
    static void install() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, AppPosApp.class);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("apppos");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(name);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(name, filter);
    }

    private static String sha256(String s) {
        StringBuilder b = new StringBuilder();
        try {
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes())) {
                b.append(String.format("%02x", x));
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return b.toString();
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        Uri link = getIntent().getData();
        String gubun = link.getQueryParameter("gubun").substring(0, 3) + "1"; // 0100 approval: 0101 its result
        String price = link.getQueryParameter("price");
        String date = new SimpleDateFormat("yyMMddHHmmss", Locale.KOREA).format(new Date());
        Uri answer = Uri.parse(link.getQueryParameter("returnURI")).buildUpon().appendQueryParameter("gubun", gubun)
                .appendQueryParameter("oid", link.getQueryParameter("oid")).appendQueryParameter("resultCode", "0000")
                .appendQueryParameter("appNo", APPROVAL_NO).appendQueryParameter("appPrice", price).appendQueryParameter("appDt", date)
                .appendQueryParameter("cardNo", "123456******3456").appendQueryParameter("issuerCd", "01").appendQueryParameter("acquirerCd", "01")
                .appendQueryParameter("hash", sha256(gubun + "0000" + APPROVAL_NO + price + date))
                .appendQueryParameter("merchantReserved1", link.getQueryParameter("merchantReserved1"))
                .appendQueryParameter("appCatid", link.getQueryParameter("appCatid")).appendQueryParameter("trNo", "TR1").build();
        startActivity(new Intent(Intent.ACTION_VIEW, answer));
        finish();
    }
}
