/*
 * Holds one tag's set of string, long, boolean, Boolean and list values, and tracks whether any of
 * them changed since the last clearChanged call. Every getter and setter first calls
 * monitor.queueEvent().checkAccess(). Each setter compares the new value with the stored one and
 * ORs any difference into the change flag. advanceIndex and takePending raise the flag as well,
 * and only clearChanged lowers it. A caller can apply a batch of setters, read isChanged to learn
 * whether anything actually differed, then call clearChanged to start tracking again.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class DefaultConnectivityMonitorFactory {
    private String kind;
    private String prefixValue;
    private long limitValue;
    private long maxValue;
    private long lengthValue;
    private String title;
    private long windowSurface;
    private boolean active;
    private String debugFlags;
    private String hint;
    // Set whenever a stored value changes; reset by clearChanged().
    private boolean changed;
    private boolean paused;
    private long countValue;
    private long configValue;
    private long contextValue;
    /**
     * Fixed at construction; advanceIndex passes it to AppIdLogFormatter.describe when it logs its
     * overflow warning.
     */
    private final String tag;
    /**
     * setIndex sends the result of a non-negative test to Checks.GLSurfaceView before storing;
     * advanceIndex wraps it to zero once it passes Integer.MAX_VALUE.
     */
    private long index;
    /**
     * setConfigList stores its own copy here, but getConfigList hands out this same object, so
     * edits made through the returned list change the record without touching the change flag.
     */
    private List<String> configList;
    private String label;
    private String renderMode;
    private String pending;
    private long daumMapsValue;
    private long startValue;
    private long timeoutValue;
    private long offsetValue;
    private Boolean optionalFlag;
    private long flagsValue;
    private long sizeValue;
    private long baseValue;
    private String name;
    private long stampValue;
    /**
     * Supplies the access check that every accessor runs, and the logger that advanceIndex writes
     * its overflow warning to.
     */
    private final ConnectivityMonitor monitor;
    private boolean ready;

    /**
     * Passes monitor to checkNotNull and tag to Checks.GLSurfaceView before storing them, then
     * runs the access check once. Every other field starts at its Java default of zero, false or
     * null, so changed starts false.
     */
    DefaultConnectivityMonitorFactory(ConnectivityMonitor monitor, String tag) {
        SafeParcelWriterCompat.Checks.checkNotNull(monitor);
        SafeParcelWriterCompat.Checks.GLSurfaceView(tag);
        this.monitor = monitor;
        this.tag = tag;
        monitor.queueEvent().checkAccess();
    }

    public final boolean isChanged() {
        this.monitor.queueEvent().checkAccess();
        return this.changed;
    }

    /**
     * No other method lowers the flag, and setters never reset it. For example, setCountValue(5)
     * from 0 followed by setCountValue(0) leaves changed true until this is called.
     */
    public final void clearChanged() {
        this.monitor.queueEvent().checkAccess();
        this.changed = false;
    }

    public final String getTag() {
        this.monitor.queueEvent().checkAccess();
        return this.tag;
    }

    public final String getName() {
        this.monitor.queueEvent().checkAccess();
        return this.name;
    }

    public final void setName(String string) {
        this.monitor.queueEvent().checkAccess();
        // stringsEqual(...) ^ true is the negation of equality, so the flag rises only when the
        // value differs. Setting "a" over "a" leaves the flag as it was; setting "b" over "a" sets
        // it.
        this.changed |= NullSafeEquality.stringsEqual(this.name, string) ^ true;
        this.name = string;
    }

    public final String getDebugFlags() {
        this.monitor.queueEvent().checkAccess();
        return this.debugFlags;
    }

    public final void setDebugFlags(String string) {
        this.monitor.queueEvent().checkAccess();
        String string2 = string;
        // An empty or null argument is stored as null, so setDebugFlags("") on a null field leaves
        // the flag alone. Only setDebugFlags, setRenderMode and setKind normalize this way; the
        // other string setters store "" as given.
        if (TextUtils.isEmpty(string)) {
            string2 = null;
        }
        this.changed |= NullSafeEquality.stringsEqual(this.debugFlags, string2) ^ true;
        this.debugFlags = string2;
    }

    public final String getRenderMode() {
        this.monitor.queueEvent().checkAccess();
        return this.renderMode;
    }

    public final void setRenderMode(String string) {
        this.monitor.queueEvent().checkAccess();
        String string2 = string;
        if (TextUtils.isEmpty(string)) {
            string2 = null;
        }
        this.changed |= NullSafeEquality.stringsEqual(this.renderMode, string2) ^ true;
        this.renderMode = string2;
    }

    public final String getKind() {
        this.monitor.queueEvent().checkAccess();
        return this.kind;
    }

    public final void setKind(String string) {
        this.monitor.queueEvent().checkAccess();
        String string2 = string;
        if (TextUtils.isEmpty(string)) {
            string2 = null;
        }
        this.changed |= NullSafeEquality.stringsEqual(this.kind, string2) ^ true;
        this.kind = string2;
    }

    public final String getTitle() {
        this.monitor.queueEvent().checkAccess();
        return this.title;
    }

    public final void setTitle(String string) {
        this.monitor.queueEvent().checkAccess();
        this.changed |= NullSafeEquality.stringsEqual(this.title, string) ^ true;
        this.title = string;
    }

    public final String getLabel() {
        this.monitor.queueEvent().checkAccess();
        return this.label;
    }

    public final void setLabel(String string) {
        this.monitor.queueEvent().checkAccess();
        this.changed |= NullSafeEquality.stringsEqual(this.label, string) ^ true;
        this.label = string;
    }

    public final long getCountValue() {
        this.monitor.queueEvent().checkAccess();
        return this.countValue;
    }

    /**
     * Every long and boolean setter follows this pattern. The flag becomes true when the old value
     * differs from the argument, and otherwise keeps its earlier value.
     */
    public final void setCountValue(long l) {
        this.monitor.queueEvent().checkAccess();
        boolean bl = this.changed;
        boolean bl2 = this.countValue != l;
        this.changed = bl | bl2;
        this.countValue = l;
    }

    public final long getStartValue() {
        this.monitor.queueEvent().checkAccess();
        return this.startValue;
    }

    public final void setStartValue(long l) {
        this.monitor.queueEvent().checkAccess();
        boolean bl = this.changed;
        boolean bl2 = this.startValue != l;
        this.changed = bl | bl2;
        this.startValue = l;
    }

    public final String getHint() {
        this.monitor.queueEvent().checkAccess();
        return this.hint;
    }

    public final void setHint(String string) {
        this.monitor.queueEvent().checkAccess();
        this.changed |= NullSafeEquality.stringsEqual(this.hint, string) ^ true;
        this.hint = string;
    }

    public final long getLimitValue() {
        this.monitor.queueEvent().checkAccess();
        return this.limitValue;
    }

    public final void setLimitValue(long l) {
        this.monitor.queueEvent().checkAccess();
        boolean bl = this.changed;
        boolean bl2 = this.limitValue != l;
        this.changed = bl | bl2;
        this.limitValue = l;
    }

    public final String getPrefixValue() {
        this.monitor.queueEvent().checkAccess();
        return this.prefixValue;
    }

    public final void setPrefixValue(String string) {
        this.monitor.queueEvent().checkAccess();
        this.changed |= NullSafeEquality.stringsEqual(this.prefixValue, string) ^ true;
        this.prefixValue = string;
    }

    public final long getFlagsValue() {
        this.monitor.queueEvent().checkAccess();
        return this.flagsValue;
    }

    public final void setFlagsValue(long l) {
        this.monitor.queueEvent().checkAccess();
        boolean bl = this.changed;
        boolean bl2 = this.flagsValue != l;
        this.changed = bl | bl2;
        this.flagsValue = l;
    }

    public final long getBaseValue() {
        this.monitor.queueEvent().checkAccess();
        return this.baseValue;
    }

    public final void setBaseValue(long l) {
        this.monitor.queueEvent().checkAccess();
        boolean bl = this.changed;
        boolean bl2 = this.baseValue != l;
        this.changed = bl | bl2;
        this.baseValue = l;
    }

    public final long getStampValue() {
        this.monitor.queueEvent().checkAccess();
        return this.stampValue;
    }

    public final void setStampValue(long l) {
        this.monitor.queueEvent().checkAccess();
        boolean bl = this.changed;
        boolean bl2 = this.stampValue != l;
        this.changed = bl | bl2;
        this.stampValue = l;
    }

    public final boolean isReady() {
        this.monitor.queueEvent().checkAccess();
        return this.ready;
    }

    public final void setReady(boolean bl) {
        this.monitor.queueEvent().checkAccess();
        boolean bl2 = this.changed;
        boolean bl3 = this.ready != bl;
        this.changed = bl2 | bl3;
        this.ready = bl;
    }

    /**
     * Unlike the other setters, this one tests its argument before the access check and passes the
     * result of l >= 0 to Checks.GLSurfaceView. For example, setIndex(-1) passes false.
     * advanceIndex does not go through this method.
     */
    public final void setIndex(long l) {
        boolean bl = false;
        if (l >= 0L) {
            bl = true;
        }
        SafeParcelWriterCompat.Checks.GLSurfaceView(bl);
        this.monitor.queueEvent().checkAccess();
        boolean bl2 = this.changed;
        bl = this.index != l;
        this.changed = bl2 | bl;
        this.index = l;
    }

    public final long getIndex() {
        this.monitor.queueEvent().checkAccess();
        return this.index;
    }

    public final long getLengthValue() {
        this.monitor.queueEvent().checkAccess();
        return this.lengthValue;
    }

    public final void setLengthValue(long l) {
        this.monitor.queueEvent().checkAccess();
        boolean bl = this.changed;
        boolean bl2 = this.lengthValue != l;
        this.changed = bl | bl2;
        this.lengthValue = l;
    }

    public final long getTimeoutValue() {
        this.monitor.queueEvent().checkAccess();
        return this.timeoutValue;
    }

    public final void setTimeoutValue(long l) {
        this.monitor.queueEvent().checkAccess();
        boolean bl = this.changed;
        boolean bl2 = this.timeoutValue != l;
        this.changed = bl | bl2;
        this.timeoutValue = l;
    }

    /**
     * Raises the change flag unconditionally. For example, index 2147483647 gives l2 = 2147483648,
     * which exceeds Integer.MAX_VALUE, so a warning naming the tag goes to
     * monitor.setEGLConfigChooser().warning() and the index becomes 0.
     */
    public final void advanceIndex() {
        this.monitor.queueEvent().checkAccess();
        long l = this.index;
        long l2 = l + 1L;
        // The index wraps back to zero once it leaves the int range.
        if (l2 > Integer.MAX_VALUE) {
            this.monitor.setEGLConfigChooser().warning().log("Bundle index overflow. appId", AppIdLogFormatter.describe(this.tag));
            l2 = 0L;
        }
        this.changed = true;
        this.index = l2;
    }

    public final long getContextValue() {
        this.monitor.queueEvent().checkAccess();
        return this.contextValue;
    }

    public final void setContextValue(long l) {
        this.monitor.queueEvent().checkAccess();
        boolean bl = this.changed;
        boolean bl2 = this.contextValue != l;
        this.changed = bl | bl2;
        this.contextValue = l;
    }

    public final long getDaumMapsValue() {
        this.monitor.queueEvent().checkAccess();
        return this.daumMapsValue;
    }

    public final void setDaumMapsValue(long l) {
        this.monitor.queueEvent().checkAccess();
        boolean bl = this.changed;
        boolean bl2 = this.daumMapsValue != l;
        this.changed = bl | bl2;
        this.daumMapsValue = l;
    }

    public final long getConfigValue() {
        this.monitor.queueEvent().checkAccess();
        return this.configValue;
    }

    public final void setConfigValue(long l) {
        this.monitor.queueEvent().checkAccess();
        boolean bl = this.changed;
        boolean bl2 = this.configValue != l;
        this.changed = bl | bl2;
        this.configValue = l;
    }

    public final long getWindowSurface() {
        this.monitor.queueEvent().checkAccess();
        return this.windowSurface;
    }

    public final void setWindowSurface(long l) {
        this.monitor.queueEvent().checkAccess();
        boolean bl = this.changed;
        boolean bl2 = this.windowSurface != l;
        this.changed = bl | bl2;
        this.windowSurface = l;
    }

    public final long getSizeValue() {
        this.monitor.queueEvent().checkAccess();
        return this.sizeValue;
    }

    public final void setSizeValue(long l) {
        this.monitor.queueEvent().checkAccess();
        boolean bl = this.changed;
        boolean bl2 = this.sizeValue != l;
        this.changed = bl | bl2;
        this.sizeValue = l;
    }

    public final long getOffsetValue() {
        this.monitor.queueEvent().checkAccess();
        return this.offsetValue;
    }

    public final void setOffsetValue(long l) {
        this.monitor.queueEvent().checkAccess();
        boolean bl = this.changed;
        boolean bl2 = this.offsetValue != l;
        this.changed = bl | bl2;
        this.offsetValue = l;
    }

    public final String getPending() {
        this.monitor.queueEvent().checkAccess();
        return this.pending;
    }

    public final String takePending() {
        this.monitor.queueEvent().checkAccess();
        String string = this.pending;
        // Clears the value through setPending rather than by direct assignment, so the change flag
        // follows setPending's comparison. The access check therefore runs once here and again
        // inside setPending.
        this.setPending(null);
        return string;
    }

    public final void setPending(String string) {
        this.monitor.queueEvent().checkAccess();
        this.changed |= NullSafeEquality.stringsEqual(this.pending, string) ^ true;
        this.pending = string;
    }

    public final long getMaxValue() {
        this.monitor.queueEvent().checkAccess();
        return this.maxValue;
    }

    public final void setMaxValue(long l) {
        this.monitor.queueEvent().checkAccess();
        boolean bl = this.changed;
        boolean bl2 = this.maxValue != l;
        this.changed = bl | bl2;
        this.maxValue = l;
    }

    public final boolean isActive() {
        this.monitor.queueEvent().checkAccess();
        return this.active;
    }

    public final void setActive(boolean bl) {
        this.monitor.queueEvent().checkAccess();
        boolean bl2 = this.changed;
        boolean bl3 = this.active != bl;
        this.changed = bl2 | bl3;
        this.active = bl;
    }

    public final boolean isPaused() {
        this.monitor.queueEvent().checkAccess();
        return this.paused;
    }

    public final void setPaused(boolean bl) {
        this.monitor.queueEvent().checkAccess();
        boolean bl2 = this.changed;
        boolean bl3 = this.paused != bl;
        this.changed = bl2 | bl3;
        this.paused = bl;
    }

    public final Boolean getOptionalFlag() {
        this.monitor.queueEvent().checkAccess();
        return this.optionalFlag;
    }

    public final void setOptionalFlag(Boolean bl) {
        this.monitor.queueEvent().checkAccess();
        // The field is a boxed Boolean that may be null, so the comparison goes through
        // objectsEqual rather than !=.
        this.changed |= NullSafeEquality.objectsEqual(this.optionalFlag, bl) ^ true;
        this.optionalFlag = bl;
    }

    /**
     * Returns the stored list object itself, not a copy.
     */
    public final List<String> getConfigList() {
        this.monitor.queueEvent().checkAccess();
        return this.configList;
    }

    public final void setConfigList(List<String> list) {
        this.monitor.queueEvent().checkAccess();
        // When listsEqual reports the lists equal, nothing is stored and the flag is untouched, so
        // the previous list object stays in place.
        if (!NullSafeEquality.listsEqual(this.configList, list)) {
            this.changed = true;
            // Stores a fresh ArrayList, so later edits to the caller's list do not reach this
            // record; a null argument is stored as null.
            list = list != null ? new ArrayList<String>(list) : null;
            this.configList = list;
        }
    }
}
