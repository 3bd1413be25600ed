/*
 * Holds one shared key, built by KeyFactory.create from the name "Data".
 */
package unnamed;

public abstract class DataKeys {
   public static final String DATA = KeyFactory.create("Data");
}
