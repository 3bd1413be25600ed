/*
 * Mutable pair of an AnimationSpecs and a SpecHolder, both null until assigned.
 */
package unnamed;

public final class ModelBundle {
   public AnimationSpecs primary;
   public SpecHolder secondary;
}
