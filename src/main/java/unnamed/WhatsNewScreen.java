package unnamed;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;

public abstract class WhatsNewScreen {
    /**
     * The changed argument carries the caller's flag bits. The same value is handed to the restart
     * block so that a re-run starts from the caller's flags, not from the flags computed here.
     */
    public static final void WhatsNewContent(PageList pages, boolean showBanner, jz3 onDismiss, Modifier modifier, Composer composer, int changed) {
        onDismiss.getClass();
        composer.startRestartGroup(1162137934);
        // Each parameter gets a two-bit slot: pages 4/2, showBanner 32/16, onDismiss 256/128,
        // modifier 2048/1024. The higher value is used when the composer check returns true.
        int invokeSuspend = changed | (composer.changedInstance(pages) ? 4 : 2) | (composer.changed(showBanner) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // The body runs unless the masked flags equal 1170. Otherwise the composer skips to T()
        // and nothing below is rebuilt.
        if (composer.shouldExecute((invokeSuspend & 1171) != 1170, invokeSuspend & 1)) {
            // For an empty page list this is -1, and it is passed on to p5 and foa as it is.
            int lastIndex = pages.pages.size() - 1;
            Object[] emptyArray = new Object[0];
            Object saved = composer.rememberedValue();
            Object sentinel = p12.a;
            // The sentinel means nothing has been remembered in this slot yet. The object is
            // created once and stored with k0, so later passes reuse it.
            if (saved == sentinel) {
                saved = new ha9((byte) 24);
                composer.updateRememberedValue(saved);
            }
            Object j = op3.j0(emptyArray, (jz3) saved, composer, 48);
            MutableState mutableState = (MutableState) j;
            int i3 = invokeSuspend & 14;
            // The pages slot equal to 4, or a true f(pages), forces p5 to be rebuilt. Otherwise
            // the remembered object is kept.
            int i4 = i3 != 4 && !composer.changed(pages) ? 0 : 1;
            Object o3 = composer.rememberedValue();
            if (i4 != 0 || o3 == sentinel) {
                o3 = SnapshotStateKt.derivedStateOf(new p5(lastIndex, pages, mutableState));
                composer.updateRememberedValue(o3);
            }
            State e = (State) o3;
            boolean f = composer.changed(e);
            Object o4 = composer.rememberedValue();
            if (f || o4 == sentinel) {
                o4 = new ik1(e, (byte) 14);
                composer.updateRememberedValue(o4);
            }
            PagerState lr = PagerStateKt.rememberPagerState(0, 0.0f, (jz3) o4, composer, 0, 3);
            Object o5 = composer.rememberedValue();
            if (o5 == sentinel) {
                o5 = pj.A(composer);
                composer.updateRememberedValue(o5);
            }
            CoroutineScope t = (CoroutineScope) o5;
            // f47 is rebuilt when t or lr changes, or when the showBanner slot is 32.
            boolean z1 = composer.changedInstance(t) | (invokeSuspend & 112) == 32 | composer.changed(lr);
            Object o6 = composer.rememberedValue();
            if (z1 || o6 == sentinel) {
                f47 f47 = new f47(t, showBanner, lr);
                composer.updateRememberedValue(f47);
                o6 = f47;
            }
            lz3 lz = (lz3) o6;
            int k = lr.getCurrentPage();
            // Both j4 objects are keyed on the current k and lz, so a change in either replaces
            // them.
            boolean z2 = composer.changed(k) | composer.changed(lz);
            Object o7 = composer.rememberedValue();
            if (z2 || o7 == sentinel) {
                o7 = new j4(k, lz);
                composer.updateRememberedValue(o7);
            }
            pj.a(false, (jz3) o7, composer, 0, 1);
            Modifier d = m19.d(modifier, 1.0f);
            MeasurePolicy sw = ColumnPolicies.columnMeasurePolicy(sn7.c, u9.S0, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap wb = composer.getCurrentCompositionLocalMap();
            Modifier B = sr5.B(composer, d);
            i12.j.getClass();
            // The two branches depend on composer.T. The dg3.X writes that follow run in both
            // cases.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(t15.w1);
            } else {
                composer.useNode();
            }
            dg3.X(u9.s1, composer, sw);
            dg3.X(u9.r1, composer, wb);
            Integer h = hashCode;
            dg3.X(u9.t1, composer, h);
            dg3.T(composer);
            dg3.X(u9.q1, composer, B);
            boolean z3 = composer.changed(lz) | composer.changed(k);
            Object o8 = composer.rememberedValue();
            if (z3 || o8 == sentinel) {
                o8 = new j4(lz, k, (byte) 7);
                composer.updateRememberedValue(o8);
            }
            // Passes the pages slot from this call with bit 8 added.
            ComposeHelpers5.pageIndicator(pages, k, (jz3) o8, composer, i3 | 8);
            Modifier j0 = Reporter.j0(m19.d(new o35(1.0f, true), 1.0f), "whats new pages");
            pn3.b(1572864, 32700, null, u9.P0,
                    pv0.J(-953275612, true, new foa(mutableState, lastIndex, onDismiss, lz, pages, showBanner), composer),
                    null, null, lr, composer, j0, null, null, null, null, false);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a restart scope, it re-invokes this function with the same
        // arguments and the original changed value.
        ScopeUpdateScope pu = composer.endRestartGroup();
        if (pu != null) {
            pu.updateScope(new kt(pages, showBanner, onDismiss, modifier, changed, (byte) 13));
        }
    }
}
