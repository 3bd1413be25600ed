/*
 * Wraps an android.os.LocaleList in a small value type that is built from a comma-separated tag
 * string or from an existing list. Its emptiness check, hash and text come from the wrapped list,
 * and equality compares the wrappers.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Shared instance for a list with no locales; forLanguageTags returns it for null or empty
     * input instead of building a new object.
     */
    public static final LocaleListCompat EMPTY;
    public final LocaleListWrapper list;

    static {
        Locale[] localeArr = new Locale[0];
        EMPTY = wrap(new LocaleList(localeArr));
    }

    public LocaleListCompat(LocaleListWrapper list) {
        this.list = list;
    }

    // Parses a comma-separated list of language tags.
    public static LocaleListCompat forLanguageTags(String tags) {
        if (tags != null && !tags.isEmpty()) {
            // A limit of -1 keeps trailing empty parts, and parts are not trimmed, so each piece
            // goes to Locale.forLanguageTag exactly as written. LocaleList rejects duplicate
            // locales, so input such as "en,en" throws.
            String[] parts = tags.split(",", -1);
            int length = parts.length;
            Locale[] locales = new Locale[length];
            for (int i = 0; i < length; i++) {
                locales[i] = Locale.forLanguageTag(parts[i]);
            }
            return wrap(new LocaleList(locales));
        }
        return EMPTY;
    }

    public static LocaleListCompat wrap(LocaleList localeList) {
        return new LocaleListCompat(new LocaleListWrapper(localeList));
    }

    public final boolean isEmpty() {
        return list.localeList.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LocaleListCompat) {
            LocaleListWrapper other = ((LocaleListCompat) obj).list;
            if (list.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return list.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return list.localeList.toString();
    }
}
