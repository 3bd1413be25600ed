/*
 * Zero-argument callback whose kind picks the action. Kind 0 posts a FlowEventEnd for
 * MessageSource.LIBRARY with false to the owner's schoolSeries and returns unit. Any other kind
 * returns that series' current state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LibraryNavigator implements Function0 {
    public final byte kind;
    public final SignInStore owner;

    public LibraryNavigator(SignInStore owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                FlowEventEnd event = new FlowEventEnd(MessageSource.LIBRARY, false);
                MailAccountEvents.post(this.owner.schoolSeries, event);
                return UnitValue.INSTANCE;
            default:
                return this.owner.schoolSeries.state.getCurrent();
        }
    }
}
