/*
 * Two language choices, each carrying its BCP 47 tag string, plus one shared lookup object.
 */
package unnamed;

public enum LanguageTag {
    ZhHant("zh-Hant"),
    En("en");

    public static final VisualPresetLookup lookup = new VisualPresetLookup((byte) 11);

    public final String tag;

    LanguageTag(String tag) {
        this.tag = tag;
    }
}
