package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.node.ComposeUiNode;
import java.io.File;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.text.BreakIterator;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.fdroid.R;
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
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntProgression;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

/**
 * Every member is static, so the class is only used through its name; the three icon fields are
 * the only values it keeps between calls.
 */
public abstract class DateFormatKt {

    public static final int INITIAL_FLAGS = 0;

    /**
     * Cache for getNorthEastIcon: null until the first call builds the vector, then returned as is
     * by every later call.
     */
    public static ImageVector northEastIcon;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Cache for getTextIncreaseIcon, filled on its first call and returned afterwards.
     */
    public static ImageVector textIncreaseIcon;

    /**
     * Cache for getVisibilityOffIcon, filled on its first call and returned afterwards.
     */
    public static ImageVector visibilityOffIcon;

    /**
     * Builds a date label with month, day and weekday: the weekday width is chosen from the
     * locale's narrow names, the skeleton goes through DateFormat.getBestDateTimePattern, and the
     * resulting pattern is applied with DateTimeFormatter in the same locale.
     */
    public static final String formatNarrowWeekdayDate(LocalDate localDate, Locale locale) {
        localDate.getClass();
        locale.getClass();
        ie3 weekdays = ro3.a;
        ArrayList arrayList = new ArrayList<>(gv1.C(weekdays, 10));
        w1 it = new w1(weekdays, (byte) 0);
        while (it.hasNext()) {
            // The names are collected in the order w1 walks ro3.a. Example: in English two
            // weekdays both narrow to "T", so the set built from the list is smaller than the list
            // and the three-letter "MdEEE" skeleton wins over "MdEEEEE".
            arrayList.add(((DayOfWeek) it.next()).getDisplayName(TextStyle.NARROW, locale));
        }
        // Narrow weekday names are only used when they are all distinct for this locale
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, CollectionsKt.toSet(arrayList).size() == arrayList.size() ? "MdEEEEE" : "MdEEE");
        // The skeleton is turned into a locale-specific pattern before formatting, so the order of
        // month, day and weekday and the separators between them follow the locale rather than the
        // fixed letter order of the skeleton.
        String s = DateTimeFormatter.ofPattern(bestDateTimePattern, locale).format(localDate);
        s.getClass();
        return s;
    }

    /**
     * Prefixes the formatted date with the "today" or "tomorrow" string, read through
     * stringResource, when localDate equals today or today plus one day; every other date, past
     * ones included, gets the plain formatted text. The locale is the .a of the rh5 value consumed
     * from n22.l.
     */
    public static final String dateLabel(LocalDate localDate, LocalDate today, Composer composer) {
        localDate.getClass();
        String str = formatNarrowWeekdayDate(localDate, ((rh5) composer.consume(n22.l)).a);
        if (localDate.equals(today)) {
            // Each branch opens a replace group with its own key, so the stringResource call of
            // each branch sits in a group of its own when the matching branch changes between
            // compositions.
            composer.startReplaceGroup(-1737338093);
            String label = StringResources_androidKt.stringResource(R.string.calendar_today, composer, 0) + " " + str;
            composer.endReplaceGroup();
            return label;
        }
        // Example: when today is a Monday, a Tuesday localDate equals today.plusDays(1) and gets
        // the tomorrow string, a space and the formatted date.
        if (localDate.equals(today.plusDays(1L))) {
            composer.startReplaceGroup(-1737335532);
            String label = StringResources_androidKt.stringResource(R.string.widget_tomorrow, composer, 0) + " " + str;
            composer.endReplaceGroup();
            return label;
        }
        // The empty group gives this branch the same group shape as the other two even though it
        // reads no resource.
        composer.startReplaceGroup(-1737333403);
        composer.endReplaceGroup();
        return str;
    }

    /**
     * Draws a three-point path next to bounds and rotates it before drawing: the caller's path is
     * refilled on every call starting with path.i(), moved by path.l, and drawn through j53.N0
     * with an lc9 built from drawScope.o0(2.5F), under a rotation of style.a minus
     * drawScope.o0(2.5F) around drawScope.G0().
     */
    public static final void drawArrowIndicator(j53 drawScope, nm path, ev7 bounds, long color, float alpha, s50 style) {
        path.i();
        // The points are (0, 0), (w / 2, h) and (w, 0), where w is drawScope.o0(10.0F) and h is
        // drawScope.o0(5.0F), both multiplied by style.b; a factor of 2 doubles both sides of the
        // shape.
        path.g(0.0F, 0.0F);
        float arrowWidth = drawScope.o0(10.0F);
        float scale = style.b;
        path.f(arrowWidth * scale / 2.0F, drawScope.o0(5.0F) * scale);
        path.f(drawScope.o0(10.0F) * scale, 0.0F);
        // Half of the shorter side of bounds; for bounds 40 wide and 30 tall this is 15.
        float radius = Math.min(bounds.c - bounds.a, bounds.d - bounds.b) / 2.0F;
        float halfWidth = drawScope.o0(10.0F) * scale / 2.0F;
        // The long from bounds.e() carries two floats, the high 32 bits giving x and the low 32
        // bits giving y, each recovered with Float.intBitsToFloat. Adding radius and subtracting
        // halfWidth centres the shape on that x plus radius; y is lowered by drawScope.o0(2.5F).
        float x = Float.intBitsToFloat((int) (bounds.e() >> 32)) + radius - halfWidth;
        float y = Float.intBitsToFloat((int) (bounds.e() & 0xffffffffL)) - drawScope.o0(2.5F);
        // The offset is packed as the raw bits of two floats in one long
        path.l((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
        float rotation = style.a - drawScope.o0(2.5F);
        long pivot = drawScope.G0();
        bg7 drawContext = drawScope.u0();
        // previousSize is read before the rotation is applied so the finally block can hand it to
        // f72.w after drawing.
        long previousSize = drawContext.F();
        drawContext.x().h();
        // The try/finally makes f72.w run even when rotating or drawing throws.
        try {
            ((qa) drawContext.q).U(rotation, pivot);
            j53.N0(drawScope, path, color, alpha, new lc9(drawScope.o0(2.5F), 0.0F, 0, 0, null, 30), 48);
        } finally {
            f72.w(drawContext, previousSize);
        }
    }

    /**
     * Compares two seven-word numbers word by word from x[6] down to x[0] and stops at the first
     * difference; both arrays need at least seven entries, and anything past index 6 is ignored.
     */
    public static boolean equals(int[] x, int[] y) {
        for (int i = 6; i >= 0; i--) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the next boundary after index: the end reported by the emoji helper when one is
     * ready and finds something at index, otherwise the next character boundary from
     * BreakIterator.
     */
    public static final int findFollowingBoundary(int index, String text) {
        ta3 emojiCompat = getEmojiCompat();
        Integer boundary = null;
        if (emojiCompat != null) {
            // uh3.u gets the initialized check as its condition; getEmojiCompat only returns an
            // instance whose c() is 1, so the condition holds for the instance fetched above.
            uh3.u("Not initialized yet", emojiCompat.c() == 1);
            uh3.t(text, "charSequence cannot be null");
            pa3 helper = emojiCompat.d;
            int spanEnd;
            search: {
                // When helper.d is set, or index lies outside the text, no emoji lookup runs and
                // spanEnd stays -1, which sends the method to the BreakIterator fallback below.
                if (!helper.d) {
                    zk2 emojiProcessor = helper.a;
                    emojiProcessor.getClass();
                    if (index >= 0 && index < text.length()) {
                        if ((Object) text instanceof Spanned) {
                            Spanned spanned = (Spanned) (Object) text;
                            j8a[] spans = spanned.getSpans(index, index + 1, j8a.class);
                            if (spans.length > 0) {
                                spanEnd = spanned.getSpanEnd(spans[0]);
                                break search;
                            }
                        }
                        // The processor scans at most 16 characters on each side of index, clamped
                        // to the text; for index 20 in a 25-character text the window runs from 4
                        // to 25.
                        cb3 segment = (cb3) emojiProcessor.U(text, Math.max(0, index - 16), Math.min(text.length(), index + 16), Integer.MAX_VALUE,
                                true, 1, index, null, null);
                        if (segment != null) {
                            spanEnd = segment.b;
                        } else {
                            spanEnd = -1;
                        }
                    } else {
                        spanEnd = -1;
                    }
                } else {
                    spanEnd = -1;
                }
            }
            Integer found = spanEnd;
            // -1 from any branch means no emoji result, so boundary stays null and the fallback
            // runs.
            if (spanEnd != -1) {
                boundary = found;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        // A fresh character BreakIterator is made on each call; following(index) returns
        // BreakIterator.DONE (-1) when index is the last boundary, for example the text length.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(index);
    }

    /**
     * Keeps index when it still holds key and otherwise looks key up through keyIndexMap.e; a null
     * key, a b() of 0 or a lookup result of -1 all return index unchanged. Example: index 7 with
     * b() of 5 is out of range, so e(key) is asked and any result other than -1 replaces 7.
     */
    public static final int findKeyIndex(int index, l45 keyIndexMap, Object key) {
        if (key != null && keyIndexMap.b() != 0 && (index >= keyIndexMap.b() || !key.equals(keyIndexMap.a(index)))) {
            int found = keyIndexMap.e(key);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    /**
     * Mirrors findFollowingBoundary backwards: the emoji helper is asked at index - 1, floored at
     * 0, and any answer other than -1 wins; otherwise BreakIterator.preceding(index) gives the
     * previous character boundary. For index 0 the helper is asked at 0.
     */
    public static final int findPrecedingBoundary(int index, String text) {
        ta3 emojiCompat = getEmojiCompat();
        Integer boundary = null;
        if (emojiCompat != null) {
            Integer found = emojiCompat.b(text, Math.max(0, index - 1));
            if (found.intValue() != -1) {
                boundary = found;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        // preceding returns BreakIterator.DONE (-1) when index is the first boundary, such as 0.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(index);
    }

    /**
     * Splits a non-negative value of at most 224 bits into seven 32-bit words, lowest first.
     * Example: 2^32 + 5 gives words[0] = 5, words[1] = 1 and zeros in the five words above.
     */
    public static int[] fromBigInt(BigInteger value) {
        if (value.signum() >= 0 && value.bitLength() <= 224) {
            int[] words = new int[7];
            for (int i = 0; i < 7; i++) {
                // intValue() keeps the low 32 bits, as a negative int when bit 31 is set, and
                // shiftRight(32) brings the next word down for the following pass.
                words[i] = value.intValue();
                value = value.shiftRight(32);
            }
            return words;
        }
        // Negative or wider values go to jo7.a() and the method returns null, so callers get no
        // array in that case.
        jo7.a();
        return null;
    }

    /**
     * Splits the input into a lowercased type and subtype, taken from groups 1 and 2 of the oy5.e
     * match at position 0, and a flat list of parameter names and values from repeated oy5.f
     * matches, each started one character past the end of the previous match as read from b().q.
     */
    public static oy5 fromParameters(String parameterPattern) {
        parameterPattern.getClass();
        zu5 typeMatch = oy5.e.d(0, parameterPattern);
        if (typeMatch != null) {
            String rawType = (String) ((xu5) typeMatch.a()).get(1);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps lowercasing independent of the device language, so the same input
            // yields the same type and subtype on every device.
            String type = rawType.toLowerCase(locale);
            type.getClass();
            String subtype = ((String) ((xu5) typeMatch.a()).get(2)).toLowerCase(locale);
            subtype.getClass();
            ArrayList parameters = new ArrayList<>();
            int end = typeMatch.b().q;
            int start;
            while (true) {
                // Starting one character past each match end steps over the separator between
                // parameters; once start reaches the string length the collected pairs are
                // returned, so an input with nothing after the type match gets an empty parameter
                // list.
                start = end + 1;
                if (start >= parameterPattern.length()) {
                    return new oy5(parameterPattern, type, subtype, (String[]) parameters.toArray(new String[0]));
                }
                zu5 parameterMatch = oy5.f.d(start, parameterPattern);
                if (parameterMatch == null) {
                    break;
                }
                yu5 groups = parameterMatch.c;
                vu5 nameGroup = groups.d(1);
                String name;
                if (nameGroup != null) {
                    name = nameGroup.a;
                } else {
                    name = null;
                }
                // A match without group 1 adds nothing to the list and only moves end forward.
                if (name == null) {
                    end = parameterMatch.b().q;
                    continue;
                }
                vu5 valueGroup = groups.d(2);
                String value;
                if (valueGroup != null) {
                    value = valueGroup.a;
                } else {
                    value = null;
                }
                // Group 3 is used when group 2 is absent; tokenGroup.getClass() makes a missing
                // group 3 fail with a NullPointerException.
                if (value == null) {
                    vu5 tokenGroup = groups.d(3);
                    tokenGroup.getClass();
                    value = tokenGroup.a;
                } else if (StringsKt.startsWith(value, '\'', false) && StringsKt.endsWith(value, '\'', false) && value.length() > 2) {
                    value = value.substring(1, value.length() - 1);
                }
                // Names and values go into one list in alternation, so oy5 receives each name at
                // an even position and its value right after it.
                parameters.add(name);
                parameters.add(value);
                end = parameterMatch.b().q;
            }
            // Reached only when oy5.f fails to match at start; the message quotes the unparsed
            // rest and the whole input.
            String message = "Parameter is not formatted correctly: \"" + parameterPattern.substring(start) + "\" for: \"" + parameterPattern + "\"";
            throw new IllegalArgumentException(message.toString());
        }
        // Without an oy5.e match at position 0, jo7.i receives the input and null is returned.
        jo7.i("No subtype found for: \"", parameterPattern, 34);
        return null;
    }

    /**
     * Bit 0 of the lowest word: 1 for an odd number, 0 for an even one.
     */
    public static int getLoBit(int[] x) {
        return x[0] & 1;
    }

    /**
     * Returns the instance only when ta3.d() is true and its c() equals 1; the two boundary
     * finders treat null as the signal to use BreakIterator.
     */
    public static final ta3 getEmojiCompat() {
        if (ta3.d()) {
            ta3 emojiCompat = ta3.a();
            if (emojiCompat.c() == 1) {
                return emojiCompat;
            }
        }
        return null;
    }

    /**
     * Builds the icon on a 24 by 24 viewport on the first call and stores it in northEastIcon;
     * later calls return the stored instance without rebuilding the path.
     */
    public static final ImageVector getNorthEastIcon() {
        ImageVector icon = DateFormatKt.northEastIcon;
        if (icon != null) {
            return icon;
        }
        VectorBuilder iconBuilder = new VectorBuilder("Filled.NorthEast", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        // The same packed color value is used by all three icon getters.
        Brush fill = ColorValues.solid(-72057594037927936L);
        PathBuilder path = new PathBuilder();
        // Coordinates are in the 24-unit viewport given to VectorBuilder; this path is a single
        // closed outline ending with close().
        path.moveTo(9.0F, 5.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(6.59F);
        path.lineTo(4.0F, 18.59F);
        path.lineTo(5.41F, 20.0F);
        path.lineTo(17.0F, 8.41F);
        path.verticalLineTo(15.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(5.0F);
        path.horizontalLineTo(9.0F);
        path.close();
        // addPath receives the nodes of the finished path, and build() turns the builder into the
        // ImageVector that is cached and returned.
        VectorBuilder.addPath(iconBuilder, path.getNodes(), 0, fill, 14336);
        ImageVector built = iconBuilder.build();
        DateFormatKt.northEastIcon = built;
        return built;
    }

    /**
     * Gets or creates the ai7 kept as a view tag under R.id.pooling_container_listener_holder_tag,
     * so each view carries at most one holder and repeated calls share it; a view that had none
     * gets one attached by this call.
     */
    public static final ai7 getPoolingContainerListener(View view) {
        ai7 holder = (ai7) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (holder == null) {
            holder = new ai7();
            view.setTag(R.id.pooling_container_listener_holder_tag, holder);
        }
        return holder;
    }

    /**
     * Chooses between layoutResult.a(offset) and layoutResult.j(offset): a is used when the text
     * is non-empty and offset shares its paragraphs.d value with the offset before or after it;
     * empty text and offsets that share it with neither neighbour get j. Example: offset 0 in a
     * one-character text has no neighbour to compare, so j(0) is returned.
     */
    public static final w08 adjustOffsetToWordEdge(es9 layoutResult, int offset) {
        ds9 layoutInput = layoutResult.a;
        ch6 paragraphs = layoutResult.b;
        if (layoutInput.a.q.length() != 0) {
            int line = paragraphs.d(offset);
            // The bounds checks keep offset - 1 from dropping below 0 and skip offset + 1 when
            // offset already equals the text length.
            if (offset != 0 && line == paragraphs.d(offset - 1) || offset != layoutInput.a.q.length() && line == paragraphs.d(offset + 1)) {
                return layoutResult.a(offset);
            }
        }
        return layoutResult.j(offset);
    }

    /**
     * Same build-once-and-cache pattern as getNorthEastIcon, stored in textIncreaseIcon; the path
     * holds three closed subpaths, started by the two moveTo calls and by f72.A, each ended with
     * close().
     */
    public static final ImageVector getTextIncreaseIcon() {
        ImageVector icon = DateFormatKt.textIncreaseIcon;
        if (icon != null) {
            return icon;
        }
        VectorBuilder iconBuilder = new VectorBuilder("Filled.TextIncrease", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        Brush fill = ColorValues.solid(-72057594037927936L);
        PathBuilder path = new PathBuilder();
        path.moveTo(0.99F, 19.0F);
        path.horizontalLineToRelative(2.42F);
        path.lineToRelative(1.27F, -3.58F);
        path.horizontalLineToRelative(5.65F);
        path.lineTo(11.59F, 19.0F);
        path.horizontalLineToRelative(2.42F);
        path.lineTo(8.75F, 5.0F);
        path.horizontalLineToRelative(-2.5F);
        path.lineTo(0.99F, 19.0F);
        path.close();
        path.moveTo(5.41F, 13.39F);
        path.lineTo(7.44F, 7.6F);
        path.horizontalLineToRelative(0.12F);
        path.lineToRelative(2.03F, 5.79F);
        path.horizontalLineTo(5.41F);
        path.close();
        f72.A(path, 20.0F, 11.0F, 3.0F, 2.0F);
        path.horizontalLineToRelative(-3.0F);
        path.verticalLineToRelative(3.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(-3.0F);
        path.horizontalLineToRelative(-3.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(3.0F);
        path.verticalLineTo(8.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(11.0F);
        path.close();
        VectorBuilder.addPath(iconBuilder, path.getNodes(), 0, fill, 14336);
        ImageVector built = iconBuilder.build();
        DateFormatKt.textIncreaseIcon = built;
        return built;
    }

    /**
     * Same build-once-and-cache pattern, stored in visibilityOffIcon; the path starts from
     * t31.e(12.0F, 7.0F), and each later moveTo begins a further subpath.
     */
    public static final ImageVector getVisibilityOffIcon() {
        ImageVector icon = DateFormatKt.visibilityOffIcon;
        if (icon != null) {
            return icon;
        }
        VectorBuilder iconBuilder = new VectorBuilder("Filled.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        Brush fill = ColorValues.solid(-72057594037927936L);
        PathBuilder path = t31.e(12.0F, 7.0F);
        path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
        path.curveToRelative(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
        path.lineToRelative(2.92F, 2.92F);
        path.curveToRelative(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
        path.curveToRelative(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
        path.curveToRelative(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
        path.lineToRelative(2.16F, 2.16F);
        path.curveTo(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
        path.close();
        path.moveTo(2.0F, 4.27F);
        path.lineToRelative(2.28F, 2.28F);
        path.lineToRelative(0.46F, 0.46F);
        path.curveTo(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
        path.curveToRelative(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
        path.curveToRelative(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
        path.lineToRelative(0.42F, 0.42F);
        path.lineTo(19.73F, 22.0F);
        path.lineTo(21.0F, 20.73F);
        xc3.t(path, 3.27F, 3.0F, 2.0F, 4.27F);
        path.moveTo(7.53F, 9.8F);
        path.lineToRelative(1.55F, 1.55F);
        path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
        path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
        path.curveToRelative(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
        path.lineToRelative(1.55F, 1.55F);
        path.curveToRelative(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
        path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
        path.curveToRelative(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
        path.close();
        path.moveTo(11.84F, 9.02F);
        path.lineToRelative(3.15F, 3.15F);
        path.lineToRelative(0.02F, -0.16F);
        path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
        path.lineToRelative(-0.17F, 0.01F);
        path.close();
        VectorBuilder.addPath(iconBuilder, path.getNodes(), 0, fill, 14336);
        ImageVector built = iconBuilder.build();
        DateFormatKt.visibilityOffIcon = built;
        return built;
    }

    /**
     * Unsigned comparison from the top word down: the first differing word decides, and equal
     * numbers return true. Example: x[6] = 0x80000000 and y[6] = 1 compare as -2147483648 < 1 when
     * signed, but after the shift x[6] becomes 0 and y[6] becomes -2147483647, so x is judged the
     * larger.
     */
    public static boolean greaterThanOrEqual(int[] x, int[] y) {
        for (int i = 6; i >= 0; i--) {
            // Adding MIN_VALUE turns the signed comparison into an unsigned one
            int xi = x[i] + Integer.MIN_VALUE;
            int yi = y[i] + Integer.MIN_VALUE;
            if (xi < yi) {
                return false;
            }
            if (xi > yi) {
                break;
            }
        }
        return true;
    }

    /**
     * True only for the value 1: word 0 equals 1 and words 1 to 6 are all zero.
     */
    public static boolean isOne(int[] x) {
        if (x[0] == 1) {
            for (int i = 1; i < 7; i++) {
                if (x[i] != 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean isZero(int[] x) {
        for (int i = 0; i < 7; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drops empty strings and passes the rest to fv1.c1 with a separator chosen from the
     * composition's locale tag: "，" when ConstantsHolder.usesFullWidthComma accepts the tag, ", "
     * otherwise. Example: ["A", "", "B"] passes only A and B.
     */
    public static final String joinNonEmpty(String[] strArr, Composer composer) {
        ArrayList arrayList = new ArrayList<>();
        for (String str : strArr) {
            // A null entry throws here, since length() is called on every entry.
            if (str.length() > 0) {
                arrayList.add(str);
            }
        }
        String languageTag = ((rh5) composer.consume(n22.l)).a.toLanguageTag();
        languageTag.getClass();
        return fv1.c1(arrayList, ConstantsHolder.usesFullWidthComma(languageTag) ? "，" : ", ", null, null, null, 62);
    }

    /**
     * Schoolbook product of two seven-word numbers into the fourteen words zz[0..13]: the first
     * row writes x[0] * y into zz[0..7], and each later row i adds x[i] * y into zz[i..i+7]. zz
     * must be a separate array of at least 14 ints, because the first row overwrites zz[0..7]
     * while x[1..6] is still to be read.
     */
    public static void multiply(int[] x, int[] y, int[] zz) {
        long y0 = y[0] & 0xffffffffL;
        long y1 = y[1] & 0xffffffffL;
        long y2 = y[2] & 0xffffffffL;
        long y3 = y[3] & 0xffffffffL;
        long y4 = y[4] & 0xffffffffL;
        long y5 = y[5] & 0xffffffffL;
        long y6 = y[6] & 0xffffffffL;
        long x0 = x[0] & 0xffffffffL;
        // Each step multiplies two words below 2^32 and adds at most two more 32-bit values, and
        // (2^32 - 1)^2 + 2 * (2^32 - 1) = 2^64 - 1, so the sum fits an unsigned 64-bit long; >>>
        // 32 then moves its high half into the next column.
        long sum0 = x0 * y0;
        zz[0] = (int) sum0;
        long sum1 = x0 * y1 + (sum0 >>> 32);
        zz[1] = (int) sum1;
        long sum2 = x0 * y2 + (sum1 >>> 32);
        zz[2] = (int) sum2;
        long sum3 = x0 * y3 + (sum2 >>> 32);
        zz[3] = (int) sum3;
        long sum4 = x0 * y4 + (sum3 >>> 32);
        zz[4] = (int) sum4;
        long sum5 = x0 * y5 + (sum4 >>> 32);
        zz[5] = (int) sum5;
        long sum6 = x0 * y6 + (sum5 >>> 32);
        zz[6] = (int) sum6;
        // The first row's top carry starts zz[7]; each row i from 1 to 6 sets zz[i + 7] rather
        // than adding to it, because no earlier row has written that word yet.
        zz[7] = (int) (sum6 >>> 32);
        for (int i = 1; i < 7; i++) {
            long xi = x[i] & 0xffffffffL;
            long acc0 = xi * y0 + (zz[i] & 0xffffffffL);
            zz[i] = (int) acc0;
            long acc1 = xi * y1 + (zz[i + 1] & 0xffffffffL) + (acc0 >>> 32);
            zz[i + 1] = (int) acc1;
            long acc2 = xi * y2 + (zz[i + 2] & 0xffffffffL) + (acc1 >>> 32);
            zz[i + 2] = (int) acc2;
            long acc3 = xi * y3 + (zz[i + 3] & 0xffffffffL) + (acc2 >>> 32);
            zz[i + 3] = (int) acc3;
            long acc4 = xi * y4 + (zz[i + 4] & 0xffffffffL) + (acc3 >>> 32);
            zz[i + 4] = (int) acc4;
            long acc5 = xi * y5 + (zz[i + 5] & 0xffffffffL) + (acc4 >>> 32);
            zz[i + 5] = (int) acc5;
            long acc6 = xi * y6 + (zz[i + 6] & 0xffffffffL) + (acc5 >>> 32);
            zz[i + 6] = (int) acc6;
            zz[i + 7] = (int) (acc6 >>> 32);
        }
    }

    /**
     * Adds x * y to the fourteen words already in zz and returns the carry out of zz[13], which is
     * 0 or 1. Unlike multiply, zz[i + 7] already holds data here, so each row adds it in and hands
     * its own carry to the next row.
     */
    public static int multiplyAddToExistingResult(int[] x, int[] y, int[] zz) {
        long y0 = y[0] & 0xffffffffL;
        long y1 = y[1] & 0xffffffffL;
        long y2 = y[2] & 0xffffffffL;
        long y3 = y[3] & 0xffffffffL;
        long y4 = y[4] & 0xffffffffL;
        long y5 = y[5] & 0xffffffffL;
        long y6 = y[6] & 0xffffffffL;
        long carry = 0L;
        for (int i = 0; i < 7; i++) {
            long xi = x[i] & 0xffffffffL;
            long acc0 = (zz[i] & 0xffffffffL) + xi * y0;
            zz[i] = (int) acc0;
            long acc1 = xi * y1 + (zz[i + 1] & 0xffffffffL) + (acc0 >>> 32);
            zz[i + 1] = (int) acc1;
            long acc2 = xi * y2 + (zz[i + 2] & 0xffffffffL) + (acc1 >>> 32);
            zz[i + 2] = (int) acc2;
            long acc3 = xi * y3 + (zz[i + 3] & 0xffffffffL) + (acc2 >>> 32);
            zz[i + 3] = (int) acc3;
            long acc4 = xi * y4 + (zz[i + 4] & 0xffffffffL) + (acc3 >>> 32);
            zz[i + 4] = (int) acc4;
            long acc5 = xi * y5 + (zz[i + 5] & 0xffffffffL) + (acc4 >>> 32);
            zz[i + 5] = (int) acc5;
            long acc6 = xi * y6 + (zz[i + 6] & 0xffffffffL) + (acc5 >>> 32);
            zz[i + 6] = (int) acc6;
            // The word above each row absorbs that row's top carry plus the carry left by the
            // previous row; for row 6 this word is zz[13] and the leftover becomes the return
            // value.
            long acc7 = (acc6 >>> 32) + (zz[i + 7] & 0xffffffffL) + carry;
            zz[i + 7] = (int) acc7;
            carry = acc7 >>> 32;
        }
        return (int) carry;
    }

    /**
     * Takes alternating names and values, replaces each entry by StringsKt.trim(entry).toString(), and
     * checks every pair with kka.f and kka.g. An odd count or a null entry calls x53.l and returns
     * null. The input is copied first, so the caller's array is not changed.
     */
    public static h84 headersOf(String... namesAndValues) {
        String[] input = Arrays.copyOf(namesAndValues, namesAndValues.length);
        if (input.length % 2 == 0) {
            String[] trimmed = Arrays.copyOf(input, input.length);
            int length = trimmed.length;
            int index = 0;
            for (int i = 0; i < length; i++) {
                // Checked before StringsKt.trim sees the entry.
                if (trimmed[i] == null) {
                    x53.l("Headers cannot be null");
                    return null;
                }
                trimmed[i] = StringsKt.trim(input[i]).toString();
            }
            // The loop below visits index 0, 2, 4 and so on and stops after the pair whose name
            // index equals lastNameIndex; a negative value skips all checks and h84 receives the
            // array as trimmed.
            int lastNameIndex = nn3.D(0, trimmed.length - 1, 2);
            if (lastNameIndex >= 0) {
                while (true) {
                    String name = trimmed[index];
                    String value = trimmed[index + 1];
                    // kka.f checks the name and kka.g checks the value together with its name;
                    // both see the trimmed strings, so surrounding whitespace never reaches either
                    // check.
                    kka.f(name);
                    kka.g(value, name);
                    if (index == lastNameIndex) {
                        break;
                    }
                    index += 2;
                }
            }
            // h84 receives the trimmed copy, never the caller's array.
            return new h84(trimmed);
        }
        x53.l("Expected alternating header names and values");
        return null;
    }

    /**
     * Runs content under a font scale capped at 1.5: when the current scale is already at or below
     * the cap, content is called directly; otherwise a new iw2 with the same density and the
     * capped scale is provided through localDensity and fk6.f. Example: a scale of 2.0 becomes 1.5
     * and takes the second branch, while 1.2 takes the first.
     */
    public static final void capFontScale(ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(1150133533);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            q22 localDensity = CompositionLocalsKt.getLocalDensity();
            fw2 density = fw2.of(composer.consume(localDensity));
            float fontScale = density.i0();
            if (fontScale > 1.5F) {
                fontScale = 1.5F;
            }
            // Comparing with the unclamped value avoids building a new density and an extra
            // provider layer when the cap changes nothing.
            if (fontScale == density.i0()) {
                composer.startReplaceGroup(-1620801748);
                content.invoke(composer, Integer.valueOf(6));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1620768206);
                float densityValue = density.b();
                fk6.f(localDensity.a(new iw2(densityValue, fontScale)), content, composer, 56);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps content and changed, so a later recomposition of this scope
            // calls capFontScale again with the same arguments.
            scope.updateScope(new gf(content, changed, (byte) 14));
        }
    }

    /**
     * Card surface whose corners come from the theme's shapes only on the rounded edges, with a
     * zero-size x23 corner elsewhere; the 4-unit top or bottom value passed to fx2.Q likewise
     * appears only on rounded edges. The color is the theme's colorScheme.surface, and content is
     * handed to bh9.a.
     */
    public static final void RoundedCard(boolean roundTop, boolean roundBottom, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(358958346);
        int dirty = (composer.changed(roundTop) ? 4 : 2) | changed | (composer.changed(roundBottom) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ProvidableCompositionLocal localTheme = cv5.a;
            o58 shapes = ((ThemeValues) composer.consume(localTheme)).shapes.c;
            // This zero corner is shared by every edge that is not rounded, so with roundTop false
            // both top corners are this same x23.
            d72 bottomEnd = new x23(0.0F);
            long color = ((ThemeValues) composer.consume(localTheme)).colorScheme.surface;
            d72 topStart;
            d72 topEnd;
            if (roundTop) {
                topStart = shapes.a;
                topEnd = shapes.b;
            } else {
                topStart = bottomEnd;
                topEnd = topStart;
            }
            d72 bottomStart;
            if (roundBottom) {
                bottomStart = shapes.d;
                bottomEnd = shapes.c;
            } else {
                bottomStart = bottomEnd;
            }
            shapes.getClass();
            // The order given to o58 is topStart, topEnd, bottomEnd, bottomStart; with roundBottom
            // false, bottomEnd keeps the zero corner and bottomStart is set to it.
            o58 shape = new o58(topStart, topEnd, bottomEnd, bottomStart);
            bh9.a(fx2.Q(fx2.O(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 0.0F, 2), 0.0F, roundTop ? 4.0F : 0.0F, 0.0F, roundBottom ? 4.0F : 0.0F, 5),
                    shape, color, 0L, 0.0F, 0.0F, null, content, composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ab4(roundTop, roundBottom, content, changed));
        }
    }

    /**
     * Starting at a node that holds the open token sr5.F, walks the following nodes to the close
     * token sr5.G and returns the close node, one delimiter range of kind st4.K and the content
     * ranges. A second open token, a node with no token, or a close token right after the open one
     * yields null.
     */
    public static nh5 findPatternRange(w2a startNode) {
        startNode.getClass();
        ft5 token = startNode.f();
        ft5 openToken = sr5.F;
        if (st4.t(token, openToken)) {
            int startIndex = startNode.a;
            ArrayList ranges = new ArrayList<>();
            w2a cursor = startNode.a();
            // -239 marks that no index has been seen yet
            int last = -239;
            int rangeStart = -239;
            int index;
            ft5 closeToken;
            while (true) {
                ft5 current = cursor.f();
                index = cursor.a;
                closeToken = sr5.G;
                if (st4.t(current, closeToken) || cursor.f() == null) {
                    break;
                }
                // Consecutive node indices form one content range; a gap closes the current range
                // at last and starts a new one. Example: content at 4, 5, 8 and 9 produces the
                // ranges 4..5 and 8..9.
                if (last + 1 != index) {
                    if (rangeStart != -239) {
                        ranges.add(new vr4(rangeStart, last, 1));
                    }
                    rangeStart = index;
                }
                // An inner open token ends the walk; that node is not a close token, so the check
                // below fails and null is returned.
                if (st4.t(cursor.f(), openToken)) {
                    last = index;
                    break;
                }
                cursor = cursor.a();
                last = index;
            }
            // Example: open at 3, content at 4 to 6 and close at 7 give the delimiter vr4(3, 8),
            // spanning both tokens, and one content range vr4(4, 6).
            if (st4.t(cursor.f(), closeToken) && index != startIndex + 1) {
                Object staticRange = vr4.Y;
                vr4 range = new vr4(startIndex, index + 1, 1);
                ft5 kind = st4.K;
                List delimiters = gv1.X(new or8(range, kind));
                // The last run is still open when the loop ends, so it is added here.
                if (rangeStart != -239) {
                    ranges.add(new vr4(rangeStart, last, 1));
                }
                List contentRanges = gv1.X(ranges);
                return new nh5(cursor, delimiters, contentRanges);
            }
            return null;
        }
        return null;
    }

    /**
     * Draws state through pj.b: one path object and the progressState object are remembered for
     * the life of this call site, the value read from progressState is animated through lq.b, and
     * the draw lambda go5 is rebuilt only when state, the animated value, color or path changes.
     */
    public static final void LinearIndicator(qr3 state, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1353562852);
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(color) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object cachedPath = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // qm.a() runs only on the first composition, so later compositions reuse the same path
            // object and its k(1) setting is applied once.
            if (cachedPath == empty) {
                nm created = qm.a();
                cachedPath = created;
                created.k(1);
                composer.updateRememberedValue(cachedPath);
            }
            nm path = (nm) cachedPath;
            Object progressState = composer.rememberedValue();
            if (progressState == empty) {
                progressState = w49.a(new a75(state, (byte) 29));
                composer.updateRememberedValue(progressState);
            }
            kq animatedValue = lq.b(((Number) ((e99) progressState).getValue()).floatValue(), yk3.Z(3, composer), null, composer, 0, 28);
            int stateChanged = dirty & 0xe;
            int stateInvalid = stateChanged != 4 ? 0 : 1;
            Object cachedSemantics = composer.rememberedValue();
            // The semantics lambda depends only on state, so it is rebuilt when state's change
            // flag ((dirty & 0xe) == 4) is set.
            if (stateInvalid != 0 || cachedSemantics == empty) {
                cachedSemantics = new zj6(state, (byte) 14);
                composer.updateRememberedValue(cachedSemantics);
            }
            Function1 semantics = (Function1) cachedSemantics;
            Modifier modifier = m19.j(gp8.a(Modifier.Companion, semantics), 16.0F);
            // (dirty & 0x70) == 32 is the change flag for color, so a new color alone also
            // rebuilds the draw lambda.
            boolean invalid = stateChanged == 4 | composer.changed(animatedValue) | (dirty & 0x70) == 32 | composer.changedInstance(path);
            Object cachedDraw = composer.rememberedValue();
            if (invalid || cachedDraw == empty) {
                cachedDraw = new go5(state, animatedValue, color, path);
                composer.updateRememberedValue(cachedDraw);
            }
            pj.b(0, (Function1) cachedDraw, composer, modifier);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new e5(state, color, changed));
        }
    }

    /**
     * Like findPatternRange, but nested pairs are allowed: depth starts at 1, each inner open
     * token adds 1, each close token subtracts 1, and only the close token that brings depth to 0
     * ends the walk. An empty pair is accepted here and gives no content ranges, and the delimiter
     * kind is st4.N.
     */
    public static nh5 findReverseRange(w2a startNode) {
        ft5 closeToken = sr5.G;
        startNode.getClass();
        ft5 token = startNode.f();
        ft5 openToken = sr5.F;
        if (st4.t(token, openToken)) {
            int startIndex = startNode.a;
            ArrayList ranges = new ArrayList<>();
            w2a cursor = startNode.a();
            // -239 marks that no index has been seen yet
            int last = -239;
            int rangeStart = -239;
            int depth = 1;
            int index;
            while (true) {
                ft5 current = cursor.f();
                index = cursor.a;
                // Example: open at 0, open at 1, text at 2, close at 3, close at 4: depth reaches
                // 2 at node 1, drops to 1 at node 3 and to 0 at node 4, so nodes 1 to 3 form the
                // content range vr4(1, 3) and the delimiter is vr4(0, 5).
                if (current == null || st4.t(cursor.f(), closeToken) && --depth == 0) {
                    break;
                }
                if (last + 1 != index) {
                    if (rangeStart != -239) {
                        ranges.add(new vr4(rangeStart, last, 1));
                    }
                    rangeStart = index;
                }
                if (st4.t(cursor.f(), openToken)) {
                    depth++;
                }
                cursor = cursor.a();
                last = index;
            }
            // A walk ended by a node with no token leaves cursor without the close token, and null
            // is returned.
            if (st4.t(cursor.f(), closeToken)) {
                Object staticRange = vr4.Y;
                vr4 range = new vr4(startIndex, index + 1, 1);
                ft5 kind = st4.N;
                List delimiters = gv1.X(new or8(range, kind));
                if (rangeStart != -239) {
                    ranges.add(new vr4(rangeStart, last, 1));
                }
                List contentRanges = gv1.X(ranges);
                return new nh5(cursor, delimiters, contentRanges);
            }
            return null;
        }
        return null;
    }

    /**
     * Returns a state that starts at initial and is handed, with producer, to the x49 effect run
     * through pj.g keyed on Unit.INSTANCE; the state object is created only once, so later values
     * of initial are not applied.
     */
    public static final MutableState rememberLatestState(Object initial, Function2 producer, Composer composer, int changed) {
        Object cachedState = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (cachedState == empty) {
            cachedState = dg3.Q(initial);
            composer.updateRememberedValue(cachedState);
        }
        MutableState state = (MutableState) cachedState;
        boolean producerChanged = composer.changedInstance(producer);
        Object cachedEffect = composer.rememberedValue();
        // A new producer instance rebuilds the effect object, while pj.g still receives the same
        // Unit key.
        if (producerChanged || cachedEffect == empty) {
            cachedEffect = new x49(producer, state, null, (byte) 0);
            composer.updateRememberedValue(cachedEffect);
        }
        pj.g((Function2) cachedEffect, composer, Unit.INSTANCE);
        return state;
    }

    /**
     * Same as rememberLatestState, but pj.g is keyed on key, and whether producer counts as
     * changed is first read from the caller's flags under 0x380.
     */
    public static final MutableState rememberLatestStateKeyed(Object initial, Object key, Function2 producer, Composer composer, int changed) {
        Object cachedState = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (cachedState == empty) {
            cachedState = dg3.Q(initial);
            composer.updateRememberedValue(cachedState);
        }
        MutableState state = (MutableState) cachedState;
        // The expression reads ((changed & 0x380) ^ 0x180) > 256: a field of 0x100 rebuilds the
        // effect without asking, 0x080 or 0x180 keep the old one, and 0 or any value with 0x200
        // set asks composer.changedInstance(producer).
        int producerInvalid = (changed & 0x380 ^ 0x180) > 256 && composer.changedInstance(producer) || (changed & 0x180) == 256 ? 1 : 0;
        Object cachedEffect = composer.rememberedValue();
        if (producerInvalid != 0 || cachedEffect == empty) {
            cachedEffect = new x49(producer, state, null, (byte) 2);
            composer.updateRememberedValue(cachedEffect);
        }
        pj.g((Function2) cachedEffect, composer, key);
        return state;
    }

    public static bk9 readTableInfo(uf9 connection, String tableName) {
        connection.getClass();
        eg9 columnsStatement = connection.g("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        columnsDone: {
            noColumns: {
                try {
                    // The first j() decides the empty case: false gives fc3.p with no column
                    // lookups, true leads into a do-while that reads that row before calling j()
                    // again.
                    if (!columnsStatement.j()) {
                        columns = fc3.p;
                        break noColumns;
                    }
                    int nameIndex = getColumnIndex(columnsStatement, "name");
                    int typeIndex = getColumnIndex(columnsStatement, "type");
                    int notNullIndex = getColumnIndex(columnsStatement, "notnull");
                    int primaryKeyIndex = getColumnIndex(columnsStatement, "pk");
                    int defaultValueIndex = getColumnIndex(columnsStatement, "dflt_value");
                    cs5 columnMap = new cs5();
                    do {
                        String name = columnsStatement.g(nameIndex);
                        String type = columnsStatement.g(typeIndex);
                        boolean notNull = columnsStatement.getLong(notNullIndex) != 0L;
                        // In SQLite's table_info, pk is 0 for columns outside the primary key and
                        // counts from 1 in key order for columns inside it.
                        int primaryKeyPosition = (int) columnsStatement.getLong(primaryKeyIndex);
                        // dflt_value is null when the column has no default, and that is kept as a
                        // Java null.
                        String defaultValue = columnsStatement.isNull(defaultValueIndex) ? null : columnsStatement.g(defaultValueIndex);
                        columnMap.put(name, new yj9(primaryKeyPosition, 2, name, type, defaultValue, notNull));
                    } while (columnsStatement.j());
                    columns = columnMap.b();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        yb1.H(columnsStatement, e);
                    }
                }
                yb1.H(columnsStatement, null);
                break columnsDone;
            }
            yb1.H(columnsStatement, null);
        }
        eg9 foreignKeysStatement = connection.g("PRAGMA foreign_key_list(`" + tableName + "`)");
        rt8 foreignKeys;
        try {
            int idIndex = getColumnIndex(foreignKeysStatement, "id");
            int seqIndex = getColumnIndex(foreignKeysStatement, "seq");
            int tableIndex = getColumnIndex(foreignKeysStatement, "table");
            int onDeleteIndex = getColumnIndex(foreignKeysStatement, "on_delete");
            int onUpdateIndex = getColumnIndex(foreignKeysStatement, "on_update");
            // The references for every key are read by wi3.C before the row loop, then
            // foreignKeysStatement.h() is called before the rows are stepped through again.
            Iterable references = wi3.C(foreignKeysStatement);
            foreignKeysStatement.h();
            rt8 collected = new rt8();
            while (foreignKeysStatement.j()) {
                // SQLite lists one row per column of each foreign key, numbered by seq; keeping
                // only seq 0 creates one entry per key id, and its from and to columns are
                // gathered from references. Example: a two-column key gives rows with seq 0 and 1
                // but a single zj9 with two entries in each column list.
                if (foreignKeysStatement.getLong(seqIndex) == 0L) {
                    int id = (int) foreignKeysStatement.getLong(idIndex);
                    ArrayList fromColumns = new ArrayList<>();
                    ArrayList toColumns = new ArrayList<>();
                    ArrayList matching = new ArrayList<>();
                    for (Object reference : references) {
                        if (((ww3) reference).p == id) {
                            matching.add(reference);
                        }
                    }
                    int size = matching.size();
                    int index = 0;
                    while (index < size) {
                        Object item = matching.get(index);
                        index++;
                        ww3 reference = (ww3) item;
                        fromColumns.add(reference.X);
                        toColumns.add(reference.Y);
                    }
                    collected.add(new zj9(foreignKeysStatement.g(tableIndex), foreignKeysStatement.g(onDeleteIndex), foreignKeysStatement.g(onUpdateIndex), fromColumns, toColumns));
                }
            }
            foreignKeys = bu8.t(collected);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                yb1.H(foreignKeysStatement, e);
            }
        }
        yb1.H(foreignKeysStatement, null);
        eg9 indexStatement = connection.g("PRAGMA index_list(`" + tableName + "`)");
        rt8 indices;
        indicesDone: {
            missingColumns: {
                unreadableIndex: {
                    try {
                        int nameIndex = getColumnIndex(indexStatement, "name");
                        int originIndex = getColumnIndex(indexStatement, "origin");
                        int uniqueIndex = getColumnIndex(indexStatement, "unique");
                        // A result lacking any of the name, origin or unique columns makes indices
                        // null instead of failing.
                        if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                            break missingColumns;
                        }
                        rt8 collected = new rt8();
                        while (indexStatement.j()) {
                            // Only indices created by CREATE INDEX are read
                            if ("c".equals(indexStatement.g(originIndex))) {
                                // unique equal to 1 marks a unique index; a null from wi3.D for
                                // any index also makes indices null for the whole table.
                                ak9 index = wi3.D(connection, indexStatement.g(nameIndex), indexStatement.getLong(uniqueIndex) == 1L);
                                if (index == null) {
                                    break unreadableIndex;
                                }
                                collected.add(index);
                            }
                        }
                        indices = bu8.t(collected);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            yb1.H(indexStatement, e);
                        }
                    }
                    yb1.H(indexStatement, null);
                    break indicesDone;
                }
                yb1.H(indexStatement, null);
                indices = null;
                break indicesDone;
            }
            yb1.H(indexStatement, null);
            indices = null;
        }
        return new bk9(tableName, columns, foreignKeys, indices);
    }

    /**
     * Wraps LabeledCardBody with a full-width card whose background is the .b of the value
     * consumed from q02.d, whose shape is q58.b(8.0F), and whose content is built from text, style
     * and the .b of the value consumed from q02.f.
     */
    public static final void LabeledCard(String text, String semanticsLabel, ht9 style, Composer composer, int changed) {
        composer.startRestartGroup(-1425841556);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(semanticsLabel) ? 32 : 16;
        }
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changed(style) ? 256 : 128) : dirty) | 0xc00;
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            long background = ((wq2) composer.consume(q02.d)).b;
            ((yq2) composer.consume(q02.g)).getClass();
            e37 contentColor = ((br2) composer.consume(q02.f)).b;
            o58 shape = q58.b(8.0F);
            // The last argument moves change flags into the slots LabeledCardBody tests:
            // semanticsLabel's bits at 0x70 shift left 15 to 0x380000 and text's bits at 0xe shift
            // left 21 to 0x1c00000, the masks LabeledCardBody uses for those two arguments.
            LabeledCardBody(background, fx2.O(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 8.0F, 1), shape, semanticsLabel, text,
                    ComposableLambdaKt.rememberComposableLambda(-244661877, true, new cn3(text, style, contentColor, (byte) 17), composer, 6), composer,
                    dirtyAll << 6 & 0x70000 | 0x6000030 | dirtyAll << 15 & 0x380000 | dirtyAll << 21 & 0x1c00000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gk((byte) 21, changed, text, semanticsLabel, style));
        }
    }

    /**
     * Reads a file in the layout writeMoodleCache writes: its contents pass through hn3.O and
     * vm3.X to a root object, and only a root whose "v" is 5 and whose "value" decodes through
     * gson for type to a non-null object gives a result, paired with the "fetchedAt" number. A
     * missing file, another version or a null decode return null.
     */
    public static final DataCache.MoodleCached readMoodleCache(com.google.gson.Gson gson, File file, Type type) {
        gson.getClass();
        type.getClass();
        try {
            if (file.exists()) {
                tv4 root = vm3.X(hn3.O(file)).l();
                rv4 version = root.s("v");
                // The version check turns a file in any other layout into null, so a change to the
                // stored layout needs a new number both here and in writeMoodleCache.
                if (version != null && version.i() == 5) {
                    rv4 value = root.s("value");
                    z7a typeToken = z7a.get(type);
                    Object decoded;
                    if (value == null) {
                        decoded = null;
                    } else {
                        decoded = gson.a(new cw4(value), typeToken);
                    }
                    if (decoded != null) {
                        // root.s can return null, as the check on "v" shows; if it does for
                        // "fetchedAt", the call on it throws and the catch below turns that into
                        // null.
                        return new DataCache.MoodleCached<>(decoded, root.s("fetchedAt").m());
                    }
                }
            }
        } catch (Exception e) {
            // An unreadable cache file is treated as missing
        }
        return null;
    }

    /**
     * Lays out content in a box node whose modifier chain fills background in shape, clips to
     * shape, and carries semantics from xs5(semanticsLabel, localService) and a pointer handler
     * from mw.d. The node is created on first insertion and reused afterwards, with measure
     * policy, composition locals, key hash and modifier set each time before content runs.
     */
    public static final void LabeledCardBody(long background, Modifier modifier, Shape shape, String semanticsLabel, String text, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-1963323770);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(background) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changed(shape) ? 256 : 128) : dirty) | 0x6c00;
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.changed(false) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changed(semanticsLabel) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.changed(text) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        if (composer.shouldExecute((0x2492493 & dirtyAll) != 38347922, dirtyAll & 1)) {
            vs5 localService = (vs5) composer.consume(q02.o);
            Modifier shaped = ClipKt.clip(zda.x(uh3.Y(modifier, 0.0F, shape, 24).E(Modifier.Companion), background, shape), shape);
            // The semantics object is rebuilt when semanticsLabel's flag under 0x380000 reports a
            // change or the consumed localService changes.
            boolean semanticsInvalid = (0x380000 & dirtyAll) == 1048576 | composer.changed(localService);
            Object cachedSemantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semanticsInvalid || cachedSemantics == empty) {
                cachedSemantics = new xs5(semanticsLabel, localService);
                composer.updateRememberedValue(cachedSemantics);
            }
            Modifier withSemantics = SemanticsModifierKt.semantics(shaped, false, (Function1) cachedSemantics);
            Object cachedHandler = composer.rememberedValue();
            // The pointer handler mw.d is remembered once and never rebuilt.
            if (cachedHandler == empty) {
                cachedHandler = mw.d;
                composer.updateRememberedValue(cachedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
            Modifier withInput = oh9.b(withSemantics, Unit.INSTANCE, handler);
            vv5 boxPolicy = hp0.c(Alignment.Companion.getTopStart(), true);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withInput);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // getInserting() is true only when this node is first composed, so createNode runs
            // then; later passes call useNode and the setters below update the existing node.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer key = compositeKey;
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, key);
            dg3.T(composer);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            composer.startReplaceGroup(1260679041);
            // dirtyAll >> 24 & 0xe moves content's flags from under 0x6000000 down to bits 1 to 3
            // for the lambda call.
            content.invoke(composer, Integer.valueOf(dirtyAll >> 24 & 0xe));
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ct5(background, modifier, shape, semanticsLabel, text, content, changed));
        }
    }

    /**
     * Copies source into maps of at most 999 entries, handing each full batch to onBatch and then
     * any remainder. onBatch gets the same map object every time, cleared right after it returns,
     * so anything kept must be copied. Example: 2500 entries give calls with 999, 999 and 502; an
     * empty source gives no call.
     */
    public static final void putAllInBatches(l50 source, Function1 onBatch) {
        yz8 batch = new l50(999);
        int size = source.X;
        int index = 0;
        int count = 0;
        while (index < size) {
            batch.put(source.e(index), source.h(index));
            index++;
            if (++count == 999) {
                onBatch.invoke(batch);
                batch.clear();
                count = 0;
            }
        }
        if (count > 0) {
            onBatch.invoke(batch);
        }
    }

    /**
     * Shows the slice of source spanning node's children, from the b of the first child to the c
     * of the last, passed through ec9.b0, together with an optional label read from node's sr5.a0
     * child; when defaults are resolved, resolvedContent becomes jr3.m.
     */
    public static final void ClassCell(String source, o0 node, ht9 style, d04 content, Composer composer, int changed) {
        source.getClass();
        node.getClass();
        composer.startRestartGroup(-1394309178);
        int dirty = (composer.changed(source) ? 4 : 2) | changed | (composer.changed(node) ? 32 : 16) | (composer.changed(style) ? 256 : 128) | 0xc00;
        d04 resolvedContent;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedContent = content;
            } else {
                resolvedContent = jr3.m;
            }
            composer.endDefaults();
            // node.a() must not be empty: get(0) on an empty list throws
            // IndexOutOfBoundsException.
            int start = ((o0) node.a().get(0)).b;
            int end = ((o0) node.a().get(node.a().size() - 1)).c;
            o0 child = v50.v(node, sr5.a0);
            CharSequence childText;
            String label;
            // The label stays null when no sr5.a0 child exists or v50.B returns null for it.
            if (child != null && (childText = v50.B(child, source)) != null) {
                label = childText.toString();
            } else {
                label = null;
            }
            resolvedContent.g(ec9.b0(source.subSequence(start, end).toString()), label, style, composer, dirty & 0x1f80);
        } else {
            composer.skipToGroupEnd();
            resolvedContent = content;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets resolvedContent, so the content chosen here is passed back in
            // on recomposition.
            scope.updateScope(new ra2(source, node, style, resolvedContent, changed, (byte) 27));
        }
    }

    /**
     * Shows part of source starting at child 2 of node and ending at a child near the end, with
     * the same optional label as ClassCell; a node with fewer than three children composes nothing
     * but an empty replace group.
     */
    public static final void ClassTimeText(String source, o0 node, ht9 style, ComposableLambdaImpl content, Composer composer, int changed) {
        source.getClass();
        node.getClass();
        composer.startRestartGroup(1859183210);
        int dirty = changed | (composer.changed(source) ? 4 : 2) | (composer.changed(node) ? 32 : 16) | (composer.changed(style) ? 256 : 128) | 0xc00;
        ComposableLambdaImpl resolvedContent;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedContent = content;
            } else {
                resolvedContent = jr3.l;
            }
            composer.endDefaults();
            o0 child = v50.v(node, sr5.a0);
            CharSequence childText;
            String label;
            if (child != null && (childText = v50.B(child, source)) != null) {
                label = childText.toString();
            } else {
                label = null;
            }
            int size = node.a().size();
            int minEnd = 3;
            if (size >= 3) {
                composer.startReplaceGroup(-970475737);
                int start = ((o0) node.a().get(2)).b;
                // The end child is node.a().size() - 2 but not below minEnd, which is 3 when a
                // label exists and there are more than three children and 2 otherwise. Examples:
                // six children with a label end at child 4, four with a label at child 3, four
                // without one at child 2, and three at child 2.
                if (label == null || node.a().size() <= 3) {
                    minEnd = 2;
                }
                List children = node.a();
                int end = node.a().size() - 2;
                resolvedContent.g(ec9.b0(source.subSequence(start, ((o0) children.get(end >= minEnd ? end : minEnd)).c).toString()), label, style, composer,
                        dirty & 0x1f80);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-970144471);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            resolvedContent = content;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ra2(source, node, style, resolvedContent, changed, (byte) 26));
        }
    }

    /**
     * Squares a seven-word number into zz[0..13] by halving and doubling: the loop stores x[i]
     * squared for i from 6 down to 1, shifted right one bit, in zz[2i..2i+1]; the block below adds
     * each cross product x[i] * x[j] with i > j once, plus x[0] squared; the final << 1 steps
     * double the sum, counting each cross product twice and restoring the squares. zz must be
     * separate from x and hold 14 ints.
     */
    public static void square(int[] x, int[] zz) {
        long x0 = x[0] & 0xffffffffL;
        int zzPos = 14;
        int carry = 0;
        int limb = 6;
        while (true) {
            int nextLimb = limb - 1;
            long xi = x[limb] & 0xffffffffL;
            long product = xi * xi;
            // carry << 31 moves bit 0 of the square just above into the top bit of this word, so
            // the stored squares read as one 448-bit value shifted right by one.
            zz[zzPos - 1] = carry << 31 | (int) (product >>> 33);
            zzPos -= 2;
            zz[zzPos] = (int) (product >>> 1);
            carry = (int) product;
            if (nextLimb <= 0) {
                long product0 = x0 * x0;
                // x[0] squared keeps its low word unshifted in zz[0]; its high word is halved into
                // sum1 like the other squares, and the bit lost by that halving comes back as bit
                // 0 of zz[1].
                zz[0] = (int) product0;
                long x1 = x[1] & 0xffffffffL;
                long zz2 = zz[2] & 0xffffffffL;
                long sum1 = x1 * x0 + (carry << 31 & 0xffffffffL | product0 >>> 33);
                int w1 = (int) sum1;
                zz[1] = w1 << 1 | (int) (product0 >>> 32) & 1;
                long x2 = x[2] & 0xffffffffL;
                long Function2 = zz[3] & 0xffffffffL;
                int zz4 = zz[4];
                long sum2 = zz2 + (sum1 >>> 32) + x2 * x0;
                int w2 = (int) sum2;
                zz[2] = w2 << 1 | w1 >>> 31;
                long sum3 = b16.f(x2, x1, sum2 >>> 32, Function2);
                long sum4 = (zz4 & 0xffffffffL) + (sum3 >>> 32);
                long x3 = x[3] & 0xffffffffL;
                long sum5 = (zz[5] & 0xffffffffL) + (sum4 >>> 32);
                long sum6 = (zz[6] & 0xffffffffL) + (sum5 >>> 32);
                long sum7 = x3 * x0 + (sum3 & 0xffffffffL);
                int w3 = (int) sum7;
                zz[3] = w3 << 1 | w2 >>> 31;
                long sum8 = b16.f(x3, x1, sum7 >>> 32, sum4 & 0xffffffffL);
                long sum9 = b16.f(x3, x2, sum8 >>> 32, sum5 & 0xffffffffL);
                long sum10 = sum6 + (sum9 >>> 32);
                long x4 = x[4] & 0xffffffffL;
                long sum11 = (zz[7] & 0xffffffffL) + (sum10 >>> 32);
                long sum12 = (zz[8] & 0xffffffffL) + (sum11 >>> 32);
                long sum13 = (sum8 & 0xffffffffL) + x4 * x0;
                int w4 = (int) sum13;
                zz[4] = w4 << 1 | w3 >>> 31;
                long sum14 = b16.f(x4, x1, sum13 >>> 32, sum9 & 0xffffffffL);
                long sum15 = b16.f(x4, x2, sum14 >>> 32, sum10 & 0xffffffffL);
                long sum16 = b16.f(x4, x3, sum15 >>> 32, sum11 & 0xffffffffL);
                long sum17 = sum12 + (sum16 >>> 32);
                long x5 = x[5] & 0xffffffffL;
                long sum18 = (zz[9] & 0xffffffffL) + (sum17 >>> 32);
                long sum19 = (zz[10] & 0xffffffffL) + (sum18 >>> 32);
                long sum20 = x5 * x0 + (sum14 & 0xffffffffL);
                int w5 = (int) sum20;
                zz[5] = w5 << 1 | w4 >>> 31;
                long sum21 = b16.f(x5, x1, sum20 >>> 32, sum15 & 0xffffffffL);
                long sum22 = b16.f(x5, x2, sum21 >>> 32, sum16 & 0xffffffffL);
                long sum23 = b16.f(x5, x3, sum22 >>> 32, sum17 & 0xffffffffL);
                long sum24 = b16.f(x5, x4, sum23 >>> 32, sum18 & 0xffffffffL);
                long sum25 = sum19 + (sum24 >>> 32);
                long x6 = x[6] & 0xffffffffL;
                long sum26 = (zz[11] & 0xffffffffL) + (sum25 >>> 32);
                long sum27 = (zz[12] & 0xffffffffL) + (sum26 >>> 32);
                long sum28 = (sum21 & 0xffffffffL) + x6 * x0;
                int w6 = (int) sum28;
                zz[6] = w6 << 1 | w5 >>> 31;
                long sum29 = b16.f(x6, x1, sum28 >>> 32, sum22 & 0xffffffffL);
                long sum30 = b16.f(x6, x2, sum29 >>> 32, sum23 & 0xffffffffL);
                long sum31 = b16.f(x6, x3, sum30 >>> 32, sum24 & 0xffffffffL);
                long sum32 = b16.f(x6, x4, sum31 >>> 32, sum25 & 0xffffffffL);
                long sum33 = b16.f(x6, x5, sum32 >>> 32, sum26 & 0xffffffffL);
                long sum34 = sum27 + (sum33 >>> 32);
                int w7 = (int) sum29;
                zz[7] = w7 << 1 | w6 >>> 31;
                int w8 = (int) sum30;
                zz[8] = w8 << 1 | w7 >>> 31;
                int w9 = (int) sum31;
                zz[9] = w9 << 1 | w8 >>> 31;
                int w10 = (int) sum32;
                zz[10] = w10 << 1 | w9 >>> 31;
                int w11 = (int) sum33;
                zz[11] = w11 << 1 | w10 >>> 31;
                int w12 = (int) sum34;
                zz[12] = w12 << 1 | w11 >>> 31;
                // Precedence makes this (zz[13] + carry) << 1 | w12 >>> 31, so the top word takes
                // the final carry before it is doubled.
                zz[13] = zz[13] + (int) (sum34 >>> 32) << 1 | w12 >>> 31;
                return;
            }
            limb = nextLimb;
        }
    }

    /**
     * z = x - y over seven words; returns the borrow as 0 or -1. Each difference is a signed long,
     * and >> 32 of a negative one is -1, which is added to the next column. Example: x = 0 and y =
     * 1 leave every word of z at 0xffffffff and return -1.
     */
    public static int subtract(int[] x, int[] y, int[] z) {
        long diff0 = (x[0] & 0xffffffffL) - (y[0] & 0xffffffffL);
        z[0] = (int) diff0;
        long diff1 = (x[1] & 0xffffffffL) - (y[1] & 0xffffffffL) + (diff0 >> 32);
        z[1] = (int) diff1;
        long diff2 = (x[2] & 0xffffffffL) - (y[2] & 0xffffffffL) + (diff1 >> 32);
        z[2] = (int) diff2;
        long diff3 = (x[3] & 0xffffffffL) - (y[3] & 0xffffffffL) + (diff2 >> 32);
        z[3] = (int) diff3;
        long diff4 = (x[4] & 0xffffffffL) - (y[4] & 0xffffffffL) + (diff3 >> 32);
        z[4] = (int) diff4;
        long diff5 = (x[5] & 0xffffffffL) - (y[5] & 0xffffffffL) + (diff4 >> 32);
        z[5] = (int) diff5;
        long diff6 = (x[6] & 0xffffffffL) - (y[6] & 0xffffffffL) + (diff5 >> 32);
        z[6] = (int) diff6;
        return (int) (diff6 >> 32);
    }

    /**
     * When defaults are resolved, state is remembered once, alignment becomes Alignment.Companion.getTopStart(), threshold
     * becomes fp7.c_2 and enabled becomes true, replacing the passed values. indicator is composed
     * after content, so it draws above it.
     */
    public static final void RefreshableBox(boolean refreshing, Function0 onRefresh, Modifier modifier, qp7 state, rl0 alignment, Function3 indicator, boolean enabled, float threshold, ComposableLambdaImpl content, Composer composer,
            int changed) {
        // 54 is the flags value passed to both content and indicator.
        Integer contentChanged = 54;
        composer.startRestartGroup(492221845);
        int dirty = changed | (composer.changed(refreshing) ? 4 : 2) | (composer.changedInstance(onRefresh) ? 32 : 16) | 0xdb6400;
        qp7 resolvedState;
        rl0 resolvedAlignment;
        Function3 resolvedIndicator;
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedState = state;
                resolvedAlignment = alignment;
                resolvedIndicator = indicator;
            } else {
                Object[] inputs = new Object[0];
                Object cachedInit = composer.rememberedValue();
                if (cachedInit == Composer.Companion.getEmpty()) {
                    cachedInit = new mr6((byte) 18);
                    composer.updateRememberedValue(cachedInit);
                }
                Function0 init = (Function0) cachedInit;
                resolvedState = (qp7) op3.l0(inputs, qp7.b, init, composer, 384);
                resolvedAlignment = Alignment.Companion.getTopStart();
                resolvedIndicator = ComposableLambdaKt.rememberComposableLambda(419143791, true, new m70(resolvedState, refreshing, (byte) 1), composer, 6);
                threshold = fp7.c_2;
                enabled = true;
            }
            composer.endDefaults();
            // gp7 receives the resolved enabled and threshold, so when defaults are resolved it
            // gets true and fp7.c_2 whatever was passed.
            Modifier boxModifier = modifier.E(new gp7(refreshing, onRefresh, enabled, resolvedState, threshold));
            vv5 boxPolicy = hp0.c(resolvedAlignment, false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer key = compositeKey;
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, key);
            dg3.T(composer);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            sp0 boxScope = sp0.a;
            content.invoke(boxScope, composer, contentChanged);
            resolvedIndicator.invoke(boxScope, composer, contentChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedState = state;
            resolvedAlignment = alignment;
            resolvedIndicator = indicator;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved state, alignment and indicator, so the next
            // restart passes those values back in as arguments.
            scope.updateScope(new hp7(refreshing, onRefresh, modifier, resolvedState, resolvedAlignment, resolvedIndicator, enabled, threshold, content, changed));
        }
    }

    /**
     * Inverse of fromBigInt: reads the seven words as one non-negative number. Example: words[0] =
     * 5 and words[1] = 1 give 2^32 + 5.
     */
    public static BigInteger toBigInt(int[] x) {
        byte[] bytes = new byte[28];
        for (int i = 0; i < 7; i++) {
            int word = x[i];
            if (word != 0) {
                // Zero words are skipped because a new byte array starts as zeros; the offset
                // passed to bu8.N is (6 - i) * 4, placing x[6] at byte 0 and x[0] at byte 24, the
                // big-endian order new BigInteger(1, bytes) reads as a non-negative magnitude.
                bu8.N(bytes, word, 6 - i << 2);
            }
        }
        return new BigInteger(1, bytes);
    }

    /**
     * Shows text in a box as wide as the measured "TR-000" label and shrinks the font when text is
     * wider: scale is referenceWidth / textWidth, but not below 0.6. Example: a reference of 100
     * and a text of 125 give 0.8, while a text of 250 would give 0.4 and is raised to 0.6.
     */
    public static final void ScaledText(String text, ht9 style, Modifier modifier, Composer composer, int changed) {
        text.getClass();
        composer.startRestartGroup(2034614576);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(style) ? 32 : 16) | 0x180;
        boolean styleFlag = true;
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            os9 measurer = th3.N(composer);
            int styleChanged = dirty & 0x70;
            // The reference is remeasured when style or the measurer changes; the text width is
            // also remeasured when text changes.
            boolean referenceInvalid = styleChanged == 32 | composer.changed(measurer);
            Object cachedReference = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (referenceInvalid || cachedReference == empty) {
                // Width of a reference label that longer texts are shrunk to
                cachedReference = (int) (os9.a(measurer, "TR-000", style, 0, 0, 0L, 2044).c >> 32);
                composer.updateRememberedValue(cachedReference);
            }
            int referenceWidth = ((Number) cachedReference).intValue();
            int textChanged = dirty & 0xe;
            boolean textInvalid = textChanged == 4 | (styleChanged != 32 ? false : styleFlag) | composer.changed(measurer);
            Object cachedWidth = composer.rememberedValue();
            if (textInvalid || cachedWidth == empty) {
                cachedWidth = (int) (os9.a(measurer, text, style, 0, 0, 0L, 2044).c >> 32);
                composer.updateRememberedValue(cachedWidth);
            }
            int textWidth = ((Number) cachedWidth).intValue();
            float scale;
            // textWidth > 0 guards the division; text no wider than the reference keeps scale 1
            // and the unchanged style.
            if (textWidth > referenceWidth && textWidth > 0) {
                scale = (float) referenceWidth / textWidth;
                if (scale < 0.6F) {
                    scale = 0.6F;
                }
            } else {
                scale = 1.0F;
            }
            float width = (fw2.of(composer.consume(CompositionLocalsKt.getLocalDensity()))).a0(referenceWidth);
            ht9 scaledStyle;
            if (scale < 1.0F) {
                long fontSize = style.a.c;
                UnitHelpers.checkUnit(fontSize);
                // Only the font size changes: b16.e gets scale and the original size, and the
                // other style fields are copied.
                scaledStyle = ht9.a(style, 0L, b16.e(scale, fontSize, 0xff00000000L & fontSize), null, null, 0L, null, null, 0L, 0L, null,
                        16777213);
            } else {
                scaledStyle = style;
            }
            Modifier modifierCompanion = Modifier.Companion;
            bs9.b(text, m19.n(modifierCompanion, width), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, scaledStyle, composer, textChanged,
                    24960, 110588);
            resolvedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new cn3((byte) 1, changed, text, style, resolvedModifier));
        }
    }

    /**
     * Copies text from start up to but not including end into destination starting at
     * destinationIndex; an sn9 is unwrapped to its X first, so the loop reads from the inner
     * sequence. start >= end copies nothing, and destination needs room for end - start chars.
     */
    public static final void copyChars(CharSequence text, char[] destination, int destinationIndex, int start, int end) {
        if (text instanceof sn9) {
            copyChars(((sn9) text).X, destination, destinationIndex, start, end);
            return;
        }
        while (start < end) {
            destination[destinationIndex] = text.charAt(start);
            start++;
            destinationIndex++;
        }
    }

    /**
     * Composes content inside qn3.u when wrap is true and directly otherwise; the two branches use
     * different replace group keys, so what content remembered in one branch is not carried over
     * when wrap flips.
     */
    public static final void ConditionalWrapper(int changed, ComposableLambdaImpl content, Composer composer, boolean wrap) {
        composer.startRestartGroup(-1701292100);
        int dirty = (composer.changed(wrap) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (wrap) {
                composer.startReplaceGroup(1440834561);
                qn3.u(null, content, composer, 48, 1);
            } else {
                composer.startReplaceGroup(1440835909);
                content.invoke(composer, Integer.valueOf(6));
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new h60(wrap, content, changed, (byte) 1));
        }
    }

    /**
     * Writes the pairs of arrayList, names at even positions and values right after them, joined
     * with '&'; a null value writes the name alone. Example: ["a", "1", "b", null] appends a=1&b.
     * The size is expected to be even, because every pass also reads the entry after its name.
     */
    public static void appendQueryParams(StringBuilder sb, ArrayList arrayList) {
        IntProgression progression = RangesKt.step(RangesKt.until(0, arrayList.size()), 2);
        int i2 = progression.p;
        int i3 = progression.q;
        int i4 = progression.X;
        // With a positive step the progression is empty when its first index lies past its last,
        // as for an empty list, and nothing is appended.
        if (i4 <= 0 || i2 > i3) {
            if (i4 >= 0 || i3 > i2) {
                return;
            }
        }
        while (true) {
            String str = (String) arrayList.get(i2);
            String str2 = (String) arrayList.get(i2 + 1);
            // The separator depends on the list position, not on what sb already holds, so
            // existing text in sb gets no '&' before the first pair.
            if (i2 > 0) {
                sb.append('&');
            }

            sb.append(str);
            if (str2 != null) {
                sb.append('=');
                sb.append(str2);
            }
            if (i2 == i3) {
                return;
            } else {
                i2 += i4;
            }
        }
    }

    /**
     * Full-width text field for value: focus changes go through an ht built on onFocusChanged, the
     * trailing icon from wi3.G gets an lu8 lambda built on onValueChange, and everything is passed
     * to wm3.l with the fixed ky4 keyboard options and shape tl3.a.
     */
    public static final void SearchField(String value, Function1 onValueChange, Function1 onFocusChanged, Composer composer, int changed) {
        value.getClass();
        onValueChange.getClass();
        onFocusChanged.getClass();
        composer.startRestartGroup(1512050268);
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16);
        int changedFlag = 1;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier fieldModifier = fx2.N(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 4.0F);
            Object cachedHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedHandler == empty) {
                cachedHandler = new ht(onFocusChanged, (byte) 12);
                composer.updateRememberedValue(cachedHandler);
            }
            Modifier withHandler = qo0.E(fieldModifier, (Function1) cachedHandler);
            int valueChangeChanged = dirty & 0x70;
            int clearInvalid = valueChangeChanged != 32 ? 0 : changedFlag;
            Object cachedClear = composer.rememberedValue();
            // The lu8 lambda is rebuilt only when the caller's flags mark onValueChange as changed
            // ((dirty & 0x70) == 32).
            if (clearInvalid != 0 || cachedClear == empty) {
                cachedClear = new lu8(onValueChange, (byte) 10);
                composer.updateRememberedValue(cachedClear);
            }
            ComposableLambdaImpl trailingIcon = wi3.G((Function0) cachedClear, value);
            o58 shape = tl3.a;
            ky4 keyboardOptions = new ky4(0, 0, 3, 119);
            wm3.l(value, onValueChange, withHandler, false, false, null, null, fx2.j, fx2.k, trailingIcon, null, false, keyboardOptions, null, true, 0, 0, shape, null,
                    composer, dirty & 0xe | 0x6c00000 | valueChangeChanged, 24960, 765048);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new jt(value, onValueChange, onFocusChanged, changed, (byte) 1));
        }
    }

    /**
     * Reads value as an unsigned 64-bit number: the top 53 bits, moved down by >>> 11, fit a
     * double exactly and are scaled back by 2048, then the low 11 bits are added. Example: -1L,
     * with all bits set, gives (2^53 - 1) * 2048 + 2047, about 1.8446744073709552E19, where a
     * plain cast gives -1.0.
     */
    public static final double unsignedToDouble(long value) {
        return (value >>> 11) * 2048.0 + (value & 0x7ffL);
    }

    /**
     * Parses source into blocks with ContentParser.parse, passing options and a reference to
     * context.getString so text resources resolve through the current context, then composes the
     * blocks through yb1.d with the three item callbacks; an empty block list composes nothing.
     */
    public static final void RichTextContent(String source, ContentOptions options, Function1 onItemClick, Function1 onItemLongClick, Function1 onItemSelected, Composer composer, int changed) {
        source.getClass();
        onItemClick.getClass();
        onItemLongClick.getClass();
        onItemSelected.getClass();
        composer.startRestartGroup(840998991);
        int dirty = changed | (composer.changed(source) ? 4 : 2) | (composer.changed(options) ? 32 : 16) | (composer.changedInstance(onItemClick) ? 256 : 128) | (composer.changedInstance(onItemLongClick) ? 2048 : 1024)
                | (composer.changedInstance(onItemSelected) ? 16384 : 8192);
        boolean optionsFlag = false;
        pu7 scope;
        rv8 update;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LocaleList locales = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales();
            locales.getClass();
            // The parse result is remembered and redone only when source, options or the
            // configuration's locale list changes; strings fetched through getString depend on the
            // locale, so a locale change forces a new parse.
            boolean invalid = (dirty & 0xe) == 4 | ((dirty & 0x70) == 32 ? true : optionsFlag) | composer.changed(locales);
            Object cachedBlocks = composer.rememberedValue();
            if (invalid || cachedBlocks == Composer.Companion.getEmpty()) {
                Regex regex = ContentParser.regex;
                cachedBlocks = ContentParser.parse(source, options,
                        new i97(1, context, Context.class, "getString", "getString(I)Ljava/lang/String;", 0, (byte) 24));
                composer.updateRememberedValue(cachedBlocks);
            }
            List blocks = (List) cachedBlocks;
            // On the empty path the restart group is ended here and the method returns, so the
            // endRestartGroup at the bottom is not reached a second time; this restart block is
            // tagged 0 instead of 1.
            if (blocks.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    update = new rv8(source, options, onItemClick, onItemLongClick, onItemSelected, changed, (byte) 0);
                    scope.updateScope(update);
                    return;
                }
                return;
            }
            yb1.d(null, false, ComposableLambdaKt.rememberComposableLambda(710675603, true, new kp6(blocks, onItemClick, onItemLongClick, onItemSelected, (byte) 7), composer, 6), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        update = new rv8(source, options, onItemClick, onItemLongClick, onItemSelected, changed, (byte) 1);
        scope.updateScope(update);
    }

    /**
     * Writes the layout readMoodleCache accepts: "v" set to 5, "fetchedAt" holding the given time
     * and "value" holding the value as gson serializes it for its runtime class. Missing parent
     * directories are created first, and the text from gson.h(root) goes to the file through
     * x37.s.
     */
    public static final void writeMoodleCache(com.google.gson.Gson gson, File file, Object value, long fetchedAt) {
        gson.getClass();
        value.getClass();
        tv4 root = new tv4();
        root.q("v", 5);
        root.q("fetchedAt", fetchedAt);
        Class valueClass = value.getClass();
        ew4 writer = new ew4();
        // Writing uses the runtime class while reading uses the Type passed to readMoodleCache, so
        // the two need to describe the same shape for a round trip to decode.
        gson.k(value, valueClass, writer);
        root.o(writer.V(), "value");
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        x37.s(file, gson.h(root));
    }

    /**
     * When defaults & 8 is set, modifier is replaced by Modifier.Companion. The font may shrink from the
     * style's size down to minFontSize, derived from minScale, in steps of UnitHelpers.sp(1).
     */
    public static final void SubtitleText(String text, ht9 style, float minScale, Modifier modifier, Composer composer, int changed, int defaults) {
        text.getClass();
        f69 spanStyle = style.a;
        composer.startRestartGroup(-614439996);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(style) ? 32 : 16);
        int modifierDefault = defaults & 8;
        int dirtyAll;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirtyAll = dirty | 0xc00;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirtyAll = dirty | (composer.changed(modifier) ? 2048 : 1024);
        }
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            resolvedModifier = modifierDefault != 0 ? Modifier.Companion : resolvedModifier;
            composer.startReplaceGroup(-2066312468);
            long styleColor = style.c();
            // A style.c() of 16L makes the color the .a of the value consumed from y42.a; any
            // other value is kept as the style's color.
            long color = styleColor == 16L ? ((mv1) composer.consume(y42.a)).a : styleColor;
            composer.endReplaceGroup();
            ht9 coloredStyle = ht9.a(style, color, 0L, null, null, 0L, null, null, 0L, 0L, null, 16777214);
            long fontSize = spanStyle.c;
            UnitHelpers.checkUnit(fontSize);
            // The font range handed to dc0 runs from this value up to the style's own size, in
            // steps of UnitHelpers.sp(1).
            long minFontSize = b16.e(minScale, fontSize, 0xff00000000L & fontSize);
            long maxFontSize = spanStyle.c;
            long step = UnitHelpers.sp(1);
            wn2.h(text, resolvedModifier, coloredStyle, null, 2, false, 1, 0, null, new dc0(minFontSize, maxFontSize, step), composer, dirtyAll & 0xe | 0x1b6000 | dirtyAll >> 6 & 0x70,
                    392);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new qo3(text, style, minScale, resolvedModifier, changed, defaults));
        }
    }

    /**
     * z = x + y over seven words; returns the carry out, 0 or 1. z may be the same array as x or
     * y, since each column reads its inputs before writing z at that index.
     */
    public static int addWords(int[] x, int[] y, int[] z) {
        long sum0 = (x[0] & 0xffffffffL) + (y[0] & 0xffffffffL);
        z[0] = (int) sum0;
        long sum1 = (x[1] & 0xffffffffL) + (y[1] & 0xffffffffL) + (sum0 >>> 32);
        z[1] = (int) sum1;
        long sum2 = (x[2] & 0xffffffffL) + (y[2] & 0xffffffffL) + (sum1 >>> 32);
        z[2] = (int) sum2;
        long sum3 = (x[3] & 0xffffffffL) + (y[3] & 0xffffffffL) + (sum2 >>> 32);
        z[3] = (int) sum3;
        long sum4 = (x[4] & 0xffffffffL) + (y[4] & 0xffffffffL) + (sum3 >>> 32);
        z[4] = (int) sum4;
        long sum5 = (x[5] & 0xffffffffL) + (y[5] & 0xffffffffL) + (sum4 >>> 32);
        z[5] = (int) sum5;
        long sum6 = (x[6] & 0xffffffffL) + (y[6] & 0xffffffffL) + (sum5 >>> 32);
        z[6] = (int) sum6;
        return (int) (sum6 >>> 32);
    }

    /**
     * z = x + y + z over seven words; three 32-bit values plus a carry can reach 3 * (2^32 - 1) +
     * 2 in one column, so the returned carry is 0, 1 or 2.
     */
    public static int addTo(int[] x, int[] y, int[] z) {
        long sum0 = (x[0] & 0xffffffffL) + (y[0] & 0xffffffffL) + (z[0] & 0xffffffffL);
        z[0] = (int) sum0;
        long sum1 = (x[1] & 0xffffffffL) + (y[1] & 0xffffffffL) + (z[1] & 0xffffffffL) + (sum0 >>> 32);
        z[1] = (int) sum1;
        long sum2 = (x[2] & 0xffffffffL) + (y[2] & 0xffffffffL) + (z[2] & 0xffffffffL) + (sum1 >>> 32);
        z[2] = (int) sum2;
        long sum3 = (x[3] & 0xffffffffL) + (y[3] & 0xffffffffL) + (z[3] & 0xffffffffL) + (sum2 >>> 32);
        z[3] = (int) sum3;
        long sum4 = (x[4] & 0xffffffffL) + (y[4] & 0xffffffffL) + (z[4] & 0xffffffffL) + (sum3 >>> 32);
        z[4] = (int) sum4;
        long sum5 = (x[5] & 0xffffffffL) + (y[5] & 0xffffffffL) + (z[5] & 0xffffffffL) + (sum4 >>> 32);
        z[5] = (int) sum5;
        long sum6 = (x[6] & 0xffffffffL) + (y[6] & 0xffffffffL) + (z[6] & 0xffffffffL) + (sum5 >>> 32);
        z[6] = (int) sum6;
        return (int) (sum6 >>> 32);
    }

    /**
     * Display name for a building code. Known codes get a localized string; otherwise the custom
     * name from customNames is used after StringsKt.trim if it is non-empty; otherwise the code itself.
     * "ZZ" with a blank custom name comes back as "ZZ".
     */
    public static final String buildingDisplayName(String code, Map customNames, Composer composer) {
        code.getClass();
        // Each hash branch still calls equals, so another string that happens to share a hash with
        // a known code falls through to a null resource.
        int hashCode = code.hashCode();
        String custom = null;
        Number nameRes;
        if (hashCode != 2083) {
            if (hashCode != 2100) {
                if (hashCode != 2208) {
                    if (hashCode != 2422) {
                        if (hashCode != 2452) {
                            if (hashCode != 2608) {
                                if (hashCode != 2686) {
                                    if (hashCode != 2188) {
                                        if (hashCode != 2189) {
                                            if (hashCode != 2328) {
                                                if (hashCode != 2329) {
                                                    switch (hashCode) {
                                                        case 2653:
                                                            if (code.equals("T1")) {
                                                                nameRes = R.string.empty_classroom_building_t1;
                                                                break;
                                                            }
                                                            nameRes = null;
                                                            break;
                                                        case 2654:
                                                            if (code.equals("T2")) {
                                                                nameRes = R.string.empty_classroom_building_t2;
                                                                break;
                                                            }
                                                            nameRes = null;
                                                            break;
                                                        case 2655:
                                                            if (code.equals("T3")) {
                                                                nameRes = R.string.empty_classroom_building_t3;
                                                                break;
                                                            }
                                                            nameRes = null;
                                                            break;
                                                        case 2656:
                                                            if (code.equals("T4")) {
                                                                nameRes = R.string.empty_classroom_building_t4;
                                                                break;
                                                            }
                                                            nameRes = null;
                                                            break;
                                                        default:
                                                            nameRes = null;
                                                            break;
                                                    }
                                                } else if (code.equals("IB")) {
                                                    nameRes = R.string.empty_classroom_building_ib;
                                                } else {
                                                    nameRes = null;
                                                }
                                            } else if (code.equals("IA")) {
                                                nameRes = R.string.empty_classroom_building_ia;
                                            } else {
                                                nameRes = null;
                                            }
                                        } else if (code.equals("E2")) {
                                            nameRes = R.string.empty_classroom_building_e2;
                                        } else {
                                            nameRes = null;
                                        }
                                    } else if (code.equals("E1")) {
                                        nameRes = R.string.empty_classroom_building_e1;
                                    } else {
                                        nameRes = null;
                                    }
                                } else if (code.equals("TR")) {
                                    nameRes = R.string.empty_classroom_building_tr;
                                } else {
                                    nameRes = null;
                                }
                            } else if (code.equals("RB")) {
                                nameRes = R.string.empty_classroom_building_rb;
                            } else {
                                nameRes = null;
                            }
                        } else if (code.equals("MA")) {
                            nameRes = R.string.empty_classroom_building_ma;
                        } else {
                            nameRes = null;
                        }
                    } else if (code.equals("LB")) {
                        nameRes = R.string.empty_classroom_building_lb;
                    } else {
                        nameRes = null;
                    }
                } else if (code.equals("EE")) {
                    nameRes = R.string.empty_classroom_building_ee;
                } else {
                    nameRes = null;
                }
            } else if (code.equals("AU")) {
                nameRes = R.string.empty_classroom_building_au;
            } else {
                nameRes = null;
            }
        } else if (code.equals("AD")) {
            nameRes = R.string.empty_classroom_building_ad;
        } else {
            nameRes = null;
        }
        String localized;
        // Different replace group keys keep the branch that calls stringResource apart from the
        // one that does not.
        if (nameRes == null) {
            composer.startReplaceGroup(138553550);
            composer.endReplaceGroup();
            localized = null;
        } else {
            composer.startReplaceGroup(138553551);
            localized = StringResources_androidKt.stringResource(nameRes.intValue(), composer, 0);
            composer.endReplaceGroup();
        }
        if (localized == null) {
            String raw = (String) customNames.get(code);
            // custom stays null for a missing entry or one that is blank after trimming, and the
            // code itself is returned.
            if (raw != null) {
                String trimmed = StringsKt.trim(raw).toString();
                if (trimmed != null && trimmed.length() > 0) {
                    custom = trimmed;
                }
            }
            if (custom == null) {
                return code;
            }
            return custom;
        }
        return localized;
    }

    /**
     * For each view yielded by wi3.v over nk(view), calls .a.e() on that view's listeners from the
     * last index down to 0. The listeners are read through getPoolingContainerListener, so a view
     * without a holder gets an empty one attached along the way.
     */
    public static final void releasePoolingContainer(View view) {
        view.getClass();
        ir8 views = wi3.v(new nk(view, null, (byte) 3));
        while (views.hasNext()) {
            ArrayList listeners = getPoolingContainerListener((View) views.next()).a;
            for (int i = listeners.size() - 1; -1 < i; i--) {
                ((cha) listeners.get(i)).a.e();
            }
        }
    }

    /**
     * Looks for name among the statement's column names, first as written and then wrapped in
     * backticks; -1 when neither matches.
     */
    public static final int getColumnIndex(eg9 statement, String name) {
        statement.getClass();
        int columnCount = statement.getColumnCount();
        int quotedIndex = 0;
        int index = 0;
        while (true) {
            if (index >= columnCount) {
                index = -1;
                break;
            }
            if (name.equals(statement.getColumnName(index))) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        // Example: a column reported as `name`, backticks included, fails the first pass and is
        // found here.
        String quotedName = "`" + name + "`";
        int quotedColumnCount = statement.getColumnCount();
        while (true) {
            if (quotedIndex >= quotedColumnCount) {
                quotedIndex = -1;
                break;
            }
            if (quotedName.equals(statement.getColumnName(quotedIndex))) {
                break;
            }
            quotedIndex++;
        }
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        return -1;
    }

    /**
     * Writes the seven words of x into zz starting at offset; zz needs at least offset + 7
     * entries.
     */
    public static void copyWithOffset(int offset, int[] x, int[] zz) {
        zz[offset] = x[0];
        zz[offset + 1] = x[1];
        zz[offset + 2] = x[2];
        zz[offset + 3] = x[3];
        zz[offset + 4] = x[4];
        zz[offset + 5] = x[5];
        zz[offset + 6] = x[6];
    }

    public static void copy(int[] x, int[] z) {
        z[0] = x[0];
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
        z[4] = x[4];
        z[5] = x[5];
        z[6] = x[6];
    }

    /**
     * The value handed to xk comes from mw3.a.a(context) on API level 31 and newer and is 0 on
     * older releases; the pv3 pairs that holder with a new mc9.
     */
    public static final pv3 createFromContext(Context context) {
        mc9 factory = new mc9((byte) 18);
        context.getApplicationContext();
        int value = Build.VERSION.SDK_INT >= 31 ? mw3.a.a(context) : 0;
        xk holder = new xk(value);
        return new pv3(factory, holder);
    }

    /**
     * The cast to long applies before the multiplication, so value.k() times value.p() is computed
     * in 64 bits: 100000 times 100000 gives 10^10 instead of wrapping an int. The product of l()
     * and p() goes through dv5.a0 and is added.
     */
    public static final long totalUnits(s47 value) {
        long whole = (long) value.k() * value.p();
        return dv5.a0(value.l() * value.p()) + whole;
    }

    /** OkHttp's MediaType.get (toMediaType): the parsed media type; malformed input throws IllegalArgumentException. */
    public static okhttp3.MediaType parseParameterPattern(String mediaType) {
        return okhttp3.MediaType.get(mediaType);
    }
}
