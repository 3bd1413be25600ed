/*
 * Describes a Compose modifier node of type OverscrollState, built from five values. Compose calls
 * createNode for a new element and updateNode when an incoming element is not equal to the current
 * one. That is why equals and hashCode cover every value the node receives.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchNodeElement extends ModifierNodeElement {
    public final ToggleColors colors;
    public final boolean enabled;
    public final float elevation;
    public final boolean checked;
    public final Function0 onCheckedChange;

    public SwitchNodeElement(boolean checked, Function0 onCheckedChange, boolean enabled, ToggleColors colors, float elevation) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.colors = colors;
        this.elevation = elevation;
    }

    @Override
    public final Modifier.Node createNode() {
        return new OverscrollState(this.checked, this.onCheckedChange, this.enabled, this.colors, this.elevation);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SwitchNodeElement) {
            SwitchNodeElement switchNodeElement = (SwitchNodeElement) obj;
            // onCheckedChange is compared by reference, so a new lambda instance counts as a
            // change and leads to updateNode.
            if (this.checked == switchNodeElement.checked && this.enabled == switchNodeElement.enabled && this.onCheckedChange == switchNodeElement.onCheckedChange && Intrinsics.areEqual(this.colors, switchNodeElement.colors) && DpFormatter.areEqual(this.elevation, switchNodeElement.elevation)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, so equal elements hash alike.
        return Float.hashCode(this.elevation) + ((this.colors.hashCode() + ((this.onCheckedChange.hashCode() + FloatHasher.combine(Boolean.hashCode(this.checked) * 31, 31, this.enabled)) * 31)) * 31);
    }

    @Override
    public final void updateNode(Modifier.Node nodeBase) {
        boolean reversed;
        OverscrollState m = (OverscrollState) nodeBase;
        Function0 function0 = this.onCheckedChange;
        // Values go over under the node's own field names: the callback becomes
        // onThresholdReached, colors becomes flingBehavior, elevation becomes thresholdDp and
        // checked becomes isReversed.
        m.onThresholdReached = function0;
        m.enabled = this.enabled;
        m.flingBehavior = this.colors;
        m.thresholdDp = this.elevation;
        reversed = this.checked;
        // A coroutine is launched in the node's scope only when checked actually flips; updates
        // with the same value just overwrite the other fields.
        if (m.isReversed != reversed) {
            m.isReversed = reversed;
            CoroutineLauncher.launch(m.getCoroutineScope(), null, null, new Receiver(m, null, (byte) 7), 3);
        }
    }
}
