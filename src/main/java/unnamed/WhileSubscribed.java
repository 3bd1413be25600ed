/*
 * A sharing-start policy whose create runs the subscription count through
 * FlowTransforms.transformLatest with a WhileSubscribedCommand bound to this policy. The result is
 * wrapped in ErrorSource and passed through stabilizeFlow. The single field is a stop timeout in
 * milliseconds, checked at construction. Equality, hashing and the text form depend on it alone.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public final class WhileSubscribed implements TransformerFactory
{
    public final long minMaxSlotCount;
    
    @Override
    public final Flow create(final SubscriptionCount subscriptionCount) {
        return AppUiHelpers.stabilizeFlow(new ErrorSource(FlowTransforms.transformLatest(subscriptionCount, new WhileSubscribedCommand(this, null)), new FlowLambda(2, null, (byte)7), (byte)0));
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof WhileSubscribed) {
            final WhileSubscribed whileSubscribed = (WhileSubscribed)o;
            if (this.minMaxSlotCount == whileSubscribed.minMaxSlotCount) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // For example, a timeout of 0 gives Long.hashCode 0, so the hash is Integer.MIN_VALUE.
        return Long.hashCode((long)this.minMaxSlotCount) * 31 + Integer.MIN_VALUE;
    }
    
    @Override
    public final String toString() {
        final MutableList tc = new MutableList(2);
        final long n = this.minMaxSlotCount;
        // A zero timeout leaves the part list empty. A timeout of 5000 adds "stopTimeout=5000ms".
        if (n > 0L) {
            tc.add("stopTimeout=" + n + "ms");
        }
        return "SharingStarted.WhileSubscribed(" + ListUtils.joinToString(CollectionUtils.keyBlockX(tc), null, null, null, null, 63) + ')';
    }
    
    public WhileSubscribed(final long n) {
        this.minMaxSlotCount = n;
        // Zero is accepted, while a negative value such as -1 fails with that value in the
        // message.
        if (n < 0L) {
            ErrorReporter.fail(ComposerKt.surround("stopTimeout(", " ms) cannot be negative", n));
            throw null;
        }
    }
}
