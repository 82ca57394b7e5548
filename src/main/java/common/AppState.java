package common;

/** The global state (see o.ActiveActivityHolder) under another name. */
public class AppState extends o.ActiveActivityHolder {
}
