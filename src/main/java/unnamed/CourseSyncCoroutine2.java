/*
 * Four suspendable bodies share one class, chosen by caseIndex. Variant 0 launches two coroutines
 * in the given scope, variants 1 and 3 merge a course list through CourseMerger, and variant 2
 * sends an unregister request and returns the HTTP status. create copies the captured arguments
 * into a fresh instance for each run, and invoke runs that copy's invokeSuspend with UnitValue.
 * The four argument fields are positional and typed differently per variant, so the casts in
 * create and invokeSuspend must match the constructor that built the instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.landevia.app.tigerduck.data.cache.DataCache$CourseSync;
import org.landevia.app.tigerduck.push.UnregisterHeldBack;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class CourseSyncCoroutine2 extends SuspendLambda2 implements Function2 {
    /**
     * Values 0, 1 and 2 have their own branches; every other value takes the default branch, which
     * behaves as variant 3.
     */
    public final byte caseIndex;
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;
    /**
     * Holds the invoke argument (a CoroutineScope or a List) for variants 0, 1 and 3, but the
     * gating condition for variant 2; it is the only mutable field.
     */
    public Object receiver;
    public final Object fourthArg;

    /**
     * In variant 2 the condition is stored in receiver rather than in an argument field, which is
     * why create copies receiver for this variant instead of overwriting it with obj.
     */
    public CourseSyncCoroutine2(Function0 condition, AccountApiRepository repository, String str, String str2, String str3, Continuation continuation2) {
        super(2, continuation2);
        this.caseIndex = 2;
        this.receiver = condition;
        this.firstArg = repository;
        this.secondArg = str;
        this.thirdArg = str2;
        this.fourthArg = str3;
    }

    public CourseSyncCoroutine2(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation2, byte variant) {
        super(2, continuation2);
        this.caseIndex = variant;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.caseIndex;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (b) {
            case 0:
                CourseSyncCoroutine2 multiCaseLambda = new CourseSyncCoroutine2((CancellableSession) first, (Coordinates) second, (MultiCaseLambda) third, (ArchiveLambda) fourth, continuation, (byte) 0);
                multiCaseLambda.receiver = obj;
                return multiCaseLambda;
            case 1:
                CourseSyncCoroutine2 acceptLambda = new CourseSyncCoroutine2((String) first, (ArrayList) second, (PendingRequest2) third, (DataCache$CourseSync) fourth, continuation, (byte) 1);
                acceptLambda.receiver = obj;
                return acceptLambda;
            case 2:
                // obj is not stored here: receiver already holds the condition, and variant 2
                // never reads the scope.
                return new CourseSyncCoroutine2((Function0) this.receiver, (AccountApiRepository) first, (String) second, (String) third, (String) fourth, continuation);
            default:
                // Any caseIndex outside 0 to 2 yields a copy tagged 3, so unknown values become 3
                // from the first create onward.
                CourseSyncCoroutine2 rejectLambda = new CourseSyncCoroutine2((String) first, (List) second, (Set) third, (SyncTarget) fourth, continuation, (byte) 3);
                rejectLambda.receiver = obj;
                return rejectLambda;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                return ((CourseSyncCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((CourseSyncCoroutine2) create((List) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((CourseSyncCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((CourseSyncCoroutine2) create((List) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer status;
        int statusCode;
        try {
            byte b = this.caseIndex;
            Object fourthOrLater = this.fourthArg;
            Object thirdElem = this.thirdArg;
            Object secondOrArg = this.secondArg;
            Object firstElem = this.firstArg;
            switch (b) {
                case 0:
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    androidx.glance.appwidget.protobuf.o.u0(obj);
                    CancellableSession session = (CancellableSession) firstElem;
                    // Both coroutines are launched into the same scope and run independently. The
                    // value returned comes from the second launch, and the first is not waited on.
                    CoroutineLauncher.launch(coroutineScope, null, null, new SuspendStepContinuation(session, (Coordinates) secondOrArg, (MultiCaseLambda) thirdElem, null, (byte) 13), 3);
                    return CoroutineLauncher.launch(coroutineScope, null, null, new ResumableBlock(session, (ArchiveLambda) fourthOrLater, null, (byte) 17), 3);
                case 1:
                    List list = (List) this.receiver;
                    androidx.glance.appwidget.protobuf.o.u0(obj);
                    String str = (String) firstElem;
                    ArrayList arrayList3 = (ArrayList) secondOrArg;
                    // Variant 1 derives its key set from the pending request and the string,
                    // whereas the default branch receives a ready-made set. Each then merges with
                    // its own key transform built from the same string.
                    Set keys = CourseMerger.keysFor((PendingRequest2) thirdElem, str);
                    DataCache$CourseSync dataCache$CourseSync = (DataCache$CourseSync) fourthOrLater;
                    return CourseMerger.merge(list, str, arrayList3, keys, new KeyTransform(dataCache$CourseSync, str, (byte) 11));
                case 2:
                    androidx.glance.appwidget.protobuf.o.u0(obj);
                    // A false condition aborts with UnregisterHeldBack before any client is
                    // created or request sent.
                    if (!(Boolean) ((Function0) this.receiver).invoke()) {
                        throw new UnregisterHeldBack("unregister held back");
                    }
                    // secondArg picks the client from the factory and fourthArg is sent as the
                    // unregister argument. thirdArg gets the Bearer prefix, so a token "abc" is
                    // sent as "Bearer abc".
                    HttpResponse response = ((HttpCall) ((AssignmentClient) ((ClientFactory) ((AccountApiRepository) firstElem).pushApiProvider.getValue()).create((String) secondOrArg)).unregister(TextJoin.concat("Bearer ", (String) thirdElem), (String) fourthOrLater, DefaultRequestBody.INSTANCE)).execute();
                    try {
                        statusCode = response.code;
                        status = new Integer(statusCode);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(response, th);
                        }
                    }
                    response.close();
                    return status;
                default:
                    List list2 = (List) this.receiver;
                    androidx.glance.appwidget.protobuf.o.u0(obj);
                    String str2 = (String) firstElem;
                    List list3 = (List) secondOrArg;
                    Set set = (Set) thirdElem;
                    SyncTarget syncTarget = (SyncTarget) fourthOrLater;
                    return CourseMerger.merge(list2, str2, list3, set, new LambdaDispatcher(syncTarget, str2, (byte) 22));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged, so callers see the original
            // exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
