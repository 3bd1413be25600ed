/*
 * Turns a stored language setting into an app locale and sorts languages into Chinese or English.
 * normalizeLanguageTag reduces the input to either a usable tag or "system", and both parseLocale
 * and resolveLanguage begin from that result. parseLocale builds the LocaleListCompat that
 * setAppLocale and apply hand to AppCompatDelegate. resolveLanguage reduces the chosen tag, or for
 * "system" the device's first locale, to "zh" or "en" by checking chineseLanguageCodes.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;
import java.util.Set;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import kotlin.collections.ArraysKt;

public abstract class AppLocales {
    /**
     * Lowercase language codes that resolveLanguage treats as Chinese; lookups lowercase with
     * Locale.ROOT first, so "ZH" or "Yue" still match.
     */
    public static final Set chineseLanguageCodes = ArraysKt.toSet(new String[]{"zh", "yue", "nan", "hak", "wuu", "lzh", "cmn", "cdo", "cjy", "czh", "cpx", "gan", "hsn", "mnp"});

    /**
     * Normalizes first, so a blank tag, or one whose parsed language is blank or "und", takes the
     * "system" branch and yields the empty list, which AppCompatDelegate takes as following the
     * system locales.
     */
    public static LocaleListCompat parseLocale(String s) {
        String languageTag = normalizeLanguageTag(s);
        // The zh-Hans and zh-Hant scripts get a default region of CN and TW. "system" maps to the
        // empty locale list.
        switch (languageTag) {
            case "system": {
                LocaleListCompat EMPTY = LocaleListCompat.getEmptyLocaleList();
                // getClass() here only throws NullPointerException if the list is null; the same
                // pattern recurs in each branch.
                EMPTY.getClass();
                return EMPTY;
            }
            case "zh-Hans": {
                LocaleListCompat forLanguageTags = LocaleListCompat.forLanguageTags("zh-Hans-CN");
                forLanguageTags.getClass();
                return forLanguageTags;
            }
            case "zh-Hant": {
                LocaleListCompat forLanguageTags2 = LocaleListCompat.forLanguageTags("zh-Hant-TW");
                forLanguageTags2.getClass();
                return forLanguageTags2;
            }
            default: {
                LocaleListCompat forLanguageTags3 = LocaleListCompat.forLanguageTags(languageTag);
                forLanguageTags3.getClass();
                return forLanguageTags3;
            }
        }
    }

    /**
     * A valid tag is returned exactly as given, so region and case survive: "en-GB" stays "en-GB".
     * Only "system" itself and tags without a usable language become "system". s.getClass() throws
     * on null, which is why apply replaces null with "system" before calling in.
     */
    public static String normalizeLanguageTag(String s) {
        s.getClass();
        if (!s.equals("system")) {
            Locale forLanguageTag = Locale.forLanguageTag(s);
            String language = forLanguageTag.getLanguage();
            if (language != null && !StringExt.isBlank(language) && !Objects2.areEqual(forLanguageTag.getLanguage(), "und")) {
                return s;
            }
        }
        return "system";
    }

    /**
     * Any language in the Chinese set gives "zh"; every other language, including a blank one,
     * gives "en". For example, "yue-HK" parses to "yue" and gives "zh", while "fr" gives "en".
     */
    public static String resolveLanguage(String s) {
        s.getClass();
        String languageTag = normalizeLanguageTag(s);
        boolean equals = languageTag.equals("system");
        Set set = chineseLanguageCodes;
        boolean isChinese = false;
        if (equals) {
            Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            // LocaleList.get returns null when the list is empty, so the JVM default locale stands
            // in.
            if (locale == null) {
                locale = Locale.getDefault();
            }
            String language = locale.getLanguage();
            if (language != null && !StringExt.isBlank(language)) {
                String lowerCase = language.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                isChinese = set.contains(lowerCase);
            }
            if (!isChinese) {
                return "en";
            }
        } else {
            String language2 = Locale.forLanguageTag(languageTag).getLanguage();
            if (language2 != null && !StringExt.isBlank(language2)) {
                String lowerCase2 = language2.toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                isChinese = set.contains(lowerCase2);
            }
            if (!isChinese) {
                return "en";
            }
        }
        return "zh";
    }

    public static void setAppLocale(String s) {
        LocaleListCompat parseLocale = parseLocale(s);
        AppCompatDelegate.setApplicationLocales(parseLocale);
    }
    /** The language settings the app offers: follow the system, or one of its two languages. */
    public static final Set supported = ArraysKt.toSet(new String[]{"system", "en", "zh-Hant", "zh-Hans"});

    /** Applies the language setting (null or "system" follows the system). */
    public static void apply(String languageTag) {
        setAppLocale(languageTag == null ? "system" : languageTag);
    }
}
