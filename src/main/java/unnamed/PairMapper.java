/*
 * Single-method contract that derives a Modifier from a Modifier and a BiasAlignment.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public interface PairMapper {
    Modifier transform(Modifier arg0, BiasAlignment arg1);
}
