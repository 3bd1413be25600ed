/*
 * Queues pin mismatches by set id in arrival order and exposes the one being shown through a state
 * flow. Each prompted set id can hold a CompletableFuture decision. When a mismatch is dismissed
 * or passed over, its future is completed with false and the next queued entry is tried. The
 * prompter decides which mismatch may become current, and an empty queue sets the current value to
 * null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import org.landevia.app.tigerduck.shared.tls.PinMismatch;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PinMismatchQueue {
    public final Function1 source;
    public final PinMismatchPrompter shouldSkip;
    /**
     * Writable holder of the mismatch being shown; currentFlow is its read-only view for
     * observers.
     */
    public final MutableStateFlow<PinMismatch> current;
    public final StateFlow<PinMismatch> currentFlow;
    public final LinkedHashMap queue;
    public final LinkedHashSet queuedIds;
    public final ConcurrentHashMap pendingFutures;
    public final LinkedHashSet seenIds;

    public PinMismatchQueue(Function1 source, PinMismatchPrompter shouldSkip) {
        this.source = source;
        this.shouldSkip = shouldSkip;
        this.current = StateFlowKt.MutableStateFlow(null);
        this.currentFlow = FlowKt.asStateFlow(this.current);
        this.queue = new LinkedHashMap();
        this.queuedIds = new LinkedHashSet();
        this.pendingFutures = new ConcurrentHashMap<Object, Object>();
        this.seenIds = new LinkedHashSet();
    }

    /**
     * Locks on this instance. Does nothing when nothing is shown or when the prompter returns true
     * for the current mismatch. Otherwise it completes that set id's decision with false and
     * advances to the next entry.
     */
    public final synchronized void dismissCurrent() {
        PinMismatch value = (PinMismatch) this.current.getValue();
        if (value == null) {
            return;
        }
        if ((Boolean) this.shouldSkip.invoke(value)) {
            return;
        }
        CompletableFuture future = (CompletableFuture) this.pendingFutures.remove(value.getSetId());
        if (future != null) {
            future.complete(Boolean.FALSE);
        }
        showNext();
    }

    // Shows the first queued mismatch the prompter accepts; the others are completed with false.
    public final void showNext() {
        while (true) {
            Set entries = this.queue.entrySet();
            entries.getClass();
            // Takes the oldest entry, since LinkedHashMap iterates in insertion order.
            Map.Entry<String, PinMismatch> entry2 = (Map.Entry<String, PinMismatch>) CollectionsKt.firstOrNull((Iterable) entries);
            if (entry2 == null) {
                this.current.setValue(null);
                return;
            }
            // The entry is removed before the prompter runs, so a rejected entry is not looked at
            // again in this loop.
            this.queue.remove(entry2.getKey());
            Object value = entry2.getValue();
            value.getClass();
            if ((Boolean) this.shouldSkip.invoke(value)) {
                this.current.setValue(entry2.getValue());
                return;
            }
            // A rejected entry's future gets false and the loop moves on; a set id with no pending
            // future is simply skipped.
            CompletableFuture future = (CompletableFuture) this.pendingFutures.remove(entry2.getKey());
            if (future != null) {
                future.complete(Boolean.FALSE);
            }
        }
    }

    /** Set ids already answered or dismissed; they are not prompted again. */
    public final LinkedHashSet<String> getHandledSetIds() {
        return this.seenIds;
    }

    /** Mismatches waiting behind the current prompt, by set id. */
    @SuppressWarnings("unchecked")
    public final LinkedHashMap<String, PinMismatch> getQueued() {
        // Returns the live map itself, so entries a caller adds here are what showNext later
        // pulls.
        return this.queue;
    }

    /** The user's pending decision for each prompted set id (true when accepted). */
    @SuppressWarnings("unchecked")
    public final ConcurrentHashMap<String, CompletableFuture<Boolean>> getDecisions() {
        return this.pendingFutures;
    }

    /** Whether the mismatch may be shown as a prompt now. */
    public final boolean shouldPrompt(PinMismatch mismatch) {
        return (Boolean) this.shouldSkip.invoke(mismatch);
    }
}
