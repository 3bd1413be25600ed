/*
 * Function1 bound to an x84, whose kind picks one of three handlers. Kind 0 builds an f84 from the
 * current state R0() and the x84's style, adds it to the given list and reports whether it did so.
 * Kind 1 takes the text of a qi and either updates the existing entry in F or creates one. Other
 * kinds set F's c flag. Kind 1 always ends with the same three notification calls on the x84;
 * other kinds make them only when F is non-null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PageStateUpdater implements Function1 {
    public final int kind;
    public final x84 viewModel;

    public PageStateUpdater(x84 pageViewModel, int i) {
        this.kind = i;
        this.viewModel = pageViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                // The list is only appended to, and true is returned exactly when an element was
                // added.
                List list = (List) obj;
                w03 currentState = this.viewModel.R0();
                z84 textStyle = this.viewModel.v;
                ob0 colorProvider = this.viewModel.B;
                // The color comes from colorProvider.a() when B is set and from ya0.h otherwise;
                // the remaining arguments of z84.e are fixed.
                z84 mergeWith = z84.e(textStyle, colorProvider != null ? colorProvider.a() : ya0.h, 0L, null, 0L, 0, 0L, 16777214);
                u02 layoutDirection = currentState.o;
                f84 spanStyleLayoutDirectionState = null;
                // A result needs o and i on the state, and j and n as well; if any of them is
                // null, nothing is added and false is returned.
                if (layoutDirection != null) {
                    at0 density = currentState.i;
                    if (density != null) {
                        String str = currentState.a;
                        qi annotatedText = new qi(str);
                        if (currentState.j != null && currentState.n != null) {
                            long j = currentState.p & (-8589934589L);
                            e84 textSpan = new e84(annotatedText, mergeWith, w11.g, currentState.f, currentState.e, currentState.d, density, layoutDirection, currentState.c, j);
                            at painter = new at(annotatedText, density, currentState.c, mergeWith, w11.g, currentState.e);
                            f84 spanStyleLayoutDirectionState2 = new f84(textSpan, new rl2(painter, j, currentState.f, currentState.d), currentState.l);
                            list.add(spanStyleLayoutDirectionState2);
                            spanStyleLayoutDirectionState = spanStyleLayoutDirectionState2;
                        }
                    }
                }
                if (spanStyleLayoutDirectionState == null) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1:
                String str2 = ((qi) obj).h;
                w84 textFieldState = this.viewModel.F;
                if (textFieldState != null) {
                    // An unchanged text skips the update but still reaches the three notification
                    // calls and returns true.
                    if (!Intrinsics.areEqual(str2, textFieldState.b)) {
                        textFieldState.b = str2;
                        w03 pageState = textFieldState.d;
                        if (pageState != null) {
                            z84 textStyle2 = this.viewModel.v;
                            cc1 fontResolver = this.viewModel.w;
                            int i = this.viewModel.x;
                            boolean z2 = this.viewModel.y;
                            int i2 = this.viewModel.z;
                            int i3 = this.viewModel.A;
                            pageState.a = str2;
                            pageState.b = textStyle2;
                            pageState.c = fontResolver;
                            pageState.d = i;
                            pageState.e = z2;
                            pageState.f = i2;
                            pageState.g = i3;
                            long j2 = pageState.s;
                            // s is shifted left two bits and 2 is set in the low bits on each
                            // change: 1 becomes 6, then 26.
                            pageState.s = (j2 << 2) | 2;
                            pageState.c();
                        }
                    }
                } else {
                    // With no F yet, a new w84 and w03 are built from the same x84 settings, and
                    // the w03 receives R0().i through d() before being stored in F.
                    w84 textFieldState2 = new w84(this.viewModel.u, str2);
                    z84 textStyle3 = this.viewModel.v;
                    cc1 fontResolver2 = this.viewModel.w;
                    int i4 = this.viewModel.x;
                    boolean z3 = this.viewModel.y;
                    int i5 = this.viewModel.z;
                    int i6 = this.viewModel.A;
                    w03 pageState2 = new w03(str2, textStyle3, fontResolver2, i4, z3, i5, i6);
                    pageState2.d(this.viewModel.R0().i);
                    textFieldState2.d = pageState2;
                    this.viewModel.F = textFieldState2;
                }
                // These three calls run for kind 1 whether or not the text changed.
                a33.y(this.viewModel);
                s40.A(this.viewModel);
                v40.A(this.viewModel);
                return Boolean.TRUE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                w84 textFieldState3 = this.viewModel.F;
                // A null F leaves everything unchanged, skips the notifications and returns false.
                if (textFieldState3 == null) {
                    z = false;
                } else {
                    textFieldState3.c = booleanValue;
                    a33.y(this.viewModel);
                    s40.A(this.viewModel);
                    v40.A(this.viewModel);
                }
                return Boolean.valueOf(z);
        }
    }
}
