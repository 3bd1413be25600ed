/*
 * Keeps a graphics layer's properties in public fields and pushes them into one
 * android.graphics.RenderNode. Clipping, compositing mode, pivot and position each have an update
 * method that derives node values from several fields. Sizes and pivots are packed as two float
 * bit patterns in one long, with X or width in the high 32 bits and Y or height in the low 32
 * bits. Setting a field does nothing by itself; callers must call the matching update method
 * afterwards.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class NodeBackedLayer {
    public boolean clipEnabled;
    /**
     * Last clip-to-bounds and clip-to-outline values sent to the node, so applyClipping calls the
     * setters only when a value changes.
     */
    public boolean isClipped;
    public boolean isOutlineClipped;
    public Paint paint;
    public Matrix matrix;
    public aw renderEffect;
    /**
     * Added to the pivot in updatePivot and subtracted from the left and top edges in
     * updatePosition.
     */
    public int pivotOffsetX;
    public int pivotOffsetY;
    public final DrawDelegate drawDelegate;
    public final r20 canvasHolder;
    /**
     * Extra pixels added to the right and bottom edges in updatePosition.
     */
    public int extraRight;
    public int extraBottom;
    public final RenderNode renderNode;
    public boolean usesOutline;
    public int topLeftX;
    public int topLeftY;
    /**
     * Packed width and height; it starts at 0, which gives a zero-size node until it is set.
     */
    public long size;
    public float alpha;
    public int compositingStrategy;
    public long pivot;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float rotationZ;
    public float rotationX;
    public float rotationY;
    public float cameraDistance;
    public float scaleX;
    public float scaleY;
    public int layerType;

    public NodeBackedLayer() {
        DrawDelegate drawDelegate = new DrawDelegate();
        r20 canvasHolder = new r20();
        this.drawDelegate = drawDelegate;
        this.canvasHolder = canvasHolder;
        RenderNode renderNode = new RenderNode("graphicsLayer");
        this.renderNode = renderNode;
        this.size = 0L;
        // Matches isClipped's initial false, so the first applyClipping call that enables bounds
        // clipping is not skipped.
        renderNode.setClipToBounds(false);
        // Initial mode 0: no compositing layer, with overlapping rendering on.
        configureRenderNode(renderNode, 0);
        this.alpha = 1.0f;
        this.compositingStrategy = 3;
        // Same constant that updatePivot treats as unspecified, so a new layer pivots around its
        // centre.
        this.pivot = 9205357640488583168L;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        long defaultShadowColor = ColorConstants.DEFAULT_SHADOW;
        this.ambientShadowColor = defaultShadowColor;
        this.spotShadowColor = defaultShadowColor;
        this.cameraDistance = 8.0f;
        this.layerType = 0;
    }

    public final void applyClipping() {
        // At most one clip mode is on: bounds when no outline is used, outline otherwise, and both
        // off while clipping is disabled.
        boolean z2 = this.clipEnabled && !this.usesOutline;
        boolean z3 = this.clipEnabled && this.usesOutline;
        if (z2 != this.isClipped) {
            this.isClipped = z2;
            this.renderNode.setClipToBounds(z2);
        }
        if (z3 != this.isOutlineClipped) {
            this.isOutlineClipped = z3;
            this.renderNode.setClipToOutline(z3);
        }
    }

    public final void configureRenderNode(RenderNode renderNode, int i) {
        // Mode 2 skips the compositing layer and turns off overlapping rendering, and mode 1
        // forces a compositing layer with paint. Any other value uses no layer but keeps
        // overlapping rendering on.
        if (i == 2) {
            renderNode.setUseCompositingLayer(false, this.paint);
            renderNode.setHasOverlappingRendering(false);
        } else {
            boolean z = i == 1;
            renderNode.setUseCompositingLayer(z, this.paint);
            renderNode.setHasOverlappingRendering(true);
        }
    }

    public final void updateLayerType() {
        int i = this.layerType;
        RenderNode renderNode = this.renderNode;
        // A compositing layer is forced when layerType is 1, compositingStrategy is not 3, or a
        // render effect is set. For example, strategy 3 with no effect and layerType 2 gives mode
        // 2.
        if (i == 1 || this.compositingStrategy != 3 || this.renderEffect != null) {
            configureRenderNode(renderNode, 1);
        } else {
            configureRenderNode(renderNode, i);
        }
    }

    public final void updatePivot() {
        long j = this.pivot;
        // The two halves of the long are read back as float bit patterns, X from the high 32 bits
        // and Y from the low 32 bits.
        float pivotX = Float.intBitsToFloat((int) (j >> 32));
        float pivotY = Float.intBitsToFloat((int) (j & 4294967295L));
        RenderNode renderNode = this.renderNode;
        // An unspecified pivot centres the layer
        if ((j & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            // For example, a size of 100 by 40 with zero offsets puts the pivot at 50, 20.
            renderNode.setPivotX((Float.intBitsToFloat((int) (this.size >> 32)) / 2.0f) + this.pivotOffsetX);
            renderNode.setPivotY((Float.intBitsToFloat((int) (this.size & 4294967295L)) / 2.0f) + this.pivotOffsetY);
        } else {
            renderNode.setPivotX(pivotX + this.pivotOffsetX);
            renderNode.setPivotY(pivotY + this.pivotOffsetY);
        }
    }

    public final void updatePosition() {
        int left = this.topLeftX;
        // The left and top edges are shifted back by the pivot offset while right and bottom add
        // the extras. For example, top-left 10,20, size 100 by 40, offsets 2,3 and extras 4,5 give
        // setPosition(8, 17, 114, 65).
        int i = left - this.pivotOffsetX;
        int top = this.topLeftY - this.pivotOffsetY;
        // Width and height are truncated toward zero when cast to int.
        int right = ((int) Float.intBitsToFloat((int) (this.size >> 32))) + left + this.extraRight;
        int bottom = ((int) Float.intBitsToFloat((int) (this.size & 4294967295L))) + this.topLeftY + this.extraBottom;
        this.renderNode.setPosition(i, top, right, bottom);
    }
}
