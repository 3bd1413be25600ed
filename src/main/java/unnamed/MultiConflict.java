/*
 * Value type for a list item that groups several members together with a span and a lane count.
 * Equality, hashing and the text form all use those three fields.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Group of members with a stored span and lane count. `getLength` returns `combinedSpan` as given
 * and does not derive it from the members.
 */
public final class MultiConflict extends CourseListItem {
    /**
     * The constructor keeps the list it is given without copying it, so later changes to that list
     * change the results of equals, hashCode and toString.
     */
    public final ArrayList members;
    public final int combinedSpan;
    public final int laneCount;

    public MultiConflict(ArrayList members, int combinedSpan, int laneCount) {
        this.members = members;
        this.combinedSpan = combinedSpan;
        this.laneCount = laneCount;
    }

    @Override // unnamed.CourseListItem
    public final int getLength() {
        return this.combinedSpan;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean same = false;
            if (obj instanceof MultiConflict) {
                MultiConflict multiConflict = (MultiConflict) obj;
                // Members are compared with ArrayList.equals, so two groups with the same elements
                // in the same order match even if they are different list objects.
                if (this.members.equals(multiConflict.members) && this.combinedSpan == multiConflict.combinedSpan && this.laneCount == multiConflict.laneCount) {
                    same = true;
                }
                return same;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The members' hash is mixed with the span through HashMix, then the lane count's hash is
        // added. These are the same fields equals checks, so equal groups hash alike.
        return Integer.hashCode(this.laneCount) + HashMix.mix(this.combinedSpan, this.members.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MultiConflict(members=");
        sb.append(this.members);
        sb.append(", combinedSpan=");
        sb.append(this.combinedSpan);
        sb.append(", laneCount=");
        return FloatHasher.finish(sb, this.laneCount, ")");
    }
}
