/*
 * Gathers unrelated top-level helpers: Jetpack Compose functions that lay out rows, course items,
 * back-stack screens and nested tree content, plus plain utilities for a Markdown-style rule
 * check, a cache-file cleanup pass, coroutine wrappers, TLS session conversion, text ellipsis
 * offsets and key-event mapping. Every composable here follows one shape: open a restart group,
 * fold each argument's change state into a flags int, ask shouldExecute whether to run, then
 * register through updateScope a lambda that calls the function again with the same arguments and
 * the original flags. ExpandableScreen feeds ScreenScaffold, which feeds ScreenScaffoldBody, and
 * ScreenScaffoldBody pairs values with the cf0 entries that renderTreeNode later consumes.
 * ScheduleList relies on observeItems, and renderTreeNode calls itself for nested children.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.util.Log;
import android.view.KeyEvent;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeUtilKt {
    public static zq1 defaultTypography;
    public static zq1 defaultShapes;
    public static zq1 defaultPalette;
    public static zq1 defaultSpacing;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Acts only while the node's g.t flag is set, the same flag readCompositionLocal checks before
     * reading; on a detached node nothing happens.
     */
    public static final void invalidateIfAttached(jy0 modifierNode) {
        if (((nj2) modifierNode).g.t) {
            j80.T(modifierNode, 1).g1();
        }
    }

    /**
     * The block gets the composer and 1; the 1 sits in bit 0, the bit the composables in this file
     * pass to shouldExecute as its second argument. qi4.i(2, block) runs before the call.
     */
    public static final void invokeWithComposer(Composer composer, Function2 block) {
        block.getClass();
        qi4.i(2, block);
        block.invoke(composer, 1);
    }

    /**
     * Tests whether chars, from startIndex to its end, form a rule line of one marker character
     * ('*', '-' or '_') repeated at least three times. Up to three spaces may come before the
     * first marker; after it only spaces and tabs may sit between markers, and any other
     * character, a newline included, gives false. Since the scan runs to chars.length(), the
     * caller must pass text that ends where the line ends. Examples: "- - -" counts three markers
     * and is true; "--" stops at two and is false; "-*-" fails on the '*'.
     */
    public static boolean isHorizontalRule(CharSequence chars, int startIndex) {
        chars.getClass();
        int length = chars.length();
        Character marker = null;
        // i counts markers and starts at 1 because the character that sets marker is not counted
        // in the branch below; i2 counts the spaces seen before the marker.
        int i = 1;
        int i2 = 0;
        for (int i3 = startIndex; i3 < length; i3++) {
            char ch = chars.charAt(i3);
            if (marker == null) {
                if (ch == '*' || ch == '-' || ch == '_') {
                    marker = Character.valueOf(ch);
                } else {
                    // up to three leading spaces are allowed before the marker
                    if (i2 >= 3 || ch != ' ') {
                        return false;
                    }
                    i2++;
                }
            } else if (ch != marker.charValue()) {
                // After the marker, a different character is allowed only as a space or tab
                // separator; a tab before the marker was already rejected above.
                if (ch != ' ' && ch != '\t') {
                    return false;
                }
            } else {
                i++;
            }
        }
        // With no marker at all, for example empty input or only spaces, i stays 1 and the result
        // is false.
        return i >= 3;
    }

    /**
     * NaN counts as near zero, and the bound is strict: 0.49f and -0.49f give true, while 0.5f and
     * -0.5f give false.
     */
    public static final boolean isNearZero(float f) {
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }

    /**
     * A bj built from collectFlowAction, null and 6 is handed to bg2.C with scopeOwner; the two
     * nulls and the trailing 3 are passed unchanged.
     */
    public static final void launchInScope(w91 collectFlowAction, CoroutineScope scopeOwner) {
        bg2.C(scopeOwner, null, null, new bj(collectFlowAction, null, 6), 3);
    }

    /**
     * Steps slotCursor until i lies strictly between its fields v and u, calling emitter.t() after
     * each L() whose new v satisfies slotCursor.x. The loop also returns at once when v and i are
     * both 0. Because it exits only on those conditions, each round of L() and i() must move v or
     * u toward i, or the loop never ends. Example: with v = 2, u = 9 and i = 5 it returns
     * immediately; with i = 12 it keeps stepping until v < 12 < u.
     */
    public static final void advanceCursor(cv3 slotCursor, zp emitter, int i) {
        while (true) {
            int i2 = slotCursor.v;
            if (i <= i2 || i >= slotCursor.u) {
                if (i2 != 0 || i != 0) {
                    slotCursor.L();
                    // x is checked against the v that L() just produced, before i() runs.
                    if (slotCursor.x(slotCursor.v)) {
                        emitter.t();
                    }
                    slotCursor.i();
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    /**
     * Integer.MAX_VALUE in i is a sentinel that passes through unchanged; any other difference is
     * clamped at zero. Examples: (10, 3) gives 7, (5, 8) gives 0 instead of -3, and
     * (Integer.MAX_VALUE, 3) stays Integer.MAX_VALUE.
     */
    public static final int saturatingSubtract(int i, int i2) {
        if (i == Integer.MAX_VALUE) {
            return i;
        }
        int i3 = i - i2;
        return i3 < 0 ? 0 : i3;
    }

    /**
     * Deletes cache files in directory in two passes: first collect every regular file whose name
     * ageFn accepts, then examine each one. A collected file is deleted only when zz3.N, given
     * c71.e0 of the file and the literal "\"courseNo\":", returns false, and the info line is
     * logged only when delete() reports success. Subdirectories are never touched, and nothing
     * happens when directory is not a directory or listFiles() returns null.
     */
    public static void wipeLegacyCacheFiles(File directory, Function1 ageFn) {
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                ArrayList arrayList = new ArrayList();
                for (File file : files) {
                    if (file.isFile()) {
                        String name = file.getName();
                        name.getClass();
                        // ageFn gets the bare file name, not the path, and its result is unboxed
                        // here, outside the per-file try below, so an exception at this point ends
                        // the whole pass.
                        if (((Boolean) ageFn.invoke(name)).booleanValue()) {
                            arrayList.add(file);
                        }
                    }
                }
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    File file2 = (File) obj;
                    Object result;
                    // Each file is handled in its own try, so a failure to read or delete one file
                    // is logged and the loop moves on to the next file.
                    try {
                        file2.getClass();
                        // caches without a readable course number come from the obfuscated build
                        if (!zz3.N(c71.e0(file2), "\"courseNo\":", false) && file2.delete()) {
                            Log.i("DataMigration", "Wiped obfuscated v1.4.0 cache: " + file2.getName());
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        // Any Throwable is wrapped in a tf3; uf3.a then returns the Throwable, if
                        // there is one, that is logged as a warning below.
                        result = new tf3(th);
                    }
                    Throwable failure = uf3.a(result);
                    if (failure != null) {
                        Log.w("DataMigration", "Failed to inspect " + file2.getName(), failure);
                    }
                }
            }
        }
    }

    /**
     * Checks its two arguments against the composer and passes both to c50.a unless shouldExecute
     * permits a skip. Each argument owns a 3-bit slot in the flags: contentSpec bits 1 to 3
     * (tested with 6), background bits 4 to 6 (tested with 48); a slot the caller already filled
     * is left as given. Values 4 and 32 mean changed, 2 and 16 unchanged.
     */
    public static final void ContentWrapper(h74 contentSpec, ae0 background, Composer composer, int i) {
        composer.startRestartGroup(2080741862);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(contentSpec) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(background) ? 32 : 16;
        }
        // (i2 & 19) == 18 means both slots hold their unchanged value and bit 0 is clear, the only
        // case where skipping is allowed. i2 & 126 forwards exactly the two parameter slots, bits
        // 1 to 6, to c50.a.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            c50.a(contentSpec, background, composer, i2 & 126);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original i, not i2, so the change bits are computed
            // again on the next run.
            scope.updateScope(new yc0(contentSpec, background, i, 1));
        }
    }

    /**
     * Shows one course entry: it cleans up the score and credits text, takes a long from ga4.b of
     * the course number, and puts these with the other arguments into an sl0 content lambda that
     * sv1.a receives along with action2 and a du0. Every one of the nine parameters is checked
     * against the composer, with no test of caller-filled slots first; their slots run from bits
     * 1-3 (course) to bits 25-27 (action2).
     */
    public static final void CourseItem(Course course, String label, String score, String creditsLabel, ArrayList arrayList, Integer num, Function0 action, Function1 callback, Function0 action2, Composer composer, int i) {
        String str = creditsLabel;
        label.getClass();
        score.getClass();
        action.getClass();
        callback.getClass();
        action2.getClass();
        composer.startRestartGroup(919890655);
        int i2 = i | (composer.changedInstance(course) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changed(score) ? 256 : 128)
                | (composer.changed(creditsLabel) ? 2048 : 1024) | (composer.changed(arrayList) ? 16384 : 8192)
                | (composer.changed(num) ? 131072 : 65536) | (composer.changedInstance(action) ? 1048576 : 524288)
                | (composer.changedInstance(callback) ? 8388608 : 4194304) | (composer.changedInstance(action2) ? 67108864 : 33554432);
        // 0x2492493 selects bit 0 and the low bit of each of the nine slots; 38347922 (0x2492492)
        // is the value when every slot reports unchanged and bit 0 is clear, the only case in
        // which skipping is permitted.
        if (composer.shouldExecute((0x2492493 & i2) != 38347922, i2 & 1)) {
            AtomicReference colorCache = ga4.a;
            long courseColor = ga4.b(course.getCourseNo());
            String trimmedScore = StringsKt.trim(score).toString();
            // A score that is empty after trimming is shown as an em dash: "  " becomes "—", while
            // " 3.7 " becomes "3.7".
            if (trimmedScore.length() == 0) {
                trimmedScore = "—";
            }
            // creditsLabel falls back to the same em dash when null or blank; any other value is
            // used untrimmed, so " 4 " stays " 4 ".
            if (creditsLabel != null) {
                if (StringsKt.isBlank(creditsLabel)) {
                    str = null;
                }
                if (str == null) {
                    str = "—";
                }
            } else {
                str = "—";
            }
            // (i2 >> 24) & 14 moves action2's slot from bits 25-27 down to bits 1-3, the slot of
            // sv1.a's first argument; 432 gives the second and third argument slots a fixed value.
            sv1.a(action2, new du0(3, false, false),
                    x3.u(-691987032, new sl0(arrayList, courseColor, label, action, num, callback, trimmedScore, str, course, action2, 0), composer),
                    composer, ((i2 >> 24) & 14) | 432);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The b10 restart lambda gets the original score and creditsLabel, not the cleaned
            // strings, so the cleanup runs again on each restart.
            scope.updateScope(new b10(course, label, score, creditsLabel, arrayList, num, action, callback, action2, i));
        }
    }

    /**
     * Renders the back-stack entries held in state.b().e. It collects that list as state, keeps a
     * remembered filtered copy, registers lifecycle observers through observeItems, then for each
     * kept entry passes a remembered f5 callback, the route's field l and a zt0 content lambda to
     * sv1.a. Afterwards it collects the set in state.b().f and passes it, the shared actionItems
     * list and a remembered zo block to y93.f.
     */
    public static final void ScheduleList(cu0 state, Composer composer, int i) {
        composer.startRestartGroup(294589392);
        // Skipping is allowed only when state's slot reads unchanged (2 after masking with 3) and
        // the composer reports it is skipping; bit 0 of i forces a run.
        if ((((composer.changedInstance(state) ? 4 : 2) | i) & 3) != 2 || !composer.getSkipping()) {
            ki3 saveableStateHolder = t13.F(composer);
            cc3 backStack = state.b().e;
            xy3 backStackState = v23.h(backStack, backStack.getValue(), composer, 0, 0);
            Iterable entries = (List) backStackState.getValue();
            boolean inspectionMode = (Boolean) composer.consume(xt1.a);
            boolean entriesChanged = composer.changed(entries);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The filtered list is rebuilt only when the entries list differs from the last
            // composition or nothing was remembered yet; otherwise the earlier vw3 is reused.
            if (entriesChanged || remembered == empty) {
                vw3 itemStates = new vw3();
                remembered = itemStates;
                ArrayList arrayList = new ArrayList<>();
                for (Object item : entries) {
                    eo2 backStackEntry = (eo2) item;
                    // only entries that have at least started are shown outside inspection mode
                    if (inspectionMode || backStackEntry.n.j.i.compareTo(j62.STARTED) >= 0) {
                        arrayList.add(item);
                    }
                }
                itemStates.addAll(arrayList);
                composer.updateRememberedValue(remembered);
            }
            vw3 itemStates2 = (vw3) remembered;
            // The filtered list goes in as observeItems' first argument and the full, unfiltered
            // back-stack list as its second, so observers are registered for every entry,
            // including those below STARTED.
            observeItems(itemStates2, (List) backStackState.getValue(), composer, 0);
            cc3 hazeOverlays = state.b().f;
            xy3 overlaysState = v23.h(hazeOverlays, hazeOverlays.getValue(), composer, 0, 0);
            Object remembered2 = composer.rememberedValue();
            // actionItems is created once and then shared: every zt0 content lambda and the zo
            // block below receive the same instance.
            if (remembered2 == empty) {
                remembered2 = new vw3();
                composer.updateRememberedValue(remembered2);
            }
            vw3 actionItems = (vw3) remembered2;
            composer.startReplaceGroup(-367418626);
            ListIterator iterator = itemStates2.listIterator();
            while (true) {
                lk1 listCursor = (lk1) iterator;
                if (!listCursor.hasNext()) {
                    break;
                }
                eo2 backStackEntry2 = (eo2) listCursor.next();
                uo2 destination = backStackEntry2.h;
                destination.getClass();
                // The destination must be a bu0; any other type makes this cast throw.
                bu0 composableRoute = (bu0) destination;
                // A new Function0 is remembered whenever state or this entry differs from the last
                // composition.
                boolean entryChanged = composer.changedInstance(state) | composer.changedInstance(backStackEntry2);
                Object remembered3 = composer.rememberedValue();
                if (entryChanged || remembered3 == empty) {
                    remembered3 = new f5(24, state, backStackEntry2);
                    composer.updateRememberedValue(remembered3);
                }
                // The 384 flag gives the third argument, the zt0 content lambda, a fixed value in
                // slot bits 7 to 9.
                sv1.a((Function0) remembered3, composableRoute.l,
                        x3.u(1129586364, new zt0(backStackEntry2, state, saveableStateHolder, actionItems, composableRoute), composer),
                        composer, 384);
            }
            composer.endReplaceGroup();
            Set overlaySet = (Set) overlaysState.getValue();
            // zo is recreated when the collected overlay state or state itself changes; the
            // current set value is handed separately to y93.f on each run.
            boolean overlaysChanged = composer.changed(overlaysState) | composer.changedInstance(state);
            Object remembered4 = composer.rememberedValue();
            if (overlaysChanged || remembered4 == empty) {
                zo healthCheck = new zo(overlaysState, state, actionItems, null, 1);
                composer.updateRememberedValue(healthCheck);
                remembered4 = healthCheck;
            }
            y93.f(overlaySet, actionItems, (Function2) remembered4, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new w(i, 8, state));
        }
    }

    /**
     * Draws a label and value pair inside r24.a: the text style is field h of the aj4 read from
     * cj4.a with ad1.k put in one position, the container gets gh3.b(16.0f) and field H of the rb0
     * read from tb0.a, and an i5 lambda receives label, value and that style.
     */
    public static final void LabeledText(String label, String value, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(2001429616);
        int i2 = i | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            z84 style = z84.a(((aj4) composer.consume(cj4.a)).h, 0L, 0L, ad1.k, null, 0L, 0L, 0L, null, 16777211);
            r24.a(modifier, gh3.b(16.0f), ((rb0) composer.consume(tb0.a)).H, 0L, 0.0f, 0.0f,
                    x3.u(1485912053, new i5((Object) label, (Object) value, (Object) style, 8), composer), composer,
                    ((i2 >> 6) & 14) | 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ul0(label, value, modifier, i, 0));
        }
    }

    /**
     * Lays out an icon, a title and a subtitle in a full-width row. Bits 8 and 16 of i2 mean the
     * caller omitted modifier and onClick: their slots are then forced to a fixed value (3072,
     * 24576), and once the body runs modifier becomes lj2.a and onClick becomes null. With an
     * onClick, the icon is placed inside bg2.h with that action and a 56-unit modifier; without
     * one it is drawn by oq1.a at size 48 with a scaled color.
     */
    public static final void IconTitleRow(zq1 icon, String title, String subtitle, Modifier modifier, Function0 onClick, Composer composer, int i, int i2) {
        int i3;
        title.getClass();
        subtitle.getClass();
        composer.startRestartGroup(-326448647);
        if ((i & 6) == 0) {
            i3 = (composer.changed(icon) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(title) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        Modifier padding = modifier;
        Function0 action = onClick;
        // 9363 (0x2493) covers bit 0 and the low bit of all five slots; 9362 means all five report
        // unchanged and nothing forces a run.
        if (composer.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            lj2 companion = lj2.a;
            if ((i2 & 8) != 0) {
                // Defaults are substituted only inside the executing branch; when the body is
                // skipped, padding and action keep the passed values, and the restart lambda
                // captures those.
                padding = companion;
            }
            if ((i2 & 16) != 0) {
                action = null;
            }
            Modifier rowModifier = sl4.K(SizeKt.fillMaxWidth(padding, 1.0f), 32.0f);
            tv arrangement = q8.u;
            ec0 measurePolicy = cc0.a(qi4.l, arrangement, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            vf0.c_2.getClass();
            // Node emission for the row: a node is created on first insertion and reused
            // afterwards, then the measure policy, composition-local map, composite key hash and
            // materialized modifier are written through w53.y with the q8 keys, with w53.w between
            // the key and the modifier. TitleSubtitle, renderTreeNode, renderSectionList and
            // ActionButton repeat this sequence, and each closes it with endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(m12.Y);
            } else {
                composer.useNode();
            }
            w53.y(q8.F, composer, measurePolicy);
            w53.y(q8.E, composer, localMap);
            Integer compositeKey = hashCode;
            w53.y(q8.G, composer, compositeKey);
            w53.w(composer);
            w53.y(q8.D, composer, materialized);
            // The two branches open replace groups with different keys, so moving between having
            // and not having an action replaces the other branch's slots instead of reusing them.
            if (action != null) {
                composer.startReplaceGroup(1610434099);
                bg2.h(action, s40.l(wt3.k(companion, 56.0f), gh3.a), false, null, null,
                        x3.u(-1783250390, new w(11, icon), composer), composer, 1572864 | ((i3 >> 12) & 14), 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1610921109);
                // ya0.b applies the factor 0.38f to color q of the rb0 from tb0.a; the subtitle
                // below uses 0.6f on the same color. i3 & 14 forwards icon's slot as oq1.a's first
                // argument.
                oq1.a(icon, null, wt3.k(companion, 48.0f), ya0.b(0.38f, ((rb0) composer.consume(tb0.a)).q), composer,
                        (i3 & 14) | 432, 0);
                composer.endReplaceGroup();
            }
            q53.e(composer, wt3.e(companion, 12.0f));
            dz0 typographyLocal = cj4.a;
            z84 titleStyle = ((aj4) composer.consume(typographyLocal)).h;
            dz0 colorsLocal = tb0.a;
            // (i3 >> 3) & 14 moves title's slot from bits 4-6 to bits 1-3 for b84.b; the subtitle
            // call uses >> 6 to bring down its bits 7-9.
            b84.b(title, null, ((rb0) composer.consume(colorsLocal)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, (i3 >> 3) & 14, 0, 131066);
            q53.e(composer, wt3.e(companion, 4.0f));
            z84 subtitleStyle = ((aj4) composer.consume(typographyLocal)).l;
            b84.b(subtitle, null, ya0.b(0.6f, ((rb0) composer.consume(colorsLocal)).q), 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, subtitleStyle, composer, (i3 >> 6) & 14, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new v20(icon, title, subtitle, padding, action, i, i2));
        }
    }

    /**
     * Shows title and subtitle in one full-width row, both with typography field k; the title uses
     * color s, the subtitle color q plus a c54(6) argument, and q53.e places a t22(1.0f, true)
     * element between them.
     */
    public static final void TitleSubtitle(String title, String subtitle, Composer composer, int i) {
        composer.startRestartGroup(1345652467);
        int i2 = i | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier rowModifier = SizeKt.fillMaxWidth(lj2.a, 1.0f);
            uv alignment = q8.q;
            rh3 measurePolicy = qh3.a(qi4.i, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            vf0.c_2.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(m12.Y);
            } else {
                composer.useNode();
            }
            w53.y(q8.F, composer, measurePolicy);
            w53.y(q8.E, composer, localMap);
            Integer compositeKey = hashCode;
            w53.y(q8.G, composer, compositeKey);
            w53.w(composer);
            w53.y(q8.D, composer, materialized);
            dz0 typographyLocal = cj4.a;
            z84 titleStyle = ((aj4) composer.consume(typographyLocal)).k;
            dz0 colorsLocal = tb0.a;
            b84.b(title, null, ((rb0) composer.consume(colorsLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, i2 & 14, 0, 131066);
            q53.e(composer, new t22(1.0f, true));
            z84 subtitleStyle = ((aj4) composer.consume(typographyLocal)).k;
            // (i2 >> 3) & 14 moves subtitle's slot from bits 4-6 down to b84.b's first slot.
            b84.b(subtitle, null, ((rb0) composer.consume(colorsLocal)).q, 0L, null, 0L, new c54(6), 0L, 0, false, 0, 0,
                    null, subtitleStyle, composer, (i2 >> 3) & 14, 0, 130042);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vl0(title, i, subtitle, 0));
        }
    }

    /**
     * Wraps content with a holder obtained from w43.u: the registry read from oi3.a is the only
     * input, jv2 pairs an hr0 save step with a k restore step bound to the registry and the
     * saveable state holder, and the remembered np1 factory creates the holder. w40.b then
     * receives screenLocal.a(screenHolder) and a qb lambda that wraps content and the holder.
     */
    public static final void ScaffoldContent(ae0 content, Composer composer, int i) {
        composer.startRestartGroup(-709502251);
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Object[] inputs = new Object[1];
            dz0 screenLocal = oi3.a;
            mi3 registry = (mi3) composer.consume(screenLocal);
            inputs[0] = registry;
            ki3 saveableStateHolder = t13.F(composer);
            hr0 saveHandler = new hr0(4);
            k restoreHandler = new k(26, registry, saveableStateHolder);
            jv2 saver = new jv2(12, saveHandler, restoreHandler);
            // The np1 factory is replaced whenever the registry or the saveable state holder
            // changes, so the factory given to w43.u is bound to the current pair.
            boolean changed = composer.changedInstance(registry) | composer.changedInstance(saveableStateHolder);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new np1(5, registry, saveableStateHolder);
                composer.updateRememberedValue(remembered);
            }
            u42 screenHolder = (u42) w43.u(inputs, saver, (Function0) remembered, composer, 0);
            w40.b(screenLocal.a(screenHolder), x3.u(-412824043, new qb(24, content, screenHolder), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new j8(content, i, 2));
        }
    }

    /**
     * Collects state.c into a value, casts it to wy3 and forwards it with the other fourteen
     * arguments to ScreenScaffoldBody. i holds slots for the first ten parameters and i1 for the
     * last five; each test such as (i & 0x30) == 0 checks whether the caller already filled that
     * slot. For body, bit 0x200000 inside its slot chooses changedInstance over changed.
     */
    public static final void ScreenScaffold(bf2 state, yq0 config, er0 role, Modifier modifier, dr0 decor, ar0 action, ur2 body, wq0 header, br0 footer, cr0 footerState, zq0 slot, vq0 secondSlot, Function3 leading, hf1 main, Function3 trailing, Composer composer, int i, int i1) {
        state.getClass();
        config.getClass();
        role.getClass();
        composer.startRestartGroup(-1544006766);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(config) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(role) ? 256 : 128;
        }
        int i3 = 2048;
        if ((i & 0xc00) == 0) {
            i2 |= composer.changed(modifier) ? 2048 : 1024;
        }
        int i4 = 8192;
        if ((i & 0x6000) == 0) {
            i2 |= composer.changed(decor) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            i2 |= composer.changed(action) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            i2 |= ((i & 0x200000) == 0 ? composer.changed(body) : composer.changedInstance(body)) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i2 |= composer.changed(header) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            i2 |= composer.changed(footer) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            i2 |= composer.changed(footerState) ? 536870912 : 268435456;
        }
        int i6;
        if ((i1 & 6) == 0) {
            i6 = i1 | (composer.changed(slot) ? 4 : 2);
        } else {
            i6 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i6 |= composer.changed(secondSlot) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            i6 |= composer.changedInstance(leading) ? 256 : 128;
        }
        if ((i1 & 0xc00) == 0) {
            i6 |= !composer.changedInstance(main) ? 1024 : i3;
        }
        int i7 = (i1 & 0x6000) == 0 ? i6 | (composer.changedInstance(trailing) ? 16384 : i4) : i6;
        // Execution is skipped only when all ten slots of i2 and all five of i7 report unchanged
        // (0x12492492 and 0x2492) and bit 0 is clear.
        if (composer.shouldExecute((i2 & 0x12492493) != 306783378 || (i7 & 0x2493) != 9362, i2 & 1)) {
            composer.startDefaults();
            // No parameter has a default, so the defaults group holds no computation; on a restart
            // (bit 0 of i) with valid defaults its group is skipped.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            cc3 screenState = state.c;
            // i2 & 0x7ffffff0 drops bit 0 and state's slot, since a different object, the
            // collected value, takes state's place; i7 & 0xfffe keeps the five trailing slots and
            // drops bit 0.
            ScreenScaffoldBody((wy3) v23.h(screenState, screenState.getValue(), composer, 0, 0).getValue(), config, role,
                    modifier, decor, action, body, header, footer, footerState, slot, secondSlot, leading, main,
                    trailing, composer, i2 & 0x7ffffff0, i7 & 0xfffe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new se2(state, config, role, modifier, decor, action, body, header, footer, footerState, slot,
                    secondSlot, leading, main, trailing, i, i1, 0));
        }
    }

    /**
     * Pairs eleven values with cf0 entries and passes the pairs to w40.c, along with a v4 content
     * lambda built from state, trailing, modifier, leading, main and slot. The pairs are state.a()
     * with cf0.c, config with cf0.d, role with cf0.e, decor with cf0.f, action with cf0.g, body
     * with cf0.h, footerState with cf0.i, header with cf0.k, footer with cf0.l, slot with cf0.m
     * and secondSlot with cf0.n. renderTreeNode consumes cf0.d, cf0.f, cf0.g and cf0.m.
     */
    public static final void ScreenScaffoldBody(wy3 state, yq0 config, er0 role, Modifier modifier, dr0 decor, ar0 action, ur2 body, wq0 header, br0 footer, cr0 footerState, zq0 slot, vq0 secondSlot, Function3 leading, hf1 main, Function3 trailing, Composer composer, int i, int i1) {
        state.getClass();
        config.getClass();
        role.getClass();
        composer.startRestartGroup(1321379459);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(state) ? 4 : 2);
        } else {
            i2 = i;
        }
        int i3 = 16;
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(config) ? 32 : 16;
        }
        int i4 = 128;
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(role) ? 256 : 128;
        }
        int i6 = 1024;
        if ((i & 0xc00) == 0) {
            i2 |= composer.changed(modifier) ? 2048 : 1024;
        }
        int i7 = 8192;
        if ((i & 0x6000) == 0) {
            i2 |= composer.changed(decor) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= composer.changed(action) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i2 |= ((0x200000 & i) == 0 ? composer.changed(body) : composer.changedInstance(body)) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i2 |= composer.changed(header) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            i2 |= composer.changed(footer) ? 67108864 : 33554432;
        }
        if ((0x30000000 & i) == 0) {
            i2 |= composer.changed(footerState) ? 536870912 : 268435456;
        }
        int i8;
        if ((i1 & 6) == 0) {
            i8 = i1 | (composer.changed(slot) ? 4 : 2);
        } else {
            i8 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i8 |= composer.changed(secondSlot) ? 32 : i3;
        }
        if ((i1 & 0x180) == 0) {
            i8 |= composer.changedInstance(leading) ? 256 : i4;
        }
        if ((i1 & 0xc00) == 0) {
            i8 |= composer.changedInstance(main) ? 2048 : i6;
        }
        int i9 = (i1 & 0x6000) == 0 ? i8 | (composer.changedInstance(trailing) ? 16384 : i7) : i8;
        // Same skip rule as ScreenScaffold: ten unchanged slots in i2, five in i9, and bit 0
        // clear.
        if (composer.shouldExecute((i2 & 0x12492493) != 306783378 || (i9 & 0x2493) != 9362, i2 & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // An empty replace group is still opened and closed here, so the slot table holds it
            // on every run.
            composer.startReplaceGroup(1026839980);
            composer.endReplaceGroup();
            w40.c(new ja3[]{cf0.c.a(state.a()), cf0.f.a(decor), cf0.g.a(action), cf0.d.a(config), cf0.e.a(role),
                    cf0.h.a(body), cf0.k.a(header), cf0.l.a(footer), cf0.i.a(footerState), cf0.m.a(slot),
                    cf0.n.a(secondSlot)},
                    x3.u(-312968381, new v4(state, trailing, modifier, leading, main, slot, 1), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new se2(state, config, role, modifier, decor, action, body, header, footer, footerState, slot,
                    secondSlot, leading, main, trailing, i, i1, 1));
        }
    }

    /**
     * Builds or reuses a zs1 from content, enabled, tab, secondTab and handle, keeps a single bf2
     * holder at this call site, and passes that holder with the remaining arguments to
     * ScreenScaffold. Flags are spread over three ints: i for content through header, i1 for
     * footer through main, i2 for trailing alone. content, tab, secondTab, handle, enabled and
     * inspectionMode go no further, so their slots are dropped and the others are shifted to
     * ScreenScaffold's parameter positions.
     */
    public static final void ExpandableScreen(String content, yq0 config, er0 role, Modifier modifier, dr0 decor, ar0 action, jt0 tab, jt0 secondTab, ur2 body, wq0 header, br0 footer, cr0 footerState, zq0 slot, vq0 secondSlot, hd3 handle, boolean enabled, boolean inspectionMode, Function3 leading, hf1 main, Function3 trailing, Composer composer, int i, int i1, int i2) {
        config.getClass();
        role.getClass();
        composer.startRestartGroup(-230629653);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(content) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changed(config) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.changed(role) ? 256 : 128;
        }
        int i4 = 1024;
        if ((i & 0xc00) == 0) {
            i3 |= composer.changed(modifier) ? 2048 : 1024;
        }
        int i6 = 8192;
        if ((i & 0x6000) == 0) {
            i3 |= composer.changed(decor) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            i3 |= composer.changed(action) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            i3 |= ((i & 0x200000) == 0 ? composer.changed(tab) : composer.changedInstance(tab)) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i3 |= composer.changedInstance(secondTab) ? 8388608 : 4194304;
        }
        int i7 = 33554432;
        if ((i & 0x6000000) == 0) {
            i3 |= ((i & 0x8000000) == 0 ? composer.changed(body) : composer.changedInstance(body)) ? 67108864 : 33554432;
        }
        int i8 = 268435456;
        int i9 = (i & 0x30000000) == 0 ? i3 | (composer.changed(header) ? 536870912 : 268435456) : i3;
        int i10;
        if ((i1 & 6) == 0) {
            i10 = i1 | (composer.changed(footer) ? 4 : 2);
        } else {
            i10 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i10 |= composer.changed(footerState) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            i10 |= composer.changed(slot) ? 256 : 128;
        }
        if ((i1 & 0xc00) == 0) {
            i10 |= composer.changed(secondSlot) ? 2048 : i4;
        }
        if ((i1 & 0x6000) == 0) {
            i10 |= composer.changed(handle) ? 16384 : i6;
        }
        // 0x1b0000 fixes the slots of enabled (bits 16-18) and inspectionMode (bits 19-21); when
        // the caller left the 0xc00000 bits empty, 0x5b0000 also sets bit 22.
        int i11 = i10 | 0x1b0000;
        if ((i1 & 0xc00000) == 0) {
            i11 = i10 | 0x5b0000;
        }
        if ((i1 & 0x6000000) == 0) {
            i11 |= composer.changedInstance(leading) ? 67108864 : i7;
        }
        if ((i1 & 0x30000000) == 0) {
            i11 |= composer.changedInstance(main) ? 536870912 : i8;
        }
        int i12;
        if ((i2 & 6) == 0) {
            i12 = i2 | (composer.changedInstance(trailing) ? 4 : 2);
        } else {
            i12 = i2;
        }
        if (composer.shouldExecute((i9 & 0x12492493) != 306783378 || (i11 & 0x12492493) != 306783378 || (i12 & 3) != 2, i9 & 1)) {
            composer.startDefaults();
            int i13;
            // On a fresh call, or once defaults are invalid, the passed enabled and inspectionMode
            // are replaced: enabled becomes true and inspectionMode is read from xt1.a. Only a
            // restart with valid defaults keeps the earlier values. Either way, bits 22 to 24 are
            // cleared from the flags.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i13 = i11 & 0xfe3fffff;
            } else {
                inspectionMode = (Boolean) composer.consume(xt1.a);
                i13 = i11 & 0xfe3fffff;
                enabled = true;
            }
            composer.endDefaults();
            int i14 = i13 >> 12;
            int i15 = i9 >> 9;
            // i16 packs six slots into one int: content stays at bits 1-3, enabled moves from bits
            // 16-18 of i13 to 4-6 (>> 12), inspectionMode from 19-21 to 7-9, tab from bits 19-21
            // of i9 to 10-12 (>> 9), secondTab from 22-24 to 13-15, and handle from bits 13-15 of
            // i13 to 16-18 (<< 3).
            int i16 = i9 & 0xe | i14 & 0x70 | i14 & 0x380 | i15 & 0x1c00 | i15 & 0xe000 | i13 << 3 & 0x70000;
            // Each test (slot ^ S) > T && changed(x) || slot == T asks the composer only when the
            // slot holds none of 2, 4 or 6. Worked for content: slot 4 gives 4 ^ 6 = 2, not above
            // 4, but slot == 4 counts it as changed; slot 2 gives 4, neither above nor equal, so
            // unchanged without a call; slot 0 gives 6 > 4, so composer.changed(content) decides.
            boolean contentChanged = (i16 & 0xe ^ 6) > 4 && composer.changed(content) || (i16 & 6) == 4;
            // The non-short-circuit | runs every composer.changed call that its guard allows, so
            // the sequence of checks does not depend on which earlier input changed; secondTab is
            // always checked.
            boolean sourceChanged = ((i16 & 0x70 ^ 0x30) > 32 && composer.changed(enabled)) | contentChanged
                    | ((i16 & 0x1c00 ^ 0xc00) > 2048 && composer.changed(tab) || (i16 & 0xc00) == 2048) | composer.changed(secondTab)
                    | ((i16 & 0x70000 ^ 0x30000) > 131072 && composer.changed(handle) || (i16 & 0x30000) == 131072)
                    | ((i16 & 0x380 ^ 0x180) > 256 && composer.changed(false));
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new zs1 replaces the remembered one when any of its five inputs changed.
            if (sourceChanged || remembered == empty) {
                zs1 collectionState = new zs1(content, enabled, tab, secondTab, handle);
                composer.updateRememberedValue(collectionState);
                remembered = collectionState;
            }
            zs1 source = (zs1) remembered;
            Object remembered2 = composer.rememberedValue();
            // The bf2 holder is created only the first time; later zs1 values reach it through
            // latestSource and the jo0 block, never by creating it again. In inspection mode
            // holder.a() is called once, at creation.
            if (remembered2 == empty) {
                bf2 newHolder = new bf2(source);
                remembered2 = newHolder;
                if (inspectionMode) {
                    newHolder.a();
                }
                composer.updateRememberedValue(remembered2);
            }
            bf2 holder = (bf2) remembered2;
            MutableState latestSource = a33.E(source, composer);
            boolean latestChanged = composer.changed(latestSource);
            Object remembered3 = composer.rememberedValue();
            if (latestChanged || remembered3 == empty) {
                remembered3 = new jo0(latestSource, holder, null, 14);
                composer.updateRememberedValue(remembered3);
            }
            // jo0 is rebuilt only when the latestSource object differs; y93.e gets Unit.INSTANCE
            // as its fixed key.
            y93.e((Function2) remembered3, composer, Unit.INSTANCE);
            int i17 = i9 >> 6;
            int i18 = i13 << 24;
            int i19 = i13 >> 18;
            // Flag reshuffle: config through action keep bits 4-18 (i9 & 0x7fff0); body moves from
            // bits 25-27 to 19-21 (i9 >> 6) and header from 28-30 to 22-24; footer and footerState
            // move from bits 1-6 of i13 to 25-30 (<< 24). In the second int, slot and secondSlot
            // move from bits 7-12 to 1-6 (i13 >> 6), leading and main from 25-30 to 7-12 (>> 18),
            // and trailing from bits 1-3 of i12 to 13-15 (<< 12).
            ScreenScaffold(holder, config, role, modifier, decor, action, body, header, footer, footerState, slot,
                    secondSlot, leading, main, trailing, composer,
                    i9 & 0x7fff0 | 0x380000 & i17 | i17 & 0x1c00000 | 0xe000000 & i18 | i18 & 0x70000000,
                    i13 >> 6 & 0x7e | i19 & 0x380 | i19 & 0x1c00 | i12 << 12 & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new re2(content, config, role, modifier, decor, action, tab, secondTab, body, header, footer,
                    footerState, slot, secondSlot, handle, enabled, inspectionMode, leading, main, trailing, i, i1, i2));
        }
    }

    /**
     * Lays out the children of node in a column and recurses into nested ones. The text color
     * comes from textStyle, or from field a of the yq0 in cf0.d when the style's color is the 16
     * marker; padding values come from the dr0 in cf0.f, components from cf0.m, and the ee2 from
     * cf0.o goes into a gi1 function used by do3.a. The column modifier chains that do3.a
     * modifier, an he2 block built from indent and color passed through bg2.v, and blockPadding
     * from field c.
     */
    public static final void renderTreeNode(String keyPath, d node, z84 textStyle, Composer composer, int i) {
        keyPath.getClass();
        node.getClass();
        composer.startRestartGroup(925655087);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed(keyPath) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changed(node) ? 32 : 16;
        }
        int i2 = (i & 0x180) == 0 ? i1 | (composer.changed(textStyle) ? 256 : 128) : i1;
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            long styleColor = textStyle.b();
            qx3 spanStyle = textStyle.a;
            y03 paragraphStyle = textStyle.b;
            long color;
            // 16 marks an unspecified color; fall back to the provided text color
            if (styleColor != 16L) {
                composer.startReplaceGroup(-1794126440);
                composer.endReplaceGroup();
                color = textStyle.b();
            } else {
                composer.startReplaceGroup(-1794093053);
                color = ((yq0) composer.consume(cf0.d)).a;
                composer.endReplaceGroup();
            }
            ((ar0) composer.consume(cf0.g)).getClass();
            dz0 paddingLocal = cf0.f;
            rz2 blockPadding = ((dr0) composer.consume(paddingLocal)).c;
            rz2 listPadding = ((dr0) composer.consume(paddingLocal)).d;
            float top = listPadding.b;
            float bottom = listPadding.d;
            oz2 indent = ((dr0) composer.consume(paddingLocal)).e;
            zq0 components = (zq0) composer.consume(cf0.m);
            ee2 handler = (ee2) composer.consume(cf0.o);
            boolean handlerChanged = composer.changed(handler);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (handlerChanged || remembered == empty) {
                remembered = new gi1(12, handler);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            lj2 companion = lj2.a;
            Modifier semanticsModifier = do3.a(companion, false, semantics);
            // The constant 2.0f is checked along with indent and color, so he2 is rebuilt only
            // when indent or color changes.
            boolean drawChanged = composer.changed(2.0f) | composer.changed(indent) | composer.changed(color);
            Object remembered2 = composer.rememberedValue();
            if (drawChanged || remembered2 == empty) {
                remembered2 = new he2(indent, color, 1);
                composer.updateRememberedValue(remembered2);
            }
            Modifier columnModifier = sl4.J(bg2.v(semanticsModifier, (Function1) remembered2), blockPadding);
            ec0 measurePolicy = cc0.a(qi4.k, q8.t, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            vf0.c_2.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(m12.Y);
            } else {
                composer.useNode();
            }
            w53.y(q8.F, composer, measurePolicy);
            w53.y(q8.E, composer, localMap);
            Integer compositeKey = hashCode;
            w53.y(q8.G, composer, compositeKey);
            w53.w(composer);
            w53.y(q8.D, composer, materialized);
            at0 density = at0.of(composer.consume(ug0.h));
            // spacing, used for ob.l0 children, comes from paragraphStyle.c when d94.d accepts it,
            // else from spanStyle.b under the same test, each converted by density.L; otherwise it
            // is the sum of listPadding's bottom and top.
            float spacing = d94.d(paragraphStyle.c) ? density.L(paragraphStyle.c)
                    : d94.d(spanStyle.b) ? density.L(spanStyle.b) : bottom + top;
            composer.startReplaceGroup(-1311302828);
            Iterator iterator = node.a().iterator();
            int previousNested = 0;
            int i3 = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int i4 = i3 + 1;
                // The index can only be negative after the counter wrapped past Integer.MAX_VALUE;
                // z60.P() is called and the throw after it ends the method.
                if (i3 < 0) {
                    z60.P();
                    throw null;
                }
                d treeNode = (d) item;
                int key = treeNode.b;
                ne2 nodeKind = treeNode.a;
                // The movable group is keyed by the child's b field, so a child keeps its composed
                // state when its position among siblings changes.
                composer.startMovableGroup(-545951211, key);
                // Children of kind ot4.N are rendered by recursion, preceded by a bottom spacer
                // only when not first and the previous sibling was not nested. Children of kind
                // ob.l0 add a spacer of height spacing and leave previousNested alone. Every other
                // child gets a top spacer when it is first or follows a nested one, is drawn by
                // k80.m, and gets a bottom spacer when its index equals z60.B of the child list.
                // Example: [text, text, nested, text] gives top, none, bottom-before-nested, then
                // top and bottom around the last text.
                if (Intrinsics.areEqual(nodeKind, ot4.N)) {
                    composer.startReplaceGroup(255444978);
                    if (previousNested == 0 && i3 != 0) {
                        composer.startReplaceGroup(-545944574);
                        q53.e(composer, wt3.e(companion, bottom));
                    } else {
                        composer.startReplaceGroup(255648896);
                    }
                    composer.endReplaceGroup();
                    // i2 & 910 keeps the keyPath and textStyle slots (bits 1-3 and 7-9) and drops
                    // node's slot, since a child node is passed in its place.
                    renderTreeNode(keyPath, treeNode, textStyle, composer, i2 & 910);
                    composer.endReplaceGroup();
                    previousNested = 1;
                } else if (Intrinsics.areEqual(nodeKind, ob.l0)) {
                    composer.startReplaceGroup(255828262);
                    q53.e(composer, wt3.e(companion, spacing));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(255942435);
                    if (i3 != 0 && previousNested == 0) {
                        composer.startReplaceGroup(256134976);
                    } else {
                        composer.startReplaceGroup(-545928801);
                        q53.e(composer, wt3.e(companion, top));
                    }
                    composer.endReplaceGroup();
                    // (i2 << 6) & 896 moves keyPath's slot from bits 1-3 to 7-9, matching keyPath
                    // as k80.m's third argument; 3072 fixes the slot of the false that follows it.
                    k80.m(treeNode, components, keyPath, false, composer, ((i2 << 6) & 896) | 3072, 0);
                    if (i3 == z60.B(node.a())) {
                        composer.startReplaceGroup(-545913950);
                        q53.e(composer, wt3.e(companion, bottom));
                    } else {
                        composer.startReplaceGroup(256598240);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    previousNested = 0;
                }
                composer.endReplaceGroup();
                i3 = i4;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gc(keyPath, node, textStyle, i, 14));
        }
    }

    /**
     * Lays out every child of section.a in a column under modifier, each drawn by k80.m with state
     * and section.b; unlike renderTreeNode it adds no spacers and does not call itself. i2 & 112
     * forwards state's slot at bits 4-6, which is also the slot of k80.m's second argument.
     */
    public static final void renderSectionList(uy3 section, zq0 state, Modifier modifier, Composer composer, int i) {
        int i2;
        section.getClass();
        state.getClass();
        composer.startRestartGroup(-38298049);
        if ((i & 6) == 0) {
            i2 = (composer.changed(section) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(state) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ec0 measurePolicy = cc0.a(qi4.k, q8.t, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            vf0.c_2.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(m12.Y);
            } else {
                composer.useNode();
            }
            w53.y(q8.F, composer, measurePolicy);
            w53.y(q8.E, composer, localMap);
            Integer compositeKey = hashCode;
            w53.y(q8.G, composer, compositeKey);
            w53.w(composer);
            w53.y(q8.D, composer, materialized);
            composer.startReplaceGroup(-978381299);
            Iterator it = section.a.a().iterator();
            while (it.hasNext()) {
                k80.m((d) it.next(), state, section.b, false, composer, i2 & 112, 8);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gc(section, state, modifier, i, 16));
        }
    }

    /**
     * Shows title in a full-width row followed by a trailing Function3 invoked with the row scope.
     * 48 fixes modifier's slot up front; bit 4 of i2 marks content as omitted, in which case its
     * slot is fixed too (432 is 48 plus 384) and sv1.h is used as trailing once the body runs.
     */
    public static final void ActionButton(String title, Modifier modifier, Function3 content, Composer composer, int i, int i2) {
        title.getClass();
        composer.startRestartGroup(397167380);
        int i3 = (composer.changed(title) ? 4 : 2) | i;
        int i4 = i3 | 48;
        int contentDefault = i2 & 4;
        Function3 trailing;
        if (contentDefault != 0) {
            i4 = i3 | 432;
            trailing = content;
        } else if ((i & 384) == 0) {
            trailing = content;
            i4 |= composer.changedInstance(content) ? 256 : 128;
        } else {
            trailing = content;
        }
        Modifier usedModifier;
        if (composer.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            if (contentDefault != 0) {
                trailing = sv1.h;
            }
            lj2 companion = lj2.a;
            Modifier rowModifier = wt3.b(sl4.L(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 16.0f), 0.0f, 48.0f, 1);
            uv alignment = q8.r;
            rh3 measurePolicy = qh3.a(qi4.i, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            vf0.c_2.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(m12.Y);
            } else {
                composer.useNode();
            }
            w53.y(q8.F, composer, measurePolicy);
            w53.y(q8.E, composer, localMap);
            Integer compositeKey = hashCode;
            w53.y(q8.G, composer, compositeKey);
            w53.w(composer);
            w53.y(q8.D, composer, materialized);
            // The title style is typography field g with ad1.l in the position where LabeledText
            // puts ad1.k; rowScope.a(companion) is given to the title as its modifier.
            z84 style = z84.a(((aj4) composer.consume(cj4.a)).g, 0L, 0L, ad1.l, null, 0L, 0L, 0L, null, 16777211);
            uh3 rowScope = uh3.a;
            b84.b(title, rowScope.a(companion), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                    i4 & 14, 0, 131068);
            // (i4 >> 3) & 112 moves content's slot from bits 7-9 to 4-6, and 6 gives slot 0, the
            // rowScope argument, a fixed value.
            trailing.invoke(rowScope, composer, ((i4 >> 3) & 112) | 6);
            composer.endNode();
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new s32(title, usedModifier, trailing, i, i2));
        }
    }

    /**
     * For each element of itemStates, registers a remembered jr block on that entry's lifecycle
     * through y93.b; the block captures the entry, the flag read from xt1.a and currentList. The
     * jr is rebuilt when that flag, currentList or the entry differs from the last composition.
     * ScheduleList passes its filtered list as currentList and the full back stack as itemStates.
     */
    public static final void observeItems(List currentList, Collection itemStates, Composer composer, int i) {
        composer.startRestartGroup(1537894851);
        // Skipping requires both slots unchanged (masked value 18) and composer.getSkipping(); bit
        // 0 of i prevents the masked value from being 18.
        if ((((composer.changedInstance(currentList) ? 4 : 2) | i | (composer.changedInstance(itemStates) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean inspectionMode = (Boolean) composer.consume(xt1.a);
            for (eo2 backStackEntry : (Collection<eo2>) itemStates) {
                u62 lifecycle = backStackEntry.n.j;
                boolean changed = composer.changed(inspectionMode) | composer.changedInstance(currentList) | composer.changedInstance(backStackEntry);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new jr(backStackEntry, inspectionMode, currentList, 2);
                    composer.updateRememberedValue(remembered);
                }
                y93.b(lifecycle, (Function1) remembered, composer);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new qb(i, 19, currentList, itemStates));
        }
    }

    /**
     * Finds the index in sortedEntries (g holding iv1 entries with ascending a, field i the count)
     * of the last entry whose a is not above i, clamped to 0 when i is below the first entry. It
     * returns early on an exact match, or once the entry after mid already exceeds i. Example with
     * a = [0, 10, 20, 30]: i = 15 gives 1, i = 25 gives 2, i = 35 gives 3 and i = -5 gives 0. An
     * empty list also returns 0.
     */
    public static final int binarySearchIndex(int i, nn2 sortedEntries) {
        int i2 = sortedEntries.i - 1;
        int i3 = 0;
        while (i3 < i2) {
            int i4 = ((i2 - i3) / 2) + i3;
            Object[] entries = sortedEntries.g;
            int i5 = ((iv1) entries[i4]).a;
            if (i5 == i) {
                return i4;
            }
            if (i5 < i) {
                i3 = i4 + 1;
                // i3 is at most i2 here because mid was below i2, so entries[i3] stays within the
                // first count entries.
                if (i < ((iv1) entries[i3]).a) {
                    return i4;
                }
            } else {
                i2 = i4 - 1;
            }
        }
        return i3;
    }

    /**
     * Builds a b40 from an aa1 around block, source, u11.g, -2 and sy.SUSPEND, passes it through
     * w40.l with 0, and calls its a method with vs2.g and the caller's continuation.
     */
    public static final Object runSuspending(g91 source, Function2 block, w24 continuation) {
        int bufferSize = ba1.a;
        aa1 suspendState = new aa1(block, null, 0);
        sy overflow = sy.SUSPEND;
        u11 context = u11.g;
        Object result = w40.l(new b40(suspendState, source, context, -2, overflow), 0).a(vs2.g, continuation);
        Unit unit = Unit.INSTANCE;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Callers only ever see the suspended marker or Unit.INSTANCE; any other value from the call is
        // discarded.
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    public static final Object runInitialized(Continuation continuation, h91 flow, Function0 action, Function3 transform, g91[] sources) {
        // kc0 receives the flow, action, transform and sources; a33.H then runs it with a j91 that
        // carries the caller's continuation and that continuation's context.
        kc0 block = new kc0(null, flow, action, transform, sources);
        j91 context = new j91(continuation, continuation.getContext());
        Object result = a33.H(context, true, context, block);
        // As in runSuspending, a completed result is replaced by Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public static final dc1 createVersionedConfig(Context context) {
        ny2 factory = new ny2(24);
        context.getApplicationContext();
        // On API levels below 31 bd1 is not called and the version is 0; from 31 up it comes from
        // bd1.a.a(context).
        int version = Build.VERSION.SDK_INT >= 31 ? bd1.a.a(context) : 0;
        vc versionHolder = new vc(version);
        return new dc1(factory, versionHolder);
    }

    public static final Object readCompositionLocal(mg0 modifierNode, ga3 local) {
        // Same attachment flag as invalidateIfAttached; qs1.b is called with the message when the
        // node is detached, before the map is read.
        if (!((nj2) modifierNode).g.t) {
            qs1.b("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        CompositionLocalMap compositionLocalMap = (CompositionLocalMap) j80.V(modifierNode).H;
        compositionLocalMap.getClass();
        // The local is resolved by c50.W against the map held in field H of what j80.V returns for
        // the node.
        return c50.W(compositionLocalMap, local);
    }

    /**
     * Converts an SSL session into a kj1 holding the TLS version, cipher suite, local certificates
     * and peer certificates, or returns null. A null or NULL-with-NULL cipher suite, or a null or
     * "NONE" protocol, leads to a c.k or tj0.j call with a message and then a null result. The
     * cipher suite is checked first, then the protocol.
     */
    public static kj1 toTlsInfo(SSLSession session) {
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite != null) {
            if (!cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") && !cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
                z50 suite = z50.b.g(cipherSuite);
                String protocol = session.getProtocol();
                if (protocol != null) {
                    if (!"NONE".equals(protocol)) {
                        lb4.h.getClass();
                        lb4 tlsVersion = a54.d(protocol);
                        List peerCertificates;
                        // An unverified peer gives w11.g in place of the peer certificate list
                        // instead of ending the conversion.
                        try {
                            peerCertificates = sv4.k(session.getPeerCertificates());
                        } catch (SSLPeerUnverifiedException e) {
                            peerCertificates = w11.g;
                        }
                        return new kj1(tlsVersion, suite, sv4.k(session.getLocalCertificates()), new ir0(1, peerCertificates));
                    }
                    tj0.j("tlsVersion == NONE");
                    return null;
                }
                c.k("tlsVersion == null");
                return null;
            }
            tj0.j("cipherSuite == ".concat(cipherSuite));
            return null;
        }
        c.k("cipherSuite == null");
        return null;
    }

    /**
     * Returns a horizontal correction for an ellipsized left-to-right line (direction 1) that
     * starts left of zero, otherwise 0. ellipsisOffset is the x of the ellipsis start relative to
     * lineLeft, and visibleWidth adds the width of "…". For alignment entry 1 the leftover width
     * is halved. Example: width 100, lineLeft -20, ellipsis start at x 60, "…" width 10:
     * visibleWidth 90, so entry 1 gives (100 - 90) / 2 + 20 = 25 and other alignments give 10 + 20
     * = 30.
     */
    public static final float getEllipsisLeftOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        ThreadLocal threadLocal = h84.a;
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(i);
            float ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart) - lineLeft;
            float visibleWidth = paint.measureText("…") + ellipsisOffset;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            float shift;
            float remaining;
            if ((paragraphAlignment == null ? -1
                    : nr1.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                shift = Math.abs(lineLeft);
                remaining = (layout.getWidth() - visibleWidth) / 2.0f;
            } else {
                shift = Math.abs(lineLeft);
                remaining = layout.getWidth() - visibleWidth;
            }
            return remaining + shift;
        }
        return 0.0f;
    }

    /**
     * Counterpart of getEllipsisLeftOffset for an ellipsized right-to-left line (direction -1)
     * whose right edge passes the layout width, otherwise 0. Example: width 100, lineRight 130,
     * ellipsis start at x 50, "…" width 10: ellipsisOffset 80, visibleWidth 90, overflow -30, so
     * entry 1 gives -30 - 5 = -35 and other alignments give -30 - 10 = -40.
     */
    public static final float getEllipsisRightOffset(Layout layout, int i, Paint paint) {
        ThreadLocal threadLocal = h84.a;
        if (layout.getEllipsisCount(i) > 0) {
            int paragraphDirection = layout.getParagraphDirection(i);
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(i)) {
                int lineStart = layout.getLineStart(i);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
                float ellipsisOffset = layout.getLineRight(i) - primaryHorizontal;
                float visibleWidth = paint.measureText("…") + ellipsisOffset;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
                float overflow;
                float remaining;
                if ((paragraphAlignment != null
                        ? nr1.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(i);
                    remaining = (layout.getWidth() - visibleWidth) / 2.0f;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(i);
                    remaining = layout.getWidth() - visibleWidth;
                }
                return overflow - remaining;
            }
        }
        return 0.0f;
    }

    public static final long toKeyId(KeyEvent keyEvent) {
        return e60.a(keyEvent.getKeyCode());
    }

    /**
     * Reads deferred.k() and returns its u field when the result is a y02; any other result, null
     * included, gives null.
     */
    public static final Object extractValueOrNull(dg2 deferred) {
        Object value = deferred.k();
        y02 valueBox = value instanceof y02 ? (y02) value : null;
        if (valueBox != null) {
            return valueBox.u;
        }
        return null;
    }

    /**
     * Maps KeyEvent.ACTION_DOWN (0) to 2, ACTION_UP (1) to 1, and every other action, such as
     * ACTION_MULTIPLE, to 0.
     */
    public static final int mapKeyAction(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            return action != 1 ? 0 : 1;
        }
        return 2;
    }

    /**
     * Returns true as soon as a run of two or more ob.l0 children lies between two other children;
     * kinds ob.v0, ob.y0 and ob.I0 are passed over without resetting the count. Examples: [X, l0,
     * l0, Y] is true; [X, l0, Y] is false; [l0, l0, X] is false because no earlier X was seen; [X,
     * l0, v0, l0, Y] is true since v0 does not break the run.
     */
    public static boolean isMultiGroupSequence(d treeNode) {
        int i = 0;
        boolean seenGroup = false;
        for (d treeNode2 : (List<d>) treeNode.a()) {
            ne2 nodeKind = treeNode2.a;
            if (Intrinsics.areEqual(nodeKind, ob.l0)) {
                i++;
            } else {
                if (!(Intrinsics.areEqual(nodeKind, ob.v0) ? true : Intrinsics.areEqual(nodeKind, ob.y0)) && !Intrinsics.areEqual(nodeKind, ob.I0)) {
                    if (seenGroup && i > 1) {
                        return true;
                    }
                    i = 0;
                    seenGroup = true;
                }
            }
        }
        return false;
    }
}
