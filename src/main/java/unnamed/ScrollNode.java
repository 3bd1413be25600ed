/*
 * Publishes scroll semantics to a qp8 observer: the nested handler always, the range pair under
 * np8.x for sy6.Vertical and under np8.w otherwise, the optional handler only when enableEdge is
 * set, an action built from a kind-2 RangeValueGetter, and contentProvider.f(). scrollAxisRange
 * must be set by initHandlers before j runs, or j throws.
 */
package unnamed;

public final class ScrollNode extends q26 implements hp8 {
    public final LazyListIndexer nestedHandler;
    public LazyListIndexer optionalHandler;
    public z45 contentProvider;
    public boolean enableEdge;
    public gh8 scrollAxisRange;
    public sy6 scrollAxis;
    public qw4 state;

    public ScrollNode(qw4 state, z45 contentProvider, sy6 scrollAxis, boolean enableEdge) {
        this.state = state;
        this.contentProvider = contentProvider;
        this.scrollAxis = scrollAxis;
        this.enableEdge = enableEdge;
        this.nestedHandler = new LazyListIndexer(this, (byte)0);
        // Runs in the constructor so that scrollAxisRange exists before any j call; calling it
        // again after enableEdge changes rebuilds optionalHandler.
        this.initHandlers();
    }

    public final void initHandlers() {
        this.scrollAxisRange = new gh8(new RangeValueGetter(this, (byte)0), new RangeValueGetter(this, (byte)1));
        // null when enableEdge is false, and then j skips the bp8.f registration.
        this.optionalHandler = this.enableEdge ? new LazyListIndexer(this, (byte)1) : null;
    }

    @Override
    public final void j(qp8 observer) {
        op8.t(observer);
        observer.c(np8.R, this.nestedHandler);
        if (this.scrollAxis == sy6.Vertical) {
            gh8 g2;
            if((g2 = this.scrollAxisRange) != null) {
                observer.c(np8.x, g2);
            } else {
                st4.U("scrollAxisRange");
                throw null;
            }
        } else {
            gh8 g5;
            if((g5 = this.scrollAxisRange) != null) {
                observer.c(np8.w, g5);
            } else {
                st4.U("scrollAxisRange");
                throw null;
            }
        }

        LazyListIndexer a;
        if((a = this.optionalHandler) != null) {
            observer.c(bp8.f, new e6(null, a));
        }

        // A new getter and wrapper are created on every j call.
        RangeValueGetter a2 = new RangeValueGetter(this, (byte)2);
        observer.c(bp8.C, new e6(null, new yn8(a2, (byte)2)));
        dv1 a3 = this.contentProvider.f();
        observer.c(np8.f, a3);
    }

    @Override
    public final boolean W0() {
        return false;
    }
}
