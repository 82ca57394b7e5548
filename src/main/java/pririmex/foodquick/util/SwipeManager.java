/*
 * Java front end to native card-swipe code. Its methods read track, EMV, card and device data and
 * decrypt RSA-encrypted track data. Their bodies live in two native libraries that load when an
 * instance is constructed.
 */
package pririmex.foodquick.util;

public class SwipeManager {
    public native int sniGetBatteryLevel();
    public native byte[] GetSecuredTrackII();

    public native String RsaDecryptTrack2(byte[] enc_data);
    public native String GetJniVersion();
    public native String GetTrack1();
    public native String GetPlainTrack2();
    public native byte[] GetRsaEncryptTrack2();
    public native String GetTrack3();

    public native String GetEmvTrack2();
    public native String GetEmvInfoData();
    public native String GetEmvApproveData();


    public native String GetDisplayCardNo();
    public native int GetCardLength();
    public native int GetCount();
    public native int GetCardType();
    public native byte GetDecodeType();
    public native byte GetDeviceType();

    public native int GetSerialNo();
    public native String GetFwVer();
    public native String GetSwVer();

    public native byte[] GetMcpData();
    public native int     GetSwipeMode();

    /**
     * Constructing an instance loads both libraries, so native methods must be called only after
     * construction. Repeat loads of the same name are ignored. A missing library throws
     * UnsatisfiedLinkError.
     */
    public SwipeManager() {
        System.loadLibrary("SwipeNative");
        System.loadLibrary("SwipeManager");
    }
}
