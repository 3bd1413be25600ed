/*
 * Value holder for a list of rooms, a page number and a map of page links, with field-wise equals,
 * hashCode and toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class RoomGrid {
    public final ArrayList rooms;
    public final Map pageLinks;
    public final int page;

    public RoomGrid(ArrayList rooms, int page, Map map) {
        // getClass rejects a null map with a NullPointerException; rooms gets no such check.
        map.getClass();
        this.rooms = rooms;
        this.page = page;
        this.pageLinks = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Rooms are compared with ArrayList.equals, page with ==, and links with the
            // null-tolerant Intrinsics.areEqual; all three must match.
            return (obj instanceof RoomGrid) && this.rooms.equals(((RoomGrid) obj).rooms) && this.page == ((RoomGrid) obj).page && kotlin.jvm.internal.Intrinsics.areEqual(this.pageLinks, ((RoomGrid) obj).pageLinks);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes all three field hashes, so grids that are equal also hash equal.
        return this.pageLinks.hashCode() + HashMix.mix(this.page, this.rooms.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Output looks like Grid(rooms=[], page=2, pageLinks={}).
        StringBuilder sb = new StringBuilder("Grid(rooms=");
        ArrayList rooms = this.rooms;
        sb.append(rooms);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", pageLinks=");
        sb.append(this.pageLinks);
        sb.append(")");
        return sb.toString();
    }
}
