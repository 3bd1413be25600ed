/*
 * Bundles an enter state, an exit state, a ColorValue built from a float and a replaceable
 * SpringSpec.
 */
package unnamed;
import androidx.compose.animation.core.SpringSpec;

public final class ComponentConfig {

    public final EnterState content;
    public final ExitState colors;
    public final ColorValue elevation;

    public SpringSpec shape;

    public ComponentConfig(EnterState enterState, ExitState exitState, float f, SpringSpec springSpec) {
        this.content = enterState;
        this.colors = exitState;
        this.elevation = new ColorValue(f);
        this.shape = springSpec;
    }

    public ComponentConfig(EnterState enterState, ExitState exitState, SpringSpec springSpec, int i) {
        // The float is always 0. When bit 8 of i is set, the given spring is ignored and
        // SpringDefaults.defaultFloatSpring is used instead.
        this(enterState, exitState, 0.0f, (i & 8) != 0 ? SpringDefaults.defaultFloatSpring : springSpec);
    }
}
