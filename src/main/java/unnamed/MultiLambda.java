/*
 * A single Function1 whose behaviour is picked by branch: each constructor stores up to five
 * captured objects in the first to fifth slots plus a branch code, and invoke casts the slots back
 * to the types that branch expects and acts on its argument. Branches cover rendering into a
 * holder, filling an input connection host, attaching and binding a view, registering navigation
 * routes, snapping animations to tracked bounds, dispatching a navigation entry with its slice of
 * pending entries, building a list, drag-reordering tabs and, as the default, drawing a text
 * cursor. Slot order differs per constructor, so a slot must be read by the same branch that
 * filled it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.landevia.app.tigerduck.data.model.AppFeature;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

public final class MultiLambda implements Function1 {
    /**
     * Selects the invoke case; values 0 to 7 have their own case, and anything else, 8 included,
     * runs the cursor-drawing default.
     */
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Branch 6: items go to fifth, label to third and action to fourth, matching the casts in case
     * 6.
     */
    public MultiLambda(SettableValue items, ContextHolder contextHolder, Resolver resolver, Action action, String label) {
        this.branch = 6;
        this.fifth = items;
        this.first = contextHolder;
        this.second = resolver;
        this.fourth = action;
        this.third = label;
    }

    /**
     * Branch 2: label is stored in third and itemSlot in fourth, the reverse of the argument
     * order.
     */
    public MultiLambda(ViewHost viewHost, Action action, ItemSlot itemSlot, String label, LayoutDirection direction) {
        this.branch = 2;
        this.first = viewHost;
        this.second = action;
        this.fourth = itemSlot;
        this.third = label;
        this.fifth = direction;
    }

    /**
     * Branch 7: dragOffset goes to fifth and tabs to fourth, as case 7 reads them.
     */
    public MultiLambda(Context context, SettableValue dragOffset, SettableValue draggedIndex, SettableValue itemWidth, SettableValue tabs) {
        this.branch = 7;
        this.first = context;
        this.fifth = dragOffset;
        this.second = draggedIndex;
        this.third = itemWidth;
        this.fourth = tabs;
    }

    /**
     * Generic form for the other branches; the caller must place each object in the slot its
     * branch casts.
     */
    public MultiLambda(Object first, Object second, Object third, Object fourth, Object fifth, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean changed = false;
        switch (this.branch) {
            case 0:
                Ref.ObjectRef resultHolder = (Ref.ObjectRef) this.first;
                Renderer renderer = (Renderer) this.second;
                String name = (String) this.third;
                ComposableLambdas composableLambdas = (ComposableLambdas) this.fourth;
                SettableValue resultState = (SettableValue) this.fifth;
                Scope scope = (Scope) obj;
                // The render result is stored in the shared ObjectRef so any holder of the same
                // ref can read it; the returned ResultBox wraps that ref.
                resultHolder.element = renderer.render(name, composableLambdas, new ComposeCallback(0, resultState));
                return new ResultBox(0, resultHolder);
            case 1:
                q74 textFieldValue = (q74) this.first;
                Source source = (Source) this.second;
                Query query = (Query) this.third;
                StateMachineLambda stateMachineLambda = (StateMachineLambda) this.fourth;
                Function1 callback = (Function1) this.fifth;
                InputConnectionHost inputConnectionHost = (InputConnectionHost) obj;
                g52 editable = source.value;
                inputConnectionHost.value = textFieldValue;
                inputConnectionHost.query = query;
                inputConnectionHost.stateMachine = stateMachineLambda;
                inputConnectionHost.callback = callback;
                // When source.value is null, text, selection and style are all set to null, while
                // value, query, state machine and callback are still assigned.
                inputConnectionHost.text = editable != null ? editable.text : null;
                inputConnectionHost.selection = editable != null ? editable.selection : null;
                inputConnectionHost.style = editable != null ? (tn4) ComposeUtilKt.readCompositionLocal(editable, Locals.textStyle) : null;
                return unit;
            case 2:
                ViewHost viewHost = (ViewHost) this.first;
                Action action = (Action) this.second;
                ItemSlot itemSlot = (ItemSlot) this.fourth;
                String label = (String) this.third;
                LayoutDirection direction = (LayoutDirection) this.fifth;
                Scope viewScope = (Scope) obj;
                // The view is added to its parent with its own params before bind runs.
                viewHost.parent.addView(viewHost, viewHost.params);
                viewHost.bind(action, itemSlot, label, direction);
                return new ResultBox(2, viewHost);
            case 3:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                WebViewBridge webViewBridge = (WebViewBridge) this.second;
                HomeViewModel homeViewModel = (HomeViewModel) this.third;
                ClassTableViewModel classTableViewModel = (ClassTableViewModel) this.fourth;
                CalendarViewModel calendarViewModel = (CalendarViewModel) this.fifth;
                yo2 graph = (yo2) obj;
                graph.getClass();
                // One DispatchCallback is shared by the home, class table, calendar and score
                // routes.
                DispatchCallback dispatchCallback = new DispatchCallback(5, settingsViewModel, webViewBridge);
                ColorMath.navigation(graph, "home", null, new Background(new HomeContent(settingsViewModel, homeViewModel, dispatchCallback), true, -495122738), 254);
                ColorMath.navigation(graph, "classTable", null, new Background(new ScreenContent(0, classTableViewModel, dispatchCallback), true, 1374638071), 254);
                ColorMath.navigation(graph, "calendar", null, new Background(new ScreenContent(1, calendarViewModel, dispatchCallback), true, 1203798614), 254);
                ColorMath.navigation(graph, "announcements", null, new Background(new BridgeRoute(webViewBridge, 13), true, 1032959157), 254);
                // This route and placeholder/{feature} declare a typed argument named after the
                // path placeholder and pass 252 instead of 254 as the last value.
                ColorMath.navigation(graph, "announcements/detail/{id}", UiHelpers.singletonList(new TaggedValue("id", new TypedArgument(SettingType.INT_TYPE))), new Background(new BridgeRoute(webViewBridge, 14), true, 862119700), 252);
                ColorMath.navigation(graph, "announcements/subscriptions", null, new Background(new BridgeRoute(webViewBridge, 15), true, 691280243), 254);
                // The library and placeholder routes use prebuilt Placeholders content instead of
                // a new Background.
                ColorMath.navigation(graph, "library", null, Placeholders.LIBRARY, 254);
                ColorMath.navigation(graph, "score", null, new Background(new ComposeLambdaDispatcher(1, dispatchCallback), true, 349601329), 254);
                ColorMath.navigation(graph, "more", null, new Background(new SettingsRoute(webViewBridge, settingsViewModel), true, 178761872), 254);
                ColorMath.navigation(graph, "settings", null, new Background(new BridgeRoute(webViewBridge, 0), true, 7922415), 254);
                ColorMath.navigation(graph, "apiEndpointDebug", null, new Background(new BridgeRoute(webViewBridge, 1), true, -1480174717), 254);
                ColorMath.navigation(graph, "otherSettings", null, new Background(new BridgeRoute(webViewBridge, 2), true, -1651014174), 254);
                ColorMath.navigation(graph, "vibrationSettings", null, new Background(new BridgeRoute(webViewBridge, 3), true, -1821853631), 254);
                ColorMath.navigation(graph, "courseNameSizeSettings", null, new Background(new BridgeRoute(webViewBridge, 4), true, -1992693088), 254);
                ColorMath.navigation(graph, "languagePicker", null, new Background(new BridgeRoute(webViewBridge, 5), true, 2131434751), 254);
                ColorMath.navigation(graph, "notificationSetup", null, new Background(new BridgeRoute(webViewBridge, 6), true, 1960595294), 254);
                ColorMath.navigation(graph, "tabEditor", null, new Background(new SettingsRoute(settingsViewModel, webViewBridge), true, 1789755837), 254);
                ColorMath.navigation(graph, "liveActivitySettings", null, new Background(new BridgeRoute(webViewBridge, 7), true, 1618916380), 254);
                ColorMath.navigation(graph, "assignmentReminderSettings", null, new Background(new BridgeRoute(webViewBridge, 8), true, 1448076923), 254);
                ColorMath.navigation(graph, "cloudSync", null, new Background(new BridgeRoute(webViewBridge, 9), true, 1277237466), 254);
                ColorMath.navigation(graph, "classTableSync", null, new Background(new BridgeRoute(webViewBridge, 10), true, 1813736708), 254);
                ColorMath.navigation(graph, "serverPush", null, new Background(new BridgeRoute(webViewBridge, 11), true, 1642897251), 254);
                ColorMath.navigation(graph, "sourceCodePicker", null, new Background(new BridgeRoute(webViewBridge, 12), true, 1472057794), 254);
                ColorMath.navigation(graph, "placeholder/{feature}", UiHelpers.singletonList(new TaggedValue("feature", new TypedArgument(SettingType.PARCELABLE_TYPE))), Placeholders.PLACEHOLDER, 252);
                return unit;
            case 4:
                BoundsTracker boundsTracker = (BoundsTracker) this.first;
                MutableStateRef mutableStateRef = (MutableStateRef) this.second;
                FloatHolder floatHolder = (FloatHolder) this.third;
                Mapper mapper = (Mapper) this.fourth;
                BooleanHolder booleanHolder = (BooleanHolder) this.fifth;
                float floatValue = (Float) obj;
                // When no bounds exist for the key, nothing is snapped or updated and the result
                // is false.
                Bounds bounds = BoundsTracker.find(boundsTracker.key);
                if (bounds != null) {
                    DatabaseFactory databaseFactory = boundsTracker.animations;
                    long id = bounds.id;
                    // position packs two floats: x in the high 32 bits and y in the low 32 bits,
                    // each unpacked with Float.intBitsToFloat.
                    long position = bounds.position;
                    ((AxisAnimation) databaseFactory.horizontal).snapTo(Float.intBitsToFloat((int) (position >> 32)), id);
                    ((AxisAnimation) databaseFactory.vertical).snapTo(Float.intBitsToFloat((int) (position & 4294967295L)), id);
                    // The tracked state becomes the merge of the old bounds with the new ones, and
                    // its position feeds floatHolder after a toPx then toDp round trip.
                    Bounds merge = ((Bounds) mutableStateRef.value).merge(bounds);
                    mutableStateRef.value = merge;
                    floatHolder.value = mapper.toDp(mapper.toPx(merge.position));
                    // booleanHolder ends true only when the new value differs from the argument by
                    // more than the near-zero tolerance.
                    if (!ComposeUtilKt.isNearZero(floatHolder.value - floatValue)) {
                        changed = true;
                    }
                    booleanHolder.value = changed;
                }
                if (bounds != null) {
                    // The boxed result depends only on whether bounds were found.
                    return true;
                }
                return false;
            case 5:
                BooleanHolder navigatedFlag = (BooleanHolder) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                IntHolder intHolder = (IntHolder) this.third;
                Dispatcher dispatcher = (Dispatcher) this.fourth;
                Bundle bundle = (Bundle) this.fifth;
                eo2 entry = (eo2) obj;
                entry.getClass();
                // Set before the lookup, so the flag is true even when the entry is not in the
                // list.
                navigatedFlag.value = true;
                // Entries from the saved start up to and including this entry are handed on, and
                // the start moves past it. Example: list [a, b, c], start 0, entry b gives indexOf
                // 1, subList(0, 2) = [a, b], and start becomes 2. subList throws if start exceeds
                // indexOf + 1.
                int indexOf = arrayList.indexOf(entry);
                List entries;
                if (indexOf != -1) {
                    int start = intHolder.value;
                    int end = indexOf + 1;
                    entries = arrayList.subList(start, end);
                    intHolder.value = end;
                } else {
                    // An entry not in the list gets w11.INSTANCE and leaves the start unchanged.
                    entries = w11.INSTANCE;
                }
                dispatcher.dispatch(entry.destination, bundle, entry, entries);
                return unit;
            case 6:
                StateHolder itemsState = (SettableValue) this.fifth;
                ContextHolder contextHolder = (ContextHolder) this.first;
                Resolver resolver = (Resolver) this.second;
                Action footerAction = (Action) this.fourth;
                String footerLabel = (String) this.third;
                i42 listScope = (i42) obj;
                listScope.getClass();
                // The list is framed by two addHeader calls: a fixed header first and, after the
                // items, a footer built from footerAction and footerLabel.
                i42.addHeader(listScope, null, ComposableLambdas.headerContent, 3);
                List list = (List) itemsState.getValue();
                // The count passed to items is the size of the list read on this call.
                int size = list.size();
                ItemsProvider itemsProvider = new ItemsProvider(5, list);
                ItemBuilder itemBuilder = new ItemBuilder(list, contextHolder, resolver, 2);
                listScope.items(size, null, itemsProvider, new Background(itemBuilder, true, 802480018));
                i42.addHeader(listScope, null, new Background(new ActionHolder(footerAction, footerLabel, 0), true, -1259410928), 3);
                return unit;
            case 7:
                Context context = (Context) this.first;
                SettableValue dragOffset = (SettableValue) this.fifth;
                SettableValue draggedIndex = (SettableValue) this.second;
                StateHolder itemWidth = (SettableValue) this.third;
                SettableValue tabs = (SettableValue) this.fourth;
                float dragDelta = (Float) obj;
                // The drag delta accumulates into dragOffset before any swap check.
                dragOffset.setValue(Float.valueOf(((Number) dragOffset.getValue()).floatValue() + dragDelta));
                Integer num = (Integer) draggedIndex.getValue();
                if (num != null) {
                    int intValue = num.intValue();
                    // With no dragged tab, or a width of zero or less, reordering is skipped; the
                    // offset still accumulates.
                    if (((Number) itemWidth.getValue()).floatValue() > 0.0f) {
                        // Swap the dragged tab with its neighbour once it has moved past half a slot.
                        if (((Number) dragOffset.getValue()).floatValue() > ((Number) itemWidth.getValue()).floatValue() * 0.5f
                                && intValue < UiHelpers.lastIndex((List) tabs.getValue())) {
                            // At most one swap happens per call: with width 100 and offset 250,
                            // one move happens and 150 is left for the next delta.
                            ArrayList movedRight = CollectionUtils.toMutableList((List) tabs.getValue());
                            AppFeature feature = (AppFeature) movedRight.remove(intValue);
                            int nextIndex = intValue + 1;
                            movedRight.add(nextIndex, feature);
                            tabs.setValue(movedRight);
                            draggedIndex.setValue(Integer.valueOf(nextIndex));
                            // Subtracting one width keeps the offset relative to the new slot.
                            // Example: width 100, offset 60, index 1 of four tabs: 60 > 50 and 1 <
                            // 3, so the tab moves to index 2 and the offset becomes -40.
                            dragOffset.setValue(Float.valueOf(((Number) dragOffset.getValue()).floatValue() - ((Number) itemWidth.getValue()).floatValue()));
                            Flows.performHaptic(context, HapticType.TabReorder);
                        } else if (((Number) dragOffset.getValue()).floatValue() < (-((Number) itemWidth.getValue()).floatValue()) * 0.5f
                                && intValue > 0) {
                            // Mirror case: offset -55 at index 2 moves the tab to index 1 and
                            // leaves the offset at 45; index 0 never moves left.
                            ArrayList movedLeft = CollectionUtils.toMutableList((List) tabs.getValue());
                            AppFeature feature = (AppFeature) movedLeft.remove(intValue);
                            int previousIndex = intValue - 1;
                            movedLeft.add(previousIndex, feature);
                            tabs.setValue(movedLeft);
                            draggedIndex.setValue(Integer.valueOf(previousIndex));
                            dragOffset.setValue(Float.valueOf(((Number) dragOffset.getValue()).floatValue() + ((Number) itemWidth.getValue()).floatValue()));
                            Flows.performHaptic(context, HapticType.TabReorder);
                        }
                    }
                }
                return unit;
            default:
                CursorAnimator cursorAnimator = (CursorAnimator) this.first;
                OffsetMapper offsetMapper = (OffsetMapper) this.second;
                q74 fieldValue = (q74) this.third;
                TextLayoutHolder layoutHolder = (TextLayoutHolder) this.fourth;
                CursorBrush cursorBrush = (CursorBrush) this.fifth;
                ContentDrawer drawer = (ContentDrawer) obj;
                // The original content is drawn first, so the cursor line is painted over it.
                drawer.drawOriginal();
                DrawSurface surface = drawer.surface;
                float alpha = cursorAnimator.alpha.currentValue();
                // A fully transparent cursor draws nothing.
                if (alpha != 0.0f) {
                    long selection = fieldValue.selection;
                    int marker = RangeInfo.marker;
                    // The high 32 bits of selection give the offset, which is mapped into the
                    // transformed text before its cursor rectangle is looked up.
                    int offset = offsetMapper.toTransformed((int) (selection >> 32));
                    LayoutSnapshot snapshot = layoutHolder.layoutSnapshot();
                    RectBounds cursorBounds;
                    if (snapshot != null) {
                        cursorBounds = snapshot.layout.cursorBounds(offset);
                    } else {
                        // Without a layout the rectangle is all zeros, so the line has zero height
                        // and x ends at halfWidth.
                        cursorBounds = new RectBounds(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // toPixels(2) is floored and raised to at least 1, so a result of 0.75 gives a
                    // 1-pixel stroke.
                    float strokeWidth = (float) Math.floor(drawer.toPixels(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    // Keep the whole stroke inside the surface and snap it to the pixel grid.
                    float halfWidth = strokeWidth / 2.0f;
                    float x = cursorBounds.left + halfWidth;
                    // surfaceSize packs the width in its high 32 bits; x is capped at that width
                    // minus half the stroke.
                    float maxX = Float.intBitsToFloat((int) (surface.surfaceSize() >> 32)) - halfWidth;
                    if (x > maxX) {
                        x = maxX;
                    }
                    // The lower bound is applied last, so on a surface narrower than the stroke x
                    // ends at halfWidth.
                    float clampedX = halfWidth;
                    if (!(x < halfWidth)) {
                        clampedX = x;
                    }
                    float lineX;
                    // Odd widths centre on a half pixel and even widths on a whole one, so the
                    // stroke covers whole pixels: width 3 at 10.7 gives 10.5, spanning 9 to 12;
                    // width 2 at 10.7 gives 11, spanning 10 to 12.
                    if ((int) strokeWidth % 2 == 1) {
                        lineX = (float) Math.floor(clampedX) + 0.5f;
                    } else {
                        lineX = (float) Math.rint(clampedX);
                    }
                    // Points are packed like surfaceSize, x high and y low; both ends share lineX,
                    // giving a vertical line from the top to the bottom of the cursor rectangle.
                    long lineStart = ((long) Float.floatToRawIntBits(lineX) << 32) | (Float.floatToRawIntBits(cursorBounds.top) & 0xffffffffL);
                    long lineEnd = ((long) Float.floatToRawIntBits(lineX) << 32) | (Float.floatToRawIntBits(cursorBounds.bottom) & 0xffffffffL);
                    LineCanvas canvas = surface.drawState.canvas;
                    PaintWrapper paint = surface.strokePaint;
                    // The stroke paint is created once and cached on the surface, so later draws
                    // reuse it.
                    if (paint == null) {
                        paint = PaintFactory.create();
                        paint.setStyleMode(1);
                        surface.strokePaint = paint;
                    }
                    Paint platformPaint = (Paint) paint.platformPaint;
                    // cursorBrush is applied first; the checks below then reset filter, blend,
                    // stroke width, miter, cap, join, effect and filter quality to fixed values.
                    cursorBrush.applyTo(alpha, surface.surfaceSize(), paint);
                    if (!Objects2.equal((TintFilter) paint.filter, null)) {
                        paint.setFilter(null);
                    }
                    // Each setter runs only when the current value differs, so an already
                    // configured paint is left untouched.
                    if (paint.blend != 3) {
                        paint.setBlend(3);
                    }
                    if (platformPaint.getStrokeWidth() != strokeWidth) {
                        paint.setStrokeWidth(strokeWidth);
                    }
                    if (platformPaint.getStrokeMiter() != 4.0f) {
                        platformPaint.setStrokeMiter(4.0f);
                    }
                    if (paint.strokeCap() != 0) {
                        paint.setStrokeCap(0);
                    }
                    if (paint.strokeJoin() != 0) {
                        paint.setStrokeJoin(0);
                    }
                    if (!Objects2.equal((LineEffect) paint.effect, null)) {
                        paint.setEffect(null);
                    }
                    if (!platformPaint.isFilterBitmap()) {
                        paint.setFilterQuality(1);
                    }
                    canvas.strokeLine(lineStart, lineEnd, paint);
                }
                return unit;
        }
    }
}
