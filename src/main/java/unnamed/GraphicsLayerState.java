/*
 * Holds the mutable properties of a graphics layer, such as scales, alpha, translations,
 * rotations, camera distance, pivotOffset, transformOrigin, size, blendMode, clip, renderEffect
 * and compositing values. It records in mutationFlags which of them changed. Each setter writes
 * only when the new value differs from the stored one, and then ORs in its own bit, so a reader of
 * mutationFlags can tell which properties to reapply. reset restores the constructor defaults and
 * leaves mutationFlags at zero. The density queries b and m are forwarded to densityProvider.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public final class GraphicsLayerState implements at0 {
    public float alpha;
    public boolean clip = false;
    public aw renderEffect = null;
    public float shadowElevation;
    public float translationX;
    public float translationY;
    public float translationZ;
    public float cameraDistance;
    public float rotationX;
    public float rotationY;
    public float scaleX;
    public float scaleY;
    public long pivotOffset;
    public long transformOrigin;
    public long size;
    public UiHelpers outline;
    public PathShape blendMode;
    public int compositingStrategy;
    public int colorFilterMode;
    public long layerSize;
    public LayoutDirectionHolder layoutDirection;
    public at0 densityProvider;
    public LayoutDirection layoutDirectionFallback;
    /**
     * One bit per property, for example 1 for scaleX, 4 for alpha and 16384 for clip. Bits
     * accumulate until reset clears them.
     */
    public int mutationFlags;

    public GraphicsLayerState() {
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.alpha = 1.0F;
        // pivotOffset and transformOrigin share this default, and reset restores both to it.
        long origin = SizeConstants.a;
        this.pivotOffset = origin;
        this.transformOrigin = origin;
        // This default of 8.0 is what reset restores through setCameraDistance.
        this.cameraDistance = 8.0F;
        this.size = OffsetConstants.b;
        this.blendMode = ComposeExtensions.Z;
        this.colorFilterMode = 0;
        // layerSize starts at this fixed long, which reset writes back.
        long unsetSize = 9205357640488583168L;
        this.layerSize = unsetSize;
        this.layoutDirection = LayoutDirectionHolder.a;
        this.densityProvider = u40.c();
        this.layoutDirectionFallback = LayoutDirection.Ltr;
        // 3 is the value that reset compares against and restores, and no setter changes it.
        this.compositingStrategy = 3;
    }

    public final void reset() {
        this.setScaleX(1.0F);
        this.setScaleY(1.0F);
        this.setAlpha(1.0F);
        // translationX has no setter here, so reset writes it directly and sets bit 8 only when
        // the value was nonzero.
        if (this.translationX != 0.0F) {
            this.mutationFlags |= 8;
            this.translationX = 0.0F;
        }

        this.setRotationX(0.0F);
        this.setTranslationY(0.0F);
        long origin = SizeConstants.a;
        this.setPivotOffset(origin);
        this.setTransformOrigin(origin);
        // rotationX is reset directly under bit 256, and rotationY below under bit 1024, in the
        // same compare-then-flag style.
        if (this.rotationX != 0.0F) {
            this.mutationFlags |= 256;
            this.rotationX = 0.0F;
        }

        this.setShadowElevation(0.0F);
        if (this.rotationY != 0.0F) {
            this.mutationFlags |= 1024;
            this.rotationY = 0.0F;
        }

        this.setCameraDistance(8.0F);
        this.setSize(OffsetConstants.b);
        this.setBlendMode(ComposeExtensions.Z);
        this.setClip(false);
        // renderEffect is compared with null through Objects2.k, and bit 262144 is set only when
        // it held something.
        if (!Objects2.k(this.renderEffect, null)) {
            this.mutationFlags |= 262144;
            this.renderEffect = null;
        }

        if (this.compositingStrategy != 3) {
            this.mutationFlags |= 524288;
            this.compositingStrategy = 3;
        }

        if (this.colorFilterMode != 0) {
            this.mutationFlags |= 0x8000;
            this.colorFilterMode = 0;
        }

        // layerSize and outline are reset without setting any flag bit.
        long unsetSize = 9205357640488583168L;
        this.layerSize = unsetSize;
        LayoutDirectionHolder defaultDirection = LayoutDirectionHolder.a;
        if (!Objects2.k(this.layoutDirection, defaultDirection)) {
            this.mutationFlags |= 1048576;
            this.layoutDirection = defaultDirection;
        }

        this.outline = null;
        // Clearing happens last, so every bit ORed in above is dropped, and mutationFlags is
        // always 0 after reset.
        this.mutationFlags = 0;
    }

    @Override
    public final float b() {
        // densityProvider comes from u40.c() in the constructor, and no code here replaces it.
        return this.densityProvider.b();
    }

    /**
     * Example: on a fresh state, setAlpha(0.5F) turns mutationFlags from 0 into 4, and a second
     * setAlpha(0.5F) leaves it unchanged.
     */
    public final void setAlpha(float value) {
        if (this.alpha != value) {
            this.mutationFlags |= 4;
            this.alpha = value;
        }

    }

    public final void setPivotOffset(long value) {
        long current = this.pivotOffset;
        int colorIndex = ColorConstants.i;
        // The packed longs are compared with ColorEquals.a rather than ==, and a change sets bit
        // 64.
        if (!ColorEquals.a(current, value)) {
            this.mutationFlags |= 64;
            this.pivotOffset = value;
        }

    }

    public final void setCameraDistance(float value) {
        if (this.cameraDistance != value) {
            this.mutationFlags |= 2048;
            this.cameraDistance = value;
        }

    }

    public final void setClip(boolean value) {
        if (this.clip != value) {
            this.mutationFlags |= 16384;
            this.clip = value;
        }

    }

    public final void setShadowElevation(float value) {
        if (this.shadowElevation != value) {
            this.mutationFlags |= 512;
            this.shadowElevation = value;
        }

    }

    public final void setScaleX(float value) {
        if (this.scaleX != value) {
            this.mutationFlags |= 1;
            this.scaleX = value;
        }

    }

    public final void setScaleY(float value) {
        if (this.scaleY != value) {
            this.mutationFlags |= 2;
            this.scaleY = value;
        }

    }

    public final void setTranslationY(float value) {
        if (this.translationZ != value) {
            this.mutationFlags |= 32;
            this.translationZ = value;
        }

    }

    @Override
    public final float m() {
        return this.densityProvider.m();
    }

    public final void setBlendMode(PathShape value) {
        // A change is detected through Objects2.k and flagged with bit 0x2000.
        if (!Objects2.k(this.blendMode, value)) {
            this.mutationFlags |= 0x2000;
            this.blendMode = value;
        }

    }

    public final void setTransformOrigin(long value) {
        long current = this.transformOrigin;
        int colorIndex = ColorConstants.i;
        if (!ColorEquals.a(current, value)) {
            this.mutationFlags |= 128;
            this.transformOrigin = value;
        }

    }

    public final void setSize(long value) {
        // OffsetConstants.a decides whether the size counts as the same, and only a difference
        // sets bit 4096.
        if (!OffsetConstants.a(this.size, value)) {
            this.mutationFlags |= 4096;
            this.size = value;
        }

    }

    public final void setRotationX(float value) {
        if (this.translationY != value) {
            this.mutationFlags |= 16;
            this.translationY = value;
        }

    }
}
