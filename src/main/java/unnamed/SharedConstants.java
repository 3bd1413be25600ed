/*
 * Holds one static TrimmedSet, created with argument 2 when the class loads.
 */
package unnamed;

public final class SharedConstants {
   public static final TrimmedSet shared = new TrimmedSet(2);
}
