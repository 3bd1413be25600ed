/*
 * Holds one SharedHolder, created when the class is initialised and shared by every user.
 */
package unnamed;

public abstract class Singletons {
   public static final SharedHolder shared = new SharedHolder();
}
