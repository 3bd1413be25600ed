/*
 * Immutable description of a checkable element's settings (checked flag, optional label, enabled,
 * expanded, trigger and animation callback) that the SaverBase contract turns into a
 * CheckableStateNode. createNode builds a fresh node from all six values, while updateNode writes
 * them into an existing node. In updateNode only a change of the checked flag triggers
 * StateFactory.invalidate, and the remaining values go through the node's own update call. equals
 * and hashCode cover all six fields, with equals comparing the animation callback by identity.
 */
package unnamed;

final class CheckableState extends SaverBase {
    public final SingleArgFunction animation;
    public final boolean checked;
    public final boolean enabled;
    public final boolean expanded;
    public final EventSource label;
    public final TriggerKind trigger;

    public CheckableState(boolean checked, EventSource label, boolean enabled, boolean expanded, TriggerKind trigger, SingleArgFunction animation) {
        this.checked = checked;
        this.label = label;
        this.enabled = enabled;
        this.expanded = expanded;
        this.trigger = trigger;
        this.animation = animation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CheckableState.class != obj.getClass()) {
            return false;
        }
        CheckableState checkableState = (CheckableState) obj;
        // label may be null, so it is compared through Objects2.equals rather than with a direct
        // call on this.label.
        return this.checked == checkableState.checked && Objects2.equals(this.label, checkableState.label) && this.enabled == checkableState.enabled && this.expanded == checkableState.expanded && this.trigger.equals(checkableState.trigger) && this.animation == checkableState.animation;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.checked) * 31;
        EventSource eventSource = this.label;
        // Folds the fields into one hash in a fixed order (checked, label, enabled, expanded,
        // trigger value) using multiplier 31, then adds the animation callback's hash; a null
        // label contributes 0.
        return this.animation.hashCode() + BooleanHash.mixInt(this.trigger.value, BooleanHash.mixBoolean(BooleanHash.mixBoolean((hash + (eventSource != null ? eventSource.hashCode() : 0)) * 961, 31, this.enabled), 31, this.expanded), 31);
    }

    @Override // unnamed.SaverBase
    public final SaverState createNode() {
        return new CheckableStateNode(this.checked, this.label, this.enabled, this.expanded, this.trigger, this.animation);
    }

    @Override // unnamed.SaverBase
    public final void updateNode(SaverState saverState) {
        CheckableStateNode node = (CheckableStateNode) saverState;
        // Invalidation is skipped when the incoming checked value matches the node's, so repeated
        // updates with an unchanged flag cost nothing extra.
        boolean wasChecked = node.checked;
        boolean isChecked = this.checked;
        if (wasChecked != isChecked) {
            node.checked = isChecked;
            StateFactory.invalidate(node);
        }
        // The animation callback is copied on every update, even when it is the same object,
        // because equals compares it only by identity.
        node.animation = this.animation;
        // The node's current state is passed back unchanged, and the two null slots are left for
        // values this description does not carry.
        node.update(this.label, null, this.enabled, this.expanded, null, this.trigger, node.state);
    }
}
