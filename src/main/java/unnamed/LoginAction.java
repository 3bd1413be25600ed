package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * The library sign-in form's submit (kind 12): signs in with the name and password the form's
 * remembered states hold.
 */
public final class LoginAction implements Action {
    public final LibraryViewModel model;
    public final State usernameState;
    public final State passwordState;
    public final int kind;

    public LoginAction(LibraryViewModel model, State usernameState, State passwordState, int kind) {
        this.model = model;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        model.login((String) usernameState.getValue(), (String) passwordState.getValue());
        return Unit.INSTANCE;
    }
}
