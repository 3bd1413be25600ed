/*
 * Composable content for a box that draws a GPA trend chart and lays a tappable marker over each
 * point that has a value. Three objects are cached in the composer's remembered slots: a lambda
 * built from the two labels, a pointer handler built from density, items and onPointTap, and a
 * GpaTrendChartDrawer built from eleven drawing inputs. Each is rebuilt only when one of its own
 * inputs changes or its slot is empty. items and values are parallel lists read with the same
 * index.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import org.landevia.app.tigerduck.data.model.GpaTrendPoint;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.holders.ColorStyles;
import unnamed.holders.MenuIcons;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.collections.CollectionsKt;

public final class GpaTrendChartContent implements Function3 {
    /**
     * One trend point per chart position; values must hold at least as many entries, since
     * values.get is called for every index.
     */
    public final List items;
    public final List values;
    /**
     * Compared by term with each point to set the marker's selected flag; it may be null.
     */
    public final GpaTrendPoint highlightedPoint;
    public final Density density;
    public final Function1 onPointTap;
    public final String firstLabel;
    public final String secondLabel;
    public final String startLabel;
    public final String endLabel;
    public final TextStyle textStyle;
    public final String unit;
    public final CachedDemoData colors;
    public final TextMeasurer tint;
    public final long minValue;
    public final ChartStyle style;
    public final long chartWidth;
    public final long paddingStart;
    public final long paddingEnd;
    public final long paddingTop;

    /**
     * Arguments arrive in a different order from the fields: str3 and str4 become startLabel and
     * endLabel, j becomes minValue, j3 becomes chartWidth, and j4, j5 and j6 become the three
     * paddings.
     */
    public GpaTrendChartContent(String str, String str2, List list, ChartStyle style, Density density, Function1 function1, TextStyle textStyle3, long j3, CachedDemoData colorStops, TextMeasurer tint, List list2, long j, String str5, long j4, long j5, long j6, GpaTrendPoint gpaTrendPoint, String str3, String str4) {
        this.items = list;
        this.values = list2;
        this.highlightedPoint = gpaTrendPoint;
        this.density = density;
        this.onPointTap = function1;
        this.firstLabel = str;
        this.secondLabel = str2;
        this.startLabel = str3;
        this.endLabel = str4;
        this.textStyle = textStyle3;
        this.unit = str5;
        this.colors = colorStops;
        this.tint = tint;
        this.minValue = j;
        this.style = style;
        this.chartWidth = j3;
        this.paddingStart = j4;
        this.paddingEnd = j5;
        this.paddingTop = j6;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the change bits and returns unit, because the function type must return a value.
        invoke((BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    private void invoke(BoxScope boxScope, Composer composer, int i) {
        int i2;
        // Record in the change bits whether the box scope changed.
        if ((i & 6) == 0) {
            if (composer.changed(boxScope)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i = i | i2;
        }
        // The body runs only when the composer decides from the change bits that it must;
        // otherwise the group is skipped.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            final String str = this.firstLabel;
            final String str2 = this.secondLabel;
            boolean f2 = composer.changed(str) | composer.changed(str2);
            // Remembered slots are read in a fixed order on every run, so adding or reordering a
            // rememberedValue call shifts which cached object each read returns.
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (f2 || cached == empty) {
                cached = new TwoStringLambda(str, str2, (byte) 12);
                composer.updateRememberedValue(cached);
            }
            Modifier semanticsModifier = ModifierKt.withActionFlag(SizeKt.c, false, (Function1) cached);
            final Density density = this.density;
            boolean f3 = composer.changed(density);
            final List list = this.items;
            boolean h = f3 | composer.changedInstance(list);
            final Function1 function1 = this.onPointTap;
            boolean changed = h | composer.changed(function1);
            Object handler = composer.rememberedValue();
            if (changed || handler == empty) {
                handler = new PointerHandler(density, list, function1, (byte) 0);
                composer.updateRememberedValue(handler);
            }
            // Keying pointerInput on items and style restarts the handler when either changes; the
            // handler object itself is rebuilt when density, items or onPointTap change.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(semanticsModifier, list, this.style, (PointerInputEventHandler) handler);
            // A change in any of these inputs rebuilds the drawer; an input left out of this check
            // would keep the drawer built with its old value.
            boolean f4 = composer.changedInstance(this.items) | composer.changed(this.textStyle) | composer.changed(this.chartWidth) | composer.changed(this.colors) | composer.changed(this.tint) | composer.changedInstance(this.values) | composer.changed(this.minValue) | composer.changed(this.unit) | composer.changed(this.paddingStart) | composer.changed(this.paddingEnd) | composer.changed(this.paddingTop);
            Object cached2 = composer.rememberedValue();
            if (f4 || cached2 == empty) {
                cached2 = new GpaTrendChartDrawer(this.textStyle, this.chartWidth, this.colors, this.tint, this.values, this.items, this.unit, this.minValue, this.paddingStart, this.paddingEnd, this.paddingTop);
                composer.updateRememberedValue(cached2);
            }
            MenuIcons.ComposeSurface(0, (Function1) cached2, composer, pointerModifier);
            // Width available for the points after the 28 dp start inset.
            float c = boxScope.c() - 28.0F + 0.0F;
            int i3 = 0;
            for (Object obj : this.items) {
                int i4 = i3 + 1;
                // Guards against index overflow; throwIndexOverflow throws, so the throw null
                // after it is never reached.
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                GpaTrendPoint gpaTrendPoint = (GpaTrendPoint) obj;
                Double d2 = (Double) this.values.get(i3);
                // A point with a null value gets no marker, but the index still advances, so later
                // points keep their x positions.
                if (d2 != null) {
                    double doubleValue = d2.doubleValue();
                    // Points are spread evenly over c and shifted by 28. For example, with c = 300
                    // and 4 items, index 2 sits at 2*300/3 + 28 = 228; a single item sits at 300/2
                    // + 28 = 178.
                    float pointX = (this.items.size() == 1 ? c / 2.0F : (i3 * c + 0.0F) / (this.items.size() - 1)) + 0.0F + 28.0F + 0.0F;
                    final String gpaAccessibilityLabel = AppUtilsKt.formatGpaLabel(this.startLabel, this.endLabel, gpaTrendPoint, doubleValue);
                    String term = gpaTrendPoint.getTerm();
                    GpaTrendPoint gpaTrendPoint2 = this.highlightedPoint;
                    // Selection compares terms, so a highlighted point that is a different object
                    // still selects the marker with the same term.
                    final boolean isSelected = Intrinsics.areEqual(term, gpaTrendPoint2 != null ? gpaTrendPoint2.getTerm() : null);
                    Modifier pointModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(SizeKt.n(DpSizeUtils.offset(Modifier.Companion, pointX - 12.0F + 0.0F, 2), 24.0F), 1.0F);
                    Function1 function12 = this.onPointTap;
                    boolean f5 = composer.changed(gpaAccessibilityLabel) | composer.changed(isSelected) | composer.changed(function12) | composer.changedInstance(gpaTrendPoint);
                    Object pointLambda = composer.rememberedValue();
                    if (f5 || pointLambda == empty) {
                        // The per-point lambda carries the label, the selected flag, the tap
                        // callback and the point, and is rebuilt when any of them changes.
                        pointLambda = new TaskActionLambda(gpaAccessibilityLabel, isSelected, function12, gpaTrendPoint, (byte) 3);
                        composer.updateRememberedValue(pointLambda);
                    }
                    ColorStyles.ThemedSurface(ModifierKt.withActionFlag(pointModifier, false, (Function1) pointLambda), composer, 0);
                }
                i3 = i4;
            }
        } else {
            // Skipping leaves the chart and the markers from the previous run in place.
            composer.skipToGroupEnd();
        }
    }
}
