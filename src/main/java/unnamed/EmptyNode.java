package unnamed;

import androidx.compose.ui.Modifier;

/** The modifier node EmptyNodeFactory creates: it adds no behaviour of its own. */
final class EmptyNode extends Modifier.Node {
}
