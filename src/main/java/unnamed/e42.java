/*
 * Semantics node for a scrollable container that holds an action, density, orientation and a
 * reversed flag. On applySemantics it emits into the sink a scroll-by callback, the axis range for
 * the current orientation, an optional reverse callback, a scroll-to action and the current
 * position read from density. The axis range and the reverse callback are built by initScrollAxis,
 * which the constructor runs; after reversed changes, initScrollAxis must run again for the
 * reverse callback to follow.
 */
package unnamed;

public final class e42 extends SaverState implements eo3 {

    public ScrollCallback reverseListener;

    public xk3 scrollAxisRange;

    public Action action;

    public y32 density;

    public sx2 orientation;

    public boolean reversed;
    public final ScrollCallback scrollListener = new ScrollCallback(this, 0);

    public e42(Action action, y32 density, sx2 orientation, boolean reversed) {
        this.action = action;
        this.density = density;
        this.orientation = orientation;
        this.reversed = reversed;
        initScrollAxis();
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }

    public final void initScrollAxis() {
        // The range is built from two ScrollAxisValue objects tied to this node with indices 0 and
        // 1.
        this.scrollAxisRange = new xk3(new ScrollAxisValue(this, 0), new ScrollAxisValue(this, 1));
        // Null when not reversed, which makes applySemantics skip the REVERSE entry.
        this.reverseListener = this.reversed ? new ScrollCallback(this, 1) : null;
    }

    @Override
    public final void applySemantics(ValueSink sink) {
        KeyProperty[] keys;
        SemanticsHelper.requireOwner(sink);
        ScrollCallback scrollCallback = this.scrollListener;
        sink.emit(lo3.ScrollBy, scrollCallback);
        // Vertical orientation publishes the range under VerticalAxis; every other orientation
        // falls through to HorizontalAxis.
        if (this.orientation == sx2.Vertical) {
            xk3 verticalRange = this.scrollAxisRange;
            if (verticalRange != null) {
                AccessibilityKey verticalKey = lo3.VerticalAxis;
                keys = SemanticsHelper.keys;
                KeyProperty verticalProperty = keys[13];
                verticalKey.getClass();
                sink.emit(verticalKey, verticalRange);
            } else {
                // scrollAxisRange is only null if initScrollAxis has not run, which the
                // constructor prevents.
                Objects2.throwUninitialized("scrollAxisRange");
                throw null;
            }
        } else {
            xk3 horizontalRange = this.scrollAxisRange;
            if (horizontalRange != null) {
                AccessibilityKey horizontalKey = lo3.HorizontalAxis;
                keys = SemanticsHelper.keys;
                KeyProperty horizontalProperty = keys[12];
                horizontalKey.getClass();
                sink.emit(horizontalKey, horizontalRange);
            } else {
                Objects2.throwUninitialized("scrollAxisRange");
                throw null;
            }
        }
        ScrollCallback reverseCallback = this.reverseListener;
        if (reverseCallback != null) {
            sink.emit(zn3.REVERSE, new ActionPair(null, reverseCallback));
        }
        // Index 2 distinguishes this ScrollAxisValue from the two range ends.
        ScrollAxisValue scrollTo = new ScrollAxisValue(this, 2);
        sink.emit(zn3.SCROLL_TO, new ActionPair(null, new ActionFunction(1, scrollTo)));
        ScrollValue currentPosition = this.density.currentPosition();
        AccessibilityKey positionKey = lo3.ScrollPosition;
        KeyProperty positionProperty = keys[24];
        positionKey.getClass();
        sink.emit(positionKey, currentPosition);
    }
}
