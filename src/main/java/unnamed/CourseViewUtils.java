package unnamed;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import org.landevia.app.tigerduck.shared.Periods;
import org.landevia.app.tigerduck.shared.PeriodTimes;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.glance.unit.ColorProvider;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;

public abstract class CourseViewUtils {

    public static ImageVector cachedIcon;
    public static ImageVector otherCachedIcon;
    /**
     * Holds the keyboard vector once getKeyboardIcon has built it; it is null until the first
     * call, and from then on getKeyboardIcon returns this same instance without rebuilding.
     */
    public static ImageVector keyboardIcon;
    public static final int STABLE_FLAGS = 0;
    public static ImageVector extraCachedIcon;
    public static final int ICON_STABLE_FLAGS = 0;

    /**
     * Looks up the image's recorded size by URL; a missing entry falls back to the packed value
     * 9205357640488583168L, which the next check treats as having no size. The low 32 bits of the
     * packed size are the height as float bits, the same half buildImageInlineContent reads as
     * height. Example: with maxHeight 100, a recorded height of 160 gives 160 > 150, so the image
     * counts as oversized; a height of 140 does not.
     */
    public static final boolean isOversizedImage(Map sizes, boolean limitHeight, float maxHeight, String url) {
        SizeValue size = (SizeValue) sizes.get(url);
        long packed = size != null ? size.packed : 9205357640488583168L;
        // Limiting switched off, a maxHeight of zero or less, or an unknown size all mean the
        // image is not oversized, so buildImageInlineContent keeps it as inline content.
        if (!limitHeight || maxHeight <= 0.0f || packed == 9205357640488583168L) {
            return false;
        }
        return Float.intBitsToFloat((int) (packed & 4294967295L)) > maxHeight * 1.5f;
    }

