/*
 * Pairs a non-null code string with a list and bases equality, hashing and the text form on both
 * fields.
 */
package unnamed;

import java.util.ArrayList;

public final class BuildingStatus {

    public final String code;

    public final ArrayList free;

    public BuildingStatus(String str, ArrayList arrayList) {
        // getClass rejects a null code with NullPointerException, while the list is stored without
        // a check.
        str.getClass();
        this.code = str;
        this.free = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuildingStatus)) {
            return false;
        }
        BuildingStatus other = (BuildingStatus) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.code, other.code) && this.free.equals(other.free);
    }

    public final int hashCode() {
        // Combines as code hash times 31 plus list hash; for a code hash of 2 and a list hash of 5
        // that gives 67.
        return this.free.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return "Building(code=" + this.code + ", free=" + this.free + ")";
    }
}
