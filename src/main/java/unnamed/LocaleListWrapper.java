/*
 * Wraps a platform LocaleList, delegating hashing, equality and text to it.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    /**
     * other must be a LocaleListWrapper: any other type throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override
    public final boolean equals(Object other) {
        LocaleList otherList = ((LocaleListWrapper) other).localeList;
        return this.localeList.equals(otherList);
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
