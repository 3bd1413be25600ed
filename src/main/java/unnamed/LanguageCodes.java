package unnamed;

import java.util.Locale;

/**
 * The language codes of the course search ("zh" for the Chinese catalog names, "en" for the
 * English ones).
 */
public final class LanguageCodes {
    private LanguageCodes() {
    }

    /**
     * The search language for the app's language setting: "zh" for a Chinese tag (e.g. "zh-TW"),
     * "en" for any other; no setting follows the device's language.
     */
    public static String toSearchLanguage(String languageTag) {
        String tag = languageTag == null || languageTag.trim().isEmpty()
                ? Locale.getDefault().getLanguage() : languageTag.trim();
        return tag.toLowerCase(Locale.ROOT).startsWith("zh") ? "zh" : "en";
    }
}
