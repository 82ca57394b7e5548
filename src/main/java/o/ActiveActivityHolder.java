package o;

/**
 * The app's global state: the logged-in rider, the dispatch session and the settings.
 *
 * Every value is a static field of this class, so it exists once. The screens reach it under
 * many names (SessionHolder, AppState, AppGlobals, SessionStore, AppConfig, Session, AppSession,
 * app.AppState, app.AppGlobals, core.ActiveActivityHolder, common.SessionHolder, common.AppState
 * and the nested names below): each of those classes extends this one, so a field read through
 * any of them is the field declared here. instance, current, holder and sessionHolder are the
 * same object; user, loginUser, loginInfo, userInfo and account are one record, config,
 * settings and options another, session and sessionInfo a third.
 */
public class ActiveActivityHolder {

    /** The logged-in rider. */
    public static class User {
        public String userId = "";
        public String userName = "";
        public String id = "";
        public String name = "";
        public String token = "";
        public String flag = "";
        public String groupId = "";
        public String groupName = "";
        public String centerCode = "";
        public String centerNo = "";
        public String memberCode = "";
        public String staffNo = "";
        public String userCode = "";
        public String code = "";
        public String serial = "";
        public int serviceType;
    }

    /** Server and program options sent at login. */
    public static class Config {
        public String autoLogin = "";
        public String checkGps = "";
        public String host = "";
        public int port;
        public boolean useSocket;
        public String flag = "";
        public boolean queueEnabled;
        public int sortOrder;
        public String resumeFlag = "";
    }

    /** The order the rider is running. */
    public static class Route {
        public String customerName = "";
        public double destLng;
    }

    /** The order entry selected in the list. */
    public static class Entry {
        public String entryCode = "";
        public int entryId;
        public int entryType;
    }

    public static class AppState extends ActiveActivityHolder {
    }

    public static class SessionHolder extends ActiveActivityHolder {
    }

    public static class Holder extends ActiveActivityHolder {
    }

    public static class State extends ActiveActivityHolder {
    }

    public static class Settings extends ActiveActivityHolder {
    }

    public static class Session extends ActiveActivityHolder {
    }

    public static class Store extends ActiveActivityHolder {
    }

    public static ActiveActivityHolder instance = new ActiveActivityHolder();
    public static ActiveActivityHolder current = instance;
    public static ActiveActivityHolder holder = instance;
    public static ActiveActivityHolder sessionHolder = instance;

    public static final User user = new User();
    public static final User loginUser = user;
    public static final User loginInfo = user;
    public static final User userInfo = user;
    public static final User account = user;

    public static final Config config = new Config();
    public static final Config settings = config;
    public static final Config options = config;

    public static final SessionStore.State session = new SessionStore.State();
    public static final SessionStore.State sessionInfo = session;

    public static final Route currentRoute = new Route();
    public static final Entry selectedEntry = new Entry();

    // login
    public static String id = "";
    public static String userId = "";
    public static String companyCode = "";
    public static String userKey = "";
    public static String sessionKey = "";
    public static String sessionCode = "";
    public static String extraInfo = "";
    public static String serviceConnection = "";
    public static String phoneNumber = "";
    public static String mobile = "";
    public static boolean loggedIn;
    public static boolean gpsRequired;
    public static boolean running;
    public static boolean overlayRunning;
    public static int sessionState;
    public static int serverPort;
    public static int deviceType;
    public static String tag = "";

    // location
    public static double latitude;
    public static double longitude;
    public static boolean hasLocation;

    // sound
    public static int audioMode;
    public static int soundMode;
    public static boolean muted;
    public static boolean quiet;

    // map and route
    public static int mapType;
    public static boolean followRoute;
    public static boolean fitRouteBounds;
    public static boolean autoFitRoute;
    public static boolean centerOnRoute;
    public static boolean routeTagged;
    public static boolean distanceLimitEnabled;

    // display
    public static boolean darkMode;
    public static boolean darkTheme;
    public static boolean nightMode;
    public static boolean useAltLayout;
    public static boolean useAlternateLayout;
    public static boolean usePrinter;
    public static int buttonMode;
    public static int displayMode;
    public static int fontSizeSetting;
    public static int largeFont;
    public static int editMode;
    public static int filterMode;
    public static int layoutMode;
    public static int lineMode;
    public static int minDateLength;
    public static boolean showDetails;
    public static boolean showExtra;
    public static boolean showMemo;
    public static String memoColor = "000000";
    public static String dayTone2 = "";
    public static String dayTone3 = "";
    public static String nightTone2 = "";
    public static String nightTone3 = "";

    // settings screen
    public static boolean allocPosition;
    public static int allocationSetting;
    public static int cardSet;
    public static int destinationTypeSetting;
    public static boolean disView;
    public static boolean endView;
    public static boolean extraVisible;
    public static int fontSize;
    public static int fontView;
    public static String fullAddrColor = "000000";
    public static String fullAddrColorNight = "ffffff";
    public static boolean hasPrinter;
    public static int lockSetting;
    public static boolean mapAlloc;
    public static int mapButtonSetting;
    public static boolean mapMode;
    public static int messageTypeSetting;
    public static boolean moneyView;
    public static int moneyViewType;
    public static boolean myFoodAmt;
    public static String newAddrColor = "3366cc";
    public static String newAddrColorNight = "3366cc";
    public static boolean noSoundSetting;
    public static boolean orderDetailMap;
    public static boolean orderMemo;
    public static boolean orderPopup;
    public static int orderSound;
    public static boolean otherDriverPopup;
    public static int playSoundSetting;
    public static boolean pushMsg;
    public static boolean qrcode;
    public static boolean refresh;
    public static String runMemoColor = "000000";
    public static int sharedColor;
    public static int sortType;
    public static int vibrateSetting;
}
