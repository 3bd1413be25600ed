/*
 * Supplies a SqlConnection through its single scope method.
 */
package unnamed;

public interface ScopeProvider {
   SqlConnection scope();
}
