package o;

/** Told when observed content changes. */
interface ChangeCallback {
    void notifyChange();
}
