/*
 * Value object that wraps a list of roster numbers and serves it as its schedule entries, taking
 * its equality, hashing and text form from that list.
 */
package unnamed;

import java.util.List;

public final class GainingRosters extends ScheduleDefaults {
    public final List rosterNos;

    public GainingRosters(List rosterNos) {
        this.rosterNos = rosterNos;
    }

    @Override
    public final List getEntries() {
        return this.rosterNos;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof GainingRosters) && this.rosterNos.equals(((GainingRosters) obj).rosterNos));
    }

    @Override
    public final int hashCode() {
        return this.rosterNos.hashCode();
    }

    @Override
    public final String toString() {
        return "Gaining(rosterNos=" + this.rosterNos + ")";
    }
}
