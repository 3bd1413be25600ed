/*
 * Adapts the patchAssignmentOverrideAnswered method of api into a ReferenceAdapter, so the bound
 * method reference serves as the adapter's identity for equality and hashing.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PatchAssignmentOverrideReference implements ReferenceAdapter {
    public final PatchUserInterestUseCase api;

    public PatchAssignmentOverrideReference(PatchUserInterestUseCase api) {
        this.api = api;
    }

    /** The outbox's senders behind api (UnsentMarkSyncer: `api.client.marks`). */
    public final OutboxSenders getClient() {
        return this.api.getOutbox();
    }

    @Override
    public final kotlin.Function reference() {
        // A new reference is built on each call; arity 6 matches the six parameters in the
        // signature string, the last being the Continuation.
        return new FunctionReferenceImpl(6, this.api, PatchUserInterestUseCase.class, "patchAssignmentOverrideAnswered", "patchAssignmentOverrideAnswered(ILjava/lang/String;Lorg/landevia/app/tigerduck/shared/account/SignIn;Lorg/landevia/app/tigerduck/sync/EditTime;Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PatchAssignmentOverrideReference) {
            // Compares the freshly built references, so two adapters over the same api instance
            // are equal even though each call creates new reference objects.
            return this.reference().equals(((ReferenceAdapter) obj).reference());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reference().hashCode();
    }
}
