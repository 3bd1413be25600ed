/*
 * List item that wraps one WhatsNewSummary; equality and hash come from the summary alone. getId
 * passes only the version code and the prefix "summary:" to HashMix.prefixed, so two items with
 * the same version code get the same id even if other summary fields differ.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.WhatsNewSummary;

public final class WhatsNewSummaryItem2 implements Identifiable {
    public final WhatsNewSummary summary;

    public WhatsNewSummaryItem2(WhatsNewSummary whatsNewSummary) {
        this.summary = whatsNewSummary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsNewSummaryItem2)) {
            return false;
        }
        return this.summary.equals(((WhatsNewSummaryItem2) obj).summary);
    }

    @Override
    public final String getId() {
        return HashMix.prefixed(this.summary.getVersionCode(), "summary:");
    }

    @Override
    public final int hashCode() {
        return this.summary.hashCode();
    }

    @Override
    public final String toString() {
        return "Summary(summary=" + this.summary + ")";
    }
}
