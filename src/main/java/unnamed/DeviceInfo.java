package unnamed;

public final class DeviceInfo {
    public Integer cachedId;
    public final CourseStore store;
    public final String deviceId;
    public final String name;
    public final int version;

    /**
     * The version is read once here and not refreshed later. The store must be a PasswordRetryLimiter,
     * or the cast throws.
     */
    public DeviceInfo(CourseStore sessionStore, String str, String str2) {
        sessionStore.getClass();
        this.store = sessionStore;
        this.deviceId = str;
        this.name = str2;
        this.version = ((PasswordRetryLimiter) sessionStore).currentVersion();
    }
}
