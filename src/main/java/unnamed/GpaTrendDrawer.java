/*
 * Draws a GPA trend chart into the drawing scope passed to invoke: four labelled horizontal grid
 * lines, smooth solid curves through the data, dashed links to provisional points, circular
 * markers and, for a highlighted term, a dashed vertical guide with a dot. The points list
 * supplies each term and provisional flag, while values supplies the matching nullable GPA numbers
 * read by the same index. Screen positions are computed once into an offsets list, each packing x
 * into the high 32 bits and y into the low 32 bits of a long. Every later pass reads from that
 * list, and the passes run in a fixed order, so markers paint over the lines and the highlight
 * guide comes last.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import org.landevia.app.tigerduck.data.model.GpaTrendPoint;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GpaTrendDrawer implements Function1 {
    /**
     * Its g and h fields bound the vertical axis: the bottom grid line is labelled g and the top
     * one h, and the same range object goes to ChartUtils.e to place each point.
     */
    public final r03 valueRange;
    public final long gridLineColor;
    public final l84 textMeasurer;
    public final z84 labelStyle;
    /**
     * Nullable Doubles matched by index to points; a null yields no offset, so that point gets no
     * marker and breaks a solid run. It needs at least as many entries as points, because offsets
     * is looked up by point position.
     */
    public final List values;
    public final List points;
    /**
     * Resolved to a point through ChartUtils.h; a null result skips the vertical guide and dot.
     */
    public final String highlightTerm;
    public final long provisionalColor;
    public final long highlightLineColor;

    public GpaTrendDrawer(r03 valueRange, long gridLineColor, l84 textMeasurer, z84 labelStyle, List values, List points, String highlightTerm, long provisionalColor, long highlightLineColor) {
        this.valueRange = valueRange;
        this.gridLineColor = gridLineColor;
        this.textMeasurer = textMeasurer;
        this.labelStyle = labelStyle;
        this.values = values;
        this.points = points;
        this.highlightTerm = highlightTerm;
        this.provisionalColor = provisionalColor;
        this.highlightLineColor = highlightLineColor;
    }

    @Override
    public final Object invoke(Object obj) {
        ky0 drawScope = (ky0) obj;
        drawScope.getClass();
        float leftInset = drawScope.z(ChartUtils.b);
        float topInset = drawScope.z(8.0f);
        // d() is read as a packed size, the high 32 bits as the width float and the low 32 bits as
        // the height float, and the bottom margin is taken off the height.
        float canvasWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float bottom = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) - drawScope.z(8.0f);
        float plotWidth = canvasWidth - leftInset;
        float plotHeight = bottom - topInset;
        r03 range = this.valueRange;
        // Horizontal grid lines with their value labels
        for (int i = 0; i < 4; i++) {
            // i runs 0 to 3, so fractions are 0, 1/3, 2/3 and 1 from bottom to top. Example with g
            // = 2, h = 4 and plotHeight 300: i = 1 gives y = bottom - 100 and label (4 - 2) · 1/3
            // + 2 = 2.67, shown as "2.7".
            float fraction = i / 3.0f;
            float y = bottom - fraction * plotHeight;
            double labelValue = (((Number) range.h).doubleValue() - ((Number) range.g).doubleValue()) * fraction + ((Number) range.g).doubleValue();
            long lineStart = (long) Float.floatToRawIntBits(leftInset) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
            long lineEnd = (long) Float.floatToRawIntBits(canvasWidth) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
            ky0.v0(drawScope, this.gridLineColor, lineStart, lineEnd, 1.0f, 0, null, 496);
            // String.format without a Locale uses the default locale, so the decimal separator can
            // differ between devices.
            String label = String.format("%.1f", Arrays.copyOf(new Object[]{labelValue}, 1));
            f84 measuredText = l84.a(this.textMeasurer, label, this.labelStyle);
            rl2 paragraph = measuredText.b;
            e84 layoutInput = measuredText.a;
            long labelSize = measuredText.c;
            // measuredText.c is read as a packed integer size, width in the high half and height
            // in the low half; the label ends 4 units left of the plot and is centred on its grid
            // line.
            float labelWidth = (int) (labelSize >> 32);
            float labelX = leftInset - labelWidth - drawScope.z(4.0f);
            float labelHeight = (int) (labelSize & 4294967295L);
            long labelOffset = (long) Float.floatToRawIntBits(labelX) << 32 | Float.floatToRawIntBits(y - labelHeight / 2.0f) & 4294967295L;
            long overrideColor = ya0.h;
            qx3 spanStyle = layoutInput.b.a;
            wr3 shadow = spanStyle.n;
            d64 decoration = spanStyle.m;
            ly0 textDrawStyle = spanStyle.p;
            ko drawContext = drawScope.E();
            // savedSize goes to d0 after a normal draw and to ox2.u before any exception is
            // rethrown, so both exit paths hand back the value captured before this label's
            // translation.
            long savedSize = drawContext.M();
            drawContext.A().l();
            try {
                n4 transform = (n4) drawContext.h;
                transform.z(Float.intBitsToFloat((int) (labelOffset >> 32)), Float.intBitsToFloat((int) (labelOffset & 4294967295L)));
                if (measuredText.d() && layoutInput.f != 3) {
                    ((ko) transform.h).A().f(0.0f, 0.0f, labelWidth, labelHeight, 1);
                }
                z84 textStyle = layoutInput.b;
                ny brush = textStyle.a.a.b();
                float alpha = Float.NaN;
                // The brush path runs only when the style has a brush and overrideColor equals 16;
                // otherwise the paragraph is painted with overrideColor, or with the style's own
                // colour when overrideColor is 16.
                if (brush != null && overrideColor == 16L) {
                    p20 canvas = drawScope.E().A();
                    if (Float.isNaN(Float.NaN)) {
                        alpha = textStyle.a.a.c();
                    }
                    y93.x(paragraph, canvas, brush, alpha, shadow, decoration, textDrawStyle);
                } else {
                    paragraph.i(drawScope.E().A(), t13.D(Float.NaN, overrideColor != 16L ? overrideColor : textStyle.b()), shadow, decoration, textDrawStyle);
                }
            } catch (Throwable e) {
                ox2.u(drawContext, savedSize);
                throw e;
            }
            drawContext.A().i();
            drawContext.d0(savedSize);
        }
        List valueList = this.values;
        ArrayList offsets = new ArrayList(sa0.S(valueList, 10));
        int valueIndex = 0;
        for (Object valueItem : valueList) {
            int nextValueIndex = valueIndex + 1;
            if (valueIndex < 0) {
                z60.P();
                throw null;
            }
            Double value = (Double) valueItem;
            fu2 offset;
            if (value != null) {
                double gpa = value.doubleValue();
                // Points are spread evenly, index · plotWidth / (points.size() - 1), and a single
                // point is centred. Example: five points and plotWidth 400 put index 2 at
                // leftInset + 200.
                float x = leftInset + (this.points.size() == 1 ? plotWidth / 2.0f : (valueIndex * plotWidth) / (this.points.size() - 1));
                float y = ChartUtils.e(range, bottom, plotHeight, gpa);
                offset = new fu2((Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32));
            } else {
                offset = null;
            }
            offsets.add(offset);
            valueIndex = nextValueIndex;
        }
        // Split the points into solid segments, broken by provisional or missing values
        ArrayList segments = new ArrayList();
        ArrayList currentSegment = new ArrayList();
        int pointIndex = 0;
        // A provisional point or a missing value closes the current run and is itself left out;
        // runs shorter than two points are dropped, so an isolated point gets a marker but no
        // line. Example: A, B, P (provisional), C, null, D, E gives [A, B] and [D, E].
        for (Object pointItem : this.points) {
            int nextPointIndex = pointIndex + 1;
            if (pointIndex < 0) {
                z60.P();
                throw null;
            }
            GpaTrendPoint dataPoint = (GpaTrendPoint) pointItem;
            fu2 pointOffset = (fu2) offsets.get(pointIndex);
            if (dataPoint.isProvisional() || pointOffset == null) {
                if (currentSegment.size() >= 2) {
                    segments.add(currentSegment);
                }
                currentSegment = new ArrayList();
            } else {
                currentSegment.add(pointOffset);
            }
            pointIndex = nextPointIndex;
        }
        if (currentSegment.size() >= 2) {
            segments.add(currentSegment);
        }
        h04 lineStroke = new h04(drawScope.z(2.5f), 0.0f, 1, 1, 18);
        Iterator it = segments.iterator();
        while (it.hasNext()) {
            List segment = (List) it.next();
            yd path = be.a();
            if (!segment.isEmpty()) {
                long first = ((fu2) segment.get(0)).a;
                path.e(Float.intBitsToFloat((int) (first >> 32)), Float.intBitsToFloat((int) (first & 4294967295L)));
                if (segment.size() != 1) {
                    // Two points need no smoothing and are joined by a straight line.
                    if (segment.size() == 2) {
                        long second = ((fu2) segment.get(1)).a;
                        path.d(Float.intBitsToFloat((int) (second >> 32)), Float.intBitsToFloat((int) (second & 4294967295L)));
                    } else {
                        // Monotone cubic smoothing of the segment
                        int size = segment.size();
                        // deltaX and slopes describe each of the size - 1 intervals; an interval
                        // of zero width gets slope 0 instead of a division by zero.
                        int intervals = size - 1;
                        float[] deltaX = new float[intervals];
                        float[] slopes = new float[intervals];
                        for (int k = 0; k < intervals; k++) {
                            long next = ((fu2) segment.get(k + 1)).a;
                            long current = ((fu2) segment.get(k)).a;
                            deltaX[k] = Float.intBitsToFloat((int) (next >> 32)) - Float.intBitsToFloat((int) (current >> 32));
                            slopes[k] = deltaX[k] == 0.0f ? 0.0f
                                    : (Float.intBitsToFloat((int) (next & 4294967295L)) - Float.intBitsToFloat((int) (current & 4294967295L))) / deltaX[k];
                        }
                        // End tangents copy the adjacent slope; an interior tangent is the mean of
                        // its two slopes, or 0 where they differ in sign or one is flat, which
                        // flattens peaks and troughs so the curve does not overshoot them.
                        float[] tangents = new float[size];
                        tangents[0] = slopes[0];
                        int lastSlope = size - 2;
                        tangents[size - 1] = slopes[lastSlope];
                        for (int k = 1; k < intervals; k++) {
                            float previousSlope = slopes[k - 1];
                            float nextSlope = slopes[k];
                            tangents[k] = previousSlope * nextSlope <= 0.0f ? 0.0f : (previousSlope + nextSlope) / 2.0f;
                        }
                        // A flat interval pins both its end tangents to 0. Otherwise, when alpha²
                        // + beta² exceeds 9, both tangents are scaled onto the circle of radius 3
                        // so the curve stays monotone. Example: alpha = beta = 3 gives 18, scale
                        // 3/√18 ≈ 0.707, so each becomes about 2.12 times the slope.
                        for (int k = 0; k < intervals; k++) {
                            if (slopes[k] == 0.0f) {
                                tangents[k] = 0.0f;
                                tangents[k + 1] = 0.0f;
                            } else {
                                float alpha = tangents[k] / slopes[k];
                                int nextK = k + 1;
                                float beta = tangents[nextK] / slopes[k];
                                float magnitude = (beta * beta) + (alpha * alpha);
                                if (magnitude > 9.0f) {
                                    float scale = 3.0f / ((float) Math.sqrt(magnitude));
                                    fArrScale(tangents, k, alpha * scale * slopes[k]);
                                    tangents[nextK] = scale * beta * slopes[k];
                                }
                            }
                        }
                        // Each interval becomes a cubic whose control points sit a third of the
                        // way in from each end along its tangent. Example: (0,0), (10,10), (20,10)
                        // has slopes 1 and 0 and tangents 1, 0, 0, so the first curve uses
                        // controls (3.33, 3.33) and (6.67, 10).
                        for (int k = 0; k < intervals; k++) {
                            long start = ((fu2) segment.get(k)).a;
                            long end = ((fu2) segment.get(k + 1)).a;
                            float startX = Float.intBitsToFloat((int) (start >> 32));
                            float control1X = deltaX[k] / 3.0f + startX;
                            float startY = Float.intBitsToFloat((int) (start & 4294967295L));
                            float control1Y = tangents[k] * deltaX[k] / 3.0f + startY;
                            float endX = Float.intBitsToFloat((int) (end >> 32));
                            float control2X = endX - deltaX[k] / 3.0f;
                            float endY = Float.intBitsToFloat((int) (end & 4294967295L));
                            float control2Y = endY - tangents[k + 1] * deltaX[k] / 3.0f;
                            path.a.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);
                        }
                    }
                }
            }
            ky0.q0(drawScope, path, ChartUtils.a, lineStroke, 52);
        }
        // Dashed links leading to provisional points
        float[] dashIntervals = {drawScope.z(5.0f), drawScope.z(4.0f)};
        zd dashEffect = new zd(new DashPathEffect(dashIntervals, 0.0f));
        int linkIndex = 0;
        for (Object pointItem : this.points) {
            int nextLinkIndex = linkIndex + 1;
            if (linkIndex < 0) {
                z60.P();
                throw null;
            }
            // Each provisional point after the first is linked to its immediate predecessor,
            // provisional or not; the link is skipped when either end has a null value.
            if (((GpaTrendPoint) pointItem).isProvisional() && linkIndex != 0) {
                fu2 previousOffset = (fu2) offsets.get(linkIndex - 1);
                if (previousOffset != null) {
                    long from = previousOffset.a;
                    fu2 currentOffset = (fu2) offsets.get(linkIndex);
                    if (currentOffset != null) {
                        long to = currentOffset.a;
                        ky0.v0(drawScope, ChartUtils.a, from, to, drawScope.z(2.5f), 1, dashEffect, 448);
                    }
                }
            }
            linkIndex = nextLinkIndex;
        }
        GpaTrendPoint highlightedPoint = ChartUtils.h(this.highlightTerm, this.points);
        int markerIndex = 0;
        for (Object pointItem : this.points) {
            int nextMarkerIndex = markerIndex + 1;
            if (markerIndex < 0) {
                z60.P();
                throw null;
            }
            GpaTrendPoint dataPoint = (GpaTrendPoint) pointItem;
            fu2 markerOffset = (fu2) offsets.get(markerIndex);
            if (markerOffset != null) {
                long center = markerOffset.a;
                // The point whose term Intrinsics.areEqual matches against the highlighted term gets radius 7;
                // all others get 3.5.
                float radius = drawScope.z(Intrinsics.areEqual(dataPoint.getTerm(), highlightedPoint != null ? highlightedPoint.getTerm() : null) ? 7.0f : 3.5f);
                // The ring's radius is reduced by half its width so the centred stroke's outer
                // edge meets the edge of the provisionalColor fill.
                if (dataPoint.isProvisional()) {
                    float ringWidth = drawScope.z(2.0f);
                    ky0.F(drawScope, this.provisionalColor, radius, center, null, 120);
                    ky0.F(drawScope, ChartUtils.a, radius - (ringWidth / 2.0f), center, new h04(ringWidth, 0.0f, 0, 0, 30), 104);
                } else {
                    ky0.F(drawScope, ChartUtils.a, radius, center, null, 120);
                }
            }
            markerIndex = nextMarkerIndex;
        }
        // The guide goes at the first point whose term matches the highlighted one; with no match
        // highlightIndex becomes -1 and nothing is drawn. Its x repeats the offsets formula, and
        // the ya0.d dot is painted over the earlier marker.
        if (highlightedPoint != null) {
            Iterator it2 = this.points.iterator();
            int highlightIndex = 0;
            while (true) {
                if (it2.hasNext()) {
                    if (Intrinsics.areEqual(((GpaTrendPoint) it2.next()).getTerm(), highlightedPoint.getTerm())) {
                        break;
                    }
                    highlightIndex++;
                } else {
                    highlightIndex = -1;
                    break;
                }
            }
            if (highlightIndex >= 0) {
                // A matching point with a null value gets no guide or dot.
                Double highlightValue = (Double) this.values.get(highlightIndex);
                if (highlightValue != null) {
                    double gpa = highlightValue.doubleValue();
                    float x = leftInset + (this.points.size() == 1 ? plotWidth / 2.0f : (plotWidth * highlightIndex) / (this.points.size() - 1));
                    long lineTop = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(topInset) & 4294967295L);
                    long lineBottom = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L);
                    float[] highlightDash = {drawScope.z(3.0f), drawScope.z(3.0f)};
                    zd highlightEffect = new zd(new DashPathEffect(highlightDash, 0.0f));
                    ky0.v0(drawScope, this.highlightLineColor, lineTop, lineBottom, 1.0f, 0, highlightEffect, 464);
                    long dotColor = ya0.d;
                    float dotRadius = drawScope.z(3.0f);
                    float y = ChartUtils.e(range, bottom, plotHeight, gpa);
                    ky0.F(drawScope, dotColor, dotRadius, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), null, 120);
                }
            }
        }
        return Unit.INSTANCE;
    }

    private static void fArrScale(float[] tangents, int index, float value) {
        tangents[index] = value;
    }
}
