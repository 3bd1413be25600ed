/*
 * Margin layout params that also carry a weight and anchor flag bits; every constructor leaves
 * sizes and margins to the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
    public int weight;
    public byte anchorFlags;

    public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.weight = 0;
    }

    // Copy constructor.
    public ExtendedLayoutParams(ExtendedLayoutParams source) {
        super(source);
        weight = source.weight;
        anchorFlags = source.anchorFlags;
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams params) {
        // Weight and anchorFlags stay 0 here even when params is already an ExtendedLayoutParams,
        // so use the copy constructor to keep them.
        super(params);
    }

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }
}
