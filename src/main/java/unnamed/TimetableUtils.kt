/*
 * Collects static helpers in the companion of an abstract contract for UTF-8 and reflection, where
 * isValidUtf8 is built on the subclass's partialIsValidUtf8. The helpers fall into groups that do
 * not call each other: a coroutine pipeline that starts several loops and tears them down in a
 * finally block; selector queries that stream a node tree through a NodeFilter; and path rendering
 * that walks PathSegments with a running pen position and control point and hands arcs to
 * arcToCubicCurves. There are also Compose restart-group functions for a stack layout and a
 * timetable day column, plus helpers for label lookup, next-run scheduling, Bundle reads, cursor
 * rectangles and autofill structures. packRange, coerceRange, roundedRect, isUniform and
 * notifyCursorRect share one packing convention: two 32-bit values in a Long, with the first value
 * in the high half.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.graphics.Path
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewParent
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import java.io.Writer
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.stream.Collectors
import java.util.stream.Stream
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.parseHm
import org.xmlpull.v1.XmlPullParser
import androidx.compose.ui.autofill.ContentDataType
import androidx.compose.ui.graphics.PathSegment
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposableContent
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.PathNode.QuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo
import androidx.compose.ui.layout.MeasurePolicy as LayoutPolicy
import androidx.compose.ui.graphics.vector.PathNode.ArcTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo

/**
 * Subclasses supply the UTF-8 codec and record-reflection operations; the companion holds static
 * helpers that do not depend on any subclass instance.
 */
abstract class TimetableUtils {

    /**
     * Valid only when partialIsValidUtf8 returns exactly 0 for the range, so every nonzero result
     * from a subclass counts as invalid.
     */
    open fun isValidUtf8(bytes: ByteArray, offset: Int, limit: Int): Boolean {
        return partialIsValidUtf8(bytes, offset, limit) == 0
    }

    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    abstract fun encodeUtf8(input: String, out: ByteArray, offset: Int, length: Int): Int

    abstract fun getAccessor(raw: Class<*>, field: Field): Method

    abstract fun getCanonicalConstructor(raw: Class<*>): Constructor<*>

    abstract fun getComponentNames(raw: Class<*>): Array<String>

    abstract fun isRecord(raw: Class<*>): Boolean

    /**
     * isValidUtf8 reads the result of this method, so implementations must return 0 for a range
     * that is complete and well formed.
     */
    abstract fun partialIsValidUtf8(bytes: ByteArray, index: Int, limit: Int): Int

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        var sharedState: SharedState? = null

        /**
         * Launches the pipeline loops on [managed] and suspends until the host has processed
         * [group]. All loops and scopes are released when this returns or fails.
         */
        @JvmStatic
        suspend fun runPipeline(
            managed: TimeoutRace,
            group: Context,
            owner: ProcessorHost,
            view: TimeoutOptions,
            frameClockLockRef: RequestContext,
        ) {
            // The watcher wraps managed and is passed only to the binding loop; the finally block
            // cancels it.
            val window = TimeoutWatcher(managed)
            // This loop is launched before the try block, with mode 3, and is kept in
            // retrieverLoop only so that the finally block can cancel it.
            val retrieverLoop = ComposeHelpers2.launchCoroutine(
                managed, null, null, PrimaryLoopTask(2, null, 2), 3
            )
            val cache = managed.hostScope
            val frameClock = LoopFlag()
            val compositionLocals = MutableStateFactory.create(false)
            val continuation = PipelineStep(managed, owner, group)
            val childJob = CourseViewUtils.createDefaultState()
            // When the host scope's context carries a job, a CompletionHandler holding childJob is
            // registered on it, so it runs when that job completes; with no job in the context
            // nothing is registered.
            val cacheJob = cache.context().lookup(CommonKeys.JOB_KEY) as CoroutineJob?
            if (cacheJob != null) {
                cacheJob.invokeOnCompletion(CompletionHandler(8, childJob))
            }
            // The pipeline context layers childJob and the PipelineStep continuation over the host
            // scope's context; contextGuard owns it until release() in the finally block.
            val combined = cache.context().combine(childJob).combine(continuation)
            val contextGuard = ContextGuard(combined)
            val flag = Flag(frameClock)
            // The disposable pairs the guard with a flag over frameClock and is the first thing
            // torn down in the finally block.
            val disposable = Disposable(contextGuard, flag)
            try {
                ComposeHelpers2.launchCoroutine(
                    managed,
                    window,
                    null,
                    BindingLoopTask(disposable, owner, group, contextGuard, managed, null),
                    2
                )
                // The state loop receives the same compositionLocals and frameClock instances
                // created above, which is how awaitFirst below observes its progress.
                ComposeHelpers2.launchCoroutine(
                    managed,
                    null,
                    null,
                    StateLoopTask(contextGuard, owner, compositionLocals, group, frameClock, managed, view, null),
                    3
                )
                // Suspends until compositionLocals yields a first match, so owner.process only
                // runs after the state loop has published something; starting the host task
                // earlier would let it see an empty state.
                ContentHelper.awaitFirst(compositionLocals, FirstMatch(2, null))
                owner.process(group, HostTask(managed, view, window, 1))
            } finally {
                // The teardown runs on normal return, on an exception and on cancellation, in this
                // order: dispose, cancel the watcher, cancel the retriever loop, then release the
                // context.
                disposable.dispose()
                window.cancel()
                retrieverLoop.cancel(null)
                contextGuard.release()
            }
        }

        /**
         * Returns every node under root that matches selector, in stream order, collected into a
         * SearchResults.
         */
        @JvmStatic
        fun selectAll(
            selector: String,
            root: SearchNode,
        ): SearchResults {
            ModifierFactory.requireNonNullInput(selector)
            val parsed = SelectorParser.parse(selector)
            val stream: Stream<SearchNode>
            // The two branches differ only in the mode passed to NodeFilter: 1 when the parsed
            // selector still reports pending input, otherwise 0; hasPending is read before advance
            // changes the parser.
            if (parsed.hasPending()) {
                parsed.advance()
                stream = NodeStreams.streamOf(root, SearchNode::class.java)
                    .filter(NodeFilter(parsed, root, 1))
            } else {
                parsed.advance()
                stream = NodeStreams.streamOf(root, SearchNode::class.java)
                    .filter(NodeFilter(parsed, root, 0))
            }
            // Streams are lazy, so NodeFilter only runs during this collect; the advance calls
            // before and after therefore bracket the actual traversal.
            val results = stream.collect(Collectors.toCollection(SupplierFactory(2))) as SearchResults
            parsed.advance()
            return results
        }

