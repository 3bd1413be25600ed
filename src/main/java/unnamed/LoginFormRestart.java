package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** LibraryLoginForm's restart: composes the form again with the same arguments. */
public final class LoginFormRestart implements Function2<Composer, Integer, Unit> {
    public final String username;
    public final String password;
    public final boolean loggingIn;
    public final Function1 onUsernameChange;
    public final Function1 onPasswordChange;
    public final Action onLogin;
    public final int changed;

    public LoginFormRestart(String username, String password, boolean loggingIn, Function1 onUsernameChange, Function1 onPasswordChange, Action onLogin, int changed) {
        this.username = username;
        this.password = password;
        this.loggingIn = loggingIn;
        this.onUsernameChange = onUsernameChange;
        this.onPasswordChange = onPasswordChange;
        this.onLogin = onLogin;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        LibraryScreenKt.LibraryLoginForm(username, password, loggingIn, onUsernameChange, onPasswordChange, onLogin, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
