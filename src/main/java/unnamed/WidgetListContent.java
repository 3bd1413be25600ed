/*
 * Composable content lambda that emits one widget shape per list item, each inside a movable group
 * keyed by the item id so its remembered state follows the item when the list is reordered. For
 * each item it remembers click, long-click and trailing wrappers, derives a highlight flag from
 * the shared highlight state, and attaches position and layout callbacks. When selectable is true,
 * it also adds a drag gesture handler that shares the highlight, bounds, layout, selection and
 * drag states across items.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.data.model.WidgetItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class WidgetListContent implements Function2 {
    public final List widgets;
    public final boolean selectable;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function2 trailing;
    public final MutableState selectedState;
    public final float itemSize;
    public final MutableState dragState;
    public final MutableState highlightState;
    public final MutableState boundsState;
    public final MutableState layoutState;

    public WidgetListContent(List widgets, boolean selectable, Function1 onClick, Function1 onLongClick, Function2 trailing, MutableState selectedState, float itemSize, MutableState dragState, MutableState highlightState, MutableState boundsState, MutableState layoutState) {
        this.widgets = widgets;
        this.selectable = selectable;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.trailing = trailing;
        this.selectedState = selectedState;
        this.itemSize = itemSize;
        this.dragState = dragState;
        this.highlightState = highlightState;
        this.boundsState = boundsState;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Skips the whole list when the changed bits say nothing changed and skipping is allowed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            List list = this.widgets;
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // A negative index can only come from int overflow, which is reported rather than
                // passed on.
                if (index < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                WidgetItem widgetItem = (WidgetItem) next;
                composer.startMovableGroup(1428003931, widgetItem.getId());
                MutableState highlightState = this.highlightState;
                // An item is highlighted when its id equals the stored highlight id; a null stored
                // id matches no item whose id is non-null.
                boolean highlighted = kotlin.jvm.internal.Intrinsics.areEqual((String) highlightState.getValue(), widgetItem.getId());
                int size = list.size();
                Function1 onClick = this.onClick;
                boolean clickChanged = composer.changed(onClick) | composer.changedInstance(widgetItem);
                Object clickAction = composer.rememberedValue();
                // The empty sentinel marks a slot not yet filled in this group, which forces
                // creation on first composition.
                Object empty = Composer.Companion.getEmpty();
                // Each action is keyed on its callback and the item object, so replacing either
                // one rebuilds the wrapper; otherwise the same instance is reused across
                // recompositions.
                if (clickChanged || clickAction == empty) {
                    clickAction = new WidgetFeatureAction(onClick, widgetItem, (byte) 0);
                    composer.updateRememberedValue(clickAction);
                }
                Function0 onItemClick = (Function0) clickAction;
                Function1 onLongClick = this.onLongClick;
                boolean longClickChanged = composer.changed(onLongClick) | composer.changedInstance(widgetItem);
                Object longClickAction = composer.rememberedValue();
                if (longClickChanged || longClickAction == empty) {
                    longClickAction = new WidgetFeatureAction(onLongClick, widgetItem, (byte) 1);
                    composer.updateRememberedValue(longClickAction);
                }
                Function0 onItemLongClick = (Function0) longClickAction;
                Function2 trailing = this.trailing;
                boolean trailingChanged = composer.changed(trailing) | composer.changedInstance(widgetItem);
                Object trailingAction = composer.rememberedValue();
                if (trailingChanged || trailingAction == empty) {
                    trailingAction = new MultiStepLambda(trailing, widgetItem, (byte) 10);
                    composer.updateRememberedValue(trailingAction);
                }
                Function1 onTrailing = (Function1) trailingAction;
                // Alpha is 1 only for the highlighted item and 0 for the rest, and it is applied
                // to the item modifier that every shape receives.
                float alpha = highlighted ? 1.0f : 0.0f;
                Modifier dragModifier = Modifier.Companion;
                Modifier alphaModifier = AlphaModifiers.alpha(dragModifier, alpha);
                boolean highlightChanged = composer.changed(highlighted);
                Object positionCallback = composer.rememberedValue();
                MutableState boundsState = this.boundsState;
                // The position callback is keyed only on highlighted; boundsState is not checked,
                // so a new bounds state object is picked up only when the highlight flag flips.
                if (highlightChanged || positionCallback == empty) {
                    positionCallback = new SelectionStateLambda(highlighted, boundsState, (byte) 2);
                    composer.updateRememberedValue(positionCallback);
                }
                Modifier positionedModifier = DpSizeUtils.withPositionCallback(alphaModifier, (Function1) positionCallback);
                Object layoutCallback = composer.rememberedValue();
                MutableState layoutState = this.layoutState;
                // There is no key check: the layout callback is made once per item group and keeps
                // the layout state captured at that time.
                if (layoutCallback == empty) {
                    layoutCallback = new StateSetterLambda(layoutState, (byte) 29);
                    composer.updateRememberedValue(layoutCallback);
                }
                Modifier itemModifier = CoroutineLauncher.withLayoutCallback(positionedModifier, (Function1) layoutCallback);
                boolean selectable = this.selectable;
                // Both branches open and close a group with their own key, so switching selectable
                // on or off replaces that group instead of misreading the drag handler's
                // remembered slot.
                if (selectable) {
                    composer.startReplaceGroup(1319452745);
                    String id = widgetItem.getId();
                    boolean itemChanged = composer.changedInstance(widgetItem);
                    MutableState selectedState = this.selectedState;
                    boolean selectedChanged = itemChanged | composer.changed(selectedState);
                    float itemSize = this.itemSize;
                    boolean sizeChanged = selectedChanged | composer.changed(itemSize);
                    MutableState dragState = this.dragState;
                    boolean dragChanged = sizeChanged | composer.changed(dragState);
                    Object dragHandler = composer.rememberedValue();
                    // The drag handler is rebuilt when the item, the selected state, the item size
                    // or the drag state changes; the highlight, bounds and layout states are
                    // captured but not checked.
                    if (dragChanged || dragHandler == empty) {
                        dragHandler = new WidgetDragHandler(widgetItem, highlightState, boundsState, itemSize, layoutState, selectedState, dragState);
                        composer.updateRememberedValue(dragHandler);
                    }
                    // pointerInput is keyed by the item id; items that are not selectable keep the
                    // plain Modifier.Companion here.
                    dragModifier = PointerInputModifiers.pointerInput(dragModifier, id, (PointerInputEventHandler) dragHandler);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1320551664);
                    composer.endReplaceGroup();
                }
                // The drag modifier is appended after the alpha, position and layout modifiers.
                WidgetShapes.WidgetShape(widgetItem, index, size, selectable, highlighted, onItemClick, onItemLongClick, onTrailing, itemModifier.then(dragModifier), composer, WidgetItem.$stable);
                // Closes the per-item group opened by startMovableGroup; each start must be
                // matched in the same pass, or the slots of later items fall out of alignment.
                composer.endReplaceGroup();
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
