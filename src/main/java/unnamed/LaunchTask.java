/*
 * When invoked, starts a LaunchedBlock inside the stored ScopeOwner, carrying the repository,
 * float and mutable state captured at construction. Each invoke starts a fresh block, and nothing
 * tracks earlier ones.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class LaunchTask implements Action {
    public final ScopeOwner scope;
    public final SubscriptionRepository content;
    public final float elevation;
    public final MutableState shape;

    public LaunchTask(ScopeOwner scope, SubscriptionRepository subscriptionRepository, float f, MutableState settableValue) {
        this.scope = scope;
        this.content = subscriptionRepository;
        this.elevation = f;
        this.shape = settableValue;
    }

    @Override
    public final Object invoke() {
        // The block receives this same MutableState instance, so any writes it makes are visible
        // through the shape field as well.
        LaunchedBlock block = new LaunchedBlock(this.content, this.elevation, this.shape, null, 0);
        ComposeHelpers2.launch(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
