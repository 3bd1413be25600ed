package unnamed;

import androidx.compose.ui.Alignment;

/** The alignments of the class table body's column and rows. */
public final class NodeDefaults {
    private NodeDefaults() {
    }

    /** The root column's children start at the left. */
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();

    /** Today's course cards line up at the top of their row. */
    public static final Alignment.Vertical courseRowAlignment = Alignment.Companion.getTop();

    /** The semester row's selector and credit total are centred vertically. */
    public static final Alignment.Vertical footerRowAlignment = Alignment.Companion.getCenterVertically();
}
