/*
 * Function1 whose kind 0 tries to move focus into the host's view when that view is neither
 * focused nor holding focus, and records a refusal in the g20 argument. Every other kind only
 * calls k80.H on the host.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusRequestAction implements Function1 {
    /**
     * 0 selects the focus transfer; every other value takes the default branch.
     */
    public final int kind;
    public final wa1 owner;

    public FocusRequestAction(wa1 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        wa1 focusHost = this.owner;
        g20 focusMeasure = (g20) obj;
        switch (i) {
            case 0:
                View view = k80.H(focusHost);
                if (!view.isFocused() && !view.hasFocus()) {
                    eb1 focusOwner = ((ab) j80.W(focusHost)).getFocusOwner();
                    View view2 = k80.S(focusHost);
                    Integer direction = bb1.c(focusMeasure.a);
                    int[] iArr = new int[2];
                    view2.getLocationOnScreen(iArr);
                    int[] iArr2 = new int[2];
                    view.getLocationOnScreen(iArr2);
                    ub1 focusedNode = u40.l(((hb1) focusOwner).c_2);
                    Rect rect = null;
                    zc3 bounds = focusedNode != null ? u40.m(focusedNode) : null;
                    if (bounds != null) {
                        // Translate the focused bounds into the view's coordinate space.
                        int i2 = iArr[0];
                        int i3 = iArr2[0];
                        int i4 = iArr[1];
                        int i5 = iArr2[1];
                        // Each edge has view2's screen offset added and view's subtracted. With
                        // view2 at x 0 and view at x 40, a focused left edge of 100 becomes 60.
                        rect = new Rect((int) bounds.a + i2 - i3, (int) bounds.b + i4 - i5, (int) bounds.c + i2 - i3, (int) bounds.d + i4 - i5);
                    }
                    // rect stays null when there is no focused node or it has no bounds.
                    // focusMeasure.b is set to true only when bb1.b returns false, and is never
                    // reset here.
                    if (!bb1.b(view, direction, rect)) {
                        focusMeasure.b = true;
                    }
                }
                return unit;
            default:
                k80.H(focusHost);
                return unit;
        }
    }
}
