/*
 * A single Function2 whose classId, fixed at construction, selects what invoke does with its two
 * arguments. Cases 0 to 9 take a View from so0.Y(t) and set one of its properties from d. Cases
 * 12, 13, 20, 22, 25 and 26 compose a fixed entry point with a Composer, and 17 to 19 set a cookie
 * through CookieManager. Cases 23 and 24 turn an h18 response into ETagEntry or MaxAgeEntry data,
 * and the others store fields, delete a file or compare values. Any classId without a case takes
 * the default branch, and most branches return Unit.
 */
package unnamed;

import android.view.View;
import android.webkit.CookieManager;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ViewPropertySetter implements Function2 {
    public final byte classId;

    public ViewPropertySetter(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object t, Object d) {
        // rd is used only by case 24, and z only by cases 3 and 11.
        Long rd = null;
        boolean z = false;
        switch (this.classId) {
            case 0: {
                t15 t2 = (t15) t;
                fw2 fw = (fw2) d;

                // so0.Y(t2) yields the View that is changed; a t that is not a t15 fails the cast
                // before anything is set.
                so0.Y(t2).setDensity(fw);
                return Unit.INSTANCE;
            }
            case 1: {
                t15 t2 = (t15) t;
                sa5 sa = (sa5) d;

                so0.Y(t2).setLifecycleOwner(sa);
                return Unit.INSTANCE;
            }
            case 2: {
                t15 t2 = (t15) t;
                i98 i = (i98) d;

                so0.Y(t2).setSavedStateRegistryOwner(i);
                return Unit.INSTANCE;
            }
            case 3: {
                t15 t2 = (t15) t;
                LayoutDirection b = (LayoutDirection) d;

                View view = so0.Y(t2);
                // Compose's LayoutDirection lists Ltr before Rtl, so ordinal 0 maps to
                // View.LAYOUT_DIRECTION_LTR (0) and ordinal 1 to LAYOUT_DIRECTION_RTL (1). Any
                // other ordinal calls tg3.i() and returns null without touching the view.
                switch (b.ordinal()) {
                    case 0:
                        z = false;
                        break;
                    case 1:
                        z = true;
                        break;
                    default:
                        tg3.i();
                        return null;
                }
                view.setLayoutDirection(z ? 1 : 0);
                return Unit.INSTANCE;
            }
            case 4: {
                t15 t3 = (t15) t;
                Function1 it = (Function1) d;

                so0.Y(t3).setResetBlock(it);
                return Unit.INSTANCE;
            }
            case 5: {
                t15 t3 = (t15) t;
                Function1 it = (Function1) d;

                // Cases 5 and 7 both set the update block, and cases 6 and 8 both set the release
                // block.
                so0.Y(t3).setUpdateBlock(it);
                return Unit.INSTANCE;
            }
            case 6: {
                t15 t3 = (t15) t;
                Function1 it = (Function1) d;

                so0.Y(t3).setReleaseBlock(it);
                return Unit.INSTANCE;
            }
            case 7: {
                t15 t3 = (t15) t;
                Function1 it = (Function1) d;

                so0.Y(t3).setUpdateBlock(it);
                return Unit.INSTANCE;
            }
            case 8: {
                t15 t3 = (t15) t;
                Function1 it = (Function1) d;

                so0.Y(t3).setReleaseBlock(it);
                return Unit.INSTANCE;
            }
            case 9: {
                t15 t2 = (t15) t;
                Modifier r = (Modifier) d;

                so0.Y(t2).setModifier(r);
                return Unit.INSTANCE;
            }
            case 10: {
                zr4 zr = (zr4) t;
                zr4 zr2 = (zr4) d;
                // Both arguments are only cast, and the result is mq.a whatever they hold.
                return mq.a;
            }
            case 11: {
                od3 od = (od3) t;
                od3 od2 = (od3) d;

                // The result is true only for the pair (PostExit, PostExit); any other pair, equal
                // or not, gives false.
                if (od == od2 && od2 == od3.PostExit) {
                    z = true;
                }

                return Boolean.valueOf(z);
            }
            case 12: {
                Composer composer = (Composer) t;
                ((Number) d).intValue();
                // The int argument is ignored, and the entry point always gets
                // updateChangedFlags(1), as in cases 13, 20, 22, 25 and 26.
                ff3.f0(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) t;
                ((Number) d).intValue();
                ff3.x(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 14: {
                Path path = (Path) t;
                BasicFileAttributes attrs = (BasicFileAttributes) d;

                // getClass() on a null argument throws NullPointerException, so nulls fail here
                // before any file work.
                path.getClass();
                attrs.getClass();

                // Only non-directories are deleted. Any delete failure is swallowed, and the
                // branch still returns Unit.INSTANCE.
                if (!attrs.isDirectory()) {
                    try {
                        Files.delete(path);
                    } catch (Throwable th) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                fa3 node = (fa3) t;
                k34 it2 = (k34) d;

                // Stores the k34 itself in node.c. Cases 16, 27, 28 and the default store into fa3
                // or ga3 fields the same way, except that the last two store the a field of their
                // argument.
                node.c = it2;
                return Unit.INSTANCE;
            }
            case 16: {
                fa3 node2 = (fa3) t;
                sf it3 = (sf) d;

                node2.d = it3;
                return Unit.INSTANCE;
            }
            case 17: {
                String key = (String) t;
                String value = (String) d;

                key.getClass();
                value.getClass();
                // The first string is the URL argument of CookieManager.setCookie and the second
                // is the cookie string; cases 18 and 19 do exactly the same.
                CookieManager.getInstance().setCookie(key, value);
                return Unit.INSTANCE;
            }
            case 18: {
                String key2 = (String) t;
                String value2 = (String) d;

                key2.getClass();
                value2.getClass();
                CookieManager.getInstance().setCookie(key2, value2);
                return Unit.INSTANCE;
            }
            case 19: {
                String key3 = (String) t;
                String str3 = (String) d;

                key3.getClass();
                str3.getClass();
                CookieManager.getInstance().setCookie(key3, str3);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) t;
                ((Number) d).intValue();
                jr3.q(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 21: {
                cu6 cu = (cu6) t;
                ((Number) d).intValue();

                // Casts t to cu6, so a wrong type throws ClassCastException; otherwise it does
                // nothing but return Unit.
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) t;
                ((Number) d).intValue();
                pk1.f(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 23: {
                h18 response = (h18) t;
                String label = (String) d;

                response.getClass();
                label.getClass();

                Object result = null;
                // A 304 (Not Modified) response gives null, so no new entry is made. Any other
                // status pairs label with whatever h18.d reads for the ETag header.
                if (response.Y != 304) {
                    String string = h18.d(response, "ETag");
                    result = new ETagEntry(label, string);
                }
                return result;
            }
            case 24: {
                h18 response2 = (h18) t;
                String now = (String) d;

                response2.getClass();
                now.getClass();
                String cacheControl = h18.d(response2, "Cache-Control");
                // A missing header becomes an empty string, which splits into one empty token and
                // so leads to the default lifetime.
                if (cacheControl == null) {
                    cacheControl = "";
                }
                Iterable iter = StringsKt.split(cacheControl, new char[]{','}, false, 0);
                ArrayList tokens = new ArrayList(gv1.C(iter, 10));
                Iterator i2 = iter.iterator();
                while (i2.hasNext()) {
                    // Tokens are trimmed and lower-cased with Locale.ROOT, so "Max-Age=60" still
                    // matches the prefix.
                    tokens.add(StringsKt.trim((String) i2.next()).toString().toLowerCase(Locale.ROOT));
                }

                Iterator i3 = tokens.iterator();
                while (i3.hasNext()) {
                    String part = (String) i3.next();
                    String removePrefix = StringsKt.removePrefix(part, "max-age=");
                    // removePrefix returns its input unchanged when the prefix is absent, so
                    // turning that case into null makes tokens without max-age= get skipped.
                    if (removePrefix.equals(part)) {
                        removePrefix = null;
                    }
                    if (removePrefix == null) {
                        rd = null;
                    } else {
                        rd = kc9.q0(10, removePrefix);
                    }
                    // The loop stops at the first token whose parsed value is non-null; if none
                    // is, rd ends as the last token's null.
                    if (rd != null) {
                        break;
                    }
                }
                // A missing or negative max-age gives 300 seconds, and larger values are capped at
                // 86400. Examples: max-age=60 gives 60, max-age=100000 gives 86400, and no max-age
                // or max-age=-5 gives 300.
                long ttlSeconds = (rd == null || rd.longValue() < 0) ? 300L : Math.min(rd.longValue(), 86400L);
                return new MaxAgeEntry(now, ttlSeconds);
            }
            case 25: {
                Composer composer = (Composer) t;
                ((Number) d).intValue();
                ClassTableClubScreens.ClubsScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) t;
                ((Number) d).intValue();
                ClassTableClubScreens.ClubDetailScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 27: {
                ga3 l = (ga3) t;
                k34 it4 = (k34) d;

                l.c = it4;
                return Unit.INSTANCE;
            }
            case 28: {
                ga3 l2 = (ga3) t;
                pf hw = (pf) d;

                l2.e = hw.a;
                return Unit.INSTANCE;
            }
            default: {
                ga3 l3 = (ga3) t;
                rf vw = (rf) d;

                // Any classId without its own case lands here and must come with a ga3 and an rf,
                // or the casts throw.
                l3.d = vw.a;
                return Unit.INSTANCE;
            }
        }
    }

    public ViewPropertySetter(int i, byte classId) {
        this.classId = classId;
    }
}
