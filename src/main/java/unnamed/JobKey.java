package unnamed;

/**
 * The mail composer's route under the name the settings links build it by (SettingsLinkAction
 * kind 7); the route itself is SetMerger's.
 */
public final class JobKey {
    private JobKey() {
    }

    /**
     * The "schoolMail/compose?mode=..." route; each set bit of defaults leaves that argument out
     * (see SetMerger.createRoute).
     */
    public static String buildRoute(HttpMethod mode, String folder, Long uid, String mailto, String to, String held, int defaults) {
        return SetMerger.createRoute(mode, folder, uid, mailto, to, held, defaults);
    }
}
