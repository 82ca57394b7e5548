/*
 * Static helpers for a delivery app: they pack integers and KSC5601 text into byte buffers, parse
 * and format numbers, distances and dates, check for installed map apps, and AES-encrypt or
 * decrypt strings. They also show dialogs, toasts and chat notifications. The static state is the
 * patched flag, which limits patchKey to one run per process, and the toast reused across
 * showToast calls. An instance holds a name, a byte array, a KeepName array and a DataFormat from
 * its constructors, plus an attribute map that putAttribute creates on first use.
 */
package o;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.insungdata.foodmessenger.model.MessageData;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class RunningState {

    /**
     * Set by patchKey after its first rewrite of RiderApplication.key, so later calls leave the
     * key alone for the life of the process.
     */
    public static boolean patched = false;
    public static AlertDialog dialog;

    /**
     * Null until showToast first runs; that first call hits the catch path because toast.getView()
     * throws, and it creates the toast there.
     */
    private static Toast toast;
    public String name;
    public byte[] data;
    public KeepName[] names;
    /**
     * Null after every constructor; putAttribute creates it on first use, so readers must allow
     * for null.
     */
    public Map<AttributeType, Object> extras;
    public DataFormat enabled;

    public RunningState() {
    }

    /**
     * Writes the four bytes of i least significant first into offset..offset+3, so the caller must
     * leave four bytes of room; 0x12345678 becomes 78 56 34 12.
     */
    public static void writeIntLe(byte[] data, int offset, int i)
    {
        data[offset] = (byte) i;
        offset++;
        data[offset] = (byte) ((0xff00 & i) >> 8);
        offset++;
        data[offset] = (byte) ((0xff0000 & i) >> 16);
        offset++;
        data[offset] = (byte) ((0xff000000 & i) >> 24);
    }

    /**
     * Copies the KSC5601 bytes of value into data from offset, with no length prefix or
     * terminator. Any exception, such as an unsupported charset or writing past the array end, is
     * swallowed, and the bytes already copied stay in place.
     */
    public static void copyEncoded(byte[] data, int offset, String value) {
        try {
            byte[] byteTemp = value.getBytes("ksc5601");
            int i = 0;
            while (i < byteTemp.length) {
                data[offset] = byteTemp[i];
                offset++;
                i++;
            }
        } catch (Exception e) {
        }
    }

    /**
     * "-1" and "999999" both mean no distance limit and get the fixed label; any other entry is
     * parsed as a double and suffixed, so "3" gives "3.0km" and an unparseable entry gives
     * "0.0km".
     */
    public static String[] formatDistances(String[] rawDistances) {
        String[] distances = new String[rawDistances.length];
        int i = 0;
        while (i < rawDistances.length) {
            if (rawDistances[i].equals("-1") || rawDistances[i].equals("999999"))
                distances[i] = "전체";
            else {
                double value = parseDoubleOr(rawDistances[i], 0.0);
                distances[i] = value + "km";
            }
            i++;
        }
        return distances;
    }

    /**
     * Strips each entry with the same pattern toMeterString uses, then returns the first index
     * whose result equals number; a null array or no match also returns 0, so a miss can't be told
     * apart from a match at index 0.
     */
    public static int indexOfValue(String[] values, String number) {
        if (values == null)
            return 0;

        for (int i = 0; i < values.length; ++i)
        {
            if (values[i].replaceAll("[^[+-]?\\d*(\\.?\\d*)$]", "").equals(number))
                return i;
        }

        return 0;
    }

    /**
     * An empty value or a disabled distance limit returns the "999999" sentinel that
     * formatDistances labels as unlimited; otherwise the kilometre figure is multiplied by 1000
     * and trimmed, so "1.5" gives "1500".
     */
    public static String toMeterString(String value) {
        if ("".equals(value))
            return "999999";
        else {
            if (!AppState.SessionHolder.distanceLimitEnabled)
                return "999999";

            String temp = value.replaceAll("[^[+-]?\\d*(\\.?\\d*)$]", "");
            double dist = parseDoubleOr(temp, 0.0);
            // Double.toString switches to exponent form for large products, such as 15000 km
            // giving "1.5E7"; stripZeros reads that through BigDecimal and prints "15000000".
            return stripZeros(new StringBuilder().append(dist * 1000)
                    .toString());
        }
    }

    /**
     * Same path as toMeterString but returns an int; a fractional metre result fails
     * Integer.parseInt and becomes 0, so 0.0005 km gives "0.5" and then 0.
     */
    public static int toMeters(String value) {
        if ("".equals(value))
            return 999999;
        else {
            if (!AppState.SessionHolder.distanceLimitEnabled)
                return 999999;

            String temp = value.replaceAll("[^[+-]?\\d*(\\.?\\d*)$]", "");
            double dist = parseDoubleOr(temp, 0.0);
            return parseIntOrZero(stripZeros(new StringBuilder().append(
                    dist * 1000).toString()));
        }
    }

    /**
     * monthIndex is zero-based like Calendar.MONTH, so 0 gives "01"; a negative index uses the
     * current month.
     */
    public static String monthText(int monthIndex) {
        Calendar cal = Calendar.getInstance();
        String month = monthIndex >= 0 ? String.valueOf(monthIndex + 1)
                : String.valueOf(cal.get(Calendar.MONTH) + 1);
        if (month.length() == 1)
            return "0" + month;
        else
            return month;
    }

    /**
     * Unlike monthText, dayIndex is used as is, so 5 gives "05"; a negative index uses today's day
     * of month.
     */
    public static String dayText(int dayIndex) {
        Calendar cal = Calendar.getInstance();
        String day = dayIndex >= 0 ? String.valueOf(dayIndex) : String
                .valueOf(cal.get(Calendar.DAY_OF_MONTH));
        if (day.length() == 1)
            return "0" + day;
        else
            return day;
    }

    /**
     * Goes through double, so very large values lose precision. The fraction is rounded half-even
     * to a whole number: "1234567" gives "1,234,567" and "1234.5" gives "1,234". Unparseable input
     * gives "0".
     */
    public static String formatThousands(String value) {
        try {
            DecimalFormat df = new DecimalFormat("#,###,###,###,###,###,###,###,##0");
            return df.format(new BigDecimal(value).doubleValue());
        } catch (Exception e) {
            return "0";
        }
    }

    public static String formatMilli(String value)
    {
        try
        {
            long number = Long.parseLong(value);
            // Divides by 1000 and prints three decimals in the default locale, so "1500" gives
            // "1.500" and a non-integer string gives "0".
            double dvalue = number / 1000.0;
            return String.format("%." + 3 + "f", dvalue);
        }
        catch (Exception e)
        {
            return "0";
        }
    }

    public static void showAlert(Context context, String title, String msg)
    {
        // The single button only dismisses the dialog; the listener does nothing.
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                    }
                }).create().show();
    }

    private static double parseDoubleOr(String str, double defVal) {
        try {
            return Double.parseDouble(str);
        } catch (Exception e) {
            return defVal;
        }
    }

    public static float parseFloatOr(String s, float defVal) {
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return defVal;
        }
    }

    public static int parseIntOr(String s, int defVal) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return defVal;
        }
    }

    public static int parseIntOrZero(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Passes the value through stripZeros first, so "12.0" parses as 12, while "12.5" and
     * non-numeric text fall back to 0; empty or null becomes "0" and so 0.
     */
    public static int toInt(String value)
    {
        int out = 0;
        try
        {
            out = Integer.parseInt(stripZeros(value));
        } catch (Exception e)
        {
        }
        return out;
    }

    /**
     * Empty input and the literal "0.0" short-circuit to "0". Any other input must be a valid
     * BigDecimal or this throws NumberFormatException, which toInt catches and toMeterString does
     * not. "100" stays "100" because toPlainString expands the 1E+2 form.
     */
    public static String stripZeros(String rawNumber) {
        if (TextUtils.isEmpty(rawNumber) || rawNumber.equals("0.0"))
            return "0";
        else {
                BigDecimal d = new BigDecimal(rawNumber);
                BigDecimal rounded = d.stripTrailingZeros();
                return rounded.toPlainString();
        }
    }

    /**
     * A zero in any of the four coordinates gives "--".
     */
    public static String distanceText(int l1, int l2, int latitude, int longitude)
    {
        if(l1 != 0 && l2 != 0 && latitude != 0 && longitude != 0)
        {
            try
            {
                // Each axis difference is scaled by its own factor, the hypotenuse is truncated to
                // an int, then multiplied by 0.001. A latitude gap of 4000 with no longitude gap
                // gives 980 and then 0.98, printed as "1.0".
                float f23 = (float)(0.245D * (double)(int)Math.abs(latitude - l1));
                float f24 = (float)(0.300000000000000004D * (double)(int)Math.abs(longitude - l2));
                float f20 = (float)((double)(int)Math.sqrt((double)(f23 * f23) + f24 * f24) * 0.001D);
                // Caps the figure so the text stays within two integer digits, and lifts any
                // positive figure below 0.01 so a nonzero gap never shows as zero.
                if(f20 > 99.990000F)
                    f20 = 99.900002F;
                else
                if(f20 > 0.0F && f20 < 0.01F)
                    f20 = 0.01F;
                return String.format("%02.1f", new Object[] {
                    Float.valueOf(f20)
                });
            }
            catch(Exception exception1)
            {
                return "--";
            }
        } else
        {
            return "--";
        }
    }

    /**
     * Returns str2 minus str1 in whole days, truncated toward zero, so str2 ten days after str1
     * gives 10 and an earlier str2 gives a negative count. Any parse failure returns the 9999
     * sentinel rather than throwing.
     */
    public static long daysBetween(String str1, String str2)
    {
        try
        {
            String s = "yyyyMMdd";
            java.text.SimpleDateFormat sd = new java.text.SimpleDateFormat(s);
            java.util.Date d1 = sd.parse(str1);
            // milliseconds per day
            return (sd.parse(str2).getTime() - d1.getTime()) / 86400000L;
        }
        catch(Exception e)
        {
            return 9999L;
        }
    }

    /**
     * Parses s with pattern s1 in the default time zone; a null s or a parse failure returns 0, so
     * 0 doubles as the error value.
     */
    public static long parseMillis(String s, String s1)
    {
        if(s == null)
            return 0L;
        SimpleDateFormat simpledateformat = new SimpleDateFormat(s1);
        Date date;
        try
        {
            date = simpledateformat.parse(s);
        }
        catch(Exception exception)
        {
            return 0L;
        }
        return date.getTime();
    }

    /**
     * Only checks that the package is present; getPackageInfo throws NameNotFoundException when it
     * is absent, so the null branch is a fallback. The two methods below follow the same path for
     * their packages.
     */
    public static boolean hasDaumMapInstalled(Context context)
    {
        PackageManager pm = context.getPackageManager();
        try
        {
            PackageInfo info = pm.getPackageInfo("net.daum.android.map", 64);
            if(info != null)
                return true;
            else
                return false;
        }
        catch(PackageManager.NameNotFoundException namenotfoundexception)
        {
            return false;
        }
    }

    public static boolean hasNaverMapInstalled(Context context)
    {
        PackageManager pm = context.getPackageManager();
        try
        {
            PackageInfo info = pm.getPackageInfo("com.nhn.android.nmap", 64);
            if(info != null)
                return true;
            else
                return false;
        }
        catch(PackageManager.NameNotFoundException namenotfoundexception)
        {
            return false;
        }
    }

    public static boolean hasTmapInstalled(Context context)
    {
        PackageManager pm = context.getPackageManager();
        try
        {
            PackageInfo info = pm.getPackageInfo("com.skt.tmap.ku", 64);
            if(info != null)
                return true;
            else
                return false;
        }
        catch(PackageManager.NameNotFoundException namenotfoundexception)
        {
            return false;
        }
    }

    /**
     * Finds str in a fixed string-array resource and returns the drawable at the same index in the
     * typed array named by array, so both arrays must list entries in the same order. No match
     * gives null.
     */
    public static Drawable drawableFor(Context context, String str, int array)
    {
        Drawable drawable = null;
        String[] from = context.getResources().getStringArray(2130903056);
        TypedArray to = context.getResources().obtainTypedArray(array);
        int j = 0;
        do
        {
            if(j >= from.length)
                break;
            if(str.equals(from[j]))
            {
                drawable = to.getDrawable(j);
                break;
            }
            j++;
        } while(true);
        // The TypedArray is recycled on both the match and no-match paths because both break out
        // of the loop before this line.
        to.recycle();
        return drawable;
    }

    public static boolean patchKey()
    {
        // Runs at most once per process and only for a non-empty key; the key must have at least
        // three characters or the insert at index 3 throws.
        if(!patched && !TextUtils.isEmpty(RiderApplication.key))
        {
            String s = RiderApplication.key;
            StringBuffer stringbuffer = new StringBuffer(s);
            stringbuffer.insert(3, "c%Ty#+K");
            // Applied to the already-lengthened text, replacing characters 5 to 8 (end index 9 is
            // exclusive) with a second fixed fragment.
            stringbuffer.replace(5, 9, "i3K^vLM");
            RiderApplication.key = stringbuffer.toString();
            patched = true;
        }
        // Returns false whether or not the key was changed; callers learn nothing from the result.
        return false;
    }

    public static boolean isRooted() {
        try {
            // Counts as rooted whenever exec can start "su" at all; the process is destroyed at
            // once, and any failure to start it falls through to false.
            Process process = Runtime.getRuntime().exec("su");
            process.destroy();
            return true;
        } catch (Exception localException) {
        }
        return false;
    }

    /**
     * The result is inverted: true means the check did not match. It is false only when the Base64
     * SHA-1 of the first signing certificate equals rawSignature, and it stays true if the package
     * lookup or digest fails.
     */
    public static boolean checkSignature(Context context, String rawSignature)
    {
        boolean result = true;
        String signature = null;
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;

        PackageInfo packageInfo = null;
        Signature[] signatures = null;

        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
            signatures = packageInfo.signatures;
            Signature sig = signatures[0];
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.update(sig.toByteArray());
            // Base64.DEFAULT ends the text with a newline, so rawSignature must include that
            // trailing newline to compare equal.
            signature = Base64.encodeToString(md.digest(), Base64.DEFAULT);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        if (signature != null && rawSignature != null && signature.equals(rawSignature)) {
            result = false;
        }

        return result;

    }

    /**
     * Two hex digits per byte, high digit first, so "0aFF" gives {0x0A, (byte)0xFF}. With an odd
     * length the final charAt(i + 1) throws, the exception is swallowed, and the array holds the
     * bytes decoded so far.
     */
    public static byte[] hexToBytes(String hex) {
        int l = hex.length();
        byte[] data = new byte[l / 2];
        try {
            for (int i = 0; i < l; i += 2) {
                data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character
                        .digit(hex.charAt(i + 1), 16));
            }
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * Only NumberFormatException is caught, so a null argument throws NullPointerException instead
     * of returning false; Double.parseDouble also accepts strings such as "NaN" and "Infinity".
     */
    public static boolean isNumber(String s) {
        try {
            double d = Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return false;
        }

        return true;
    }

    public static String encryptAes(String value, String key)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // The key's default-charset bytes fill a 16-byte AES key: shorter keys are zero-padded and
        // longer ones truncated, so any key yields AES-128. decryptAes builds its key the same way
        // and so can reverse this.
        byte[] raw = new byte[16];
        byte[] keyBytes = key.getBytes();
        int length = keyBytes.length;
        System.arraycopy(keyBytes, 0, raw, 0, length <= 16 ? length : 16);
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(value.getBytes());

        // Base64.DEFAULT may insert line breaks, and decryptAes decodes with the same flag.
        return new String(Base64.encode(encrypted, Base64.DEFAULT));
    }

    public static String decryptAes(String value, String key,
                                    String charSet) throws UnsupportedEncodingException,
            InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] raw = new byte[16];
        byte[] keyBytes = key.getBytes();
        int length = keyBytes.length;
        System.arraycopy(keyBytes, 0, raw, 0, length <= 16 ? length : 16);
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] encrypted1 = Base64.decode(value, Base64.DEFAULT);
        byte[] original = cipher.doFinal(encrypted1);

        // An empty charSet decodes with the platform default charset, matching the
        // value.getBytes() call in encryptAes.
        if (charSet.equals(""))
            return new String(original);
        else
            return new String(original, charSet);
    }

    public static void showMessageNotification(Context context, MessageData data) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both channels are registered on every call; creating a channel with an existing id does
        // not add a new one. Only the second channel is used below.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel1 = new NotificationChannel("lead_channel_id_01", "예시배달 기사용", NotificationManager.IMPORTANCE_DEFAULT);
            channel1.setShowBadge(false);
            manager.createNotificationChannel(channel1);

            NotificationChannel channel2 = new NotificationChannel("lead_channel_id_02", "님의 새로운 메시지 도착", NotificationManager.IMPORTANCE_LOW);
            channel2.setShowBadge(false);
            manager.createNotificationChannel(channel2);
        }

        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userName", data.mUserName);
        intent.putExtra("userCode", data.mUserCode);
        intent.putExtra("userType", data.mUserType);
        intent.putExtra("centerCode", data.mCenterCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The numeric user code serves as both the request code and the notification id, so each
        // sender has one notification that later messages replace. FLAG_UPDATE_CURRENT refreshes
        // the extras, and a non-numeric mUserCode throws NumberFormatException.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, Integer.parseInt(data.mUserCode), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification mBuilder = new NotificationHelper.NotificationBuilder(context, "lead_channel_id_02").setPriority(Notification.PRIORITY_DEFAULT)
                .setSmallIcon(2131230997)
                .setContentTitle("새로운메시지")
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentText(data.mUserName+ "님의 새로운 메시지 도착")
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .build();


        // Both flags are ORed onto the built notification on top of setAutoCancel.
        mBuilder.flags |= Notification.FLAG_ONGOING_EVENT;
        mBuilder.flags |= Notification.FLAG_AUTO_CANCEL;

        manager.notify(Integer.parseInt(data.mUserCode), mBuilder);
    }
    public static void showToast(Context context, String title, String msg)
    {
        // A new custom view is inflated on every call and set on whichever toast is shown.
        View toastView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131492938, null);
        TextView txttitle = (TextView)toastView.findViewById(com.bumptech.glide.R.id.title);
        TextView message = (TextView)toastView.findViewById(com.naver.maps.map.R.id.message);
        try
        {
            // When the earlier toast's view is still on screen, that toast is reused with the new
            // view; the first call has no toast yet, so this throws and the catch path creates
            // one.
            if(toast.getView().isShown())
            {
                txttitle.setText(title);
                message.setText(msg);
                toast.setView(toastView);
                toast.show();
                return;
            }
        }
        catch(Exception e)
        {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.setGravity(49, 0, 300);
            txttitle.setText(title);
            message.setText(msg);
            toast.setView(toastView);
            toast.show();
            return;
        }
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(49, 0, 300);
        txttitle.setText(title);
        message.setText(msg);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * Returns text exactly 16 bytes long in EUC-KR. Longer input keeps characters while their
     * running EUC-KR byte count stays within 16, and shorter input is padded with spaces, so "ABC"
     * gains 13 spaces.
     */
    public static String padTo16(String override)
    {
        StringBuilder data = null;
        try
        {
            // The length test uses the default charset, not EUC-KR, so text that fits in 16
            // default-charset bytes is kept whole before the EUC-KR padding step.
            if(override.getBytes().length > 16)
            {
                int size = 0;
                data = new StringBuilder(16);
                char ac[];
                int j = (ac = override.toCharArray()).length;
                for(int k = 0; k < j; k++)
                {
                    char c = ac[k];
                    size += String.valueOf(c).getBytes("EUC-KR").length;
                    if(size > 16)
                        break;
                    data = data.append(c);
                }

            } else
            {
                data = new StringBuilder(override);
            }
            int enc_len = data.toString().getBytes("EUC-KR").length;
            // Also covers truncation that stops at 15 bytes because the next character needs two,
            // adding one space.
            if(enc_len < 16)
            {
                for(int i = 0; i < 16 - enc_len; i++)
                    data = data.append(" ");

            }
        }
        catch(Exception e) { }
        return data.toString();
    }

    /**
     * Returns the first-install and last-update times of the package at path in the default
     * locale, or null when the package is not found.
     */
    public static Pair<String, String> installAndUpdateTimes(Context context, String path)
    {
        PackageManager pm = context.getPackageManager();
        Pair<String, String> times;
        try
        {
            PackageInfo info = pm.getPackageInfo(path, 4096);
            Date firstInstallDate = new Date(info.firstInstallTime);
            Date lastUpdateDate = new Date(info.lastUpdateTime);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            times = Pair.create(formatter.format(firstInstallDate), formatter.format(lastUpdateDate));
        }
        catch(PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
            times = null;
        }
        return times;
    }

    public static abstract class DebouncedClickListener
            implements android.view.View.OnClickListener
    {

        /**
         * lastClickTime is updated before the test, so suppressed clicks also restart the 600 ms
         * window. With taps at t, t+500, t+1000 and t+1700, only the taps at t and t+1700 fire.
         */
        public final void onClick(View view)
        {
            long currentClickTime = SystemClock.uptimeMillis();
            long elapsedTime = currentClickTime - lastClickTime;
            lastClickTime = currentClickTime;
            if(elapsedTime <= 600L)
            {
                return;
            } else
            {
                onDebouncedClick();
                return;
            }
        }

        public abstract void onDebouncedClick();

        private long lastClickTime;


        public DebouncedClickListener()
        {
            lastClickTime = 0L;
        }
    }

    /**
     * Codes 0 to 20 map to code + 17, so 0 gives 17 and 20 gives 37; every other code gives 38.
     */
    public static int mapIndex(int code)
    {
        switch(code)
        {
            default:
                return 38;

            case 0: // '\0'
                return 17;

            case 1: // '\001'
                return 18;

            case 2: // '\002'
                return 19;

            case 3: // '\003'
                return 20;

            case 4: // '\004'
                return 21;

            case 5: // '\005'
                return 22;

            case 6: // '\006'
                return 23;

            case 7: // '\007'
                return 24;

            case 8: // '\b'
                return 25;

            case 9: // '\t'
                return 26;

            case 10: // '\n'
                return 27;

            case 11: // '\013'
                return 28;

            case 12: // '\f'
                return 29;

            case 13: // '\r'
                return 30;

            case 14: // '\016'
                return 31;

            case 15: // '\017'
                return 32;

            case 16: // '\020'
                return 33;

            case 17: // '\021'
                return 34;

            case 18: // '\022'
                return 35;

            case 19: // '\023'
                return 36;

            case 20: // '\024'
                return 37;
        }
    }

    public RunningState(String clsName, byte[] code, KeepName[] exceptions, DataFormat ditto)
    {
        // The timestamp passed here is dropped by the private constructor, which ends the chain in
        // the byte-argument constructor.
        this(clsName, code, exceptions, ditto, System.currentTimeMillis());
    }

    /**
     * On the first call this creates the EnumMap keyed by AttributeType; putting an existing key
     * replaces its value.
     */
    public final void putAttribute(AttributeType key, Object value)
    {
        if(extras == null)
        {
            extras = new EnumMap<>(AttributeType.class);
        }
        extras.put(key, value);
    }

    private RunningState(String name, byte[] code, KeepName[] exceptions, DataFormat ditto, long crc)
    {
        this(name, code, exceptions, ditto, (byte)0);
    }

    public RunningState(String name, byte[] code, KeepName[] exceptions, DataFormat ditto, byte anonymous)
    {
        this.name = name;
        data = code;
        names = exceptions;
        enabled = ditto;
        extras = null;
    }

    public final String toString()
    {
        return name;
    }

    /**
     * Same formatting as formatThousands, but it takes any object through String.valueOf. A null
     * argument becomes "null", which fails BigDecimal parsing and yields "0".
     */
    public static String formatThousandsObject(Object value) {
        try {
            String value2 = String.valueOf(value);
            DecimalFormat df1 = new DecimalFormat("#,###,###,###,###,###,###,###,##0");
            return df1.format(new BigDecimal(String.valueOf(value2)).doubleValue());
        } catch (Exception e) {
            return "0";
        }
    }
}
