/*
 * Compose DelegatingNode that carries mutable public selection fields for other code to set and
 * read; it adds no behaviour of its own.
 */
package unnamed;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.ui.node.DelegatingNode;

public final class SelectionContainerState extends DelegatingNode {
	public EventDispatcher registrar;
	public Lazy2 handles;
	public SelectionStateInfo selectionState;
	public SelectionCallbacks callbacks;
	public SelectionLayout layout;
	public long version;
}
