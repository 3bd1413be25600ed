package unnamed.browserui;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

/**
 * Compose's vector PathBuilder for the browser's icons: every member hands on to the real builder,
 * and nodes is the builder's node list.
 */
public final class PathBuilder {
    private final androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List<PathNode> nodes = builder.getNodes();

    /** The byte is the decompiled constructor's marker; it selects nothing. */
    public PathBuilder(byte unused) {
    }

    public PathBuilder moveTo(float x, float y) { builder.moveTo(x, y); return this; }
    public PathBuilder moveToRelative(float x, float y) { builder.moveToRelative(x, y); return this; }
    public PathBuilder lineTo(float x, float y) { builder.lineTo(x, y); return this; }
    public PathBuilder lineToRelative(float x, float y) { builder.lineToRelative(x, y); return this; }
    public PathBuilder horizontalLineTo(float x) { builder.horizontalLineTo(x); return this; }
    public PathBuilder horizontalLineToRelative(float x) { builder.horizontalLineToRelative(x); return this; }
    public PathBuilder verticalLineTo(float y) { builder.verticalLineTo(y); return this; }
    public PathBuilder verticalLineToRelative(float y) { builder.verticalLineToRelative(y); return this; }
    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveTo(x1, y1, x2, y2, x3, y3); return this; }
    public PathBuilder curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveToRelative(x1, y1, x2, y2, x3, y3); return this; }
    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) { builder.reflectiveCurveTo(x1, y1, x2, y2); return this; }
    public PathBuilder reflectiveCurveToRelative(float x1, float y1, float x2, float y2) { builder.reflectiveCurveToRelative(x1, y1, x2, y2); return this; }
    public PathBuilder arcTo(float rx, float ry, float angle, boolean large, boolean sweep, float x, float y) { builder.arcTo(rx, ry, angle, large, sweep, x, y); return this; }
    public PathBuilder arcToRelative(float rx, float ry, float angle, boolean large, boolean sweep, float x, float y) { builder.arcToRelative(rx, ry, angle, large, sweep, x, y); return this; }
    public PathBuilder close() { builder.close(); return this; }
}
