/*
 * Link-handler state for loading that wraps one non-null ReferenceLinkHandler. Equality, hash and
 * text all come from that handler alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class LoadingState implements LinkHandlerState {
    public final ReferenceLinkHandler referenceLinkHandler;

    public LoadingState(ReferenceLinkHandler referenceLinkHandler) {
        // Throws NullPointerException for a null handler, so the hashCode below never sees null.
        referenceLinkHandler.getClass();
        this.referenceLinkHandler = referenceLinkHandler;
    }

    @Override
    public final ReferenceLinkHandler getReferenceLinkHandler() {
        return this.referenceLinkHandler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        // Two loading states are equal exactly when their handlers are equal by the handlers' own
        // equals.
        return Intrinsics.areEqual(this.referenceLinkHandler, ((LoadingState) other).referenceLinkHandler);
    }

    @Override
    public final int hashCode() {
        return this.referenceLinkHandler.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(referenceLinkHandler=" + this.referenceLinkHandler + ")";
    }
}
