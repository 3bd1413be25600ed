/*
 * Pairs a room with its slot list and finds runs of consecutive `EmptySlot` entries; `equals`,
 * `hashCode` and `toString` use both fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RoomUsage {
    public final String room;
    public final ArrayList slots;

    public RoomUsage(String room, ArrayList slots) {
        this.room = room;
        this.slots = slots;
    }

    // returns the last index of the run of empty slots starting at start, or null if start is not empty
    public final Integer findRunEnd(int start) {
        // For slots [Empty, Empty, X], start 0 returns 1 and start 2 returns null. An index past
        // the end reads as null, so a run reaching the end of the list returns the last index.
        int i = start;
        while (Intrinsics.areEqual(ListUtils.getOrNull(i, this.slots), EmptySlot.INSTANCE)) {
            if (!Intrinsics.areEqual(ListUtils.getOrNull(i + 1, this.slots), EmptySlot.INSTANCE)) {
                return Integer.valueOf(i);
            }
            i++;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof RoomUsage) && Intrinsics.areEqual(this.room, ((RoomUsage) other).room) && this.slots.equals(((RoomUsage) other).slots)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.room.hashCode() * 31) + this.slots.hashCode();
    }

    @Override
    public final String toString() {
        return "RoomUsage(room=" + this.room + ", slots=" + this.slots + ')';
    }
}
