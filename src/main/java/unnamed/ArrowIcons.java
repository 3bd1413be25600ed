package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

/**
 * The app's right-pointing arrow icon (Material's KeyboardArrowRight, mirrored in right-to-left
 * layouts), moved out of ComposeHelpers3 with its cache: the trailing icon of rows that open a
 * page.
 */
public final class ArrowIcons {
    public static ImageVector keyboardArrowRightCache;

    private ArrowIcons() {
    }

    /**
     * Built once, then kept in keyboardArrowRightCache and returned on later calls. Coordinates
     * are in the 24 x 24 viewport given to VectorBuilder. The eighth VectorBuilder argument
     * (autoMirror) is true, as for every AutoMirrored icon.
     */
    public static final ImageVector getKeyboardArrowRight() {
        ImageVector cached = keyboardArrowRightCache;
        if (cached != null) {
            return cached;
        }
        VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        Brush brush = ColorValues.solid(-72057594037927936L);
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(8.59f, 16.59f));
        list.add(new PathNode.LineTo(13.17f, 12.0f));
        list.add(new PathNode.LineTo(8.59f, 7.41f));
        list.add(new PathNode.LineTo(10.0f, 6.0f));
        list.add(new PathNode.RelativeLineTo(6.0f, 6.0f));
        list.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
        list.add(new PathNode.RelativeLineTo(-1.41f, -1.41f));
        list.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(builder, list, 0, brush, 14336);
        return keyboardArrowRightCache = builder.build();
    }
}
