/*
 * Draws a GPA trend chart into a drawing scope each time it is invoked: four labelled horizontal
 * grid lines, smooth curves through runs of non-provisional points, dashed links into provisional
 * points, a dot for each point, and a marker on the target term. gpaValues and trendPoints are
 * read as parallel lists by index, and a null value leaves a gap in every layer. valueRange maps
 * its first number to the plot's bottom and its second to the top, with AppUtilsKt.yForValue
 * placing each value vertically. Layers are drawn in that order, so later ones paint over earlier
 * ones.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.data.model.GpaTrendPoint;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;

public final class GpaTrendChartDrawer implements Function1 {
    public final Pair2 valueRange;
    public final long lineColor;
    public final TextMeasurer textMeasurer;
    public final TextStyle labelStyle;
    public final List gpaValues;
    public final List trendPoints;
    public final String targetTerm;
    public final long solidColor;
    public final long provisionalColor;
    public final long gridColor;
    public final long dashedColor;

    public GpaTrendChartDrawer(Pair2 valueRange, long lineColor, TextMeasurer textMeasurer, TextStyle labelStyle, List gpaValues, List trendPoints, String targetTerm, long solidColor, long provisionalColor, long gridColor, long dashedColor) {
        this.valueRange = valueRange;
        this.lineColor = lineColor;
        this.textMeasurer = textMeasurer;
        this.labelStyle = labelStyle;
        this.gpaValues = gpaValues;
        this.trendPoints = trendPoints;
        this.targetTerm = targetTerm;
        this.solidColor = solidColor;
        this.provisionalColor = provisionalColor;
        this.gridColor = gridColor;
        this.dashedColor = dashedColor;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset d;
        DrawScope drawScope = (DrawScope) obj;
        // The 28dp left gutter holds the value labels, and 8dp stays free above the plot.
        float px = drawScope.toPx(28.0f);
        float px2 = drawScope.toPx(8.0f);
        // getSize() packs width and height as float bits in the high and low 32 bits. Every offset
        // built below uses the same packing, with x high and y low.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        // fPx is the plot's bottom edge, 8dp above the canvas bottom. f and f2 are the plot's
        // width and height.
        float fPx = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - drawScope.toPx(8.0f);
        float f = fIntBitsToFloat - px;
        float f2 = fPx - px2;
        Pair2 pair2 = this.valueRange;
        int i = 0;
        // Four grid lines sit at fractions 0, 1/3, 2/3 and 1 of the plot height, drawn bottom to
        // top. Example: a bottom of 200 and a height of 180 put i = 1 at y = 200 - 60 = 140.
        while (i < 4) {
            float f3 = i / 3.0f;
            float f4 = fPx - (f3 * f2);
            double dDoubleValue = ((Number) pair2.first).doubleValue();
            // Each grid line runs from the gutter's right edge to the canvas's right edge and is
            // 1px wide.
            DrawScope.drawLine$default(drawScope, this.lineColor, ((long) Float.floatToRawIntBits(px) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L), ((long) Float.floatToRawIntBits(fIntBitsToFloat) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L), 1.0f, 0, null, 0, 496);
            // The label interpolates linearly from valueRange.first at the bottom to second at the
            // top. For a range of 2.0 to 4.0, i = 1 gives 2.667, shown as "2.7" with the default
            // locale's decimal separator.
            String str = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(dDoubleValue + (f3 * (((Number) pair2.second).doubleValue() - ((Number) pair2.first).doubleValue())))}, 1));
            TextLayoutResult layoutResult = TextMeasurer.measure$default(this.textMeasurer, str, this.labelStyle, 0, 0, 0L, 2044);
            MultiParagraph multiParagraph = layoutResult.multiParagraph;
            TextLayoutInput layoutInput = layoutResult.layoutInput;
            TextStyle textStyle = layoutInput.style;
            long textSize = layoutResult.size;
            // The measured size packs the text's integer pixel width and height into one long.
            float textWidth = (int) (textSize >> 32);
            // The label ends 4dp left of the gutter edge and is centred vertically on its grid
            // line.
            float textX = (px - textWidth) - drawScope.toPx(4.0f);
            float textHeight = (int) (textSize & 4294967295L);
            long topLeft = ((long) Float.floatToRawIntBits(textX) << 32) | (Float.floatToRawIntBits(f4 - textHeight / 2.0f) & 4294967295L);
            long textColor = ColorKt.Color(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.Unspecified);
            SpanStyle spanStyle = textStyle.spanStyle;
            Shadow shadow = spanStyle.shadow;
            TextDecoration textDecoration = spanStyle.textDecoration;
            DrawStyle drawStyle = spanStyle.drawStyle;
            DrawContext drawContext = drawScope.getDrawContext();
            long previousSize = drawContext.getSize();
            // The canvas is saved before translating, so the translation and clip apply only to
            // this label. If drawing throws, the catch restores the canvas and size before
            // rethrowing.
            drawContext.getCanvas().save();
            try {
                DrawTransform transform = (DrawTransform) drawContext.transform;
                transform.translate(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)));
                // Overflow 3 is the visible mode, which needs no clipping
                if (layoutResult.getHasVisualOverflow() && layoutInput.overflow != 3) {
                    transform.clipRect(0.0f, 0.0f, textWidth, textHeight, 1);
                }
                Brush brush = textStyle.getBrush();
                // 16L is the packed value of an unspecified color
                if (brush != null && textColor == 16L) {
                    MultiParagraphDrawing.drawWithBrush(multiParagraph, drawScope.getDrawContext().getCanvas(), brush, textStyle.spanStyle.textForegroundStyle.getAlpha(), shadow, textDecoration, drawStyle);
                } else {
                    multiParagraph.paint(drawScope.getDrawContext().getCanvas(), ColorModulation.modulate(Float.NaN, textColor != 16L ? textColor : textStyle.getColor()), shadow, textDecoration, drawStyle);
                }
            } catch (Throwable th) {
                GeneralUtils.restoreCanvas(drawContext, previousSize);
                throw th;
            }
            // Without this restore, each later label and every curve would inherit this label's
            // translation and clip.
            drawContext.getCanvas().restore();
            drawContext.setSize(previousSize);
            i++;
        }
        List list = this.gpaValues;
        List list2 = this.trendPoints;
        // One position is computed per value, null where the value is null. x is spread evenly
        // over the plot width using the count of trendPoints, so gpaValues needs at least as many
        // entries as trendPoints for the lookups below.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        int i3 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i4 = i3 + 1;
            // This throws only if the index counter has wrapped negative, which takes more than
            // Integer.MAX_VALUE elements.
            if (i3 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Double d2 = (Double) next;
            if (d2 == null) {
                d = null;
            } else {
                double dDoubleValue2 = d2.doubleValue();
                // A single point sits at mid-width; otherwise index i of n lands at px +
                // i*f/(n-1). Example: f = 300 and n = 4 put i = 2 at px + 200.
                float f5 = (list2.size() == 1 ? f / 2.0f : (i3 * f) / (list2.size() - 1)) + px;
                float fYForValue = AppUtilsKt.yForValue(pair2, fPx, f2, dDoubleValue2);
                d = new Offset(((long) Float.floatToRawIntBits(f5) << 32) | (Float.floatToRawIntBits(fYForValue) & 4294967295L));
            }
            arrayList.add(d);
            i3 = i4;
        }
        // Consecutive non-provisional points form the solid segments of the curve
        ArrayList<List> segments = new ArrayList<>();
        ArrayList currentSegment = new ArrayList();
        Iterator it2 = list2.iterator();
        int i5 = 0;
        while (it2.hasNext()) {
            Object next2 = it2.next();
            int i6 = i5 + 1;
            if (i5 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            GpaTrendPoint gpaTrendPoint = (GpaTrendPoint) next2;
            Offset offset = (Offset) arrayList.get(i5);
            // A provisional point or a missing value ends the current run without joining it. Runs
            // shorter than two points are dropped, since they form no line.
            if (gpaTrendPoint.isProvisional() || offset == null) {
                if (currentSegment.size() >= 2) {
                    segments.add(currentSegment);
                }
                currentSegment = new ArrayList();
            } else {
                currentSegment.add(offset);
            }
            i5 = i6;
        }
        // The last run is still open after the loop and is kept only if it has at least two
        // points.
        if (currentSegment.size() >= 2) {
            segments.add(currentSegment);
        }
        Stroke strokeStyle = new Stroke(drawScope.toPx(2.5f), 0.0f, 1, 1, null, 18);
        for (List list3 : segments) {
            AndroidPath pathCreate = PathFactory.create();
            if (!list3.isEmpty()) {
                long j = ((Offset) list3.get(0)).packedValue;
                pathCreate.moveTo(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
                // Two points get a straight line; three or more get the cubic fit below.
                if (list3.size() != 1) {
                    if (list3.size() == 2) {
                        long j2 = ((Offset) list3.get(1)).packedValue;
                        pathCreate.lineTo(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
                    } else {
                        // Monotone cubic interpolation: tangents are limited so the curve never overshoots the points
                        int size = list3.size() - 1;
                        // fArr holds each interval's x step and fArr2 its slope. A zero x step
                        // yields slope 0 instead of dividing by zero.
                        float[] fArr = new float[size];
                        float[] fArr2 = new float[size];
                        for (int i7 = 0; i7 < size; i7++) {
                            int i8 = i7 + 1;
                            float fIntBitsToFloat2 = Float.intBitsToFloat((int) (((Offset) list3.get(i8)).packedValue >> 32));
                            long j3 = ((Offset) list3.get(i7)).packedValue;
                            fArr[i7] = fIntBitsToFloat2 - Float.intBitsToFloat((int) (j3 >> 32));
                            float f6 = fArr[i7];
                            fArr2[i7] = f6 == 0.0f ? 0.0f : (Float.intBitsToFloat((int) (((Offset) list3.get(i8)).packedValue & 4294967295L)) - Float.intBitsToFloat((int) (j3 & 4294967295L))) / f6;
                        }
                        float[] fArr3 = new float[list3.size()];
                        // The end tangents copy the slope of the interval next to them.
                        fArr3[0] = fArr2[0];
                        fArr3[size] = fArr2[size - 1];
                        // Interior tangents average the two neighbouring slopes, or are 0 where
                        // the slopes differ in sign or one of them is 0. Example: slopes 2 and 4
                        // give 3; slopes 2 and -1 give 0.
                        for (int i9 = 1; i9 < size; i9++) {
                            float f7 = fArr2[i9 - 1];
                            float f8 = fArr2[i9];
                            fArr3[i9] = f7 * f8 <= 0.0f ? 0.0f : (f7 + f8) / 2.0f;
                        }
                        // Tangents are adjusted in place, so a change to tangent i+1 made for
                        // interval i is the value interval i+1 starts from.
                        for (int i10 = 0; i10 < size; i10++) {
                            float f9 = fArr2[i10];
                            // A flat interval forces both of its end tangents to 0, which keeps
                            // the curve flat across it.
                            if (f9 == 0.0f) {
                                fArr3[i10] = 0.0f;
                                fArr3[i10 + 1] = 0.0f;
                            } else {
                                float f10 = fArr3[i10] / f9;
                                float f11 = fArr3[i10 + 1] / f9;
                                float f12 = (f10 * f10) + (f11 * f11);
                                // When the two tangent-to-slope ratios lie outside a circle of
                                // radius 3, they are scaled back onto it. Example: slope 1 with
                                // both tangents 3 gives 18 > 9 and a factor of 3/sqrt(18) ≈ 0.707,
                                // so both tangents become about 2.12.
                                if (f12 > 9.0f) {
                                    float fSqrt = 3.0f / ((float) Math.sqrt(f12));
                                    fArr3[i10] = fSqrt * f10 * fArr2[i10];
                                    fArr3[i10 + 1] = fSqrt * f11 * fArr2[i10];
                                }
                            }
                        }
                        // Each interval becomes a cubic whose control points sit one third of the
                        // x step from each end. Each is offset in y by that end's tangent times
                        // the same third.
                        for (int i11 = 0; i11 < size; i11++) {
                            long j4 = ((Offset) list3.get(i11)).packedValue;
                            long j5 = ((Offset) list3.get(i11 + 1)).packedValue;
                            pathCreate.internalPath.cubicTo(Float.intBitsToFloat((int) (j4 >> 32)) + (fArr[i11] / 3.0f), Float.intBitsToFloat((int) (j4 & 4294967295L)) + ((fArr3[i11] * fArr[i11]) / 3.0f), Float.intBitsToFloat((int) (j5 >> 32)) - (fArr[i11] / 3.0f), Float.intBitsToFloat((int) (j5 & 4294967295L)) - ((fArr3[i11 + 1] * fArr[i11]) / 3.0f), Float.intBitsToFloat((int) (j5 >> 32)), Float.intBitsToFloat((int) (j5 & 4294967295L)));
                        }
                    }
                }
            }
            // Each run is stroked in solidColor, 2.5dp wide.
            DrawScope.drawPath$default(drawScope, pathCreate, this.solidColor, 0.0f, strokeStyle, 52);
        }
        // Dashes are 5dp on and 4dp off.
        AndroidPathEffect dashPathEffect = new AndroidPathEffect(new DashPathEffect(new float[]{drawScope.toPx(5.0f), drawScope.toPx(4.0f)}, 0.0f));
        int i12 = 0;
        for (Object obj2 : list2) {
            int i13 = i12 + 1;
            if (i12 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // A provisional point is joined to the point before it by a dashed line when both have
            // positions. The first point never gets this line, and consecutive provisional points
            // chain their dashed lines together.
            if (((GpaTrendPoint) obj2).isProvisional() && i12 != 0) {
                Offset offset2 = (Offset) arrayList.get(i12 - 1);
                if (offset2 != null) {
                    long j6 = offset2.packedValue;
                    Offset offset3 = (Offset) arrayList.get(i12);
                    if (offset3 != null) {
                        DrawScope.drawLine$default(drawScope, this.solidColor, j6, offset3.packedValue, drawScope.toPx(2.5f), 1, dashPathEffect, 0, 448);
                    }
                }
            }
            i12 = i13;
        }
        GpaTrendPoint gpaPointByTerm = AppUtilsKt.findGpaPointByTerm(this.targetTerm, list2);
        int i14 = 0;
        for (Object obj3 : list2) {
            int i15 = i14 + 1;
            if (i14 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            GpaTrendPoint gpaTrendPoint2 = (GpaTrendPoint) obj3;
            Offset offset4 = (Offset) arrayList.get(i14);
            if (offset4 != null) {
                long j7 = offset4.packedValue;
                // The 7dp radius goes to every point whose term equals the target's term, and all
                // others get 3.5dp. With no target point, the comparison is made against null.
                float radius = drawScope.toPx(Intrinsics.areEqual(gpaTrendPoint2.getTerm(), gpaPointByTerm != null ? gpaPointByTerm.getTerm() : null) ? 7.0f : 3.5f);
                // A provisional point is a provisionalColor disc with a 2dp solidColor ring. The
                // ring is inset by half its width, so its outer edge meets the disc's edge.
                if (gpaTrendPoint2.isProvisional()) {
                    float ringWidth = drawScope.toPx(2.0f);
                    DrawScope.drawCircle$default(drawScope, this.provisionalColor, radius, j7, null, 0, 120);
                    DrawScope.drawCircle$default(drawScope, this.solidColor, radius - (ringWidth / 2.0f), j7, new Stroke(ringWidth, 0.0f, 0, 0, null, 30), 0, 104);
                } else {
                    DrawScope.drawCircle$default(drawScope, this.solidColor, radius, j7, null, 0, 120);
                }
            }
            i14 = i15;
        }
        // The target gets a dashed, grid-coloured vertical line from the plot top to its bottom,
        // plus a 3dp dot on its value. Its index is that of the first point with the target's
        // term.
        if (gpaPointByTerm != null) {
            Iterator it3 = list2.iterator();
            int i16 = 0;
            while (true) {
                if (!it3.hasNext()) {
                    i16 = -1;
                    break;
                }
                if (Intrinsics.areEqual(((GpaTrendPoint) it3.next()).getTerm(), gpaPointByTerm.getTerm())) {
                    break;
                }
                i16++;
            }
            if (i16 >= 0) {
                // A null value at that index skips both the line and the dot.
                Double highlightedValue = (Double) list.get(i16);
                if (highlightedValue != null) {
                    double dDoubleValue3 = highlightedValue.doubleValue();
                    float f13 = (list2.size() == 1 ? f / 2.0f : (f * i16) / (list2.size() - 1)) + px;
                    long jOffset = ((long) Float.floatToRawIntBits(f13) << 32) | (Float.floatToRawIntBits(px2) & 4294967295L);
                    long jOffset2 = ((long) Float.floatToRawIntBits(f13) << 32) | (Float.floatToRawIntBits(fPx) & 4294967295L);
                    // Dashes are 3dp on and 3dp off.
                    AndroidPathEffect dashPathEffect2 = new AndroidPathEffect(new DashPathEffect(new float[]{drawScope.toPx(3.0f), drawScope.toPx(3.0f)}, 0.0f));
                    DrawScope.drawLine$default(drawScope, this.gridColor, jOffset, jOffset2, 1.0f, 0, dashPathEffect2, 0, 464);
                    // -4294967296L is opaque white
                    long j8 = gpaPointByTerm.isProvisional() ? -4294967296L : this.dashedColor;
                    float highlightRadius = drawScope.toPx(3.0f);
                    DrawScope.drawCircle$default(drawScope, j8, highlightRadius, ((Float.floatToRawIntBits(AppUtilsKt.yForValue(pair2, fPx, f2, dDoubleValue3)) & 4294967295L) | ((long) Float.floatToRawIntBits(f13) << 32)), null, 0, 120);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
