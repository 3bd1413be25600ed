/*
 * Packs many unrelated one-argument callbacks into a single Function1. The kind chosen at
 * construction selects a branch of invoke, and target supplies the captured object that the branch
 * casts and uses. Kinds 0 to 28 each have their own branch, and any other kind falls through to a
 * text layout lookup at the end. Nothing is stored on the instance beyond kind and target. Kind 24
 * builds fresh instances of this class to recurse into child nodes, and kind 16 fills and reuses a
 * cache held on the border node between calls.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CancellationSignal;

import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.ui.text.TextLayoutCache;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class MultiLambda2 implements Function1 {
    /**
     * Selects the branch in invoke; it is final, so one instance always runs the same branch.
     */
    public final int kind;
    /**
     * Each branch casts this to its own expected type, so a kind paired with the wrong target
     * fails with ClassCastException inside invoke.
     */
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Invalidates the first size handles in the list's backing array; slots past size are
            // not touched, and the draw environment argument is not read.
            case 28: {
                HandleList handleList = (HandleList) this.target;
                DrawEnvironment environment = (DrawEnvironment) obj;
                Object[] items = handleList.items;
                int size = handleList.size;
                for (int index = 0; index < size; index++) {
                    ((LayoutHandle) items[index]).invalidate();
                }
                return Unit.INSTANCE;
            }
            // Formats one line of an edit-command log: the command that is the very same instance
            // as target gets a " > " prefix, and any other gets three spaces so the descriptions
            // line up.
            case 27: {
                EditCommand current = (EditCommand) this.target;
                EditCommand command = (EditCommand) obj;
                String marker = current == command ? " > " : "   ";
                String description;
                // Text-carrying commands report only the text length and cursor, so committing
                // "abc" with cursor 1 yields CommitTextCommand(text.length=3,
                // newCursorPosition=1).
                if (command instanceof CommitTextCommand) {
                    int length = ((CommitTextCommand) command).annotatedText.text.length();
                    int cursor = ((CommitTextCommand) command).newCursorPosition;
                    description = KotlinHelpers.concat("CommitTextCommand(text.length=", length, ", newCursorPosition=", cursor, ")");
                } else if (command instanceof SetComposingTextCommand) {
                    int length = ((SetComposingTextCommand) command).annotatedText.text.length();
                    int cursor = ((SetComposingTextCommand) command).newCursorPosition;
                    description = KotlinHelpers.concat("SetComposingTextCommand(text.length=", length, ", newCursorPosition=", cursor, ")");
                } else if (command instanceof RegionEdit) {
                    description = ((RegionEdit) command).toString();
                } else if (command instanceof DeleteEdit) {
                    description = ((DeleteEdit) command).toString();
                } else if (command instanceof CodePointDeleteEdit) {
                    description = ((CodePointDeleteEdit) command).toString();
                } else if (command instanceof SelectionEdit) {
                    description = ((SelectionEdit) command).toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // Types not matched above are named by their Kotlin simple name, and when that
                    // is null, as for anonymous classes, a fixed placeholder is used instead.
                    String className = KClassLookup.classOf(command.getClass()).simpleName();
                    description = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                }
                return marker.concat(description);
            }
            // Anything that is not a LabeledItem passes with true; only LabeledItem values are
            // handed to the filter, whose result must be a Boolean.
            case 26: {
                LabelFilter filter = (LabelFilter) this.target;
                Labeled labeled = (Labeled) obj;
                if (!(labeled instanceof LabeledItem)) {
                    return true;
                }
                return ((Boolean) filter.invoke(labeled)).booleanValue();
            }
            // Reads the pointer's position change and forwards only the float packed in its low 32
            // bits to onDelta.
            case 25: {
                DragHandler handler = (DragHandler) this.target;
                TouchEvent touchEvent = (TouchEvent) obj;
                long change = ComposeRowHelper.positionChange(touchEvent, false);
                Function1 onDelta = handler.onDelta;
                // The event is consumed before onDelta runs and again after it returns.
                touchEvent.consume();
                onDelta.invoke(Float.intBitsToFloat((int) (change & 0xFFFFFFFFL)));
                Unit unit = Unit.INSTANCE;
                touchEvent.consume();
                return unit;
            }
            // Clears the child and source links of attached nodes, depth first; a detached node
            // returns SkipSubtreeAndContinueTraversal so its subtree is left alone.
            case 24: {
                DrawOutcome outcome = (DrawOutcome) this.target;
                TraversalNode node = (TraversalNode) obj;
                if (!node.host.isAttached) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                TraversalNode child = node.child;
                if (child != null) {
                    // The child is handled by a fresh visitor of the same kind before this node's
                    // links are cleared, since clearing first would drop the only reference to it
                    // here; its descendants are walked only if that visit returns
                    // ContinueTraversal.
                    MultiLambda2 visitor = new MultiLambda2(24, outcome);
                    if (visitor.invoke(child) == TraversalAction.ContinueTraversal) {
                        TreeWalker.visitDescendants(child, visitor);
                    }
                }
                node.child = null;
                node.source = null;
                return TraversalAction.ContinueTraversal;
            }
            // Completion handler: a non-null throwable is queued as a FailedResult, while null
            // means normal completion and queues nothing.
            case 23: {
                DataStoreScope dataStoreScope = (DataStoreScope) this.target;
                Throwable throwable = (Throwable) obj;
                if (throwable != null) {
                    dataStoreScope.results.offer(new FailedResult(throwable));
                }
                // The connection is closed only if its lazy value was already created, so
                // finishing never opens a connection just to close it.
                if (dataStoreScope.connection.rawValue != LazySentinels.UNINITIALIZED) {
                    ((StoreConnection) dataStoreScope.connection.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            // Builds the adapter on first use and stores it on the holder, so every later call
            // returns that same instance; the request argument is not read.
            case 22: {
                ViewSizeHolder viewSizeHolder = (ViewSizeHolder) this.target;
                SizeRequest request = (SizeRequest) obj;
                SizeAdapter adapter = viewSizeHolder.adapter;
                if (adapter == null) {
                    adapter = new SizeAdapter(viewSizeHolder.source);
                    viewSizeHolder.adapter = adapter;
                }
                return adapter;
            }
            // Cancels the signal only when a throwable arrives; a null argument leaves it
            // untouched.
            case 21: {
                CancellationSignal cancellationSignal = (CancellationSignal) this.target;
                Throwable throwable = (Throwable) obj;
                if (throwable != null) {
                    cancellationSignal.cancel();
                }
                return Unit.INSTANCE;
            }
            // Negates Objects2.areEqual on the two course numbers, so the result is false exactly
            // when that check calls the argument's number and the target's number equal.
            case 20: {
                Course course = (Course) this.target;
                Course other = (Course) obj;
                return !Objects2.areEqual(other.getCourseNo(), course.getCourseNo());
            }
            // Membership test of the string in the captured set.
            case 19: {
                String string = (String) obj;
                Set set = (Set) this.target;
                return set.contains(string);
            }
            // The effect is added to the observer set before start is called, so it is already
            // registered while start runs.
            case 18: {
                ObserverSet observers = (ObserverSet) this.target;
                TrackedEffect effect = (TrackedEffect) obj;
                observers.add(effect);
                effect.start();
                return Unit.INSTANCE;
            }
            // Launches the bounds coroutine only while the node is attached; a detached node
            // ignores the bounds and nothing is scheduled.
            case 17: {
                AttachableNode node = (RectRequestNode) this.target;
                BoundsRect bounds = (BoundsRect) obj;
                if (node.isAttached) {
                    ComposeHelpers2.launch(node.getCoroutineScope(), null, null, new BulletinCoroutine(node, bounds, null, 14), 3);
                }
                return Unit.INSTANCE;
            }
            // Builds the border drawer for a border node from the cache-draw scope; the result is
            // whatever onDrawContent returns for the chosen drawer.
            case 16: {
                BorderNode borderNode = (BorderNode) this.target;
                DrawCacheScope scope = (DrawCacheScope) obj;
                float width = borderNode.width;
                DrawOutcome outcome;
                // A border is drawn only when the width in pixels is not negative and the smaller
                // side of the size is positive; otherwise the else branch draws the content with
                // no border.
                if (scope.getDensity() * width >= 0.0f && SizeMath.minDimension(scope.cacheParams.getSize()) > 0.0f) {
                    float strokePx;
                    // A width equal to zero means a one-pixel hairline; any other width is
                    // converted to pixels and rounded up, so 1.5 at density 2 gives 3.
                    if (DpMath.isSame(borderNode.width, 0.0f)) {
                        strokePx = 1.0f;
                    } else {
                        float nodeWidth = borderNode.width;
                        strokePx = (float) Math.ceil(scope.getDensity() * nodeWidth);
                    }
                    // The stroke never exceeds half the smaller side, rounded up: for a 10 by 4
                    // size and a 3 pixel stroke, min(3, ceil(2)) gives 2.
                    float strokeWidth = Math.min(strokePx, (float) Math.ceil(SizeMath.minDimension(scope.cacheParams.getSize()) / 2.0f));
                    float halfStroke = strokeWidth / 2.0f;
                    // topLeft packs halfStroke into both 32-bit halves, and borderSize is the size
                    // minus one full stroke, so a stroke centred on that rectangle stays inside
                    // the bounds: 100 by 40 with stroke 4 gives offset (2, 2) and size (96, 36).
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL;
                    float insetWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32)) - strokeWidth;
                    float insetHeight = Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xFFFFFFFFL)) - strokeWidth;
                    long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xFFFFFFFFL;
                    float doubleStroke = strokeWidth * 2.0f;
                    // When two strokes exceed the smaller side the shape is filled instead of
                    // stroked; a smaller side of 5 clamps the stroke to 3, and 6 > 5 sets
                    // fillArea.
                    boolean fillArea = doubleStroke > SizeMath.minDimension(scope.cacheParams.getSize());
                    UiHelpers outline = borderNode.shape.createOutline(scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope);
                    // Arbitrary outlines are rendered into an offscreen bitmap, unless fillArea
                    // holds, in which case the outline itself is drawn by DrawLambda kind 13.
                    if (outline instanceof GenericOutline) {
                        BorderBrush brush = borderNode.brush;
                        GenericOutline genericOutline = (GenericOutline) outline;
                        PathWrapper outlinePath = genericOutline.path;
                        if (fillArea) {
                            outcome = scope.onDrawContent(new DrawLambda(13, genericOutline, brush));
                        } else {
                            TintFilter tint;
                            int config;
                            // With a brush, a tint filter of its colour at full alpha is used and
                            // config is 1; with no brush there is no tint and config is 0. Config
                            // is later compared against the cached bitmap.
                            if (brush != null) {
                                long color = ColorConstants.withAlpha(1.0f, brush.color);
                                tint = new TintFilter(5, color);
                                config = 1;
                            } else {
                                tint = null;
                                config = 0;
                            }
                            BoundsRect bounds = outlinePath.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // The cache and its path are created once and kept on the node, then
                            // reset on every call so nothing from the previous outline remains.
                            BorderCache cache = borderNode.cache;
                            if (cache == null) {
                                cache = new BorderCache();
                                borderNode.cache = cache;
                            }
                            PathWrapper borderPath = cache.path;
                            if (borderPath == null) {
                                borderPath = PathBuilderPool.create();
                                cache.path = borderPath;
                            }
                            borderPath.reset();
                            float rectLeft = bounds.left;
                            float rectBottom = bounds.bottom;
                            float rectRight = bounds.right;
                            float rectTop = bounds.top;
                            // Passes a message to PathBuilderPool.fail when any edge is NaN,
                            // before the rectangle is stored.
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                PathBuilderPool.fail("Invalid rectangle, make sure no value is NaN");
                            }
                            RectF rectF = borderPath.rectF;
                            if (rectF == null) {
                                rectF = new RectF();
                                borderPath.rectF = rectF;
                            }
                            rectF.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path androidPath = borderPath.androidPath;
                            RectF addedRect = borderPath.rectF;
                            // borderPath becomes the outline's bounding rectangle combined with
                            // the outline path under operation 0, and the result is written back
                            // into borderPath.
                            androidPath.addRect(addedRect, Path.Direction.CCW);
                            borderPath.combine(borderPath, outlinePath, 0);
                            MutableStateRef bitmapRef = new MutableStateRef();
                            // Bitmap size packs the rounded-up bounds width into the high 32 bits
                            // and the height into the low ones; bounds spanning 0.5 to 10.2
                            // horizontally give width 10.
                            long bitmapSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xFFFFFFFFL;
                            BorderCache borderCache = borderNode.cache;
                            BitmapImage image = borderCache.image;
                            CanvasWrapper canvas = borderCache.canvas;
                            BitmapConfig currentConfig;
                            if (image != null) {
                                int configValue = image.getConfig();
                                currentConfig = new BitmapConfig(configValue);
                            } else {
                                currentConfig = null;
                            }
                            int compatible;
                            // compatible is 1 when the cached image's config value is 0, or when
                            // it equals config; it is 0 when there is no image or the values
                            // differ.
                            if (currentConfig == null || currentConfig.value != 0) {
                                BitmapConfig existingConfig;
                                if (image != null) {
                                    int configValue = image.getConfig();
                                    existingConfig = new BitmapConfig(configValue);
                                } else {
                                    existingConfig = null;
                                }
                                if (existingConfig == null || config != existingConfig.value) {
                                    compatible = 0;
                                } else {
                                    compatible = 1;
                                }
                            } else {
                                compatible = 1;
                            }
                            // The cached bitmap is reused only while it is large enough and has a compatible config.
                            reuse: {
                                if (image != null && canvas != null) {
                                    float sizeWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32));
                                    Bitmap bitmap = image.bitmap;
                                    // The check compares the scope size, not bitmapSize, against
                                    // the bitmap's pixel dimensions; any side larger than the
                                    // bitmap, or an incompatible config, falls through to
                                    // allocation.
                                    if (!(sizeWidth > bitmap.getWidth()) && !(Float.intBitsToFloat((int) (scope.cacheParams.getSize()
                                            & 0xFFFFFFFFL)) > bitmap.getHeight()) && compatible != 0) {
                                        break reuse;
                                    }
                                }
                                // A new bitmap of bitmapSize is allocated with config and stored
                                // in the cache together with a new canvas that draws into it,
                                // replacing the old pair.
                                image = ComposeHelpers3.createBitmap((int) (bitmapSize >> 32), (int) (bitmapSize & 0xFFFFFFFFL), config);
                                borderCache.image = image;
                                Canvas sharedCanvas = CanvasDefaults.sharedCanvas;
                                canvas = new CanvasWrapper();
                                canvas.canvas = new Canvas(Objects2.asBitmap(image));
                                borderCache.canvas = canvas;
                            }
                            BitmapDrawScope drawScope = borderCache.drawScope;
                            if (drawScope == null) {
                                drawScope = new BitmapDrawScope();
                                borderCache.drawScope = drawScope;
                            }
                            DrawContextImpl drawContext = drawScope.drawContext;
                            DrawParams drawParams = drawScope.drawParams;
                            long drawSize = SizeConversions.toSize(bitmapSize);
                            LayoutDirection layoutDirection = scope.cacheParams.getLayoutDirection();
                            // The draw scope's density, direction, canvas and size are saved,
                            // pointed at the bitmap, and restored after drawing, so the shared
                            // scope is left as it was found.
                            Density previousDensity = drawParams.density;
                            DrawingScope drawingScope = drawScope;
                            LayoutDirection previousDirection = drawParams.layoutDirection;
                            DrawCanvas previousCanvas = drawParams.canvas;
                            long previousSize = drawParams.size;
                            drawParams.density = scope;
                            drawParams.layoutDirection = layoutDirection;
                            drawParams.canvas = canvas;
                            drawParams.size = drawSize;
                            canvas.save();
                            // Paints a rectangle over the whole bitmap area with the default
                            // colour before the border is drawn.
                            DrawingScope.drawRectDefault(drawingScope, ColorConstants.DEFAULT, 0L, drawSize, 0.0f, 58);
                            // Shifts drawing by the negated bounds origin so the outline's
                            // top-left lands at bitmap (0, 0); the finally block shifts back even
                            // if drawing throws.
                            float translateX = -left;
                            float translateY = -top;
                            ((TransformNode) drawContext.transform).translate(translateX, translateY);
                            try {
                                // The outline is stroked at twice the border width; because the
                                // stroke is centred on the path, the part inside the shape is one
                                // border width thick.
                                DrawingScope.drawPathDefault(drawingScope, genericOutline.path, brush, 0.0f, StrokeStyle.of(doubleStroke, 0.0f, 0, 0, 30), 52);
                                // borderPath is then drawn scaled about the centre by (size + 1) /
                                // size on each axis, which is 101/100 for a 100-pixel width,
                                // making it one pixel larger in total per axis.
                                float scaleX = (Float.intBitsToFloat((int) (drawingScope.getSize() >> 32)) + 1.0f)
                                        / Float.intBitsToFloat((int) (drawingScope.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawingScope.getSize() & 0xFFFFFFFFL)) + 1.0f)
                                        / Float.intBitsToFloat((int) (drawingScope.getSize() & 0xFFFFFFFFL));
                                long center = drawingScope.getCenter();
                                long savedSize = drawContext.getSize();
                                drawContext.getCanvas().save();
                                try {
                                    ((TransformNode) drawContext.transform).scale(scaleX, scaleY, center);
                                    DrawingScope.drawPathDefault(drawingScope, borderPath, brush, 0.0f, null, 28);
                                } finally {
                                    // Restoring the canvas and the saved size in finally keeps the
                                    // scale from leaking into later drawing if the path draw
                                    // throws.
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((TransformNode) drawContext.transform).translate(-translateX, -translateY);
                            }
                            canvas.restore();
                            drawParams.density = previousDensity;
                            drawParams.layoutDirection = previousDirection;
                            drawParams.canvas = previousCanvas;
                            drawParams.size = previousSize;
                            // The finished bitmap is prepared for drawing and passed through
                            // bitmapRef to the drawer, which also receives the bounds, the size
                            // and the tint.
                            image.bitmap.prepareToDraw();
                            bitmapRef.element = image;
                            outcome = scope.onDrawContent(new BitmapBorderDraw(bounds, bitmapRef, bitmapSize, tint));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        BorderBrush brush = borderNode.brush;
                        RoundRectSpec roundRect = ((RoundedOutline) outline).roundRect;
                        // Round rects for which RectShapes.isSimple holds are stroked directly
                        // using the top-left radius; all others are built as a path.
                        if (RectShapes.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            Stroke strokeStyle = StrokeStyle.of(strokeWidth, 0.0f, 0, 0, 30);
                            outcome = scope.onDrawContent(new RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, strokeStyle));
                        } else {
                            // Uses the same lazily created cache path as the generic branch, reset
                            // on each call.
                            BorderCache cache = borderNode.cache;
                            if (cache == null) {
                                cache = new BorderCache();
                                borderNode.cache = cache;
                            }
                            PathWrapper borderPath = cache.path;
                            if (borderPath == null) {
                                borderPath = PathBuilderPool.create();
                                cache.path = borderPath;
                            }
                            borderPath.reset();
                            PathWrapper.addRoundRect(borderPath, roundRect);
                            // Unless fillArea holds, an inner round rect inset by strokeWidth on
                            // every side, with each corner radius passed through shrinkRadius, is
                            // combined with the outer path under operation 0; this inner path is
                            // created fresh on each call rather than cached.
                            if (!fillArea) {
                                PathWrapper innerPath = PathBuilderPool.create();
                                // Inner edges are in local coordinates, with left and top at
                                // strokeWidth and right and bottom at the outer width and height
                                // minus strokeWidth, so a 50 by 20 rect with stroke 2 spans 2 to
                                // 48 and 2 to 18.
                                float innerRight = roundRect.right - roundRect.left - strokeWidth;
                                float innerBottom = roundRect.bottom - roundRect.top - strokeWidth;
                                long topLeftRadius = ComposableLambdas.shrinkRadius(strokeWidth, roundRect.topLeftRadius);
                                long topRightRadius = ComposableLambdas.shrinkRadius(strokeWidth, roundRect.topRightRadius);
                                long bottomLeftRadius = ComposableLambdas.shrinkRadius(strokeWidth, roundRect.bottomLeftRadius);
                                long bottomRightRadius = ComposableLambdas.shrinkRadius(strokeWidth, roundRect.bottomRightRadius);
                                PathWrapper.addRoundRect(innerPath, new RoundRectSpec(strokeWidth, strokeWidth, innerRight, innerBottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                borderPath.combine(borderPath, innerPath, 0);
                            }
                            outcome = scope.onDrawContent(new DrawLambda(12, borderPath, brush));
                        }
                    } else if (outline instanceof RectOutline) {
                        BorderBrush brush = borderNode.brush;
                        // Plain rectangles are filled over the full size from the origin when
                        // fillArea holds; otherwise they are stroked at the half-stroke offset
                        // with the inset size.
                        long offset = fillArea ? 0L : topLeft;
                        long size = fillArea ? scope.cacheParams.getSize() : borderSize;
                        PaintStyle style = fillArea ? SolidFill.INSTANCE : StrokeStyle.of(strokeWidth, 0.0f, 0, 0, 30);
                        outcome = scope.onDrawContent(new PlaceholderApplier(brush, offset, size, style));
                    } else {
                        // Any other outline type is treated as impossible.
                        Unreachable.throwUnreachable();
                        outcome = null;
                    }
                } else {
                    // Negative widths or a non-positive smaller side draw only the content,
                    // through DispatchFunction2 kind 0.
                    outcome = scope.onDrawContent(new DispatchFunction2(0));
                }
                return outcome;
            }
            // Returns a kind-5 disposable wrapping the callback; the disposable scope argument is
            // not read.
            case 15: {
                Callback callback = (Callback) this.target;
                DisposableScope disposableScope = (DisposableScope) obj;
                return new MultiDisposable(5, callback);
            }
            // Works like kind 15, but returns a kind-4 disposable wrapping the page host.
            case 14: {
                PageHost pageHost = (PageHost) this.target;
                DisposableScope disposableScope = (DisposableScope) obj;
                return new MultiDisposable(4, pageHost);
            }
            // Applies the reminder toggle: the state and the notifyAssignments preference are
            // written only when the value actually changes, so repeating the same value causes no
            // write.
            case 13: {
                AssignmentReminderViewModel viewModel = (AssignmentReminderViewModel) this.target;
                Boolean enabledValue = (Boolean) obj;
                boolean enabled = enabledValue;
                SettingsViewModel settingsViewModel = viewModel.settingsViewModel;
                if (((Boolean) settingsViewModel.showGrades.getValue()).booleanValue() != enabled) {
                    settingsViewModel.showGrades.setValue(enabledValue);
                    ContextRestorer.putBoolean(settingsViewModel.settings.prefs, "notifyAssignments", enabled);
                }
                // Runs on every call, changed or not: true launches the kind-8 coroutine in the
                // view model's scope, and false cancels all reminders.
                if (enabled) {
                    ComposeHelpers2.launch(Objects2.scopeOf(viewModel), null, null, new MultiSuspendLambda(viewModel, null, 8), 3);
                    return Unit.INSTANCE;
                }
                viewModel.reminders.cancelAll();
                return Unit.INSTANCE;
            }
            // Sets the counter to its current value plus one.
            case 12: {
                LongCounter counter = (LongCounter) this.target;
                counter.setValue(((Number) counter.current.getValue()).longValue() + 1L);
                return Unit.INSTANCE;
            }
            // Emits a detail-route event for the given id, so 42 becomes announcements/detail/42.
            case 11: {
                WebViewBridge webViewBridge = (WebViewBridge) this.target;
                int announcementId = (Integer) obj;
                WebViewBridge.emitEvent(webViewBridge, "announcements/detail/" + announcementId);
                return Unit.INSTANCE;
            }
            // Retries until compareAndSet succeeds, so an update racing with another writer is
            // recomputed from the fresh state instead of overwriting it.
            case 10: {
                AnnouncementViewModel announcementViewModel = (AnnouncementViewModel) this.target;
                boolean flag = (Boolean) obj;
                MutableStateFlow mutableStateFlow = announcementViewModel.uiState;
                Object current;
                AnnouncementState updated;
                do {
                    current = mutableStateFlow.getValue();
                    // The copied state, carrying flag, goes through excludeHidden before the swap
                    // is attempted.
                    updated = AnnouncementViewModel.excludeHidden(AnnouncementState.copy((AnnouncementState) current, null, null, null,
                            false, false, null, null, null, null, flag, null, null, 7167));
                } while (!mutableStateFlow.compareAndSet(current, updated));
                return Unit.INSTANCE;
            }
            // Forwards the density to the holder.
            case 9: {
                ((ChildLayoutHolder) this.target).setDensity((Density) obj);
                return Unit.INSTANCE;
            }
            // Publishes the cursor handle placement under HandlePlacementKey: cursor kind, the
            // handle state's current position, a middle anchor, and a true flag.
            case 8: {
                CursorHandleState handleState = (CursorHandleState) this.target;
                ((ValueSink) obj).emit(HandlePlacementKey.KEY, new HandlePlacement(HandleKind.Cursor, handleState.position(), HandleAnchorKind.Middle, true));
                return Unit.INSTANCE;
            }
            // Describes a semantics entry using the captured resources.
            case 7: {
                Resources resources = (Resources) this.target;
                return ComposeExtensions.describe((SemanticsEntry) obj, resources);
            }
            // Resolves the entry's raw value through the captured resolver.
            case 6: {
                return ((ValueResolver) this.target).resolve(((SemanticsEntry) obj).value);
            }
            // Supplies inset and cutout ruler values for the node's coordinates, but only while
            // the host's insets listener has at least one active type.
            case 5: {
                InsetsRulerNode rulerNode = (InsetsRulerNode) this.target;
                SnapshotTracker tracker = (SnapshotTracker) obj;
                ComposeHostView hostView = rulerNode.ownerView;
                if (hostView.getInsetsListener().activeTypes.size() > 0) {
                    InsetsRuler defaultRuler = InsetsRulers.DEFAULT_RULER;
                    long size = tracker.getCoordinates().getSize();
                    InsetsMap valuesByType = hostView.getInsetsListener().valuesByType;
                    // Width is the high 32 bits of the packed size, and height is the low 32 bits.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 0xFFFFFFFFL);
                    // Each type provides its current and maximum values; source and target values
                    // are added only while that type is animating.
                    for (InsetsKey key : InsetsRulers.TYPES) {
                        // Every key in TYPES needs an entry in valuesByType, since insets is used
                        // without a null check.
                        InsetsValues insets = (InsetsValues) valuesByType.get(key);
                        InsetsRulers.apply(tracker, ((InsetsType) key).rulers, insets.current, width, height);
                        if ((Boolean) insets.animating.getValue()) {
                            InsetsRulers.apply(tracker, insets.sourceRulers, insets.source, width, height);
                            InsetsRulers.apply(tracker, insets.targetRulers, insets.target, width, height);
                        }
                        InsetsRulers.apply(tracker, ((InsetsType) key).maximumRulers, insets.maximum, width, height);
                    }
                    ValueList cutouts = hostView.getInsetsListener().cutouts;
                    if (cutouts.isNotEmpty()) {
                        RulerList cutoutRulers = hostView.getInsetsListener().cutoutRulers;
                        Object[] items = cutouts.items;
                        int count = cutouts.count;
                        // The cutout at each index feeds the four edges of the ruler set at that
                        // same index, so cutoutRulers needs at least count entries.
                        for (int index = 0; index < count; index++) {
                            ValueHolder holder = (MutableValueHolder) items[index];
                            RectRulers rulers = (RectRulers) cutoutRulers.get(index);
                            Rect rect = (Rect) holder.getValue();
                            tracker.provide(rulers.left(), rect.left);
                            tracker.provide(rulers.top(), rect.top);
                            tracker.provide(rulers.right(), rect.right);
                            tracker.provide(rulers.bottom(), rect.bottom);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Reloads with the request's key and returns what reload returns.
            case 4: {
                ReloadRequest request = (ReloadRequest) this.target;
                Reloadable reloadable = (Reloadable) obj;
                return reloadable.reload(request.key);
            }
            // Collects alignment lines from one child owner into the tracker; owners whose place
            // order is Integer.MAX_VALUE are skipped.
            case 3: {
                AlignmentTracker alignmentTracker = (AlignmentTracker) this.target;
                AlignmentOwner owner = (AlignmentOwner) obj;
                Unit unit = Unit.INSTANCE;
                if (owner.getPlaceOrder() != Integer.MAX_VALUE) {
                    // Dirty lines are recomputed by laying out the children first, so the values
                    // read below are current.
                    if (owner.getAlignmentLines().dirty) {
                        owner.layoutChildren();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) owner.getAlignmentLines().lineValues.entrySet()) {
                        alignmentTracker.addLine((AlignmentKey) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.getInnerCoordinator());
                    }
                    // Walks outward through wrappedBy from the child's inner coordinator,
                    // re-adding each coordinator's lines at their positions, until it reaches the
                    // tracker owner's inner coordinator; that coordinator must be on the chain.
                    Coordinator coordinator = owner.getInnerCoordinator().wrappedBy;
                    while (!coordinator.equals(alignmentTracker.owner.getInnerCoordinator())) {
                        for (AlignmentKey key : (Set<AlignmentKey>) alignmentTracker.linesOf(coordinator).keySet()) {
                            alignmentTracker.addLine(key, alignmentTracker.positionOf(coordinator, key), coordinator);
                        }
                        coordinator = coordinator.wrappedBy;
                    }
                }
                return unit;
            }
            // Passes the argument, together with the TARGET composition local read from the node
            // at call time, to onValue.
            case 2: {
                CallbackNode callbackNode = (CallbackNode) this.target;
                CallbackArgument argument = (CallbackArgument) obj;
                callbackNode.onValue.invoke(argument, ComposeUtilKt.readCompositionLocal(callbackNode, CompositionLocals.TARGET));
                return Unit.INSTANCE;
            }
            // Formats a map entry as key=value, printing (this Map) wherever the key or value is
            // the map itself, so a map that contains itself does not recurse while printing; key a
            // with the map as its value gives a=(this Map).
            case 1: {
                SelfAwareMap map = (SelfAwareMap) this.target;
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                Object keyText = key == map ? "(this Map)" : key;
                Object value = entry.getValue();
                Object valueText = value;
                if (value == map) {
                    valueText = "(this Map)";
                }
                return keyText + "=" + valueText;
            }
            // Applies the same self-reference guard to collection elements; other elements go
            // through String.valueOf, so null prints as null.
            case 0: {
                SelfAwareCollection collection = (SelfAwareCollection) this.target;
                Object text = "(this Collection)";
                if (obj != collection) {
                    text = String.valueOf(obj);
                }
                return text;
            }
            default:
        }
        // Any kind outside 0 to 28 lays out again with a copy of the input whose first field is
        // null and whose other fields are kept, then returns the result's value.
        TextLayoutCache layoutCache = (TextLayoutCache) this.target;
        LayoutInput input = (LayoutInput) obj;
        return layoutCache.layout(new LayoutInput(null, input.spec, input.width, input.height, input.payload)).value;
    }

    /**
     * Builds the kind-27 formatter; the command passed here becomes target, the one the log marks
     * with " > ".
     */
    public MultiLambda2(EditCommand multiLayoutCoordinates, DatabaseFactory databaseFactory) {
        this.kind = 27;
        this.target = multiLayoutCoordinates;
    }

    /**
     * General constructor; kind and target must pair the way invoke's branch for that kind
     * expects.
     */
    public MultiLambda2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
