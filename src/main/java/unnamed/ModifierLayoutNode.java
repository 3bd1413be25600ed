/*
 * A layout layer that hands measuring and intrinsic sizes to a MeasureDelegate, passing itself and
 * its wrapped layer. A lookahead pass is created up front when the layout node has a lookahead
 * root, and otherwise on demand. Placement places this layer and then, unless placing shallowly,
 * its children. Drawing draws the wrapped layer and, when layout bounds are shown, outlines this
 * layer.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class ModifierLayoutNode extends Coordinates {
    public static final PaintWrapper SHADOW_PAINT;
    /**
     * Replaced only through setDelegate; a delegate whose node kind mask has bit 0x200 set is
     * rejected.
     */
    public MeasureDelegate layoutDelegate;
    public LookaheadPass modifierNode;

    public ModifierLayoutNode(UiLayoutNode layoutNode, MeasureDelegate measureNode) {
        super(layoutNode);
        this.layoutDelegate = measureNode;
        this.modifierNode = layoutNode.lookaheadRoot != null ? new LookaheadPass(this) : null;
        // A delegate with mask bit 0x200 is rejected at construction; if unsupportedNode returns,
        // throw null raises a NullPointerException.
        if ((((Modifier.Node) measureNode).node.kindMask & 0x200) != 0) {
            NodeErrors.unsupportedNode();
            throw null;
        }
    }

    public final void setDelegate(MeasureDelegate delegate) {
        // Passing the current delegate again skips the check. A different delegate with bit 0x200
        // is refused and the old one stays.
        if (!delegate.equals(this.layoutDelegate) && (((Modifier.Node) delegate).node.kindMask & 0x200) != 0) {
            NodeErrors.unsupportedNode();
            return;
        }

        this.layoutDelegate = delegate;
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        return this.layoutDelegate.minIntrinsicHeight(this, this.wrapped, width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        return this.layoutDelegate.maxIntrinsicHeight(this, this.wrapped, width);
    }

    @Override
    public final void ensureLookaheadPass() {
        if (this.modifierNode == null) {
            this.modifierNode = new LookaheadPass(this);
        }
    }

    @Override
    public final LookaheadBase getLookaheadPass() {
        return this.modifierNode;
    }

    @Override
    public final void placeAt(long otherSize, float z, UnaryFunction layerBlock) {
        // With shallow placing, only this layer is placed and the children are left as they were.
        placeSelf(otherSize, z, layerBlock);
        if (!this.isShallowPlacing) {
            onPlaced();
            MeasureScopeBase modifierNode = this.wrapped;
            // The wrapped layer takes this layer's placingForAlignment while the children are
            // placed, and its own value is restored afterwards.
            boolean z2 = modifierNode.placingForAlignment;
            modifierNode.placingForAlignment = this.placingForAlignment;
            getMeasureResult().placeChildren();
            modifierNode.placingForAlignment = z2;
        }
    }

    @Override
    public final Modifier.Node getTail() {
        return ((Modifier.Node) this.layoutDelegate).node;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        return this.layoutDelegate.minIntrinsicWidth(this, this.wrapped, height);
    }

    @Override
    public final int calculateAlignmentLine(LayoutAlignment key) {
        LookaheadBase lookahead = this.modifierNode;
        // With a lookahead pass the value comes only from its cache, and a key that is not cached
        // yields Integer.MIN_VALUE.
        if (lookahead != null) {
            ObjectIntTable cache = lookahead.alignmentCache;
            int index = cache.indexOf(key);
            if (index >= 0) {
                return cache.values[index];
            }
            return Integer.MIN_VALUE;
        }
        // Without a lookahead pass, the offset is computed directly.
        return AlignmentMath.lineOffset(this, key);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        return this.layoutDelegate.maxIntrinsicWidth(this, this.wrapped, height);
    }

    @Override
    public final void performDraw(DrawCanvas canvas, GraphicsLayerRef graphicsLayer) {
        Coordinates mo = this.wrapped;
        mo.getClass();
        mo.draw(canvas, graphicsLayer);
        if (OwnerAccess.requireOwner(this.layoutNode).getShowLayoutBounds()) {
            Coordinates inner = this.wrapped;
            // Outline this layer only where it differs from the wrapped one
            if (inner != null && (!IntSizeOps.equalSizes(this.measuredSize, inner.measuredSize) || !IntOffsetOps.equalOffsets(inner.position, 0L))) {
                long size = this.measuredSize;
                // Width is the high 32 bits and height the low 32 bits. The half-pixel inset keeps
                // the one-pixel stroke inside, so a 100x40 layer gives a rect from (0.5, 0.5) to
                // (99.5, 39.5).
                canvas.drawRect(0.5F, 0.5F, (int) (size >> 32) - 0.5F, (int) (size & 0xffffffffL) - 0.5F, SHADOW_PAINT);
            }
        }
    }

    @Override
    public final PlaceableBase measure(long constraints) {
        // Constraints are stored before the delegate measures, and onMeasured runs only after the
        // result is set.
        setConstraints(constraints);
        MeasureDelegate delegate = this.layoutDelegate;
        Coordinates mo = this.wrapped;
        mo.getClass();
        setMeasureResult(delegate.measure(this, mo, constraints));
        onMeasured();
        return this;
    }

    static {
        // One stroke paint is shared by every instance for the bounds outline.
        PaintWrapper paint = PaintFactory.newPaint();
        paint.setColor(-72056498821267456L);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(1);
        SHADOW_PAINT = paint;
    }
}
