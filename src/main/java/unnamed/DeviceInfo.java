package unnamed;

public final class DeviceInfo {
    public Integer cachedId;
    public final SessionStore store;
    public final String deviceId;
    public final String name;
    public final int version;

    /**
     * The version is read once here and not refreshed later. The store must be a Unit2, or the
     * cast throws.
     */
    public DeviceInfo(SessionStore sessionStore, String str, String str2) {
        sessionStore.getClass();
        this.store = sessionStore;
        this.deviceId = str;
        this.name = str2;
        this.version = ((Unit2) sessionStore).getVersion();
    }
}
