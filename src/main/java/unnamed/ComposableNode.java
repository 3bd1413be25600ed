package unnamed;

/**
 * The common type of the UI nodes; it declares no members (AbstractUiNode implements it).
 */
public interface ComposableNode {
}
