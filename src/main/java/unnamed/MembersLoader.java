package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The members list's loads, as suspend functions of no argument: kind 15 loads the member list
 * unless it is loaded (MembersViewModel.load), kind 16 loads it again (reload, pull to refresh).
 */
public final class MembersLoader implements OneArgFunction {
    public final MembersViewModel model;
    public final byte kind;

    public MembersLoader(MembersViewModel model, Continuation completion, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        if (this.kind == 16) {
            return this.model.reload((Continuation) continuation);
        }
        return this.model.load((Continuation) continuation);
    }
}
