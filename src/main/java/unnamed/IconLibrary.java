/*
 * Builds 24 by 24 single-path vector icons from a path data string with a solid fill. It also
 * holds five lazily created values keyed by composition tags 20 through 24.
 */
package unnamed;
import kotlin.collections.EmptyList;
import androidx.compose.ui.graphics.Brush;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconLibrary {
    public static final LazyValue IconSmall = new LazyValue(new CompositionTag((byte) 20));
    public static final LazyValue IconMedium = new LazyValue(new CompositionTag((byte) 21));
    public static final LazyValue IconLarge = new LazyValue(new CompositionTag((byte) 22));
    public static final LazyValue IconXLarge = new LazyValue(new CompositionTag((byte) 23));
    public static final LazyValue IconHuge = new LazyValue(new CompositionTag((byte) 24));

    public static ImageVector buildIcon(String name, String pathData) {
        final ImageVectorBuilder vector = new ImageVectorBuilder(
                name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224
        );

        // Reuses the holder's list if it already has one, clearing it first, or creates and stores
        // a new one. Either way, parsing starts from an empty list.
        final DataHolder2 nodesData = new DataHolder2((byte) 13);
        ArrayList nodesList = (ArrayList) nodesData.primary;
        List nodes;

        if (nodesList == null) {
            nodesList = new ArrayList<>();

            nodesData.primary = nodesList;
        } else {
            nodesList.clear();
        }

        nodesData.parsePathData(pathData, nodesList);
        // The list is read back after parsing. If the holder's list is null, an empty list is used
        // so addPath always receives a list.
        nodesList = (ArrayList) nodesData.primary;

        if (nodesList != null) {
            nodes = nodesList;
        } else {
            nodes = EmptyList.INSTANCE;
        }

        // 16374 is the default-argument bit mask that tells addPath which parameters take their
        // defaults.
        ImageVectorBuilder.addPath$default(vector, nodes, 0, ColorValues.solid(-72057594037927936L), 16374);

        return vector.build();
    }
}
