/*
 * Holds the components of a text context menu, with one shared empty instance, and prints them on
 * separate lines.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(CollectionsKt.emptyList());
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        // Components are joined with a newline and a tab, so each one after the first starts on an
        // indented line.
        String m = CollectionJoiner.joinToString(this.components, "\n\t", null, 56);
        return ComposerKt.concat("TextContextMenuData(components=", m, ")");
    }
}
