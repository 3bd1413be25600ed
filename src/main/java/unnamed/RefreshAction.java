package unnamed;

import kotlin.Unit;

/** Refreshes the course page's member list in the background (MembersViewModel.refresh). */
public final class RefreshAction implements NoArgFunction {
    public final MembersViewModel model;

    public RefreshAction(MembersViewModel model) {
        this.model = model;
    }

    /** The call site's form: {@code kind} is the tag of the merged lambda this was moved from (12). */
    public RefreshAction(MembersViewModel model, byte kind) {
        this(model);
    }

    @Override
    public Object invoke() {
        this.model.refresh();
        return Unit.INSTANCE;
    }
}
