/*
 * Value wrapper around a raw list of buildings whose equality, hash and text all come from that
 * list.
 */
package unnamed;

import java.util.ArrayList;

public final class BuildingDirectory {
    public final ArrayList buildings;

    public BuildingDirectory(ArrayList buildings) {
        this.buildings = buildings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BuildingDirectory)) return false;
        BuildingDirectory that = (BuildingDirectory) other;
        // List equality, so two directories match only with equal elements in the same order.
        return this.buildings.equals(that.buildings);
    }

    @Override
    public final int hashCode() {
        return buildings.hashCode();
    }

    @Override
    public final String toString() {
        return "BuildingDirectory(buildings=" + buildings + ")";
    }
}