        /**
         * Same parsing and filtering as selectAll, but always with NodeFilter mode 0; it returns
         * the first match, or null when nothing matches.
         */
        @JvmStatic
        fun selectFirst(
            selector: String,
            root: SearchNode,
        ): SearchNode? {
            ModifierFactory.requireNonNullInput(selector)
            val parsed = SelectorParser.parse(selector)
            parsed.advance()
            // findFirst short-circuits, so the tree walk stops at the first matching node instead
            // of visiting the whole stream.
            val result = NodeStreams.streamOf(root, SearchNode::class.java)
                .filter(NodeFilter(parsed, root, 0))
                .findFirst()
                .orElse(null)
            parsed.advance()
            return result
        }

        /**
         * Draws a list of [PathSegment]s onto a [PathBuilder], tracking the current point, the
         * last control point and the start of the current sub-path.
         */
        @JvmStatic
        fun renderPathNodes(
            nodes: List<PathSegment>,
            pathBuilder: PathBuilder,
        ) {
            // The fill type is read before rewind and set again afterwards, so only even-odd
            // survives as is; every other fill type, including the inverse types, comes back as
            // WINDING.
            val nativePath = pathBuilder.path
            val useEvenOdd = nativePath.fillType == Path.FillType.EVEN_ODD
            pathBuilder.rewind()
            nativePath.fillType = if (useEvenOdd) Path.FillType.EVEN_ODD else Path.FillType.WINDING

            // Seeding with the first node means the smooth branches compare the first segment
            // against itself; an empty list never enters the loop.
            var previousNode: PathSegment = if (nodes.isEmpty()) ClosePath.INSTANCE else nodes[0]

            val size = nodes.size
            var index = 0
            // All tracked points are absolute coordinates starting at the origin; relative
            // segments add their deltas to currentX and currentY.
            var previousControlX = 0.0f
            var previousControlY = 0.0f
            var currentX = 0.0f
            var currentY = 0.0f
            var subpathStartX = 0.0f
            var subpathStartY = 0.0f

            while (index < size) {
                val node = nodes[index]
                when (node) {
                    is ClosePath -> {
                        // Closing moves the pen back to the sub-path start and collapses the
                        // control point onto it, so a later smooth segment reflects with a zero
                        // offset.
                        nativePath.close()
                        previousControlX = subpathStartX
                        currentX = previousControlX
                        previousControlY = subpathStartY
                        currentY = previousControlY
                    }
                    is RelativeMoveTo -> {
                        // For example, a pen at (10, 5) with a delta of (3, 4) ends at (13, 9),
                        // which also becomes the new sub-path start used by ClosePath.
                        currentX += node.dx
                        currentY += node.dy
                        nativePath.rMoveTo(node.dx, node.dy)
                        subpathStartX = currentX
                        subpathStartY = currentY
                    }
                    is MoveTo -> {
                        currentX = node.x
                        currentY = node.y
                        // Absolute moves and lines go through pathBuilder, while relative segments
                        // call the native path directly; both paths end up on the same nativePath.
                        pathBuilder.moveTo(currentX, currentY)
                        subpathStartY = currentY
                        subpathStartX = currentX
                    }
                    is RelativeLineTo -> {
                        // Straight segments move the pen but leave the control point as it was; a
                        // following smooth segment only reflects it when previousNode passes the
                        // isCurve or isQuad check.
                        nativePath.rLineTo(node.dx, node.dy)
                        currentX += node.dx
                        currentY += node.dy
                    }
                    is LineTo -> {
                        currentY = node.y
                        currentX = node.x
                        pathBuilder.lineTo(currentX, currentY)
                    }
                    is RelativeHorizontalLineTo -> {
                        nativePath.rLineTo(node.dx, 0.0f)
                        currentX += node.dx
                    }
                    is HorizontalLineTo -> {
                        currentX = node.x
                        pathBuilder.lineTo(currentX, currentY)
                    }
                    is RelativeVerticalLineTo -> {
                        nativePath.rLineTo(0.0f, node.dy)
                        currentY += node.dy
                    }
                    is VerticalLineTo -> {
                        currentY = node.y
                        pathBuilder.lineTo(currentX, currentY)
                    }
                    is RelativeCurveTo -> {
                        nativePath.rCubicTo(
                            node.dx1,
                            node.dy1,
                            node.dx2,
                            node.dy2,
                            node.dx3,
                            node.dy3
                        )
                        // The second control point is stored in absolute terms, relative to the
                        // pen before the move: with the pen at (10, 10) and dx2, dy2 of (2, -3),
                        // the control becomes (12, 7).
                        previousControlX = node.dx2 + currentX
                        previousControlY = node.dy2 + currentY
                        currentX += node.dx3
                        currentY += node.dy3
                    }
                    is CurveTo -> {
                        nativePath.cubicTo(
                            node.x1,
                            node.y1,
                            node.x2,
                            node.y2,
                            node.x3,
                            node.y3
                        )
                        previousControlX = node.x2
                        previousControlY = node.y2
                        currentX = node.x3
                        currentY = node.y3
                    }
                    is RelativeSmoothCurveTo -> {
                        // Reflect the previous control point only after another cubic segment
                        val reflectedX: Float
                        val reflectedY: Float
                        // The reflection of control p about the pen c is 2c - p, and its offset
                        // from c is c - p: with the pen at (10, 10) and the control at (8, 6) the
                        // offset is (2, 4); otherwise the first control sits on the pen.
                        if (previousNode.isCurve) {
                            reflectedX = currentX - previousControlX
                            reflectedY = currentY - previousControlY
                        } else {
                            reflectedX = 0.0f
                            reflectedY = 0.0f
                        }
                        nativePath.rCubicTo(
                            reflectedX,
                            reflectedY,
                            node.dx1,
                            node.dy1,
                            node.dx2,
                            node.dy2
                        )
                        // In this segment dx1, dy1 is the second control point and dx2, dy2 is the
                        // endpoint, so the stored control is the second control point made
                        // absolute.
                        previousControlX = node.dx1 + currentX
                        previousControlY = node.dy1 + currentY
                        currentX += node.dx2
                        currentY += node.dy2
                    }
                    is SmoothCurveTo -> {
                        // currentX and currentY temporarily hold the reflected first control point
                        // 2c - p, for example (12, 14) from pen (10, 10) and control (8, 6); they
                        // are overwritten with the endpoint right after the cubic is drawn.
                        if (previousNode.isCurve) {
                            currentX = currentX * 2.0f - previousControlX
                            currentY = 2.0f * currentY - previousControlY
                        }
                        nativePath.cubicTo(
                            currentX,
                            currentY,
                            node.x1,
                            node.y1,
                            node.x2,
                            node.y2
                        )
                        previousControlX = node.x1
                        previousControlY = node.y1
                        currentX = node.x2
                        currentY = node.y2
                    }
                    is RelativeQuadTo -> {
                        nativePath.rQuadTo(node.dx1, node.dy1, node.dx2, node.dy2)
                        // The quadratic control point is stored in absolute terms so that a
                        // following smooth quad can reflect it.
                        previousControlX = node.dx1 + currentX
                        previousControlY = node.dy1 + currentY
                        currentX += node.dx2
                        currentY += node.dy2
                    }
                    is QuadTo -> {
                        currentY = node.y2
                        currentX = node.x2
                        previousControlY = node.y1
                        previousControlX = node.x1
                        nativePath.quadTo(previousControlX, previousControlY, currentX, currentY)
                    }
                    is RelativeSmoothQuadTo -> {
                        // Reflect the previous control point only after another quadratic segment
                        val reflectedX: Float
                        val reflectedY: Float
                        // The reflected offset is computed the same way as for smooth cubics, but
                        // is gated on isQuad; the stored control is the reflected point made
                        // absolute, so a chain of smooth quads keeps reflecting.
                        if (previousNode.isQuad) {
                            reflectedX = currentX - previousControlX
                            reflectedY = currentY - previousControlY
                        } else {
                            reflectedX = 0.0f
                            reflectedY = 0.0f
                        }
                        nativePath.rQuadTo(reflectedX, reflectedY, node.dx, node.dy)
                        previousControlX = reflectedX + currentX
                        previousControlY = reflectedY + currentY
                        currentX += node.dx
                        currentY += node.dy
                    }
                    is SmoothQuadTo -> {
                        // As with smooth cubics, currentX and currentY briefly hold the reflected
                        // control point, or the pen itself after a non-quadratic segment, before
                        // the pen moves to node.x and node.y.
                        if (previousNode.isQuad) {
                            currentX = currentX * 2.0f - previousControlX
                            currentY = 2.0f * currentY - previousControlY
                        }
                        nativePath.quadTo(currentX, currentY, node.x, node.y)
                        previousControlY = currentY
                        currentY = node.y
                        previousControlX = currentX
                        currentX = node.x
                    }
                    is RelativeArcTo -> {
                        // The control fields double as the absolute arc endpoint; after the arc
                        // they are left equal to the new pen position.
                        previousControlX = node.endDx + currentX
                        previousControlY = node.endDy + currentY
                        // The arc is drawn as cubics starting from the native path's current
                        // point; currentX and currentY are passed only to compute the geometry.
                        arcToCubicCurves(
                            pathBuilder,
                            currentX.toDouble(),
                            currentY.toDouble(),
                            previousControlX.toDouble(),
                            previousControlY.toDouble(),
                            node.rx.toDouble(),
                            node.ry.toDouble(),
                            node.angle.toDouble(),
                            node.largeArc,
                            node.sweep
                        )
                        currentX = previousControlX
                        currentY = previousControlY
                    }
                    is ArcTo -> {
                        previousControlY = node.endY
                        previousControlX = node.endX
                        arcToCubicCurves(
                            pathBuilder,
                            currentX.toDouble(),
                            currentY.toDouble(),
                            previousControlX.toDouble(),
                            previousControlY.toDouble(),
                            node.rx.toDouble(),
                            node.ry.toDouble(),
                            node.angle.toDouble(),
                            node.largeArc,
                            node.sweep
                        )
                        currentY = previousControlY
                        currentX = previousControlX
                    }
                    else -> {
                        // Any other segment type calls Unreachable.fail() and then returns, so no
                        // further segments are drawn.
                        Unreachable.fail()
                        return
                    }
                }
                index++
                previousNode = node
            }
        }

