package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Static members merged under one scrambled name; each hands on to the library calls it stands for. */
public final class xc3 {
    private xc3() {
    }

    /** One outlined step of an icon path: lineTo(x1, y1), lineTo(x2, y2), then close(). */
    public static void t(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }
}
