/*
 * LocalViewModel whose size is not stored but read on each getSize call by invoking the action
 * held in mutable state; SAVER pairs a save lambda with a restore lambda.
 */
package unnamed;
import androidx.compose.runtime.saveable.Saver;

public final class ScaledLevelSetting extends LocalViewModel {
    public static final Saver SAVER = Layout2.autoSaver(new SaveStateLambda(0), new RestoreStateLambda(24));
    public final BooleanState sizeProvider;

    public ScaledLevelSetting(int i, float f, Action action) {
        super(i, f);
        this.sizeProvider = StateFactory.mutableStateOf(action);
    }

    @Override
    public final int getSize() {
        return ((Number) ((Action) this.sizeProvider.getValue()).invoke()).intValue();
    }
}
