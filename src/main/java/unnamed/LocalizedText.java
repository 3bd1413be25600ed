package unnamed;

import androidx.compose.runtime.Composer;

/** A text in English and in Chinese; resolve picks the one of a language. */
public class LocalizedText {
    public final String english;
    public final String chinese;

    public LocalizedText(String english, String chinese) {
        this.english = english;
        this.chinese = chinese;
    }

    /** The text in the given language: English for En, Chinese for ZhHant. */
    public final String resolve(LanguageTag language) {
        return language == LanguageTag.En ? this.english : this.chinese;
    }

    /** The text in the language the composition provides. */
    public static final String resolve(LocalizedText text, Composer composer) {
        return AccessorUtils.resolveName(text, composer);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalizedText)) {
            return false;
        }
        LocalizedText that = (LocalizedText) other;
        return this.english.equals(that.english) && this.chinese.equals(that.chinese);
    }

    @Override
    public int hashCode() {
        return this.english.hashCode() * 31 + this.chinese.hashCode();
    }

    @Override
    public String toString() {
        return "LocalizedText(english=" + this.english + ", chinese=" + this.chinese + ")";
    }
}
