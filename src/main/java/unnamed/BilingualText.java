package unnamed;

/** A text in English and in Chinese (the same as LocalizedText). */
public final class BilingualText extends LocalizedText {
    public BilingualText(String english, String chinese) {
        super(english, chinese);
    }
}
