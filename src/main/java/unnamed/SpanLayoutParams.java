/*
 * Layout params that carry per-child span data (full-span flag, span size and index) plus
 * selected, highlighted and visible flags; each constructor only passes its arguments to
 * LinearLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SpanLayoutParams extends LinearLayoutParams {
    public boolean fullSpan;
    public int spanSize;
    public int spanIndex;
    public boolean selected;
    public boolean highlighted;
    public boolean visible;

    public SpanLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public SpanLayoutParams(int width, int height) {
        super(width, height);
    }

    public SpanLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
