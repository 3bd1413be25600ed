package unnamed;

/**
 * The browser's user-agent helpers: PLATFORM_PATTERN finds the platform part of a mobile
 * Android user agent ("(Linux; Android 14; Pixel 8)"), which the desktop mode replaces.
 */
public final class UserAgentSupport {
    public static final KeyNormalizer PLATFORM_PATTERN = new KeyNormalizer("\\(Linux; Android[^)]*\\)");

    private UserAgentSupport() {
    }
}
