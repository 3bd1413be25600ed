package unnamed.holders;

import org.bouncycastle.util.encoders.Hex;

/**
 * The members of the merged holder ScheduledRunner that other files call, each handing on to the
 * library function it stands for. Callers import this class in place of the holder; add a member
 * here when a caller needs one.
 */
public final class ScheduledRunner {
    private ScheduledRunner() {
    }

    /** The bytes as lower-case hex digits, two per byte. */
    public static String toHexString(byte[] bytes) {
        return Hex.toHexString(bytes);
    }
}
