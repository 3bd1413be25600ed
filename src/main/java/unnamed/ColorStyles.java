/*
 * Builds layout policies for the nine standard Compose alignments and places children with them.
 * createPolicies maps each alignment to a jp0 carrying a flag, and the two static maps hold one
 * map for each flag value. policyFor reads those maps and makes a new jp0 for an alignment they
 * lack. placeChild prefers a child's own alignment from its dp0 parent data. EmptyLayout emits a
 * childless node measured by emptyPolicy.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

public abstract class ColorStyles {
    public static final dj6 flaggedPolicies = createPolicies(true);
    public static final dj6 unflaggedPolicies = createPolicies(false);
    public static final jp0 defaultPolicy = new jp0(Alignment.Companion.getTopStart(), false);
    public static final ik emptyPolicy = ik.e;

    public static final void EmptyLayout(Modifier r, Composer o, int i) {
        o.startRestartGroup(-211209833);
        int i2;
        // The composer decides only if the caller left the modifier's bits (mask 6) clear.
        // Example: i = 0 and an unchanged modifier give i2 = 2, so (i2 & 3) == 2 and the body may
        // be skipped; a changed modifier gives 4, and the body runs.
        if ((i & 6) == 0) {
            i2 = (o.changed(r) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (o.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            int hashCode = Long.hashCode(o.getCompositeKeyHashCode());
            Modifier a = ComposedModifierKt.materializeModifier(o, r);
            CompositionLocalMap wb = o.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            o.startReusableNode();
            // The first composition creates the node and later ones reuse it; endNode must close
            // it either way.
            if (o.getInserting()) {
                o.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                o.useNode();
            }
            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), o, emptyPolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), o, wb);
            dg3.T(o);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), o, a);
            Integer valueOf = hashCode;
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), o, valueOf);
            o.endNode();
        } else {
            o.skipToGroupEnd();
        }
        ScopeUpdateScope pu = o.endRestartGroup();
        if (pu != null) {
            pu.updateScope(new fp0(r, i, (byte) 0));
        }
    }

    public static final dj6 createPolicies(boolean z) {
        dj6 dj = new dj6(9);
        rl0 rl = Alignment.Companion.getTopStart();
        jp0 it = new jp0(rl, z);
        dj.m(rl, it);
        rl0 rl2 = Alignment.Companion.getTopCenter();
        jp0 it2 = new jp0(rl2, z);
        dj.m(rl2, it2);
        rl0 rl3 = Alignment.Companion.getTopEnd();
        jp0 it3 = new jp0(rl3, z);
        dj.m(rl3, it3);
        rl0 rl4 = Alignment.Companion.getCenterStart();
        jp0 it4 = new jp0(rl4, z);
        dj.m(rl4, it4);
        rl0 rl5 = Alignment.Companion.getCenter();
        jp0 it5 = new jp0(rl5, z);
        dj.m(rl5, it5);
        rl0 rl6 = Alignment.Companion.getCenterEnd();
        jp0 it6 = new jp0(rl6, z);
        dj.m(rl6, it6);
        rl0 rl7 = Alignment.Companion.getBottomStart();
        jp0 it7 = new jp0(rl7, z);
        dj.m(rl7, it7);
        rl0 rl8 = Alignment.Companion.getBottomCenter();
        jp0 it8 = new jp0(rl8, z);
        dj.m(rl8, it8);
        rl0 rl9 = Alignment.Companion.getBottomEnd();
        jp0 it9 = new jp0(rl9, z);
        dj.m(rl9, it9);
        return dj;
    }

    public static final vv5 policyFor(tf alignment, boolean z) {
        // An alignment missing from the map gets a new jp0 on each call rather than a shared one.
        vv5 vv = (vv5) (z ? flaggedPolicies : unflaggedPolicies).g(alignment);
        return vv == null ? new jp0(alignment, z) : vv;
    }

    public static final void placeChild(
            ce7 ce,
            de7 de,
            qv5 qv,
            LayoutDirection b,
            int scrolledX,
            int contentHeight,
            tf alignment) {
        Object parentData = qv.G();
        dp0 dp = (dp0) (parentData instanceof dp0 ? parentData : null);
        tf tf2;
        // A dp0 parent data with a non-null S0 overrides the alignment parameter.
        if (dp == null || (tf2 = dp.S0) == null) {
            tf2 = alignment;
        }
        // Packs de.p into the high 32 bits and de.q into the low 32; the mask stops a negative low
        // value from spilling into the high half. Example: p = 3 and q = 5 give
        // 0x0000000300000005.
        long size = (de.q & 4294967295L) | ((long) de.p << 32);
        long v = (contentHeight & 4294967295L) | ((long) scrolledX << 32);
        ce7.i(ce, de, tf2.a(size, v, b));
    }

}
