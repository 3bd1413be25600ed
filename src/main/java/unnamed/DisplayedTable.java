/*
 * Value object holding a person id, a semester and a switch count. equals and hashCode use all
 * three fields, and either string may be null.
 */
package unnamed;

public final class DisplayedTable {
    public final String personId;
    public final String semester;
    public final int switches;

    public DisplayedTable(String personId, String semester, int switches) {
        this.personId = personId;
        this.semester = semester;
        this.switches = switches;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayedTable)) {
            return false;
        }
        DisplayedTable displayedTable = (DisplayedTable) obj;
        // Intrinsics.areEqual treats two nulls as equal, so tables with null ids can still match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.personId, displayedTable.personId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.semester, displayedTable.semester)) {
            return false;
        }
        return this.switches == displayedTable.switches;
    }

    public final int hashCode() {
        String personId = this.personId;
        int i = 0;
        int hashCode = personId == null ? 0 : personId.hashCode();
        String semester = this.semester;
        if (semester != null) {
            i = semester.hashCode();
        }
        // Combines the fields with multiplier 31, counting a null string as 0; for example, null,
        // null and 3 give (0*31+0)*31+3 = 3.
        return Integer.hashCode(this.switches) + (((hashCode * 31) + i) * 31);
    }

    public final String toString() {
        String personId = this.personId;
        String semester = this.semester;
        int switches = this.switches;
        StringBuilder m = ListFactory.startBuilder("DisplayedTable(personId=", personId, ", semester=", semester, ", switches=");
        return TextBuilders.finish(m, switches, ")");
    }
}
