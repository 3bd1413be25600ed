/*
 * Concrete subclass of PlaceholderBase that adds no members of its own.
 */
package unnamed;

public final class DefaultPlaceholder extends PlaceholderBase {}
