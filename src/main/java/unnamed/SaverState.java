package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Compose Modifier.Node: the node a modifier element creates and keeps on the layout node; the
 * subclasses' overrides (onAttach, onDetach, onReset...) are called by Compose.
 */
public abstract class SaverState extends Modifier.Node {
}
