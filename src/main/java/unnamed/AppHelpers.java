/*
 * Collects static helpers used across the app. They cover binary searches over sorted text spans,
 * ellipsis offsets for Android text layouts, padding and geometry helpers that pack two floats
 * into one long, vector icons built once and cached in static fields, and arithmetic on 409-bit
 * binary polynomials. They also cover thread checks, flow-to-state adapters, and Compose screens
 * for assignments, the library QR card, sign-in sheets and account settings. The span searches
 * feed forEachLineInRange, and the field routines chain spreadPolynomial, multiplyAccumulate and
 * reduceField inside multiplyReduce and squareRepeated. The composables share one pattern: compute
 * dirty bits from the changed flags, run or skip the body, resolve view models through
 * resolveViewModel, read flows as State, remember callbacks in slots keyed on what they capture,
 * then register a restart lambda. Shared state is limited to the static icon fields, the
 * navigator-name map and the per-device registry read by getMailFlow.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.ranges.RangesKt;
import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.data.model.AssignmentOrder;
import org.landevia.app.tigerduck.data.model.AssignmentStatus;
import org.landevia.app.tigerduck.data.model.AssignmentStatusKt;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.mail.MailError;
import org.landevia.app.tigerduck.shared.clock.AppClock;
import org.xmlpull.v1.XmlPullParser;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.activity.compose.LocalActivityKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.EffectsKt;

/**
 * Holds only static members; lockOpenIcon and pdfIcon start null and are filled by their getters
 * on first use, after which the stored instance is returned.
 */
public abstract class AppHelpers {
    public static final int NO_FLAGS = 0;
    /**
     * Cache for getLockOpenIcon; null until the first call builds the vector.
     */
    public static ImageVector lockOpenIcon;
    /**
     * Cache for getPictureAsPdfIcon; null until the first call builds the vector.
     */
    public static ImageVector pdfIcon;
    public static final int NO_OPTIONS = 0;
    public static ImageVector extraIcon;
    public static ImageVector secondExtraIcon;

    /**
     * Calls action for each line record whose half-open span [b, c) overlaps the range, in list
     * order. The start index comes from findParagraphIndex on the ws9.g value, so the list must be
     * non-empty and sorted by b; the walk ends at the first record whose b reaches the ws9.f
     * value. Example: spans [0,5), [5,5), [5,12), [12,20) with ws9.g 6 and ws9.f 12 start at index
     * 2, invoke action for [5,12), then stop at [12,20).
     */
    public static final void forEachLineInRange(ArrayList<c57> lines, long range, Function1 action) {
        int index = findParagraphIndex(ws9.g(range), lines);
        int lineCount = lines.size();
        for (; index < lineCount; index++) {
            c57 line = lines.get(index);
            // Records are in ascending b order, so once one starts at or past the end value no
            // later record can overlap and the loop stops early.
            if (line.b >= ws9.f(range)) {
                break;
            }
            // Zero-width records, where b equals c, are passed over so action only sees spans that
            // cover at least one position.
            if (line.b == line.c) {
                continue;
            }
            action.invoke(line);
        }
    }

    /**
     * Returns a future built on a shared, lazily created initialization chain. Under holder.a it
     * stores the per-device entry in holder.e and builds the chain only while holder.b is null,
     * keeping it in holder.b so later callers reuse it; the final mapping step is attached outside
     * the lock on every call.
     */
    public static tb1 getMailFlow(Context context) {
        nn0 holder = ml7.b.a;
        de5 initFuture;
        synchronized (holder.a) {
            Object initLock = d62.a;
            // On SDK 34 and later the key comes from i6.f(context); older devices all use key 0
            // and so share one registry entry.
            int deviceId = Build.VERSION.SDK_INT >= 34 ? i6.f(context) : 0;
            LinkedHashMap registry = ia5.a;
            ka5 deviceEntry;
            // The registry is a static map shared by all callers, so it has its own monitor; the
            // lock order here is holder.a first, then the registry.
            synchronized (registry) {
                Integer key = deviceId;
                Object entry = registry.get(key);
                // A missing key gets a fresh ka5 stored under it, so repeated calls with the same
                // key return the same entry object.
                if (entry == null) {
                    entry = new ka5();
                    registry.put(key, entry);
                }
                deviceEntry = (ka5) entry;
            }
            holder.e = deviceEntry;
            initFuture = (s04) holder.b;
            // The check and the build both run under holder.a, so a concurrent caller on the same
            // holder waits and then finds the stored chain instead of building a second one.
            if (initFuture == null) {
                b81 instance = new b81(context, null);
                de5 configFuture = (de5) holder.c;
                // holder.c is used as is when it already is an s04 and wrapped in a new s04
                // otherwise, so the chain below always starts from an s04.
                s04 configChain = configFuture instanceof s04 ? (s04) configFuture : new s04(configFuture);
                ov3 configure = new ov3(instance, (byte) 14);
                // The steps run in sequence: the ov3 configuration step on holder.c's result, then
                // the w43 step with holder, instance and context; each continuation runs on the
                // executor from f03.a().
                tb1 configured = rt4.Z(configChain, new e72(configure, (byte) 27), f03.a());
                w43 initialize = new w43(holder, instance, context, (byte) 11);
                e72 initStep = new e72(initialize, (byte) 28);
                f03 initExecutor = f03.a();
                s04 initChain = rt4.Z(configured, new dr1(initStep, (byte) 27), initExecutor);
                // The chain is stored in holder.b before its listener is attached, while the lock
                // is still held, so any caller that enters the block afterwards sees it.
                holder.b = initChain;
                t44 onDone = new t44(holder, (byte) 12);
                f03 listenerExecutor = f03.a();
                // The t44 listener bound to holder is attached through a u04 and runs on its own
                // f03.a() executor once the chain completes.
                initChain.a(new u04(initChain, onDone, (byte) 0), listenerExecutor);
                // Callers receive rt4.O applied to the chain, while holder.b keeps the chain
                // itself.
                initFuture = rt4.O(initChain);
            }
        }
        // This mapping step is attached on every call and outside the lock, so each caller gets
        // its own derived future over the one shared chain without holding holder.a.
        f27 mapper = new f27((byte) 29);
        yg5 transform = new yg5(mapper);
        f03 resultExecutor = f03.a();
        return rt4.Z(initFuture, new dr1(transform, (byte) 27), resultExecutor);
    }

