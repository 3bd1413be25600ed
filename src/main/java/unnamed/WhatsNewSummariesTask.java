package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.landevia.app.tigerduck.MainActivityHost;

/**
 * The lazy "synced" what's-new map of the host's start: the summaries the host's what's-new
 * repository holds for one language tag (the device's primary locale).
 */
public final class WhatsNewSummariesTask implements Thunk {
    public final MainActivityHost host;
    public final String version;

    public WhatsNewSummariesTask(MainActivityHost host, String version) {
        this.host = host;
        this.version = version;
    }

    @Override
    public Object invoke() {
        WhatsNewRepository repository = this.host.whatsNewRepository;
        // A missing repository ends in the uninitialized-property error rather than a null return.
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("whatsNewRepository");
            throw null;
        }
        return repository.loadSummaries(this.version);
    }
}
