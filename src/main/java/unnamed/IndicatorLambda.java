/*
 * One Function1 class serves two unrelated callbacks, and the constructor that was used picks
 * which one runs. The eight-argument constructor with strokes and a cache draws a rounded box and
 * a partly drawn check path. The other constructor starts an effect and may launch a calendar
 * load. The generic fields are cast back to their real types inside each branch.
 */
package unnamed;

import android.graphics.PathMeasure;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.runtime.MutableState;

public final class IndicatorLambda implements Function1 {
    /**
     * 0 selects the drawing branch and 1 selects the launch branch. Only the constructors set it.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final StateHolder third;
    public final StateHolder fourth;
    public final StateHolder fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    public IndicatorLambda(Effect first, ViewHost second, MutableState third, MutableState fourth, StateHolder fifth, ScopeOwner sixth, MutableState seventh, ScaledLevelSetting eighth) {
        caseIndex = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object invoke(Object input) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        StateHolder fifth = this.fifth;
        StateHolder fourth = this.fourth;
        StateHolder third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Any value other than 0 falls to the default branch, and that branch is the only one the
        // first constructor's arguments can be cast for.
        switch (caseIndex) {
            case 0:
                {
                    StateHolder colorA = (StateHolder) first;
                    Stroke strokeA = (Stroke) sixth;
                    StateHolder colorB = (StateHolder) second;
                    Stroke strokeB = (Stroke) seventh;
                    CalendarCacheHolder cache = (CalendarCacheHolder) eighth;
                    DrawHelper drawHelper = (DrawHelper) input;
                    long fifthColor = ((ColorConstants) fifth.getValue()).packed;
                    long firstColor = ((ColorConstants) colorA.getValue()).packed;
                    float twoDp = drawHelper.toPx(2.0F);
                    float widthA = strokeA.getWidth();
                    float halfWidth = widthA / 2.0F;
                    // Reads the high 32 bits of the packed size as a float. It is used as both
                    // sides of a square box.
                    float height = Float.intBitsToFloat((int) (drawHelper.getSize() >> 32));
                    int unsetColor = ColorConstants.UNSET;
                    boolean same = ColorEquals.areEqual(fifthColor, firstColor);
                    d71 brush = d71.a;
                    // Matching colours need only one filled square of height by height with 2 dp
                    // corners. Otherwise an inner fill and an outline are drawn.
                    if (same) {
                        DrawHelper.drawRounded(drawHelper, fifthColor, 0L,
                                (long) Float.floatToRawIntBits(height) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(twoDp) << 32 | Float.floatToRawIntBits(twoDp) & 0xffffffffL, brush,
                                226);
                    } else {
                        // Offsets and sizes pack x into the high 32 bits and y into the low 32
                        // bits, with the same value in both.
                        long widthBits = (long) Float.floatToRawIntBits(widthA) << 32 | Float.floatToRawIntBits(widthA) & 0xffffffffL;
                        float innerHeight = height - widthA * 2.0F;
                        long innerBits = (long) Float.floatToRawIntBits(innerHeight) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
                        // Worked example: height 40, stroke width 4, 2 dp = 4 px. The fill is
                        // offset 4 with size 32 and corner max(0, 0) = 0.
                        float maxTop = Math.max(0.0F, twoDp - widthA);
                        DrawHelper.drawRounded(drawHelper, fifthColor, widthBits, innerBits,
                                (long) Float.floatToRawIntBits(maxTop) << 32 | Float.floatToRawIntBits(maxTop) & 0xffffffffL,
                                brush, 224);
                        // Half the stroke width is used as the inset so that the stroke stays
                        // inside the box. In the example the outline is at offset 2 with size 36
                        // and corner 2.
                        long halfBits = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfWidth) & 0xffffffffL;
                        float lowerHeight = height - widthA;
                        long lowerBits = (long) Float.floatToRawIntBits(lowerHeight) << 32 | Float.floatToRawIntBits(lowerHeight) & 0xffffffffL;
                        float lowerCenter = twoDp - halfWidth;
                        DrawHelper.drawRounded(drawHelper, firstColor, halfBits, lowerBits,
                                (long) Float.floatToRawIntBits(lowerCenter) << 32 | Float.floatToRawIntBits(lowerCenter) & 0xffffffffL,
                                strokeA, 224);
                    }
                    long secondColor = ((ColorConstants) colorB.getValue()).packed;
                    float progress = ((Number) third.getValue()).floatValue();
                    float progress2 = ((Number) fourth.getValue()).floatValue();
                    float heightNow = Float.intBitsToFloat((int) (drawHelper.getSize() >> 32));
                    // progress2 moves the check's points toward a flat line. At 0 the points are
                    // (0.2,0.5), (0.4,0.7) and (0.8,0.3). At 1 every y becomes 0.5. All
                    // coordinates are fractions of heightNow.
                    float p1 = ComposeHelpers3.lerp(0.4F, 0.5F, progress2);
                    float p2 = ComposeHelpers3.lerp(0.7F, 0.5F, progress2);
                    float p3 = ComposeHelpers3.lerp(0.5F, 0.5F, progress2);
                    float p4 = ComposeHelpers3.lerp(0.3F, 0.5F, progress2);
                    yd fullPath = cache.path;
                    yd segment = cache.segment;
                    fullPath.h();
                    yd checkPath = cache.path;
                    // The three points are scaled by the current box size, so the check stays in
                    // proportion when the size changes.
                    checkPath.e(0.2F * heightNow, p3 * heightNow);
                    checkPath.d(p1 * heightNow, p2 * heightNow);
                    checkPath.d(0.8F * heightNow, heightNow * p4);
                    PathHolderMeasure measure = cache.measure;
                    PathMeasure pathMeasure = measure.pathMeasure;
                    pathMeasure.setPath(checkPath.a, false);
                    segment.h();
                    // Only the part of the path up to the current progress is drawn
                    measure.extract(0.0F, pathMeasure.getLength() * progress, segment);
                    // The extracted segment is drawn with the second colour and the second stroke.
                    // The full path itself is never drawn.
                    DrawHelper.drawPath(drawHelper, segment, secondColor, strokeB, 52);
                    return unit;
                }
            default:
                {
                    Effect effect = (Effect) first;
                    ViewHost host = (ViewHost) second;
                    MutableState titleValue = (MutableState) third;
                    MutableState secondValue = (MutableState) fourth;
                    ScopeOwner scope = (ScopeOwner) sixth;
                    MutableState thirdValue = (MutableState) seventh;
                    ScaledLevelSetting setting = (ScaledLevelSetting) eighth;
                    ((ArgsHolder) input).getClass();
                    // The effect starts on every call, before the guard, even when nothing is
                    // launched.
                    Effect.start(effect);
                    // A launch needs both strings to be non-blank and the boolean state to be
                    // false.
                    if (!StringExt.isBlank((String) titleValue.getValue()) && !StringExt.isBlank((String) secondValue.getValue()) && !(Boolean) fifth.getValue()) {
                        String value = (String) titleValue.getValue();
                        String value1 = (String) secondValue.getValue();
                        LaunchArgs launchArgs = new LaunchArgs(secondValue, scope, thirdValue, setting, 1);
                        // Null checks on the values passed to LoadCalendarAction.
                        value.getClass();
                        value1.getClass();
                        // The load runs as a coroutine in the scope required from the host, so its
                        // lifetime follows that scope.
                        ComposeHelpers2.launch(Objects2.requireScope(host), null, null, new LoadCalendarAction(host, value, value1, launchArgs, null, 22), 3);
                    }
                    return unit;
                }
        }
    }

    /**
     * The parameter order differs from the field order. Here the fifth field holds the fill colour
     * compared against the first field's colour.
     */
    public IndicatorLambda(StateHolder fifth, StateHolder first, Stroke sixth, StateHolder second, Listener third, Listener fourth, Stroke seventh, CalendarCacheHolder eighth) {
        caseIndex = 0;
        this.fifth = fifth;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.eighth = eighth;
    }
}
