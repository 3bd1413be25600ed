/*
 * Placement callback that receives a DrawScope and returns Unit. It places the background and the
 * container at the origin and centres the label horizontally between the insets at totalHeight
 * minus offsetY. The supporting content goes at the bottom edge, and the indicator is placed at
 * the x from indicatorConfig only when a config is present.
 */
package unnamed;
import androidx.compose.foundation.layout.WindowInsets;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextFieldPlacer implements Function1 {
    public final MeasuredResult backgroundPlaceable;
    public final MeasuredResult containerPlaceable;
    public final MeasuredResult labelPlaceable;
    public final int totalWidth;
    public final WindowInsets alignment;
    public final RenderScope density;
    public final int totalHeight;
    public final int offsetY;
    public final MeasuredResult supportingPlaceable;
    public final IndicatorConfig indicatorConfig;
    public final MeasuredResult indicatorPlaceable;
    public final Integer indicatorWidth;

    public TextFieldPlacer(MeasuredResult measured1, MeasuredResult measured2, MeasuredResult measured3, int i, WindowInsets insets, RenderScope density2, int i2, int i3, MeasuredResult measured4, IndicatorConfig indicatorConfig, MeasuredResult measured5, Integer num) {
        this.backgroundPlaceable = measured1;
        this.containerPlaceable = measured2;
        this.labelPlaceable = measured3;
        this.totalWidth = i;
        this.alignment = insets;
        this.density = density2;
        this.totalHeight = i2;
        this.offsetY = i3;
        this.supportingPlaceable = measured4;
        this.indicatorConfig = indicatorConfig;
        this.indicatorPlaceable = measured5;
        this.indicatorWidth = num;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        DrawScope.placeRelative(scope, this.backgroundPlaceable, 0, 0);
        scope.place(this.containerPlaceable, 0, 0, 0.0f);
        MeasuredResult measured = this.labelPlaceable;
        // Horizontal space left beside the label.
        int i = this.totalWidth - measured.width;
        // Example: totalWidth 200 and label width 100 give 100; with left inset 10 and right inset
        // 30, x = (10 + 100 - 30) / 2 = 40.
        int alignment = this.alignment.getLeft(this.density, this.density.getLayoutDirection());
        // Centres the label between the left and right insets
        int x = (alignment + i - this.alignment.getRight(this.density, this.density.getLayoutDirection())) / 2;
        scope.place(measured, x, this.totalHeight - this.offsetY, 0.0f);
        MeasuredResult measured2 = this.supportingPlaceable;
        int i2 = this.totalHeight;
        // Aligns the bottom of the supporting content with totalHeight; for example, totalHeight
        // 120 and height 20 place it at y = 100.
        scope.place(measured2, 0, i2 - measured2.height, 0.0f);
        if (this.indicatorConfig != null) {
            int i3 = this.indicatorConfig.x;
            Integer num = this.indicatorWidth;
            // When indicatorConfig is set, indicatorWidth must be non-null, or getClass throws
            // NullPointerException here.
            num.getClass();
            // The indicator's y is totalHeight minus indicatorWidth, so the width value serves as
            // the distance up from the bottom edge.
            scope.place(this.indicatorPlaceable, i3, i2 - num.intValue(), 0.0f);
        }
        return Unit.INSTANCE;
    }
}
