/*
 * Final subclass of CommonHelpers that adds no members of its own.
 */
package unnamed;

public final class DefaultHelpers extends CommonHelpers {}
