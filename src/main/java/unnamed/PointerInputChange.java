/*
 * Represents one pointer's state in an input event. It pairs the current and previous time,
 * position and pressed state with a type, scroll delta, scale factor and pan offset. Positions and
 * offsets are packed into longs and rendered by OffsetMath.format. Consumption is shared along the
 * parent link: markConsumed and isConsumed both pass up to the topmost change that has no parent,
 * so changes linked to one ancestor set and report the same flags. The historical list may be
 * unset, and getHistorical hides that from readers.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * These two are the only mutable consumption flags, and markConsumed and isConsumed use them
     * only on a change whose parent is null.
     */
    public boolean consumedDown;
    public boolean consumedUp;
    public final byte type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;

    public List historical;
    public PointerInputChange parent;
    /**
     * Stays zero unless the longer constructor sets it.
     */
    public long historicalOffset;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumedDown, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = (byte) type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.historicalOffset = 0L;
        this.consumedDown = consumedDown;
        // Both consumption flags start from the single consumedDown argument, so a change is built
        // either fully consumed or not consumed at all.
        this.consumedUp = consumedDown;
    }

    /**
     * Walks up through parent until it reaches a change with no parent and sets both of that
     * change's flags; in a chain of three changes, only the root is marked.
     */
    public final void markConsumed() {
        PointerInputChange pointerInputChange = this.parent;
        if (pointerInputChange == null) {
            this.consumedDown = true;
            this.consumedUp = true;
        } else {
            if (pointerInputChange != null) {
                pointerInputChange.markConsumed();
            }
        }
    }

    /**
     * Never returns null: an unset history reads as CollectionsKt.emptyList().
     */
    public final List getHistorical() {
        List list = this.historical;
        return list == null ? CollectionsKt.emptyList() : list;
    }

    /**
     * Follows the same parent chain as markConsumed, so a child reads the root's flags, and either
     * flag alone counts as consumed.
     */
    public final boolean isConsumed() {
        PointerInputChange pointerInputChange = this.parent;
        if (pointerInputChange != null) {
            return pointerInputChange.isConsumed();
        }
        return this.consumedDown || this.consumedUp;
    }

    @Override
    public final String toString() {
        String idText = PointerIds.format(this.id);
        String positionText = OffsetMath.format(this.position);
        String previousPositionText = OffsetMath.format(this.previousPosition);
        boolean isConsumed = isConsumed();
        String typeText = PointerTypes.format(this.type);
        List historical = getHistorical();
        String scrollDeltaText = OffsetMath.format(this.scrollDelta);
        String panOffsetText = OffsetMath.format(this.panOffset);
        StringBuilder sb = new StringBuilder("PointerInputChange(id=");
        sb.append(idText);
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append(positionText);
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append(previousPositionText);
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        sb.append(isConsumed);
        sb.append(", type=");
        sb.append(typeText);
        sb.append(", historical=");
        sb.append(historical);
        sb.append(", scrollDelta=");
        sb.append(scrollDeltaText);
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(", panOffset=");
        sb.append(panOffsetText);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Delegates to the shorter constructor, which sets historicalOffset to zero, then overwrites
     * that value and sets the history list.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumedDown, int type, List historical, long scrollDelta, float scaleFactor, long panOffset, long historicalOffset) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, consumedDown, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalOffset = historicalOffset;
    }
}
