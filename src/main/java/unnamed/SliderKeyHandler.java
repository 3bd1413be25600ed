/*
 * Turns key events into changes to a slider value. invoke returns FALSE when the slider is
 * disabled or has no handler. For mapped action 2, it computes a step size from the range and
 * steps and then moves the current value by that step for arrow keys, jumps to a bound for home
 * and end, or moves several steps for page keys, clamping to the range before calling the handler.
 * For action 1, the same keys call onEdge instead. The result says whether a listed key was
 * matched.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.ranges.ClosedFloatingPointRange;
import unnamed.holders.AppHelpers;
import kotlin.ranges.RangesKt;

public final class SliderKeyHandler implements ClickAction {
    public final boolean enabled;
    public final ClickAction handler;
    public final ClosedFloatingPointRange range;
    public final int steps;
    public final boolean reversed;
    public final float currentValue;
    public final Action onEdge;

    public SliderKeyHandler(boolean enabled, ClickAction handler, ClosedFloatingPointRange range, int steps, boolean reversed, float currentValue, Action onEdge) {
        this.enabled = enabled;
        this.handler = handler;
        this.range = range;
        this.steps = steps;
        this.reversed = reversed;
        this.currentValue = currentValue;
        this.onEdge = onEdge;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((KeyEventWrapper) obj).nativeEvent;
        ClosedFloatingPointRange valueRange = this.range;
        // Range bounds are unboxed through Number, so a range of non-Number values throws
        // ClassCastException.
        float maxRange = ((Number) valueRange.getEndInclusive()).floatValue();

        if (!this.enabled) {
            return Boolean.FALSE;
        }

        ClickAction handler = this.handler;
        if (handler == null) {
            return Boolean.FALSE;
        }

        int action = ComposeUtilKt.mapKeyAction(event);
        boolean matchFound = false;

        if (action == 2) {
            float minRange = ((Number) valueRange.getStart()).floatValue();
            // abs keeps the step positive even when the start is greater than the end.
            float rangeDiff = Math.abs(maxRange - minRange);
            int normalSteps;
            // steps counts interior stops, so steps 4 gives 5 intervals; zero or a negative value
            // falls back to 100 intervals.
            if (this.steps > 0) {
                normalSteps = this.steps + 1;
            } else {
                normalSteps = 100;
            }

            // Example: a range of 0 to 1 with steps 4 gives a stepSize of 0.2, and with steps 0
            // gives 0.01.
            float stepSize = rangeDiff / normalSteps;

            int direction;
            // reversed flips only the arrow keys: up and right then subtract, and down and left
            // add.
            if (this.reversed) {
                direction = -1;
            } else {
                direction = 1;
            }

            long keyCode = ContentHelper.toKey(event.getKeyCode());

            // Each arrow result is clamped into the range, so pressing at a bound keeps the value
            // at that bound.
            if (Keys.matches(keyCode, Keys.DIRECTION_UP)) {
                handler.invoke(AppHelpers.coerceInClosedRange(this.currentValue + (direction * stepSize), valueRange));
                matchFound = true;
            } else if (Keys.matches(keyCode, Keys.DIRECTION_DOWN)) {
                handler.invoke(AppHelpers.coerceInClosedRange(this.currentValue - (direction * stepSize), valueRange));
                matchFound = true;
            } else if (Keys.matches(keyCode, Keys.DIRECTION_RIGHT)) {
                handler.invoke(AppHelpers.coerceInClosedRange(this.currentValue + (direction * stepSize), valueRange));
                matchFound = true;
            } else if (Keys.matches(keyCode, Keys.DIRECTION_LEFT)) {
                handler.invoke(AppHelpers.coerceInClosedRange(this.currentValue - (direction * stepSize), valueRange));
                matchFound = true;
            } else if (Keys.matches(keyCode, Keys.MOVE_HOME)) {
                // Home and end pass the raw bounds, boxed as Float, without clamping.
                handler.invoke(minRange);
                matchFound = true;
            } else if (Keys.matches(keyCode, Keys.MOVE_END)) {
                handler.invoke(maxRange);
                matchFound = true;
            } else if (Keys.matches(keyCode, Keys.PAGE_UP)) {
                // The page jump is normalSteps / 10 in integer division, kept within 1 to 10: 100
                // intervals give 10 steps, and 5 intervals give 0, which is raised to 1. Page up
                // subtracts and page down adds whatever reversed is.
                float delta = RangesKt.coerceIn(normalSteps / 10, 1, 10);
                handler.invoke(AppHelpers.coerceInClosedRange(this.currentValue - (delta * stepSize), valueRange));
                matchFound = true;
            } else if (Keys.matches(keyCode, Keys.PAGE_DOWN)) {
                float delta = RangesKt.coerceIn(normalSteps / 10, 1, 10);
                handler.invoke(AppHelpers.coerceInClosedRange(this.currentValue + (delta * stepSize), valueRange));
                matchFound = true;
            }

        } else if (action == 1) {
            long keyCode = ContentHelper.toKey(event.getKeyCode());

            boolean isKnownKey =
                    Keys.matches(keyCode, Keys.DIRECTION_UP) ||
                            Keys.matches(keyCode, Keys.DIRECTION_DOWN) ||
                            Keys.matches(keyCode, Keys.DIRECTION_RIGHT) ||
                            Keys.matches(keyCode, Keys.DIRECTION_LEFT) ||
                            Keys.matches(keyCode, Keys.MOVE_HOME) ||
                            Keys.matches(keyCode, Keys.MOVE_END) ||
                            Keys.matches(keyCode, Keys.PAGE_UP) ||
                            Keys.matches(keyCode, Keys.PAGE_DOWN);

            // The value never changes on this path, and the key counts as matched even when onEdge
            // is null.
            if (isKnownKey) {
                Action edgeCallback = this.onEdge;
                if (edgeCallback != null) {
                    edgeCallback.invoke();
                }
                matchFound = true;
            }
        }

        // Any other action, or any unlisted key, returns false, autoboxed to Boolean.
        return matchFound;
    }
}
