package unnamed;

/**
 * How a mail body is shown: the page's background, text and link colours (CSS hex values) and
 * whether the app is in its dark theme.
 */
public final class RenderOptions {
    public final String backgroundHex;
    public final String foregroundHex;
    public final String linkHex;
    public final boolean darkMode;

    public RenderOptions(String backgroundHex, String foregroundHex, String linkHex, boolean darkMode) {
        this.backgroundHex = backgroundHex;
        this.foregroundHex = foregroundHex;
        this.linkHex = linkHex;
        this.darkMode = darkMode;
    }
}
