/*
 * Action that reacts to a JobHandle2's size-animation state in one of two modes, fixed by which
 * constructor built it. Mode 0 reads a Hidden flag from the owner's nested holder and, when it is
 * set, launches a HiddenStateEffect and attaches a completion handler made from owner and
 * callback. Mode 1 branches on the ordinal of the current SizeAnimator value, either running the
 * callback directly or launching one of two effect variants. Both modes return Unit.
 */
package unnamed;
import kotlin.Unit;

/**
 * Runs one of two state-dependent actions, chosen by {@code kind}.
 */
public final class HiddenStateCollector implements Action {

    public final int kind;
    public final JobHandle2 owner;
    public final ScopeOwner scope;
    public final Action callback;

    /**
     * The two constructors differ only in the order of their parameters, and that order alone
     * picks kind 0 or kind 1.
     */
    public HiddenStateCollector(JobHandle2 owner, ScopeOwner scope, Action callback) {
        this.kind = 0;
        this.owner = owner;
        this.scope = scope;
        this.callback = callback;
    }

    public HiddenStateCollector(JobHandle2 owner, Action callback, ScopeOwner scope) {
        this.kind = 1;
        this.owner = owner;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        ScopeOwner scope = this.scope;
        Action callback = this.callback;
        JobHandle2 owner = this.owner;
        switch (this.kind) {
            case 0:
                // The stored value must be a non-null Boolean, or the cast or the unboxing throws.
                if (((Boolean) owner.holder.holder.get(SizeAnimator.Hidden)).booleanValue()) {
                    // The ReleaseOnFailure handler is registered on the launched result's
                    // completion, so it receives owner and callback only after that work ends.
                    ComposeHelpers2.launch(scope, null, null,
                            new HiddenStateEffect(owner, null, 3), 3)
                            .invokeOnCompletion(new ReleaseOnFailure(owner, callback, 0));
                }
                break;
            default:
                // Ordinal 1 runs the callback synchronously with nothing launched; ordinal 2
                // launches effect variant 4; every other ordinal, 0 included, launches variant 5.
                switch (((SizeAnimator) owner.holder.state.getValue()).ordinal()) {
                    case 1:
                        callback.run();
                        break;
                    case 2:
                        ComposeHelpers2.launch(scope, null, null,
                                new HiddenStateEffect(owner, null, 4), 3);
                        break;
                    default:
                        ComposeHelpers2.launch(scope, null, null,
                                new HiddenStateEffect(owner, null, 5), 3);
                        break;
                }
                break;
        }
        return unit;
    }
}
