/*
 * Holds the many small callbacks of one app's Compose screens in a single function type: drawing
 * lists, paths and rectangles; registering observers, targets and icons and returning Handle
 * objects; raising window brightness; listening for time-zone broadcasts; persisting notification
 * settings; setting navigation pop-up options; and updating text state. Each call casts the two
 * fixed values and the argument to the types its case expects, so building an instance with a case
 * index that does not match those types fails with a ClassCastException when it runs. Any index
 * not listed runs the default drawing branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.HomeSection;
import org.landevia.app.tigerduck.data.model.WidgetItem;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import kotlin.ranges.RangesKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * One-argument function whose behaviour is chosen by caseIndex. The captured and extra values are
 * fixed at construction and cast differently in each case. Cases that only perform an action
 * return Unit.INSTANCE.
 */
public final class k implements Function1 {
    /**
     * Any value not handled as a case, including negatives, selects the default drawing branch.
     */
    public final int caseIndex;
    public final Object captured;
    public final Object extra;

    public k(int n, Object object, Object object2) {
        this.caseIndex = n;
        this.captured = object;
        this.extra = object2;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.caseIndex;
        // The loop counter is used only by the default branch. window stays null unless case 27
        // gets a non-null activity.
        int index = 0;
        Window window = null;
        // Returned by case 6, which sets it to Unit only when the route is not blank.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object captured = this.captured;
        switch (n) {
            default: {
                List list = (List) captured;
                Item item = (Item) extra;
                DrawScope drawScope = (DrawScope) object;
                // Default: draws each measured item paired with an action from the filtered list;
                // a null list of pairs draws nothing.
                ArrayList pairs = Objects2.filterBy(list, (Action) item.callback);
                if (pairs != null) {
                    int size = pairs.size();
                    for (; index < size; index++) {
                        CalendarPair pair = (CalendarPair) pairs.get(index);
                        MeasuredResult measured = (MeasuredResult) pair.first;
                        Action action = (Action) pair.second;
                        // A missing action draws with color value 0L; otherwise the action's
                        // ColorMath value is used.
                        DrawScope.drawItem(drawScope, measured, action != null ? ((ColorMath) action.get()).value : 0L);
                    }
                }
                return unit;
            }
            case 28: {
                PopOverlay popOverlay = (PopOverlay) captured;
                GroupItem groupItem = (GroupItem) extra;
                // Case 28 registers the observer and returns a Handle with the overlay and the
                // observer, the same shape as cases 25, 24 and 9.
                GroupObserver observer = new GroupObserver(0, groupItem);
                popOverlay.getRegistry().addObserver(observer);
                return new Handle(8, popOverlay, observer);
            }
            case 27: {
                Activity activity = (Activity) captured;
                StateProvider keepBright = (SettableValue) extra;
                // A null activity leaves window null, which leads to the ResultCode branch.
                if (activity != null) {
                    window = activity.getWindow();
                }
                Object disposable;
                if (window != null && (Boolean) keepBright.getValue()) {
                    // Remember the current brightness so it can be restored later
                    float screenBrightness = window.getAttributes().screenBrightness;
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // 1.0 is full brightness in WindowManager.LayoutParams.
                    attributes.screenBrightness = 1.0F;
                    window.setAttributes(attributes);
                    // The restorer keeps the window and its earlier brightness value.
                    disposable = new BrightnessRestorer(window, screenBrightness);
                } else {
                    // Returned when no window exists or keepBright is false, so the window is left
                    // unchanged.
                    disposable = new ResultCode(2);
                }
                return disposable;
            }
            case 25: {
                Registration registration = (Registration) captured;
                // Case 25 adds extra to the registry and returns a Handle holding both.
                registration.registry.add(extra);
                return new Handle(7, registration, extra);
            }
            case 26: {
                RegistryOwner owner = (RegistryOwner) captured;
                RegistryEntry entry = (RegistryEntry) extra;
                Map map = (Map) object;
                // Case 26 builds a Registration from the map passed at call time.
                return new Registration(owner, map, entry);
            }
            case 21: {
                Segment first = (Segment) captured;
                Segment last = (Segment) extra;
                Holder holder = (Holder) object;
                // -1 marks first.start as unset, so only the first range's start is recorded,
                // while last.start moves one past each new end; ranges 2..5 then 7..9 give
                // first.start 2 and last.start 10.
                if (first.start == -1) {
                    first.start = ((RangeHolder) holder).get().start;
                }
                last.start = ((RangeHolder) holder).get().end + 1;
                return "";
            }
            case 24: {
                AnimationHolder animationHolder = (AnimationHolder) captured;
                BaseIcon baseIcon = (BaseIcon) extra;
                animationHolder.registry.register(baseIcon);
                // Case 24 registers the icon before setting the flag to true.
                animationHolder.flag.setValue(Boolean.TRUE);
                return new Handle(6, animationHolder, baseIcon);
            }
            case 23: {
                HomeSection section = (HomeSection) captured;
                Action action = (Action) extra;
                LazyScope lazyScope = (LazyScope) object;
                // Case 23 adds one lazy item per widget of the section, with keys from
                // KeyFactory(13), content types from the same list, and each item's content given
                // the action.
                List<WidgetItem> widgets = section.getWidgets();
                KeyFactory keyFactory = new KeyFactory(13);
                int size = widgets.size();
                ItemProvider itemProvider = new ItemProvider(10, keyFactory, widgets);
                ContentTypeFactory contentTypeFactory = new ContentTypeFactory(4, widgets);
                ItemContent itemContent = new ItemContent(widgets, action);
                lazyScope.items(size, itemProvider, contentTypeFactory, new Background(itemContent, true, 802480018));
                return unit;
            }
            case 22: {
                HomeViewModel homeViewModel = (HomeViewModel) captured;
                SettableValue showDialog = (SettableValue) extra;
                String name = (String) object;
                // Case 22 adds a CUSTOM section named by the entered text, then hides the dialog.
                homeViewModel.addSection(HomeSection.HomeSectionType.CUSTOM, name);
                showDialog.setValue(Boolean.FALSE);
                return unit;
            }
            case 20: {
                HandlerHolder handlerHolder = (HandlerHolder) captured;
                PendingCallback callback = (PendingCallback) extra;
                // Case 20: Handler.removeCallbacks does nothing when the callback is not queued.
                handlerHolder.handler.removeCallbacks(callback);
                return unit;
            }
            case 19: {
                gm2 flow = (gm2) captured;
                Subscriber subscriber = (Subscriber) extra;
                // Case 19 and case 0 both unsubscribe from the same gm2 type; case 0 passes an
                // EmitterWrapper.
                flow.unsubscribe(subscriber);
                return unit;
            }
            case 18: {
                ListLoader listLoader = (ListLoader) captured;
                Event event = (Event) extra;
                Listener listener = (Listener) object;
                // Case 18 stores the event in the cache under the listener passed at call time.
                listLoader.cache.put(listener, event);
                return unit;
            }
            case 17: {
                ResponseSource responseSource = (ResponseSource) captured;
                ColorFilter colorFilter = (ColorFilter) extra;
                DrawTarget drawTarget = (DrawTarget) object;
                // prepare runs first in any case; the rectangle is drawn only when the outline
                // flag or the fill flag is true.
                drawTarget.prepare();
                if ((Boolean) responseSource.showOutline.getValue() || (Boolean) responseSource.showFill.getValue()) {
                    DrawHelper.drawRect(drawTarget, colorFilter, 0L, 0L, 0.0F, null, 126);
                }
                return unit;
            }
            case 16: {
                SizedElement element = (SizedElement) captured;
                Function2 function2 = (Function2) extra;
                DataHolder dataHolder = (DataHolder) object;
                // Position as fractions of the packed width (high bits) and height (low bits)
                float f = RangesKt.coerceIn(Float.intBitsToFloat((int) (dataHolder.value >> 32))
                        / (int) (((SizedElementImpl) element).packedSize >> 32), 0.0F, 1.0F);
                // Case 16 passes the y fraction inverted so the top edge gives 1 and the bottom 0;
                // for an x of 50 in width 200 and a y of 30 in height 120, f is 0.25 and f2 is
                // 0.75.
                float f2 = 1.0F - RangesKt.coerceIn(Float.intBitsToFloat((int) (dataHolder.value & 0xFFFFFFFFL))
                        / (int) (((SizedElementImpl) element).packedSize & 0xFFFFFFFFL), 0.0F, 1.0F);
                function2.invoke(f, f2);
                return unit;
            }
            case 15: {
                // Case 15 turns the x fraction into a hue angle: an x of 50 in width 200 gives
                // 0.25 × 360 = 90, clamped to 0..360.
                SizedElement element = (SizedElement) captured;
                ((Function1) extra)
                        .invoke(RangesKt.coerceIn(Float.intBitsToFloat((int) (((DataHolder) object).value >> 32))
                        / (int) (((SizedElementImpl) element).packedSize >> 32) * 360.0F, 0.0F, 360.0F));
                return unit;
            }
            case 14: {
                ChannelOwner channelOwner = (ChannelOwner) captured;
                RoomRefreshRequest request = (RoomRefreshRequest) extra;
                // Case 14 queues the refresh request on the owner's channel queue.
                channelOwner.queue.offer(request);
                return unit;
            }
            case 13: {
                OutlineWrapper outlineWrapper = (OutlineWrapper) captured;
                ColorFilter colorFilter = (ColorFilter) extra;
                DrawTarget drawTarget = (DrawTarget) object;
                drawTarget.prepare();
                // Cases 13 and 12 fill a path; 13 takes it from the wrapper and 12 passes the
                // builder itself.
                DrawHelper.drawPath(drawTarget, outlineWrapper.path, colorFilter, 0.0F, null, 60);
                return unit;
            }
            case 12: {
                PathBuilder pathBuilder = (PathBuilder) captured;
                ColorFilter colorFilter = (ColorFilter) extra;
                DrawTarget drawTarget = (DrawTarget) object;
                drawTarget.prepare();
                DrawHelper.drawPath(drawTarget, pathBuilder, colorFilter, 0.0F, null, 60);
                return unit;
            }
            case 11: {
                MeasuredResult measured = (MeasuredResult) captured;
                DrawParams drawParams = (DrawParams) extra;
                // Case 11 draws the measured result at offset 0, 0 with the alpha from the params.
                DrawScope.draw((DrawScope) object, measured, 0, 0, drawParams.alpha, 4);
                return unit;
            }
            case 10: {
                ScopeOwner scopeOwner = (ScopeOwner) captured;
                Callback callback = (Callback) extra;
                StateSnapshot stateSnapshot = (StateSnapshot) object;
                // Case 10 launches a coroutine in the owner's scope with the snapshot and the
                // callback.
                ComposeHelpers2.launch(scopeOwner, null, null, new BulletinCoroutine(stateSnapshot, callback, null, 13), 3);
                return unit;
            }
            case 9: {
                Controller controller = (Controller) captured;
                Target target = (Target) extra;
                // Case 9 attaches the target and returns a Handle with the controller and the
                // target.
                controller.attach(target);
                return new Handle(2, controller, target);
            }
            case 8: {
                RequestOwner requestOwner = (RequestOwner) captured;
                JobHolder jobHolder = (JobHolder) extra;
                // Case 8 cancels any pending action and completes any waiting job with Unit, then
                // clears both, so a second call finds nothing left to do.
                PendingAction pendingAction = requestOwner.pendingAction;
                if (pendingAction != null) {
                    pendingAction.cancel();
                }
                requestOwner.pendingAction = null;
                Job job = jobHolder.job;
                if (job != null) {
                    ((CompletableDeferred) job).complete(unit);
                }
                jobHolder.job = null;
                return unit;
            }
            case 7: {
                SettingsHolder settingsHolder = (SettingsHolder) captured;
                AssignmentItem assignmentItem = (AssignmentItem) extra;
                boolean enabled = (Boolean) object;
                SettingsViewModel settings = settingsHolder.settings;
                // Case 7 adds the item to or removes it from the set of notification offsets,
                // depending on the Boolean argument.
                SnapState offsets = settings.notifyAssignmentOffsets;
                Set value = (Set) offsets.getValue();
                Iterable iterable;
                if (enabled) {
                    iterable = SetsKt.plus(value, assignmentItem);
                } else {
                    iterable = SetsKt.minus(value, assignmentItem);
                }
                // Store and persist only on a real change: enabling an item that is already
                // present gives an equal set and skips the write.
                if (!Objects2.areEqual((Set) offsets.getValue(), iterable)) {
                    offsets.setValue(iterable);
                    ContextProvider dataStore = settings.dataStore;
                    SharedPreferences.Editor editor = dataStore.preferences.edit();
                    // The offsets are written as a string set; SharedPreferences.apply writes
                    // asynchronously.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (AssignmentItem item : (Iterable<AssignmentItem>) iterable) {
                        list.add(item.assignmentOffset);
                    }
                    editor.putStringSet("notifyAssignmentOffsets", CollectionsKt.toSet(list)).apply();
                }
                // Launches whenever notifications are enabled, even when the set did not change.
                if ((Boolean) settings.notificationsEnabled.getValue()) {
                    ComposeHelpers2.launch(Objects2.scopeOf(settingsHolder), null, null, new LaunchedBlock(settingsHolder, null, 8), 3);
                }
                return unit;
            }
            case 3: {
                ChildLayoutHolder childLayoutHolder = (ChildLayoutHolder) captured;
                Modifier modifier = (Modifier) extra;
                // Case 3 combines the incoming modifier with the captured one, incoming first, and
                // sets the result on the holder.
                childLayoutHolder.setModifier(((Modifier) object).combine(modifier));
                return unit;
            }
            case 6: {
                String route = (String) captured;
                String current = (String) extra;
                RouteBuilder routeBuilder = (RouteBuilder) object;
                // Case 6 pops up to the route, restoring its state; the popped-to route stays on
                // the stack only when the current route is "more".
                if (!StringExt.isBlank(route)) {
                    routeBuilder.route = route;
                    routeBuilder.id = -1;
                    routeBuilder.saveState = false;
                    routeBuilder.restoreState = true;
                    routeBuilder.inclusive = !current.equals("more");
                    result = unit;
                } else {
                    // A blank route goes to CoroutineErrors.error; if that returns, the result
                    // stays null.
                    CoroutineErrors.error("Cannot pop up to an empty route");
                }
                return result;
            }
            case 5: {
                Context context = (Context) captured;
                SettableValue timeZone = (SettableValue) extra;
                Token token = (Token) object;
                // Case 5 starts the handler that updates the time-zone state, then registers a
                // receiver for time-zone changes.
                ReceiverHandler handler = new ReceiverHandler(timeZone, 1);
                handler.start();
                ReceiverWrapper receiver = new ReceiverWrapper(1, handler);
                IntentFilter intentFilter = new IntentFilter("android.intent.action.TIMEZONE_CHANGED");
                // API 33 and above take the flags overload; older versions guard the receiver with
                // a permission instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    // 4 = Context.RECEIVER_NOT_EXPORTED
                    context.registerReceiver(receiver, intentFilter, null, null, 4);
                } else {
                    String permission = context.getApplicationContext().getPackageName()
                            + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                    // checkPermission returns 0 when the permission is granted; the app package
                    // name is tried first, then the op package name, and failing both throws.
                    if (StateFactory.checkPermission(context, permission) != 0) {
                        permission = context.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                        if (StateFactory.checkPermission(context, permission) != 0) {
                            throw new RuntimeException(Texts.concat("Permission ", permission,
                                    " is required by your application to receive broadcasts, please add it to your manifest"));
                        }
                    }
                    context.registerReceiver(receiver, intentFilter, permission, null);
                }
                // The returned Handle keeps the token, the context and the receiver.
                return new Handle(token, context, receiver);
            }
            case 4: {
                SettableValue text = (SettableValue) captured;
                SettableValue error = (SettableValue) extra;
                String string = (String) object;
                text.setValue(string);
                // The error is written only when it is non-null, so typing adds no state write
                // while no error is shown.
                if ((String) error.getValue() != null) {
                    error.setValue(null);
                }
                return unit;
            }
            case 2: {
                PopupHost popupHost = (PopupHost) captured;
                PopupPositioner positioner = (PopupPositioner) extra;
                popupHost.setPositionProvider(positioner);
                // Case 2 sets the positioner before recomputing the popup position, then returns
                // ResultCode(0).
                popupHost.updatePosition();
                return new ResultCode(0);
            }
            case 1: {
                ScrollOwner scrollOwner = (ScrollOwner) captured;
                ScrollState scrollState = (ScrollState) extra;
                // Case 1 wraps the scroll state in a dispatcher and pairs it with the owner.
                return new ConstrainedSpan(scrollOwner, new MultiTaskDispatcher(1, scrollState));
            }
            case 0: {
                gm2 flow = (gm2) captured;
                EmitterWrapper emitterWrapper = (EmitterWrapper) extra;
                flow.unsubscribe(emitterWrapper);
                return unit;
            }
        }
    }
}
