package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.landevia.app.tigerduck.network.backend.BackendException;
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
    public static final void WhatsNewContent(WhatsNewInfo pages, boolean showBanner, jz3 onDismiss, Modifier modifier, Composer composer, int changed) {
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
                o3 = w49.a(new p5(lastIndex, pages, mutableState));
                composer.updateRememberedValue(o3);
            }
            e99 e = (e99) o3;
            boolean f = composer.changed(e);
            Object o4 = composer.rememberedValue();
            if (f || o4 == sentinel) {
                o4 = new ik1(e, (byte) 14);
                composer.updateRememberedValue(o4);
            }
            lr2 lr = t47.b(0, (jz3) o4, composer, 0, 3);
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
            int k = lr.k();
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
            sw1 sw = rw1.a(sn7.c, u9.S0, composer, 0);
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
            WhatsNewControls.PageControls(pages, k, (jz3) o8, composer, i3 | 8);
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

    /**
     * A response whose T0 is false throws BackendException with the message "<label> failed: HTTP
     * <Y>". A body that cannot be read or parsed does not throw; the answer then falls back to
     * fc3.p.
     */
    public static final WriteAnswer parseSyncResponse(h18 response, String label, String localHash) {
        try {
            Object o;
            response.getClass();
            if (!response.T0) {
                Set c = BackendErrorBody.KNOWN_CODES;
                BackendErrorBody ih = ErrorMapper.fromResponse(response);
                int i = response.Y;
                String message = new StringBuilder(label).append(" failed: HTTP ").append(i).toString();
                throw new BackendException(ih, message);
            }
            WriteAnswer empty = WriteAnswer.EMPTY;
            try {
                String string = response.K0.l();
                Object b = JsonValues.unwrap(new JSONObject(string));
                b.getClass();
                o = (Map) b;
            } catch (Throwable e1) {
                o = new m18(e1);
            }
            boolean b2 = o instanceof m18;
            Set set = null;
            Map applied = (Map) (b2 ? null : o);
            Set entries;
            Map o1;
            if (applied != null && (entries = applied.entrySet()) != null) {
                Iterable iterable = (Iterable) entries;
                int b0 = us5.b0(gv1.C(iterable, 10));
                // The initial capacity is never below 16.
                Map linkedHashMap = new LinkedHashMap(b0 < 16 ? 16 : b0);
                for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Keys are converted with String.valueOf, so a null key becomes "null". Keys
                    // that end up as the same string keep the last value.
                    String key2 = String.valueOf(key);
                    linkedHashMap.put(key2, value);
                }
                o1 = linkedHashMap;
            } else {
                o1 = null;
            }
            if (o1 == null) {
                o1 = fc3.p;
            }
            Object o2 = o1.get("applied");
            // Only String elements of an "applied" list are kept; other element types are dropped.
            if (o2 instanceof List) {
                Iterable iterable = (Iterable) o2;
                ArrayList list = new ArrayList();
                for (Object o3 : iterable) {
                    if (o3 instanceof String) {
                        list.add(o3);
                    }
                }
                set = fv1.F1(list);
            } else if ((o2 instanceof Boolean) && localHash != null) {
                set = ((Boolean) o2).booleanValue() ? bu8.n0(localHash) : jc3.p;
            }
            Long serverClock = readServerClock(response);
            return new WriteAnswer(true, serverClock, set, o1);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns null when the header is missing or does not parse as base 10. It also returns null
     * when the value falls outside 1577836800000000..4102444800000000 inclusive, read as epoch
     * microseconds.
     */
    public static final Long readServerClock(h18 response) {
        response.getClass();
        String validated = h18.d(response, "X-TigerSync-Clock");
        if (validated != null) {
            String trimmed = dc9.f1(validated).toString();
            if (trimmed != null) {
                Long plausibleEpochMicros = kc9.q0(10, trimmed);
                if (plausibleEpochMicros != null) {
                    long us = plausibleEpochMicros.longValue();
                    if (1577836800000000L <= us) {
                        if (us < 4102444800000001L) {
                            return plausibleEpochMicros;
                        }
                    }
                }
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
