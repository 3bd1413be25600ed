/*
 * Value pairing a CourseIndex outcome with an insertion-ordered set of entries that are gone.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * A [CourseIndex] outcome plus the entries that are gone.
 */
public final class TermOutcome {
    public final CourseIndex outcome;
    public final LinkedHashSet gone;

    public TermOutcome(CourseIndex outcome, LinkedHashSet gone) {
        super();
        this.outcome = outcome;
        this.gone = gone;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TermOutcome)) {
            return false;
        }
        final var o = (TermOutcome) other;
        if (!this.outcome.equals(o.outcome)) {
            return false;
        }
        // LinkedHashSet equality ignores order, so outcomes whose gone entries match in a
        // different order are equal, and their hashes agree.
        if (!this.gone.equals(o.gone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.outcome.hashCode() * 31) + this.gone.hashCode();
    }

    @Override
    public final String toString() {
        return "TermOutcome(outcome=" + this.outcome + ", gone=" + this.gone + ")";
    }
}
