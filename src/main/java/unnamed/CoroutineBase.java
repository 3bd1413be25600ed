/*
 * Declares an abstract subtype of ComposeHelpers2 that adds no members of its own.
 */
package unnamed;

public abstract class CoroutineBase extends ComposeHelpers2 {}
