/*
 * Mutable holder of one GlanceModifier, starting at the empty GlanceModifier.Companion.
 */
package unnamed;

import androidx.glance.GlanceModifier;

public final class MutableValueHolder implements ModifierNode2 {
    public GlanceModifier value = GlanceModifier.Companion;

    @Override
    public final ModifierNode2 getNext() {
        // Returns a new holder with the same modifier rather than this one, so a later setModifier
        // on either holder leaves the other unchanged.
        MutableValueHolder mutableValueHolder = new MutableValueHolder();
        mutableValueHolder.value = this.value;
        return mutableValueHolder;
    }

    @Override
    public final GlanceModifier getModifier() {
        return this.value;
    }

    @Override
    public final void setModifier(GlanceModifier modifier2) {
        this.value = modifier2;
    }
}
