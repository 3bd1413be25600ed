/*
 * Immutable holder for a float width and height plus the insertion-ordered key set passed in,
 * which is stored by reference and not copied.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ChipSizeSet {
    public final float width;
    public final float height;
    public final LinkedHashSet keys;

    public ChipSizeSet(float width, float height, LinkedHashSet keys) {
        this.width = width;
        this.height = height;
        this.keys = keys;
    }
}