    /**
     * Returns the final element; lists use one index lookup, other iterables are walked to the
     * end. Example: [3, 7, 9] gives 9 either way.
     */
    public static Object lastOf(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                return list.get(list.size() - 1);
            }
            // An empty list goes to jo7.w() and then returns null.
            jo7.w();
            return null;
        }
        Iterator iterator = iterable.iterator();
        Object last;
        // The do-while calls next() before checking hasNext(), so an empty non-list iterable
        // reaches next() at once, which under the Iterator contract throws NoSuchElementException.
        do {
            last = iterator.next();
        } while (iterator.hasNext());
        return last;
    }

    /**
     * Zero passes; a negative value throws with the name and value in the message, so name offset
     * and value -2 give offset (-2) must be >= 0.
     */
    public static void requireNonNegative(String name, long value) {
        if (value < 0L) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    /**
     * Looks up or creates a view model in the owner's store. A null factory is replaced by the one
     * lm3.L gives for the owner, and the key is the fixed DefaultKey prefix plus the class's
     * simple name, so requests for the same class on the same owner use the same key. The composer
     * argument is passed through by callers but the lookup itself does not read it.
     */
    public static final kha resolveViewModel(sf1 modelClass, rha viewModelStoreOwner, oha factory, wg2 extras, Composer composer) {
        if (factory == null) {
            factory = lm3.L(viewModelStoreOwner);
        }
        qha viewModelStore = viewModelStoreOwner.f();
        ea0 viewModelProvider = new ea0(viewModelStore, factory, extras);
        String simpleName = modelClass.b();
        if (simpleName != null) {
            return viewModelProvider.x(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(simpleName));
        }
        // A class without a simple name cannot form a key; the message goes to x53.l and the
        // method returns null.
        x53.l("Local and anonymous classes can not be ViewModels");
        return null;
    }

    public static void checkRoundingNotNeeded(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /**
     * True only on the thread that owns the main looper, found by comparing thread identity rather
     * than names.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void checkMainThread() {
        uh3.u("Not in application's main thread", isMainThread());
    }

    /**
     * Edits list in place in two passes: it first removes items past end that match predicate,
     * then drops every item in [start, end). The item at index end is neither tested nor dropped.
     * Example: [a,b,c,d,e,f] with start 1, end 3 and only e matching becomes [a,b,c,d,f] after the
     * first pass and [a,d,f] after the second.
     */
    public static void removeMatchingInRange(List list, aj7 predicate, int start, int end) {
        // Remove matching items after end, walking backwards to avoid index shifts
        for (int i = list.size() - 1; i > end; i--) {
            // The tail pass runs first, while indices above end still point at their items;
            // dropping the range first would shift them left by end - start and the wrong items
            // would be tested.
            if (predicate.apply(list.get(i))) {
                list.remove(i);
            }
        }
        // Drop the range [start, end)
        for (int i = end - 1; i >= start; i--) {
            // Removing from end - 1 down to start keeps each lower index valid as items go; start
            // equal to end removes nothing.
            list.remove(i);
        }
    }

    /**
     * Finds the paragraph whose half-open span [b, c) contains i, by binary search over a
     * non-empty list sorted by position. Example: spans [0,10), [10,25), [25,40) with i 30 test
     * index 1 first, where c 25 <= 30 sends the search right, then index 2, which contains 30 and
     * is returned.
     */
    public static final int findParagraphIndex(int i, List<c57> paragraphs) {
        // CollectionsKt.last throws NoSuchElementException on an empty list, so an empty paragraph
        // list fails here before any search.
        int lastEnd = ((c57) CollectionsKt.last(paragraphs)).c;
        if (i > ((c57) CollectionsKt.last(paragraphs)).c) {
            // A position past the last paragraph's end is reported through tp4.a with both values
            // in the message.
            tp4.a("Index " + i + " should be less or equal than last line's end " + lastEnd);
        }
        // The end-of-text position equals the last c and lies outside every half-open span, so it
        // maps to the last paragraph directly; with the spans above, i 40 gives 2.
        if (i == ((c57) CollectionsKt.last(paragraphs)).c) {
            return paragraphs.size() - 1;
        }
        int low = 0;
        int high = paragraphs.size() - 1;
        int index;
        while (true) {
            if (low > high) {
                // A miss encodes the insertion point as -(low + 1), which is negative even for low
                // 0, so it cannot be confused with a found index.
                index = -(low + 1);
                break;
            }
            // The unsigned shift halves the sum correctly even if low + high exceeds the int
            // range, where plain division would give a negative index.
            index = (low + high) >>> 1;
            c57 paragraph = paragraphs.get(index);
            int comparison;
            if (paragraph.b > i) {
                comparison = 1;
            } else if (paragraph.c <= i) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = index + 1;
                continue;
            }
            // The less-than case has already continued, so a comparison of at most zero here can
            // only be equal, meaning the span contains i.
            if (comparison <= 0) {
                break;
            }
            high = index - 1;
        }
        // A negative index means i fell into a gap between spans; that case is reported with the
        // list's contents and the raw negative index is still returned.
        if (index >= 0 && index < paragraphs.size()) {
            return index;
        }
        int size = paragraphs.size();
        String paragraphsText = be5.a(paragraphs, null, new xa6((byte) 15), 31);
        tp4.a(gg9.n("Found paragraph index ", index, " should be in range [0, ", size, ").\nDebug info: index=").append(i)
                .append(", paragraphs=[").append(paragraphsText).append("]").toString());
        return index;
    }

    /**
     * Same search as findParagraphIndex but over the spans [d, e), with no end-of-text case and no
     * range check, so any miss, including an empty list, returns -(insertion point + 1). Example:
     * spans [0,4), [4,9) with i 9 move low to 1, then to 2, and return -3.
     */
    public static final int findSegmentIndex(int i, List<c57> segments) {
        int low = 0;
        int high = segments.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            c57 seg = segments.get(mid);
            int comparison;
            if (seg.d > i) {
                comparison = 1;
            } else if (seg.e <= i) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * Maps a horizontal position to a segment index by searching the half-open float spans [f, g).
     * Positions at or left of 0 clamp to the first segment and positions at or past the last g
     * clamp to the last, so only a gap between segments yields a negative result. Example: spans
     * [0,10), [10,30), [30,50): x 12 gives 1 and x 60 gives 2.
     */
    public static final int findSegmentIndexAtX(ArrayList<c57> segments, float x) {
        // This return comes before the CollectionsKt.last call, so an empty list with x at or
        // below 0 returns 0 instead of failing; a positive x on an empty list reaches last() and
        // throws.
        if (x <= 0.0f) {
            return 0;
        }
        if (x >= ((c57) CollectionsKt.last(segments)).g) {
            return segments.size() - 1;
        }
        int low = 0;
        int high = segments.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            c57 seg = segments.get(mid);
            int comparison;
            if (seg.f > x) {
                comparison = 1;
            } else if (seg.g <= x) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * Gives the extra left shift for an ellipsized left-to-right line that starts left of the
     * layout edge; any other line gets 0. The used width is the distance from the line's left to
     * the ellipsis start plus the measured ellipsis character, and the remaining free width is
     * added to the overflow whole, or halved when the alignment switch map gives 1. Example:
     * lineLeft -20, width 200, ellipsis start 150 past the line's left and an ellipsis 10 wide
     * give 160 used and 40 free, so 20 + 40 = 60, or 20 + 20 = 40 on the halved branch.
     */
    public static final float getEllipsisLeftOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        float ellipsisRightEdge;
        float availableWidth;
        ThreadLocal threadLocal = hs9.a;
        // A line with no ellipsized characters needs no shift.
        if (!(layout.getEllipsisCount(i) > 0)) {
            return 0.0f;
        }
        // Paragraph direction 1 is Layout.DIR_LEFT_TO_RIGHT; only such lines with a negative left
        // edge, meaning text hangs past the left side, are adjusted.
        if (layout.getParagraphDirection(i) != 1 || !(lineLeft < 0.0f)) {
            return 0.0f;
        }
        int lineStart = layout.getLineStart(i);
        // getEllipsisStart is relative to the line start, so the line start is added to get the
        // character offset that getPrimaryHorizontal expects.
        ellipsisRightEdge = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart) - lineLeft;
        availableWidth = paint.measureText("…") + ellipsisRightEdge;
        Layout.Alignment alignment = layout.getParagraphAlignment(i);
        // kn4's map turns the alignment's ordinal into a case number; a null alignment maps to -1
        // and takes the full-width default.
        switch (alignment == null ? -1 : kn4.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()]) {
            case 1:
                return Math.abs(lineLeft) + ((layout.getWidth() - availableWidth) / 2.0f);
            default:
                return Math.abs(lineLeft) + (layout.getWidth() - availableWidth);
        }
    }

    /**
     * Mirror of getEllipsisLeftOffset for right-to-left lines, direction -1, whose right edge
     * passes the layout width. The result is the negative overflow width - lineRight minus the
     * free width, halved when the switch map gives 1. Example: width 200, lineRight 230, ellipsis
     * start at x 100 and an ellipsis 10 wide give 130 + 10 = 140 used and 60 free, so -30 - 60 =
     * -90, or -30 - 30 = -60 on the halved branch.
     */
    public static final float getEllipsisRightOffset(Layout layout, int i, Paint paint) {
        float availableWidth;
        float ellipsisRightEdge;
        ThreadLocal threadLocal = hs9.a;
        if (!(layout.getEllipsisCount(i) > 0)) {
            return 0.0f;
        }
        // A left-to-right line, or one whose right edge fits within the width, yields 0.
        if (!(layout.getParagraphDirection(i) == -1 && ((float) layout.getWidth()) < layout.getLineRight(i))) {
            return 0.0f;
        }
        int lineStart = layout.getLineStart(i);
        float ellipsisStartX = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
        // In right-to-left text the kept characters lie between the ellipsis start and the line's
        // right edge, so their width is measured back from the right.
        ellipsisRightEdge = layout.getLineRight(i) - ellipsisStartX;
        availableWidth = paint.measureText("…") + ellipsisRightEdge;
        Layout.Alignment alignment = layout.getParagraphAlignment(i);
        switch (alignment == null ? -1 : kn4.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()]) {
            case 1:
                return (layout.getWidth() - layout.getLineRight(i)) - (layout.getWidth() - availableWidth) / 2.0f;
            default:
                return (layout.getWidth() - layout.getLineRight(i)) - (layout.getWidth() - availableWidth);
        }
    }

    /**
     * Every padding helper below goes through here, so each side is a v27 built with the same
     * first argument 2 and the given value.
     */
    public static final v27 toDimension(float value) {
        return new v27(2, value);
    }

    /**
     * One v27 instance fills all four x27 slots.
     */
    public static final k34 padAll(k34 k34, float padding) {
        v27 valueOf = toDimension(padding);
        return k34.d(new x27(valueOf, valueOf, valueOf, valueOf));
    }

    /**
     * Fills omitted arguments from the mask i: bit 1 replaces the first value with 0 and bit 2 the
     * second, then delegates to padSymmetric. Example: i 2 keeps f and uses 0 for the second
     * value.
     */
    public static k34 padSymmetric$default(k34 k34, float f, float f2, int i) {
        float f3;
        if ((i & 1) != 0) {
            f3 = 0.0f;
        } else {
            f3 = f;
        }
        return padSymmetric(k34, f3, (i & 2) != 0 ? 0.0f : f2);
    }

    /**
     * The x27 receives horizontal, vertical, horizontal, vertical in that order, so the first and
     * third slots carry the horizontal value and the second and fourth the vertical one.
     */
    public static final k34 padSymmetric(k34 k34, float horizontal, float vertical) {
        x27 rect = new x27(
                toDimension(horizontal),
                toDimension(vertical),
                toDimension(horizontal),
                toDimension(vertical));
        return k34.d(rect);
    }

    /**
     * Mask bits 1, 2 and 8 replace start, top and bottom with 0; bit 4 is not tested because the
     * third x27 slot has no parameter and is always 0. Example: i 9 zeroes start and bottom and
     * keeps top.
     */
    public static k34 padWithDefaults$default(k34 k34, float start, float top, float bottom, int i) {
        float f5;
        float f6;
        float f8;
        if ((i & 1) != 0) {
            f5 = 0.0f;
        } else {
            f5 = start;
        }
        if ((i & 2) != 0) {
            f6 = 0.0f;
        } else {
            f6 = top;
        }
        if ((i & 8) != 0) {
            f8 = 0.0f;
        } else {
            f8 = bottom;
        }
        return k34.d(new x27(toDimension(f5), toDimension(f6), toDimension(0.0f), toDimension(f8)));
    }

    /**
     * Builds the icon the first time and stores it in lockOpenIcon, so later calls return the same
     * ImageVector without rebuilding it. The builder is named Filled.LockOpen with 24 in each of
     * its four size arguments, and the whole outline is one path added with the r59 fill.
     */
    public static final ImageVector getLockOpenIcon() {
        ImageVector it = lockOpenIcon;
        if (it != null) {
            return it;
        }
        yj4 builder = new yj4("Filled.LockOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        r59 fill = new r59(-72057594037927936L);
        // Each chained call appends one outline command in drawing order, so reordering or
        // dropping a call changes the drawn shape.
        f84 path = t31.e(12.0f, 17.0f);
        path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.v(-0.9f, -2.0f, -2.0f, -2.0f);
        path.v(-2.0f, 0.9f, -2.0f, 2.0f);
        path.v(0.9f, 2.0f, 2.0f, 2.0f);
        path.j();
        path.s(18.0f, 8.0f);
        path.p(-1.0f);
        path.q(17.0f, 6.0f);
        path.l(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
        path.u(7.0f, 3.24f, 7.0f, 6.0f);
        path.p(1.9f);
        path.l(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
        path.l(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
        path.y(2.0f);
        path.q(6.0f, 8.0f);
        path.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.y(10.0f);
        path.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.p(12.0f);
        path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.q(20.0f, 10.0f);
        path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        t31.z(path, 18.0f, 20.0f, 6.0f, 20.0f);
        f72.C(path, 6.0f, 10.0f, 12.0f, 10.0f);
        // The finished command list path.b is added to the builder with the fill before
        // builder.b() produces the vector.
        yj4.a(builder, path.b, 0, fill, 14336);
        ImageVector built = builder.b();
        lockOpenIcon = built;
        return built;
    }

    /**
     * True when all four corners share one radius with equal x and y. The first test compares the
     * high and low 32 bits of e as raw float bits and the rest compare whole packed longs, so 0.0
     * and -0.0 count as different. Example: every corner packed from (8, 8) passes; a pair (8, 4)
     * fails the first test.
     */
    public static final boolean hasUniformCornerRadius(l58 l58) {
        long radius = l58.e;
        return (radius >>> 32) == (radius & 4294967295L) && radius == l58.f && radius == l58.g && radius == l58.h;
    }

    /**
     * Unpacks the two float pairs stored as high and low 32 bits, combines matching halves of
     * packed1 and packed2 through yl3.B with fraction f, and packs the results back the same way.
     */
    public static final long lerpPackedSize(float f, long packed1, long packed2) {
        float x = yl3.B(Float.intBitsToFloat((int) (packed1 >> 32)), Float.intBitsToFloat((int) (packed2 >> 32)), f);
        float y = yl3.B(Float.intBitsToFloat((int) (packed1 & 4294967295L)), Float.intBitsToFloat((int) (packed2 & 4294967295L)), f);
        // Masking the low half stops the sign extension of a negative int from overwriting the
        // high 32 bits that hold x.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    /**
     * Builds a square of side 2 * radius around the packed center. Example: center (50, 40) and
     * radius 10 give left 40, top 30, right 60, bottom 50.
     */
    public static final ev7 rectAroundCenter(float radius, long center) {
        int yBits = (int) (center & 4294967295L);
        int xBits = (int) (center >> 32);
        return new ev7(Float.intBitsToFloat(xBits) - radius, Float.intBitsToFloat(yBits) - radius,
                Float.intBitsToFloat(xBits) + radius, Float.intBitsToFloat(yBits) + radius);
    }

    /**
     * Takes offset as the top-left corner and adds the packed size to get the far edges. Example:
     * offset (10, 20) with size (100, 50) gives 10, 20, 110, 70.
     */
    public static final ev7 rectFromOffsetAndSize(long offset, long size) {
        int xBits = (int) (offset >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (offset & 4294967295L);
        float top = Float.intBitsToFloat(yBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(xBits);
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + Float.intBitsToFloat(yBits);
        return new ev7(left, top, right, bottom);
    }

    /**
     * Repacks the radius pair and gives that one value to all four corners of the l58, so
     * hasUniformCornerRadius holds for the result whenever x and y are equal.
     */
    public static final l58 toCornerRadii(float left, float top, float right, float bottom, long cornerRadius) {
        float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (cornerRadius & 4294967295L));
        long radius = (((long) Float.floatToRawIntBits(radiusX)) << 32) | (((long) Float.floatToRawIntBits(radiusY)) & 4294967295L);
        return new l58(left, top, right, bottom, radius, radius, radius, radius);
    }

    // Binary field GF(2^409) arithmetic on 64-bit limbs.
    public static void spreadPolynomial(long[] x, long[] out) {
        // Splits a 409-bit value held in seven 64-bit words into seven 59-bit digits, masked by
        // 2^59 - 1, since 7 x 59 = 413 bits hold it. Each digit takes the top bits of one word and
        // the low bits of the next, the shifts growing by 5 per step; the last digit keeps x5's
        // top 30 bits and all of x6 unmasked. Digits of 59 bits leave room in a long for the 6-bit
        // window products formed in multiplyAccumulate.
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        long x4 = x[4];
        long x5 = x[5];
        long x6 = x[6];
        out[0] = x0 & 0x7ffffffffffffffL;
        out[1] = ((x0 >>> 59) ^ (x1 << 5)) & 0x7ffffffffffffffL;
        out[2] = ((x1 >>> 54) ^ (x2 << 10)) & 0x7ffffffffffffffL;
        out[3] = ((x2 >>> 49) ^ (x3 << 15)) & 0x7ffffffffffffffL;
        out[4] = ((x3 >>> 44) ^ (x4 << 20)) & 0x7ffffffffffffffL;
        out[5] = ((x4 >>> 39) ^ (x5 << 25)) & 0x7ffffffffffffffL;
        out[6] = (x5 >>> 34) ^ (x6 << 30);
    }

    /**
     * Fills the 13-word buffer for squareRepeated from the seven words of x, with wi3.o covering
     * words 0 to 5 and wi3.n the last; casting x[6] to int keeps all of a reduced top word, which
     * holds at most 25 bits.
     */
    public static void foldSquare(long[] x, long[] out) {
        wi3.o(6, x, out);
        out[12] = wi3.n((int) x[6]);
    }

    /**
     * Reduces a 13-word product to seven words with the rule x^409 = x^87 + 1: a bit at position p
     * at or above 409 is moved to both p - 409 and p - 322. Example: word 12 starts at bit 768, so
     * it lands at bit 359, which is word 5 shifted by 39, and at bit 446, which is word 6 bit 62
     * with the rest spilling into word 7 through >>> 2.
     */
    public static void reduceField(long[] xx, long[] out) {
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long x4 = xx[4];
        long x5 = xx[5];
        long x6 = xx[6];
        long x7 = xx[7];
        long x12 = xx[12];
        // Words 12 and 11 are folded first because their copies land in words 7 and 6, which are
        // themselves above the field size and must be folded after them.
        long folded7 = x7 ^ (x12 >>> 2);
        long x11 = xx[11];
        long folded6 = x6 ^ ((x12 >>> 25) ^ (x12 << 62)) ^ (x11 >>> 2);
        long x10 = xx[10];
        long x9 = xx[9];
        long x8 = xx[8];
        // The bits of word 6 from bit 25 up sit at position 409 or higher, so they are folded once
        // more into word 0 and into word 1 at bit 23, which is position 87.
        long carry = folded6 >>> 25;
        out[0] = x0 ^ (folded7 << 39) ^ carry;
        out[1] = x1 ^ (x8 << 39) ^ ((folded7 >>> 25) ^ (folded7 << 62)) ^ (carry << 23);
        out[2] = x2 ^ (x9 << 39) ^ ((x8 >>> 25) ^ (x8 << 62)) ^ (folded7 >>> 2);
        out[3] = x3 ^ (x10 << 39) ^ ((x9 >>> 25) ^ (x9 << 62)) ^ (x8 >>> 2);
        out[4] = x4 ^ (x11 << 39) ^ ((x10 >>> 25) ^ (x10 << 62)) ^ (x9 >>> 2);
        out[5] = x5 ^ (x12 << 39) ^ ((x11 >>> 25) ^ (x11 << 62)) ^ (x10 >>> 2);
        // The 25-bit mask leaves 6 x 64 + 25 = 409 bits, the reduced size.
        out[6] = folded6 & 0x1ffffffL;
    }

    /**
     * Carry-less product of two reduced values into a 14-word out, ending in 13 words. Both inputs
     * are split into 59-bit digits; the seven same-index products u_i v_i go to digit 2i, an XOR
     * cascade spreads those diagonal terms, and 21 cross products (u_i ^ u_j)(v_i ^ v_j) add at
     * digit i + j, so 28 digit multiplies stand in for 49. out must be zero on entry because
     * multiplyAccumulate XORs into it.
     */
    public static void multiplyPolynomials(long[] x, long[] y, long[] out) {
        long[] u = new long[7];
        long[] v = new long[7];
        spreadPolynomial(x, u);
        spreadPolynomial(y, v);
        // c is the eight-entry table scratch for multiplyAccumulate; entry 0 is never written by
        // it, so it stays 0 as the lookups need.
        long[] c = new long[8];
        for (int i = 0; i < 7; i++) {
            multiplyAccumulate(c, u[i], v[i], out, i << 1);
        }
        // Each cross product (u_i ^ u_j)(v_i ^ v_j) also contains u_i v_i and u_j v_j; this
        // cascade pre-adds, at every digit, the diagonal products the later cross products will
        // bring in, so the XORs cancel them and leave only the true cross terms.
        long c0 = out[0];
        long c1 = out[1];
        long t2 = out[2] ^ c0;
        long r1 = out[1] = t2 ^ c1;
        long t3 = c1 ^ out[3];
        long t4 = t2 ^ out[4];
        long r2 = out[2] = t4 ^ t3;
        long t5 = t3 ^ out[5];
        long t6 = t4 ^ out[6];
        long r3 = out[3] = t6 ^ t5;
        long t7 = t5 ^ out[7];
        long t8 = t6 ^ out[8];
        long r4 = out[4] = t8 ^ t7;
        long t9 = t7 ^ out[9];
        long t10 = t8 ^ out[10];
        long r5 = out[5] = t10 ^ t9;
        long t11 = t9 ^ out[11];
        long t12 = t10 ^ out[12];
        long r6 = out[6] = t12 ^ t11;
        long t13 = t12 ^ (t11 ^ out[13]);
        out[7] = c0 ^ t13;
        out[8] = r1 ^ t13;
        out[9] = r2 ^ t13;
        out[10] = r3 ^ t13;
        out[11] = r4 ^ t13;
        out[12] = r5 ^ t13;
        out[13] = r6 ^ t13;
        multiplyAccumulate(c, u[0] ^ u[1], v[0] ^ v[1], out, 1);
        multiplyAccumulate(c, u[0] ^ u[2], v[0] ^ v[2], out, 2);
        multiplyAccumulate(c, u[0] ^ u[3], v[0] ^ v[3], out, 3);
        multiplyAccumulate(c, u[1] ^ u[2], v[1] ^ v[2], out, 3);
        multiplyAccumulate(c, u[0] ^ u[4], v[0] ^ v[4], out, 4);
        multiplyAccumulate(c, u[1] ^ u[3], v[1] ^ v[3], out, 4);
        multiplyAccumulate(c, u[0] ^ u[5], v[0] ^ v[5], out, 5);
        multiplyAccumulate(c, u[1] ^ u[4], v[1] ^ v[4], out, 5);
        multiplyAccumulate(c, u[2] ^ u[3], v[2] ^ v[3], out, 5);
        multiplyAccumulate(c, u[0] ^ u[6], v[0] ^ v[6], out, 6);
        multiplyAccumulate(c, u[1] ^ u[5], v[1] ^ v[5], out, 6);
        multiplyAccumulate(c, u[2] ^ u[4], v[2] ^ v[4], out, 6);
        multiplyAccumulate(c, u[1] ^ u[6], v[1] ^ v[6], out, 7);
        multiplyAccumulate(c, u[2] ^ u[5], v[2] ^ v[5], out, 7);
        multiplyAccumulate(c, u[3] ^ u[4], v[3] ^ v[4], out, 7);
        multiplyAccumulate(c, u[2] ^ u[6], v[2] ^ v[6], out, 8);
        multiplyAccumulate(c, u[3] ^ u[5], v[3] ^ v[5], out, 8);
        multiplyAccumulate(c, u[3] ^ u[6], v[3] ^ v[6], out, 9);
        multiplyAccumulate(c, u[4] ^ u[5], v[4] ^ v[5], out, 9);
        multiplyAccumulate(c, u[4] ^ u[6], v[4] ^ v[6], out, 10);
        multiplyAccumulate(c, u[5] ^ u[6], v[5] ^ v[6], out, 11);
        // Repacks fourteen 59-bit digits into thirteen 64-bit words. Digit k starts at bit 59k, so
        // word k combines digit k shifted right by 5k with the low bits of digit k + 1; from word
        // 11 on, digit 12 sits at bit 4 of word 11 and digit 13, starting at bit 767, splits
        // between bit 63 of word 11 and word 12.
        long z0 = out[0];
        long z1 = out[1];
        long z2 = out[2];
        long z3 = out[3];
        long z4 = out[4];
        long z5 = out[5];
        long z6 = out[6];
        long z7 = out[7];
        long z8 = out[8];
        long z9 = out[9];
        long z10 = out[10];
        long z11 = out[11];
        long z12 = out[12];
        long z13 = out[13];
        out[0] = z0 ^ (z1 << 59);
        out[1] = (z1 >>> 5) ^ (z2 << 54);
        out[2] = (z2 >>> 10) ^ (z3 << 49);
        out[3] = (z3 >>> 15) ^ (z4 << 44);
        out[4] = (z4 >>> 20) ^ (z5 << 39);
        out[5] = (z5 >>> 25) ^ (z6 << 34);
        out[6] = (z6 >>> 30) ^ (z7 << 29);
        out[7] = (z7 >>> 35) ^ (z8 << 24);
        out[8] = (z8 >>> 40) ^ (z9 << 19);
        out[9] = (z9 >>> 45) ^ (z10 << 14);
        out[10] = (z10 >>> 50) ^ (z11 << 9);
        out[11] = (z11 >>> 55) ^ (z12 << 4) ^ (z13 << 63);
        out[12] = z13 >>> 1;
    }

    /**
     * Full field multiply: a fresh 14-word buffer, zeroed by allocation as multiplyPolynomials
     * requires, holds the unreduced product, and reduceField writes the seven-word result; out may
     * be x or y because both are fully read before out is written.
     */
    public static void multiplyReduce(long[] x, long[] y, long[] out) {
        long[] c = new long[14];
        multiplyPolynomials(x, y, c);
        reduceField(c, out);
    }

    /**
     * Squares x and reduces, times times over, leaving the result in z; rounds after the first
     * read z, so z may also be x. times of 0 or less still gives one round because the counter is
     * checked only after the first reduction. Example: times 3 runs fold and reduce three times,
     * returning when the counter reaches 0.
     */
    public static void squareRepeated(int times, long[] x, long[] z) {
        long[] c = new long[13];
        foldSquare(x, c);
        while (true) {
            reduceField(c, z);
            if (--times <= 0) {
                return;
            }
            foldSquare(z, c);
        }
    }

    /**
     * XORs the carry-less product of x and the 59-bit y into out[offset] and out[offset + 1] as
     * two 59-bit digits. table[k] holds y times k for k from 0 to 7, so each 6-bit window of x
     * costs two lookups, and x is read in windows at bits 54 down to 0, ten windows covering its
     * 59 bits.
     */
    public static void multiplyAccumulate(long[] table, long x, long y, long[] out, int offset) {
        table[1] = y;
        // The table is rebuilt from y on every call, from y, 2y and 4y by shifts and XORs; entry 0
        // keeps the zero from its allocation.
        long tripleY = table[3] = (table[2] = y << 1) ^ y;
        table[5] = (table[4] = y << 2) ^ y;
        table[7] = (table[6] = tripleY << 1) ^ y;
        int lowBits = (int) x;
        // The window at bit 0 goes straight into lo with no shift, so the loop starts at bit 54
        // and stops before reaching 0.
        long lo = table[lowBits & 7] ^ (table[(lowBits >>> 3) & 7] << 3);
        long hi = 0L;
        int k = 54;
        do {
            int bits = (int) (x >>> k);
            long product = table[bits & 7] ^ (table[(bits >>> 3) & 7] << 3);
            lo ^= product << k;
            // Java masks long shift counts to six bits, so >>> -k shifts by 64 - k and collects
            // the bits that << k pushed out of lo.
            hi ^= product >>> -k;
            k -= 6;
        } while (k > 0);
        // The low 59 bits stay in this digit; bits 59 and up of lo, with hi shifted by 5 to line
        // up, go to the next digit.
        out[offset] ^= 0x7ffffffffffffffL & lo;
        out[offset + 1] ^= (lo >>> 59) ^ (hi << 5);
    }

    /**
     * Returns the navigator name from the sn6 annotation on clazz, caching it per class in the
     * static un6.b map. A missing or empty value is reported through ru0.f and null is returned
     * without caching, so each later call for that class repeats the annotation lookup.
     */
    public static String getNavigatorName(Class clazz) {
        LinkedHashMap navigatorNames = un6.b;
        String name = (String) navigatorNames.get(clazz);
        if (name == null) {
            sn6 annotation = (sn6) clazz.getAnnotation(sn6.class);
            if (annotation != null) {
                name = annotation.value();
            } else {
                name = null;
            }
            if (name == null || name.length() <= 0) {
                ru0.f("No @Navigator.Name annotation found for ".concat(clazz.getSimpleName()));
                return null;
            }
            navigatorNames.put(clazz, name);
        }
        return name;
    }

    /**
     * Same build-once pattern as getLockOpenIcon, cached in pdfIcon under the name
     * Outlined.PictureAsPdf; the outline is several groups of commands in drawing order, each
     * group ended by path.j().
     */
    public static final ImageVector getPictureAsPdfIcon() {
        ImageVector cached = pdfIcon;
        if (cached != null) {
            return cached;
        }
        yj4 builder = new yj4("Outlined.PictureAsPdf", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        r59 fill = new r59(-72057594037927936L);
        f84 path = b16.g(20.0f, 2.0f, 8.0f, 2.0f);
        path.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.y(12.0f);
        path.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.p(12.0f);
        path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.q(22.0f, 4.0f);
        path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        t31.z(path, 20.0f, 16.0f, 8.0f, 16.0f);
        f72.C(path, 8.0f, 4.0f, 12.0f, 12.0f);
        path.s(4.0f, 6.0f);
        path.q(2.0f, 6.0f);
        path.y(14.0f);
        path.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.p(14.0f);
        path.y(-2.0f);
        path.q(4.0f, 20.0f);
        f72.v(path, 4.0f, 6.0f, 16.0f, 12.0f);
        path.q(16.0f, 9.0f);
        path.l(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.p(-2.0f);
        path.y(5.0f);
        path.p(2.0f);
        path.l(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.j();
        path.s(14.0f, 9.0f);
        path.p(1.0f);
        path.y(3.0f);
        path.p(-1.0f);
        path.q(14.0f, 9.0f);
        path.j();
        f72.A(path, 18.0f, 11.0f, 1.0f, -1.0f);
        path.p(-1.0f);
        path.q(18.0f, 9.0f);
        path.p(1.0f);
        path.q(19.0f, 8.0f);
        path.p(-2.0f);
        path.y(5.0f);
        path.p(1.0f);
        path.j();
        path.s(10.0f, 11.0f);
        path.p(1.0f);
        path.l(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.q(12.0f, 9.0f);
        path.l(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.q(9.0f, 8.0f);
        path.y(5.0f);
        path.p(1.0f);
        path.y(-2.0f);
        path.j();
        path.s(10.0f, 9.0f);
        path.p(1.0f);
        path.y(1.0f);
        path.p(-1.0f);
        path.q(10.0f, 9.0f);
        path.j();
        // All groups share one path object, so they are added to the builder together with a
        // single fill.
        yj4.a(builder, path.b, 0, fill, 14336);
        ImageVector built = builder.b();
        pdfIcon = built;
        return built;
    }

    /**
     * Tests presence only: an attribute in the Android resource namespace whose value is empty
     * still returns true.
     */
    public static boolean hasAndroidAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    /**
     * Wraps source in an st7 with null where toStateFlowIn passes the Job it launches.
     */
    public static final st7 wrapAsState(lj6 source) {
        return new st7(source, null);
    }

    /**
     * Counterpart of wrapAsState for an ij6 source, again with null as the second argument.
     */
    public static final qt7 wrapAsFlow(ij6 source) {
        return new qt7(source, null);
    }

    /**
     * Identity is checked first; otherwise any Map with an equal entry set counts as equal
     * whatever its class, and a non-map gives false.
     */
    public static boolean mapEquals(Map map, Object other) {
        if (map == other) {
            return true;
        }
        if (other instanceof Map) {
            Map otherMap = (Map) other;
            return map.entrySet().equals(otherMap.entrySet());
        }
        return false;
    }

    /**
     * Runs the runnable at once on the calling thread when that is already the main thread;
     * otherwise it is queued on a new Handler for the main looper. Handler.post returns false when
     * the looper is exiting, and that result goes to uh3.u with the message.
     */
    public static void postToMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        uh3.u("Unable to post to main thread", handler.post(runnable));
    }

    /**
     * Adds up dimension resources in dp: getDimension returns pixels for the current density, so
     * dividing by density undoes the scaling. Example: resources of 16dp and 8dp at density 2.0
     * give 32 / 2 + 16 / 2 = 24. An empty list gives 0, and every element must be a Number holding
     * a resource id.
     */
    public static final float sumDimensionsInDp(List dimensionIds, Resources resources) {
        Iterator iterator = dimensionIds.iterator();
        float total = 0.0F;
        while (iterator.hasNext()) {
            total += resources.getDimension(((Number) iterator.next()).intValue()) / resources.getDisplayMetrics().density;
        }
        return total;
    }

    /**
     * Shows one assignment row in a clickable list item: the record, a due time formatted from
     * epoch seconds, and a status badge. In the dirty bits 4 marks row as changed and 2 as
     * unchanged, then 32 or 16 do the same for onClick; the body may be skipped only when both
     * report unchanged and bit 0 is clear.
     */
    public static final void AssignmentRow(r46 row, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(459108087);
        int dirty;
        if ((changed & 6) == 0) {
            // When changed already has bits in 6 the caller's report is used without a check;
            // otherwise bit 8 chooses changedInstance over changed for row.
            dirty = (((changed & 8) == 0 ? composer.changed(row) : composer.changedInstance(row)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            q46 record = row.a;
            long dueSeconds = record.a();
            Number due = dueSeconds;
            a57 statusBadge = null;
            // A due value of zero or less means no due date, so no text is formatted.
            if (dueSeconds <= 0L) {
                due = null;
            }
            String dueText;
            if (due != null) {
                long dueValue = due.longValue();
                // Locale.ROOT and the ez.a time zone keep the text independent of the device's
                // locale; seconds are multiplied by 1000 because Date takes milliseconds.
                DateFormat format = new SimpleDateFormat("M/d HH:mm", Locale.ROOT);
                format.setTimeZone(ez.a);
                dueText = format.format(new Date(dueValue * 1000L));
            } else {
                dueText = null;
            }
            AssignmentStatus status = row.b;
            // A null status leaves statusBadge null; the replace group still opens here and closes
            // after the switch, so both branches leave the same group structure.
            if (status == null) {
                composer.startReplaceGroup(2113500243);
            } else {
                composer.startReplaceGroup(2113500244);
                switch (status) {
                    case SUBMITTED: {
                        composer.startReplaceGroup(-1163308130);
                        String label = StringResources_androidKt.stringResource(R.string.assignment_status_submitted, composer, 0);
                        // Each status gets its own string resource and mv1 color value, used
                        // exactly as given.
                        mv1 color = new mv1(-57201710182957056L);
                        statusBadge = new a57(label, color);
                        composer.endReplaceGroup();
                        break;
                    }
                    case SUBMITTED_LATE: {
                        composer.startReplaceGroup(-1163304509);
                        String label = StringResources_androidKt.stringResource(R.string.assignment_status_submitted_late, composer, 0);
                        mv1 color = new mv1(-117647744172032L);
                        statusBadge = new a57(label, color);
                        composer.endReplaceGroup();
                        break;
                    }
                    // Both overdue statuses share one label and color.
                    case OVERDUE_ACCEPTABLE:
                    case OVERDUE_REJECTED: {
                        composer.startReplaceGroup(-1163299236);
                        String label = StringResources_androidKt.stringResource(R.string.assignment_status_overdue, composer, 0);
                        mv1 color = new mv1(-216397632241664L);
                        statusBadge = new a57(label, color);
                        composer.endReplaceGroup();
                        break;
                    }
                    // A pending status gets a badge with an empty label and a fully transparent
                    // color from zda.e with zeros, not a null badge; its group is closed before
                    // the badge is built since no composer calls follow.
                    case PENDING: {
                        composer.startReplaceGroup(-1163295956);
                        composer.endReplaceGroup();
                        long transparent = zda.e(0.0F, 0.0F, 0.0F, 0.0F, mw1.u);
                        mv1 color = new mv1(transparent);
                        statusBadge = new a57("", color);
                        break;
                    }
                    default:
                        // gg9.o builds the exception thrown for a status outside the handled
                        // cases.
                        throw gg9.o(-1163309346, composer, false);
                }
            }
            composer.endReplaceGroup();
            r38 role = new r38(0);
            // The whole row is clickable through rh0.m with role r38(0) and onClick.
            Modifier clickableModifier = rh0.m(Modifier.Companion, false, null, role, onClick, 11);
            fd5 itemColors = uh3.v(((ThemeValues) composer.consume(cv5.a)).colorScheme.surface, composer);
            // Two remembered lambdas render the row, one from the record and one from the badge
            // and due text; bv9.a also gets the clickable modifier and colors derived from the
            // theme's surface color.
            bv9.a(ComposableLambdaKt.rememberComposableLambda(-284962603, true, new iz2(record, (byte) 24), composer, 6), clickableModifier, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-814257583, true, new b56(statusBadge, dueText, (byte) 1), composer, 6), itemColors, composer, 24582, 12);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope calls this function again with the same row, callback and changed bits
        // when the composer needs to redo it.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gs(row, onClick, changed, (byte) 20));
        }
    }

    /**
     * Progress is secondsLeft over 30 after RangesKt.coerceIn with bounds 0 and 30, so 15 gives 0.5. v50.X
     * gets 1000 while seconds remain and 0 at zero.
     */
    public static final void QrCountdownIndicator(int secondsLeft, int changed, Composer composer) {
        // Only secondsLeft is tracked, so the body may be skipped when it reports unchanged and
        // bit 0 is clear.
        composer.startRestartGroup(50401220);
        int dirty = (composer.changed(secondsLeft) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            kq progress = lq.b(RangesKt.coerceIn(secondsLeft, 0, 30) / 30.0F, v50.X(secondsLeft > 0 ? 1000 : 0, 0, m83.c, 2),
                    "library_qr_countdown_progress", composer, 3072, 20);
            ProvidableCompositionLocal theme = cv5.a;
            long trackColor = mv1.b(0.15F, ((ThemeValues) composer.consume(theme)).colorScheme.onSurface);
            long progressColor = ((ThemeValues) composer.consume(theme)).colorScheme.primary;
            ql0 alignment = Alignment.Companion.getCenterVertically();
            // The ring and the label sit in a row whose measure policy RowPolicies.row builds from
            // a w40 arrangement and vertical centering.
            b68 rowPolicy = RowPolicies.row(new w40(8.0F, true, new x53((byte) 15)), alignment, composer, 54);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier baseModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            ComposeUiNode.Companion.getClass();
            // While inserting, the composer creates a new layout node; otherwise it reuses the
            // existing one. In both cases the measure policy, composition locals, key hash and
            // modifier are set before the children, and endNode closes the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyValue = compositeKey;
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyValue);
            dg3.T(composer);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Modifier ringModifier = m19.j(baseModifier, 18.0F);
            // The draw callback is rebuilt only when the track color, progress color or progress
            // value changes; otherwise the remembered o85 is reused.
            boolean drawChanged = composer.changed(trackColor) | composer.changed(progressColor) | composer.changed(progress);
            Object drawSlot = composer.rememberedValue();
            if (drawChanged || drawSlot == Composer.Companion.getEmpty()) {
                o85 draw = new o85(trackColor, progressColor, progress);
                composer.updateRememberedValue(draw);
                drawSlot = draw;
            }
            pj.b(6, (Function1) drawSlot, composer, ringModifier);
            // The label formats secondsLeft into the refresh string resource.
            String label = StringResources_androidKt.stringResource(R.string.library_qr_refresh_in_seconds, new Object[]{secondsLeft}, composer, 0);
            TextStyle textStyle = ((ThemeValues) composer.consume(theme)).typography.labelSmall;
            bs9.b(label, null, mv1.b(0.6F, ((ThemeValues) composer.consume(theme)).colorScheme.onSurface), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rv(secondsLeft, changed, (byte) 5));
        }
    }

    /**
     * Puts the QR content in a full-width card shaped by q58.b(20.0F) with the theme's surface
     * color. All four inputs go to the n85 content lambda, and the mask 0x493 against 1170 lets
     * the body be skipped only when all four report unchanged.
     */
    public static final void LibraryQrCard(Bitmap bitmap, String code, int secondsLeft, boolean refreshing, Composer composer, int changed) {
        composer.startRestartGroup(64687719);
        int dirty = changed | (composer.changedInstance(bitmap) ? 4 : 2) | (composer.changed(code) ? 32 : 16) | (composer.changed(secondsLeft) ? 256 : 128)
                | (composer.changed(refreshing) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            rr7.e(fx2.O(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 0.0F, 2), q58.b(20.0F), fv3.l(((ThemeValues) composer.consume(cv5.a)).colorScheme.surface, 0L, composer, 14),
                    null, ComposableLambdaKt.rememberComposableLambda(1117310133, true, new n85(secondsLeft, refreshing, code, bitmap), composer, 6), composer, 196614, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new hb(bitmap, code, secondsLeft, refreshing, changed));
        }
    }

    /**
     * Renders the sign-in card: text, loading flag and callbacks go to the wb4 content lambda with
     * the focus manager, a focus requester and a password-visibility flag. The requester and the
     * flag are created once and remembered, so they survive recompositions, and the flag starts
     * false.
     */
    public static final void SignInForm(String username, String password, boolean loading, Function1 onUsernameChange, Function1 onPasswordChange,
            Function0 onSubmit, Composer composer, int changed) {
        composer.startRestartGroup(-1442772574);
        int dirty = changed | (composer.changed(username) ? 4 : 2) | (composer.changed(password) ? 32 : 16) | (composer.changed(loading) ? 256 : 128)
                | (composer.changedInstance(onUsernameChange) ? 2048 : 1024) | (composer.changedInstance(onPasswordChange) ? 16384 : 8192)
                | (composer.changedInstance(onSubmit) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            fu3 focusManager = (fu3) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            Object requesterSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (requesterSlot == emptySlot) {
                requesterSlot = new pu3();
                composer.updateRememberedValue(requesterSlot);
            }
            pu3 focusRequester = (pu3) requesterSlot;
            Object visibilitySlot = composer.rememberedValue();
            if (visibilitySlot == emptySlot) {
                visibilitySlot = dg3.Q(Boolean.FALSE);
                composer.updateRememberedValue(visibilitySlot);
            }
            MutableState passwordVisibleState = (MutableState) visibilitySlot;
            vm3.w(0, composer, (Boolean) passwordVisibleState.getValue());
            rr7.e(fx2.O(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 0.0F, 2), null, fv3.l(((ThemeValues) composer.consume(cv5.a)).colorScheme.surface, 0L, composer, 14), null,
                    ComposableLambdaKt.rememberComposableLambda(-509854224, true, new wb4(loading, username, onUsernameChange, focusManager, focusRequester, password, onSubmit,
                            onPasswordChange, passwordVisibleState), composer, 6), composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new dp4(username, password, loading, onUsernameChange, onPasswordChange, onSubmit, changed));
        }
    }

    /**
     * Shows a course's assignments. It resolves the view model unless one is given, reads course
     * and session as State, remembers an assignments flow keyed on them, and turns records into
     * rows keyed on the records and a clock tick. It then passes the label, link and rows to
     * dg3.g. The view-model slot is always marked with 0x80 instead of being checked, so skipping
     * depends on the first two parameters.
     */
    public static final void AssignmentsSection(Function0 onAssignmentClick, g00 filterState, y86 courseDetailViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1579897546);
        int dirty = changed | (composer.changedInstance(onAssignmentClick) ? 4 : 2) | (composer.changedInstance(filterState) ? 32 : 16) | 0x80;
        y86 viewModel;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            int resolvedDirty;
            // Bit 1 of changed with valid defaults means the caller's view model stands; otherwise
            // the default one is resolved from LocalViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = dirty & ~0x380;
                viewModel = courseDetailViewModel;
            } else {
                rha owner = (rha) composer.consume(qh5.a);
                // Without an owner the message goes to x53.n and the function returns at once.
                if (owner == null) {
                    x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                oha factory = di3.A(lm3.L(owner), composer);
                wg2 extras = lm3.K(owner);
                viewModel = (y86) resolveViewModel(rw7.a(y86.class), owner, factory, extras, composer);
                // Clearing 0x380 drops the view-model slot from the bits before they are reused
                // for the callback flags.
                resolvedDirty = dirty & ~0x380;
            }
            composer.endDefaults();
            State courseState = androidx.glance.appwidget.protobuf.o.t(viewModel.Z, composer, 0);
            // Shifting by 3 moves onAssignmentClick's bits from the first slot to the second, the
            // position te6.f and dg3.g take them in.
            int callbackFlags = resolvedDirty << 3 & 0x70;
            te6.f(viewModel, onAssignmentClick, composer, 8 | callbackFlags);
            State sessionState = androidx.glance.appwidget.protobuf.o.t(viewModel.M0, composer, 0);
            x86 course = (x86) courseState.getValue();
            n36 session = (n36) sessionState.getValue();
            Integer courseId = course != null ? Integer.valueOf(course.a) : null;
            // The flow is rebuilt only when the session or the course id changes, so its
            // collection is not restarted on unrelated recompositions.
            boolean flowChanged = composer.changed(session) | composer.changed(courseId);
            Object flowSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (flowChanged || flowSlot == emptySlot) {
                cs3 assignmentsFlow;
                resolved: {
                    if (course != null) {
                        n36 currentSession = (n36) sessionState.getValue();
                        if (currentSession != null) {
                            int id = course.a;
                            st7 firstSource = currentSession.g;
                            st7 secondSource = currentSession.h;
                            // The flow combines the session's g and h sources with an e36 selector
                            // built from this course id.
                            e36 selector = new e36(id, null);
                            assignmentsFlow = vi0.y(new ft3(firstSource, secondSource, selector, (byte) 0));
                        } else {
                            assignmentsFlow = null;
                        }
                        if (assignmentsFlow != null) {
                            // A built flow leaves the labeled block and skips the fallback
                            // assignment below it.
                            break resolved;
                        }
                    }
                    // Without a course or a session, the section reads a fallback flow built on
                    // CollectionsKt.emptyList().
                    assignmentsFlow = new im2(CollectionsKt.emptyList(), (byte) 1);
                }
                flowSlot = assignmentsFlow;
                composer.updateRememberedValue(flowSlot);
            }
            // recordsState collects the remembered flow, and clockState from wn2.N supplies the
            // tick that drives row rebuilding.
            State recordsState = androidx.glance.appwidget.protobuf.o.r((cs3) flowSlot, composer);
            State clockState = wn2.N(composer);
            List records = (List) recordsState.getValue();
            long tick = ((Number) clockState.getValue()).longValue();
            // Rows are rebuilt when the record list or the tick changes; the tick only triggers
            // the rebuild, and the time used comes from AppClock.
            boolean rowsChanged = composer.changed(records) | composer.changed(tick);
            Object rowsSlot = composer.rememberedValue();
            if (rowsChanged || rowsSlot == emptySlot) {
                List currentRecords = (List) recordsState.getValue();
                long nowMillis = AppClock.INSTANCE.nowMillis();
                // AssignmentOrder.partitioned orders the records against the current time using
                // the two hu5 helpers.
                Iterable ordered = AssignmentOrder.INSTANCE.partitioned(currentRecords, new hu5((byte) 9), new hu5((byte) 10),
                        new Date(nowMillis));
                ArrayList builtRows = new ArrayList<>(gv1.C(ordered, 10));
                for (q46 record : (Iterable<q46>) ordered) {
                    Assignment assignment = record.b;
                    AssignmentStatus status;
                    // A record with no assignment gets a null status, the same as a pending one,
                    // so AssignmentRow shows no badge for either.
                    if (assignment != null) {
                        AssignmentStatus computed = AssignmentStatusKt.status(assignment, new Date(nowMillis));
                        switch (computed) {
                            case SUBMITTED:
                                status = AssignmentStatus.SUBMITTED;
                                break;
                            case SUBMITTED_LATE:
                                status = AssignmentStatus.SUBMITTED_LATE;
                                break;
                            case OVERDUE_ACCEPTABLE:
                            // OVERDUE_REJECTED is folded into OVERDUE_ACCEPTABLE, which
                            // AssignmentRow renders with the same label and color.
                            case OVERDUE_REJECTED:
                                status = AssignmentStatus.OVERDUE_ACCEPTABLE;
                                break;
                            case PENDING:
                                status = null;
                                break;
                            default:
                                // An unmatched status goes to tg3.i() and the function returns.
                                tg3.i();
                                return;
                        }
                    } else {
                        status = null;
                    }
                    builtRows.add(new r46(record, status));
                }
                composer.updateRememberedValue(builtRows);
                rowsSlot = builtRows;
            }
            List rows = (List) rowsSlot;
            // The link comes from b16.j with the course id and the assignment index path and is
            // null without a course; the course, rows and filter state go to the ls content
            // lambda.
            dg3.g(StringResources_androidKt.stringResource(R.string.course_detail_assignments_label, composer, 0), onAssignmentClick,
                    course != null ? b16.j(course.a, "/mod/assign/index.php?id=") : null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-301267080, true, new ls(course, rows, filterState, (byte) 3), composer, 6), composer, callbackFlags | 0x30000, 24);
        } else {
            composer.skipToGroupEnd();
            viewModel = courseDetailViewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new w36(onAssignmentClick, filterState, viewModel, changed, (byte) 1));
        }
    }

    /**
     * Finds where alignmentLine sits for node, or Integer.MIN_VALUE if it has none. A value
     * already in node's line map is returned directly; otherwise the child's position for the line
     * plus the child's offset is used. Example: a child line at 12 with H0 packing high half 5 and
     * low half 30 gives 42 for an hd4 line and 17 for any other.
     */
    public static final int calculateAlignmentLine(fj5 node, uf alignmentLine) {
        fj5 child = node.x0();
        if (child == null) {
            // A null child is reported through sp4.b with the node in the message.
            sp4.b("Child of " + node + " cannot be null when calculating alignment line");
        }
        if (node.C0().d().containsKey(alignmentLine)) {
            Integer position = (Integer) node.C0().d().get(alignmentLine);
            // A key mapped to null falls through to Integer.MIN_VALUE.
            if (position != null) {
                return position;
            }
        } else {
            int linePos = child.Y(alignmentLine);
            // Integer.MIN_VALUE from the child means the line is absent, so no offset is added and
            // that value is returned.
            if (linePos != Integer.MIN_VALUE) {
                boolean savedChildFlag = child.R0;
                boolean savedPlacingFlag = node.S0;
                // Both flags are set only around node.P0() and then put back to their earlier
                // values, so the call sees them set without the change outlasting it.
                child.R0 = true;
                node.S0 = true;
                node.P0();
                child.R0 = savedChildFlag;
                node.S0 = savedPlacingFlag;
                // For an hd4 line the low 32 bits of H0() are added, otherwise the high 32 bits;
                // the int cast keeps a negative offset negative.
                return linePos + (int) (alignmentLine instanceof hd4 ? child.H0() & 4294967295L : child.H0() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Chooses buffer capacity, overflow policy, context and upstream for sharing a flow. The
     * default capacity is max(1, dc1.b) - 1, so if dc1.b is 64 it is 63, and 1 or less gives 0. A
     * gc1 with a non-null upstream keeps its own overflow policy and context; any other flow gets
     * SUSPEND, bc3.p and itself as upstream.
     */
    public static final wp2 resolveChannel(cs3 flow) {
        ec1.i.getClass();
        int defaultCapacity = dc1.b;
        int capacity = (1 >= defaultCapacity ? 1 : defaultCapacity) - 1;
        boolean isChannelFlow = flow instanceof gc1;
        wu0 suspend = wu0.SUSPEND;
        if (isChannelFlow) {
            gc1 channelFlow = (gc1) flow;
            wu0 onBufferOverflow = channelFlow.X;
            cs3 upstream = channelFlow.h();
            if (upstream != null) {
                int requested = channelFlow.q;
                // Requests other than -3, -2 and 0 are used directly. Otherwise 0 is chosen when
                // the policy is not SUSPEND or the request was 0, and the default stays only for
                // SUSPEND with -3 or -2. Example: 10 gives 10, and 0 gives 0.
                if (requested != -3 && requested != -2 && requested != 0) {
                    capacity = requested;
                } else if (onBufferOverflow != suspend || requested == 0) {
                    capacity = 0;
                }
                j72 context = channelFlow.p;
                return new wp2(capacity, onBufferOverflow, context, upstream);
            }
        }
        bc3 emptyContext = bc3.p;
        return new wp2(capacity, suspend, emptyContext, flow);
    }

    /**
     * Collects source into a new state that starts at initialValue, launched in scope with the
     * context resolveChannel chose. The qu body receives started, the upstream, the state and the
     * initial value, and the returned st7 pairs the state with the launched Job.
     */
    public static final st7 toStateFlowIn(cs3 source, CoroutineScope scope, fy8 started, Object initialValue) {
        wp2 channel = resolveChannel(source);
        StateFlow state = i99.a(initialValue);
        j72 coroutineContext = (j72) channel.e;
        cs3 upstream = (cs3) channel.c;
        // The start mode is DEFAULT when started equals ey8.a and UNDISPATCHED for any other
        // value.
        Job job = BuildersKt.launch(scope, coroutineContext, started.equals(ey8.a) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED,
                new qu(started, upstream, state, initialValue, null));
        return new st7(state, job);
    }

    public static final void copyInto(j53 source, h54 target) {
        target.c(source.u0().x(), (h54) source.u0().X);
    }

    /**
     * Builds the account part of settings. It collects seven sign-in flags from the two view
     * models as State, keeps an expanded flag, and passes the ng5 effect to pj.g together with the
     * setting value read from courseSyncViewModel.q.O. Everything then goes to SettingsSection
     * under vv8.ACCOUNT through the vy0 content lambda.
     */
    public static final void AccountSection(lw8 courseSyncViewModel, al5 eUserViewModel, AccountSignInSheets pendingSignOut, Composer composer, int changed) {
        composer.startRestartGroup(50836881);
        int dirty = changed | (composer.changedInstance(courseSyncViewModel) ? 4 : 2) | (composer.changedInstance(eUserViewModel) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MutableState landeviaSignedIn = androidx.glance.appwidget.protobuf.o.t(courseSyncViewModel.w1, composer, 0);
            MutableState landeviaSigningIn = androidx.glance.appwidget.protobuf.o.t(courseSyncViewModel.q1, composer, 0);
            MutableState librarySignedIn = androidx.glance.appwidget.protobuf.o.t(courseSyncViewModel.x1, composer, 0);
            MutableState librarySigningIn = androidx.glance.appwidget.protobuf.o.t(courseSyncViewModel.t1, composer, 0);
            MutableState mailSignedIn = androidx.glance.appwidget.protobuf.o.t(eUserViewModel.J0, composer, 0);
            MutableState mailConfigured = androidx.glance.appwidget.protobuf.o.t(eUserViewModel.K0, composer, 0);
            MutableState mailSigningIn = androidx.glance.appwidget.protobuf.o.t(eUserViewModel.M0, composer, 0);
            Object flagSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // The expanded flag is created once, starts false and persists across recompositions;
            // the effect and the content lambda share this one state object.
            if (flagSlot == emptySlot) {
                flagSlot = dg3.Q(Boolean.FALSE);
                composer.updateRememberedValue(flagSlot);
            }
            MutableState expandedState = (MutableState) flagSlot;
            Boolean settingValue = (Boolean) courseSyncViewModel.q.O.getValue();
            // The effect is recreated when the view model instance changes, so it captures the
            // current instance rather than an earlier one.
            boolean viewModelChanged = (dirty & 0xe) == 4 || composer.changedInstance(courseSyncViewModel);
            Object effectSlot = composer.rememberedValue();
            if (viewModelChanged || effectSlot == emptySlot) {
                effectSlot = new ng5(courseSyncViewModel, expandedState, null, (byte) 25);
                composer.updateRememberedValue(effectSlot);
            }
            pj.g((Function2) effectSlot, composer, settingValue);
            ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(-1985351573, true, new vy0(courseSyncViewModel, pendingSignOut, eUserViewModel, landeviaSignedIn,
                    landeviaSigningIn, expandedState, librarySignedIn, librarySigningIn, mailSignedIn, mailConfigured, mailSigningIn), composer, 6);
            SettingsSection(vv8.ACCOUNT, content, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new pe6((byte) 22, changed, courseSyncViewModel, eUserViewModel, pendingSignOut));
        }
    }

    /**
     * Runs sign-in side effects and shows the sign-in sheets and sign-out dialog that
     * pendingSignOut and the view models call for. Three effects react to sign-in state: one for
     * each account flag of courseSyncViewModel and one for the mail pair. Each is rebuilt when its
     * state object or pendingSignOut changes.
     */
    public static final void AccountDetailsSection(lw8 courseSyncViewModel, al5 eUserViewModel, AccountSignInSheets pendingSignOut,
            String signInStatusMessage, Composer composer, int changed) {
        composer.startRestartGroup(392398943);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(courseSyncViewModel) : composer.changedInstance(courseSyncViewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(eUserViewModel) : composer.changedInstance(eUserViewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(pendingSignOut) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(signInStatusMessage) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            MutableState landeviaSignedIn = androidx.glance.appwidget.protobuf.o.t(courseSyncViewModel.w1, composer, 0);
            MutableState librarySignedIn = androidx.glance.appwidget.protobuf.o.t(courseSyncViewModel.x1, composer, 0);
            State mailSignedIn = androidx.glance.appwidget.protobuf.o.t(eUserViewModel.J0, composer, 0);
            State mailConfigured = androidx.glance.appwidget.protobuf.o.t(eUserViewModel.K0, composer, 0);
            Boolean landeviaValue = (Boolean) landeviaSignedIn.getValue();
            boolean landeviaChanged = composer.changed(landeviaSignedIn);
            // dialogsDirty equal to 256 means pendingSignOut reported changed, which forces every
            // callback capturing it to be rebuilt.
            int dialogsDirty = dirty & 0x380;
            boolean landeviaEffectChanged = landeviaChanged | dialogsDirty == 256;
            Object landeviaEffect = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (landeviaEffectChanged || landeviaEffect == emptySlot) {
                landeviaEffect = new gu8(pendingSignOut, landeviaSignedIn, null, (byte) 0);
                composer.updateRememberedValue(landeviaEffect);
            }
            pj.g((Function2) landeviaEffect, composer, landeviaValue);
            Boolean libraryValue = (Boolean) librarySignedIn.getValue();
            boolean libraryEffectChanged = composer.changed(librarySignedIn) | dialogsDirty == 256;
            Object libraryEffect = composer.rememberedValue();
            if (libraryEffectChanged || libraryEffect == emptySlot) {
                libraryEffect = new gu8(pendingSignOut, librarySignedIn, null, (byte) 1);
                composer.updateRememberedValue(libraryEffect);
            }
            pj.g((Function2) libraryEffect, composer, libraryValue);
            Boolean mailSignedInValue = (Boolean) mailSignedIn.getValue();
            Boolean mailConfiguredValue = (Boolean) mailConfigured.getValue();
            boolean mailEffectChanged = composer.changed(mailSignedIn) | composer.changed(mailConfigured) | dialogsDirty == 256;
            Object mailEffect = composer.rememberedValue();
            if (mailEffectChanged || mailEffect == emptySlot) {
                mailEffect = new a8(pendingSignOut, mailSignedIn, mailConfigured, null, (byte) 23);
                composer.updateRememberedValue(mailEffect);
            }
            // The mail effect is keyed on both current mail values, so a change in either restarts
            // it.
            EffectsKt.LaunchedEffect(mailSignedInValue, mailConfiguredValue, (Function2) mailEffect, composer, 0);
            // Each sheet sits in a replace group whose key differs between shown and hidden, so
            // opening or closing one sheet does not disturb the slots of the others.
            if ((Boolean) pendingSignOut.a.getValue()) {
                composer.startReplaceGroup(-861713742);
                boolean dialogsChanged = dialogsDirty == 256;
                Object onDismiss = composer.rememberedValue();
                if (dialogsChanged || onDismiss == emptySlot) {
                    onDismiss = new du8(pendingSignOut, (byte) 0);
                    composer.updateRememberedValue(onDismiss);
                }
                // dirty & 0xe | 8 forwards courseSyncViewModel's bits and sets bit 8 so the callee
                // compares it by instance.
                LandeviaAccountSection(dirty & 0xe | 8, (Function0) onDismiss, composer, courseSyncViewModel);
            } else {
                composer.startReplaceGroup(-943273213);
            }
            composer.endReplaceGroup();
            if ((Boolean) pendingSignOut.b.getValue()) {
                composer.startReplaceGroup(-861711306);
                boolean dialogsChanged = dialogsDirty == 256;
                Object onDismiss = composer.rememberedValue();
                if (dialogsChanged || onDismiss == emptySlot) {
                    onDismiss = new du8(pendingSignOut, (byte) 3);
                    composer.updateRememberedValue(onDismiss);
                }
                LibraryAccountSection(dirty & 0xe | 8, (Function0) onDismiss, composer, courseSyncViewModel);
            } else {
                composer.startReplaceGroup(-943193853);
            }
            composer.endReplaceGroup();
            if ((Boolean) pendingSignOut.mailSheetOpen.getValue()) {
                composer.startReplaceGroup(-861708834);
                boolean dialogsChanged = dialogsDirty == 256;
                Object onDismiss = composer.rememberedValue();
                if (dialogsChanged || onDismiss == emptySlot) {
                    onDismiss = new du8(pendingSignOut, (byte) 4);
                    composer.updateRememberedValue(onDismiss);
                }
                // Bits are remapped to the callee's order: dirty >> 3 & 0xe moves eUserViewModel's
                // slot to the first position and dirty >> 6 & 0x70 moves signInStatusMessage's
                // slot to the second.
                SchoolMailSection(eUserViewModel, signInStatusMessage, (Function0) onDismiss, composer,
                        dirty >> 3 & 0xe | 8 | dirty >> 6 & 0x70);
            } else {
                composer.startReplaceGroup(-943109533);
            }
            composer.endReplaceGroup();
            Set signOutItems = (Set) androidx.glance.appwidget.protobuf.o.t(courseSyncViewModel.z1, composer, 0).getValue();
            // A null set means no sign-out confirmation is pending, so nothing is drawn.
            if (signOutItems == null) {
                composer.startReplaceGroup(-942793737);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-942793736);
                int viewModelDirty = dirty & 0xe;
                boolean dismissChanged = viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(courseSyncViewModel);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == emptySlot) {
                    jf8 dismiss = new jf8(0, courseSyncViewModel, lw8.class, "dismissLandeviaSignOut", "dismissLandeviaSignOut()V", 0, (byte) 3);
                    composer.updateRememberedValue(dismiss);
                    dismissSlot = dismiss;
                }
                jw4 onDismiss = (jw4) dismissSlot;
                String title = StringResources_androidKt.stringResource(R.string.action_sign_out, composer, 0);
                // The loop makes one stringResource call per item, a number that varies, so it is
                // wrapped in its own group to keep the following slots aligned.
                composer.startReplaceGroup(-861690335);
                // Items are sorted with the nu7 comparator before their labels are joined with
                // newlines into the dialog message; an empty set gives an empty message.
                Iterable sortedItems = CollectionsKt.sortedWith((Iterable) signOutItems, new nu7((byte) 9));
                ArrayList labels = new ArrayList<>(gv1.C(sortedItems, 10));
                for (mz8 item : (Iterable<mz8>) sortedItems) {
                    labels.add(StringResources_androidKt.stringResource(item.p, composer, 0));
                }
                composer.endReplaceGroup();
                String message = fv1.c1(labels, "\n", null, null, null, 62);
                String confirmLabel = StringResources_androidKt.stringResource(R.string.action_sign_out, composer, 0);
                e37 buttonDefaults = qw0.a;
                ProvidableCompositionLocal theme = cv5.a;
                // The confirm button uses the theme's error and onError colors.
                pw0 buttonColors = qw0.b(((ThemeValues) composer.consume(theme)).colorScheme.error, ((ThemeValues) composer.consume(theme)).colorScheme.onError, composer);
                boolean confirmChanged = viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(courseSyncViewModel);
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged || confirmSlot == emptySlot) {
                    // Confirm and dismiss call the view model's sign-out methods named in their
                    // jf8 wrappers and are rebuilt when the view model changes.
                    confirmSlot = new jf8(0, courseSyncViewModel, lw8.class, "confirmLandeviaSignOut", "confirmLandeviaSignOut()V", 0, (byte) 4);
                    composer.updateRememberedValue(confirmSlot);
                }
                jw4 onConfirm = (jw4) confirmSlot;
                String cancelLabel = StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0);
                vm3.MessageDialog((Function0) onDismiss, null, title, message, confirmLabel, (Function0) onConfirm, cancelLabel, null, null, false, false,
                        buttonColors, false, null, composer, 0, 0, 14210);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gt(courseSyncViewModel, eUserViewModel, pendingSignOut, signInStatusMessage, changed));
        }
    }

    /**
     * Sign-in sheet for the library account: reads signing-in and error state from the view model,
     * prefills the identifier, and passes a remembered ur1(viewModel, 3) submit callback and
     * onDismiss to vm3.m.
     */
    public static final void LibraryAccountSection(int changed, Function0 onDismiss, Composer composer, lw8 viewModel) {
        composer.startRestartGroup(-868754023);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            State signingInState = androidx.glance.appwidget.protobuf.o.t(viewModel.t1, composer, 0);
            State errorState = androidx.glance.appwidget.protobuf.o.t(viewModel.v1, composer, 0);
            String title = StringResources_androidKt.stringResource(R.string.settings_account_library_system, composer, 0);
            String subtitle = StringResources_androidKt.stringResource(R.string.settings_library_account_subtitle, composer, 0);
            String usernameLabel = StringResources_androidKt.stringResource(R.string.library_sign_in_username, composer, 0);
            String passwordLabel = StringResources_androidKt.stringResource(R.string.library_sign_in_password, composer, 0);
            // The identifier falls back from the stored student_id value to viewModel.Y.d.d() and
            // then to the empty string, so vm3.m always gets a non-null value.
            String identifier = viewModel.U0.b().getString("student_id", null);
            if (identifier == null) {
                identifier = viewModel.Y.d.d();
            }
            if (identifier == null) {
                identifier = "";
            }
            boolean loading = (Boolean) signingInState.getValue();
            String errorText = (String) errorState.getValue();
            // The submit callback is recreated only when the view model reports changed or, with
            // bit 8 set, differs by instance.
            boolean viewModelChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel);
            Object submitSlot = composer.rememberedValue();
            if (viewModelChanged || submitSlot == Composer.Companion.getEmpty()) {
                submitSlot = new ur1(viewModel, (byte) 3);
                composer.updateRememberedValue(submitSlot);
            }
            vm3.m(title, subtitle, usernameLabel, passwordLabel, identifier, null, false, false, loading, errorText, (Function2) submitSlot,
                    onDismiss, null, composer, 0, dirty & 0x70, 4320);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new eu8(viewModel, onDismiss, changed, (byte) 1));
        }
    }

    /**
     * Sign-in sheet for the other account system with the same state handling as
     * LibraryAccountSection, but with no subtitle, no prefilled identifier, true as the seventh
     * vm3.m argument and the ur1(viewModel, 2) submit callback.
     */
    public static final void LandeviaAccountSection(int changed, Function0 onDismiss, Composer composer, lw8 viewModel) {
        composer.startRestartGroup(-990138012);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            State signingInState = androidx.glance.appwidget.protobuf.o.t(viewModel.q1, composer, 0);
            State errorState = androidx.glance.appwidget.protobuf.o.t(viewModel.r1, composer, 0);
            String title = StringResources_androidKt.stringResource(R.string.settings_account_landevia_system, composer, 0);
            String studentIdLabel = StringResources_androidKt.stringResource(R.string.sign_in_student_id, composer, 0);
            String passwordLabel = StringResources_androidKt.stringResource(R.string.sign_in_password, composer, 0);
            boolean loading = (Boolean) signingInState.getValue();
            String errorText = (String) errorState.getValue();
            boolean viewModelChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel);
            Object submitSlot = composer.rememberedValue();
            if (viewModelChanged || submitSlot == Composer.Companion.getEmpty()) {
                submitSlot = new ur1(viewModel, (byte) 2);
                composer.updateRememberedValue(submitSlot);
            }
            vm3.m(title, null, studentIdLabel, passwordLabel, null, null, true, false, loading, errorText, (Function2) submitSlot, onDismiss,
                    null, composer, 1572864, dirty & 0x70, 4274);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new eu8(viewModel, onDismiss, changed, (byte) 0));
        }
    }

    /**
     * Sign-in sheet for school mail. It prefills identifier and password from eUserViewModel.g(),
     * maps a MailError to a string resource through yk3.D, and adds a ve8 lambda built from
     * signInStatusMessage as extra content.
     */
    public static final void SchoolMailSection(al5 eUserViewModel, String signInStatusMessage, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1971266893);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(eUserViewModel) : composer.changedInstance(eUserViewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(signInStatusMessage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            State signingInState = androidx.glance.appwidget.protobuf.o.t(eUserViewModel.M0, composer, 0);
            State errorState = androidx.glance.appwidget.protobuf.o.t(eUserViewModel.O0, composer, 0);
            eUserViewModel.e();
            iq5 credentials = eUserViewModel.g();
            String title = StringResources_androidKt.stringResource(R.string.school_mail_account_title, composer, 0);
            String subtitle = StringResources_androidKt.stringResource(R.string.school_mail_sign_in_note, composer, 0);
            String usernameLabel = f72.k(composer, -306879842, R.string.sign_in_student_id, composer, false);
            String passwordLabel = StringResources_androidKt.stringResource(R.string.sign_in_password, composer, 0);
            String identifier = credentials.b;
            String password = credentials.c;
            eUserViewModel.e();
            boolean loading = (Boolean) signingInState.getValue();
            MailError error = (MailError) errorState.getValue();
            String errorText;
            // Only the error branch reads a string resource, so each branch gets its own replace
            // group key to keep slot positions stable when the error appears or clears.
            if (error == null) {
                composer.startReplaceGroup(-922600601);
                composer.endReplaceGroup();
                errorText = null;
            } else {
                composer.startReplaceGroup(-922600600);
                errorText = StringResources_androidKt.stringResource(yk3.D(error), composer, 0);
                composer.endReplaceGroup();
            }
            boolean viewModelChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(eUserViewModel);
            Object submitSlot = composer.rememberedValue();
            if (viewModelChanged || submitSlot == Composer.Companion.getEmpty()) {
                submitSlot = new ue8(eUserViewModel, (byte) 1);
                composer.updateRememberedValue(submitSlot);
            }
            vm3.m(title, subtitle, usernameLabel, passwordLabel, identifier, password, true, false, loading, errorText, (Function2) submitSlot,
                    onDismiss, ComposableLambdaKt.rememberComposableLambda(1076714255, true, new ve8(signInStatusMessage, (byte) 2), composer, 6), composer, 0,
                    dirty >> 3 & 0x70 | 0x180, 128);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new s88((byte) 4, changed, eUserViewModel, signInStatusMessage, onDismiss));
        }
    }

    /**
     * Library settings screen: resolves its view model unless given, collects nine flows as State,
     * registers lifecycle and activity effects, and derives the QR code holder. It also checks for
     * a rotation sensor, builds the more-actions menu only for a signed-in library account, and
     * hands everything to nn3.m. The view-model slot is always marked 2, so skipping depends on
     * bit 0 and the composer.
     */
    public static final void SettingsScreen(h95 viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1167300287);
        int dirty = changed | 2;
        h95 resolvedViewModel;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                rha owner = (rha) composer.consume(qh5.a);
                if (owner == null) {
                    x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                oha factory = di3.A(lm3.L(owner), composer);
                wg2 extras = lm3.K(owner);
                resolvedViewModel = (h95) resolveViewModel(rw7.a(h95.class), owner, factory, extras, composer);
            }
            composer.endDefaults();
            MutableState itemsState = androidx.glance.appwidget.protobuf.o.t(resolvedViewModel.V0, composer, 0);
            MutableState secondaryItemsState = androidx.glance.appwidget.protobuf.o.t(resolvedViewModel.W0, composer, 0);
            MutableState loadingState = androidx.glance.appwidget.protobuf.o.t(resolvedViewModel.X0, composer, 0);
            MutableState accountState = androidx.glance.appwidget.protobuf.o.t(resolvedViewModel.Q0, composer, 0);
            MutableState errorState = androidx.glance.appwidget.protobuf.o.t(resolvedViewModel.U0, composer, 0);
            MutableState qrVisibleState = androidx.glance.appwidget.protobuf.o.t(resolvedViewModel.Y0, composer, 0);
            MutableState qrBitmapState = androidx.glance.appwidget.protobuf.o.t(resolvedViewModel.Z0, composer, 0);
            MutableState qrCodeState = androidx.glance.appwidget.protobuf.o.t(resolvedViewModel.c1, composer, 0);
            MutableState refreshingState = androidx.glance.appwidget.protobuf.o.t(resolvedViewModel.a1, composer, 0);
            sa5 lifecycleOwner = (sa5) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Activity activity = (Activity) composer.consume(LocalActivityKt.getLocalActivity());
            boolean activityChanged = composer.changedInstance(activity);
            Object activitySlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (activityChanged || activitySlot == emptySlot) {
                activitySlot = new ov3(activity, (byte) 12);
                composer.updateRememberedValue(activitySlot);
            }
            // Effects are registered in this order: one keyed on the activity, one on activity and
            // QR visibility, one on the lifecycle owner, a load effect through pj.g, then one on
            // lifecycle owner and view model. Each is rebuilt when the instances it captures
            // change.
            EffectsKt.DisposableEffect(activity, (Function1) activitySlot, composer, 0);
            Boolean qrVisible = (Boolean) qrVisibleState.getValue();
            boolean qrEffectChanged = composer.changedInstance(activity) | composer.changed(qrVisibleState);
            Object qrEffectSlot = composer.rememberedValue();
            if (qrEffectChanged || qrEffectSlot == emptySlot) {
                qrEffectSlot = new p85(activity, qrVisibleState, (byte) 0);
                composer.updateRememberedValue(qrEffectSlot);
            }
            EffectsKt.DisposableEffect(activity, qrVisible, (Function1) qrEffectSlot, composer, 0);
            vm3.w(0, composer, (Boolean) qrVisibleState.getValue());
            boolean lifecycleChanged = composer.changedInstance(resolvedViewModel) | composer.changedInstance(lifecycleOwner);
            Object lifecycleSlot = composer.rememberedValue();
            if (lifecycleChanged || lifecycleSlot == emptySlot) {
                lifecycleSlot = new so4(lifecycleOwner, resolvedViewModel, (byte) 9);
                composer.updateRememberedValue(lifecycleSlot);
            }
            EffectsKt.DisposableEffect(lifecycleOwner, (Function1) lifecycleSlot, composer, 0);
            boolean loadChanged = composer.changedInstance(resolvedViewModel);
            Object loadSlot = composer.rememberedValue();
            if (loadChanged || loadSlot == emptySlot) {
                loadSlot = new np(resolvedViewModel, null, (byte) 15);
                composer.updateRememberedValue(loadSlot);
            }
            pj.g((Function2) loadSlot, composer, resolvedViewModel);
            boolean observerChanged = composer.changedInstance(resolvedViewModel) | composer.changedInstance(activity) | composer.changedInstance(lifecycleOwner);
            Object observerSlot = composer.rememberedValue();
            if (observerChanged || observerSlot == emptySlot) {
                observerSlot = new w43(resolvedViewModel, lifecycleOwner, activity, (byte) 10);
                composer.updateRememberedValue(observerSlot);
            }
            EffectsKt.DisposableEffect(lifecycleOwner, resolvedViewModel, (Function1) observerSlot, composer, 0);
            boolean qrShown = (Boolean) qrVisibleState.getValue();
            String qrCode = (String) qrCodeState.getValue();
            boolean providerChanged = composer.changedInstance(resolvedViewModel);
            Object providerSlot = composer.rememberedValue();
            if (providerChanged || providerSlot == emptySlot) {
                providerSlot = new t85(resolvedViewModel, (byte) 0);
                composer.updateRememberedValue(providerSlot);
            }
            Function0 codeProvider = (Function0) providerSlot;
            boolean codeChanged = composer.changed(qrShown) | composer.changed(qrCode);
            Object codeSlot = composer.rememberedValue();
            if (codeChanged || codeSlot == emptySlot) {
                // The code provider runs during composition, and only when QR visibility or the
                // code changes; its result seeds displayedCodeState.
                codeSlot = (String) codeProvider.invoke();
                composer.updateRememberedValue(codeSlot);
            }
            MutableState displayedCodeState = dg3.U((String) codeSlot, composer);
            boolean visibilityChanged = composer.changed(qrShown);
            Object holderSlot = composer.rememberedValue();
            // The k75 holder is replaced each time QR visibility changes, wrapping the same
            // displayed-code state.
            if (visibilityChanged || holderSlot == emptySlot) {
                holderSlot = new k75(displayedCodeState);
                composer.updateRememberedValue(holderSlot);
            }
            k75 codeHolder = (k75) holderSlot;
            String title = StringResources_androidKt.stringResource(R.string.feature_library, composer, 0);
            // A second view model, lw8, is resolved from the same owner; if there is no owner, the
            // message goes to x53.n and the function returns.
            rha accountOwner = (rha) composer.consume(qh5.a);
            if (accountOwner == null) {
                x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            oha accountFactory = di3.A(lm3.L(accountOwner), composer);
            wg2 accountExtras = lm3.K(accountOwner);
            lw8 accountViewModel = (lw8) resolveViewModel(rw7.a(lw8.class), accountOwner, accountFactory, accountExtras, composer);
            State librarySignedIn = androidx.glance.appwidget.protobuf.o.t(accountViewModel.x1, composer, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changed(context);
            Object sensorSlot = composer.rememberedValue();
            // The sensor lookup runs once per context and is remembered; a missing service, or one
            // that is not a SensorManager, counts as no sensor.
            if (contextChanged || sensorSlot == emptySlot) {
                Object systemService = context.getSystemService("sensor");
                SensorManager manager;
                if (systemService instanceof SensorManager) {
                    manager = (SensorManager) systemService;
                } else {
                    manager = null;
                }
                // 11 is the rotation vector sensor type
                sensorSlot = manager != null && manager.getDefaultSensor(11) != null;
                composer.updateRememberedValue(sensorSlot);
            }
            boolean hasRotationSensor = (Boolean) sensorSlot;
            boolean signedIn = (Boolean) librarySignedIn.getValue();
            boolean refreshChanged = composer.changedInstance(accountViewModel) | composer.changed(librarySignedIn);
            Object refreshSlot = composer.rememberedValue();
            if (refreshChanged || refreshSlot == emptySlot) {
                refreshSlot = new tf4(accountViewModel, librarySignedIn, (byte) 7);
                composer.updateRememberedValue(refreshSlot);
            }
            Function0 onRefresh = (Function0) refreshSlot;
            w10 settings = accountViewModel.q;
            boolean settingsChanged = composer.changedInstance(settings);
            Object flipSlot = composer.rememberedValue();
            if (settingsChanged || flipSlot == emptySlot) {
                flipSlot = new vb3(1, settings, w10.class, "setFlipToLibraryFromSettings", "setFlipToLibraryFromSettings(Z)V", 0,
                        (byte) 25);
                composer.updateRememberedValue(flipSlot);
            }
            // The flip callback refers to the settings object's setFlipToLibraryFromSettings and
            // is rebuilt when that object changes.
            Function1 onFlipChange = (Function1) (jw4) flipSlot;
            boolean logoutChanged = composer.changedInstance(accountViewModel);
            Object logoutSlot = composer.rememberedValue();
            if (logoutChanged || logoutSlot == emptySlot) {
                logoutSlot = new as1(0, accountViewModel, lw8.class, "logoutLibrary", "logoutLibrary()V", 0, (byte) 29);
                composer.updateRememberedValue(logoutSlot);
            }
            Function0 onLogout = (Function0) (jw4) logoutSlot;
            composer.startReplaceGroup(1457618977);
            ie1 moreActions;
            // A signed-out account gets no more-actions menu; a signed-in one gets a menu built
            // from the sensor flag and the refresh, flip and logout callbacks. Both branches close
            // the same replace group.
            if (!signedIn) {
                composer.endReplaceGroup();
                moreActions = null;
            } else {
                moreActions = new ie1(StringResources_androidKt.stringResource(R.string.action_more_actions, composer, 0), false, null,
                        ComposableLambdaKt.rememberComposableLambda(1986586962, true, new l75(hasRotationSensor, onRefresh, onFlipChange, onLogout), composer, 6), 14);
                composer.endReplaceGroup();
            }
            ComposableLambdaImpl topBarActions = ComposableLambdaKt.rememberComposableLambda(543725110, true, new ra2(errorState, qrVisibleState, loadingState, refreshingState, (byte) 24), composer, 6);
            ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(-814104283, true, new u85(codeHolder, resolvedViewModel, errorState, qrBitmapState, qrVisibleState,
                    itemsState, qrCodeState, secondaryItemsState, loadingState, accountState), composer, 6);
            nn3.m(title, null, null, null, false, topBarActions, null, null, moreActions, o37.InContent, null, null, 0L, 0L, null, null, null,
                    null, content, composer, 196608, 805306374, 522974);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new iz2(resolvedViewModel, changed, (byte) 13));
        }
    }

    /**
     * Lays out a column holding a header with the section's string resource, then content wrapped
     * by yb1.d. Unlike the other composables here it computes no dirty bits and uses changed as
     * given.
     */
    public static final void SettingsSection(vv8 section, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-1684065468);
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            sw1 columnPolicy = rw1.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyValue = compositeKey;
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyValue);
            dg3.T(composer);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            SectionHeader(0, composer, null, StringResources_androidKt.stringResource(section.p, composer, 0));
            yb1.d(null, false, ComposableLambdaKt.rememberComposableLambda(-601063470, true, new gf(content, (byte) 25), composer, 6), composer, 384, 3);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bb8(section, content, changed, (byte) 10));
        }
    }

    /**
     * Draws a full-width title in the theme's titleLarge style and onBackground color. Bits 0x30
     * mark the second slot without a check, so skipping depends on the title and bit 0.
     */
    public static final void SectionHeader(int changed, Composer composer, Modifier modifier, String title) {
        composer.startRestartGroup(938965203);
        int dirty = ((changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed) | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ProvidableCompositionLocal theme = cv5.a;
            TextStyle textStyle = ((ThemeValues) composer.consume(theme)).typography.titleLarge;
            long textColor = ((ThemeValues) composer.consume(theme)).colorScheme.onBackground;
            Modifier defaultModifier = Modifier.Companion;
            bs9.b(title, fx2.N(SizeKt.fillMaxWidth(defaultModifier, 1.0F), 16.0F, 4.0F), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, textStyle, composer, dirty & 0xe, 0, 131064);
            usedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda sets bit 0 through updateChangedFlags so the restarted call runs
            // its body, and it passes the modifier chosen on the last run.
            scope.updateScope((c, f) -> { SectionHeader(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, usedModifier, title); return Unit.INSTANCE; });
        }
    }

    /**
     * A box with a background row under a horizontally dragged content row. The anchored state
     * inside state drives both the drag and the content offset, and a LaunchedEffect keyed on the
     * anchor value and onDismiss runs c99 with them. Bits 0x36000 mark the flag parameters instead
     * of checking them.
     */
    public static final void SwipeToDismissContainer(wh9 state, Modifier modifier, boolean dismissFromStartEnabled, boolean dismissFromEndEnabled,
            boolean gesturesEnabled, Function1 onDismiss, ComposableLambdaImpl content, Composer composer, int changed) {
        Integer slotChanged = 54;
        ComposableLambdaImpl background = so0.b;
        composer.startRestartGroup(-741495334);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(modifier) ? 256 : 128) | 0x36000
                | (composer.changedInstance(onDismiss) ? 1048576 : 524288);
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            nh anchoredState = state.a;
            // The settled test is passed into rh0.i, so the drag setup depends on whether the
            // anchored state has settled.
            boolean settled = (xh9) ((b67) anchoredState.e).getValue() == xh9.Settled;
            c49 flingBehavior;
            // A fling behavior is built only when state.b holds a positional threshold; otherwise
            // null is passed to rh0.i.
            if (state.b != null) {
                composer.startReplaceGroup(387580721);
                s7a flingDefaults = ug.a;
                Function1 positionalThreshold = state.b;
                flingBehavior = ug.a(anchoredState, positionalThreshold, null, composer, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-869697757);
                composer.endReplaceGroup();
                flingBehavior = null;
            }
            sy6 orientation = sy6.Horizontal;
            Modifier draggableModifier = rh0.i(modifier, anchoredState, orientation, settled, flingBehavior, 24);
            vv5 boxPolicy = hp0.c(Alignment.Companion.getTopStart(), true);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, draggableModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            dg3.X(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            dg3.X(setLocals, composer, locals);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            dg3.X(setCompositeKey, composer, keyValue);
            dg3.T(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            dg3.X(setModifier, composer, materialized);
            Modifier backgroundModifier = sp0.a.b();
            t40 arrangement = Arrangement.INSTANCE.getStart();
            ql0 alignment = Alignment.Companion.getTop();
            b68 backgroundPolicy = RowPolicies.row(arrangement, alignment, composer, 0);
            int backgroundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap backgroundLocals = composer.getCurrentCompositionLocalMap();
            Modifier backgroundMaterialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, backgroundPolicy);
            dg3.X(setLocals, composer, backgroundLocals);
            t31.u(backgroundKey, composer, setCompositeKey, composer);
            dg3.X(setModifier, composer, backgroundMaterialized);
            e68 rowScope = e68.a;
            // The background lambda so0.b is emitted first and the content row second, so in the
            // box the content is drawn above the background.
            background.invoke(rowScope, composer, slotChanged);
            composer.endNode();
            boolean stateChanged = composer.changedInstance(state);
            Object offsetSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (stateChanged || offsetSlot == emptySlot) {
                // The offset lambda, built from state and dismissFromStartEnabled, feeds gv1.L so
                // the content row moves with the anchored state.
                offsetSlot = new uz(state, dismissFromStartEnabled, (byte) 8);
                composer.updateRememberedValue(offsetSlot);
            }
            Function2 offset = (Function2) offsetSlot;
            Modifier contentModifier = gv1.L(Modifier.Companion, anchoredState, orientation, offset);
            b68 contentPolicy = RowPolicies.row(arrangement, alignment, composer, 0);
            int contentKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, contentPolicy);
            dg3.X(setLocals, composer, contentLocals);
            t31.u(contentKey, composer, setCompositeKey, composer);
            dg3.X(setModifier, composer, contentMaterialized);
            content.invoke(rowScope, composer, slotChanged);
            composer.endNode();
            composer.endNode();
            xh9 currentValue = (xh9) ((b67) anchoredState.e).getValue();
            // (dirty & 0x380000) equal to 1048576 means onDismiss reported changed, so the effect
            // body is rebuilt with the new callback.
            boolean dismissChanged = composer.changedInstance(state) | (dirty & 0x380000) == 1048576;
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == emptySlot) {
                dismissSlot = new c99(state, onDismiss, null, (byte) 1);
                composer.updateRememberedValue(dismissSlot);
            }
            EffectsKt.LaunchedEffect(currentValue, onDismiss, (Function2) dismissSlot, composer, 0);
            dismissFromEndEnabled = true;
            gesturesEnabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vh9(state, modifier, dismissFromStartEnabled, dismissFromEndEnabled, gesturesEnabled, onDismiss, content, changed));
        }
    }

    /**
     * Text field wrapper: resolves default style, transformation, line limits and enabled flag,
     * picks a text color, and renders the gp9 content inside fk6.f with at9.a applied to colors.k.
     * Only value, onValueChange, modifier, keyboardActions, shape and colors are compared; the
     * other slots get fixed bits.
     */
    public static final void FeatureScreen(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, ComposableLambdaImpl label,
            ComposableLambdaImpl placeholder, ComposableLambdaImpl trailingIcon, tg3 visualTransformation, ky4 keyboardOptions, iy4 keyboardActions, boolean singleLine,
            int maxLines, int minLines, Shape shape, tn9 colors, Composer composer, int changed) {
        composer.startRestartGroup(-154966360);
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16);
        int dirty1 = dirty | (composer.changed(modifier) ? 256 : 128) | 0x196c00;
        int dirty2 = (composer.changed(keyboardActions) ? 1048576 : 524288) | 0x32c36db6;
        int dirty3 = 6 | (composer.changed(shape) ? 32 : 16) | (composer.changed(colors) ? 256 : 128);
        boolean usedEnabled;
        tg3 usedTransformation;
        TextStyle usedStyle;
        if (composer.shouldExecute((dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x93) != 146, dirty1 & 1)) {
            composer.startDefaults();
            // When defaults are not skipped, the style comes from bs9.a and the transformation
            // from mc9.R0. maxLines becomes 1 for single-line and Integer.MAX_VALUE otherwise,
            // minLines becomes 1 and enabled true, all replacing the passed values.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedStyle = textStyle;
                usedTransformation = visualTransformation;
            } else {
                usedStyle = (TextStyle) composer.consume(bs9.a);
                usedTransformation = mc9.R0;
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                minLines = 1;
                enabled = true;
            }
            composer.endDefaults();
            composer.startReplaceGroup(488158419);
            Object sourceSlot = composer.rememberedValue();
            // The interaction source is taken from the slot when one is stored and made through
            // t31.g otherwise.
            di6 interactionSource = (di6) (sourceSlot == Composer.Companion.getEmpty() ? t31.g(composer) : sourceSlot);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1401225826);
            long styleColor = usedStyle.c();
            // A style color of 16L takes its color from colors.e with enabled and the interaction
            // state's current value; any other style color is kept.
            long textColor = styleColor == 16L
                    ? colors.e(enabled, false, ((Boolean) in3.k(interactionSource, composer, 0).getValue()).booleanValue())
                    : styleColor;
            composer.endReplaceGroup();
            // The chosen color is merged into the style so the content lambda receives one
            // complete style.
            TextStyle mergedStyle = usedStyle.merge(ht9.withColor(textColor));
            usedEnabled = enabled;
            fk6.f(at9.a.a(colors.k),
                    ComposableLambdaKt.rememberComposableLambda(1459735400, true,
                            new gp9(modifier, colors, value, onValueChange, usedEnabled, mergedStyle, keyboardOptions, keyboardActions,
                                    singleLine, maxLines, minLines, usedTransformation, interactionSource, label, placeholder, trailingIcon,
                                    shape), composer, 6), composer, 56);
        } else {
            composer.skipToGroupEnd();
            usedEnabled = enabled;
            usedStyle = textStyle;
            usedTransformation = visualTransformation;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new hp9(value, onValueChange, modifier, usedEnabled, usedStyle, label, placeholder, trailingIcon, usedTransformation,
                    keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, changed));
        }
    }

}
