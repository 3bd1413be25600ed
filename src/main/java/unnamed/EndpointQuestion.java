/*
 * Immutable value describing a target, whether it was rewritten to http, and a set of losses, with
 * equality and hashing over all three fields.
 */
package unnamed;

import java.util.Set;

public final class EndpointQuestion {
    public final String target;
    public final boolean rewrittenToHttp;
    public final Set losses;

    public EndpointQuestion(String target, boolean rewrittenToHttp, Set losses) {
        super();
        // Rejects a null losses set with a NullPointerException. Target may be null, which equals
        // and hashCode both handle.
        losses.getClass();
        this.target = target;
        this.rewrittenToHttp = rewrittenToHttp;
        this.losses = losses;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndpointQuestion)) {
            return false;
        }
        final var o = (EndpointQuestion) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.target, o.target)) {
            return false;
        }
        if (this.rewrittenToHttp != o.rewrittenToHttp) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.losses, o.losses)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final var target = this.target;
        // The target hash (0 when null) is multiplied by 31 and combined with the boolean by
        // FloatHasher, then the losses hash is added.
        return FloatHasher.combine((target == null ? 0 : target.hashCode()) * 31, 31, this.rewrittenToHttp) + this.losses.hashCode();
    }

    @Override
    public final String toString() {
        return "EndpointQuestion(target=" + this.target + ", rewrittenToHttp=" + this.rewrittenToHttp + ", losses=" + this.losses + ")";
    }
}
