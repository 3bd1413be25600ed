/*
 * Each instance carries a kind, a payload and an integer id. create copies these into a fresh
 * instance bound to the new completion, and invoke builds that instance and runs invokeSuspend
 * once with Unit. Kind 0 executes an HTTP call and decodes the body, kind 1 hands the id to the
 * fetcher, and kind 2 reads a token and requests a submission status with it. None of the bodies
 * passes a continuation on, so each returns its value or throws in one call.
 */
package unnamed;

import org.landevia.app.tigerduck.network.BulletinApiException;
import org.landevia.app.tigerduck.network.CourseServiceUtils;
import org.landevia.app.tigerduck.network.NetworkClient;
import org.landevia.app.tigerduck.network.model.BulletinDetail;
import org.landevia.app.tigerduck.network.model.MoodleSubmissionStatusEnvelope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

// Suspend body with three variants selected by dispatchKind: bulletin detail
// fetch (0), fetcher call (1) and Moodle submission status lookup (2).
public final class RemoteFetchContinuation extends SuspendLambda2 implements Function2 {
    /**
     * Any value other than 0 or 1 takes the default branch, the same as 2.
     */
    public final byte dispatchKind;
    /**
     * The payload's type depends on the kind: ApiRepository for 0, Fetcher for 1,
     * SubmissionStatusApi otherwise. A mismatch throws ClassCastException in create or
     * invokeSuspend.
     */
    public final Object payload;
    public final int id;

    /**
     * Kind-0 constructor; it sets the same state as the four-argument one given kind 0.
     */
    public RemoteFetchContinuation(ApiRepository apiRepository, Continuation completion, int i) {
        super(2, completion);
        payload = apiRepository;
        id = i;
        dispatchKind = 0;
    }

    public RemoteFetchContinuation(Object target, int i, Continuation completion, byte kind) {
        super(2, completion);
        dispatchKind = kind;
        payload = target;
        id = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.dispatchKind) {
            case 0:
                return new RemoteFetchContinuation((ApiRepository) this.payload, completion, this.id);
            case 1:
                return new RemoteFetchContinuation((Fetcher) this.payload, this.id, completion, (byte) 1);
            default:
                return new RemoteFetchContinuation((SubmissionStatusApi) this.payload, this.id, completion, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.dispatchKind) {
            case 0:
                return ((RemoteFetchContinuation)create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                ((RemoteFetchContinuation)create((FloatMapper) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                // Kind 1 drops invokeSuspend's value and returns Unit directly.
                return UnitValue.INSTANCE;
            default:
                return ((RemoteFetchContinuation)create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.dispatchKind) {
                case 0: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    ApiRepository repository = (ApiRepository) this.payload;
                    BulletinApi api = (BulletinApi) repository.service.create(BundleFactory.of(repository.store).type);
                    ApiCall call = api.getBulletin(this.id);

                    // The URL is read before execute so that every error message below can name
                    // it.
                    String requestUrl = ((HttpCall) call).request.url.urlString;
                    HttpResponse httpRes = ((HttpCall) call).execute();
                    Object parsedBody;
                    try {
                        // The body is read before the status is checked, so it is consumed for
                        // failing responses too.
                        String body = httpRes.body.string();
                        if (!httpRes.isSuccessful) {
                            // For example, a 404 response yields "GET <url> failed: HTTP 404".
                            throw new BulletinApiException("GET " + requestUrl + " failed: HTTP " + httpRes.code);
                        }
                        if (StringOps.isBlank(body)) {
                            throw new BulletinApiException("GET " + requestUrl + ": empty body");
                        }
                        parsedBody = repository.gson.decode(BulletinDetail.class, body);
                        // A null decode result gets the same empty-body message as a blank body.
                        if (parsedBody == null) {
                            throw new BulletinApiException("GET " + requestUrl + ": empty body");
                        }
                    } catch (Throwable t) {
                        // On any failure the response is closed with that throwable attached, and
                        // then the original throwable propagates. On success the response is
                        // closed after this block.
                        try {
                            throw t;
                        } finally {
                            Closeables.closeWithSuppressed(httpRes, t);
                        }
                    }
                    httpRes.close();
                    return parsedBody;
                }
                case 1:
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    ((Fetcher) this.payload).fetch(this.id, 0, true);
                    return UnitValue.INSTANCE;
                default: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    SubmissionStatusApi callerApi = (SubmissionStatusApi) this.payload;
                    DispatchFunction receiver = callerApi.tokenSupplier;
                    // The token is read once here, and the same supplier is read again after the
                    // fetch for comparison.
                    String current[] = { (String) receiver.invoke() };
                    MoodleSubmissionStatusEnvelope envelope = null;
                    if (current[0] != null) {
                        // An empty token is treated like a missing one, so no request is made and
                        // null is returned.
                        if (current[0].length() <= 0) {
                            current[0] = null;
                        }
                        if (current[0] != null) {
                            CourseServiceUtils courseService = NetworkClient.courseService;
                            MoodleSubmissionStatusEnvelope result2 = CourseServiceUtils.fetchSubmissionStatus(
                                    callerApi.service, current[0], this.id, null
                            );
                            // Only use the result if the value has not changed meanwhile.
                            if (Intrinsics.areEqual(receiver.invoke(), current[0])) {
                                envelope = result2;
                            }
                        }
                    }
                    // This is null when the token is absent or empty, or when it changed during
                    // the fetch.
                    return envelope;
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable from the three bodies, including the BulletinApiException built above,
            // propagates unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
