/*
 * Abstract base type for ComposableNode that declares no members of its own.
 */
package unnamed;

public abstract class AbstractUiNode implements ComposableNode {}
