/*
 * Declares a final BaseVariant subtype that adds no members of its own.
 */
package unnamed;

public final class DefaultVariant extends BaseVariant {}