    // True when consecutive nodes are spread further horizontally than vertically.
    public static final boolean isHorizontalArrangement(ArrayList nodes) {
        // With fewer than two nodes no distances are measured and the result is true, so
        // applyCollectionItemInfo treats a lone selectable node as lying in a row.
        if (nodes.size() >= 2) {
            List deltas;
            if (nodes.size() <= 1) {
                deltas = CollectionsKt.emptyList();
            } else {
                // Builds one entry per neighbouring pair: the absolute x and y distances between
                // their positions, packed back into a long with x in the high 32 bits and y in the
                // low 32 bits, the same layout getPosition uses. Three nodes at x 0, 50 and 100
                // with equal y give the pairs (50, 0) and (50, 0).
                ArrayList pairDeltas = new ArrayList<>();
                Object previous = nodes.get(0);
                int last = nodes.size() - 1;
                int index = 0;
                while (index < last) {
                    index++;
                    Object current = nodes.get(index);
                    AccessibleNode node = (AccessibleNode) current;
                    AccessibleNode previousNode = (AccessibleNode) previous;
                    float deltaX = Math.abs(Float.intBitsToFloat((int) (previousNode.getCoordinates().getPosition() >> 32))
                            - Float.intBitsToFloat((int) (node.getCoordinates().getPosition() >> 32)));
                    float deltaY = Math.abs(Float.intBitsToFloat((int) (previousNode.getCoordinates().getPosition() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (node.getCoordinates().getPosition() & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(deltaX) << 32 | Float.floatToRawIntBits(deltaY) & 0xffffffffL;
                    pairDeltas.add(new PackedOffset(packed));
                    previous = current;
                }
                deltas = pairDeltas;
            }
            long total;
            // A single pair delta is used as the total directly; with more, the deltas are folded
            // left to right through PackedOffset.merge, starting from the first.
            if (deltas.size() == 1) {
                total = ((PackedOffset) CollectionsKt.first(deltas)).packed;
            } else {
                if (deltas.isEmpty()) {
                    Throwing.unsupportedOperation("Empty collection can't be reduced.");
                }
                Object accumulator = CollectionsKt.first(deltas);
                int last = deltas.size() - 1;
                if (1 <= last) {
                    int index = 1;
                    while (true) {
                        long next = ((PackedOffset) deltas.get(index)).packed;
                        long merged = PackedOffset.merge(((PackedOffset) accumulator).packed, next);
                        accumulator = new PackedOffset(merged);
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                total = ((PackedOffset) accumulator).packed;
            }
            float totalX = Float.intBitsToFloat((int) (total >> 32));
            // Returns false unless the combined y part is strictly smaller than the combined x
            // part, so equal horizontal and vertical spread counts as vertical.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < totalX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Cancels the Job stored in the context under AnimationDefaults.jobKey with the given cause; a
     * context holding no Job is left untouched.
     */
    public static final void cancelContext(ContextElements context, CancellationException cause) {
        Job job = (Job) context.get(AnimationDefaults.jobKey);
        if (job != null) {
            job.cancel(cause);
        }
    }

    /**
     * Depth-first, pre-order walk: a node whose type equals ContextNode.imageType is appended
     * before any of its descendants, so out ends up in document order. out is only appended to,
     * never cleared, so callers pass a fresh list.
     */
    public static final void collectMatchingNodes(ArrayList out, ContentNode node) {
        if (Objects2.areEqual(node.type, ContextNode.imageType)) {
            out.add(node);
        }
        Iterator iterator = node.getChildren().iterator();
        while (iterator.hasNext()) {
            collectMatchingNodes(out, (ContentNode) iterator.next());
        }
    }

    /**
     * Appends a CornerRadiusModifier after the existing chain, so modifiers already on it keep
     * their place and order.
     */
    public static final GlanceModifier applyCornerRadius(GlanceModifier modifier, float radius) {
        return modifier.then(new CornerRadiusModifier(new CornerRadius(radius)));
    }

    /**
     * Finds a content provider that answers the LOAD_EMOJI_FONT action and builds a font config
     * bound to that provider's authority, package and signing certificates. When no provider
     * qualifies, or its package can no longer be read, the request stays null and so does the
     * returned config.
     */
    public static EmojiFontConfig createDefaultEmojiConfig(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Checks.notNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        int i = 0;
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        EmojiFontConfig config;
        ProviderInfo info;
        // Takes the first resolved provider whose application has flag bit 1 set
        // (ApplicationInfo.FLAG_SYSTEM); results without providerInfo are skipped, and when the
        // list runs out info ends as null.
        while (true) {
            boolean hasNext = iterator.hasNext();
            config = null;
            if (!hasNext) {
                info = null;
                break;
            }
            info = iterator.next().providerInfo;
            if (info == null) {
                continue;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            // Only system-installed providers are trusted.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        EmojiFontRequest request;
        if (info != null) {
            try {
                String authority = info.authority;
                String packageName = info.packageName;
                // Flag 64 is PackageManager.GET_SIGNATURES. Every signature's bytes go into one
                // inner list, and singletonList wraps that list as the request's single
                // certificate set.
                Signature[] signatures = packageManager.getPackageInfo(packageName, 64).signatures;
                ArrayList list = new ArrayList<>();
                int length = signatures.length;
                for (; i < length; i++) {
                    list.add(signatures[i].toByteArray());
                }
                List certificates = Collections.singletonList(list);
                request = new EmojiFontRequest(authority, packageName, "emojicompat-emoji-font", certificates, null, null);
            } catch (PackageManager.NameNotFoundException e) {
                // A package that disappears between the provider query and this lookup is logged
                // and gives no request, so the method returns null instead of throwing.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                request = null;
            }
        } else {
            request = null;
        }
        return request != null ? new EmojiFontConfig(new EmojiFontLoader(context, request)) : config;
    }

    /**
     * Splits on colons, keeps only the parts that parse as integers, and needs exactly two of
     * them, read as hour then minute. Example: "08:30" gives the given day at 08:30:00.000, while
     * "8" or "x:30" leave one number and give null. The calendar argument is reset to date and
     * then changed in place, so the caller's instance is modified.
     */
    public static Date parseTimeOnDate(String text, Date date, Calendar calendar) {
        Iterable parts = StringExt.split(text, new String[]{":"}, 0, 6);
        ArrayList list = new ArrayList<>();
        for (String part : (Iterable<String>) parts) {
            Integer value = StringCompare.toIntOrNull(part);
            if (value != null) {
                list.add(value);
            }
        }
        if (list.size() != 2) {
            return null;
        }
        calendar.setTime(date);
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; zeroing the
        // last two makes two results for the same clock time compare equal. The numbers are not
        // range-checked here, so with a lenient calendar "25:00" rolls over to 01:00 on the next
        // day.
        calendar.set(11, ((Number) list.get(0)).intValue());
        calendar.set(12, ((Number) list.get(1)).intValue());
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTime();
    }

    /**
     * Decodes two hex digits per byte, high nibble first, in either letter case via
     * Character.digit. Example: "0aFF" gives the bytes 0x0a and (byte) 255, which is -1. An odd
     * length or any non-hex character goes to Errors.illegalArgument instead of yielding a result.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 == 0) {
            int count = hex.length() / 2;
            byte[] bytes = new byte[count];
            for (int index = 0; index < count; index++) {
                int offset = index * 2;
                int high = Character.digit(hex.charAt(offset), 16);
                int low = Character.digit(hex.charAt(offset + 1), 16);
                if (high == -1 || low == -1) {
                    Errors.illegalArgument("input is not hexadecimal");
                    return null;
                }
                // high * 16 + low lies in 0..255; the byte cast keeps the bit pattern, so values
                // above 127 become negative bytes.
                bytes[index] = (byte) (high * 16 + low);
            }
            return bytes;
        }
        Errors.illegalArgument("Expected a string of even length");
        return null;
    }

    /**
     * Returns the high 32 bits of the scroll offset (x) for a horizontal layout and the low 32
     * bits (y) otherwise, so callers get only the distance along the scrolling axis.
     */
    public static final float mainAxisOffset(LocalViewModel state) {
        if (state.getLayoutInfo().orientation == Orientation.Horizontal) {
            return Float.intBitsToFloat((int) (state.getScrollOffset() >> 32));
        }
        return Float.intBitsToFloat((int) (state.getScrollOffset() & 4294967295L));
    }

    /**
     * Returns the text from the state's position to the end. A position past the end gives an
     * empty string instead of a subSequence range error, and a position equal to the length also
     * gives an empty sequence.
     */
    public static final CharSequence remainingText(MatchState state, CharSequence text) {
        int length = text.length();
        int position = state.position;
        if (length < position) {
            return "";
        }
        return text.subSequence(position, text.length());
    }

    /**
     * Encodes each byte as two lowercase hex digits, the reverse of hexToBytes; b & 0xff turns
     * negative bytes into 128..255 so the table index stays within 0..15 for each digit. Example:
     * {10, -1} gives "0aff".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int value = b & 0xff;
            builder.append("0123456789abcdef".charAt(value / 16));
            builder.append("0123456789abcdef".charAt(value % 16));
        }
        return builder.toString();
    }

    /**
     * Throws the Job's own cancellation exception once the Job stored under
     * AnimationDefaults.jobKey is no longer active; a context without a Job never throws here.
     */
    public static final void ensureActive(ContextElements context) {
        Job job = (Job) context.get(AnimationDefaults.jobKey);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static final EnumEntries enumEntriesOf(Enum[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /**
     * True when state covers other and state has not yet reached other's token count.
     * isCoveredPending is the mirror test, checking other.covers(state) against state's own token
     * count.
     */
    public static final boolean coversPending(MatchState state, MatchState other) {
        return state.covers(other) && !state.reachedLength(other.tokens.length);
    }

    /**
     * Caps the position at the text length, so a position that has run past the end is read as the
     * end.
     */
    public static final int clampedPosition(MatchState state, CharSequence text) {
        return Math.min(state.position, text.length());
    }

    /**
     * Gets or creates the HostViewModel in owner's store with the default factory and empty
     * extras. The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the qualified
     * class name, matching the key ViewModelProvider uses for get(Class).
     */
    public static HostViewModel obtainHostViewModel(ViewModelOwner owner) {
        ViewModelProvider.Factory factory = ViewModelDefaults.factory;
        EmptyExtras extras = EmptyExtras.INSTANCE;
        ViewModelProviderImpl provider = new ViewModelProviderImpl(owner, factory, extras);
        KClassRef modelClass = Reflection.getOrCreateKotlinClass(HostViewModel.class);
        String name = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be built for them and
        // the illegal-argument path is taken.
        if (name != null) {
            return (HostViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
        }
        Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Unlike isActive and ensureActive, this lookup on AnimationDefaults.jobKey treats a missing
     * Job as an error, reported through Failures.illegalStateWith with the context added to the
     * message.
     */
    public static final Job requireJob(ContextElements context) {
        Job job = (Job) context.get(AnimationDefaults.jobKey);
        if (job != null) {
            return job;
        }
        Failures.illegalStateWith(context, "Current context doesn't contain Job in it: ");
        return null;
    }

    /**
     * Builds the 24 by 24 keyboard glyph on first call and caches it in keyboardIcon. The first
     * subpath draws the outer body; each later closed subpath draws a 2 by 2 key in one of two
     * rows (y 8 to 10 and y 11 to 13) with columns starting at x 5, 8, 11, 14 and 17, and the last
     * one is an 8 by 2 bar spanning x 8 to 16, y 15 to 17.
     */
    public static final ImageVector getKeyboardIcon() {
        ImageVector cached = CourseViewUtils.keyboardIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Keyboard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = VectorDefaults.defaultFillType;
        SolidColor fill = new SolidColor(ColorValues.black);
        PathBuilder path = new PathBuilder(1);
        path.moveTo(20.0F, 5.0F);
        path.lineTo(4.0F, 5.0F);
        path.curveTo(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
        path.lineTo(2.0F, 17.0F);
        path.curveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(16.0F);
        path.curveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(22.0F, 7.0F);
        path.curveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(11.0F, 8.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(-2.0F);
        path.lineTo(11.0F, 8.0F);
        path.close();
        path.moveTo(11.0F, 11.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(-2.0F);
        path.close();
        path.moveTo(8.0F, 8.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.lineTo(8.0F, 10.0F);
        path.lineTo(8.0F, 8.0F);
        path.close();
        path.moveTo(8.0F, 11.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.lineTo(8.0F, 13.0F);
        path.verticalLineToRelative(-2.0F);
        path.close();
        path.moveTo(7.0F, 13.0F);
        path.lineTo(5.0F, 13.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        path.moveTo(7.0F, 10.0F);
        path.lineTo(5.0F, 10.0F);
        path.lineTo(5.0F, 8.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        path.moveTo(16.0F, 17.0F);
        path.lineTo(8.0F, 17.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(8.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        path.moveTo(16.0F, 13.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        path.moveTo(16.0F, 10.0F);
        path.horizontalLineToRelative(-2.0F);
        path.lineTo(14.0F, 8.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        path.moveTo(19.0F, 13.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        path.moveTo(19.0F, 10.0F);
        path.horizontalLineToRelative(-2.0F);
        path.lineTo(17.0F, 8.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        // All subpaths go into one path filled with solid black, and build() produces the vector
        // that is stored and returned in one step.
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 14336);
        return CourseViewUtils.keyboardIcon = builder.build();
    }

    /**
     * Registers handler to run when job completes. A JobNode takes the handler directly; any other
     * Job gets it through a FunctionRefAdapter that forwards to handler.invoke(Throwable), with
     * the handler's own isOnCancelling as the first flag and onCancelling as the second.
     */
    public static final Disposable invokeOnCompletion(Job job, boolean onCancelling, CompletionCallback handler) {
        if (job instanceof JobNode) {
            return ((JobNode) job).invokeOnCompletionInternal(onCancelling, handler);
        }
        return job.invokeOnCompletion(handler.isOnCancelling(), onCancelling,
                new FunctionRefAdapter(1, handler, CompletionCallback.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 7));
    }

    /**
     * A context without a Job counts as active, so a loop that polls this keeps running when
     * nothing can cancel it.
     */
    public static final boolean isActive(ContextElements context) {
        Job job = (Job) context.get(AnimationDefaults.jobKey);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * When reversed, only the sign of -offset matters; otherwise offset is ignored and the
     * main-axis scroll offset is checked. The result is true when the chosen value is zero or
     * negative. Example: reversed with offset 5 gives -5, so true; not reversed with a main-axis
     * offset of 12 gives false.
     */
    public static final boolean hasNoForwardOffset(LocalViewModel state, float offset) {
        return ((state.isReversed() ? -offset : mainAxisOffset(state)) > 0.0F ? 1 : 0) == 0;
    }

    /**
     * Mode "inApp" opens the URL in a tab built by TabsIntentBuilder; any other mode hands it to
     * the system through an ACTION_VIEW intent.
     */
    public static final void openLink(Context context, String url, String mode) {
        Uri uri = Uri.parse(url);
        if (Objects2.areEqual(mode, "inApp")) {
            new TabsIntentBuilder(12).build().launchUrl(context, uri);
            return;
        }
        context.startActivity(new Intent("android.intent.action.VIEW", uri));
    }

    // Parses the "(destination "title")" part that follows a link text.
    public static LinkParseResult parseInlineLink(TokenCursor start, HashSet allowedPositions) {
        ElementType lparen = MarkdownTokens.lparen;
        ElementType rparen = MarkdownTokens.rparen;
        ElementType whitespace = MarkdownTokens.whitespace;
        int startPosition = start.position;
        // Parsing only starts at positions listed in allowedPositions; a null set allows any
        // start. Any step that fails falls through to the final return null.
        if (allowedPositions == null || allowedPositions.contains(startPosition)) {
            LinkParseResult linkText = LinkParsing.parseLinkText(start);
            if (linkText != null) {
                TokenCursor textEnd = linkText.end;
                // The link text's end cursor must read as lparen in its raw type; the cursor then
                // moves two tokens on and steps over at most one whitespace token.
                if (Objects2.areEqual(textEnd.rawType(), lparen)) {
                    TokenCursor cursor = textEnd.next().next();
                    if (Objects2.areEqual(cursor.type(), whitespace)) {
                        cursor = cursor.next();
                    }
                    // A second whitespace token, or a ')' right away, means there is no
                    // destination; the title and the closing parenthesis are still tried from this
                    // cursor.
                    boolean atWhitespace = Objects2.areEqual(cursor.type(), whitespace);
                    List extraRanges = CollectionsKt.emptyList();
                    LinkParseResult destination;
                    if (!atWhitespace && !Objects2.areEqual(cursor.type(), rparen)) {
                        int destinationStart = cursor.position;
                        // A destination opening with '<' is scanned up to the next '>' with no
                        // parenthesis counting, so depth stays 0; otherwise the scan walks plain
                        // tokens and tracks nested parentheses.
                        boolean bracketed = Objects2.areEqual(cursor.type(), MarkdownTokens.lessThan);
                        TokenCursor scan;
                        if (bracketed) {
                            scan = cursor.next();
                        } else {
                            scan = cursor;
                        }
                        int depth = 0;
                        // The scan also stops when the tokens run out (type null); that case, like
                        // an unbalanced depth, leaves the destination null.
                        for (; scan.type() != null && (!bracketed || !Objects2.areEqual(scan.type(), MarkdownTokens.greaterThan)); scan = scan.next()) {
                            if (!bracketed) {
                                if (Objects2.areEqual(scan.type(), lparen)) {
                                    depth++;
                                }
                                ElementType kind = scan.rawType();
                                char ahead = scan.peekChar(1);
                                // In the plain form the scan ends on the token followed by end of
                                // text, a space character or punctuation, or on a token without a
                                // raw type, and that token is the destination's last one. An
                                // rparen at depth zero also ends it, while a nested one only
                                // lowers depth.
                                if (ahead == '\0' || Character.isSpaceChar(ahead) || Alignments.isPunctuation(ahead) || kind == null) {
                                    break;
                                }
                                if (kind.equals(rparen)) {
                                    if (depth == 0) {
                                        break;
                                    }
                                    depth--;
                                }
                            }
                        }
                        // The destination range runs from destinationStart through the stopping
                        // token inclusive, hence scan.position + 1 as the exclusive end, tagged
                        // ContextNode.linkDestinationType.
                        if (scan.type() != null && depth == 0) {
                            int end = scan.position + 1;
                            TextRange range = new TextRange(destinationStart, end, 1);
                            ElementType destinationType = ContextNode.linkDestinationType;
                            List ranges = CollectionsKt.listOf(new RangeNode(range, destinationType));
                            destination = new LinkParseResult(scan, ranges, extraRanges);
                        } else {
                            destination = null;
                        }
                    } else {
                        destination = null;
                    }
                    if (destination != null) {
                        cursor = destination.end.next();
                        if (Objects2.areEqual(cursor.type(), whitespace)) {
                            cursor = cursor.next();
                        }
                    }
                    LinkParseResult title;
                    // A title opens with a double quote, a single quote or '(' and closes at the
                    // next token of the same quote type, or at ')' for the parenthesised form,
                    // with no escaping or nesting. Any other token just leaves title null without
                    // failing the link.
                    titleParse: {
                        if (!Objects2.areEqual(cursor.type(), whitespace)) {
                            int titleStart = cursor.position;
                            ElementType closing;
                            if (!Objects2.areEqual(cursor.type(), MarkdownTokens.doubleQuote) && !Objects2.areEqual(cursor.type(), MarkdownTokens.singleQuote)) {
                                if (!Objects2.areEqual(cursor.type(), lparen)) {
                                    title = null;
                                    break titleParse;
                                }
                                closing = rparen;
                            } else {
                                closing = cursor.type();
                            }
                            TokenCursor scan;
                            for (scan = cursor.next(); scan.type() != null && !Objects2.areEqual(scan.type(), closing); scan = scan.next()) {}
                            if (scan.type() != null) {
                                int end = scan.position + 1;
                                TextRange range = new TextRange(titleStart, end, 1);
                                ElementType titleType = ContextNode.linkTitleType;
                                List ranges = CollectionsKt.listOf(new RangeNode(range, titleType));
                                title = new LinkParseResult(scan, ranges, extraRanges);
                            } else {
                                title = null;
                            }
                        } else {
                            title = null;
                        }
                    }
                    if (title != null) {
                        cursor = title.end.next();
                        if (Objects2.areEqual(cursor.type(), whitespace)) {
                            cursor = cursor.next();
                        }
                    }
                    // The link only succeeds if a ')' follows, with at most one whitespace token
                    // after the destination and after the title. The result lists ranges in order:
                    // link text, destination, title, then one inlineLinkType range from
                    // startPosition through that ')'. Missing parts add nothing. For [a](b "t")
                    // the last range spans from '[' to the final ')'.
                    if (Objects2.areEqual(cursor.type(), rparen)) {
                        List textRanges = linkText.ranges;
                        List destinationRanges;
                        if (destination == null || (destinationRanges = destination.ranges) == null) {
                            destinationRanges = extraRanges;
                        }
                        ArrayList combined = CollectionsKt.plus(textRanges, destinationRanges);
                        if (title != null) {
                            List titleRanges = title.ranges;
                            if (titleRanges != null) {
                                extraRanges = titleRanges;
                            }
                        }
                        ArrayList allRanges = CollectionsKt.plus(combined, extraRanges);
                        int end = cursor.position + 1;
                        TextRange range = new TextRange(startPosition, end, 1);
                        ElementType linkType = ContextNode.inlineLinkType;
                        ArrayList withLink = CollectionsKt.plus(allRanges, new RangeNode(range, linkType));
                        Collection extra = linkText.extra;
                        return new LinkParseResult(cursor, withLink, extra);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Fills the collection-item info in two stages. An explicit collectionItemInfo property is
     * copied with row and column spans of 1 and the selected flag, false when absent. Then, if the
     * parent declares collectionInfo, the node has a selected property, and the parent's
     * collectionSize is absent or has no negative count, an index derived from sibling order
     * replaces the first stage's info.
     */
    public static final void applyCollectionItemInfo(NodeInfo nodeInfo, AccessibleNode node) {
        AccessibilityNodeInfo info = nodeInfo.info;
        SemanticsConfig config = node.getConfig();
        SemanticsKey itemKey = SemanticsProperties.collectionItemInfo;
        Object itemValue = config.properties.get(itemKey);
        Object missing = null;
        CollectionItem item = (CollectionItem) (itemValue == null ? null : itemValue);
        if (item != null) {
            int rowIndex = item.rowIndex;
            int columnIndex = item.columnIndex;
            SemanticsConfig nodeConfig = node.getConfig();
            SemanticsKey selectedKey = SemanticsProperties.selected;
            Object selected = nodeConfig.properties.get(selectedKey);
            info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, 1, columnIndex, 1, false,
                    ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue()));
        }
        AccessibleNode parent = node.getParent();
        if (parent != null) {
            SemanticsConfig parentConfig = parent.getConfig();
            SemanticsKey collectionKey = SemanticsProperties.collectionInfo;
            Object collectionValue = parentConfig.properties.get(collectionKey);
            if ((collectionValue == null ? null : collectionValue) != null) {
                SemanticsConfig sizeConfig = parent.getConfig();
                SemanticsKey sizeKey = SemanticsProperties.collectionSize;
                Object sizeValue = sizeConfig.properties.get(sizeKey);
                CollectionSize size = (CollectionSize) (sizeValue != null ? sizeValue : missing);
                if (size == null || size.rowCount >= 0 && size.columnCount >= 0) {
                    SemanticsConfig ownConfig = node.getConfig();
                    SemanticsKey selectedKey = SemanticsProperties.selected;
                    if (ownConfig.properties.containsKey(selectedKey)) {
                        // Collects the parent's children that carry a selected property and counts
                        // how many of them have a lower layout place order than this node; that
                        // count becomes the node's index.
                        ArrayList selectable = new ArrayList<>();
                        List children = AccessibleNode.childrenOf(4, parent);
                        int count = children.size();
                        int before = 0;
                        for (int index = 0; index < count; index++) {
                            AccessibleNode child = (AccessibleNode) children.get(index);
                            SemanticsConfig childConfig = child.getConfig();
                            SemanticsKey childSelectedKey = SemanticsProperties.selected;
                            if (childConfig.properties.containsKey(childSelectedKey)) {
                                selectable.add(child);
                                if (child.layoutNode.getPlaceOrder() < node.layoutNode.getPlaceOrder()) {
                                    before++;
                                }
                            }
                        }
                        if (!selectable.isEmpty()) {
                            // A horizontal spread puts the index in the column with row 0, and a
                            // vertical one puts it in the row with column 0. Example: three
                            // selectable tabs side by side with this one placed third give before
                            // = 2, so column 2 and row 0.
                            boolean horizontal = isHorizontalArrangement(selectable);
                            int rowIndex = horizontal ? 0 : before;
                            int columnIndex = horizontal ? before : 0;
                            SemanticsConfig itemConfig = node.getConfig();
                            SemanticsKey itemSelectedKey = SemanticsProperties.selected;
                            Object selected = itemConfig.properties.get(itemSelectedKey);
                            info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, 1, columnIndex, 1, false,
                                    ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders url with the handler provided through ContentCallback.localImageHandler;
     * markdownTextWithImages uses it for segments that have no node to render. After
     * endRestartGroup, ImageFallbackScope keeps url and changed so the same call can be repeated.
     */
    public static final void imageFallback(int changed, Composer composer, String url) {
        composer.startReplaceGroup(418143887);
        // The argument's 3-bit slot holds 4 when the composer saw a new value and 2 when it saw
        // the same one, OR'ed with the caller's changed bits, and bit 0 forces a run. (dirty & 3)
        // != 2 means the slot does not read as unchanged, so the body runs.
        int dirty = (composer.changed(url) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ((ExpandState) composer.consume(ContentCallback.localImageHandler)).render(url, composer);
            composer.startReplaceableGroup(1519478232);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageFallbackScope(url, changed, 7));
        }
    }

    /**
     * Launches a coroutine in scope that feeds flow into a new state seeded with initialValue, and
     * returns a read-only view paired with that coroutine's Job. A ChannelFlowSource whose
     * dropChannelOperators yields an inner flow is collected as that inner flow in the channel's
     * context; any other flow uses EmptyCoroutineContext.
     */
    public static final StateFlowView stateIn(FlowSource flow, LaunchScope scope, SharingMode started, Object initialValue) {
        TupleHolder upstream;
        resolve: {
            if (flow instanceof ChannelFlowSource) {
                ChannelFlowSource channelFlow = (ChannelFlowSource) flow;
                FlowSource inner = channelFlow.dropChannelOperators();
                if (inner != null) {
                    ContextElements context = channelFlow.context;
                    upstream = new TupleHolder(13, inner, context);
                    break resolve;
                }
            }
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            upstream = new TupleHolder(13, flow, emptyContext);
        }
        MutableFlowState state = FlowStates.create(initialValue);
        ContextElements context = (ContextElements) upstream.second;
        FlowSource source = (FlowSource) upstream.first;
        // The eager mode starts with CoroutineStart.DEFAULT and every other mode with
        // UNDISPATCHED; ShareLambda receives the mode, the source, the state and the initial
        // value.
        LaunchedJob job = BuildersKt.launch(scope, context, started.equals(SharingModes.eager) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED,
                new ShareLambda(started, source, state, initialValue, null));
        return new StateFlowView(state, job);
    }

    /**
     * Shows a course title at 10sp scaled by ColorConverter.fontScale, in bodySmall, limited to
     * maxLines. The text drawn is a remembered state that starts as title. CourseTitleFit, passed
     * as the text's layout callback, receives whether the first locale's language is English, the
     * full title and that state. Example: a font scale of 1.2 gives 12sp.
     */
    public static final void courseTitleText(String title, long color, int maxLines, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1988063471);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(color) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(maxLines) ? 256 : 128;
        }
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
            if (modifierDefault != 0) {
                resolvedModifier = DefaultSize.INSTANCE;
            }
            // Only the first entry of the current locale list is checked, ignoring case, so "EN"
            // and "en" both count as English.
            boolean english = StringCompare.equals(((LanguageEntry) Locales.current.getLocaleList().items.get(0)).locale.getLanguage(), "en", true);
            int titleBits = dirtyAll & 0xe;
            // The displayed state is recreated, and so set back to the full title, when the title
            // slot reads 4 (changed) or the English flag changes; otherwise a value written into
            // it survives recomposition.
            boolean invalid = titleBits == 4 | composer.changed(english);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || remembered == empty) {
                remembered = ComposeHelpers2.mutableStateOf(title);
                composer.updateRememberedValue(remembered);
            }
            State displayed = (MutableState) remembered;
            String value = (String) displayed.getValue();
            TextStyle style = ((SpacingProvider) composer.consume(TypographyLocals.localTypography)).bodySmall;
            long fontSize = TextUnitKt.getSp(10);
            float scale = ColorConverter.fontScale.floatValue();
            DimensUtils.checkTextUnit(fontSize);
            // Multiplies the numeric part of the 10sp value by the font scale and carries the
            // original's bits under 0xff00000000L into the packed result.
            long scaledSize = DimensUtils.packTextUnit(BrushValue.valueOf(fontSize) * scale, fontSize & 0xff00000000L);
            TextAlignValue align = new TextAlignValue(3);
            boolean lambdaInvalid = composer.changed(english) | composer.changed(displayed) | titleBits == 4;
            Object onLayout = composer.rememberedValue();
            if (lambdaInvalid || onLayout == empty) {
                onLayout = new CourseTitleFit(english, title, displayed);
                composer.updateRememberedValue(onLayout);
            }
            ButtonHelper.text(value, resolvedModifier, color, scaledSize, null, 0L, align, 0L, 2, false, maxLines, 0, (Function1) onLayout, style, composer,
                    dirtyAll >> 6 & 0x70 | dirtyAll << 3 & 0x380, 0xe000 & dirtyAll << 6 | 0x180, 44008);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CourseTitleTextScope(title, color, maxLines, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Rounds to one decimal place: scale by 10, truncate, and add one when the dropped fraction is
     * at least 0.5. Example: 2.36f scales to 23.6, truncates to 23 with fraction 0.6, so 24 / 10
     * gives "2.4"; 2.34f gives "2.3". NaN and the infinities return fixed strings first, so the
     * int cast never sees them.
     */
    public static final String formatOneDecimal(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0F) {
                return "-Infinity";
            }
            return "Infinity";
        }
        // decimals is 1, so factor is 10.
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0, decimals);
        float scaled = value * factor;
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    /**
     * Compact Glance layout: a full-size column with the style's background, padding of 10 and 6,
     * and corners from spec. CourseCardLambda draws its content from the widget state, the
     * context, the style and the chronological period order.
     */
    public static final void compactCourseWidget(CourseWidgetState state, CourseStyle style, ListItemSpec spec, Composer composer, int changed) {
        composer.startReplaceGroup(-957412354);
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(style) ? 32 : 16) | (composer.changed(spec) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(ComposeKeys.localContext);
            List<String> chronologicalOrder = Periods.INSTANCE.getChronologicalOrder();
            GlanceModifier fill = SizeModifiersKt.fillMaxSize(GlanceModifier.Companion);
            long background = style.background;
            DimensUtils.widgetColumn(ComposeHelpers.cornerRadius(Modifiers.padding(ContextNode.background(fill, ColorValues.provider(background)), 10.0F, 6.0F), spec), 1,
                    ComposableLambdas.composableLambda(-111239142, new CourseCardLambda(state, context, style, chronologicalOrder, 11), composer), composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CourseCardScope(state, style, spec, changed, 1));
        }
    }

    public static final boolean isCoveredPending(MatchState state, MatchState other) {
        return other.covers(state) && !state.reachedLength(state.tokens.length);
    }

    /**
     * Creates a DeferredJob with argument true; initParent(null) attaches no parent, so its
     * lifetime is not tied to another Job.
     */
    public static DeferredJob createDeferredJob() {
        DeferredJob job = new DeferredJob(true);
        job.initParent(null);
        return job;
    }

    /**
     * Shows SheetHost.modalBottomSheet with onDismiss and content that CourseDetailLambda builds
     * from course, weekday, onEdit and otherCourse. The mask 0x2493 tested against 9362 skips the
     * body only when course, otherCourse, weekday and onEdit all read unchanged and no run is
     * forced.
     */
    public static final void courseDetailSheet(Course course, Course otherCourse, int weekday, Function1 onEdit, Action onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-42893156);
        int dirty = changed | (composer.changedInstance(course) ? 4 : 2) | (composer.changedInstance(otherCourse) ? 32 : 16) | (composer.changed(weekday) ? 256 : 128)
                | (composer.changedInstance(onEdit) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            SheetHost.modalBottomSheet(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdas.composableLambda(-1072346758, new CourseDetailLambda(course, weekday, onEdit, otherCourse), composer), composer, 6, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CourseDetailScope(course, otherCourse, weekday, onEdit, onDismiss, changed, 5));
        }
    }

    /**
     * Draws one tappable course row: a 16dp rounded swatch in the course colour, a 12dp gap, then
     * a column that takes the remaining width, showing the name in semibold titleMedium and a
     * dimmed subtitle. The subtitle joins course number, instructor and classroom with " · ",
     * leaving out blank parts; number X with no instructor and room R gives "X · R".
     */
    public static final void courseListRow(Course course, int weekday, Function1 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1530724710);
        int dirty = changed | (composer.changedInstance(course) ? 4 : 2) | (composer.changed(weekday) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 selects bit 0 and the bit each of the three slots sets when it reads 2 (unchanged);
        // 146, which is 0x92, matches only when all three read unchanged and no run is forced, the
        // one case that skips to the group end.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AtomicReference overrides = ColorConverter.overrides;
            long color = ColorConverter.colorFor(course.getCourseNo());
            DefaultSize root = DefaultSize.INSTANCE;
            Modifier fullWidth = Sizing.fillMaxWidth(root, 1.0F);
            // The click lambda is rebuilt when onClick's slot reads 256 (a new instance) or course
            // is a different instance, so the remembered lambda holds the current pair.
            boolean invalid = (dirty & 0x380) == 256 | composer.changedInstance(course);
            Object onRowClick = composer.rememberedValue();
            if (invalid || onRowClick == Composer.Companion.getEmpty()) {
                onRowClick = new ActionLambda(21, onClick, course);
                composer.updateRememberedValue(onRowClick);
            }
            Modifier rowModifier = PaddingModifiers.padding(PaddingModifiers.clickable(fullWidth, false, null, (Action) onRowClick, 15), 16.0F, 12.0F);
            AlignmentValue centerVertically = AnimationDefaults.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(SurfaceDefaults.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, rowModifier);
            // Emits the row node by hand: create it when inserting, reuse it otherwise, then set
            // measure policy, composition locals, key hash and modifier in that order before any
            // children. The two endNode calls at the end close the inner column and then this row.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = UiNodes.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = AnimationDefaults.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = AnimationDefaults.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer hash = hashCode;
            NodeSetter setKeyHash = AnimationDefaults.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, hash);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = AnimationDefaults.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            BoxLayouts.box(ComposableLambdas.background(ClipKt.clip(Sizing.size(root, 16.0F), Shapes.rounded(4.0F)), color, RectangleShapeKt.getRectangleShape()), composer, 0);
            Spacers.spacer(composer, Sizing.width(root, 12.0F));
            DensityWeight weight = new DensityWeight(1.0F, true);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(ComposeUtils.TOP, AnimationDefaults.start, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Modifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            ComposeFactories2.setKeyHash(columnHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            String displayName = course.getDisplayName();
            ThemeProviderKey typographyKey = TypographyLocals.localTypography;
            ButtonHelper.text(displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copy(((SpacingProvider) composer.consume(typographyKey)).titleMedium, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, 0L, null, 16777211), composer, 0, 0, 131070);
            StringBuilder builder = new StringBuilder();
            builder.append(course.getCourseNo());
            if (!StringExt.isBlank(course.getInstructor())) {
                builder.append(" \u00b7 " + course.getInstructor());
            }
            String classroom = course.classroom(weekday);
            if (!StringExt.isBlank(classroom)) {
                builder.append(" \u00b7 ".concat(classroom));
            }
            String subtitle = builder.toString();
            TextStyle bodySmall = ((SpacingProvider) composer.consume(typographyKey)).bodySmall;
            // The subtitle uses the colour scheme's onSurface at 60% alpha.
            ButtonHelper.text(subtitle, null, ColorValues.withAlpha(0.6F, ((ColorScheme2) composer.consume(ColorSchemeFactory.localColorScheme)).onSurface), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0,
                    0, 131066);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CourseCellScope(course, weekday, onClick, changed, 6));
        }
    }

    /**
     * Edits a duration as separate hours and minutes fields, both remembered once from
     * initialMinutes (95 gives "1" and "35") and not reset if initialMinutes later changes. The
     * total counts only when hours is a non-negative integer and minutes is 0 to 59; otherwise it
     * is -1.
     */
    public static final void durationInputDialog(String title, String message, int initialMinutes, Function1 onConfirm, Action onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1086469283);
        // The bounds 5 and 10080 occupy the fourth and fifth slots of the mask beside the real
        // arguments; onDismiss has no slot in it.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16) | (composer.changed(initialMinutes) ? 256 : 128) | (composer.changed(5) ? 2048 : 1024)
                | (composer.changed(10080) ? 16384 : 8192) | (composer.changedInstance(onConfirm) ? 131072 : 65536);
        boolean valid = true;
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Object hoursValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (hoursValue == empty) {
                hoursValue = ComposeHelpers2.mutableStateOf(String.valueOf(initialMinutes / 60));
                composer.updateRememberedValue(hoursValue);
            }
            MutableState hours = (MutableState) hoursValue;
            Object minutesValue = composer.rememberedValue();
            if (minutesValue == empty) {
                minutesValue = ComposeHelpers2.mutableStateOf(String.valueOf(initialMinutes % 60));
                composer.updateRememberedValue(minutesValue);
            }
            MutableState minutes = (MutableState) minutesValue;
            Integer parsedHours = StringCompare.toIntOrNull((String) hours.getValue());
            int total = -1;
            int hourCount;
            if (parsedHours != null) {
                hourCount = parsedHours;
            } else {
                hourCount = -1;
            }
            Integer parsedMinutes = StringCompare.toIntOrNull((String) minutes.getValue());
            int minuteCount;
            if (parsedMinutes != null) {
                minuteCount = parsedMinutes;
            } else {
                minuteCount = -1;
            }
            // Example: "2" and "15" give 135 minutes; "2" and "75" fail the minutes check and
            // leave -1, as do an empty or non-numeric field.
            if (hourCount >= 0 && minuteCount >= 0 && minuteCount < 60) {
                total = hourCount * 60 + minuteCount;
            }
            // Valid totals lie from 5 to 10080 minutes, which is 5 minutes to 168 hours, the same
            // bounds the hint string is formatted with.
            boolean inRange = 5 > total || total > 10080 ? false : valid;
            composer.startReplaceableGroup(-419901117);
            String rangeHint = StringResources_androidKt.stringResource(R.string.live_activity_settings_range_min_to_hours, new Object[]{5, 168}, composer, 0);
            composer.endReplaceGroup();
            UiFunctions.dialog(onDismiss, new TextFieldParams(3, false, false), ComposableLambdas.composableLambda(-1338603290, new TimeRangeLambda(title, message, rangeHint, inRange, onConfirm, total, hours, minutes, onDismiss, 0), composer),
                    composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CourseDetailScope(title, message, initialMinutes, onConfirm, onDismiss, changed, 7));
        }
    }

    /**
     * Single-field variant: the text is remembered once from initialMinutes and accepted only when
     * it parses to an integer from 1 to 180. Example: "45" is accepted; "0", "181" and "abc" are
     * not. The accepted number, or null, and the validity flag go to MinuteLambda together with
     * unitLabel.
     */
    public static final void minutesInputDialog(String title, String message, int initialMinutes, String unitLabel, Function1 onConfirm, Action onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-715872927);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16) | (composer.changed(initialMinutes) ? 256 : 128) | (composer.changed(1) ? 2048 : 1024)
                | (composer.changed(180) ? 16384 : 8192) | (composer.changed(unitLabel) ? 131072 : 65536) | (composer.changedInstance(onConfirm) ? 1048576 : 524288);
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Object inputValue = composer.rememberedValue();
            if (inputValue == Composer.Companion.getEmpty()) {
                inputValue = ComposeHelpers2.mutableStateOf(String.valueOf(initialMinutes));
                composer.updateRememberedValue(inputValue);
            }
            MutableState input = (MutableState) inputValue;
            Integer parsed = StringCompare.toIntOrNull((String) input.getValue());
            Integer accepted = null;
            if (parsed != null) {
                int value = parsed.intValue();
                if (1 <= value && value <= 180) {
                    accepted = parsed;
                }
            }
            boolean valid = accepted != null;
            UiFunctions.dialog(onDismiss, new TextFieldParams(3, false, false), ComposableLambdas.composableLambda(1796482218, new MinuteLambda(title, message, valid, accepted, onConfirm, input, unitLabel, onDismiss, 0), composer),
                    composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentSlotScope(title, message, initialMinutes, unitLabel, onConfirm, onDismiss, changed));
        }
    }

    /**
     * Taller Glance layout. It resolves state.upcomingCourseNos to Course objects in that order,
     * taking the first course with each number and skipping numbers with no course: upcoming B, X,
     * A over courses A and B gives [B, A]. CourseListLambda draws that list inside a full-size box
     * with padding 12, the style background and corners from spec.
     */
    public static final void expandedCourseWidget(CourseWidgetState state, CourseStyle style, ListItemSpec spec, Composer composer, int changed) {
        composer.startReplaceGroup(65289590);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(style) ? 32 : 16) | (composer.changed(spec) ? 256 : 128);
        boolean tall = true;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(ComposeKeys.localContext);
            ArrayList upcoming = state.upcomingCourseNos;
            ArrayList courses = new ArrayList<>();
            int size = upcoming.size();
            int index = 0;
            while (index < size) {
                Object element = upcoming.get(index);
                index++;
                String courseNo = (String) element;
                Iterator iterator = state.courses.iterator();
                Object match;
                // Linear search for each number, so the work grows with the upcoming count times
                // the course count.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Objects2.areEqual(((Course) match).getCourseNo(), courseNo));
                Course course = (Course) match;
                if (course != null) {
                    courses.add(course);
                }
            }
            // showAll is true only when the widget is at least 180dp tall.
            boolean showAll = !(ScreenSize.height(((ScreenSize) composer.consume(ComposeKeys.localSize)).packed) >= 180.0F) ? false : tall;
            GlanceModifier fill = SizeModifiersKt.fillMaxSize(GlanceModifier.Companion);
            long background = style.background;
            Modifiers.box(ComposeHelpers.cornerRadius(Modifiers.padding(ContextNode.background(fill, ColorValues.provider(background)), 12.0F), spec), 0, 0,
                    ComposableLambdas.composableLambda(1686656108, new CourseListLambda(state, context, style, courses, showAll), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CourseCardScope(state, style, spec, changed, 2));
        }
    }

    /**
     * Draws a full-width line on a canvas, with the line's height as thickness. defaults & 1
     * selects DefaultSize.INSTANCE as modifier and defaults & 4 a colour from the
     * UiFunctions.dividerColor token; when the caller's values are reused ((changed & 1) set and
     * defaults still valid) the supplied modifier is kept.
     */
    public static final void horizontalDivider(float thickness, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        composer.startReplaceGroup(75144485);
        int modifierDefault = defaults & 1;
        int dirty = (modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed) | 0x30
                | ((defaults & 4) == 0 && composer.changed(color) ? 256 : 128);
        int one = 1;
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                resolvedModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = DefaultSize.INSTANCE;
                } else {
                    resolvedModifier = modifier;
                }
                thickness = DividerDefaults.thickness;
                if ((defaults & 4) != 0) {
                    color = ColorSchemeFactory.fromToken(UiFunctions.dividerColor, composer);
                    dirty &= ~0x380;
                }
            }
            composer.endDefaults();
            Modifier sized = Sizing.height(Sizing.fillMaxWidth(resolvedModifier, 1.0F), thickness);
            // The draw lambda is recreated when the colour slot reports a change or
            // composer.changed(color) says so; otherwise the remembered DividerSpaceLambda keeps
            // the thickness and colour it captured.
            int invalid = (((dirty & 0x380) ^ 0x180) <= 256 || !composer.changed(color)) && (dirty & 0x180) != 256 ? 0 : one;
            Object onDraw = composer.rememberedValue();
            if (invalid != 0 || onDraw == Composer.Companion.getEmpty()) {
                onDraw = new DividerSpaceLambda(thickness, color);
                composer.updateRememberedValue(onDraw);
            }
            ComposableLambdas.canvas(sized, (Function1) onDraw, composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DividerSpaceScope(resolvedModifier, thickness, color, changed, defaults));
        }
    }

    public static SimpleJob newJob() {
        return new SimpleJob(null);
    }

    /**
     * Renders one markdown image in two steps: the handler draws url, then the renderer from
     * ContentCallback.localComponents receives a request built from url, node and the references
     * in ContentCallback.localReferences. A slot is filled only when the caller's changed bits
     * leave it zero, so a caller that already knows an argument's state spares the composer check.
     */
    public static final void markdownImage(String url, ContentNode node, ExpandState imageHandler, Density density, Function1 onSizeChanged, Composer composer, int changed) {
        composer.startReplaceGroup(1323501824);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(node) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 in changed makes the handler compare by instance (changedInstance) rather
            // than by equals (changed).
            dirty |= ((changed & 0x200) == 0 ? composer.changed(imageHandler) : composer.changedInstance(imageHandler)) ? 256 : 128;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSizeChanged) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2093) != 8338, dirty & 1)) {
            imageHandler.render(url, composer);
            composer.startReplaceableGroup(643371412);
            composer.endReplaceGroup();
            if (!SizeValue.sizesEqual(9205357640488583168L, 9205357640488583168L)) {
                composer.startReplaceableGroup(643480006);
                boolean invalid = (dirty & 0xe000) == 16384 | composer.changed(9205357640488583168L);
                Object effect = composer.rememberedValue();
                if (invalid || effect == Composer.Companion.getEmpty()) {
                    effect = new ExpandLambda(onSizeChanged, 1);
                    composer.updateRememberedValue(effect);
                }
                ExpandEffects.sideEffect((Action) effect, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(643537666);
                composer.endReplaceGroup();
            }
            ((ComposeHostState) composer.consume(ContentCallback.localComponents)).imageRenderer.render(
                    new ExpandItemRequest(url, node, (ContentRequestKey) composer.consume(ContentCallback.localReferences)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentSlotScope(url, node, imageHandler, density, onSizeChanged, changed));
        }
    }

    /**
     * Sits between the plain and styled entry points and markdownTextWithImages: it fills the
     * slots the caller left empty and forwards all arguments unchanged. The forwarded mask sets
     * 0x6000, so markdownTextWithImages skips its own check of that slot.
     */
    public static final void markdownText(AnnotatedText text, ContentNode node, Modifier modifier, TextStyle style, String source, Composer composer, int changed) {
        composer.startReplaceGroup(725010221);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(node) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(style) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(source) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.consume(ContentCallback.localConfig);
                composer.startReplaceableGroup(-610790516);
                composer.endReplaceGroup();
            }
            int resolvedDirty = dirty & ~0xe000;
            composer.endDefaults();
            markdownTextWithImages(text, node, modifier, style, source, composer,
                    resolvedDirty & 0xe | 0x6000 | resolvedDirty & 0x70 | resolvedDirty & 0x380 | resolvedDirty & 0x1c00 | resolvedDirty & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarkdownTextScope(text, node, modifier, style, source, changed, 0));
        }
    }

    /**
     * Wraps source in an AnnotatedText with no styles and passes source again as markdownText's
     * source argument; defaults & 4 selects DefaultSize.INSTANCE as modifier.
     */
    public static final void markdownPlainText(String source, ContentNode node, Modifier modifier, TextStyle style, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1766930086);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(source) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(node) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(style) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else if (modifierDefault != 0) {
                resolvedModifier = DefaultSize.INSTANCE;
            } else {
                resolvedModifier = modifier;
            }
            composer.endDefaults();
            // Re-maps the mask to markdownText's parameter order: source's slot moves from bits 1
            // to 3 up to bits 16 to 18 (dirty << 15), node, modifier and style keep bits 4 to 12
            // (mask 0x1ff0), and the new text object gets no slot.
            markdownText(new AnnotatedText(source), node, resolvedModifier, style, source, composer, dirty << 15 & 0x70000 | dirty & 0x1ff0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarkdownContentScope(source, node, resolvedModifier, style, changed, defaults, 3));
        }
    }

    /**
     * Builds styled text by pushing style.spanStyle, appending the markdown of source over target
     * and popping the style, then hands the result to markdownText. animationState is the caller's
     * only when previous values are reused; otherwise a remembered one from
     * Objects2.rememberAnimationState is used.
     */
    public static final void markdownStyledText(String source, ContentNode node, TextStyle style, Modifier modifier, ElementType wrapperType, AnimationState animationState, Composer composer, int changed) {
        composer.startReplaceGroup(150337670);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(source) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(node) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(wrapperType) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        AnimationState resolvedState;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            int resolvedDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = dirty & ~0x70000;
                resolvedState = animationState;
            } else {
                resolvedState = Objects2.rememberAnimationState(composer);
                resolvedDirty = dirty & ~0x70000;
            }
            composer.endDefaults();
            ContentNode target;
            // target is the node DefaultValues.withType returns for wrapperType; with no
            // wrapperType, or a null result, node itself is used.
            if (wrapperType == null || (target = DefaultValues.withType(node, wrapperType)) == null) {
                target = node;
            }
            AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
            builder.pushStyle(style.spanStyle);
            UiFunctions.appendMarkdown(builder, source, target, resolvedState);
            builder.pop();
            // Parameters here run source, node, style, modifier, while markdownText takes text,
            // node, modifier, style and then source, so the mask is reshuffled: source goes from
            // bits 1 to 3 to bits 16 to 18 (<< 15), node stays at 0x70, style moves from 0x380 up
            // to 0x1c00 (<< 3) and modifier from 0x1c00 down to 0x380 (>> 3).
            markdownText(builder.toAnnotatedText(), node, modifier, style, source, composer,
                    resolvedDirty << 15 & 0x70000 | (resolvedDirty & 0x70 | resolvedDirty >> 3 & 0x380 | resolvedDirty << 3 & 0x1c00));
        } else {
            composer.skipToGroupEnd();
            resolvedState = animationState;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarkdownImageTextScope(source, node, style, modifier, wrapperType, resolvedState, changed, 1));
        }
    }

    /**
     * Lays out annotated markdown text with its images. A derived state built with
     * InlineContentCalculation turns text, image nodes, container size and scaling into a pair: a
     * map of inline content and a list of segments to draw as separate blocks. With no segments
     * the text is one body; otherwise a column alternates text slices with segment renders.
     */
    public static final void markdownTextWithImages(AnnotatedText text, ContentNode node, Modifier modifier, TextStyle style, String source, Composer composer, int changed) {
        NodeSetter setModifier = AnimationDefaults.setModifier;
        NodeSetter setKeyHash = AnimationDefaults.setCompositeKeyHash;
        NodeSetter setLocalMap = AnimationDefaults.setLocalMap;
        NodeSetter setMeasurePolicy = AnimationDefaults.setMeasurePolicy;
        Integer segmentFlags = 432;
        String plain = text.text;
        composer.startReplaceGroup(-531241037);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(node) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(style) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(source) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changed(null) ? 1048576 : 524288) : dirty;
        if (composer.shouldExecute((dirtyAll & 0x92493) != 599186, dirtyAll & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            long textColor = ((ColorHolder) composer.consume(ContentCallback.localColor)).value;
            ContentHolderKey typography = (ContentHolderKey) composer.consume(ContentCallback.localTypography);
            ExpandState imageHandler = (ExpandState) composer.consume(ContentCallback.localImageHandler);
            ContentLoader loader = (ContentLoader) composer.consume(ContentCallback.localImageTransformer);
            ContentState scaling = (ContentState) composer.consume(ContentCallback.localImageScaling);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            WidgetState dimens = ((WidgetStateHolder) composer.consume(ContentCallback.localDimens)).state;
            // selected starts as null, containerSize starts at the same no-size packed value
            // isOversizedImage checks for, and layoutResult is a single holder; all three are
            // remembered once and persist across recompositions.
            Object selectedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectedValue == empty) {
                selectedValue = ComposeHelpers2.mutableStateOf(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selected = (MutableState) selectedValue;
            Object sizeValue = composer.rememberedValue();
            if (sizeValue == empty) {
                sizeValue = ComposeHelpers2.mutableStateOf(new SizeValue(9205357640488583168L));
                composer.updateRememberedValue(sizeValue);
            }
            MutableState containerSize = (MutableState) sizeValue;
            Object holderValue = composer.rememberedValue();
            if (holderValue == empty) {
                holderValue = new LayoutResultHolder();
                composer.updateRememberedValue(holderValue);
            }
            LayoutResultHolder layoutResult = (LayoutResultHolder) holderValue;
            // Line height starts as the font size resolved by ViewUtils.resolveHeight; a paragraph
            // line height whose bits under 0xff00000000L are not all zero is then resolved on top
            // of it.
            float lineHeight = ViewUtils.resolveHeight(0.0F, style.spanStyle.fontSize, density);
            long paragraphLineHeight = style.paragraphStyle.lineHeight;
            if ((paragraphLineHeight & 0xff00000000L) != 0L) {
                lineHeight = ViewUtils.resolveHeight(lineHeight, paragraphLineHeight, density);
            }
            int nodeBits = dirtyAll & 0x70;
            // Image nodes are collected again only when node's slot reads 32 (changed) or nothing
            // is remembered yet; otherwise the previous list is reused.
            int nodeChanged = nodeBits == 32 ? 1 : 0;
            Object nodesValue = composer.rememberedValue();
            if (nodeChanged != 0 || nodesValue == empty) {
                ArrayList collected = new ArrayList<>();
                nodesValue = collected;
                collectMatchingNodes(collected, node);
                composer.updateRememberedValue(nodesValue);
            }
            List imageNodes = (List) nodesValue;
            boolean invalid = nodeBits == 32 | composer.changed(MapsKt.emptyMap());
            int textBits = dirtyAll & 0xe;
            // The derived state is rebuilt when any of its captured inputs may differ: node, text,
            // image handler, scaling, line height, the image node list or density.
            boolean invalidAll = invalid | textBits == 4 | composer.changed(imageHandler) | composer.changed(scaling.ordinal()) | composer.changed(lineHeight) | composer.changed(true)
                    | composer.changed(imageNodes) | composer.changed(density);
            Object derived = composer.rememberedValue();
            MutableState sizeHolder;
            if (!invalidAll && derived != empty) {
                sizeHolder = containerSize;
            } else {
                derived = Snapshots.derivedStateOf(new InlineContentCalculation(loader, text, node, imageHandler, density, sizeHolder = containerSize, scaling, layoutResult, lineHeight, imageNodes));
                composer.updateRememberedValue(derived);
            }
            State content = (State) derived;
            Map inlineContent = (Map) ((Pair) content.getValue()).first;
            List segments = (List) ((Pair) content.getValue()).second;
            ModifierTransform sizeTracking = new ModifierTransform(sizeHolder, 2);
            ComposableBlock body = ComposableLambdas.composableLambda(10961511, new MarkdownTextBody(style, inlineContent, textColor, typography, selected), composer);
            boolean noSegments = segments.isEmpty();
            DefaultSize root = DefaultSize.INSTANCE;
            Function0 constructor = UiNodes.constructor;
            // The segment list decides the layout: empty means the whole text is one body,
            // non-empty means a column of text slices and separately rendered blocks.
            if (noSegments) {
                composer.startReplaceableGroup(757698576);
                // With annotations before the text's end, a top-start box carrying the
                // size-tracking modifier wraps the body; without any, the body draws straight into
                // modifier with an onPlaced callback that writes the container size.
                if (!text.annotationsUpTo(plain.length()).isEmpty()) {
                    composer.startReplaceableGroup(757792909);
                    Modifier tracked = (Modifier) sizeTracking.apply(modifier, composer, dirtyAll >> 6 & 0xe);
                    ColumnFactory boxPolicy = BoxLayouts.boxPolicy(AnimationDefaults.topStart, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composer, tracked);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    NodeUpdater.set(setKeyHash, composer, hashCode);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(setModifier, composer, materialized);
                    body.invoke(text, root, composer, textBits | 0x1b0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(757930952);
                    Object onPlaced = composer.rememberedValue();
                    if (onPlaced == empty) {
                        onPlaced = new ContentSetterLambda(sizeHolder, 18);
                        composer.updateRememberedValue(onPlaced);
                    }
                    body.invoke(text, DefaultValues.onPlaced(modifier, (Function1) onPlaced), composer, textBits | 0x180);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(758191755);
                ComposeHostState components = (ComposeHostState) composer.consume(ContentCallback.localComponents);
                ContentRequestKey references = (ContentRequestKey) composer.consume(ContentCallback.localReferences);
                Modifier tracked = (Modifier) sizeTracking.apply(modifier, composer, dirtyAll >> 6 & 0xe);
                androidx.compose.foundation.layout.Arrangement.Vertical top = ComposeUtils.TOP;
                AlignmentKey start = AnimationDefaults.start;
                Iterable segmentList = segments;
                MeasurePolicy columnPolicy = RowPolicies.policyOf(top, start, composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = Modifiers.materialize(composer, tracked);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap);
                NodeUpdater.set(setKeyHash, composer, hashCode);
                NodeUpdater.applyKeyHash(composer);
                NodeUpdater.set(setModifier, composer, materialized);
                composer.startReplaceableGroup(-476672976);
                int consumed = 0;
                // Walks the segments in list order, keeping consumed as the end of the last one.
                // Example: with text length 30 and segments 5 to 10 and 20 to 25, the column gets
                // text 0 to 5, a segment, text 10 to 20, a segment, then text 25 to 30.
                for (Entry segment : (Iterable<Entry>) segmentList) {
                    int segmentStart = segment.start;
                    ContentNode segmentNode = segment.node;
                    // A segment that starts at or before consumed adds no slice, so touching
                    // segments produce no empty text between them.
                    if (segmentStart > consumed) {
                        composer.startReplaceableGroup(412548790);
                        body.invoke(text.subSequence(consumed, segment.start), root, composer, segmentFlags);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(412647773);
                        composer.endReplaceGroup();
                    }
                    // A segment is drawn by the node renderer only when both source and its node
                    // exist; otherwise imageFallback draws its URL.
                    if (source != null && segmentNode != null) {
                        composer.startReplaceableGroup(412722049);
                        components.nodeRenderer.render(new ExpandItemRequest(source, segmentNode, references), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(412849304);
                        imageFallback(0, composer, segment.url);
                        composer.endReplaceGroup();
                    }
                    consumed = segment.end;
                }
                composer.endReplaceGroup();
                // Any text left after the last segment becomes one final slice; when consumed
                // already reaches the end, nothing is added.
                if (consumed < plain.length()) {
                    composer.startReplaceableGroup(-1891451501);
                    body.invoke(text.subSequence(consumed, plain.length()), root, composer, segmentFlags);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1891357323);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarkdownTextScope(text, node, modifier, style, source, changed, 1));
        }
    }

    /**
     * Glance text stack for one course on a weekday: label at 13sp bold, a 5dp spacer, the display
     * name at 19sp times scale in bold, then the start time at 14sp and the classroom at 13sp,
     * each shown only when not empty. Example: a scale of 1.5 gives a 28.5sp title.
     */
    public static final void courseTimeBlock(Course course, int weekday, String label, CourseStyle style, float scale, Composer composer, int changed) {
        composer.startReplaceGroup(-1199599940);
        int dirty = changed | (composer.changedInstance(course) ? 4 : 2) | (composer.changed(weekday) ? 32 : 16) | (composer.changed(label) ? 256 : 128) | (composer.changed(style) ? 2048 : 1024)
                | (composer.changed(scale) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            List<String> chronologicalOrder = Periods.INSTANCE.getChronologicalOrder();
            List<String> periods = (List) course.getSchedule().get(weekday);
            // Sorts the day's periods by their place in the chronological order and takes the
            // earliest; its start time from PeriodTimes is shown, and a missing schedule day,
            // period or mapping leaves it empty.
            String firstPeriod = (String) CollectionsKt.firstOrNull(periods != null ? CollectionsKt.sortedWith(periods, new PeriodOrderComparator(2, chronologicalOrder)) : CollectionsKt.emptyList());
            String startTime;
            if (firstPeriod != null) {
                Pair2 times = (Pair2) PeriodTimes.INSTANCE.getMapping().get(firstPeriod);
                if (times != null) {
                    startTime = (String) times.first;
                } else {
                    startTime = null;
                }
                if (startTime == null) {
                    startTime = "";
                }
            } else {
                startTime = "";
            }
            long secondary = style.secondaryText;
            ColorProvider labelColor = ColorValues.provider(secondary);
            long labelSize = TextUnitKt.getSp(13);
            Object labelFontSize = BrushValue.box(labelSize);
            Object labelWeight = ColorValues.fontWeight(700);
            UiHelpers.widgetText(label, null, new WidgetTextStyle(labelColor, labelFontSize, labelWeight, null, 120), 0, composer, dirty >> 6 & 0xe, 10);
            SpacerKt.Spacer(DimensUtils.height(GlanceModifier.Companion, 5.0F), composer, 0, 0);
            String displayName = course.getDisplayName();
            long primary = style.primaryText;
            ColorProvider titleColor = ColorValues.provider(primary);
            long titleSize = TextUnitKt.getSp(19);
            DimensUtils.checkTextUnit(titleSize);
            long scaledTitleSize = DimensUtils.packTextUnit(BrushValue.valueOf(titleSize) * scale, 0xff00000000L & titleSize);
            Object titleFontSize = BrushValue.box(scaledTitleSize);
            Object titleWeight = ColorValues.fontWeight(700);
            UiHelpers.widgetText(displayName, null, new WidgetTextStyle(titleColor, titleFontSize, titleWeight, null, 120), 2, composer, 3072, 2);
            if (startTime.length() > 0) {
                composer.startReplaceableGroup(1141965096);
                ColorProvider timeColor = ColorValues.provider(secondary);
                long timeSize = TextUnitKt.getSp(14);
                Object timeFontSize = BrushValue.box(timeSize);
                UiHelpers.widgetText(startTime, null, new WidgetTextStyle(timeColor, timeFontSize, null, null, 124), 0, composer, 0, 10);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1142116934);
                composer.endReplaceGroup();
            }
            String classroom = course.classroom(weekday);
            if (classroom.length() > 0) {
                composer.startReplaceableGroup(1142190125);
                ColorProvider roomColor = ColorValues.provider(secondary);
                long roomSize = TextUnitKt.getSp(13);
                Object roomFontSize = BrushValue.box(roomSize);
                UiHelpers.widgetText(classroom, null, new WidgetTextStyle(roomColor, roomFontSize, null, null, 124), 0, composer, 0, 10);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1142337158);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CourseSummaryScope(course, weekday, label, style, scale, changed));
        }
    }

    /**
     * Picks the layout from the widget's current height: below 90dp the compact variant, otherwise
     * the expanded one, which itself shows everything only from 180dp up. dirty & 0x3fe forwards
     * the three argument slots but not the force bit.
     */
    public static final void courseWidget(CourseWidgetState state, CourseStyle style, ListItemSpec spec, Composer composer, int changed) {
        composer.startReplaceGroup(324025979);
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(style) ? 32 : 16) | (composer.changed(spec) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (DpCompare.compare(ScreenSize.height(((ScreenSize) composer.consume(ComposeKeys.localSize)).packed), 90.0F) < 0) {
                composer.startReplaceableGroup(-2143641086);
                compactCourseWidget(state, style, spec, composer, dirty & 0x3fe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-2143639521);
                expandedCourseWidget(state, style, spec, composer, dirty & 0x3fe);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CourseCardScope(state, style, spec, changed, 0));
        }
    }

    /**
     * Fills the widget with a centred box whose content ClassesWidgetInvoker draws from the
     * context and style.
     */
    public static final void emptyCourseWidget(CourseStyle style, Composer composer, int changed) {
        composer.startReplaceGroup(-1614295942);
        int dirty = (composer.changed(style) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composer.consume(ComposeKeys.localContext);
            GlanceModifier fill = SizeModifiersKt.fillMaxSize(GlanceModifier.Companion);
            ComposableBlock content = ComposableLambdas.composableLambda(37115480, new ClassesWidgetInvoker(context, style, 0), composer);
            DefaultValues.widgetBox(fill, WidgetAlignments.center, content, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TopBarActionsScope(style, changed));
        }
    }

    /**
     * Derives the timing of the course in progress on state.weekday: the start time of the
     * earliest period and the end time of the latest, both from PeriodTimes, and a progress from 0
     * to 1. These, the period label and the context go to CourseTimeSlotLambda inside a full-size
     * box.
     */
    public static final void currentCourseWidget(Course course, CourseWidgetState state, CourseStyle style, Composer composer, int changed) {
        composer.startReplaceGroup(-988882357);
        int dirty = changed | (composer.changedInstance(course) ? 4 : 2) | (composer.changed(state) ? 32 : 16) | (composer.changed(style) ? 256 : 128);
        int endMinutes = 0;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(ComposeKeys.localContext);
            List<String> chronologicalOrder = Periods.INSTANCE.getChronologicalOrder();
            int weekday = state.weekday;
            List<String> periods = (List) course.getSchedule().get(weekday);
            List sorted;
            if (periods != null) {
                sorted = CollectionsKt.sortedWith(periods, new PeriodOrderComparator(3, chronologicalOrder));
            } else {
                sorted = CollectionsKt.emptyList();
            }
            String firstPeriod = (String) CollectionsKt.firstOrNull(sorted);
            String endTime = null;
            String periodLabel = "";
            String startTime;
            if (firstPeriod != null) {
                Pair2 times = (Pair2) PeriodTimes.INSTANCE.getMapping().get(firstPeriod);
                if (times != null) {
                    startTime = (String) times.first;
                } else {
                    startTime = null;
                }
                if (startTime == null) {
                    startTime = "";
                }
            } else {
                startTime = "";
            }
            String lastPeriod = (String) CollectionsKt.lastOrNull(sorted);
            if (lastPeriod != null) {
                Pair2 times = (Pair2) PeriodTimes.INSTANCE.getMapping().get(lastPeriod);
                if (times != null) {
                    endTime = (String) times.second;
                }
                if (endTime == null) {
                    endTime = "";
                }
            } else {
                endTime = "";
            }
            Integer parsedStart = CourseScheduleUtilsKt.parseHm(startTime);
            int startMinutes;
            if (parsedStart != null) {
                startMinutes = parsedStart;
            } else {
                startMinutes = 0;
            }
            Integer parsedEnd = CourseScheduleUtilsKt.parseHm(endTime);
            if (parsedEnd != null) {
                endMinutes = parsedEnd;
            }
            float progress = 0.0F;
            if (endMinutes > startMinutes) {
                // Progress is the share of the span already elapsed, clamped to 0..1 and left at 0
                // when the end is not after the start; an end that fails to parse reads as 0 and
                // so gives 0. Example: parseHm results of 490 and 600 with minuteOfDay 545 give 55
                // / 110 = 0.5.
                progress = RangesKt.coerceIn((float) (state.minuteOfDay - startMinutes) / (endMinutes - startMinutes), 0.0F, 1.0F);
            }
            // Several periods give "first–last" with an en dash, using the earliest and latest in
            // chronological order; one period gives its own name, and none leave the label empty.
            if (sorted.size() > 1) {
                Object first = CollectionsKt.first(sorted);
                Object last = CollectionsKt.last(sorted);
                periodLabel = first + "\u2013" + last;
            } else {
                String only = (String) CollectionsKt.firstOrNull(sorted);
                if (only != null) {
                    periodLabel = only;
                }
            }
            Modifiers.box(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), 0, 0,
                    ComposableLambdas.composableLambda(2028839445, new CourseTimeSlotLambda(style, course, state, startTime, endTime, periodLabel, weekday, progress, context), composer), composer,
                    3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CourseTimeSlotScope(course, state, style, changed, 0));
        }
    }

    /**
     * Compact view of the course in progress: a header from CourseCardLambda, one line of details,
     * then a 3dp track in the accent colour with a fill drawn by CourseTimeLabelLambda. Start and
     * end times and progress are derived the same way as in currentCourseWidget.
     */
    public static final void currentCourseProgress(Course course, CourseWidgetState state, CourseStyle style, Composer composer, int changed) {
        composer.startReplaceGroup(1956122036);
        int dirty = changed | (composer.changedInstance(course) ? 4 : 2) | (composer.changed(state) ? 32 : 16) | (composer.changed(style) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(ComposeKeys.localContext);
            List<String> chronologicalOrder = Periods.INSTANCE.getChronologicalOrder();
            int weekday = state.weekday;
            List<String> periods = (List) course.getSchedule().get(weekday);
            List sorted;
            if (periods != null) {
                sorted = CollectionsKt.sortedWith(periods, new PeriodOrderComparator(4, chronologicalOrder));
            } else {
                sorted = CollectionsKt.emptyList();
            }
            String firstPeriod = (String) CollectionsKt.firstOrNull(sorted);
            String endTime = "";
            String rawEndTime = null;
            String startTime;
            if (firstPeriod != null) {
                Pair2 times = (Pair2) PeriodTimes.INSTANCE.getMapping().get(firstPeriod);
                if (times != null) {
                    startTime = (String) times.first;
                } else {
                    startTime = null;
                }
                if (startTime == null) {
                    startTime = "";
                }
            } else {
                startTime = "";
            }
            String lastPeriod = (String) CollectionsKt.lastOrNull(sorted);
            if (lastPeriod != null) {
                Pair2 times = (Pair2) PeriodTimes.INSTANCE.getMapping().get(lastPeriod);
                if (times != null) {
                    rawEndTime = (String) times.second;
                }
                if (rawEndTime != null) {
                    endTime = rawEndTime;
                }
            }
            Integer parsedStart = CourseScheduleUtilsKt.parseHm(startTime);
            int startMinutes;
            if (parsedStart != null) {
                startMinutes = parsedStart;
            } else {
                startMinutes = 0;
            }
            Integer parsedEnd = CourseScheduleUtilsKt.parseHm(endTime);
            int endMinutes;
            if (parsedEnd != null) {
                endMinutes = parsedEnd;
            } else {
                endMinutes = 0;
            }
            float zero = 0.0F;
            float progress = endMinutes > startMinutes ? RangesKt.coerceIn((float) (state.minuteOfDay - startMinutes) / (endMinutes - startMinutes), 0.0F, 1.0F)
                    : 0.0F;
            DimensUtils.widgetColumn(null, 1, ComposableLambdas.composableLambda(-915207472, new CourseCardLambda(style, course, state, context, 10), composer), composer, 3072, 3);
            String classroom = course.classroom(weekday);
            StringBuilder builder = new StringBuilder();
            // Details read "start–end" only when both times are known, then the classroom after
            // two spaces; either part may be missing, so the line can be empty.
            if (startTime.length() > 0 && endTime.length() > 0) {
                builder.append(new StringBuilder(startTime).append("\u2013").append(endTime).toString());
            }
            if (classroom.length() > 0) {
                if (builder.length() > 0) {
                    builder.append("  ");
                }
                builder.append(classroom);
            }
            String details = builder.toString();
            long secondary = style.secondaryText;
            ColorProvider detailColor = ColorValues.provider(secondary);
            long detailSize = TextUnitKt.getSp(10);
            Object detailFontSize = BrushValue.box(detailSize);
            UiHelpers.widgetText(details, null, new WidgetTextStyle(detailColor, detailFontSize, null, null, 124), 1, composer, 3072, 2);
            GlanceModifier root = GlanceModifier.Companion;
            SpacerKt.Spacer(DimensUtils.height(root, 3.0F), composer, 0, 0);
            // The fill width is the widget width times progress minus 24, floored at 0. Example:
            // width 200 and progress 0.5 give 76; progress 0.1 gives -4, so 0.
            float barWidth = ScreenSize.width(((ScreenSize) composer.consume(ComposeKeys.localSize)).packed) * progress - 24.0F;
            float clampedWidth = !(barWidth < 0.0F) ? barWidth : zero;
            GlanceModifier track = DimensUtils.height(DimensUtils.fillMaxWidth(root), 3.0F);
            long accent = style.accent;
            DimensUtils.widgetColumn(applyCornerRadius(ContextNode.background(track, ColorValues.provider(accent)), 1.5F), 0,
                    ComposableLambdas.composableLambda(520810425, new CourseTimeLabelLambda(clampedWidth, style, 0), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CourseTimeSlotScope(course, state, style, changed, 1));
        }
    }

    /**
     * Settings screen inside a scaffold. The view model is the caller's when earlier values are
     * reused, otherwise it comes from the current ViewModelStoreOwner. The analytics toggle is
     * remembered once from the "analyticsEnabled" preference, default false; the other settings
     * are read from the view model's states on each run; a remembered flag controls the
     * reset-colours confirmation.
     */
    public static final void settingsScreen(Action onBack, Action onOpenSection, Action onOpenDetail, Action onOpenOption, Action onOpenLink, Action onOpenInfo, SyncRequest viewModel,
            Composer composer, int changed) {
        composer.startReplaceGroup(847710501);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onOpenSection) ? 32 : 16) | (composer.changedInstance(onOpenDetail) ? 256 : 128)
                | (composer.changedInstance(onOpenOption) ? 2048 : 1024) | (composer.changedInstance(onOpenLink) ? 16384 : 8192) | (composer.changedInstance(onOpenInfo) ? 131072 : 65536) | 0x80000;
        SyncRequest resolvedModel;
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModel = viewModel;
            } else {
                // Without a ViewModelStoreOwner there is no store to create the model in, so an
                // illegal state is reported and the method returns before reaching the body.
                ViewModelStoreHost owner = ViewModelStoreProvider.current(composer);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                DefaultFactory factory = CollectionsHelpers.rememberViewModelFactory(ViewModelOwners.defaultFactory(owner), composer);
                ModelExtras extras = ViewModelOwners.defaultExtras(owner);
                resolvedModel = (SyncRequest) UiHelpers.viewModel(Reflection.getOrCreateKotlinClass(SyncRequest.class), owner, factory, extras, composer);
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(PreferenceKeys.localContext);
            Object analyticsValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (analyticsValue == empty) {
                analyticsValue = ComposeHelpers2.mutableStateOf(resolvedModel.preferences.prefs.getBoolean("analyticsEnabled", false));
                composer.updateRememberedValue(analyticsValue);
            }
            MutableState analytics = (MutableState) analyticsValue;
            SettingsViewModel settings = resolvedModel.settings;
            boolean enabled = (Boolean) settings.enabledState.getValue();
            String versionText = (String) settings.versionText.getValue();
            String buildText = (String) settings.buildText.getValue();
            String languageText = (String) settings.languageText.getValue();
            float fontScale = settings.fontScale.floatValue();
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = ComposeHelpers2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState showResetDialog = (MutableState) dialogValue;
            DimensUtils.scaffold(null, ComposableLambdas.composableLambda(870269929, new SettingsContentLambda(onBack, 19, (byte) 0), composer), null, null, null, 0,
                    ((ColorScheme2) composer.consume(ColorSchemeFactory.localColorScheme)).background, 0L,
                    null,
                    ComposableLambdas.composableLambda(-891165900,
                    new SettingsInnerLambda(fontScale, onOpenSection, onOpenInfo, onOpenDetail, onOpenLink, onOpenOption, showResetDialog, analytics, resolvedModel, context, versionText, languageText, buildText, enabled), composer),
                    composer, 805306416, 445);
            // While the flag is set, an alert dialog asks for confirmation: dismissing or
            // cancelling goes through ActionLambda2 on the same flag, and confirming runs
            // ResetColorsLambda with the model and the flag. Only the confirm lambda is rebuilt,
            // when the model instance changes.
            if ((Boolean) showResetDialog.getValue()) {
                composer.startReplaceableGroup(-254549421);
                Object dismissValue = composer.rememberedValue();
                MutableState dialogState;
                if (dismissValue == empty) {
                    dismissValue = new ActionLambda2(dialogState = showResetDialog, 19);
                    composer.updateRememberedValue(dismissValue);
                } else {
                    dialogState = showResetDialog;
                }
                Action onDismissRequest = (Action) dismissValue;
                String title = StringResources_androidKt.stringResource(R.string.settings_reset_course_colors_confirm_title, composer, 0);
                String message = StringResources_androidKt.stringResource(R.string.settings_reset_course_colors_confirm_message, composer, 0);
                String confirmLabel = StringResources_androidKt.stringResource(R.string.action_confirm, composer, 0);
                boolean modelChanged = composer.changedInstance(resolvedModel);
                Object confirmValue = composer.rememberedValue();
                if (modelChanged || confirmValue == empty) {
                    confirmValue = new ResetColorsLambda(resolvedModel, dialogState, 0);
                    composer.updateRememberedValue(confirmValue);
                }
                Action onConfirm = (Action) confirmValue;
                String cancelLabel = StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0);
                Object cancelValue = composer.rememberedValue();
                if (cancelValue == empty) {
                    cancelValue = new ActionLambda2(dialogState, 20);
                    composer.updateRememberedValue(cancelValue);
                }
                UiHelpers.alertDialog(onDismissRequest, null, title, message, confirmLabel, onConfirm, cancelLabel, (Action) cancelValue, null, false, null, false, null, composer, 12582918, 0, 7938);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-253955523);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            resolvedModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsScreenScope(onBack, onOpenSection, onOpenDetail, onOpenOption, onOpenLink, onOpenInfo, resolvedModel, changed));
        }
    }

    /**
     * One block in the timetable grid, cellWidth wide and span × rowHeight tall, shifted by
     * offsetX and offsetY, padded by 1 and clipped to 6dp corners; span 3 with rowHeight 40 gives
     * a 120-tall cell. A tap calls onClick; a long press goes through ClickLambda with onLongClick
     * and the menu flag, and the dropdown menu follows that flag.
     */
    public static final void classTableCell(Course course, int span, float cellWidth, float rowHeight, float offsetX, float offsetY, int weekday, boolean hasAssignment, Action onClick,
            Action onLongClick, Function1 onEdit, Function1 onColor, Function1 onRemove, Composer composer, int changed) {
        composer.startReplaceGroup(-211511140);
        int dirty = changed | (composer.changedInstance(course) ? 4 : 2) | (composer.changed(span) ? 32 : 16);
        int dirtyAll = dirty | (composer.changed(cellWidth) ? 256 : 128) | (composer.changed(rowHeight) ? 2048 : 1024) | (composer.changed(offsetX) ? 16384 : 8192)
                | (composer.changed(offsetY) ? 131072 : 65536) | (composer.changed(weekday) ? 1048576 : 524288) | (composer.changed(hasAssignment) ? 8388608 : 4194304)
                | (composer.changedInstance(onClick) ? 67108864 : 33554432) | (composer.changedInstance(onLongClick) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changedInstance(onEdit) ? 4 : 2) | (composer.changedInstance(onColor) ? 32 : 16) | (composer.changedInstance(onRemove) ? 256 : 128);
        // Thirteen arguments need two masks: the first ten slots fill dirtyAll up to bit 30 and
        // the last three go in dirtyExtra. The body is skipped only when both masks show every
        // slot unchanged and no run is forced.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x93) != 146, dirtyAll & 1)) {
            // Vivid mode fills the cell with the course colour and uses white text; otherwise it
            // uses the base colour at 50% alpha and a fixed ARGB text colour.
            long background = ColorConverter.useVividColors() ? ColorConverter.colorFor(course.getCourseNo()) : ColorValues.withAlpha(0.5F, ColorConverter.baseColorFor(course.getCourseNo()));
            long textColor = ColorConverter.useVividColors() ? ColorValues.white : ColorMath2.fromArgb(4280032286L);
            Object menuValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (menuValue == empty) {
                menuValue = ComposeHelpers2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            MutableState menuExpanded = (MutableState) menuValue;
            String indicator = StringResources_androidKt.stringResource(R.string.a11y_class_table_cell_assignment_indicator, composer, 0);
            String classroom = course.classroom(weekday);
            StringBuilder builder = new StringBuilder();
            builder.append(course.getDisplayName());
            if (!StringExt.isBlank(classroom)) {
                builder.append(", ");
                builder.append(classroom);
            }
            if (hasAssignment) {
                builder.append(". ");
                builder.append(indicator);
            }
            // Accessibility text is the name, then ", room" when the room is not blank, then ". "
            // and the assignment string when hasAssignment; name N and room R with an assignment
            // give "N, R. " followed by that string.
            String description = builder.toString();
            DefaultSize root = DefaultSize.INSTANCE;
            Modifier cell = ComposableLambdas.background(ClipKt.clip(PaddingModifiers.padding(ComposableLambdas.offset(Sizing.height(Sizing.width(root, cellWidth), span * rowHeight), offsetX, offsetY), 1.0F),
                    Shapes.rounded(6.0F)), background, RectangleShapeKt.getRectangleShape());
            boolean descriptionChanged = composer.changed(description);
            Object semanticsValue = composer.rememberedValue();
            if (descriptionChanged || semanticsValue == empty) {
                semanticsValue = new ContentTextLambda(description, 6);
                composer.updateRememberedValue(semanticsValue);
            }
            Modifier withSemantics = ComposeBoxHelper.semantics(cell, true, (Function1) semanticsValue);
            // The long-press lambda is rebuilt only when onLongClick's slot (bits 28 to 30) reads
            // 536870912, meaning a new instance.
            int longClickChanged = (dirtyAll & 0x70000000) == 536870912 ? 1 : 0;
            Object longClickValue = composer.rememberedValue();
            if (longClickChanged != 0 || longClickValue == empty) {
                longClickValue = new ClickLambda(onLongClick, menuExpanded, 2);
                composer.updateRememberedValue(longClickValue);
            }
            Modifier clickable = PaddingModifiers.combinedClickable(withSemantics, (Action) longClickValue, onClick);
            ColumnFactory boxPolicy = BoxLayouts.boxPolicy(AnimationDefaults.topStart, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, clickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodes.constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(AnimationDefaults.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(AnimationDefaults.setLocalMap, composer, localMap);
            Integer hash = hashCode;
            NodeUpdater.set(AnimationDefaults.setCompositeKeyHash, composer, hash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(AnimationDefaults.setModifier, composer, materialized);
            AnimationDefaults boxScope = AnimationDefaults.boxScope;
            String displayName = course.getDisplayName();
            // Taller cells get more title lines: 3 for a span of 2 or more, otherwise 2; the title
            // goes through courseTitleText with the cell's text colour.
            int maxLines = span >= 2 ? 3 : 2;
            courseTitleText(displayName, textColor, maxLines, boxScope.align(PaddingModifiers.padding(root, 2.0F), AnimationDefaults.titleAlignment), composer, 0, 0);
            if (hasAssignment) {
                composer.startReplaceableGroup(218094483);
                IconViews.icon(ContextNode.assignmentIcon(), null, Sizing.size(PaddingModifiers.padding(boxScope.align(root, AnimationDefaults.indicatorAlignment), 3.0F), 12.0F),
                        ColorValues.withAlpha(0.7F, textColor), composer, 48, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(218426028);
                composer.endReplaceGroup();
            }
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new ContentSetterLambda2(menuExpanded, 6);
                composer.updateRememberedValue(dismissValue);
            }
            // The menu shows while menuExpanded is true; ContentSetterLambda2 on the same flag is
            // its dismiss action, and CourseCellContentLambda gets the edit, colour and remove
            // callbacks with the course and flag.
            DropdownMenus.dropdownMenu(expanded, (Action) dismissValue, null, 0L, null, null, Shapes.rounded(12.0F), 0L, 0.0F,
                    ComposableLambdas.composableLambda(1007171217, new CourseCellContentLambda(onEdit, course, onColor, onRemove, menuExpanded), composer), composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CourseCellContentScope(course, span, cellWidth, rowHeight, offsetX, offsetY, weekday, hasAssignment, onClick, onLongClick, onEdit, onColor, onRemove, changed));
        }
    }

    /**
     * input.mode must be -1, otherwise MatchException is thrown. Starting from state.begin(input),
     * it keeps advancing and returns the last state before advance yields null.
     */
    public static final MatchState advanceToEnd(MatchState state, MatchInput input) {
        if (input.mode != -1) {
            throw new MatchException("");
        }
        MatchState current = state.begin(input);
        CharSequence text = input.text;
        while (true) {
            // Each step feeds the token one past the current clamped position, so a state whose
            // position has run past the text still reads from the end.
            MatchState next = current.advance(input.tokenAt(clampedPosition(current, text) + 1));
            if (next == null) {
                return current;
            }
            current = next;
        }
    }

    /**
     * Wraps an existing state with no Job, unlike the view stateIn returns.
     */
    public static final StateFlowView readOnlyState(MutableFlowState state) {
        return new StateFlowView(state, null);
    }

    // Builds the inline placeholders for markdown images that fit the size limit.
    public static Map buildImageInlineContent(AnnotatedText text, ContentNode node, ExpandState imageHandler, Density density, long containerSize, ContentState scaling, Map imageSizes,
            float maxHeight, boolean limitHeight, List linkNodes, ItemCollector collector, ImageContentFactory content, int defaults) {
        // Bits in defaults: 0x100 sets maxHeight to 0, which turns the oversize test off; 0x400
        // replaces linkNodes with an empty list; 0x800 drops the collector.
        if ((defaults & 0x100) != 0) {
            maxHeight = 0.0F;
        }
        int linkNodesDefault = defaults & 0x400;
        List stringRanges = CollectionsKt.emptyList();
        List nodes;
        if (linkNodesDefault != 0) {
            nodes = stringRanges;
        } else {
            nodes = linkNodes;
        }
        ItemCollector resolvedCollector;
        if ((defaults & 0x800) != 0) {
            resolvedCollector = null;
        } else {
            resolvedCollector = collector;
        }
        // Gathers string annotations overlapping [0, length) as ranges whose item is the
        // annotation's value, then keeps those whose value starts with "MARKDOWN_IMAGE_URL_"; text
        // without annotations leaves the list empty.
        int length = text.text.length();
        List annotations = text.annotations;
        if (annotations != null) {
            int size = annotations.size();
            ArrayList found = new ArrayList<>(size);
            stringRanges = found;
            int count = annotations.size();
            for (int index = 0; index < count; index++) {
                AnnotationRange range = (AnnotationRange) annotations.get(index);
                Object item = range.item;
                int end = range.end;
                int start = range.start;
                if (item instanceof StringAnnotation && RangeUtils.intersects(0, length, start, end)) {
                    Object annotation = range.item;
                    String value = ((StringAnnotation) annotation).value;
                    String tag = range.tag;
                    found.add(new AnnotationRange(start, end, value, tag));
                }
            }
        }
        ArrayList imageRanges = new ArrayList<>();
        Iterator iterator = stringRanges.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (StringCompare.startsWith((String) ((AnnotationRange) candidate).item, "MARKDOWN_IMAGE_URL_", false)) {
                imageRanges.add(candidate);
            }
        }
        int position = 0;
        // Images are sorted with AnnotationStartComparator, and the i-th image is paired with the
        // i-th entry of nodes, or null past its end. Each oversized image goes to the collector as
        // Entry(start, end, node, url) when a collector exists.
        Iterable sortedImages = CollectionsKt.sortedWith(imageRanges, new AnnotationStartComparator(28));
        Iterator sortedIterator = sortedImages.iterator();
        while (true) {
            int current = position;
            if (!sortedIterator.hasNext()) {
                break;
            }
            Object element = sortedIterator.next();
            position = current + 1;
            if (current < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AnnotationRange range = (AnnotationRange) element;
            String url = StringExt.removePrefix((String) range.item, "MARKDOWN_IMAGE_URL_");
            if (isOversizedImage(imageSizes, limitHeight, maxHeight, url) && resolvedCollector != null) {
                int start = range.start;
                int end = range.end;
                ContentNode linkNode = (ContentNode) CollectionsKt.getOrNull(current, nodes);
                resolvedCollector.add(new Entry(start, end, linkNode, url));
            }
        }
        // Groups by the full annotation value in first-seen order, so several annotations for one
        // URL share a single inline-content entry under that key.
        LinkedHashMap grouped = new LinkedHashMap<>();
        for (Object element : sortedImages) {
            String key = (String) ((AnnotationRange) element).item;
            Object bucket = grouped.get(key);
            if (bucket == null) {
                bucket = new ArrayList<>();
                grouped.put(key, bucket);
            }
            ((List) bucket).add(element);
        }
        ArrayList entries = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            String key = (String) entry.getKey();
            String url = StringExt.removePrefix(key, "MARKDOWN_IMAGE_URL_");
            Pair inline;
            // An oversized image gets no inline content and so is left out of the returned map.
            if (isOversizedImage(imageSizes, limitHeight, maxHeight, url)) {
                inline = null;
            } else {
                SizeValue size = (SizeValue) imageSizes.get(url);
                long intrinsic;
                if (size != null) {
                    intrinsic = size.packed;
                } else {
                    intrinsic = 9205357640488583168L;
                }
                long placeholderSize;
                // With no container size yet, the placeholder is a fixed 200 by 200.
                if (containerSize == 9205357640488583168L) {
                    long widthBits = Float.floatToRawIntBits(200.0F);
                    placeholderSize = Float.floatToRawIntBits(200.0F) & 0xffffffffL | widthBits << 32;
                } else {
                    long widthBits;
                    int heightRaw;
                    long heightBits;
                    long shiftedWidth;
                    // With a container but no image size, the placeholder is a square whose side
                    // is the smallest of 200 and the container's width and height in dp.
                    if (intrinsic == 9205357640488583168L) {
                        float availableWidth = density.pxToDp(Float.intBitsToFloat((int) (containerSize >> 32)));
                        float side = Math.min(200.0F,
                                Math.min(density.pxToDp(Float.intBitsToFloat((int) (containerSize & 0xffffffffL))), availableWidth));
                        widthBits = Float.floatToRawIntBits(side);
                        heightRaw = Float.floatToRawIntBits(side);
                        heightBits = heightRaw;
                        shiftedWidth = widthBits << 32;
                    } else {
                        float imageWidth = density.pxToDp(Float.intBitsToFloat((int) (intrinsic >> 32)));
                        float imageHeight = density.pxToDp(Float.intBitsToFloat((int) (intrinsic & 0xffffffffL)));
                        float availableWidth = density.pxToDp(Float.intBitsToFloat((int) (containerSize >> 32)));
                        float availableHeight = Math.min(imageHeight, density.pxToDp(Float.intBitsToFloat((int) (containerSize & 0xffffffffL))));
                        // With both sizes known, scaling ordinal 0 caps the width at the image's
                        // own width, while ordinal 1 uses the full container width; the height
                        // limit is the smaller of image height and container height.
                        int ordinal = scaling.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Failures.noWhenBranchMatched();
                                return null;
                            }
                        } else {
                            availableWidth = Math.min(imageWidth, availableWidth);
                        }
                        // If the image fits, ordinal 0 keeps the capped box as is and ordinal 1
                        // widens to full width keeping the aspect ratio. Example: a 100 by 80
                        // image in a 300-wide, tall container gives 100 by 80 for 0 and 300 by 240
                        // for 1.
                        if (!(availableWidth < imageWidth) && !(availableHeight < imageHeight)) {
                            int mode = scaling.ordinal();
                            if (mode == 0) {
                                long fitWidth = Float.floatToRawIntBits(availableWidth);
                                heightBits = Float.floatToRawIntBits(availableHeight);
                                shiftedWidth = fitWidth << 32;
                            } else {
                                if (mode != 1) {
                                    Failures.noWhenBranchMatched();
                                    return null;
                                }
                                widthBits = Float.floatToRawIntBits(availableWidth);
                                heightRaw = Float.floatToRawIntBits(availableWidth / imageWidth * imageHeight);
                                heightBits = heightRaw;
                                shiftedWidth = widthBits << 32;
                            }
                        } else {
                            // If it does not fit, ordinal 0 shrinks both sides by the smaller of
                            // the width and height ratios and ordinal 1 takes full width with the
                            // aspect ratio. Example: a 400 by 300 image in a 200-wide, 1000-tall
                            // container gives factor min(0.5, 1) = 0.5 and so 200 by 150, the same
                            // as ordinal 1.
                            int mode = scaling.ordinal();
                            if (mode != 0) {
                                if (mode != 1) {
                                    Failures.noWhenBranchMatched();
                                    return null;
                                }
                                widthBits = Float.floatToRawIntBits(availableWidth);
                                heightRaw = Float.floatToRawIntBits(availableWidth / imageWidth * imageHeight);
                            } else {
                                float factor = Math.min(availableWidth / imageWidth, availableHeight / imageHeight);
                                long packedWidth = Float.floatToRawIntBits(imageWidth);
                                long packedSize = Float.floatToRawIntBits(imageHeight) & 0xffffffffL | packedWidth << 32;
                                float scaledWidth = Float.intBitsToFloat((int) (packedSize >> 32)) * factor;
                                float scaledHeight = Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) * factor;
                                widthBits = Float.floatToRawIntBits(scaledWidth);
                                heightRaw = Float.floatToRawIntBits(scaledHeight);
                            }
                            heightBits = heightRaw;
                            shiftedWidth = widthBits << 32;
                        }
                    }
                    placeholderSize = shiftedWidth | heightBits & 0xffffffffL;
                }
                // The dp box is converted to sp for the Placeholder, and the content is an
                // ImageContentLambda for this url wrapped in a ComposableBlock.
                long width = density.dpToSp(Float.intBitsToFloat((int) (placeholderSize >> 32)));
                long height = density.dpToSp(Float.intBitsToFloat((int) (placeholderSize & 0xffffffffL)));
                Placeholder placeholder = new Placeholder(3, width, height);
                ImageContentLambda imageContent = new ImageContentLambda(node, imageHandler, density, content, url, 2);
                ComposableBlock block = new ComposableBlock(imageContent, true, 998061723);
                InlineContent inlineContent = new InlineContent(placeholder, block);
                inline = new Pair(key, inlineContent);
            }
            if (inline != null) {
                entries.add(inline);
            }
        }
        // MapsKt.toMap keeps the entries keyed by annotation value, in first-seen order.
        return MapsKt.toMap(entries);
    }

    /**
     * Finds the interval holding index and calls its key function with the index relative to that
     * interval's start. No key function or a null key falls back to DefaultKey with the global
     * index. Example: an interval starting at 10 and index 13 calls the key function with 3.
     */
    public Object getKey(int index) {
        Interval interval = getIntervals().get(index);
        int localIndex = index - interval.startIndex;
        Function1 key = interval.value.getKey();
        if (key != null) {
            Object value = key.invoke(localIndex);
            if (value != null) {
                return value;
            }
        }
        return new DefaultKey(index);
    }

    /**
     * Supplies the intervals getKey searches; getKey relies on get(index) returning the interval
     * that contains index.
     */
    public abstract IntervalList getIntervals();

    /** Composer.materialize(modifier): the modifier with its composed elements resolved. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
