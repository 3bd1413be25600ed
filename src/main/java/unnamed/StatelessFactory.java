/*
 * A shared modifier element that creates a StatelessNode and carries no parameters, so update has
 * nothing to copy onto an existing node.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class StatelessFactory extends ModifierNodeElement {
    public static final StatelessFactory INSTANCE = new StatelessFactory();

    public StatelessFactory() {
    }

    @Override
    public final Modifier.Node create() {
        return new StatelessNode();
    }

    @Override
    public final void update(Modifier.Node nodeBase) {
        StatelessNode node = (StatelessNode) nodeBase;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to the same instance, so reusing INSTANCE lets Compose see the element as
        // unchanged between compositions.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        // A fixed hash, which matches the identity equality.
        return 1019320052;
    }
}
