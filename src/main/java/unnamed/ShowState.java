/*
 * The Show variant of VersionsUiState, holding page versions, summary versions and a replay flag.
 * equals and hashCode cover all three, with the lists compared through their own equals. Two
 * states whose lists hold equal items in the same order therefore compare equal, even when they
 * are different list objects.
 */
package unnamed;

import java.util.List;

public final class ShowState implements VersionsUiState {
    /**
     * This list and summaryVersions must be non-null, because equals and hashCode call methods on
     * both.
     */
    public final List pageVersions;
    public final List summaryVersions;
    public final boolean replay;

    public ShowState(List pageVersions, List summaryVersions, boolean replay) {
        this.pageVersions = pageVersions;
        this.summaryVersions = summaryVersions;
        this.replay = replay;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowState)) {
            return false;
        }
        ShowState showState = (ShowState) other;
        return this.pageVersions.equals(showState.pageVersions) && this.summaryVersions.equals(showState.summaryVersions) && this.replay == showState.replay;
    }

    public int hashCode() {
        // The combined hash follows the field order, so swapping the two lists gives a different
        // hash.
        return (((this.pageVersions.hashCode() * 31) + this.summaryVersions.hashCode()) * 31) + Boolean.hashCode(this.replay);
    }

    public String toString() {
        // The printed name is Show(...), not the class name, for example Show(pageVersions=[...],
        // summaryVersions=[...], replay=false).
        return "Show(pageVersions=" + this.pageVersions + ", summaryVersions=" + this.summaryVersions + ", replay=" + this.replay + ")";
    }
}
