/*
 * Static helpers and shared constants for the app's Compose UI: shared empty arrays, animation
 * wrappers and button style tokens, binary searches over sorted arrays, snapshot-record state
 * updates, modifier builders, a search that lays out items beyond a list's visible bounds, and
 * composables for timetable cells. mutateState and tryCommitValue share stateLockObject and a
 * per-record version counter: the version is read under the lock, the new value is built outside
 * it, and the write is kept only if the version has not moved. Each composable follows the
 * Composer restart-group pattern. It builds change bits from its parameters, skips its body when
 * they report no change, and registers a restart object through endRestartGroup. campaignIcon
 * builds its vector once and keeps it in a static field.
 */
package unnamed;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.util.concurrent.CancellationException;

import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every member is static and the class is abstract, so its members are reached by class name.
 */
public abstract class LibraryComposeUtilsKt {

    public static final int NONE = 0;
    /**
     * Null until campaignIcon first runs; after that it holds the built vector that campaignIcon
     * returns.
     */
    public static ImageVector cachedCampaignIcon;
    /**
     * A single shared FilterMapper instance that TooltipIconButton hands to its node on each run.
     * Because the instance is the same every time, its changedInstance check does not see a new
     * object on recomposition.
     */
    public static final FilterMapper emptyRecordHolder = new FilterMapper(17);
    public static final LockKey primaryKeyLock = new LockKey(0);
    public static final LockKey secondaryKeyLock = new LockKey(1);
    /**
     * Each Background pairs a factory object with false and a fixed int. They are created once at
     * class load and shared by every caller.
     */
    public static final Background defaultScrollAnimation = new Background(new TweenFactory(29), false, 532342444);
    public static final Background fadeInAnimation = new Background(new ColorTweenFactory(0), false, 1088686604);
    public static final Background fadeOutAnimation = new Background(new FloatTweenFactory(9), false, -672559121);
    public static final Background slideInAnimation = new Background(new FloatTweenFactory(10), false, -1616553939);
    public static final Background slideOutAnimation = new Background(new SpringFactory(0), false, 636288403);
    public static final Background expandAnimation = new Background(new SpringFactory(1), false, -1357803046);
    public static final Background collapseAnimation = new Background(new KeyframeFactory(23), false, 1752436318);
    public static final Background pulseAnimation = new Background(new KeyframeFactory(25), false, 242326187);
    public static final Background shakeAnimation = new Background(new KeyframeFactory(28), false, -899602067);
    public static final Background bounceAnimation = new Background(new KeyframeFactory(29), false, 1604122825);
    public static final Background rotateAnimation = new Background(new EasingFactory(0), false, -852522976);
    public static final Background scaleAnimation = new Background(new EasingFactory(1), false, 278263649);
    public static final Background alphaAnimation = new Background(new EasingFactory(2), false, 1409050274);
    public static final Background colorAnimation = new Background(new EasingFactory(3), false, -1755130397);
    public static final Background widthAnimation = new Background(new EasingFactory(5), false, -624343772);
    public static final Background heightAnimation = new Background(new EasingFactory(6), false, 506442853);
    public static final Background offsetAnimation = new Background(new EasingFactory(4), false, 572024191);
    public static final Background paddingAnimation = new Background(new EasingFactory(7), false, 1702810816);
    public static final Background marginAnimation = new Background(new EasingFactory(8), false, -1690655072);
    public static final Background borderAnimation = new Background(new EasingFactory(9), false, -1981090537);
    public static final Background cornerAnimation = new Background(new EasingFactory(10), false, -1079294572);
    public static final Background elevationAnimation = new Background(new EasingFactory(11), false, -1794801381);
    public static final Background tintAnimation = new Background(new EasingFactory(12), false, 1659920708);
    public static final Background gradientAnimation = new Background(new EasingFactory(13), false, -1643949077);
    public static final Background shadowAnimation = new Background(new EasingFactory(14), false, 1027552049);
    public static final Background textAnimation = new Background(new KeyframeFactory(24), false, -700682889);
    public static final Background iconAnimation = new Background(new KeyframeFactory(26), false, -1347673484);
    public static final Background dividerAnimation = new Background(new KeyframeFactory(27), false, -1128419195);
    public static final Background overlayAnimation = new Background(new RadiusFactory(14), false, -1796196067);
    public static final Background rippleAnimation = new Background(new RadiusFactory(15), false, 403581375);
    /**
     * Zero-length arrays that callers can share instead of allocating a new empty array each time.
     */
    public static final int[] emptyIntArray;
    public static final long[] emptyLongArray;
    public static final Object[] emptyObjectArray;
    public static final LayerDefaults defaultGraphicsLayer;
    public static final ChromaticityPoint whitePointD50;
    public static final ChromaticityPoint whitePointD65;
    public static final ChromaticityPoint whitePointD60;
    public static final ChromaticityPoint whitePointD55;
    public static final float[] sRgbWhitePoint;
    /**
     * Style tokens for a labelled component. Colors, font and shape are stored as theme roles
     * rather than concrete values, opacities are fractions between 0 and 1, and outlineWidth and
     * iconSize are plain floats.
     */
    public static final ColorRole disabledContainerColor;
    public static final float disabledLabelOpacity;
    public static final float disabledContainerOpacity;
    public static final TypographyRole labelTextFont;
    public static final ColorRole outlineColor;
    public static final float outlineWidth;
    public static final ColorRole containerColor;
    public static final ColorRole labelTextColor;
    public static final ShapeRole containerShape;
    public static final ColorRole disabledLabelTextColor;
    public static final float iconSize;
    public static final IndexedLambda sharedLambda;
    public static final SpringFactory sharedSpringFactory;
    /**
     * Guards the read of a record's version and snapshot in mutateState and the compare-and-set in
     * tryCommitValue, so a version check and the write it allows cannot interleave with another
     * writer.
     */
    public static final Object stateLockObject;
    /**
     * Five separate new Object instances. Each is equal only to itself, so it can act as a marker
     * that no caller value can match.
     */
    public static final Object sentinel;
    public static final Object secondarySentinel;
    public static final Object tertiarySentinel;
    public static final Object quaternarySentinel;
    public static final Object quinarySentinel;

    static {
        emptyIntArray = new int[0];
        emptyLongArray = new long[0];
        emptyObjectArray = new Object[0];
        defaultGraphicsLayer = new LayerDefaults(false);
        whitePointD50 = new ChromaticityPoint(0.31006f, 0.31616f);
        whitePointD65 = new ChromaticityPoint(0.34567f, 0.3585f);
        whitePointD60 = new ChromaticityPoint(0.32168f, 0.33767f);
        whitePointD55 = new ChromaticityPoint(0.31271f, 0.32902f);
        sRgbWhitePoint = new float[]{0.964212f, 1.0f, 0.825188f};
        disabledContainerColor = ColorRole.OnSurface;
        disabledLabelOpacity = 0.38f;
        disabledContainerOpacity = 0.12f;
        labelTextFont = TypographyRole.LabelLarge;
        outlineColor = ColorRole.Outline;
        outlineWidth = 1.0f;
        containerColor = ColorRole.SecondaryContainer;
        labelTextColor = ColorRole.OnSecondaryContainer;
        containerShape = ShapeRole.CornerFull;
        // Must run after disabledContainerColor is assigned, because it copies that field; both
        // end up holding ColorRole.OnSurface.
        disabledLabelTextColor = disabledContainerColor;
        iconSize = 18.0f;
        sharedLambda = new IndexedLambda(28);
        sharedSpringFactory = new SpringFactory(5);
        stateLockObject = new Object();
        sentinel = new Object();
        secondarySentinel = new Object();
        tertiarySentinel = new Object();
        quaternarySentinel = new Object();
        quinarySentinel = new Object();
    }

