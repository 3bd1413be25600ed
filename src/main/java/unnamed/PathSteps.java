package unnamed;
import androidx.compose.ui.graphics.vector.PathBuilder;

/** Runs of path steps that icon paths repeat, each handed on to the real PathBuilder. */
public final class PathSteps {
    private PathSteps() {
    }

    /** lineToRelative(dx, dy), lineTo(x, y), close(). */
    public static PathBuilder lineToRelativeAndClose(PathBuilder path, float dx, float dy, float x, float y) {
        path.lineToRelative(dx, dy);
        path.lineTo(x, y);
        return path.close();
    }

    /** lineToRelative(dx, dy), lineTo(x, y). */
    public static PathBuilder relativeThenAbsoluteLine(PathBuilder path, float dx, float dy, float x, float y) {
        path.lineToRelative(dx, dy);
        return path.lineTo(x, y);
    }

    /** close(), then a new subpath from (x1, y1) with a line to (x2, y2). */
    public static PathBuilder lineSegments(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.close();
        path.moveTo(x1, y1);
        return path.lineTo(x2, y2);
    }
}
