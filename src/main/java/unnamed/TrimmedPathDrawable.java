/*
 * Draws one vector path with an optional fill and an optional stroke, where only a trimmed stretch
 * of the path may be shown. draw reads three flags: pathChanged rebuilds fullPath from pathData
 * and then retrims, pathDirty only retrims, and strokeStyleStale rebuilds the cached Stroke.
 * applyTrim cuts renderPath out of fullPath with a path measure, and it reuses scratchPath when
 * the trimmed range wraps around the end.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;
import androidx.compose.ui.graphics.vector.VectorNode;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.collections.CollectionsKt;

public final class TrimmedPathDrawable extends VectorNode {
    public final PathBuilder2 fullPath;
    public PaintSource backgroundBrush;
    public float backgroundAlpha;
    public PaintSource foregroundBrush;
    public List pathData;
    public float foregroundAlpha;
    public int strokeCap;
    public int strokeJoin;
    public float strokeWidth;
    public float miterLimit;
    public float trimStart;
    public float trimEnd;
    public float trimOffset;
    public boolean pathChanged;
    public boolean pathDirty;
    public Stroke strokeStyle;
    public boolean strokeStyleStale;
    public PathBuilder2 renderPath;
    public final CacheValueHolder pathMeasure;
    public PathBuilder2 scratchPath;

    public TrimmedPathDrawable() {
        TrimmedPathDrawable trimmedPathDrawable = this;
        trimmedPathDrawable.backgroundAlpha = 1.0f;
        trimmedPathDrawable.pathData = CollectionsKt.emptyList();
        trimmedPathDrawable.foregroundAlpha = 1.0f;
        trimmedPathDrawable.strokeCap = 0;
        trimmedPathDrawable.strokeJoin = 0;
        trimmedPathDrawable.miterLimit = 4.0f;
        trimmedPathDrawable.trimEnd = 1.0f;
        // Both flags start true, so the first draw builds the path and the stroke style.
        boolean initiallyStale = true;
        trimmedPathDrawable.pathChanged = initiallyStale;
        trimmedPathDrawable.strokeStyleStale = initiallyStale;
        PathBuilder2 path = PathFactory.create();
        this.fullPath = path;
        // renderPath starts as the same object as fullPath, which is what an untrimmed path draws.
        trimmedPathDrawable.renderPath = path;
        InitialValueSupplier supplier = new InitialValueSupplier((byte) 9);
        this.pathMeasure = MailGroups.lazyOf(LazyMode.NONE, supplier);
    }

    @Override
    public void draw(CanvasScope drawScope) {
        // A path change always retrims, so pathDirty needs no separate handling in this branch.
        if (this.pathChanged) {
            androidx.glance.appwidget.protobuf.o.w0(this.pathData, this.fullPath);
            this.applyTrim();
        } else if (this.pathDirty) {
            this.applyTrim();
        }

        // Both flags are cleared after the rebuild, so later frames reuse the paths until a field
        // changes again.
        this.pathChanged = false;
        this.pathDirty = false;
        PaintSource fillBrush = this.backgroundBrush;
        if (fillBrush != null) {
            CanvasScope.drawPath(drawScope, this.renderPath, fillBrush, this.backgroundAlpha, null, 56);
        }

        PaintSource strokeBrush = this.foregroundBrush;
        if (strokeBrush != null) {
            Stroke style = this.strokeStyle;
            // The Stroke is rebuilt only when stroke settings were marked stale or none exists
            // yet, so unchanged frames reuse one object.
            if (this.strokeStyleStale || style == null) {
                style = StrokeStyle.of(this.strokeWidth, this.miterLimit, this.strokeCap, this.strokeJoin, null, 16);
                this.strokeStyle = style;
                this.strokeStyleStale = false;
            }

            CanvasScope.drawPath(drawScope, this.renderPath, strokeBrush, this.foregroundAlpha, style, 48);
        }
    }

    public final void applyTrim() {
        float start = this.trimStart;
        PathBuilder2 full = this.fullPath;
        // With a trim from 0 to 1 the full path is drawn directly and no copy is made.
        if (start == 0.0f && this.trimEnd == 1.0f) {
            this.renderPath = full;
            return;
        }

        PathBuilder2 current = this.renderPath;
        // renderPath can't be fullPath here, or the rewind would erase the source; a separate path
        // that already exists is rewound and keeps its fill type, and otherwise a new one is made.
        if (current != full) {
            int fillType = current.androidPath.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
            this.renderPath.rewind();
            this.renderPath.setFillType(fillType);
        } else {
            this.renderPath = PathFactory.create();
        }

        ((PathMeasureHolder) this.pathMeasure.getValue()).measure.setPath(full.androidPath, false);
        // The measure is pointed at fullPath on every trim because fullPath may have been rebuilt;
        // this length scales both trim fractions.
        float startD = ((PathMeasureHolder) this.pathMeasure.getValue()).measure.getLength();
        float trimStart = this.trimStart;
        float trimEnd = this.trimEnd;
        float offset = this.trimOffset;
        // Both ends are shifted by the offset and wrapped into [0, 1) before scaling: with length
        // 100, trim 0.25–0.75 and offset 0.5, start is 75 and end is 25.
        float startDistance = trimStart + offset;
        float endDistance = trimEnd + offset;
        float length = ((startDistance % 1f) * startD);
        float trimEndPosition = ((endDistance % 1f) * startD);

        // the trimmed range wraps past the end of the path, so it is built from two segments
        if (length > trimEndPosition) {
            // The wrapped range is drawn as start-to-length, then 0-to-end; a trimEnd of exactly 1
            // with no offset wraps to 0, so a trim of 0.5–1 gives 50–100 plus an empty 0–0 piece.
            PathBuilder2 segment = this.scratchPath;
            if (segment == null) {
                segment = PathFactory.create();
                this.scratchPath = segment;
            }

            // The scratch path is reset before each segment so that the second piece doesn't carry
            // the first.
            segment.reset();
            ((PathMeasureHolder) this.pathMeasure.getValue()).getSegment(length, startD, segment);
            PathBuilder2.addPath(this.renderPath, segment);
            segment.reset();
            ((PathMeasureHolder) this.pathMeasure.getValue()).getSegment(0f, trimEndPosition, segment);
            PathBuilder2.addPath(this.renderPath, segment);
        } else {
            ((PathMeasureHolder) this.pathMeasure.getValue()).getSegment(length, trimEndPosition, this.renderPath);
        }
    }

    @Override
    public String toString() {
        return this.fullPath.toString();
    }
}
