package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import org.landevia.app.tigerduck.shared.tls.PinMismatch;
import kotlinx.coroutines.flow.StateFlow;

public final class PinMismatchQueue {
    public final ReceiverDispatcher source;
    public final PinMismatchPrompter shouldSkip;
    public final StateFlow current;
    public final st7 currentFlow;
    public final LinkedHashMap queue;
    public final LinkedHashSet queuedIds;
    public final ConcurrentHashMap pendingFutures;
    public final LinkedHashSet seenIds;

    public PinMismatchQueue(ReceiverDispatcher source, PinMismatchPrompter shouldSkip) {
        this.source = source;
        this.shouldSkip = shouldSkip;
        this.current = i99.a(null);
        this.currentFlow = em3.t(this.current);
        this.queue = new LinkedHashMap();
        this.queuedIds = new LinkedHashSet();
        this.pendingFutures = new ConcurrentHashMap<Object, Object>();
        this.seenIds = new LinkedHashSet();
    }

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
            Map.Entry entry2 = (Map.Entry) fv1.V0((Iterable) entries);
            if (entry2 == null) {
                this.current.l(null);
                return;
            }
            this.queue.remove(entry2.getKey());
            Object value = entry2.getValue();
            value.getClass();
            if ((Boolean) this.shouldSkip.invoke(value)) {
                this.current.l(entry2.getValue());
                return;
            }
            CompletableFuture future = (CompletableFuture) this.pendingFutures.remove(entry2.getKey());
            if (future != null) {
                future.complete(Boolean.FALSE);
            }
        }
    }
}
