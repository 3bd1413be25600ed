/*
 * Static holder for three shared instances, each created once when the class is initialised.
 */
package unnamed;

public abstract class Singletons2 {
   public static final IntegerSingleton defaultInteger = new IntegerSingleton((byte)0);
   public static final FloatSingleton defaultFloat = new FloatSingleton((byte)1);
   public static final ScrollValue defaultLong = new ScrollValue((byte)0);
}
