/*
 * A single Function1 whose kind picks one of five behaviors on its argument. These are: drawing an
 * outline plus a slightly enlarged path, setting range-style accessibility semantics, filling a
 * lazy list section, forwarding a time value to a pending request, or launching a wheel-settle
 * coroutine. The four object fields and scale hold the captured values for that behavior. They are
 * cast to the types each branch needs on every call, so a mismatch surfaces as ClassCastException
 * only at invoke time.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiActionFunction implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final float scale;
    public final Object third;
    public final Object fourth;

    /**
     * This overload, with the float after three objects, and the one with the float after two
     * objects fill the same fields; they differ only in argument order.
     */
    public MultiActionFunction(Object obj, Object obj2, Object obj3, float f, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.scale = f;
        this.fourth = obj4;
    }

    /**
     * Fixes kind 3, where first must be a Ref.ObjectRef that is read on each call.
     */
    public MultiActionFunction(Ref.ObjectRef resultHolder, float f, TimeSeries timeSeries, ResultListener resultListener, Function1 function1) {
        this.kind = (byte) 3;
        this.first = resultHolder;
        this.scale = f;
        this.second = timeSeries;
        this.third = resultListener;
        this.fourth = function1;
    }

    public MultiActionFunction(Object obj, Object obj2, float f, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.scale = f;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        float f = this.scale;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                PointOffset pointOffset = (PointOffset) obj5;
                OutlineShape outlineShape = (OutlineShape) obj4;
                DrawBrush drawBrush = (DrawBrush) obj3;
                DrawPath drawPath = (DrawPath) obj2;
                ContentDrawScope drawScope = (ContentDrawScope) obj;
                float dx = -pointOffset.x;
                float dy = -pointOffset.y;
                ((TransformHandler) drawScope.drawContext().transform).translate(dx, dy);
                try {
                    // The outline is stroked at twice the scale; for example, scale 1.5 gives a
                    // 3-unit stroke.
                    ContentDrawScope.drawPath(drawScope, outlineShape.path, drawBrush, 0.0f, StrokeStyle.of(f * 2.0f, 0.0f, 0, 0, null, 30), 52);
                    // The scale factors grow each side by one unit: a 100 by 50 size gives 1.01
                    // and 1.02, applied around the center.
                    float scaleX = (Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32)) + 1.0f) / Float.intBitsToFloat((int) (drawScope.getSizePacked() >> 32));
                    float scaleY = (Float.intBitsToFloat((int) (drawScope.getSizePacked() & 4294967295L)) + 1.0f) / Float.intBitsToFloat((int) (drawScope.getSizePacked() & 4294967295L));
                    long center = drawScope.center();
                    DrawContextState drawContext = drawScope.drawContext();
                    long previousSize = drawContext.size();
                    drawContext.canvas().save();
                    try {
                        ((TransformHandler) drawContext.transform).scale(scaleX, scaleY, center);
                        ContentDrawScope.drawPath(drawScope, drawPath, drawBrush, 0.0f, null, 28);
                    } finally {
                        // Canvas state and size are restored before the outer finally undoes the
                        // translation, reversing the order in which they were applied.
                        drawContext.canvas().restore();
                        drawContext.setSize(previousSize);
                    }
                } finally {
                    ((TransformHandler) drawScope.drawContext().transform).translate(-dx, -dy);
                }
                return unitValue;
            case 1:
                String contentDescription = (String) obj5;
                String stateDescription = (String) obj4;
                ValueRange valueRange = (ValueRange) obj3;
                Function1 onValueChange = (Function1) obj2;
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                SemanticsProps.setContentDescription(receiver, contentDescription);
                SemanticsProps.setStateDescription(receiver, stateDescription);
                // The reported value is scale clamped into the range; for example, 1.5 in 0 to 1
                // reports 1.
                SemanticsProps.setRangeInfo(receiver, new RangeInfo(((Number) RangeUtils.coerceIn(f, valueRange)).floatValue(), 0, valueRange));
                // The setProgress action sends accessibility changes through onValueChange,
                // wrapped with the same range.
                RangeActionLambda action = new RangeActionLambda(onValueChange, valueRange, (byte) 3);
                receiver.set(SemanticsKeys.setProgress, new AccessibilityActionValue(null, action));
                return unitValue;
            case 2:
                ScreenState screenState = (ScreenState) obj5;
                Function0 callback = (Function0) obj4;
                Function2 handler = (Function2) obj3;
                Function0 valueProvider = (Function0) obj2;
                ListContentScope scope = (ListContentScope) obj;
                // Items are added in display order: fixed section items from SectionItems,
                // interleaved with composable blocks for the screen state, two actions, a value
                // and a footer.
                ListContentScope.item(scope, null, SectionItems.leadingItem, 3);
                StateItemContent stateContent = new StateItemContent(screenState, (byte) 8);
                ListContentScope.item(scope, null, new ComposableBlock(-1111701550, true, stateContent), 3);
                ListContentScope.item(scope, null, SectionItems.itemBeforeFirstAction, 3);
                // Both action items share callback and handler; only the kind byte, 0 or 1, tells
                // them apart.
                CallbackItemContent firstActionContent = new CallbackItemContent(screenState, callback, handler, (byte) 0);
                ListContentScope.item(scope, null, new ComposableBlock(-1419247660, true, firstActionContent), 3);
                ListContentScope.item(scope, null, SectionItems.itemBeforeSecondAction, 3);
                CallbackItemContent secondActionContent = new CallbackItemContent(screenState, callback, handler, (byte) 1);
                ListContentScope.item(scope, null, new ComposableBlock(-1726793770, true, secondActionContent), 3);
                ListContentScope.item(scope, null, SectionItems.itemBeforeValue, 3);
                ValueItemContent valueContent = new ValueItemContent(f, valueProvider, (byte) 0);
                ListContentScope.item(scope, null, new ComposableBlock(-2034339880, true, valueContent), 3);
                ListContentScope.item(scope, null, SectionItems.itemAfterValue, 3);
                ListContentScope.item(scope, null, SectionItems.itemBeforeFooter, 3);
                HandlerItemContent footerContent = new HandlerItemContent(screenState, handler, (byte) 16);
                ListContentScope.item(scope, null, new ComposableBlock(1792161044, true, footerContent), 3);
                return unitValue;
            case 3:
                Ref.ObjectRef resultHolder = (Ref.ObjectRef) obj5;
                TimeSeries timeSeries = (TimeSeries) obj4;
                ResultListener resultListener = (ResultListener) obj3;
                Function1 function1 = (Function1) obj2;
                long jLongValue = ((Long) obj).longValue();
                // The holder is read when the function is invoked, not when it is built, so a
                // value assigned to the ref after construction is the one used.
                Object obj6 = resultHolder.element;
                SetUtils.processRequest((PendingRequest3) obj6, jLongValue, f, timeSeries, resultListener, function1);
                return unitValue;
            default:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj5;
                WheelPicker wheelPicker = (WheelPicker) obj4;
                MutableState mutableState3 = (MutableState) obj3;
                MutableState mutableState32 = (MutableState) obj2;
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                // Any kind other than 0 to 3 lands here and launches the coroutine with the
                // picker, the scale, the boolean argument and both states.
                CoroutineLauncher.launch(coroutineScope3, null, null, new WheelSettleCoroutine(wheelPicker, f, zBooleanValue, mutableState3, mutableState32, null), 3);
                return unitValue;
        }
    }
}
