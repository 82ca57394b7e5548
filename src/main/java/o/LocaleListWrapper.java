/*
 * Wraps an android.os.LocaleList as a LocaleSource and also acts as an Executor. Equality,
 * hashing, text and locale lookup all go to the wrapped list. execute hands each task to the I/O
 * pool of the TaskExecutor singleton's delegate.
 */
package o;

import android.os.LocaleList;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class LocaleListWrapper implements Executor, Locales.LocaleSource {
    private LocaleList localeList;

    @Override
    public final boolean equals(Object object) {
        // Any LocaleSource can be equal to this wrapper, not only this class: the wrapped list is
        // compared with whatever the other source's unwrap returns.
        if (!(object instanceof Locales.LocaleSource)) {
            return false;
        }
        return this.localeList.equals(((Locales.LocaleSource) object).unwrap());
    }

    @Override
    public final Locale getLocale(int index) {
        return this.localeList.get(index);
    }

    @Override
    public final Object unwrap() {
        return this.localeList;
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    /**
     * The no-argument constructor leaves localeList null.
     */
    LocaleListWrapper() {
    }

    public LocaleListWrapper(LocaleList list) {
        this.localeList = list;
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }

    @Override
    public final void execute(Runnable runnable) {
        TaskExecutor.getInstance().delegate.runOnIoThread(runnable);
    }
}
