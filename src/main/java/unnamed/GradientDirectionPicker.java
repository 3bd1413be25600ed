/*
 * Lays out the accent gradient direction choices as a column of rows, fitting item size and
 * spacing to the width of the surrounding box. The box constraints yield a maximum width, from
 * which an item size and a gap are computed. The column node is emitted, then one row node for
 * each inner list from ListUtils.N0, and within each row one gradientOption per direction. Each
 * option previews the current gradient with that direction, shows its localized label, is marked
 * selected if it is the current direction, and carries a remembered click lambda built from
 * onChange and the direction.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.AccentGradient;
import org.landevia.app.tigerduck.shared.AccentGradientDirection;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxScope;

public final class GradientDirectionPicker implements Function3 {
    /**
     * onSelect is passed as the shape argument of every option, enabled goes to all options, and
     * previewColor goes only to each option's arrow icon.
     */
    public final Density          density;
    public final AccentGradient   gradient;
    public final boolean          enabled;
    public final Shape       onSelect;
    public final Function1        onChange;
    public final long             previewColor;

    public GradientDirectionPicker(Density density, AccentGradient gradient, boolean enabled,
                                   Shape onSelect, Function1 onChange,
                                   long previewColor) {
        this.density       = density;
        this.gradient      = gradient;
        this.enabled       = enabled;
        this.onSelect      = onSelect;
        this.onChange      = onChange;
        this.previewColor  = previewColor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Function2 setModifier = PageFinder.q1;
        Function2 setCompositeKeyHash = PageFinder.t1;
        Function2 setLocals = PageFinder.r1;
        Function2 setMeasurePolicy = PageFinder.s1;
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        boxScope.getClass();
        long constraints = boxScope.b;
        // When neither bit 2 nor bit 4 is set yet, the composer decides: 4 records that the box
        // scope changed, and 2 that it is the same.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(boxScope) ? 4 : 2;
        }
        // With mask 19 the body can be skipped only when the result is 18, meaning the scope is
        // unchanged (2) and bit 16 is set with bit 1 clear; any other combination runs it.
        if (composer.shouldExecute((19 & changedFlags) != 18, changedFlags & 1)) {
            // When Objects2.d is false for the constraints, the width is Integer.MAX_VALUE, so
            // remaining is very large and the gap always clamps to maxSpacingPx.
            int maxWidth = Objects2.d(constraints) ? Objects2.h(constraints) : Integer.MAX_VALUE;
            Density density = this.density;
            int itemPx       = density.D0(48.0F);
            int minSpacingPx = density.D0(4.0F);
            int maxSpacingPx = density.D0(AccentSettingsUi.itemSpacing);
            // Four items per row: spread the leftover width over three gaps, or shrink the items when even the minimum gap does not fit
            long remaining = maxWidth - ((long) itemPx << 2);
            SizePair sizes;
            // With itemPx 100, minSpacingPx 8 and maxSpacingPx 24, a width of 460 leaves 60, which
            // is at least 24, so the gap is 60 / 3 = 20 and stays under the cap. A width of 500
            // leaves 100, and its gap of 33 is capped to 24.
            if (remaining >= minSpacingPx * 3L) {
                long spacing = remaining / 3L;
                long maxSpacing = maxSpacingPx;
                sizes = new SizePair(itemPx, (int) (spacing > maxSpacing ? maxSpacing : spacing));
            } else {
                // At width 410 the leftover 10 is under 24, so items shrink to (410 - 24) / 4 = 96
                // by integer division, with gap 8. At width 20 the result is -1 and is raised to
                // 1, so an item never drops below one pixel.
                int shrunkItemPx = (maxWidth - minSpacingPx * 3) / 4;
                sizes = new SizePair(shrunkItemPx < 1 ? 1 : shrunkItemPx, minSpacingPx);
            }
            // Both halves of the pair pass through density.a0. itemSize goes to every option, and
            // the same width value feeds the column arrangement and each row arrangement.
            float itemSize   = density.a0(sizes.a);
            float width      = density.a0(sizes.b);
            ButtonShape columnArrangement = new ButtonShape(width, true, new CoroutineErrors((byte) 15));
            MeasurePolicy columnPolicy  = ComposeValueKt.a(columnArrangement, PageFinder.S0, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = BundleFactory.B(composer, Modifier.Companion);
            CameraConfigDefaults.defaultValue.getClass();
            // The column node starts here: it is created on first insertion or reused on
            // recomposition, then the setters are applied. The endNode at the very end closes it,
            // and each row repeats the same pattern.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers2.updateIfChanged(setLocals, composer, columnLocals);
            ComposerKt.u(columnHash, composer, setCompositeKeyHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, columnModifier);
            composer.startReplaceGroup(1262181233);
            List<List<AccentGradientDirection>> list = ListUtils.N0(AccentGradientDirection.getEntries(), 4);
            Iterator<List<AccentGradientDirection>> it = list.iterator();
            while (it.hasNext()) {
                List<AccentGradientDirection> row = it.next();
                MeasurePolicy rowPolicy = RowMeasurePolicies.a(new ButtonShape(width, true, new CoroutineErrors((byte) 15)), PageFinder.P0, composer, 0);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = BundleFactory.B(composer, Modifier.Companion);
                CameraConfigDefaults.defaultValue.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                ComposeHelpers2.updateIfChanged(setLocals, composer, rowLocals);
                ComposerKt.u(rowHash, composer, setCompositeKeyHash, composer);
                // ListFactory.o receives the row modifier, its setter, a group key and the row,
                // and the directions it yields become this row's options. After the loop,
                // endReplaceGroup is followed by the row's endNode.
                Iterator directions = ListFactory.o(composer, rowModifier, setModifier, -1720802874, row);
                while (directions.hasNext()) {
                    AccentGradientDirection direction = (AccentGradientDirection) directions.next();
                    AccentGradient current = this.gradient;
                    // option is the current gradient passed through withDirection for this
                    // direction, and it is what the button previews.
                    AccentGradient option = current.withDirection(direction);
                    int labelRes;
                    // Each of the eight directions maps to its own label resource. Any other value
                    // calls PlatformLogger.i and ends invoke with null before the option is
                    // emitted.
                    switch (direction) {
                        case TopToBottom:
                            labelRes = R.string.settings_accent_gradient_direction_top_to_bottom;
                            break;
                        case BottomToTop:
                            labelRes = R.string.settings_accent_gradient_direction_bottom_to_top;
                            break;
                        case LeftToRight:
                            labelRes = R.string.settings_accent_gradient_direction_left_to_right;
                            break;
                        case RightToLeft:
                            labelRes = R.string.settings_accent_gradient_direction_right_to_left;
                            break;
                        case TopRightToBottomLeft:
                            labelRes = R.string.settings_accent_gradient_direction_top_right_to_bottom_left;
                            break;
                        case TopLeftToBottomRight:
                            labelRes = R.string.settings_accent_gradient_direction_top_left_to_bottom_right;
                            break;
                        case BottomLeftToTopRight:
                            labelRes = R.string.settings_accent_gradient_direction_bottom_left_to_top_right;
                            break;
                        case BottomRightToTopLeft:
                            labelRes = R.string.settings_accent_gradient_direction_bottom_right_to_top_left;
                            break;
                        default:
                            PlatformLogger.i();
                            return null;
                    }
                    String label = CommonHelpers.stringResource(labelRes, composer);
                    boolean selected = direction == current.getDirection();
                    Function1 function1 = this.onChange;
                    // The click lambda is remembered per option and is remade only when onChange
                    // or this direction's ordinal changed, or on first composition.
                    boolean changed = composer.changed(function1) | composer.changed(direction.ordinal());
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new LambdaAdapter(function1, direction, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // Each option receives the preview gradient, the enabled flag, its label, its
                    // selection, itemSize, the onSelect shape, the click lambda and an icon
                    // composable built from the direction and previewColor.
                    AccentGradientOptions.gradientOption(option, this.enabled, label, selected, itemSize, this.onSelect, (Function0) onClick, CourseComposeHelpers.J(1921059646, true, new ArrowIconLambda(direction, this.previewColor, (byte) 0), composer), composer, 12582912, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
