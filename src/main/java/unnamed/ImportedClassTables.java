package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

// Imported schedule state: the people's tables and the id of the person being shown.
public final class ImportedClassTables {
    public final List people;
    public final String shownPersonId;
    /** The imported people's tables (the same list as people). */
    public final List tables;

    public ImportedClassTables(List people, String shownPersonId) {
        this.people = people;
        this.tables = people;
        this.shownPersonId = shownPersonId;
    }

    // Copies the tables; bit 1 of the mask keeps the people, bit 2 keeps the shown person id.
    public static ImportedClassTables copy(ImportedClassTables tables, ArrayList people, String shownPersonId, int mask) {
        List newPeople = people;
        if ((mask & 1) != 0) {
            newPeople = tables.people;
        }
        String newShownPersonId = (mask & 2) != 0 ? tables.shownPersonId : shownPersonId;
        return new ImportedClassTables(newPeople, newShownPersonId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImportedClassTables)) {
            return false;
        }
        ImportedClassTables other = (ImportedClassTables) o;
        if (!Checks.areEqual(people, other.people)) {
            return false;
        }
        if (!Checks.areEqual(shownPersonId, other.shownPersonId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = people.hashCode() * 31;
        String shownPersonId = this.shownPersonId;
        return result + (shownPersonId == null ? 0 : shownPersonId.hashCode());
    }

    @Override
    public final String toString() {
        return "ImportedClassTables(people=" + people + ", shownPersonId=" + shownPersonId + ")";
    }

    public ImportedClassTables() {
        this(CollectionsKt.emptyList(), null);
    }
}
