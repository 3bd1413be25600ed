/*
 * Singleton element whose equality is identity and whose hash is a fixed constant, so repeated
 * uses of INSTANCE compare equal and update never has anything to change.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/** Modifier element that creates an {@link EmptyNode} and has nothing to update. */
final class EmptyNodeFactory extends ModifierNodeElement {
  public static final EmptyNodeFactory INSTANCE = new EmptyNodeFactory();

  @Override
  public final Modifier.Node create() {
    return new EmptyNode();
  }

  @Override
  public final void update(Modifier.Node node) {
  }

  @Override
  public final boolean equals(Object other) {
    return other == this;
  }

  @Override
  public final int hashCode() {
    return -1929324230;
  }

  public EmptyNodeFactory() {}
}