        @JvmStatic
        fun builderWriter(builder: StringBuilder): Writer {
            return BuilderWriter(builder)
        }

        /** Builds a rounded rectangle whose four corners share the packed [radius]. */
        @JvmStatic
        fun roundedRect(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundedRect {
            // The radius carries the float bits of x in the high half and of y in the low half;
            // unpacking and repacking keeps that layout, and the same value goes to all four
            // corners, which is the case isUniform detects.
            val radiusX = Float.fromBits((radius shr 32).toInt())
            val radiusY = Float.fromBits((radius and 0xffffffffL).toInt())
            val packed = (radiusX.toRawBits().toLong() shl 32) or
                (0xffffffffL and radiusY.toRawBits().toLong())
            return RoundedRect(left, top, right, bottom, packed, packed, packed, packed)
        }

        @JvmStatic
        fun simpleLayout(modifier: UiModifier, content: ComposableContent, composer: UiComposer, changed: Int) {
            // The restart group key identifies this call site within the composition.
            composer.startRestartGroup(-1854833411)
            // The modifier contributes bit 4 when the composer reports a change and bit 2
            // otherwise, and this is ORed with the caller's changed mask.
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            // The body runs unless the bits masked by 0x13 equal exactly 18, with bit 0 also
            // passed to shouldExecute; when the body is skipped, skipToGroupEnd keeps the slot
            // table aligned.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The measure policy is remembered: the first composition stores
                // MeasurePolicies.STACK and later compositions reuse the stored instance.
                var policy = composer.rememberedValue()
                if (policy == UiComposer.Empty) {
                    policy = MeasurePolicies.STACK
                    composer.updateRememberedValue(policy)
                }
                val measurePolicy = policy as LayoutPolicy
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = ModifierSupport.materialize(composer, modifier)
                composer.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composer.inserting) {
                    composer.createNode(UiNode.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                // The node setters run in a fixed order, with syncNode between the key hash and
                // the modifier.
                NodeUpdater.set(CommonKeys.SET_MEASURE_POLICY, composer, measurePolicy)
                NodeUpdater.set(CommonKeys.SET_LOCALS, composer, locals)
                NodeUpdater.set(CommonKeys.SET_KEY_HASH, composer, keyHash)
                NodeUpdater.syncNode(composer)
                NodeUpdater.set(CommonKeys.SET_MODIFIER, composer, materialized)
                ContentInvoker.invokeAndEnd(6, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when recomposition can restart this group; the
            // LayoutRestarter captures the same arguments so that a restart calls this function
            // again with them.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LayoutRestarter(modifier, content, changed, 0))
            }
        }

        /** Packs [start] into the high and [end] into the low 32 bits. */
        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            if (start < 0 || end < 0) {
                // Negative inputs are reported through RangeChecks.illegalArgument before packing.
                RangeChecks.illegalArgument("start and end cannot be negative. [start: $start, end: $end]")
            }
            // For example, start 3 and end 7 pack to 0x0000000300000007; masking end keeps its
            // sign bits out of the high half.
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        /**
         * Renders one day's timetable column: the weekday labels, the courses scheduled on
         * state.weekday sorted by period order, and the colors, all handed to DayColumnContent.
         */
        @JvmStatic
        fun dayColumn(
            state: TimetableState,
            colors: TimetableColors,
            modifier: ModifierElement,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-738923409)
            // Each parameter gets its own pair of bits: 4 or 2 for state, 32 or 16 for colors, and
            // 256 or 128 for modifier; the high value means the composer reported a change.
            val dirty = changed or
                (if (composer.changed(state)) 4 else 2) or
                (if (composer.changed(colors)) 32 else 16) or
                (if (composer.changed(modifier)) 256 else 128)
            // The body is skipped only when the bits under mask 0x93 equal exactly 146.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The labels are placed Monday first, at indexes 0 to 6.
                val labels = arrayOfNulls<String>(7)
                val context = composer.consume(CompositionLocals.LOCAL_CONTEXT) as Context
                val weekday = state.weekday
                labels[0] = context.getString(R.string.weekday_mon_short)
                labels[1] = context.getString(R.string.weekday_tue_short)
                labels[2] = context.getString(R.string.weekday_wed_short)
                labels[3] = context.getString(R.string.weekday_thu_short)
                labels[4] = context.getString(R.string.weekday_fri_short)
                labels[5] = context.getString(R.string.weekday_sat_short)
                labels[6] = context.getString(R.string.weekday_sun_short)
                val weekdayLabels = ArrayOps.toList(labels)
                // Only weekday values 6 and 7 count as weekend; with the Monday-first labels,
                // these are Saturday and Sunday when weekday counts from 1.
                val isWeekend = weekday == 6 || weekday == 7
                val chronologicalOrder: List<String> = PeriodTables.order.chronologicalOrder
                // When the state has no courses, the loop iterates an empty list, so sortedCourses
                // ends up empty rather than null.
                val source: Iterable<*> = if (state.hasCourses) state.courses else emptyList<Any?>()
                val todaysCourses = ArrayList<Any?>()
                for (item in source) {
                    // A course is kept when its schedule map has an entry for this weekday, even
                    // if that entry's list is empty.
                    if ((item as Course).schedule.containsKey(weekday)) {
                        todaysCourses.add(item)
                    }
                }
                // Sorting uses the weekday together with the chronological period order, so
                // courses with more than one period that day are ordered by their period
                // positions.
                val sortedCourses = todaysCourses.sortedWith(CourseOrderComparator(weekday, chronologicalOrder))
                val fill = SizeModifiers.fill(UiModifier)
                val background = colors.background
                // The background is applied over the full-size area before the 8-unit padding, so
                // the padding insets the content inside the colored area; the caller's modifier is
                // chained after both.
                ModifierSupport.contentBox(
                    UiHelpers.then(
                        ModifierSupport.padding(BackgroundModifiers.background(fill, SolidFill(background)), 8.0f),
                        modifier
                    ),
                    0,
                    0,
                    LambdaFactory.composableLambda(
                        -940739867,
                        DayColumnContent(
                            weekday,
                            context,
                            weekdayLabels,
                            colors,
                            state,
                            sortedCourses,
                            isWeekend,
                            chronologicalOrder
                        ),
                        composer
                    ),
                    composer,
                    3072,
                    6
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter captures the same three inputs and the caller's changed mask so
                // that the group can recompose on its own.
                scope.updateScope(DayColumnRestarter(state, colors, modifier, changed, 3))
            }
        }

        /**
         * Binary search over newline-separated entries in [labels] for the entry equal to the
         * dot-joined [parts], starting at [partIndex].
         */
        @JvmStatic
        fun binarySearch(labels: ByteSequence, parts: Array<ByteSequence>, partIndex: Int): String? {
            // low and high are byte offsets into labels, not entry indexes; the search relies on
            // the entries being sorted by unsigned bytes and on each entry, including the last,
            // ending with byte 10.
            var high = labels.size()
            var low = 0
            while (low < high) {
                var mid = (low + high) / 2
                // Walking back from mid to the previous newline, or to -1, puts start at the first
                // byte of the entry that contains mid.
                while (mid > -1 && labels.byteAt(mid).toInt() != 10) {
                    mid--
                }
                val start = mid + 1
                var length = 1
                var end: Int
                // Scanning forward from start + 1 finds the newline that ends the entry;
                // lineLength excludes that newline.
                while (true) {
                    end = start + length
                    if (labels.byteAt(end).toInt() == 10) {
                        break
                    }
                    length++
                }
                val lineLength = end - start
                var part = partIndex
                var separatorPending = false
                var partOffset = 0
                var lineOffset = 0
                var compare: Int
                // The key is compared as the parts joined with byte 46 between them, each byte
                // read unsigned; the loop stops at the first mismatch, at the end of the line, or
                // after the last byte of the last part.
                while (true) {
                    val partByte: Int
                    if (separatorPending) {
                        partByte = 46
                        separatorPending = false
                    } else {
                        partByte = parts[part].byteAt(partOffset).toInt() and 0xff
                    }
                    compare = partByte - (labels.byteAt(start + lineOffset).toInt() and 0xff)
                    if (compare != 0) {
                        break
                    }
                    lineOffset++
                    partOffset++
                    if (lineOffset == lineLength) {
                        break
                    }
                    if (parts[part].size() != partOffset) {
                        continue
                    }
                    if (part == parts.size - 1) {
                        break
                    }
                    // partOffset is set to -1 so that the increment after comparing the separator
                    // byte lands on offset 0 of the next part.
                    part++
                    partOffset = -1
                    separatorPending = true
                }
                // A positive compare means the key sorts after this entry, so the search continues
                // past its newline; a negative compare falls through to high = mid.
                if (compare >= 0) {
                    if (compare > 0) {
                        low = end + 1
                        continue
                    }
                    // When all compared bytes match, the lengths decide the order: leftover key
                    // bytes mean the key is longer and sorts later, and a longer line means the
                    // key is a prefix that sorts earlier.
                    val remainingLine = lineLength - lineOffset
                    var remainingParts = parts[part].size() - partOffset
                    part++
                    while (part < parts.size) {
                        remainingParts += parts[part].size()
                        part++
                    }
                    if (remainingParts >= remainingLine) {
                        if (remainingParts <= remainingLine) {
                            // Example: labels "com\nnet\norg\n" with parts ["net"]; mid 6 walks
                            // back to the newline at 3, so start is 4 and end is 7; all three
                            // bytes match and nothing remains on either side, so "net" is
                            // returned.
                            return labels.slice(start, lineLength + start).decode(CharsetHolder.DEFAULT)
                        }
                        low = end + 1
                        continue
                    }
                }
                high = mid
            }
            // Returns null once the offset range is empty and no entry has matched.
            return null
        }

        /**
         * Computes the next run time from enqueue time, backoff and period settings; an override
         * is honored only for periodic work, and one-time work that has never been enqueued gets
         * Long.MAX_VALUE.
         */
        @JvmStatic
        fun calculateNextRunTime(
            isBackedOff: Boolean,
            runAttemptCount: Int,
            backoffPolicy: BackoffMode,
            backoffDelay: Long,
            lastEnqueueTime: Long,
            periodCount: Int,
            isPeriodic: Boolean,
            initialDelay: Long,
            flexDuration: Long,
            intervalDuration: Long,
            nextScheduleTimeOverride: Long,
        ): Long {
            if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
                // After the first period, the override is raised to at least lastEnqueueTime +
                // 900000; for example, lastEnqueueTime 1000 with an override of 5000 returns
                // 901000.
                if (periodCount != 0) {
                    val minimum = lastEnqueueTime + 900000L
                    if (nextScheduleTimeOverride < minimum) {
                        return minimum
                    }
                }
                return nextScheduleTimeOverride
            }
            if (isBackedOff) {
                val delay: Long
                if (backoffPolicy == BackoffMode.LINEAR) {
                    // Linear delay grows with the attempt count, while the other policy doubles
                    // per attempt: a delay of 30000 on attempt 3 gives 90000 linearly and 30000 *
                    // 2^2 = 120000 otherwise.
                    delay = backoffDelay * runAttemptCount
                } else {
                    delay = Math.scalb(backoffDelay.toFloat(), runAttemptCount - 1).toLong()
                }
                // The delay is capped at 18000000 on top of lastEnqueueTime; a scalb result too
                // large for a Long saturates in the float-to-long conversion before the cap
                // applies.
                return lastEnqueueTime + (if (delay > 18000000L) 18000000L else delay)
            }
            if (isPeriodic) {
                val next: Long
                if (periodCount == 0) {
                    next = lastEnqueueTime + initialDelay
                } else {
                    next = lastEnqueueTime + intervalDuration
                }
                // The flex adjustment applies only to the first period: with lastEnqueueTime 0,
                // initialDelay 100, interval 1000 and flex 300, next is 100 and the result is 1000
                // - 300 + 100 = 800.
                if (flexDuration != intervalDuration && periodCount == 0) {
                    return intervalDuration - flexDuration + next
                }
                return next
            }
            // A lastEnqueueTime of -1 is the only case that returns Long.MAX_VALUE; the backoff
            // and periodic branches above are checked first.
            if (lastEnqueueTime == -1L) {
                return Long.MAX_VALUE
            }
            return lastEnqueueTime + initialDelay
        }

