/*
 * Answers wv5 queries from values fixed at construction. c() returns index, which the constructor
 * sets from widthPx. a() returns count, e() returns contentState, f() returns measurePolicy, and
 * d() always returns the shared fc3.p. b() invokes onDraw once with either the scope's T0 field or
 * a new e09.
 */
package unnamed;

import java.util.Map;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeasuredLayoutItem implements wv5 {
    public final int widthPx;
    public final zv5 scope;
    public final aj onDraw;
    public final int index;
    public final int count;
    public final zi contentState;
    public final p1 measurePolicy;

    public MeasuredLayoutItem(int widthPx, int count, zi contentState, p1 measurePolicy, zv5 scope, aj onDraw) {
        this.widthPx = widthPx;
        this.scope = scope;
        this.onDraw = onDraw;
        // index is copied from widthPx, not from a separate argument, so c() always equals
        // widthPx.
        this.index = widthPx;
        this.count = count;
        this.contentState = contentState;
        this.measurePolicy = measurePolicy;
    }

    @Override // unnamed.wv5
    public final int a() {
        return this.count;
    }

    @Override // unnamed.wv5
    public final void b() {
        zv5 scope = this.scope;
        boolean isPlaceable = scope instanceof fj5;
        aj onDraw = this.onDraw;
        // For an fj5 scope its own T0 is passed straight to onDraw. Any other scope gets an e09
        // built from widthPx, the layout direction, the density from b() and the font scale from
        // i0().
        if (isPlaceable) {
            onDraw.invoke(((fj5) scope).T0);
            return;
        }
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        float density = scope.b();
        float fontScale = scope.i0();
        int widthPx = this.widthPx;
        onDraw.invoke(new e09(widthPx, layoutDirection, density, fontScale));
    }

    @Override // unnamed.wv5
    public final int c() {
        return this.index;
    }

    @Override // unnamed.wv5
    public final Map d() {
        return fc3.p;
    }

    @Override // unnamed.wv5
    public final Function1 e() {
        return this.contentState;
    }

    @Override // unnamed.wv5
    public final Function2 f() {
        return this.measurePolicy;
    }
}
