/*
 * Submits account, password and code on the IO dispatcher: withContext runs an AuthLambda holding
 * the client, the sign-in and the credentials, and suspends the caller until it yields a
 * CatalogFetch.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.landevia.app.tigerduck.shared.account.SignIn;

public final class SignInGateway {
   public final AuthClient api;
   public final SignIn signIn;

   public SignInGateway(AuthClient api, SignIn signIn) {
      this.api = api;
      this.signIn = signIn;
   }

   public final Object submitCredentials(String account, String password, String code, Continuation<? super CatalogFetch> continuation) {
      AuthClient api = this.api;
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      return BuildersKt.withContext(dispatcher, new AuthLambda(api, this.signIn, account, password, code, null, (byte) 9), continuation);
   }
}
