/*
 * Runs one post-login step as a suspendable function: postFormAndVerify is called on session with
 * baseUrl and cookies. After it returns, onSuccess is invoked if one was given; otherwise
 * loginType, username and password go to clearIfMatches on the client's loginState. A LoginFailed
 * error is first passed to recordRefusal with its reason and then rethrown. create copies the
 * captured values into a fresh instance bound to a new continuation, and invoke runs that copy at
 * once.
 */
package org.landevia.app.tigerduck.network;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ParsedUrl;
import unnamed.PasswordRetryLimiter;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

public final class PostLoginContinuation extends SuspendLambda2 implements Function1 {
    public final SsoLoginClient session;
    public final ParsedUrl baseUrl;
    public final ArrayList cookies;
    public final int loginType;
    public final String username;
    public final String password;
    public final Function0 onSuccess;


    public PostLoginContinuation(SsoLoginClient session, ParsedUrl baseUrl, ArrayList cookies, int loginType, String username, String password, Function0 onSuccess, Continuation continuation) {
        // The arity 1 given to the superclass matches the single argument taken by invoke.
        super(1, continuation);
        this.session = session;
        this.baseUrl = baseUrl;
        this.cookies = cookies;
        this.loginType = loginType;
        this.username = username;
        this.password = password;
        this.onSuccess = onSuccess;
    }


    @Override
    public final Continuation create(Continuation continuation) {
        String password = this.password;
        Function0 onSuccess = this.onSuccess;
        // Each call gets its own instance, but the cookies list and onSuccess are handed over by
        // reference, so every copy shares the same objects.
        return new PostLoginContinuation(session, baseUrl, cookies, loginType, username, password, onSuccess, continuation);
    }


    @Override
    public final Object invoke(Object value) {
        ((PostLoginContinuation) create((Continuation) value)).invokeSuspend(UnitValue.INSTANCE);
        // The value from invokeSuspend is dropped, so a failure reaches the caller only as an
        // exception and a normal run always yields TRUE.
        return Boolean.TRUE;
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        try {

            String password = this.password;
            String username = this.username;
            int loginType = this.loginType;
            SsoLoginClient loginClient = this.session;
            androidx.glance.appwidget.protobuf.o.u0($result);
            try {
                // Only a LoginFailed thrown here is recorded below; any other throwable skips both
                // the success path and the refusal record.
                loginClient.postFormAndVerify(this.baseUrl, this.cookies);
                Function0 function0 = this.onSuccess;
                // A null onSuccess is the only case that reaches clearIfMatches, so passing a
                // callback means the limiter is not touched on success.
                if (function0 != null) {
                    function0.invoke();
                } else {
                    ((PasswordRetryLimiter) loginClient.loginState).clearIfMatches(loginType, username, password);
                }
            } catch (SsoLoginError.LoginFailed e) {
                ((PasswordRetryLimiter) loginClient.loginState).recordRefusal(
                        username, loginType, password, e.reason);
                // Rethrowing after recording lets the caller still see the failure while the
                // refusal stays counted.
                throw e;
            }

            return Boolean.TRUE;

        } catch(final Throwable fail) { throw rethrow(fail); }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through without being
        // wrapped.
        throw (T) thrown;
    }
}
