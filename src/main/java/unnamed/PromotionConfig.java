package unnamed;

/**
 * What the platform's notification promotion settings offer on this device (PromotionConfigs):
 * the release they run on, and from it whether their screen takes the "shown as live alert"
 * highlight key that NotificationPermissionHelper.openSettings passes.
 */
public final class PromotionConfig {
    public final int sdkInt;

    public PromotionConfig(int sdkInt) {
        this.sdkInt = sdkInt;
    }

    /** The promotion settings screen, and its live-alert switch, came with API 36. */
    public boolean supportsLiveAlertKey() {
        return sdkInt >= 36;
    }
}
