/*
 * Holds six small Compose content lambdas in one Function2 class, picked by the type tag set at
 * construction. invoke reads type, anchor and target, then branches on type. Tag 0 draws a 22-unit
 * arrow icon for a gradient direction, 1 sends a pair of longs to a RangeListener, and 2 and 4
 * call the due-status and linear-indicator composables. Tag 3 draws a pulse icon, and any other
 * tag draws a palette. The arrow icons are built lazily into static caches and reused on later
 * calls.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.PathBuilder;

import org.landevia.app.tigerduck.shared.AccentGradientDirection;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Brush;

public final class ArrowIconLambda implements Function2 {
    /**
     * Selects the branch in invoke. It comes from the constructor argument, or is fixed at 4 by
     * the FloatProducer constructor.
     */
    public final byte type;
    /**
     * A long passed unchanged into each branch's call, as the first argument for tags 1, 2 and the
     * palette, the second for tags 3 and 4, and the fourth for the arrow draw.
     */
    public final long anchor;
    /**
     * Cast per branch to AccentGradientDirection, RangeListener, DueStatus, ImageVector,
     * FloatProducer or ValueHolder2. If target does not match type, invoke throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * The int argument is not read. type is forced to 4, so invoke routes to LinearIndicator with
     * this producer.
     */
    public ArrowIconLambda(FloatProducer floatProducer, long anchor, int ignored) {
        this.type = 4;
        this.target = floatProducer;
        this.anchor = anchor;
    }

    /**
     * The int argument is not read. The width becomes anchor and the byte becomes the tag.
     */
    public ArrowIconLambda(long width, Object targetDirection, int ignored, byte b) {
        this.type = b;
        this.anchor = width;
        this.target = targetDirection;
    }

    /**
     * Same storage as the other constructors, with startDate kept as anchor.
     */
    public ArrowIconLambda(Object startLocation, long startDate, byte b) {
        this.type = b;
        this.target = startLocation;
        this.anchor = startDate;
    }

    /**
     * For every tag except 1, first is the Composer. For tag 1, first and second are the two range
     * values. The result is UnitValue.INSTANCE, except after unreachable() in the direction
     * switch, which returns null.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte type = this.type;
        long anchor = this.anchor;
        Object target = this.target;
        UnitValue unit = UnitValue.INSTANCE;

        switch (type) {
            case 0: {
                AccentGradientDirection direction = (AccentGradientDirection) target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Uses the Compose skipping convention: when the low two bits of changed are 2,
                // the composer may skip, and skipToGroupEnd keeps the group structure intact.
                // Otherwise the icon is resolved and drawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Arrow icon pointing along the gradient direction, built once and cached.
                    ImageVector icon;
                    // Each of the eight directions maps to one arrow. Each cache is a static field
                    // that is read first and filled on the first build, so later calls reuse the
                    // same ImageVector.
                    switch (direction) {
                        case TopToBottom:
                            // The path is a 24 by 24 viewport with y growing downward. The shaft
                            // runs between x 11 and 13 from y 2 down to 18.17, with wings reaching
                            // x 5 and 19 at y 15. The helper finishes the tip with offset (7, 7)
                            // and the start point (19, 15).
                            icon = ScheduledRunner.southIcon;
                            if (icon == null) {
                                VectorBuilder builder = new VectorBuilder("Filled.South", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                Brush fill = ColorValues.solid(-72057594037927936L);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(19.0F, 15.0F);
                                path.lineToRelative(-1.41F, -1.41F);
                                path.lineTo(13.0F, 18.17F);
                                path.verticalLineTo(2.0F);
                                path.horizontalLineTo(11.0F);
                                path.verticalLineToRelative(16.17F);
                                path.lineToRelative(-4.59F, -4.59F);
                                path.lineTo(5.0F, 15.0F);
                                PathSteps.lineToRelativeAndClose(path, 7.0F, 7.0F, 19.0F, 15.0F);
                                VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 14336);
                                icon = builder.build();
                                ScheduledRunner.southIcon = icon;
                            }
                            break;
                        case BottomToTop:
                            // Mirror of the south arrow. The shaft runs between x 11 and 13 from y
                            // 22 up to 5.83, and the wings sit at y 9. The helper closes with
                            // offset (-7, -7) back to (5, 9).
                            icon = NorthIconCache.icon;
                            if (icon == null) {
                                VectorBuilder builder = new VectorBuilder("Filled.North", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                Brush fill = ColorValues.solid(-72057594037927936L);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(5.0F, 9.0F);
                                path.lineToRelative(1.41F, 1.41F);
                                path.lineTo(11.0F, 5.83F);
                                path.verticalLineTo(22.0F);
                                path.horizontalLineTo(13.0F);
                                path.verticalLineTo(5.83F);
                                path.lineToRelative(4.59F, 4.59F);
                                path.lineTo(19.0F, 9.0F);
                                PathSteps.lineToRelativeAndClose(path, -7.0F, -7.0F, 5.0F, 9.0F);
                                VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 14336);
                                icon = builder.build();
                                NorthIconCache.icon = icon;
                            }
                            break;
                        case LeftToRight:
                            // The shaft runs between y 11 and 13 from x 2 to 18.17, with wings at
                            // x 15 spanning y 5 to 19. The helper closes with offset (7, -7) back
                            // to (15, 5).
                            icon = EastIconCache.icon;
                            if (icon == null) {
                                VectorBuilder builder = new VectorBuilder("Filled.East", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                Brush fill = ColorValues.solid(-72057594037927936L);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(15.0F, 5.0F);
                                path.lineToRelative(-1.41F, 1.41F);
                                path.lineTo(18.17F, 11.0F);
                                path.horizontalLineTo(2.0F);
                                path.verticalLineTo(13.0F);
                                path.horizontalLineToRelative(16.17F);
                                path.lineToRelative(-4.59F, 4.59F);
                                path.lineTo(15.0F, 19.0F);
                                PathSteps.lineToRelativeAndClose(path, 7.0F, -7.0F, 15.0F, 5.0F);
                                VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 14336);
                                icon = builder.build();
                                EastIconCache.icon = icon;
                            }
                            break;
                        case RightToLeft:
                            // The shaft runs between y 11 and 13 from x 22 to 5.83, with wings at
                            // x 9. The helper closes with offset (-7, 7) back to (9, 19).
                            icon = WestIconCache.icon;
                            if (icon == null) {
                                VectorBuilder builder = new VectorBuilder("Filled.West", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                Brush fill = ColorValues.solid(-72057594037927936L);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(9.0F, 19.0F);
                                path.lineToRelative(1.41F, -1.41F);
                                path.lineTo(5.83F, 13.0F);
                                path.horizontalLineTo(22.0F);
                                path.verticalLineTo(11.0F);
                                path.horizontalLineTo(5.83F);
                                path.lineToRelative(4.59F, -4.59F);
                                path.lineTo(9.0F, 5.0F);
                                PathSteps.lineToRelativeAndClose(path, -7.0F, 7.0F, 9.0F, 19.0F);
                                VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 14336);
                                icon = builder.build();
                                WestIconCache.icon = icon;
                            }
                            break;
                        case TopRightToBottomLeft:
                            // The outline is closed here without the helper. The right-angle
                            // corner sits at (5, 19), with legs to (15, 19) and (5, 9) and a
                            // diagonal up to (18.59, 4) and (20, 5.41).
                            icon = SouthWestIconCache.icon;
                            if (icon == null) {
                                VectorBuilder builder = new VectorBuilder("Filled.SouthWest", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                Brush fill = ColorValues.solid(-72057594037927936L);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(15.0F, 19.0F);
                                path.verticalLineToRelative(-2.0F);
                                path.horizontalLineTo(8.41F);
                                path.lineTo(20.0F, 5.41F);
                                path.lineTo(18.59F, 4.0F);
                                path.lineTo(7.0F, 15.59F);
                                path.verticalLineTo(9.0F);
                                path.horizontalLineTo(5.0F);
                                path.verticalLineToRelative(10.0F);
                                path.horizontalLineTo(15.0F);
                                path.close();
                                VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 14336);
                                icon = builder.build();
                                SouthWestIconCache.icon = icon;
                            }
                            break;
                        case TopLeftToBottomRight:
                            // The corner sits at (19, 19), with legs to (9, 19) and (19, 9). The
                            // diagonal runs from (15.59, 17) up to (4, 5.41) and (5.41, 4).
                            icon = SouthEastIconCache.icon;
                            if (icon == null) {
                                VectorBuilder builder = new VectorBuilder("Filled.SouthEast", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                Brush fill = ColorValues.solid(-72057594037927936L);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(19.0F, 9.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(6.59F);
                                path.lineTo(5.41F, 4.0F);
                                path.lineTo(4.0F, 5.41F);
                                path.lineTo(15.59F, 17.0F);
                                path.horizontalLineTo(9.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(10.0F);
                                path.verticalLineTo(9.0F);
                                path.close();
                                VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 14336);
                                icon = builder.build();
                                SouthEastIconCache.icon = icon;
                            }
                            break;
                        case BottomLeftToTopRight:
                            // This direction takes its icon from ComposeHelpers3 rather than from
                            // a cache field in this class.
                            icon = ComposeHelpers3.northEastIcon();
                            break;
                        case BottomRightToTopLeft:
                            // The corner sits at (5, 5), with legs to (15, 5) and (5, 15). The
                            // diagonal runs down to (18.59, 20) and (20, 18.59).
                            icon = NorthWestIconCache.icon;
                            if (icon == null) {
                                VectorBuilder builder = new VectorBuilder("Filled.NorthWest", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                Brush fill = ColorValues.solid(-72057594037927936L);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(5.0F, 15.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineTo(8.41F);
                                path.lineTo(18.59F, 20.0F);
                                path.lineTo(20.0F, 18.59F);
                                path.lineTo(8.41F, 7.0F);
                                path.horizontalLineTo(15.0F);
                                path.verticalLineTo(5.0F);
                                path.horizontalLineTo(5.0F);
                                path.verticalLineTo(15.0F);
                                path.close();
                                VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 14336);
                                icon = builder.build();
                                NorthWestIconCache.icon = icon;
                            }
                            break;
                        default:
                            // Reached only for an enum value outside the eight cases handled
                            // above.
                            SwitchGuards.unreachable();
                            return null;
                    }
                    // Draws the chosen icon at 22 by 22 on ModifierRoot.BASE, with anchor as the
                    // fourth argument.
                    IconView.draw(icon, null, SizeModifiers.size(ModifierRoot.BASE, 22.0F), anchor, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RangeListener listener = (RangeListener) target;
                // Unboxing throws NullPointerException when first is null. end stays boxed and may
                // be null.
                long start = (Long) first;
                Long end = (Long) second;
                // The listener gets anchor first and the two values wrapped in a LongPairLambda
                // tagged 1.
                listener.onRange(anchor, new LongPairLambda(start, end, (byte) 1));
                return unit;
            }
            case 2: {
                DueStatus status = (DueStatus) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The incoming changed value is only cast and then ignored. updateChanged(1) is
                // passed instead.
                MoodleWidgetUtils.DueStatusLine(anchor, status, composer, ChangedBits.updateChanged(1));
                return unit;
            }
            case 3: {
                ImageVector icon = (ImageVector) target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // this.anchor is the same value as the local anchor read at the top of invoke.
                    TigerDuckUiUtils.OnboardingPulseIcon(icon, this.anchor, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                FloatProducer producer = (FloatProducer) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Reached only through the FloatProducer constructor or an explicit tag of 4.
                ComposeHelpers3.LinearIndicator(producer, anchor, composer, ChangedBits.updateChanged(1));
                return unit;
            }
            default: {
                ValueHolder2 holder = (ValueHolder2) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Handles every tag other than 0 to 4, for example 5.
                ColorPalette2.drawPalette(anchor, holder, composer, ChangedBits.updateChanged(1));
                return unit;
            }
        }
    }
}
