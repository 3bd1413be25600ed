/*
 * Mutable Glance image node holding a modifier, an image source, a color filter, an alpha and a
 * content scale. getNext returns a new node with the same field values, and toString lists them
 * with the scale described by ContentScales.
 */
package unnamed;

import androidx.glance.GlanceModifier;

public final class EmittableImage implements ModifierNode2 {
    public ImageSource provider;
    public ColorFilterSpec colorFilterParams;
    public Float alpha;
    public GlanceModifier modifier;
    public int contentScale;

    public EmittableImage() {
        this.modifier = GlanceModifier.Companion;
        // Defaults are the empty GlanceModifier and content-scale code 1. Provider, filter and
        // alpha start as null.
        this.contentScale = 1;
    }

    @Override // unnamed.ModifierNode2
    public final ModifierNode2 getNext() {
        // The copy is shallow: both nodes point to the same modifier, provider and filter objects,
        // so changing one of those objects shows in both.
        EmittableImage emittableImage = new EmittableImage();
        emittableImage.modifier = this.modifier;
        emittableImage.provider = this.provider;
        emittableImage.colorFilterParams = this.colorFilterParams;
        emittableImage.alpha = this.alpha;
        emittableImage.contentScale = this.contentScale;
        return emittableImage;
    }

    @Override // unnamed.ModifierNode2
    public final GlanceModifier getModifier() {
        return this.modifier;
    }

    @Override // unnamed.ModifierNode2
    public final void setModifier(GlanceModifier modifier2) {
        this.modifier = modifier2;
    }

    @Override
    public final String toString() {
        return "EmittableImage(modifier=" + this.modifier + ", provider=" + this.provider + ", colorFilterParams=" + this.colorFilterParams + ", alpha=" + this.alpha + ", contentScale=" + ContentScales.describe(this.contentScale) + ')';
    }
}
