package org.landevia.app.tigerduck.shared;

/**
 * Pure retry schedule for verifying a stored password. After a quick-retry burst
 * ([QUICK_RETRIES_MS]) it settles into a slow cadence: [SLOW_RETRY_MS] steady from
 * here on, with no terminal "give up".
 */
public final class StoredPasswordSchedule {

    private StoredPasswordSchedule() {}

    public static final StoredPasswordSchedule INSTANCE = new StoredPasswordSchedule();

    /** After the quick burst, slow background cadence (6 h). */
    private static final long SLOW_RETRY_MS = 6 * 60 * 60 * 1000L;

    /** Quick retries: 10 s, 1 min, 5 min. */
    private static final long[] QUICK_RETRIES_MS = new long[]{ 10_000L, 60_000L, 300_000L };

    public final int getQuickRetries() { return QUICK_RETRIES_MS.length; }

    /**
     * Delay to wait before retry number [attemptNumber] (1-based). The quick burst is a fixed
     * sequence; past it the slow steady interval applies.
     */
    public final long delayMs(int attemptNumber) {
        // Checked first so the array index below never goes past the last quick entry. Attempt 4
        // and later get 21,600,000 ms (6 h).
        if (attemptNumber > QUICK_RETRIES_MS.length) return SLOW_RETRY_MS;
        // A non-positive attempt number is clamped to the first quick delay of 10 s.
        int index = Math.max(attemptNumber, 1) - 1;
        return QUICK_RETRIES_MS[index];
    }

    /**
     * Epoch-millis time to wake again for retry number [attemptNumber], given the clock
     * value and the cap. Returns null for a non-positive attempt number, the cap if the
     * clock is already past it, otherwise the clock value plus the retry delay.
     */
    public final Long retryAt(int attemptNumber, long nowMillis, long capMillis) {
        if (attemptNumber <= 0) return null;
        // Only a clock strictly past the cap returns the cap. A clock equal to the cap still gets
        // the delay added. Example: attempt 2 at 1,000 gives 61,000.
        if (nowMillis > capMillis) return capMillis;
        return nowMillis + delayMs(attemptNumber);
    }
}
