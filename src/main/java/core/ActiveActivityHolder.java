package core;

/** The global state (see o.ActiveActivityHolder) under another name. */
public class ActiveActivityHolder extends o.ActiveActivityHolder {
}
