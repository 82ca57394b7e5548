package o;

/** The global state (see ActiveActivityHolder) under the name the route map uses; State is the dispatch session record. */
public class SessionStore extends o.ActiveActivityHolder {

    public static class ActiveActivityHolder extends o.ActiveActivityHolder {
    }

    /** The dispatch session: ids and keys the server gave at login, and the card merchant data. */
    public static class State {
        public int state;
        public int index;
        public int status;
        public String code = "";
        public String userId = "";
        public String userName = "";
        public String token = "";
        public String sessionKey = "";
        public String merchantNo = "";
        public String resultCode = "";
        public String cardCode = "";
        public String cardInfo = "";
        public String cardType = "";
        public String merchantKey = "";
        public String mid = "";
        /** Session id and key of the packet header (SessionPacket). */
        public int id;
        public int key;
    }
}
