package common;

/** The global state (see o.ActiveActivityHolder) under another name. */
public class SessionHolder extends o.ActiveActivityHolder {
}
