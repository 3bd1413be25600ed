/*
 * One suspend-lambda class serves nine different bodies, chosen by classId, and each body works on
 * a single captured argument. create copies the lambda with the same argument for a new
 * continuation. invoke builds such a copy and runs it at once. invokeSuspend does the work for the
 * classId: reset a state value, start a sign-out, run a Function0, wait on a latch, fetch a
 * response body over HTTP, read cached data, or return the captured list.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.o;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

public final class SuspendLambdaImpl extends SuspendLambda2 implements Function1 {
    /**
     * Cases 0 to 7 are distinct. Every other value takes the SearchController body.
     */
    public final byte classId;

    /**
     * Its runtime type must match classId, because create and invokeSuspend cast it without a
     * check and a mismatch throws ClassCastException.
     */
    public final Object argument;

    public SuspendLambdaImpl(Object obj, Continuation continuation, byte b) {
        super(1, continuation);
        this.classId = b;
        this.argument = obj;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The copy keeps the same classId, except that the default branch always yields 8.
        switch (this.classId) {
            case 0:
                return new SuspendLambdaImpl((OverscrollPhysics) this.argument, continuation, (byte) 0);
            case 1:
                return new SuspendLambdaImpl((SignInController) this.argument, continuation, (byte) 1);
            case 2:
                return new SuspendLambdaImpl((Function0) this.argument, continuation, (byte) 2);
            case 3:
                return new SuspendLambdaImpl((Ref.ObjectRef) this.argument, continuation, (byte) 3);
            case 4:
                return new SuspendLambdaImpl((CaptureCallback) this.argument, continuation, (byte) 4);
            case 5:
                return new SuspendLambdaImpl((List) this.argument, continuation, (byte) 5);
            case 6:
                return new SuspendLambdaImpl((GradeRules) this.argument, continuation, (byte) 6);
            case 7:
                return new SuspendLambdaImpl((CourseSyncTask2) this.argument, continuation, (byte) 7);
            default:
                return new SuspendLambdaImpl((SearchController) this.argument, continuation, (byte) 8);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Continuation continuation = (Continuation) obj;
        // Cases 0, 1, 4 and the default discard the body's result and return UnitValue. Cases 2,
        // 3, 5, 6 and 7 return what invokeSuspend produced, such as the Function0's value, the
        // list or the response body.
        switch (this.classId) {
            case 0:
                ((SuspendLambdaImpl) create(continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((SuspendLambdaImpl) create(continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 2:
                return ((SuspendLambdaImpl) create(continuation)).invokeSuspend(unitValue);
            case 3:
                return ((SuspendLambdaImpl) create(continuation)).invokeSuspend(unitValue);
            case 4:
                ((SuspendLambdaImpl) create(continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 5:
                return ((SuspendLambdaImpl) create(continuation)).invokeSuspend(unitValue);
            case 6:
                return ((SuspendLambdaImpl) create(continuation)).invokeSuspend(unitValue);
            case 7:
                return ((SuspendLambdaImpl) create(continuation)).invokeSuspend(unitValue);
            default:
                ((SuspendLambdaImpl) create(continuation)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any Throwable from a body, checked ones included, leaves through sneakyThrow unchanged,
        // so this method declares no throws clause.
        try {
            UnitValue unitValue = UnitValue.INSTANCE;
            Object obj2 = this.argument;
            switch (this.classId) {
                case 0:
                    o.u0(obj);
                    ((OverscrollPhysics) obj2).velocity.setValue(0.0f);
                    return unitValue;
                case 1:
                    o.u0(obj);
                    ((SignOutCoordinator) ((SignInController) obj2).dispatcher.get()).handleSignOutReason(ResetMode.SCHOOL);
                    return unitValue;
                case 2:
                    o.u0(obj);
                    return ((Function0) obj2).invoke();
                case 3:
                    o.u0(obj);
                    ((Ref.ObjectRef) obj2).element = null;
                    // Clears the shared reference before returning the Outcome, so the cleared
                    // reference is visible to its other holders.
                    return new Outcome(null, new ErrorCode(13), 1);
                case 4:
                    o.u0(obj);
                    ((CaptureCallback) obj2).latch.await();
                    return unitValue;
                case 5:
                    o.u0(obj);
                    return (List) obj2;
                case 6: {
                    o.u0(obj);
                    GradeRules gradeRules = (GradeRules) obj2;
                    SettingsStore2 settingsStore2 = GradeRules.settings;
                    RequestBuilder annotations = new RequestBuilder((byte) 13);
                    annotations.setUrl(gradeRules.url);
                    annotations.finish();
                    HttpRequest request = new HttpRequest(annotations);
                    HttpClientWrapper httpClientWrapper = gradeRules.http.client;
                    httpClientWrapper.getClass();
                    HttpResponse response = new HttpCall(httpClientWrapper, request).execute();
                    String responseBody;
                    try {
                        // The result is null when the response's request host matches the given
                        // host. Otherwise it is the body text.
                        responseBody = !StringOps.matchesHost(response.request.url.host, "ssoam2.landevia.edu.tw", false) ? response.body.string() : null;
                    } catch (Throwable th) {
                        // On failure the response is closed with the error attached and the error
                        // then propagates. On success it is closed just below, before the body is
                        // returned.
                        try {
                            throw th;
                        } finally {
                            Closeables.closeSuppressed(response, th);
                        }
                    }
                    response.close();
                    return responseBody;
                }
                case 7:
                    o.u0(obj);
                    CourseSyncTask2 courseSyncTask2 = (CourseSyncTask2) obj2;
                    // Reads the cache first and then invokes the provider, pairing both results.
                    return new Pair(courseSyncTask2.dataCache.read(), courseSyncTask2.holdStore.provider.invoke());
                default:
                    o.u0(obj);
                    ((SearchController) obj2).panelState.flag.setValue(Boolean.FALSE);
                    return unitValue;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T performs no check at run time, so any Throwable is thrown as it
        // is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
