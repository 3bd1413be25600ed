/*
 * Value holding accept and decline callbacks. Equality compares both callbacks by reference, while
 * hashCode and toString also mix in the constant LibraryFlipMode.FLIP_TO_LIBRARY.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PendingRequest {
    public final Function0 onAccept;
    public final Function0 onDecline;

    public PendingRequest(Function0 onAccept, Function0 onDecline) {
        this.onAccept = onAccept;
        this.onDecline = onDecline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof PendingRequest)) return false;

        PendingRequest that = (PendingRequest) other;

        // This is a reference comparison, so two separate lambdas with the same body are unequal.
        if (!(onAccept == that.onAccept)) return false;

        return onDecline == that.onDecline;
    }


    @Override
    public final int hashCode() {
        // The constant key adds the same amount to every hash. Example: key hash 1, accept 2 and
        // decline 3 give (31 + 2) * 31 + 3 = 1026.
        int keyHash = LibraryFlipMode.FLIP_TO_LIBRARY.hashCode();
        int result = keyHash * 31;

        int onAcceptHash = onAccept.hashCode();
        result = (result + onAcceptHash) * 31;

        int onDeclineHash = onDecline.hashCode();
        result = result + onDeclineHash;
        return result;
    }

    @Override
    public final String toString() {
        return "Pending(key=" + LibraryFlipMode.FLIP_TO_LIBRARY
                + ", onAccept=" + onAccept
                + ", onDecline=" + onDecline + ")";
    }
}