    /**
     * Finds key in a HashedArray whose hashes array is sorted, with keys parallel to it. Returns
     * the index when found, or the bitwise complement of an insertion point when not. An empty
     * array returns -1, which is ~0. Example: hashes [3,5,5,7], a key with hash 5 that matches
     * neither slot 1 nor slot 2. The forward scan stops at end 3, so the method returns ~3 = -4.
     */
    public static final int indexOfKey(HashedArray array, Object key, int hash) {
        int size = array.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            // Argument order is (count, target value, array): size bounds the search, and hash is
            // the value looked for.
            index = binarySearchInts(size, hash, array.hashes);
        } catch (IndexOutOfBoundsException e) {
            // The hashes array turned out shorter than size during the search. This is reported as
            // a concurrent modification, and 0 is returned if that call returns.
            CoroutineErrors.concurrentModification();
            return 0;
        }
        // A negative result means no stored hash equals hash, so the insertion point is returned
        // as it is. A hit whose key also matches needs no scan.
        if (index < 0 || Intrinsics.areEqual(key, array.keys[index])) {
            return index;
        }
        // Entries with the same hash sit next to each other; scan both directions.
        int end;
        // Binary search may land anywhere inside a run of equal hashes. The scan walks forward to
        // the end of the run, and end is left one past its last slot.
        for (end = index + 1; end < size && array.hashes[end] == hash; end++) {
            if (Intrinsics.areEqual(key, array.keys[end])) {
                return end;
            }
        }
        // The backward scan starts one before the binary-search hit, because the hit itself and
        // everything after it were already checked.
        index--;
        for (; index >= 0 && array.hashes[index] == hash; index--) {
            if (Intrinsics.areEqual(key, array.keys[index])) {
                return index;
            }
        }
        // The key is missing from the run, so the insertion point is just after the equal-hash
        // run. A later insert then keeps equal hashes next to each other.
        return ~end;
    }

    /**
     * Applies block to a builder made from the current snapshot value and commits the result
     * optimistically. The version is read under stateLockObject, the builder runs outside any
     * lock, and tryCommitValue writes only if the version is still the one read. When another
     * writer committed in between, the loop starts over and block runs again. So block may run
     * more than once and must give the same outcome each time. Its result must be a Boolean, and
     * it is returned as this method's result.
     */
    public static final boolean mutateState(SnapshotHolder holder, Function1 block) {
        // Retry until the new value is committed against an unchanged record version.
        while (true) {
            int version;
            SnapshotId current;
            synchronized (stateLockObject) {
                SnapshotRef head = holder.head;
                // getClass() here works as a null check: a null head throws NullPointerException
                // before the lock work goes further.
                head.getClass();
                SnapshotRef record = (SnapshotRef) Snapshots.current(head);
                version = record.version;
                current = record.snapshot;
            }
            current.getClass();
            // The builder is filled and built outside stateLockObject, so block's work does not
            // hold up other readers of the record.
            SnapshotBuilder builder = current.builder();
            Object result = block.g(builder);
            SnapshotId updated = builder.build();
            // If building gave back a value equal to the current one, nothing is written. The
            // version is not bumped and no write is reported, and block's result is returned
            // straight away.
            if (!Intrinsics.areEqual(updated, current)) {
                SnapshotRef head = holder.head;
                head.getClass();
                SnapshotScope scope;
                boolean committed;
                // The writable record is obtained and compared-and-set while Snapshots.lock is
                // held. The true argument also bumps the record's refCount on success.
                synchronized (Snapshots.lock) {
                    scope = Snapshots.currentSnapshot();
                    committed = tryCommitValue((SnapshotRef) Snapshots.writableRecord(head, holder, scope), version, updated, true);
                }
                // The write is reported for the holder whether or not the commit succeeded.
                Snapshots.notifyWrite(scope, holder);
                // A failed commit means the version moved after it was read, so the whole
                // read-build-commit cycle is repeated with fresh data.
                if (!committed) {
                    continue;
                }
            }
            // The unchecked cast and unboxing throw if block returned something other than a
            // non-null Boolean.
            return (Boolean) result;
        }
    }

    /**
     * Each of these three builders wraps its arguments in one element and returns the result of
     * modifier.d with that element.
     */
    public static final Modifier addClickableModifier(Modifier modifier, TimeSeekSource timeSeekSource, ClickHandler clickHandler) {
        return modifier.d(new ClickableElement(timeSeekSource, clickHandler));
    }

    public static final Modifier addOnDrawModifier(Modifier modifier, Function1 function1) {
        return modifier.d(new OnDrawElement(function1));
    }

    public static final Modifier addPointerModifier(Modifier modifier, Function1 function1) {
        return modifier.d(new PointerElement(function1));
    }

    /**
     * Remembers an IndexedInitializer(6) as the creation action. Since changed(0) always compares
     * the same constant, the action is replaced only while the slot is still empty.
     */
    public static final ScrollState rememberScrollState(Composer composeScope) {
        Object[] inputs = new Object[0];
        boolean changed = composeScope.changed(0);
        Object value = composeScope.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new IndexedInitializer(6);
            composeScope.updateRememberedValue(value);
        }
        Action init = (Action) value;
        // No inputs are passed, so the saved value is not reset by any key change. ScrollState.k
        // goes in the second argument position.
        return (ScrollState) EffectHelpers.rememberSaveable(inputs, ScrollState.k, init, composeScope, 0);
    }

    /**
     * Returns the node's owner and throws IllegalStateException with "Required value was null."
     * when the node has none.
     */
    public static final NodeOwner requireOwner(LayoutTreeNode node) {
        NodeOwner owner = node.owner;
        if (owner == null) {
            throw SharedFactories.illegalState("Required value was null.");
        }
        return owner;
    }

    /**
     * z picks vertical orientation when true and horizontal when false. The same flag goes to
     * ScrollLayoutElement so both elements agree on the axis.
     */
    public static Modifier withScrollableLayout(Modifier modifier, ScrollState scrollState, boolean z) {
        sx2 vertical = sx2.Vertical;
        sx2 orientation;
        if (z) {
            orientation = vertical;
        } else {
            orientation = sx2.Horizontal;
        }
        InteractionSourceRef interactionSource = scrollState.e;
        ModifierRoot root = ModifierRoot.INSTANCE;
        // The chain is built in a fixed order: orientation clip, then ListLayoutParams (with
        // scrollState.e as interaction source and two true flags), then ScrollLayoutElement. The
        // clip element is therefore outermost of the three.
        return modifier.d(orientation == vertical ? LayoutHelpers.clip(root, ScrollClipShapes.VERTICAL) : LayoutHelpers.clip(root, ScrollClipShapes.HORIZONTAL)).d(new ListLayoutParams(null, null, null, interactionSource, orientation, scrollState, true, true))
                .d(new ScrollLayoutElement(scrollState, z));
    }

    /**
     * Finds the nearest ancestor BeyondBoundsNode. If that ancestor shares this node's state, it
     * returns null and leaves the work to the ancestor. Otherwise it grows a temporary interval
     * past the placed items, one item per step, remeasuring after each step, until block returns
     * non-null. The number of steps is capped at twice the visible count or the item count. With
     * no items, no visible items, or a detached state, block runs once with EMPTY_SCOPE.
     */
    public static final Object searchBeyondBounds(BeyondBoundsNode node, int direction, Function1 block) {
        // Walking ancestors needs a parent chain, so an unattached node is rejected first.
        if (!node.node.isAttached) {
            InternalErrors.throwIllegalState("visitAncestors called on an unattached node");
        }
        Modifier.Node current = node.node.parent;
        LayoutTreeNode layoutNode = NodeHelpers.requireLayoutNode(node);
        int extended;
        int layoutDirection;
        Object result;
        Modifier.Node found;
        // The outer loop climbs layout nodes; within each one it scans modifier nodes from current
        // up through their parents. The label lets a match deep in the delegate walk leave every
        // loop at once with found set.
        search: while (true) {
            extended = 0;
            layoutDirection = 1;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // Bit 0x400 marks the node kind being searched for. If a layout node's aggregate set
            // lacks it, none of that node's modifier nodes can match, and the inner scan is
            // skipped.
            if ((layoutNode.nodes.head.aggregateKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        NodeVector stack = null;
                        // Depth-first walk over found and its delegates. A single matching
                        // delegate is followed directly. When several match, all of them go on
                        // stack and are popped one at a time, so none is skipped.
                        while (found != null) {
                            if (found instanceof BeyondBoundsNode) {
                                break search;
                            }
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new Modifier.Node[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // Exactly one delegate matched, and found already points at it, so
                                // the walk continues there without touching the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // With no single delegate to follow, the next pending node comes off
                            // the stack. An empty or missing stack gives null and ends this
                            // branch.
                            found = NodeHelpers.popOrNull(stack);
                        }
                    }
                }
            }
            // Moving to the parent layout node restarts the scan at the tail of its node chain. A
            // missing parent or chain leaves current null, and the next pass then ends with found
            // null.
            layoutNode = layoutNode.parentNode();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodes;
                if (chain != null) {
                    current = chain.tail;
                    continue;
                }
            }
            current = null;
        }
        BeyondBoundsNode ancestor = (BeyondBoundsNode) found;
        // The search goes ahead when no ancestor was found or when the ancestor holds a different
        // state. An ancestor with the same state falls through to the final return null.
        if (ancestor == null || !Intrinsics.areEqual(ancestor.beyondBoundsState(), node.beyondBoundsState())) {
            BeyondBoundsState state = node.beyondBoundsState();
            if (state != null) {
                // Maps the direction code to layoutDirection. Codes 3, 4, 5 and 6 keep their
                // value, 1 becomes 2, and 2 keeps the default 1. Any other code raises an
                // unsupported-direction error and returns null.
                int mapped = 5;
                if (direction != 5) {
                    mapped = 6;
                    if (direction != 6) {
                        mapped = 3;
                        if (direction != 3) {
                            mapped = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    layoutDirection = 2;
                                } else if (direction != 2) {
                                    CoroutineErrors.illegalState("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                            } else {
                                layoutDirection = mapped;
                            }
                        } else {
                            layoutDirection = mapped;
                        }
                    } else {
                        layoutDirection = mapped;
                    }
                } else {
                    layoutDirection = mapped;
                }
                // Growing the interval needs items to exist, some to be visible, and the state to
                // be attached. Otherwise block is given the empty scope.
                if (state.layoutInfo.itemCount() > 0 && state.layoutInfo.hasVisibleItems() && state.isAttached) {
                    boolean forward = state.isForward(layoutDirection);
                    BeyondBoundsInfo info = state.layoutInfo;
                    int start;
                    // Going forward, the interval starts at the last placed item; going backward,
                    // at the first, so growth moves outward from the visible edge.
                    if (forward) {
                        start = info.lastPlacedIndex();
                    } else {
                        start = info.firstPlacedIndex();
                    }
                    ValueHolder interval = new ValueHolder();
                    IntervalList intervals = state.intervals;
                    intervals.getClass();
                    Interval first = new Interval(start, start);
                    intervals.items.add(first);
                    interval.value = first;
                    // The step count is capped at twice the visible count, but never more than the
                    // item count. Example: 4 visible of 20 items gives 8 steps; 4 visible of 5
                    // items gives 5.
                    int limit = state.layoutInfo.visibleCount() * 2;
                    int itemCount = state.layoutInfo.itemCount();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    // Grow the interval one item at a time until the block finds a result.
                    for (; result == null && state.hasMoreContent((Interval) interval.value, layoutDirection) && extended < limit; result = block.g(new BeyondBoundsScopeImpl(state, interval, layoutDirection))) {
                        // Block is first called only after one step of growth, because the loop
                        // update runs after the body. Forward from index 9 the interval goes [9,9]
                        // then [9,10], and block first sees [9,10].
                        Interval last = (Interval) interval.value;
                        int newStart = last.start;
                        int newEnd = last.end;
                        if (state.isForward(layoutDirection)) {
                            newEnd++;
                        } else {
                            newStart--;
                        }
                        IntervalList list = state.intervals;
                        list.getClass();
                        Interval next = new Interval(newStart, newEnd);
                        list.items.add(next);
                        IntervalList previousList = state.intervals;
                        Interval previous = (Interval) interval.value;
                        // The old interval is removed after the new one is added, so the list
                        // keeps exactly one interval for this search at a time.
                        previousList.items.remove(previous);
                        interval.value = next;
                        extended++;
                        // Remeasuring after each step lets the layout place the newly included
                        // item before block runs again.
                        NodeHelpers.requireLayoutNode(state).remeasure();
                    }
                    // When the loop ends, the temporary interval is dropped and the layout
                    // remeasured again, so the extra items are not kept once the result is known.
                    IntervalList list = state.intervals;
                    Interval last = (Interval) interval.value;
                    list.items.remove(last);
                    NodeHelpers.requireLayoutNode(state).remeasure();
                    return result;
                }
                return block.g(BeyondBoundsState.EMPTY_SCOPE);
            }
        }
        // Reached when an ancestor with the same state exists, or when this node has no state.
        return null;
    }

    /**
     * Caps text at 5000 chars without cutting a surrogate pair in half. Example: 6000 chars with a
     * high surrogate at index 4999 and a low one at 5000 returns the first 4999 chars, and the
     * pair is dropped whole. Text of 5000 chars or fewer is returned as the same object.
     */
    public static final CharSequence limitLength(CharSequence sequence) {
        if (sequence.length() <= 5000) {
            return sequence;
        }
        // Do not split a surrogate pair at the cut.
        if (Character.isHighSurrogate(sequence.charAt(4999)) && Character.isLowSurrogate(sequence.charAt(5000))) {
            return StringsKt.take(sequence, 4999);
        }
        return StringsKt.take(sequence, 5000);
    }

    /**
     * Accepts 0 <= i < i2. Example: i = 3 and i2 = 3 fails with the message "index (3) is out of
     * bound of [0, 3)".
     */
    public static final void checkIndexInBounds(int i, int i2) {
        if (i >= 0 && i < i2) {
            return;
        }
        CoroutineErrors.indexOutOfBounds(StringConcat.concat("index (", i, ") is out of bound of [0, ", i2, ")"));
    }

    public static final Modifier withSemanticsClip(Modifier modifier, SharedParent2 sharedParent2) {
        return modifier.d(new SemanticsClipElement(sharedParent2));
    }

    /**
     * Forwards to DialogLayouts.alertDialogContent. Shape, the four colors, the elevation and the
     * modifier come from theme tokens unless bit 0 of i says the caller's values are final.
     */
    public static final void CourseTableCell(Action course, Background state, Modifier modifier, Function2 function2, Function2 function22, Function2 function23, PathShape pathShape, long j, long j2, long j3,
            long j4, ElevationSpec elevationSpec, Composer composeScope, int i) {
        composeScope.startRestartGroup(94478519);
        // Only course is checked with changedInstance. The slots of the other parameters get a
        // fixed bit pattern ORed in instead of being compared.
        int dirty = ((i & 6) == 0 ? i | (composeScope.changedInstance(course) ? 4 : 2) : i) | 0x12406180;
        Modifier modifier2;
        ElevationSpec elevationSpec2;
        PathShape pathShape2;
        if (composeScope.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composeScope.startDefaults();
            int flags;
            // When bit 0 of i is set and the defaults group is still valid, the caller's modifier,
            // shape and elevation are kept, and the default work is skipped.
            if ((i & 1) != 0 && !composeScope.getDefaultsInvalid()) {
                composeScope.skipToGroupEnd();
                flags = dirty & 0x803fffff;
                modifier2 = modifier;
                pathShape2 = pathShape;
                elevationSpec2 = elevationSpec;
            } else {
                // Otherwise every one of these values is replaced: any caller-supplied shape,
                // colors j to j4, elevation and modifier are overwritten with theme-derived
                // defaults.
                pathShape2 = ShapeResolver.resolve(UiTokens.containerShape, composeScope);
                j = ColorSchemeHelpers.colorFor(UiTokens.containerColor, composeScope);
                j2 = ColorSchemeHelpers.colorFor(UiTokens.iconContentColor, composeScope);
                flags = dirty & 0x803fffff;
                j3 = ColorSchemeHelpers.colorFor(UiTokens.titleContentColor, composeScope);
                j4 = ColorSchemeHelpers.colorFor(UiTokens.textContentColor, composeScope);
                elevationSpec2 = new ElevationSpec(7, false, false);
                modifier2 = ModifierRoot.INSTANCE;
            }
            composeScope.endDefaults();
            DialogLayouts.alertDialogContent(course, state, modifier2, function2, function22, function23, pathShape2, j, j2, j3, j4, elevationSpec2, composeScope, flags & 0x7ffffffe, 3456);
        } else {
            composeScope.skipToGroupEnd();
            modifier2 = modifier;
            pathShape2 = pathShape;
            elevationSpec2 = elevationSpec;
        }
        // The restart object captures the values actually used, including the defaults that
        // replaced arguments, along with the original i. A rerun then sees the same inputs.
        ScopeUpdateScope scopeUpdate = composeScope.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new AlertDialogRestart(course, state, modifier2, function2, function22, function23, pathShape2, j, j2, j3, j4, elevationSpec2, i));
        }
    }

    /**
     * Forwards to TooltipIconButton, passing function1 as factory and function12 as update.
     */
    public static final void ActionButtonWithTooltip(Function1 function1, Modifier modifier, Function1 function12, Composer composeScope, int i) {
        composeScope.startRestartGroup(-1783766393);
        // Change bits per argument: 4 or 2 for function1, and 256 or 128 for function12. In each
        // pair the higher value means changed. modifier is not compared here.
        int dirty = (composeScope.changedInstance(function1) ? 4 : 2) | i | (composeScope.changedInstance(function12) ? 256 : 128);
        // The first argument is false only when bit 0 is clear and bits 2, 16 and 128 are all set.
        // That happens when neither lambda changed and i carries the unchanged bit for modifier.
        if (composeScope.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // dirty << 6 & 0xe000 moves function12's bits into the update slot of the callee.
            // Example: changed 256 becomes 16384, which TooltipIconButton reads as update changed.
            // 0xc30 fills the modifier and mapper slots, so the callee skips comparing those two.
            TooltipIconButton(function1, modifier, function12, composeScope, dirty << 6 & 0xe000 | (dirty & 0xe | 0xc30));
        } else {
            composeScope.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composeScope.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new AndroidViewRestart(function1, modifier, function12, i, 2));
        }
    }

    /**
     * Emits a layout node built by AndroidViewNodeFactory from the context, the factory lambda,
     * the parent composition, the saveable registry, a key hash and the host View. The node is
     * then given the composition locals, the materialized modifier, density, the lifecycle and
     * saved-state owners, the layout direction, the key hash, update and the shared mapper.
     */
    public static final void TooltipIconButton(Function1 factory, Modifier modifier, Function1 update, Composer composeScope, int i) {
        composeScope.startRestartGroup(-180024211);
        NodeApplierBase applier = composeScope.getApplier();
        int changed;
        if ((i & 6) == 0) {
            changed = (composeScope.changedInstance(factory) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        int dirty = ((i & 0x30) == 0 ? changed | (composeScope.changed(modifier) ? 32 : 16) : changed) | 0x180;
        int mapperFlags = i & 0xc00;
        // The mapper is always the shared emptyRecordHolder, and it is compared only when the
        // caller left its slot bits (0xc00) clear.
        FilterMapper mapper = LibraryComposeUtilsKt.emptyRecordHolder;
        if (mapperFlags == 0) {
            dirty |= composeScope.changedInstance(mapper) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composeScope.changedInstance(update) ? 16384 : 8192;
        }
        // The body is skipped when bit 0 is clear and each compared slot holds its unchanged bit;
        // that comparison value is 9362.
        if (composeScope.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The outer key hash is taken before startReplaceGroup and is given to the node.
            // innerHash is taken inside the group and goes into the factory.
            int hashCode = Long.hashCode(composeScope.getCompositeKeyHashCode());
            Modifier materialized = ModifierMaterializer.materialize(composeScope, modifier.d(FocusGroupModifier.INSTANCE).d(FocusTargetModifier.INSTANCE).d(KeyInputModifier.INSTANCE).d(NestedScrollModifier.INSTANCE));
            DensityValue density = (DensityValue) composeScope.consume(CompositionLocals.localDensity);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composeScope.consume(CompositionLocals.localLayoutDirection);
            CompositionLocalMap localMap = composeScope.getCurrentCompositionLocalMap();
            LifecycleOwnerRef lifecycleOwner = (LifecycleOwnerRef) composeScope.consume(LifecycleLocals.localLifecycleOwner);
            SavedStateOwner savedStateOwner = (SavedStateOwner) composeScope.consume(SavedStateLocals.localSavedStateOwner);
            composeScope.startReplaceGroup(1314774735);
            int innerHash = Long.hashCode(composeScope.getCompositeKeyHashCode());
            Context context = (Context) composeScope.consume(AndroidLocals.localContext);
            ParentComposition parent = NodeHelpers.rememberParentComposition(composeScope);
            SaveableRegistry registry = (SaveableRegistry) composeScope.consume(SaveableLocals.localSaveableRegistry);
            int factoryFlags = dirty & 0xe;
            View view = (View) composeScope.consume(AndroidLocals.localView);
            boolean contextChanged = composeScope.changedInstance(context);
            boolean factoryChanged;
            // Example for factoryFlags: 4 means the caller reported a change, so the result is
            // true with no comparison. 2 or 6 means false with no comparison. 0 means unknown, and
            // changed(factory) decides.
            if ((factoryFlags & 0xe ^ 6) > 4 && composeScope.changed(factory) || (factoryFlags & 6) == 4) {
                factoryChanged = true;
            } else {
                factoryChanged = false;
            }
            // If any input to the factory changed, a new factory is remembered. createNode runs
            // only while inserting; otherwise useNode reuses the existing node.
            boolean invalid = contextChanged | factoryChanged | composeScope.changedInstance(parent) | composeScope.changedInstance(registry) | composeScope.changed(innerHash) | composeScope.changedInstance(view);
            Object value = composeScope.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new AndroidViewNodeFactory(context, factory, parent, registry, innerHash, view);
                composeScope.updateRememberedValue(value);
            }
            Action nodeFactory = (Action) value;
            // The node can be applied only through a UiApplier. The throw after invalidApplier
            // makes sure execution cannot continue past it.
            if (!(applier instanceof UiApplier)) {
                NodeHelpers.invalidApplier();
                throw null;
            }
            composeScope.startReusableNode();
            if (composeScope.getInserting()) {
                composeScope.createNode(nodeFactory);
            } else {
                composeScope.useNode();
            }
            ComposeNodeDefaults.COMPANION.getClass();
            NodeUpdater.set(LayoutConstants.setLocalMap, composeScope, localMap);
            NodeUpdater.set(new TweenFactory(3), composeScope, materialized);
            NodeUpdater.set(new TweenFactory(4), composeScope, density);
            NodeUpdater.set(new TweenFactory(5), composeScope, lifecycleOwner);
            NodeUpdater.set(new TweenFactory(6), composeScope, savedStateOwner);
            NodeUpdater.set(new TweenFactory(0), composeScope, layoutDirection);
            Integer integer = hashCode;
            // The Integer is boxed from the outer hash taken at the start of the body, not from
            // innerHash.
            NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composeScope, integer);
            NodeUpdater.set(new TweenFactory(1), composeScope, update);
            NodeUpdater.set(new TweenFactory(2), composeScope, mapper);
            composeScope.endNode();
            composeScope.endReplaceGroup();
        } else {
            composeScope.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composeScope.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ViewHostRestart(factory, modifier, update, i, 2));
        }
    }

    /**
     * Draws one timetable cell shared by two overlapping courses. The box is sized and placed from
     * f to f4, and its height is course.totalSpan times f2. It works out how much of each course's
     * span lies before and after the shared range, and builds a ConflictShape for each course from
     * those fractions. All of this goes to the cell content, along with pressed state, an
     * interaction source and haptic feedback.
     */
    public static final void CourseCellBox(CourseCell course, float f, float f2, float f3, float f4, int i, String courseNo, boolean z, boolean z2,
            Function3 content, Action onClick, Function1 onGloballyPositioned, Function1 onKeyEvent, Function1 onPreviewKeyEvent, Composer composeScope, int i2) {
        int secondSpan = course.secondSpan;
        int firstSpan = course.firstSpan;
        int secondStart = course.secondStart;
        int firstStart = course.firstStart;
        // getClass() calls act as null checks, so a null argument throws before any composition
        // group starts.
        courseNo.getClass();
        content.getClass();
        onClick.getClass();
        onGloballyPositioned.getClass();
        onKeyEvent.getClass();
        onPreviewKeyEvent.getClass();
        composeScope.startRestartGroup(147095020);
        int dirtyHead = i2 | (composeScope.changedInstance(course) ? 4 : 2) | (composeScope.changed(f) ? 32 : 16) | (composeScope.changed(f2) ? 256 : 128);
        int dirty = dirtyHead | (composeScope.changed(f3) ? 2048 : 1024) | (composeScope.changed(f4) ? 16384 : 8192) | (composeScope.changed(i) ? 131072 : 65536)
                | (composeScope.changed(courseNo) ? 1048576 : 524288) | (composeScope.changed(z) ? 8388608 : 4194304) | (composeScope.changed(z2) ? 67108864 : 33554432)
                | (composeScope.changedInstance(content) ? 536870912 : 268435456);
        int dirty1 = (composeScope.changedInstance(onClick) ? 4 : 2) | (composeScope.changedInstance(onGloballyPositioned) ? 32 : 16) | (composeScope.changedInstance(onKeyEvent) ? 256 : 128) | (composeScope.changedInstance(onPreviewKeyEvent) ? 2048 : 1024);
        // dirty covers the first ten parameters and dirty1 the four callbacks. The body reruns if
        // either has a slot reporting anything other than unchanged, or if bit 0 is set.
        if (composeScope.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            // White outline in the dark theme, otherwise a fixed packed color.
            long outlineColor = CourseColors.isDark() ? ColorConstants.WHITE : NodeHelpers.colorOf(4280032286L);
            // Fractions of each course's span that lie outside the overlapping range.
            int overlapStart = Math.max(firstStart, secondStart);
            int firstEnd = firstStart + firstSpan;
            int secondEnd = secondStart + secondSpan;
            int overlapEnd = Math.min(firstEnd, secondEnd);
            int firstLead = overlapStart - firstStart;
            float firstSpanF = firstSpan;
            float firstTop = (firstLead < 0 ? 0 : firstLead) / firstSpanF;
            int firstTail = firstEnd - overlapEnd;
            float firstBottom = (firstTail < 0 ? 0 : firstTail) / firstSpanF;
            int secondLead = overlapStart - secondStart;
            float secondSpanF = secondSpan;
            float secondTop = (secondLead < 0 ? 0 : secondLead) / secondSpanF;
            int secondTail = secondEnd - overlapEnd;
            float secondBottom = (secondTail < 0 ? 0 : secondTail) / secondSpanF;
            // Example: first course start 2, span 3 (end 5); second start 3, span 4 (end 7). The
            // overlap is 3 to 5, so firstTop = 1/3, firstBottom = 0, secondTop = 0 and
            // secondBottom = 2/4 = 0.5. Both aligned flags are then false.
            boolean alignedStart;
            if (firstTop == 0.0f && secondTop == 0.0f) {
                alignedStart = true;
            } else {
                alignedStart = false;
            }
            boolean alignedEnd;
            if (firstBottom == 0.0f && secondBottom == 0.0f) {
                alignedEnd = true;
            } else {
                alignedEnd = false;
            }
            // The first course gets the TopBarRightTail kind and the second LeftTailBottomBar.
            // Both shapes share the same aligned flags.
            ConflictShape firstShape = new ConflictShape(ConflictShapeKind.TopBarRightTail, firstTop, firstBottom, alignedStart, alignedEnd);
            ConflictShape secondShape = new ConflictShape(ConflictShapeKind.LeftTailBottomBar, secondTop, secondBottom, alignedStart, alignedEnd);
            Object value = composeScope.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The pressed state is created once, as false, the first time this slot is empty.
            // Later runs reuse it.
            if (value == empty) {
                value = StateFactory.mutableStateOf(Boolean.FALSE);
                composeScope.updateRememberedValue(value);
            }
            SettableValue pressed = (SettableValue) value;
            Object value1 = composeScope.rememberedValue();
            InteractionSourceRef interactionSource = (InteractionSourceRef) (value1 == empty ? SharedFactories.createInteractionSource(composeScope) : value1);
            HapticController haptics = (HapticController) composeScope.consume(HapticLocals.localHapticFeedback);
            // Inside out: width f, height totalSpan times f2, offset (f3, f4), then 1 of padding
            // on every side.
            Modifier cellModifier = Padding.all(ComposeBuilders.offset(SizeModifiers.height(SizeModifiers.width(ModifierRoot.INSTANCE, f), course.totalSpan * f2), f3, f4), 1.0f);
            MeasurePolicy policy = BoxLayouts.boxPolicy(LayoutConstants.topStart, false);
            int hashCode = Long.hashCode(composeScope.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composeScope.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composeScope, cellModifier);
            ComposeNodeDefaults.COMPANION.getClass();
            composeScope.startNode();
            if (composeScope.getInserting()) {
                composeScope.createNode(LayoutTreeNode.FACTORY);
            } else {
                composeScope.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composeScope, policy);
            NodeUpdater.set(LayoutConstants.setLocalMap, composeScope, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composeScope, integer);
            NodeUpdater.reconcileHash(composeScope);
            NodeUpdater.set(LayoutConstants.setModifier, composeScope, materialized);
            // The content lambda has a fixed key and receives every computed value. Measuring
            // inside boxWithConstraints lets it read the cell's constraints.
            ConstraintLayouts.boxWithConstraints(SizeModifiers.FILL_MAX_SIZE, null,
                    ComposeBuilders.composableLambda(-1546471224,
                    new CourseCellBoxContent(course, firstTop, firstBottom, secondBottom, secondTop, z, z2, firstShape, interactionSource, haptics, onClick, content, i, courseNo, secondShape, pressed, outlineColor, onGloballyPositioned, onKeyEvent, onPreviewKeyEvent), composeScope), composeScope,
                    3078);
            composeScope.endNode();
        } else {
            composeScope.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composeScope.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new CourseCellBoxRestart(course, f, f2, f3, f4, i, courseNo, z, z2, content, onClick, onGloballyPositioned, onKeyEvent, onPreviewKeyEvent, i2));
        }
    }

    /**
     * Dark theme uses the dark palette color for the course number as it is. The light theme uses
     * the light palette color at alpha 0.5. courseColor below computes the same value.
     */
    public static final long courseAccentColor(Course course) {
        if (CourseColors.isDark()) {
            return CourseColors.darkColor(course.getCourseNo());
        }
        return ColorConstants.withAlpha(0.5f, CourseColors.lightColor(course.getCourseNo()));
    }

    public static final void setBooleanState(SettableValue settableValue, boolean z) {
        settableValue.setValue(z);
    }

    /**
     * Joins prefix, display name, classroom and indicator. Example: "Conflict", classroom "A101",
     * indicator "X" and includeIndicator true give "Conflict: <name>, A101. X". A blank classroom
     * (empty or only whitespace) is left out along with its comma.
     */
    public static final String buildCellDescription(String prefix, int slot, String indicator, Course course, boolean includeIndicator) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(": ");
        builder.append(course.getDisplayName());
        String classroom = course.classroom(slot);
        if (!StringsKt.isBlank(classroom)) {
            builder.append(", ");
            builder.append(classroom);
        }
        if (includeIndicator) {
            builder.append(". ");
            builder.append(indicator);
        }
        return builder.toString();
    }

    /**
     * Emits a row with a 12-size rounded swatch in color, an 8-wide spacer, and the course name at
     * 60% onSurface alpha in an emphasized labelMedium style. The three icon buttons follow.
     */
    public static final void CourseActionRow(Course course, long color, Action onPrimaryAction, Action onSecondaryAction, Action onTertiaryAction, Composer composeScope, int i) {
        composeScope.startRestartGroup(-187994700);
        int dirty = i | (composeScope.changedInstance(course) ? 4 : 2) | (composeScope.changed(color) ? 32 : 16) | (composeScope.changedInstance(onPrimaryAction) ? 256 : 128) | (composeScope.changedInstance(onSecondaryAction) ? 2048 : 1024)
                | (composeScope.changedInstance(onTertiaryAction) ? 16384 : 8192);
        if (composeScope.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier rowModifier = Padding.each(root, 12.0f, 10.0f, 12.0f, 2.0f);
            Alignment.Vertical centerVertically = LayoutConstants.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.policyOf(Spacing.START, centerVertically, composeScope, 48);
            int hashCode = Long.hashCode(composeScope.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composeScope.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composeScope, rowModifier);
            ComposeNodeDefaults.COMPANION.getClass();
            composeScope.startNode();
            if (composeScope.getInserting()) {
                composeScope.createNode(LayoutTreeNode.FACTORY);
            } else {
                composeScope.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composeScope, rowPolicy);
            NodeUpdater.set(LayoutConstants.setLocalMap, composeScope, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composeScope, integer);
            NodeUpdater.reconcileHash(composeScope);
            NodeUpdater.set(LayoutConstants.setModifier, composeScope, materialized);
            // The swatch is clipped to a 3-radius rounded shape before the background is drawn.
            BoxLayouts.box(ComposeBuilders.background(LayoutHelpers.clip(SizeModifiers.size(root, 12.0f), CornerShapes.rounded(3.0f)), color, UiTokens.rectangleShape), composeScope, 0);
            Spacers.spacer(composeScope, SizeModifiers.width(root, 8.0f));
            String displayName = course.getDisplayName();
            TextStyle style = TextStyleSpec.copy(((TextStyles) composeScope.consume(TypographyLocals.localTypography)).labelMedium, 0L, 0L, FontWeights.EMPHASIZED, null, 0L, 0L, 0L, null, 16777211);
            TextComposables.text(displayName, null, ColorConstants.withAlpha(0.6f, ((ColorScheme2) composeScope.consume(ColorSchemeHelpers.localColorScheme)).onSurface), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    style, composeScope, 0, 0, 131066);
            // The row node is closed here, so the three icon buttons are emitted after it as its
            // siblings, not inside the row.
            composeScope.endNode();
            // Each shift moves a callback's change bits into the second slot of iconButton.
            // Example: onPrimaryAction changed is 256, and 256 >> 3 = 32. 2048 >> 6 and 16384 >> 9
            // also give 32. | 6 fills the icon's slot.
            IconButtons.iconButton(ComposeBuilders.primaryActionIcon, onPrimaryAction, null, null, false, null, null, composeScope, dirty >> 3 & 0x70 | 6, 508);
            IconButtons.iconButton(ComposeBuilders.secondaryActionIcon, onSecondaryAction, null, null, false, null, null, composeScope, dirty >> 6 & 0x70 | 6, 508);
            IconButtons.iconButton(ComposeBuilders.tertiaryActionIcon, onTertiaryAction, null, null, false, null, null, composeScope, dirty >> 9 & 0x70 | 6, 508);
        } else {
            composeScope.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composeScope.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new CourseActionRowRestart(course, color, onPrimaryAction, onSecondaryAction, onTertiaryAction, i, 0));
        }
    }

    /**
     * Lays out a conflict cell sized from f to f4, with height conflict.rowSpan times f2. It reads
     * two localized accessibility strings and remembers which course has focus, starting at null.
     * All of that goes to ConflictCellContent inside a boxWithConstraints.
     */
    public static final void CourseTableConflictCell(CourseTableCellState conflict, float f, float f2, float f3, float f4, int i, Function1 onGloballyPositioned, Function2 topContent, Action onClick, Function1 onKeyEvent,
            Function1 onFocusChanged, Function1 onFocusRequester, Composer composeScope, int i2) {
        onGloballyPositioned.getClass();
        topContent.getClass();
        onClick.getClass();
        onKeyEvent.getClass();
        onFocusChanged.getClass();
        onFocusRequester.getClass();
        composeScope.startRestartGroup(64248914);
        int dirtyHead = i2 | (composeScope.changedInstance(conflict) ? 4 : 2);
        int dirty = dirtyHead | (composeScope.changed(f) ? 32 : 16) | (composeScope.changed(f2) ? 256 : 128) | (composeScope.changed(f3) ? 2048 : 1024)
                | (composeScope.changed(f4) ? 16384 : 8192) | (composeScope.changed(i) ? 131072 : 65536) | (composeScope.changedInstance(onGloballyPositioned) ? 1048576 : 524288)
                | (composeScope.changedInstance(topContent) ? 8388608 : 4194304) | (composeScope.changedInstance(onClick) ? 67108864 : 33554432)
                | (composeScope.changedInstance(onKeyEvent) ? 536870912 : 268435456);
        int dirty1 = (composeScope.changedInstance(onFocusChanged) ? 4 : 2) | (composeScope.changedInstance(onFocusRequester) ? 32 : 16);
        // Besides dirty, dirty1's two focus-callback slots must also read unchanged (18) for the
        // body to be skipped.
        if (composeScope.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            long outlineColor = CourseColors.isDark() ? ColorConstants.WHITE : NodeHelpers.colorOf(4280032286L);
            String prefix = ComposeHelpers.stringOf(org.landevia.app.tigerduck.fdroid.R.string.a11y_class_table_conflict_prefix, composeScope);
            String indicator = ComposeHelpers.stringOf(org.landevia.app.tigerduck.fdroid.R.string.a11y_class_table_cell_assignment_indicator, composeScope);
            // The focused-course state is created once, as null, and kept across recompositions.
            Object value = composeScope.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = StateFactory.mutableStateOf(null);
                composeScope.updateRememberedValue(value);
            }
            SettableValue focusedCourse = (SettableValue) value;
            Modifier cellModifier = Padding.all(ComposeBuilders.offset(SizeModifiers.height(SizeModifiers.width(ModifierRoot.INSTANCE, f), conflict.rowSpan * f2), f3, f4), 1.0f);
            MeasurePolicy policy = BoxLayouts.boxPolicy(LayoutConstants.topStart, false);
            int hashCode = Long.hashCode(composeScope.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composeScope.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composeScope, cellModifier);
            ComposeNodeDefaults.COMPANION.getClass();
            composeScope.startNode();
            if (composeScope.getInserting()) {
                composeScope.createNode(LayoutTreeNode.FACTORY);
            } else {
                composeScope.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composeScope, policy);
            NodeUpdater.set(LayoutConstants.setLocalMap, composeScope, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composeScope, integer);
            NodeUpdater.reconcileHash(composeScope);
            NodeUpdater.set(LayoutConstants.setModifier, composeScope, materialized);
            ConstraintLayouts.boxWithConstraints(SizeModifiers.FILL_MAX_SIZE, null, ComposeBuilders.composableLambda(-2124452106, new ConflictCellContent(conflict, onGloballyPositioned, prefix, i, indicator, onClick, topContent, focusedCourse, outlineColor, onKeyEvent, onFocusChanged, onFocusRequester), composeScope), composeScope,
                    3078);
            composeScope.endNode();
        } else {
            composeScope.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composeScope.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ConflictCellRestart(conflict, f, f2, f3, f4, i, onGloballyPositioned, topContent, onClick, onKeyEvent, onFocusChanged, onFocusRequester, i2));
        }
    }

    /**
     * Same computation as courseAccentColor: the dark color as it is, or the light color at alpha
     * 0.5.
     */
    public static final long courseColor(Course course) {
        if (CourseColors.isDark()) {
            return CourseColors.darkColor(course.getCourseNo());
        }
        return ColorConstants.withAlpha(0.5f, CourseColors.lightColor(course.getCourseNo()));
    }

    /**
     * Paint flags 7 combine ANTI_ALIAS_FLAG (1), FILTER_BITMAP_FLAG (2) and DITHER_FLAG (4).
     */
    public static final PaintWrapper createPaint() {
        return new PaintWrapper(new Paint(7));
    }

    /**
     * Compare-and-set on the record's version under stateLockObject. The write succeeds only if
     * the version still equals id, and it then bumps the version by one. Example: version 4 and id
     * 4 commit, and the version becomes 5. A second caller holding id 4 then sees 5, gets false,
     * and mutateState retries.
     */
    public static final boolean tryCommitValue(SnapshotRef stateRecord, int id, SnapshotId snapshotId, boolean z) {
        boolean committed;
        synchronized (stateLockObject) {
            int version = stateRecord.version;
            if (version == id) {
                stateRecord.snapshot = snapshotId;
                committed = true;
                // When z is true, a successful commit also increments refCount, which is the
                // counter getRecordVersion returns.
                if (z) {
                    stateRecord.refCount++;
                }
                stateRecord.version = version + 1;
            } else {
                committed = false;
            }
        }
        return committed;
    }

    /**
     * Searches the first index elements of array for the value fromIndex. It returns a matching
     * position, or ~insertionPoint when there is none. Example: [1,3,5,7] with count 4: looking
     * for 5 returns 2, and looking for 4 ends with lo = 2 and returns -3. With duplicates, any one
     * matching position may be returned.
     */
    public static final int binarySearchInts(int index, int fromIndex, int[] array) {
        array.getClass();
        int i = index - 1;
        int i2 = 0;
        while (i2 <= i) {
            // The unsigned shift keeps the midpoint correct even if lo + hi overflows int.
            int i3 = (i2 + i) >>> 1;
            int i4 = array[i3];
            if (i4 < fromIndex) {
                i2 = i3 + 1;
            } else {
                if (i4 <= fromIndex) {
                    return i3;
                }
                i = i3 - 1;
            }
        }
        return ~i2;
    }

    /**
     * Same search over longs. fromIndex is the count of elements searched, and index is the value
     * looked for.
     */
    public static final int binarySearchLongs(long[] array, int fromIndex, long index) {
        array.getClass();
        int i = fromIndex - 1;
        int i2 = 0;
        while (i2 <= i) {
            int i3 = (i2 + i) >>> 1;
            long j = array[i3];
            if (j < index) {
                i2 = i3 + 1;
            } else {
                if (j <= index) {
                    return i3;
                }
                i = i3 - 1;
            }
        }
        return ~i2;
    }

    /**
     * Cancels producer with th when th is already a CancellationException. Otherwise it wraps th
     * as the cause of a new one with a fixed message.
     */
    public static final void cancelChannelConsumer(Function0 producer, Throwable th) {
        CancellationException cancellationException = null;
        if (th instanceof CancellationException) {
            cancellationException = (CancellationException) th;
        }
        if (cancellationException == null) {
            cancellationException = NodeHelpers.cancellationException("Channel was consumed, consumer had failed", th);
        }
        producer.cancel(cancellationException);
    }

    public static final EffectChain withLayerEffect(EffectChain chain, EffectSpec effect) {
        return chain.then(new EffectElement(effect));
    }

    public static final Modifier withClipShape(Modifier modifier, w71 shape) {
        return modifier.d(new ValueElement(shape));
    }

    /**
     * Returns the cached vector if one exists. Otherwise it builds a 24 by 24 icon filled with
     * solid black from one path of five closed subpaths, stores it in cachedCampaignIcon and
     * returns it.
     */
    public static final ImageVector campaignIcon() {
        ImageVector imageVector = LibraryComposeUtilsKt.cachedCampaignIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageBuilder imageBuilder = new ImageBuilder("Filled.Campaign", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColor solidColor = new SolidColor(ColorConstants.BLACK);
        PathBuilder path = new PathBuilder(1);
        path.h(18.0f, 11.0f);
        path.m(2.0f);
        path.e(4.0f);
        path.m(-2.0f);
        path.e(-4.0f);
        path.a();
        path.h(16.0f, 17.61f);
        path.c(0.96f, 0.71f, 2.21f, 1.65f, 3.2f, 2.39f);
        path.c(0.4f, -0.53f, 0.8f, -1.07f, 1.2f, -1.6f);
        path.c(-0.99f, -0.74f, -2.24f, -1.68f, -3.2f, -2.4f);
        path.c(-0.4f, 0.54f, -0.8f, 1.08f, -1.2f, 1.61f);
        path.a();
        path.h(20.4f, 5.6f);
        path.c(-0.4f, -0.53f, -0.8f, -1.07f, -1.2f, -1.6f);
        path.c(-0.99f, 0.74f, -2.24f, 1.68f, -3.2f, 2.4f);
        path.c(0.4f, 0.53f, 0.8f, 1.07f, 1.2f, 1.6f);
        path.c(0.96f, -0.72f, 2.21f, -1.65f, 3.2f, -2.4f);
        path.a();
        path.h(4.0f, 9.0f);
        path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.m(2.0f);
        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.e(1.0f);
        path.m(4.0f);
        path.e(2.0f);
        path.m(-4.0f);
        path.e(1.0f);
        path.g(5.0f, 3.0f);
        path.f(13.0f, 6.0f);
        path.f(8.0f, 9.0f);
        path.f(4.0f, 9.0f);
        path.a();
        path.h(15.5f, 12.0f);
        path.c(0.0f, -1.33f, -0.58f, -2.53f, -1.5f, -3.35f);
        path.m(6.69f);
        path.c(0.92f, -0.81f, 1.5f, -2.01f, 1.5f, -3.34f);
        path.a();
        ImageBuilder.addPath(imageBuilder, path.a, 0, solidColor, 14336);
        // Assigning and returning in one step means later calls get this same instance.
        return LibraryComposeUtilsKt.cachedCampaignIcon = imageBuilder.build();
    }

    /**
     * Returns the wrapper's nativePaint cast to android.graphics.Paint; any other type there fails
     * with ClassCastException.
     */
    public static final Paint getNativePaint(PaintWrapper reference) {
        if (reference == null) {
            CastErrors.throwIllegalArgument("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + KClassFactory.classOf(reference.getClass()).simpleName());
        }
        return (Paint) reference.nativePaint;
    }

    /**
     * On API 34 and above, the lookup goes to BundleCompat34. On older versions the untyped
     * getParcelable result is returned only when it is a RecyclerView.SavedState. A missing key or
     * any other type gives null.
     */
    public static Object getParcelableCompat(String key, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleCompat34.getParcelable(key, bundle);
        }
        Class<RecyclerView.SavedState> type = RecyclerView.SavedState.class;
        Parcelable parcelable = bundle.getParcelable(key);
        if (type.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * Returns the record readable for this holder in the current snapshot. A null head fails at
     * getClass().
     */
    public static final SnapshotRef getStateRecord(SnapshotHolder snapshotHolder) {
        SnapshotRef head = snapshotHolder.head;
        head.getClass();
        return (SnapshotRef) Snapshots.readable(head, snapshotHolder);
    }

    /**
     * Reads refCount from the current record, not its version field; refCount is bumped by
     * tryCommitValue when its last argument is true.
     */
    public static final int getRecordVersion(SnapshotHolder snapshotHolder) {
        SnapshotRef head = snapshotHolder.head;
        head.getClass();
        return ((SnapshotRef) Snapshots.current(head)).refCount;
    }
}
