/*
 * Builds a rounded outline for a box whose height is split into a solo region above, a shared band
 * and a solo region below, each given as a fraction of the height. Inside the band a stepped notch
 * is cut from one side, so the shape keeps a column 0.28 of the width wide over one half of the
 * band and 0.72 wide over the other half. Orientation chooses the side the notch is cut from. A
 * solo region thinner than half a pixel is left out, and the matching sharp flag can then square
 * the band corner on the notch side.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.LayoutDirection;
import unnamed.holders.Dp;

public final class ConflictLShape implements PathShape {
    /**
     * Selects which side the notch is cut from; createPath draws only ordinals 0 and 1.
     */
    public final Orientation orientation;
    /**
     * Fraction of the height above the band; it also places the band's top edge directly.
     */
    public final float soloAboveFraction;
    /**
     * Fraction of the height below the band; it only shrinks the band, which always keeps at least
     * 1% of the height.
     */
    public final float soloBelowFraction;
    /**
     * Read only when there is no solo region above the band; true squares the band's notch-side
     * top corner instead of rounding it.
     */
    public final boolean sharpTopOuter;
    /**
     * Works like sharpTopOuter, but for the bottom of the band when there is no solo region below
     * it.
     */
    public final boolean sharpBottomOuter;

    public ConflictLShape(Orientation orientation, float soloAboveFraction, float soloBelowFraction, boolean sharpTopOuter, boolean sharpBottomOuter) {
        this.orientation = orientation;
        this.soloAboveFraction = soloAboveFraction;
        this.soloBelowFraction = soloBelowFraction;
        this.sharpTopOuter = sharpTopOuter;
        this.sharpBottomOuter = sharpBottomOuter;
    }

    /**
     * Traces the outline clockwise on screen with straight lines and quarter arcs. Every corner
     * reuses the builder's single bounds rectangle, created on first use, so each set() must come
     * right before its arcTo. Android arcs measure degrees from 3 o'clock, and positive sweeps run
     * clockwise. arcTo with false first draws a line from the current point to the start of the
     * arc.
     */
    @Override // unnamed.PathShape
    public final Outline createPath(long size, LayoutDirection layoutDirection2, at0 density) {
        ShapePath pathBuilder;
        float f2;
        boolean z;
        float f3;
        float f4;
        boolean z3;
        boolean z4;
        // getClass() on a null reference throws NullPointerException, so both arguments must be
        // non-null.
        layoutDirection2.getClass();
        density.getClass();
        // Width and height are packed into the high and low 32 bits of the size.
        float intBitsToFloat = Float.intBitsToFloat((int) (size >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (size & 4294967295L));
        // Corner radius, capped at a quarter of the smaller side.
        float px2 = density.z(6.0f);
        // The cap keeps two 2r-wide arc boxes inside the smaller side; for a 40 by 20 box, any
        // larger converted radius becomes 5.
        float min = Math.min(intBitsToFloat, intBitsToFloat2) / 4.0f;
        if (px2 > min) {
            px2 = min;
        }
        float f8 = 1.0f - this.soloAboveFraction;
        // The band's share is what the two solo fractions leave, floored at 0.01. Above 0.3 and
        // below 0.2 give 0.5. Above 0.6 and below 0.6 give 0.01, so the band then ends at 0.61 of
        // the height whatever soloBelowFraction asked for.
        float f9 = f8 - this.soloBelowFraction;
        if (f9 < 0.01f) {
            f9 = 0.01f;
        }
        // Top and bottom edges of the shared (conflicting) band.
        float f = intBitsToFloat2 * this.soloAboveFraction;
        // With a height of 100 and fractions 0.3 and 0.2, f is 30 and f10 is 80.
        float f10 = intBitsToFloat2 * (this.soloAboveFraction + f9);
        int ordinal2 = this.orientation.ordinal();
        if (ordinal2 != 0) {
            // For ordinal 1, the band keeps a left column 0.28 of the width wide (f13) over its
            // upper half and one 0.72 wide (f14) over its lower half, with the step on the midline
            // f12. With width 200 and the numbers above, f13 is 56, f14 is 144 and f12 is 55.
            if (ordinal2 == 1) {
                float f12 = ((f10 - f) * 0.5f) + f;
                float f13 = 0.28f * intBitsToFloat;
                float f14 = intBitsToFloat - f13;
                // A solo region counts only if it is thicker than half a pixel; otherwise the
                // outline starts or ends at the band edge itself.
                if (f > 0.5f) {
                    z3 = true;
                } else {
                    z3 = false;
                }
                if (f10 < intBitsToFloat2 - 0.5f) {
                    z4 = true;
                } else {
                    z4 = false;
                }
                if (!z3) {
                    f2 = f;
                } else {
                    f2 = 0.0f;
                }
                pathBuilder = new ShapePath();
                Path path = pathBuilder.path;
                // Starts one radius right of the top-left corner, at y 0 when there is a solo
                // region above or at f when there is none; the last arc closes back onto this
                // point.
                pathBuilder.moveTo(px2, f2);
                // With a solo region above, draws a full-width block from y 0 to f with rounded
                // outer corners. It then runs along the block's bottom edge to the column, and a
                // reversed sweep from 270 to 180 rounds the inner corner where the block meets the
                // column.
                if (z3) {
                    pathBuilder.lineTo(intBitsToFloat - px2, 0.0f);
                    float f15 = intBitsToFloat - (px2 * 2.0f);
                    RectF rectF = pathBuilder.bounds;
                    if (rectF == null) {
                        rectF = new RectF();
                        pathBuilder.bounds = rectF;
                    }
                    rectF.set(f15, 0.0f, intBitsToFloat, px2 * 2.0f);
                    RectF rectF2 = pathBuilder.bounds;
                    rectF2.getClass();
                    path.arcTo(rectF2, -90.0f, 90.0f, false);
                    pathBuilder.lineTo(intBitsToFloat, f - px2);
                    float f16 = f - (px2 * 2.0f);
                    RectF rectF3 = pathBuilder.bounds;
                    if (rectF3 == null) {
                        rectF3 = new RectF();
                        pathBuilder.bounds = rectF3;
                    }
                    rectF3.set(f15, f16, intBitsToFloat, f);
                    RectF rectF4 = pathBuilder.bounds;
                    rectF4.getClass();
                    path.arcTo(rectF4, 0.0f, 90.0f, false);
                    pathBuilder.lineTo(f13 + px2, f);
                    float f17 = f13 + (px2 * 2.0f);
                    float f18 = f + (px2 * 2.0f);
                    RectF rectF5 = pathBuilder.bounds;
                    if (rectF5 == null) {
                        rectF5 = new RectF();
                        pathBuilder.bounds = rectF5;
                    }
                    rectF5.set(f13, f, f17, f18);
                    RectF rectF6 = pathBuilder.bounds;
                    rectF6.getClass();
                    path.arcTo(rectF6, 270.0f, -90.0f, false);
                } else if (!this.sharpTopOuter) {
                    pathBuilder.lineTo(f13 - px2, f);
                    float f19 = 2.0f * px2;
                    float f20 = f13 - f19;
                    float f21 = f + f19;
                    RectF rectF7 = pathBuilder.bounds;
                    if (rectF7 == null) {
                        rectF7 = new RectF();
                        pathBuilder.bounds = rectF7;
                    }
                    rectF7.set(f20, f, f13, f21);
                    RectF rectF8 = pathBuilder.bounds;
                    rectF8.getClass();
                    path.arcTo(rectF8, -90.0f, 90.0f, false);
                } else {
                    pathBuilder.lineTo(f13, f);
                }
                // Goes down the column's right side to the midline, where two opposite arcs make
                // the step out to f14: first a reversed sweep turns the inner corner, then a
                // normal one turns down again.
                pathBuilder.lineTo(f13, f12 - px2);
                float f22 = 2.0f * px2;
                float f23 = f12 - f22;
                float f24 = f13 + f22;
                RectF rectF9 = pathBuilder.bounds;
                if (rectF9 == null) {
                    rectF9 = new RectF();
                    pathBuilder.bounds = rectF9;
                }
                rectF9.set(f13, f23, f24, f12);
                RectF rectF10 = pathBuilder.bounds;
                rectF10.getClass();
                path.arcTo(rectF10, 180.0f, -90.0f, false);
                pathBuilder.lineTo(f14 - px2, f12);
                float f25 = f14 - f22;
                float f26 = f12 + f22;
                RectF rectF11 = pathBuilder.bounds;
                if (rectF11 == null) {
                    rectF11 = new RectF();
                    pathBuilder.bounds = rectF11;
                }
                rectF11.set(f25, f12, f14, f26);
                RectF rectF12 = pathBuilder.bounds;
                rectF12.getClass();
                path.arcTo(rectF12, -90.0f, 90.0f, false);
                pathBuilder.lineTo(f14, f10 - px2);
                // With a solo region below, the lower column turns out along f10 to the full width
                // through an inner and an outer arc. The full-width bottom block is then closed
                // with rounded bottom-right and bottom-left corners.
                if (z4) {
                    float f27 = f10 - f22;
                    float f28 = f14 + f22;
                    RectF rectF13 = pathBuilder.bounds;
                    if (rectF13 == null) {
                        rectF13 = new RectF();
                        pathBuilder.bounds = rectF13;
                    }
                    rectF13.set(f14, f27, f28, f10);
                    RectF rectF14 = pathBuilder.bounds;
                    rectF14.getClass();
                    path.arcTo(rectF14, 180.0f, -90.0f, false);
                    pathBuilder.lineTo(intBitsToFloat - px2, f10);
                    float f29 = intBitsToFloat - f22;
                    float f30 = f10 + f22;
                    RectF rectF15 = pathBuilder.bounds;
                    if (rectF15 == null) {
                        rectF15 = new RectF();
                        pathBuilder.bounds = rectF15;
                    }
                    rectF15.set(f29, f10, intBitsToFloat, f30);
                    RectF rectF16 = pathBuilder.bounds;
                    rectF16.getClass();
                    path.arcTo(rectF16, 270.0f, 90.0f, false);
                    pathBuilder.lineTo(intBitsToFloat, intBitsToFloat2 - px2);
                    float f31 = intBitsToFloat2 - f22;
                    RectF rectF17 = pathBuilder.bounds;
                    if (rectF17 == null) {
                        rectF17 = new RectF();
                        pathBuilder.bounds = rectF17;
                    }
                    rectF17.set(f29, f31, intBitsToFloat, intBitsToFloat2);
                    RectF rectF18 = pathBuilder.bounds;
                    rectF18.getClass();
                    path.arcTo(rectF18, 0.0f, 90.0f, false);
                    pathBuilder.lineTo(px2, intBitsToFloat2);
                    RectF rectF19 = pathBuilder.bounds;
                    if (rectF19 == null) {
                        rectF19 = new RectF();
                        pathBuilder.bounds = rectF19;
                    }
                    rectF19.set(0.0f, f31, f22, intBitsToFloat2);
                    RectF rectF20 = pathBuilder.bounds;
                    rectF20.getClass();
                    path.arcTo(rectF20, 90.0f, 90.0f, false);
                } else if (this.sharpBottomOuter) {
                    pathBuilder.lineTo(f14, f10);
                    pathBuilder.lineTo(px2, f10);
                    float f32 = f10 - f22;
                    RectF rectF21 = pathBuilder.bounds;
                    if (rectF21 == null) {
                        rectF21 = new RectF();
                        pathBuilder.bounds = rectF21;
                    }
                    rectF21.set(0.0f, f32, f22, f10);
                    RectF rectF22 = pathBuilder.bounds;
                    rectF22.getClass();
                    path.arcTo(rectF22, 90.0f, 90.0f, false);
                } else {
                    float CompositionLocalMap = f10 - f22;
                    RectF rectF23 = pathBuilder.bounds;
                    if (rectF23 == null) {
                        rectF23 = new RectF();
                        pathBuilder.bounds = rectF23;
                    }
                    rectF23.set(f25, CompositionLocalMap, f14, f10);
                    RectF rectF24 = pathBuilder.bounds;
                    rectF24.getClass();
                    path.arcTo(rectF24, 0.0f, 90.0f, false);
                    pathBuilder.lineTo(px2, f10);
                    RectF rectF25 = pathBuilder.bounds;
                    if (rectF25 == null) {
                        rectF25 = new RectF();
                        pathBuilder.bounds = rectF25;
                    }
                    rectF25.set(0.0f, CompositionLocalMap, f22, f10);
                    RectF rectF26 = pathBuilder.bounds;
                    rectF26.getClass();
                    path.arcTo(rectF26, 90.0f, 90.0f, false);
                }
                // The left edge runs up from the bottom to the start height, and the final arc
                // rounds the top-left corner back to the starting point before close().
                pathBuilder.lineTo(0.0f, f2 + px2);
                float f34 = f2 + f22;
                RectF rectF27 = pathBuilder.bounds;
                if (rectF27 == null) {
                    rectF27 = new RectF();
                    pathBuilder.bounds = rectF27;
                }
                rectF27.set(0.0f, f2, f22, f34);
                RectF rectF28 = pathBuilder.bounds;
                rectF28.getClass();
                path.arcTo(rectF28, 180.0f, 90.0f, false);
                path.close();
            } else {
                // Only ordinals 0 and 1 have a drawing; any other orientation goes to
                // Unreachable.fail().
                Unreachable.fail();
                return null;
            }
        } else {
            // Ordinal 0 is ordinal 1 turned by half a turn: the right column runs the full height.
            // Inside the band the shape keeps 0.72 of the width from the right edge over the upper
            // half and 0.28 over the lower half, stepping at midline f36; f37 and f38 match f13
            // and f14.
            float f35 = f10 - f;
            float f36 = (0.5f * f35) + f;
            float f37 = 0.28f * intBitsToFloat;
            float f38 = intBitsToFloat - f37;
            boolean z5 = f > 0.5f;
            if (f10 < intBitsToFloat2 - 0.5f) {
                z = true;
            } else {
                z = false;
            }
            // f3 and f4 are the outline's top and bottom: 0 and the full height when the solo
            // regions exist, otherwise the band edges f and f10.
            if (z5) {
                f3 = 0.0f;
            } else {
                f3 = f;
            }
            if (!z) {
                f4 = f10;
            } else {
                f4 = intBitsToFloat2;
            }
            ShapePath obtain = new ShapePath();
            Path path2 = obtain.path;
            // The start point follows the top-left of the outline: the box corner, the column's
            // rounded top-left corner, or the square corner at (f37, f) when sharpTopOuter is set.
            if (z5) {
                obtain.moveTo(px2, 0.0f);
            } else if (!this.sharpTopOuter) {
                obtain.moveTo(f37 + px2, f);
            } else {
                obtain.moveTo(f37, f);
            }
            // The right edge always spans f3 to f4 with rounded ends, because the notch never
            // reaches the right side.
            obtain.lineTo(intBitsToFloat - px2, f3);
            float f39 = intBitsToFloat - (2.0f * px2);
            float f40 = f3 + (2.0f * px2);
            RectF rectF29 = obtain.bounds;
            if (rectF29 == null) {
                rectF29 = new RectF();
                obtain.bounds = rectF29;
            }
            rectF29.set(f39, f3, intBitsToFloat, f40);
            RectF rectF30 = obtain.bounds;
            rectF30.getClass();
            path2.arcTo(rectF30, -90.0f, 90.0f, false);
            obtain.lineTo(intBitsToFloat, f4 - px2);
            float f41 = f4 - (2.0f * px2);
            RectF rectF31 = obtain.bounds;
            if (rectF31 == null) {
                rectF31 = new RectF();
                obtain.bounds = rectF31;
            }
            rectF31.set(f39, f41, intBitsToFloat, f4);
            RectF rectF32 = obtain.bounds;
            rectF32.getClass();
            path2.arcTo(rectF32, 0.0f, 90.0f, false);
            // With a solo region below, rounds the bottom-left box corner, climbs to the band
            // bottom, runs right along f10 and turns up into the column with a reversed inner arc
            // at f38.
            if (z) {
                obtain.lineTo(px2, intBitsToFloat2);
                float f42 = intBitsToFloat2 - (2.0f * px2);
                RectF rectF33 = obtain.bounds;
                if (rectF33 == null) {
                    rectF33 = new RectF();
                    obtain.bounds = rectF33;
                }
                rectF33.set(0.0f, f42, 2.0f * px2, intBitsToFloat2);
                RectF rectF34 = obtain.bounds;
                rectF34.getClass();
                path2.arcTo(rectF34, 90.0f, 90.0f, false);
                obtain.lineTo(0.0f, f10 + px2);
                float f43 = 2.0f * px2;
                float f44 = f10 + f43;
                RectF rectF35 = obtain.bounds;
                if (rectF35 == null) {
                    rectF35 = new RectF();
                    obtain.bounds = rectF35;
                }
                rectF35.set(0.0f, f10, f43, f44);
                RectF rectF36 = obtain.bounds;
                rectF36.getClass();
                path2.arcTo(rectF36, 180.0f, 90.0f, false);
                obtain.lineTo(f38 - px2, f10);
                float f45 = f38 - (2.0f * px2);
                float f46 = f10 - (2.0f * px2);
                RectF rectF37 = obtain.bounds;
                if (rectF37 == null) {
                    rectF37 = new RectF();
                    obtain.bounds = rectF37;
                }
                rectF37.set(f45, f46, f38, f10);
                RectF rectF38 = obtain.bounds;
                rectF38.getClass();
                path2.arcTo(rectF38, 90.0f, -90.0f, false);
            } else if (this.sharpBottomOuter) {
                obtain.lineTo(f38, f4);
            } else {
                obtain.lineTo(f38 + px2, f4);
                float f47 = f4 - (2.0f * px2);
                float f48 = (2.0f * px2) + f38;
                RectF rectF39 = obtain.bounds;
                if (rectF39 == null) {
                    rectF39 = new RectF();
                    obtain.bounds = rectF39;
                }
                rectF39.set(f38, f47, f48, f4);
                RectF rectF40 = obtain.bounds;
                rectF40.getClass();
                path2.arcTo(rectF40, 90.0f, 90.0f, false);
            }
            // Goes up the column's left side to the midline f36, where an inner and then an outer
            // arc step left to f37 before the path continues up to the band top.
            obtain.lineTo(f38, f36 + px2);
            float f49 = f38 - (2.0f * px2);
            float f50 = f36 + (2.0f * px2);
            RectF rectF41 = obtain.bounds;
            if (rectF41 == null) {
                rectF41 = new RectF();
                obtain.bounds = rectF41;
            }
            rectF41.set(f49, f36, f38, f50);
            RectF rectF42 = obtain.bounds;
            rectF42.getClass();
            path2.arcTo(rectF42, 0.0f, -90.0f, false);
            obtain.lineTo(f37 + px2, f36);
            float f51 = f36 - (2.0f * px2);
            float f52 = f37 + (2.0f * px2);
            RectF rectF43 = obtain.bounds;
            if (rectF43 == null) {
                rectF43 = new RectF();
                obtain.bounds = rectF43;
            }
            rectF43.set(f37, f51, f52, f36);
            RectF rectF44 = obtain.bounds;
            rectF44.getClass();
            path2.arcTo(rectF44, 90.0f, 90.0f, false);
            obtain.lineTo(f37, f + px2);
            // With a solo region above, an inner arc turns the column into the top block's bottom
            // edge at f, and the block's bottom-left and top-left corners are then rounded back to
            // the start.
            if (z5) {
                float f53 = f37 - (2.0f * px2);
                float f54 = f + (2.0f * px2);
                RectF rectF45 = obtain.bounds;
                if (rectF45 == null) {
                    rectF45 = new RectF();
                    obtain.bounds = rectF45;
                }
                rectF45.set(f53, f, f37, f54);
                RectF rectF46 = obtain.bounds;
                rectF46.getClass();
                path2.arcTo(rectF46, 0.0f, -90.0f, false);
                obtain.lineTo(px2, f);
                float f55 = f - (2.0f * px2);
                float f56 = (2.0f * px2) + 0.0f;
                RectF rectF47 = obtain.bounds;
                if (rectF47 == null) {
                    rectF47 = new RectF();
                    obtain.bounds = rectF47;
                }
                rectF47.set(0.0f, f55, f56, f);
                RectF rectF48 = obtain.bounds;
                rectF48.getClass();
                path2.arcTo(rectF48, 90.0f, 90.0f, false);
                obtain.lineTo(0.0f, px2);
                RectF rectF49 = obtain.bounds;
                if (rectF49 == null) {
                    rectF49 = new RectF();
                    obtain.bounds = rectF49;
                }
                rectF49.set(0.0f, 0.0f, 2.0f * px2, 2.0f * px2);
                RectF rectF50 = obtain.bounds;
                rectF50.getClass();
                path2.arcTo(rectF50, 180.0f, 90.0f, false);
            } else {
                // Without a solo region above, the path ends at the band top: squared onto the
                // start point with sharpTopOuter, or rounded by an arc that ends exactly there.
                if (this.sharpTopOuter) {
                    obtain.lineTo(f37, f);
                } else {
                    float f57 = 2.0f * px2;
                    float f58 = f + f57;
                    RectF rectF51 = obtain.bounds;
                    if (rectF51 == null) {
                        rectF51 = new RectF();
                        obtain.bounds = rectF51;
                    }
                    rectF51.set(f37, f, f52, f58);
                    RectF rectF52 = obtain.bounds;
                    rectF52.getClass();
                    path2.arcTo(rectF52, 180.0f, 90.0f, false);
                }
            }
            path2.close();
            pathBuilder = obtain;
        }
        return new Outline.Generic(pathBuilder);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ConflictLShape)) {
                return false;
            }
            ConflictLShape conflictLShape = (ConflictLShape) obj;
            // Float.compare makes NaN match NaN and makes 0.0 differ from -0.0. The 0.28 and 6
            // terms compare constants with themselves, so only the orientation, both fractions and
            // both flags decide the result.
            return this.orientation == conflictLShape.orientation && Float.compare(this.soloAboveFraction, conflictLShape.soloAboveFraction) == 0 && Float.compare(this.soloBelowFraction, conflictLShape.soloBelowFraction) == 0 && Float.compare(0.28f, 0.28f) == 0 && Dp.areEqual(6.0f, 6.0f) && this.sharpTopOuter == conflictLShape.sharpTopOuter && this.sharpBottomOuter == conflictLShape.sharpBottomOuter;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the same fields and constants, in the same order as equals, each step using a
        // multiplier of 31.
        return Boolean.hashCode(this.sharpBottomOuter) + BooleanHash.combine(ContextRestorer.combineFloat(6.0f, ContextRestorer.combineFloat(0.28f, ContextRestorer.combineFloat(this.soloBelowFraction, ContextRestorer.combineFloat(this.soloAboveFraction, this.orientation.hashCode() * 31, 31), 31), 31), 31), 31, this.sharpTopOuter);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConflictLShape(orientation=");
        sb.append(this.orientation);
        sb.append(", soloAboveFraction=");
        sb.append(this.soloAboveFraction);
        sb.append(", soloBelowFraction=");
        sb.append(this.soloBelowFraction);
        // The 0.28 column fraction and the 6 radius are fixed inside createPath, so they are
        // printed as constants rather than read from fields.
        sb.append(", tailWidthFraction=0.28, outerRadius=");
        String format = Dp.format(6.0f);
        sb.append((Object) format);
        sb.append(", sharpTopOuter=");
        sb.append(this.sharpTopOuter);
        sb.append(", sharpBottomOuter=");
        sb.append(this.sharpBottomOuter);
        sb.append(")");
        return sb.toString();
    }
}
