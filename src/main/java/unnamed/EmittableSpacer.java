/*
 * Glance node that holds only a modifier. getNext returns a new spacer pointing at the same
 * modifier, so a later setModifier on either node does not change the other.
 */
package unnamed;

import androidx.glance.GlanceModifier;

/**
 * Emittable spacer node holding only a modifier.
 */
public final class EmittableSpacer implements ModifierNode2 {
    /**
     * Starts as the empty modifier.
     */
    public GlanceModifier modifier = GlanceModifier.Companion;

    @Override
    public ModifierNode2 getNext() {
        EmittableSpacer box = new EmittableSpacer();
        box.modifier = this.modifier;
        return box;
    }

    @Override
    public GlanceModifier getModifier() {
        return this.modifier;
    }

    @Override
    public void setModifier(GlanceModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public String toString() {
        return "EmittableSpacer(modifier=" + modifier + ')';
    }
}
