package unnamed;

import androidx.compose.ui.Modifier;

/** The modifier node StatelessFactory creates: it holds no state and adds no behaviour of its own. */
final class StatelessNode extends Modifier.Node {
}
