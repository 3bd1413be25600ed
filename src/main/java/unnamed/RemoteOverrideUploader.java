/*
 * Adapts OutboxHost.putHolidayOverrideAnswered as a Kotlin function reference.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;

public final class RemoteOverrideUploader implements FunctionAdapter {
    public final OutboxHost service;

    public RemoteOverrideUploader(OutboxHost service) {
        this.service = service;
    }

    /**
     * Suspends the caller while HolidayNotifyLambda runs on the IO dispatcher with the repository,
     * sign-in, course id, edit time and answered flag. It returns whatever withContext produces.
     */
    public final Object putHolidayOverrideAnswered2(int courseId, boolean answered, SignIn signIn, ClockSourceData editTime, Continuation<? super WriteAnswer> continuation) {
        TigerDuckRepository repository = service.getTigerDuckRepository();
        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getIO();
        return BuildersKt.withContext(dispatchers, new HolidayNotifyLambda(repository, signIn, courseId, editTime, answered, null), continuation);
    }

    @Override
    public final Function getFunctionDelegate() {
        // Builds a reference of arity 5, where the continuation counts as the fifth argument,
        // bound to service.
        return new FunctionReferenceImpl(5, this.service, OutboxHost.class, "putHolidayOverrideAnswered", "putHolidayOverrideAnswered(IZLorg/landevia/app/tigerduck/shared/account/SignIn;Lorg/landevia/app/tigerduck/sync/EditTime;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Two uploaders are equal when their function references are equal, which compares the
        // bound service together with the method's owner, name and signature. hashCode follows the
        // same reference so that it stays consistent with equals.
        if (other instanceof RemoteOverrideUploader) {
            return getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
