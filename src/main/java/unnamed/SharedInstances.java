/*
 * Exposes a static singleton of itself and one shared PowerOfTwoPreset.
 */
package unnamed;

public final class SharedInstances {
   public static final SharedInstances instance = new SharedInstances();
   public static final PowerOfTwoPreset helper = new PowerOfTwoPreset();
}
