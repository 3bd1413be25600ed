/*
 * Content lambda for an AccountScope. It draws a centred box that holds a LabelBody, then a bold,
 * padded text label when the CourseBlock has text to show. invoke follows the compose
 * changed-flags protocol. It first works out whether the scope argument changed, then either runs
 * the body or skips the whole group. The label colour depends on whether the block is selected.
 * The empty case opens and closes its own replace group, which keeps the group structures of the
 * two branches apart.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.glance.text.TextStyle;
import androidx.compose.ui.Modifier;

public final class LabelContent implements Function3 {
    public final long maxWidth;
    public final CourseBlock context;
    public final short maxLines;
    public final LabelColors style;
    public final String text;
    public final String ellipsis;
    public final long minWidth;

    public LabelContent(CourseBlock context, String text, LabelColors style, long minWidth, long maxWidth, int maxLines, String ellipsis) {
        this.context = context;
        this.text = text;
        this.style = style;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.maxLines = (short) maxLines;
        this.ellipsis = ellipsis;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        AccountScope scope = (AccountScope) o;
        Composer composer = (Composer) o1;
        int i = (Integer) o2;
        scope.getClass();
        // Only when the caller left the scope bits unset does it work them out itself:
        // changedInstance when bit 8 is set, changed otherwise, then it records 4 for changed or 2
        // for unchanged.
        if ((i & 6) == 0) {
            if ((i & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) {
                i |= 4;
            } else {
                i |= 2;
            }
        }
        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            Modifier2 alignment$Center = AccountScope.defaultModifier();
            // The box content is a remembered composable lambda that carries the context, style,
            // maxWidth, maxLines and ellipsis into LabelBody.
            BoxLayouts.box(alignment$Center, null, RememberedLambdas.composableLambda(-1303015955, true, new LabelBody(this.context, this.style, this.maxWidth, this.maxLines, this.ellipsis), composer), composer, 384, 2);
            final CourseBlock localObject = this.context;
            localObject.getClass();

            // Text is shown only when rawText is non-empty and the block is not cancelled;
            // otherwise lbl2 is empty and no label is drawn.
            String lbl2 = localObject.rawText(this.text).length() != 0 && !localObject.cancelled ? localObject.displayText(this.text) : "";

            if (lbl2.length() > 0) {
                composer.startReplaceGroup(320673836);
                // Selected blocks use the style's selectedColor and all others its defaultColor.
                long color = localObject.isSelected() ? this.style.selectedColor : this.style.defaultColor;
                FillColor fillColor = new FillColor(color);
                TextColorSpec textColorSpec = new TextColorSpec(this.minWidth);
                // Weight 700 makes the label bold; minWidth is the value passed into
                // TextColorSpec.
                WeightValue weight = new WeightValue(700);
                TextStyle textStyle2 = GlanceTextStyles.of(fillColor, textColorSpec, weight, null, null, 120);
                float padding = Dimensions.scaled(6.0f, composer);
                CommonHelpers.text(lbl2, AppHelpers.padding(Modifier.Companion, padding, 0.0f, 0.0f, 14), textStyle2, 1, composer, 3072, 0);
                composer.endReplaceGroup();
            } else {
                // A separate group key for the empty branch keeps the slot groups apart when the
                // label appears or disappears between recompositions.
                composer.startReplaceGroup(321059507);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