        /** Clamps both ends of the packed [range] into 0..[max]. */
        @JvmStatic
        fun coerceRange(max: Int, range: Long): Long {
            // The start is taken from the high half; the end is read from the low half as a signed
            // Int, so a low word with bit 31 set counts as negative and is clamped to 0.
            val start = (range shr 32).toInt()
            var coercedStart = if (start < 0) 0 else start
            if (coercedStart > max) {
                coercedStart = max
            }
            val end = (0xffffffffL and range).toInt()
            val coercedEnd = if (end >= 0) end else 0
            val limitedEnd = if (coercedEnd <= max) coercedEnd else max
            // When nothing changed, the original Long is returned unchanged; otherwise it is
            // repacked, for example max 5 and (-2, 9) become (0, 5); a negative max would produce
            // negative ends, which packRange rejects.
            if (coercedStart == start && limitedEnd == end) {
                return range
            }
            return packRange(coercedStart, limitedEnd)
        }

        /** Approximates an elliptical arc from (x0, y0) to (x1, y1) with cubic Bézier segments. */
        @JvmStatic
        fun arcToCubicCurves(
            pathBuilder: PathBuilder,
            x0: Double,
            y0: Double,
            x1: Double,
            y1: Double,
            a: Double,
            b: Double,
            theta: Double,
            isMoreThanHalf: Boolean,
            isPositiveArc: Boolean,
        ) {
            var startX = x0
            var startY = y0
            // The angle is converted from degrees to radians; then both endpoints are rotated by
            // -theta and divided by the radii, which maps the ellipse onto a unit circle.
            val thetaRad = theta / 180.0 * 3.141592653589793
            val cosTheta = Math.cos(thetaRad)
            val sinTheta = Math.sin(thetaRad)
            val x0p = (y0 * sinTheta + x0 * cosTheta) / a
            val y0p = (y0 * cosTheta + -x0 * sinTheta) / b
            val x1p = (y1 * sinTheta + x1 * cosTheta) / a
            val y1p = (y1 * cosTheta + -x1 * sinTheta) / b
            val dx = x0p - x1p
            val dy = y0p - y1p
            val xm = (x0p + x1p) / 2.0
            val ym = (y0p + y1p) / 2.0
            val dsq = dy * dy + dx * dx
            // A squared distance of zero means the endpoints coincide, and nothing is drawn.
            if (dsq != 0.0) {
                // disc is 1/d² - 1/4, which goes negative when the mapped endpoints are more than
                // 2 apart, that is, more than a unit-circle diameter.
                val disc = 1.0 / dsq - 0.25
                if (disc < 0.0) {
                    // Radii too small: scale them up and retry
                    val adjust = (Math.sqrt(dsq) / 1.99999).toFloat().toDouble()
                    arcToCubicCurves(pathBuilder, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc)
                    return
                }
                // s * (dx, dy) is the perpendicular offset from the chord midpoint to the circle
                // center; the side is chosen by whether the large-arc flag equals the sweep flag.
                val s = Math.sqrt(disc)
                val sdx = dx * s
                val sdy = s * dy
                val cx: Double
                val cy: Double
                if (isMoreThanHalf == isPositiveArc) {
                    cx = xm - sdy
                    cy = ym + sdx
                } else {
                    cx = xm + sdy
                    cy = ym - sdx
                }
                var eta0 = Math.atan2(y0p - cy, x0p - cx)
                var sweep = Math.atan2(y1p - cy, x1p - cx) - eta0
                // When the raw angle difference has the wrong sign for the requested direction, a
                // full turn of 2π is added or subtracted so that the arc runs the right way round.
                if (isPositiveArc != (sweep >= 0.0)) {
                    if (sweep > 0.0) {
                        sweep -= 6.283185307179586
                    } else {
                        sweep += 6.283185307179586
                    }
                }
                // The center is mapped back to path coordinates by scaling with the radii and
                // rotating by theta.
                val scaledCx = cx * a
                val scaledCy = cy * b
                val centerX = scaledCx * cosTheta - scaledCy * sinTheta
                val centerY = scaledCy * cosTheta + scaledCx * sinTheta
                // Each segment spans at most π/4: a half-turn sweep of π gives ceil(4) = 4
                // segments, and a sweep of π/2 gives 2.
                val segments = Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793)).toInt()
                val cosT = Math.cos(thetaRad)
                val sinT = Math.sin(thetaRad)
                val cosEta = Math.cos(eta0)
                val sinEta = Math.sin(eta0)
                val negA = -a
                val negACos = negA * cosT
                val bSin = b * sinT
                val negASin = negA * sinT
                val bCos = b * cosT
                val step = sweep / segments
                // derivX and derivY are the ellipse's derivative at the current angle, which is
                // the tangent direction used for the control points.
                var derivX = negACos * sinEta - bSin * cosEta
                var index = 0
                var derivY = cosEta * bCos + sinEta * negASin
                while (index < segments) {
                    val eta1 = eta0 + step
                    val sinEta1 = Math.sin(eta1)
                    val cosEta1 = Math.cos(eta1)
                    val endX = a * cosT * cosEta1 + centerX - bSin * sinEta1
                    val endY = bCos * sinEta1 + (a * sinT * cosEta1 + centerY)
                    val nextDerivX = negACos * sinEta1 - bSin * cosEta1
                    val nextDerivY = cosEta1 * bCos + sinEta1 * negASin
                    val delta = eta1 - eta0
                    val tan = Math.tan(delta / 2.0)
                    val sinDelta = Math.sin(delta)
                    // alpha = sin(δ)·(√(4 + 3·tan²(δ/2)) − 1)/3 scales the tangents at both ends,
                    // so the controls are start + alpha·tangent and end − alpha·tangent.
                    val alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0
                    pathBuilder.path.cubicTo(
                        (derivX * alpha + startX).toFloat(),
                        (derivY * alpha + startY).toFloat(),
                        (endX - alpha * nextDerivX).toFloat(),
                        (endY - alpha * nextDerivY).toFloat(),
                        endX.toFloat(),
                        endY.toFloat()
                    )
                    // The end point and end tangent of this segment become the start point and
                    // start tangent of the next.
                    startX = endX
                    index++
                    eta0 = eta1
                    derivY = nextDerivY
                    derivX = nextDerivX
                    startY = endY
                }
            }
        }

        @JvmStatic
        fun requireInt(key: String, bundle: Bundle): Int {
            // Reading with two different defaults separates a stored Int.MIN_VALUE from a missing
            // key; the key counts as missing only when the first read returns MIN_VALUE and the
            // second returns MAX_VALUE.
            val value = bundle.getInt(key, Int.MIN_VALUE)
            if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
                // A missing key is reported through BundleErrors.missingKey and then a
                // NullPointerException is thrown, so the function never returns a default.
                BundleErrors.missingKey(key)
                throw NullPointerException()
            }
            return value
        }

        @JvmStatic
        fun getParentOrDisjoint(view: View): ViewParent? {
            val parent = view.parent
            if (parent != null) {
                return parent
            }
            // When the view is not attached to a parent, a ViewParent stored under the
            // view_tree_disjoint_parent tag is used instead; a tag of any other type yields null.
            val tag = view.getTag(R.id.view_tree_disjoint_parent)
            if (tag is ViewParent) {
                return tag
            }
            return null
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun requireParcelableArrayList(key: String, bundle: Bundle): ArrayList<Bundle> {
            val clazz = Bundle::class.java
            val list: ArrayList<Bundle>?
            if (Build.VERSION.SDK_INT >= 34) {
                list = BundleApi34.getParcelableArrayList(bundle, key, clazz)
            } else {
                list = bundle.getParcelableArrayList<Bundle>(key)
            }
            // A null result, whether the key is absent or the value is not a list, is reported
            // through missingKey and then a NullPointerException is thrown.
            if (list == null) {
                BundleErrors.missingKey(key)
                throw NullPointerException()
            }
            return list
        }

        @JvmStatic
        fun hasAndroidAttribute(parser: XmlPullParser, name: String): Boolean {
            // Only attributes in the Android resource namespace are checked; the same name in
            // another namespace or without a namespace does not count.
            return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun isNullValue(key: String, bundle: Bundle): Boolean {
            // containsKey separates a key stored with an explicit null from an absent key, since
            // get returns null in both cases.
            return bundle.containsKey(key) && bundle.get(key) == null
        }

        /** True when all four corners share the same radius and that radius is circular. */
        @JvmStatic
        fun isUniform(rect: RoundedRect): Boolean {
            // Matching high and low halves mean the x and y radii have identical bits, so the
            // corner is circular; the corners are compared by raw bits, so 0.0 and -0.0 count as
            // different.
            val radius = rect.topLeftRadius
            return (radius ushr 32) == (0xffffffffL and radius) &&
                radius == rect.topRightRadius &&
                radius == rect.bottomRightRadius &&
                radius == rect.bottomLeftRadius
        }

        /**
         * Returns a period start or end time (in minutes) on [weekday] that is later than
         * [afterMinutes], or null when none exists.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun nextTimeAfter(courses: List<*>, weekday: Int, afterMinutes: Int): Int? {
            // A LinkedHashSet removes duplicates when periods share a boundary, such as one period
            // ending where the next starts.
            val times = LinkedHashSet<Int>()
            for (course in courses as List<Course>) {
                // Courses with no entry for this weekday, and periods with no PeriodSlot mapping,
                // are skipped; a start or end that parseHm cannot parse is dropped on its own.
                val periods = course.schedule[weekday] as List<String>? ?: continue
                for (period in periods) {
                    val slot = PeriodTables.times.mapping[period] as PeriodSlot? ?: continue
                    val start = parseHm(slot.start as String)
                    if (start != null) {
                        times.add(start.toInt())
                    }
                    val end = parseHm(slot.end as String)
                    if (end != null) {
                        times.add(end.toInt())
                    }
                }
            }
            val laterTimes = ArrayList<Int>()
            val iterator = times.iterator()
            while (iterator.hasNext()) {
                val time = iterator.next()
                // The comparison is strict: times {480, 525, 535, 580} with afterMinutes 500 give
                // 525, while afterMinutes 525 gives 535.
                if (time > afterMinutes) {
                    laterTimes.add(time)
                }
            }
            return laterTimes.minOrNull() as Int?
        }

        @JvmStatic
        fun notifyCursorRect(
            value: TextFieldValueState,
            delegate: TextLayoutDelegate,
            layout: LayoutResult,
            coordinates: LayoutCoordinatesRef,
            input: InputSession,
            hasFocus: Boolean,
            offsetMap: OffsetMap,
        ) {
            // Nothing is reported while the field has no focus.
            if (hasFocus) {
                // The selection end is mapped through offsetMap into the transformed text, so the
                // rectangle follows the displayed characters.
                var offset = offsetMap.originalToTransformed(TextRanges.endOf(value.selection))
                val cursor: BoundsRect
                // Inside the text, the cursor rectangle at that offset is used; at the end of the
                // text, the rectangle of the previous character is used; empty text gets a 1-wide
                // rectangle whose height comes from the low half of the default size.
                if (offset < layout.layoutInput.styledText.text.length) {
                    cursor = layout.cursorRect(offset)
                } else if (offset != 0) {
                    offset--
                    cursor = layout.cursorRect(offset)
                } else {
                    val defaultSize = TextMeasure.defaultSize(
                        delegate.style as TextStyleSpec,
                        delegate.density as DensityInfo,
                        delegate.fontResolver as FontResolver
                    )
                    cursor = BoundsRect(0.0f, 0.0f, 1.0f, (defaultSize and 0xffffffffL).toInt().toFloat())
                }
                val top = cursor.top
                val left = cursor.left
                // Offsets are two floats packed into one long: x high, y low
                val rootOffset = coordinates.localToRoot(
                    (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                )
                val rootX = Float.fromBits((rootOffset shr 32).toInt())
                val rootY = Float.fromBits((rootOffset and 0xffffffffL).toInt())
                val packedX = rootX.toRawBits().toLong()
                val packedOffset = (rootY.toRawBits().toLong() and 0xffffffffL) or (packedX shl 32)
                val width = cursor.right - left
                val height = cursor.bottom - top
                // The root rectangle is built from the packed root offset and a packed width and
                // height taken from the local cursor rectangle.
                val rootRect = Geometry.rectOf(
                    packedOffset,
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                )
                // The rectangle goes to the platform only while this session is still the
                // service's current session, so a replaced session does not report.
                if (input.service.currentSession.get() as InputSession? == input) {
                    input.platformInput.notifyFocusedRect(rootRect)
                }
            }
        }

        /** Fills an autofill [ViewStructure] from the semantics of [node]. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun populateAutofillStructure(
            structure: ViewStructure,
            node: UiNode,
            autofillId: AutofillId,
            packageName: String,
            bounds: BoundsSnapshot,
        ) {
            // The node's own semantics are read first; each recognized key either sets the
            // structure directly or records a value that is applied after the merge pass.
            val config = node.semanticsConfig()
            var dataSensitive = true
            var dataType: ContentDataType? = null
            var editable = false
            var toggleState: ToggleState? = null
            var editableText: StyledText? = null
            var autofillPayload: AutofillPayload? = null
            var contentHints: ContentHints? = null
            var selected: Boolean? = null
            var role: UiRole? = null
            var isPassword = false
            var maxTextLength: Int? = null
            var platformExtra: Any? = null
            if (config != null) {
                val table = config.entries
                val keys = table.keys
                val values = table.values
                val metadata = table.metadata
                // The table stores one metadata byte per slot, eight slots per Long word;
                // lastGroup is the last word that is scanned, and the word after it is not read.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // Skip groups whose eight slots are all empty
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Groups before lastGroup scan all 8 slots; the last group scans 7 and
                            // then ends the loop. With a metadata size of 3, lastGroup is 1, group
                            // 0 scans 8 slots and group 1 scans 7.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A low byte below 128 marks an occupied slot, and the entry index
                                // is group * 8 + slot; the word is shifted by 8 bits after each
                                // slot to bring the next byte down.
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index] as PropertyKey
                                    val value = values[index]
                                    if (key == SemanticsKeys.CONTENT_DATA_TYPE) {
                                        dataType = value as ContentDataType
                                    } else if (key == SemanticsKeys.CONTENT_DESCRIPTION) {
                                        // Only the first content description in the list reaches
                                        // the structure, and an empty list sets nothing.
                                        val description = (value as List<*>).firstOrNull() as String?
                                        if (description != null) {
                                            structure.setContentDescription(description)
                                        }
                                    } else if (key == SemanticsKeys.CONTENT_TYPE) {
                                        contentHints = value as ContentHints
                                    } else if (key == SemanticsKeys.AUTOFILL_VALUE) {
                                        autofillPayload = value as AutofillPayload
                                    } else if (key == SemanticsKeys.EDITABLE_TEXT) {
                                        editableText = value as StyledText
                                    } else if (key == SemanticsKeys.FOCUSED) {
                                        structure.setFocused(value as Boolean)
                                    } else if (key == SemanticsKeys.MAX_TEXT_LENGTH) {
                                        maxTextLength = value as Int
                                    } else if (key == SemanticsKeys.PASSWORD) {
                                        // The presence of the PASSWORD key alone marks the node as
                                        // a password field; its value is not read.
                                        isPassword = true
                                    } else if (key == SemanticsKeys.SENSITIVE_DATA) {
                                        dataSensitive = value as Boolean
                                    } else if (key == SemanticsKeys.ROLE) {
                                        role = value as UiRole
                                    } else if (key == SemanticsKeys.SELECTED) {
                                        selected = value as Boolean
                                    } else if (key == SemanticsKeys.TOGGLEABLE_STATE) {
                                        toggleState = value as ToggleState
                                    } else if (key == SemanticsActions.ON_CLICK) {
                                        structure.setClickable(true)
                                    } else if (key == SemanticsActions.ON_LONG_CLICK) {
                                        structure.setLongClickable(true)
                                    } else if (key == SemanticsActions.REQUEST_FOCUS) {
                                        structure.setFocusable(true)
                                    } else if (key == SemanticsActions.SET_TEXT) {
                                        editable = true
                                    }
                                    // This is a separate check, not part of the chain above, and
                                    // it only runs from API 34.
                                    if (Build.VERSION.SDK_INT >= 34 && key == PlatformKeys.AUTOFILL_EXTRA) {
                                        platformExtra = value
                                    }
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }

            // Merge the semantics of descendants when this node merges them
            var merged = node.semanticsConfig()
            // Descendants are merged only when the node merges them and does not clear them;
            // duplicate() keeps the node's own configuration unchanged by mergeFrom.
            if (merged != null && merged.mergeDescendants && !merged.clearAndSet) {
                merged = merged.duplicate()
                val stack = NodeStack(((node.children() as ChildList).backing as NodeVector).contents)
                stack.pushAll(node.children())
                // The walk pops from the end, so it goes depth first; a child that merges its own
                // descendants is skipped along with its subtree, and a clearing child is merged
                // while its children are not visited.
                while (stack.isNotEmpty()) {
                    val child = stack.removeAt(stack.size - 1) as UiNode
                    val childConfig = child.semanticsConfig()
                    if (childConfig != null && !childConfig.mergeDescendants) {
                        merged.mergeFrom(childConfig)
                        if (!childConfig.clearAndSet) {
                            stack.pushAll(child.children())
                        }
                    }
                }
            }

            // The second scan reads only DISABLED and TEXT from the merged configuration, so text
            // from merged descendants also reaches the structure.
            var textParts: List<*>? = null
            if (merged != null) {
                val table = merged.entries
                val keys = table.keys
                val values = table.values
                val metadata = table.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index] as PropertyKey
                                    val value = values[index]
                                    if (key == SemanticsKeys.DISABLED) {
                                        structure.setEnabled(false)
                                    } else if (key == SemanticsKeys.TEXT) {
                                        textParts = value as List<*>
                                    }
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }

            var semanticsId: Int? = node.semanticsId
            // A node without a parent is given virtual id -1.
            if (node.parentNode() == null) {
                semanticsId = null
            }
            val virtualId = semanticsId ?: -1
            structure.setAutofillId(autofillId, virtualId)
            structure.setId(virtualId, packageName, null, null)
            val autofillType: Int?
            if (dataType != null) {
                autofillType = dataType.value
            } else if (editable) {
                autofillType = 1
            } else if (toggleState != null) {
                autofillType = 2
            } else {
                autofillType = null
            }
            if (autofillType != null) {
                structure.setAutofillType(autofillType)
            }
            if (editableText != null) {
                structure.setAutofillValue(AutofillValue.forText(UiHelpers.plainText(editableText.text)))
            }
            // The payload value is set after the editable text, so when both are present the
            // payload's value is the last one set.
            if (autofillPayload != null) {
                structure.setAutofillValue(autofillPayload.value)
            }
            if (contentHints != null) {
                val hints = HintArrays.toHints(contentHints)
                if (hints != null) {
                    structure.setAutofillHints(hints)
                }
            }
            val nodeId = node.semanticsId
            val laidOut = bounds.nodes.lookup(nodeId) as UiNode?
            if (laidOut != null && laidOut.nodeState != -4) {
                val store = bounds.rects
                val index = bounds.indexOf(laidOut)
                val packedBounds = store.packedBounds as LongArray
                // Each node has two longs, left and top in the first and right and bottom in the
                // second, with the high half first; (10, 20) and (110, 70) give setDimens(10, 20,
                // 0, 0, 100, 50).
                val topLeft = packedBounds[index]
                val bottomRight = packedBounds[index + 1]
                val left = (topLeft shr 32).toInt()
                val top = topLeft.toInt()
                structure.setDimens(left, top, 0, 0, (bottomRight shr 32).toInt() - left, bottomRight.toInt() - top)
            }
            if (selected != null) {
                structure.setSelected(selected)
            }
            // A toggle state takes precedence for checkability; selection is used as the checked
            // state only when there is no role or the role's value is not 4.
            if (toggleState != null) {
                structure.setCheckable(true)
                structure.setChecked(toggleState == ToggleState.On)
            } else if (selected != null && (role == null || role.value != 4)) {
                structure.setCheckable(true)
                structure.setChecked(selected)
            }
            val passwordHints = HintArrays.toHints(ContentHintSets.PASSWORD_HINTS)!!
            // An empty password hint array stops the function here, before sensitivity,
            // visibility, text and class name are set.
            if (passwordHints.isEmpty()) {
                Failures.noElement("Array is empty.")
                return
            }
            // The first entry of the password hint set is the hint that marks a field as a
            // password when it appears among the node's own hints.
            val passwordHint = passwordHints[0]
            var hintedPassword = false
            if (contentHints != null) {
                val hints = HintArrays.toHints(contentHints)
                if (hints != null && ArraySearch.indexOf(hints, passwordHint) >= 0) {
                    hintedPassword = true
                }
            }
            val password = isPassword || hintedPassword
            // dataSensitive starts as true and only a SENSITIVE_DATA entry can lower it, so
            // without that key every node is marked sensitive.
            structure.setDataIsSensitive(password || dataSensitive)
            structure.setVisibility(if (!node.nodeChain.outerLayer.isHidden()) View.VISIBLE else View.INVISIBLE)
            if (textParts != null) {
                val size = textParts.size
                var text = ""
                for (partIndex in 0 until size) {
                    val part = (textParts[partIndex] as StyledText).text
                    // Every part is followed by a newline, so ["A", "B"] becomes "A\nB\n",
                    // including a trailing newline.
                    text = text + part + "\n"
                }
                structure.setText(text)
                structure.setClassName("android.widget.TextView")
            }
            // The class name is set in stages, each later call overriding the earlier one:
            // TextView for text, then a role-based name for a leaf with a role, then EditText for
            // editable nodes.
            if ((node.children() as ChildList).isEmpty() && role != null) {
                val className = RoleNames.className(role.value)
                if (className != null) {
                    structure.setClassName(className)
                }
            }
            if (editable) {
                structure.setClassName("android.widget.EditText")
                if (maxTextLength != null) {
                    structure.setMaxTextLength(maxTextLength)
                }
                if (password) {
                    // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
                    structure.setInputType(129)
                }
            }
            // From API 35, a platform extra is routed to Unreachable.reportUnsupported instead of
            // being applied to the structure.
            if (Build.VERSION.SDK_INT >= 35 && platformExtra != null) {
                Unreachable.reportUnsupported()
            }
        }

        @JvmStatic
        fun rememberProducedState(effect: EffectBlock, composer: UiComposer, initial: Any?): StateHolder {
            // Two remembered slots are read in a fixed order, the state cell first and the
            // producer task second; initial is only used when the first slot is still empty.
            var stored = composer.rememberedValue()
            val empty = UiComposer.Empty
            if (stored == empty) {
                stored = StateCells.newCell(initial)
                composer.updateRememberedValue(stored)
            }
            val holder = stored as StateHolder
            val changed = composer.changedInstance(effect)
            var task = composer.rememberedValue()
            // A new ProducerTask is created and stored when the effect instance changes or none is
            // stored yet; otherwise the remembered task is passed to the launcher again.
            if (changed || task == empty) {
                task = ProducerTask(effect, holder, null, 0)
                composer.updateRememberedValue(task)
            }
            EffectLauncher.launch(task as EffectBlock, composer, Unit)
            return holder
        }
    }
}
