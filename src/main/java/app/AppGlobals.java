package app;

/** The global state (see o.ActiveActivityHolder) under another name. */
public class AppGlobals extends o.ActiveActivityHolder {
}
