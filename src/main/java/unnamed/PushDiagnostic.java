/*
 * Immutable push-status value with field-wise equals, hashCode and toString; the constructor takes
 * lastError first, then the two flags.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class PushDiagnostic {
    public final boolean hasFcmToken;
    public final boolean isRegistered;
    public final String lastError;

    public PushDiagnostic(String lastError, boolean hasFcmToken, boolean isRegistered) {
        this.hasFcmToken = hasFcmToken;
        this.isRegistered = isRegistered;
        this.lastError = lastError;
    }

    /**
     * Mask bit 1 keeps the token flag, otherwise it becomes true; bit 2 keeps the registered flag,
     * otherwise the argument is used; lastError always comes from the argument. Example: copy(d,
     * false, "x", 1) keeps hasFcmToken, sets isRegistered to false and sets lastError to "x".
     */
    public static PushDiagnostic copy(PushDiagnostic diagnostic, boolean isRegistered, String lastError, int mask) {
        boolean keptToken = (mask & 1) != 0 ? diagnostic.hasFcmToken : true;
        boolean keptRegistered = (mask & 2) != 0 ? diagnostic.isRegistered : isRegistered;
        return new PushDiagnostic(lastError, keptToken, keptRegistered);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushDiagnostic)) {
            return false;
        }
        PushDiagnostic diagnostic = (PushDiagnostic) other;
        if (hasFcmToken != diagnostic.hasFcmToken) {
            return false;
        }
        if (isRegistered != diagnostic.isRegistered) {
            return false;
        }
        // lastError is compared null-safely, so two null errors count as equal.
        if (!Intrinsics.areEqual(lastError, diagnostic.lastError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashMixer.combineBoolean(Boolean.hashCode(hasFcmToken) * 31, 31, isRegistered);
        String lastError = this.lastError;
        // A null lastError adds 0, consistent with equals treating two nulls as equal.
        return result + (lastError == null ? 0 : lastError.hashCode());
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("PushDiagnostic(hasFcmToken=").append(hasFcmToken)
                .append(", isRegistered=").append(isRegistered).append(", lastError="), lastError, ")");
    }
}
