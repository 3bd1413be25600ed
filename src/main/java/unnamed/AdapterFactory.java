/*
 * Supplies RaveAdapter instances built from one animation controller and one composable color
 * lambda, on top of CachedFactory, which receives the controller and the key.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class AdapterFactory extends CachedFactory
{
    public final RaveAnimationController raveAnimationController;
    public final ComposableLambdaImpl colorSpec;
    
    public AdapterFactory(final RaveAnimationController raveAnimationController, final String key, final ComposableLambdaImpl colorSpec) {
        super(raveAnimationController, key);
        this.raveAnimationController = raveAnimationController;
        this.colorSpec = colorSpec;
    }
    
    @Override
    public final AdapterBase get() {
        // The cast throws ClassCastException if super.get yields anything but a RaveAdapter.
        return (RaveAdapter)super.get();
    }
    
    @Override
    public final AdapterBase create() {
        return new RaveAdapter(this.raveAnimationController, this.colorSpec);
    }
}
