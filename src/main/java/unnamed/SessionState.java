/*
 * Exposes a Session and whether it is active.
 */
package unnamed;

public interface SessionState {
   Session getSession();

   boolean isActive();
}
