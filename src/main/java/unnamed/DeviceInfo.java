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

    /**
     * The sign-in's settle step (bound as "settle"; the body of DispatchFunction2 kind 27): after
     * a sign-in with the stored password went through, its refusals are cleared, but only if no
     * reset happened since this attempt began, the refusal count is still the one captured into
     * cachedId, and the attempt used the stored credentials. All three are checked under the
     * limiter's lock. Nothing happens until a count was captured.
     */
    public final void settle() {
        Integer captured = this.cachedId;
        if (captured != null) {
            int intValue = captured.intValue();
            PasswordRetryLimiter passwordRetryLimiter = (PasswordRetryLimiter) this.store;
            synchronized (passwordRetryLimiter.lock) {
                if (this.version == passwordRetryLimiter.version && ((Number) passwordRetryLimiter.refusals.getValue()).intValue() == intValue && passwordRetryLimiter.matchesStoredCredentials(this.deviceId, this.name)) {
                    passwordRetryLimiter.clear();
                }
            }
        }
    }
}
