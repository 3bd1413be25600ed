/*
 * Hosts a page in two steps. present wraps a PreferencesManager in a ChannelCloseable and runs a
 * SuspendBlock through Channels.runScoped, under this host's MutatorLock at Default priority.
 * render is a Compose restart group that draws only while pendingState holds a ChannelCloseable;
 * it then hands that state, its page and the action to the scope callback.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PageHost implements PagePresenter {
    public final ContentCallback scope;
    public final MutatorLock mutex;
    /**
     * Created holding null, so render draws nothing until a ChannelCloseable is stored here.
     */
    public final BooleanState pendingState;

    public PageHost(ContentCallback scope) {
        this.scope = scope;
        this.mutex = new MutatorLock();
        this.pendingState = StateFactory.createState(null);
    }

    @Override
    public final Object present(PreferencesManager preferencesManager, SuspendLambda2 suspendLambda2) {
        ChannelCloseable channelCloseable = new ChannelCloseable(preferencesManager);
        SuspendBlock block = new SuspendBlock(this, channelCloseable, null, 3);

        Object result = Channels.runScoped(
                new MultiCaseContinuation(Priority.Default, this.mutex, block, null, 2),
                suspendLambda2
        );

        // The suspension marker is passed through so that the caller suspends; any other result is
        // reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void render(Action action, Composer composer, int i) {
        composer.startRestartGroup(723898654);
        // Adds 32 when this host changed and 16 when it did not, merged with the caller's flags i.
        int i2 = (composer.changed(this) ? 32 : 16) | i;

        // With 19 as the mask, the test fails only when bits 1 and 4 are set and bit 0 is clear,
        // for example when this is unchanged and i carries bit 1 without bit 0.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ChannelCloseable currentState = (ChannelCloseable) this.pendingState.getValue();

            if (currentState == null) {
                // The early return skips the shared group end below, so this path must end the
                // group and register its own restart, tagged 0.
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new HostRestartLambda(this, action, i, 0));
                }
                return;
            }

            PreferencesManager page = currentState.page;
            Integer flags = 384;
            this.scope.invoke(currentState, page, action, composer, flags);
        } else {
            composer.skipToGroupEnd();
        }

        // The normal path registers a restart that carries this, action and the original i, tagged
        // 1 instead of the early path's 0.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new HostRestartLambda(this, action, i, 1));
        }
    }
}
