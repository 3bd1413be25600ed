/*
 * Modifier element that creates and refreshes a ToggleNode from its enabled flag, interaction
 * source, shape, clip and inverted flags, border and colour function. create builds a new node,
 * update pushes current values into an existing one, and equals and hashCode over the same fields
 * let the framework tell whether an element has changed.
 */
package unnamed;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class ModifierElement extends ModifierNodeElement {
    public final Function0 color;
    public final boolean enabled;
    public final boolean clip;
    public final boolean inverted;
    public final BorderSpec border;
    public final AppContext interactionSource;
    public final Shape shape;

    public ModifierElement(boolean enabled, AppContext interactionSource, Shape shape, boolean clip, boolean inverted, BorderSpec border, Function0 color) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.clip = clip;
        this.inverted = inverted;
        this.border = border;
        this.color = color;
    }

    @Override
    public final LifecycleNode create() {
        Function0 function0 = this.color;
        // The fifth constructor argument is always null here, and enabled is set on the node after
        // construction rather than passed in.
        ToggleNode toggleNode = new ToggleNode(this.interactionSource, this.shape, this.clip, this.inverted, null, this.border, function0);
        toggleNode.enabled = this.enabled;
        return toggleNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an exact ModifierElement matches, not a subclass; the colour function is compared
        // by reference, so two distinct function instances make elements unequal.
        if (obj != null && ModifierElement.class == obj.getClass()) {
            ModifierElement modifierElement = (ModifierElement) obj;
            if (this.enabled != modifierElement.enabled || !Intrinsics.areEqual(this.interactionSource, modifierElement.interactionSource) || !Intrinsics.areEqual(this.shape, modifierElement.shape) || this.clip != modifierElement.clip || this.inverted != modifierElement.inverted) {
                return false;
            }
            BorderSpec borderSpec = this.border;
            if (!Intrinsics.areEqual(borderSpec, modifierElement.border)) {
                return false;
            }
            return this.color == modifierElement.color;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.enabled) * 31;
        AppContext appContext = this.interactionSource;
        int hash1 = (hash + (appContext != null ? appContext.hashCode() : 0)) * 31;
        Shape shape = this.shape;
        int hash2 = ComposeErrors.mixBoolean(ComposeErrors.mixBoolean((hash1 + (shape != null ? shape.hashCode() : 0)) * 31, 31, this.clip), 31, this.inverted);
        BorderSpec borderSpec = this.border;
        // A null interaction source, shape or border contributes 0; the border is hashed by its
        // value field alone.
        return this.color.hashCode() + ((hash2 + (borderSpec != null ? Integer.hashCode(borderSpec.value) : 0)) * 31);
    }

    @Override
    public final void update(LifecycleNode lifecycleNode) {
        ToggleNode toggleNode = (ToggleNode) lifecycleNode;
        boolean z = toggleNode.enabled;
        boolean z2 = this.enabled;
        // The node is invalidated only when enabled actually flips; the remaining fields go to the
        // node's own update on every call.
        if (z != z2) {
            toggleNode.enabled = z2;
            NodeInvalidator.invalidate(toggleNode);
        }
        toggleNode.update(this.interactionSource, this.shape, this.clip, this.inverted, null, this.border, this.color);
    }
}
