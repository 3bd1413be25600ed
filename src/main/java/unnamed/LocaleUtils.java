/*
 * Turns a stored language tag into the locales the app runs in. normalizeLanguageTag maps null,
 * "system", malformed, "und" and right-to-left tags to "system", and resolveLocaleList turns that
 * into an empty list or pins bare zh-Hant and zh-Hans to a region. setAppLocale hands that list to
 * AppCompatDelegate, getLocaleForTag takes its first entry, and createLocalizedContext builds a
 * context with it. getLocalizedLanguageCode reduces the effective language, whether chosen or the
 * device's, to "zh" or "en".
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;
import java.util.Set;

public abstract class LocaleUtils {
    /**
     * Lowercase language subtags; a tag whose language is in this set is normalized to "system".
     */
    public static final Set<String> RTL_LANGUAGES = ArrayOps.toSet(new String[]{"ar", "fa", "he", "iw", "ur"});
    /**
     * Lowercase language subtags that isChineseLanguage matches after lowercasing its input.
     */
    public static final Set<String> CHINESE_LANGUAGES = ArrayOps.toSet(new String[]{"zh", "yue", "nan", "hak", "wuu", "lzh", "cmn", "cdo", "cjy", "czh", "cpx", "gan", "hsn", "mnp"});

    /**
     * The tag is normalized first, so "ar" or null gives an empty list, "zh-Hant" gives
     * "zh-Hant-TW", and any other accepted tag such as "fr-CA" is parsed as is.
     */
    public static LocaleListCompat resolveLocaleList(String tag) {
        LocaleListCompat locales;
        String normalizedTag = normalizeLanguageTag(tag);
        switch (normalizedTag) {
            case "zh-Hant":
                locales = LocaleListCompat.forLanguageTags("zh-Hant-TW");
                return locales;
            case "zh-Hans":
                locales = LocaleListCompat.forLanguageTags("zh-Hans-CN");
                return locales;
            case "system":
                // An empty list passed to AppCompatDelegate.setApplicationLocales makes the app
                // follow the system locale again.
                locales = LocaleListCompat.getEmptyLocaleList();
                return locales;
            default:
                locales = LocaleListCompat.forLanguageTags(normalizedTag);
                return locales;
        }
    }

    public static void setAppLocale(String tag) {
        LocaleListCompat locales = resolveLocaleList(tag);
        AppCompatDelegate.setApplicationLocales(locales);
    }

    public static boolean isChineseLanguageTag(String tag) {
        // Only the language subtag counts, so "zh-TW" and "yue-HK" are true, while a malformed tag
        // yields an empty language and false.
        return isChineseLanguage(Locale.forLanguageTag(tag).getLanguage());
    }

    public static boolean isChineseLanguage(String language) {
        if (language == null || StringOps.isBlank(language)) {
            return false;
        }
        // Locale.ROOT keeps the lowercasing independent of the default locale's case rules.
        String lowerCase = language.toLowerCase(Locale.ROOT);
        return CHINESE_LANGUAGES.contains(lowerCase);
    }

    public static Context createLocalizedContext(Context context, String languageTag) {
        Locale locale = getLocaleForTag(languageTag);
        // Null only when the tag resolves to "system"; the caller's context is then returned
        // unchanged.
        if (locale == null) {
            return context;
        }
        // Copies the current configuration so only the new context sees the changed locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context localizedContext = context.createConfigurationContext(configuration);
        return localizedContext;
    }

    // Unknown, undetermined and right-to-left languages fall back to the system locale
    public static String normalizeLanguageTag(String languageTag) {
        // No tag (none chosen in the app) and a malformed tag, whose language is empty, become
        // "system".
        if (languageTag != null && !languageTag.equals("system")) {
            // The original tag is returned unchanged when accepted, so "de-AT" stays "de-AT" while
            // "he-IL" becomes "system".
            Locale locale = Locale.forLanguageTag(languageTag);
            String language = locale.getLanguage();
            if (language != null && !StringOps.isBlank(language) && !kotlin.jvm.internal.Intrinsics.areEqual(locale.getLanguage(), "und")) {
                String lowerCase = locale.getLanguage().toLowerCase(Locale.ROOT);
                if (!RTL_LANGUAGES.contains(lowerCase)) {
                    return languageTag;
                }
            }
        }
        return "system";
    }

    public static Locale getLocaleForTag(String languageTag) {
        LocaleListCompat locales = resolveLocaleList(languageTag);
        // Empty only for the "system" case.
        if (locales.isEmpty()) {
            return null;
        }
        return locales.get(0);
    }

    public static String getLocalizedLanguageCode(String languageTag) {
        String normalizedTag = normalizeLanguageTag(languageTag);
        if (!normalizedTag.equals("system")) {
            // Any accepted non-Chinese language maps to "en", e.g. "fr" gives "en" and "zh-Hant"
            // gives "zh".
            return isChineseLanguage(Locale.forLanguageTag(normalizedTag).getLanguage()) ? "zh" : "en";
        }
        // For "system" the device locale from Resources.getSystem() is used, not an app-level
        // override.
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        if (locale == null) {
            // Falls back to the JVM default when the device list gives no first locale.
            locale = Locale.getDefault();
        }
        return isChineseLanguage(locale.getLanguage()) ? "zh" : "en";
    }
}
