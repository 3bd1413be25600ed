/*
 * Two Kotlin suspend calls as seen from Java: each ends with a Continuation and returns Object.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;

public interface AccountApi {
    Object load(Continuation continuation);

    Object signInAndLoad(List list, SignIn signIn, Continuation continuation);
}
