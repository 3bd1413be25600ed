/*
 * Keeps one rectangle and a visibility flag in Compose mutable state, identified by a short key.
 * update pulls fresh values from a Snapshot's values when the change mask is zero or shares a bit
 * with the key. The four edge getters and toString read whatever rectangle the state holds at that
 * moment. Equality and hashing use the key alone.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ColorEntry implements ValueProvider2 {
    public final MutableState colorState;
    public final MutableState visibleState;
    public final String label;
    public final short key;

    public ColorEntry(int key, String label) {
        // The cast keeps only the low 16 bits, so 65537 is stored as 1 and would then match
        // entries built with 1.
        this.key = (short) key;
        this.label = label;

        this.colorState = ComposeHelpers2.createState(RectList.EMPTY);
        this.visibleState = ComposeHelpers2.createState(true);
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return currentColors().left;
    }

    @Override
    public final int getTop(Density density) { return currentColors().top; }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return currentColors().right;
    }

    @Override
    public final int getBottom(Density density) { return currentColors().bottom; }

    public final RectList currentColors() {
        return (RectList) colorState.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ColorEntry && this.key == ((ColorEntry) obj).key)
                return true;
            else
                return false;
        }
        return true;
    }

    public final void setVisible(boolean visible) {
        visibleState.setValue(visible);
    }

    public final void update(Snapshot snapshot, int changedMask) {
        short key = this.key;
        // A zero mask forces a refresh; otherwise the key acts as a bit flag: key 4 with mask 6
        // refreshes, while key 4 with mask 2 returns early.
        if (changedMask != 0 && (changedMask & key) == 0) { return; }

        RectList rect = snapshot.values.colorAt(key);
        colorState.setValue(rect);

        boolean visible = snapshot.values.isVisibleAt(key);
        this.setVisible(visible);
    }

    @Override
    public final int hashCode() { return this.key; }

    @Override
    public final String toString() {
        int left = currentColors().left;
        int top = currentColors().top;
        int right = currentColors().right;
        int bottom = currentColors().bottom;
        return this.label + "(" + left + ", " + top + ", " +
            right + ", " + bottom + ")";
    }
}
