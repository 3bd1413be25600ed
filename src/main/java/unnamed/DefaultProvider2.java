/*
 * Shared single ValueProvider, reached through INSTANCE, with no members of its own.
 */
package unnamed;

public final class DefaultProvider2 implements ValueProvider {
   public static final DefaultProvider2 INSTANCE = new DefaultProvider2();
}
