/*
 * A placeable whose measured size is fixed in the constructor from the given width and height, and
 * which answers every alignment-line query with Integer.MIN_VALUE.
 */
package unnamed;

public final class ShapeLayoutNode extends PlaceableNode {
    public final byte variant;

    public ShapeLayoutNode(int width, int height, byte variant) {
        super();
        this.variant = variant;
        // Width and height are packed into one long as the measured size
        switch (variant) {
            case 1:
                // Width fills the upper 32 bits and height the lower 32. Masking height stops a
                // negative value from sign-extending over width; for example, width 3 and height 5
                // give 0x0000000300000005. All three branches compute the same value.
                setMeasuredSize((long) width << 32 | height & 0xffffffffL);
                return;
            case 2:
                setMeasuredSize((long) width << 32 | height & 0xffffffffL);
                return;
            default:
                setMeasuredSize((long) width << 32 | height & 0xffffffffL);
                return;
        }
    }

    private final void applyClip(long position, float zIndex, LayerBlock layerBlock) {
    }

    private final void applyFill(long position, float zIndex, LayerBlock layerBlock) {
    }

    private final void applyStroke(long position, float zIndex, LayerBlock layerBlock) {
    }

    @Override
    public final int get(AlignmentLineKey line) {
        byte variant = this.variant;
        return Integer.MIN_VALUE;
    }

    @Override
    public final void placeAt(long position, float zIndex, LayerBlock layerBlock) {
        byte variant = this.variant;
    }
}
