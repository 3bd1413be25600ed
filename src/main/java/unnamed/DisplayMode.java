/*
 * Two choices for which text is shown: original or translated.
 */
package unnamed;

public enum DisplayMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED
}
