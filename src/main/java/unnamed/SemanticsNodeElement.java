/*
 * Modifier element holding a merge flag and a configuration callback. create builds a
 * SemanticsModifierNode from them, and update copies both onto an existing node. getState builds a
 * fresh CardStateHolder and runs the callback on it. equals compares the callback by reference, so
 * a new lambda instance makes elements unequal, and then update is applied to the existing node.
 */
package unnamed;
import kotlin.jvm.functions.Function13;
import androidx.compose.ui.node.ModifierNodeElement;

public final class SemanticsNodeElement extends ModifierNodeElement implements ScheduleCardState {
    public final boolean mergeDescendants;
    public final Function13 configure;

    public SemanticsNodeElement(Function13 function13, boolean z) {
        this.mergeDescendants = z;
        this.configure = function13;
    }

    @Override
    public final CardStateHolder getState() {
        CardStateHolder cardStateHolder = new CardStateHolder();
        // The flag is set before the callback runs, so the callback sees it and can change it.
        cardStateHolder.mergingSemantics = this.mergeDescendants;
        this.configure.invoke(cardStateHolder);
        return cardStateHolder;
    }

    @Override
    public final LifecycleNode create() {
        Function13 function13 = this.configure;
        boolean merge = this.mergeDescendants;
        // The middle constructor argument is always false here.
        return new SemanticsModifierNode(merge, false, function13);
    }

    @Override
    public final void update(LifecycleNode node) {
        // The cast expects a node made by create.
        SemanticsModifierNode semanticsModifierNode = (SemanticsModifierNode) node;
        semanticsModifierNode.mergeDescendants = this.mergeDescendants;
        semanticsModifierNode.configure = this.configure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SemanticsNodeElement)) {
            return false;
        }
        SemanticsNodeElement semanticsNodeElement = (SemanticsNodeElement) obj;
        return this.mergeDescendants == semanticsNodeElement.mergeDescendants && this.configure == semanticsNodeElement.configure;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: a reference-equal callback gives the same hash, and the flag
        // hash is multiplied by 31.
        return this.configure.hashCode() + (Boolean.hashCode(this.mergeDescendants) * 31);
    }
}
