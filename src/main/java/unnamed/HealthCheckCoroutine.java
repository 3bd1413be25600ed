/*
 * Eight unrelated suspend blocks share one coroutine class, and caseIndex picks which one runs:
 * refreshing three view models, syncing navigator entries, probing a server's health endpoint,
 * writing a name set and value through a zm2 editor, resetting UI state, running one of two lb1
 * depending on a session string, launching two ScopeLaunchLambda blocks, and appending to a
 * pending queue. create copies the instance for a new continuation and keeps caseIndex and the
 * captured params. For cases 2, 3, 6 and 7, create also stores the first invoke argument, the
 * scope or editor, in result. invoke builds that copy and runs invokeSuspend once. Each body then
 * reads result, param1 and param2 as the types create cast them to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class HealthCheckCoroutine extends w24 implements Function2 {
    /**
     * Holds a captured value for cases 0, 1, 4 and 5; for cases 2, 3, 6 and 7, create overwrites
     * it with the scope or editor passed to invoke, which is why it is not final.
     */
    public Object result;
    public final Object param1;
    public final Object param2;
    /**
     * Selects the body run by create, invoke and invokeSuspend; create's default branch stores 7,
     * and any value above 6 falls into each switch's default branch.
     */
    public final int caseIndex;

    public HealthCheckCoroutine(Object result, Object param1, Object param2, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.result = result;
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int caseIndex = this.caseIndex;
        Object param2 = this.param2;
        Object param1 = this.param1;
        switch (caseIndex) {
            case 0:
                return new HealthCheckCoroutine((HomeViewModel) this.result, (ClassTableViewModel) param1, (AssignmentSource) param2, completion, 0);
            case 1:
                return new HealthCheckCoroutine((MutableState) this.result, (cu0) param1, (vw3) param2, completion, 1);
            case 2: {
                HealthCheckCoroutine coroutine = new HealthCheckCoroutine((String) param1, (HealthCheckClient) param2, completion, 2);
                coroutine.result = value;
                return coroutine;
            }
            case 3: {
                HealthCheckCoroutine coroutine = new HealthCheckCoroutine((String) param1, (String) param2, completion, 3);
                coroutine.result = value;
                return coroutine;
            }
            case 4:
                return new HealthCheckCoroutine((MutableState) this.result, (MutableState) param1, (d13) param2, completion, 4);
            case 5:
                return new HealthCheckCoroutine((lb1) this.result, (lb1) param1, (MutableState) param2, completion, 5);
            case 6: {
                HealthCheckCoroutine coroutine = new HealthCheckCoroutine((CoroutineScopeHolder) param1, (ChannelSink) param2, completion, 6);
                coroutine.result = value;
                return coroutine;
            }
            default: {
                HealthCheckCoroutine coroutine = new HealthCheckCoroutine((PendingQueueManager) param1, (String) param2, completion, 7);
                coroutine.result = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // Cases 0, 1, 4, 5 and 7 discard invokeSuspend's value and return Unit, while cases 2, 3
        // and 6 return what the body produced.
        switch (caseIndex) {
            case 0:
                ((HealthCheckCoroutine) this.create((CoroutineScope) value1, (Continuation) value2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((HealthCheckCoroutine) this.create((CoroutineScope) value1, (Continuation) value2)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((HealthCheckCoroutine) this.create((CoroutineScope) value1, (Continuation) value2)).invokeSuspend(unit);
            case 3:
                return ((HealthCheckCoroutine) this.create((zm2) value1, (Continuation) value2)).invokeSuspend(unit);
            case 4:
                ((HealthCheckCoroutine) this.create((CoroutineScope) value1, (Continuation) value2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((HealthCheckCoroutine) this.create((CoroutineScope) value1, (Continuation) value2)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((HealthCheckCoroutine) this.create((CoroutineScope) value1, (Continuation) value2)).invokeSuspend(unit);
            default:
                ((HealthCheckCoroutine) this.create((zm2) value1, (Continuation) value2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object param1 = this.param1;
        Object param2 = this.param2;
        switch (caseIndex) {
            case 0: {
                g63.L(result);
                HomeViewModel homeViewModel = (HomeViewModel) this.result;
                // A flag set before bg2.C guards each of the three launches, so running this block
                // again while a flag stays true starts nothing new for that view model.
                if (!homeViewModel.isRefreshing) {
                    homeViewModel.isRefreshing = true;
                    bg2.C(ViewModelKt.getViewModelScope(homeViewModel), null, null, new SemesterRefreshLambda(homeViewModel, null, 0), 3);
                }
                ClassTableViewModel classTableViewModel = (ClassTableViewModel) param1;
                if (!classTableViewModel.isBusy) {
                    classTableViewModel.isBusy = true;
                    bg2.C(ViewModelKt.getViewModelScope(classTableViewModel), null, null, new SuspendBlockLambda(classTableViewModel, null, 4), 3);
                }
                AssignmentSource assignment = (AssignmentSource) param2;
                if (!assignment.initialized) {
                    assignment.initialized = true;
                    bg2.C(ViewModelKt.getViewModelScope(assignment), null, null, new CoroutineContinuation(assignment, null, 15), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                g63.L(result);
                // An entry goes to navigator.b().c only when it is absent both from the list in
                // navigator.b().e.g and from transientEntries; an entry found in either is
                // skipped.
                Iterable<eo2> entries = (Iterable) (Set) ((MutableState) this.result).getValue();
                eq2 navigator = (cu0) param1;
                vw3 transientEntries = (vw3) param2;
                for (eo2 entry : entries) {
                    if (!((List) navigator.b().e.g.getValue()).contains(entry) && !transientEntries.contains(entry)) {
                        navigator.b().c(entry);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.result;
                g63.L(result);
                String url = (String) param1;
                // parsedUrl stays null when parsing throws IllegalArgumentException, and that null
                // leads to ErrorStatus("Invalid URL") below.
                bq1 parsedUrl = null;
                try {
                    aq1 urlBuilder = new aq1();
                    urlBuilder.d(null, url);
                    parsedUrl = urlBuilder.b();
                } catch (IllegalArgumentException e) {
                    // an unparsable URL leaves parsedUrl null
                }
                bq1 healthUrl = null;
                if (parsedUrl != null) {
                    ArrayList pathSegments = parsedUrl.f;
                    // Empty path segments are dropped first, so a trailing slash adds no empty
                    // segment; for example, segments ["api", ""] become ["api"].
                    ArrayList nonEmptySegments = new ArrayList();
                    for (Object s : pathSegments) {
                        if (((String) s).length() > 0) {
                            nonEmptySegments.add(s);
                        }
                    }
                    List segments = ra0.c0(nonEmptySegments);
                    aq1 builder = parsedUrl.f();
                    // The cleaned segments and "health" pass through ra0.t0, and ra0.m0 joins the
                    // result with "/" after a leading "/", which gives the new path for the
                    // builder copied from parsedUrl.
                    List<String> pathSegments2 = ra0.t0(segments, "health");
                    String path = "/".concat(ra0.m0(pathSegments2, "/", null, null, null, 62));
                    boolean hasLeadingSlash = g04.K(path, "/", false);
                    if (!hasLeadingSlash) {
                        c.g("unexpected encodedPath: ".concat(path));
                        return null;
                    }
                    builder.f(path, 0, path.length());
                    builder.g = null;
                    builder.h = null;
                    healthUrl = builder.b();
                }
                Object failure;
                if (healthUrl == null) {
                    failure = new ErrorStatus("Invalid URL");
                } else {
                    ue3 requestBuilder = new ue3();
                    requestBuilder.a = healthUrl;
                    requestBuilder.a();
                    // When p00.n renders as an empty string, the Cache-Control name goes to c_2.k
                    // instead of being set; otherwise that text becomes the header value.
                    String cc = p00.n.toString();
                    if (cc.length() == 0) {
                        requestBuilder.c_2.k("Cache-Control");
                    } else {
                        requestBuilder.b("Cache-Control", cc);
                    }
                    vm request = new vm(requestBuilder);
                    try {
                        HealthCheckClient client = (HealthCheckClient) param2;
                        pu2 httpClient = client.httpClient;
                        // Any Exception from running the request or reading its body becomes an
                        // ErrorStatus that carries the message, or the exception's simple class
                        // name when the message is null.
                        of3 response = new hc3(httpClient, request).c();
                        Object status;
                        try {
                            // UnknownStatus is the result when the response.v check fails or when
                            // the JSON status is not ok.
                            status = UnknownStatus.INSTANCE;
                            if (response.v) {
                                String jsonString = response.m.n();
                                Object parsed;
                                try {
                                    JSONObject json = new JSONObject(jsonString);
                                    parsed = json.optString("status");
                                } catch (Throwable th) {
                                    parsed = new tf3(th);
                                }
                                if (parsed instanceof tf3) {
                                    parsed = null;
                                }
                                String status2 = (String) parsed;
                                // Locale.ROOT keeps the lowercasing independent of the device
                                // language, so "OK", "Ok" and "ok" all give OkStatus.
                                String s2 = status2 != null ? status2.toLowerCase(Locale.ROOT) : null;
                                boolean isOk = Intrinsics.areEqual(s2, "ok");
                                if (isOk) {
                                    status = OkStatus.INSTANCE;
                                }
                            }
                        } catch (Throwable th) {
                            // On a failure while reading, w40.p receives the response and the
                            // cause before the throwable is rethrown; the outer catch turns an
                            // Exception into ErrorStatus, and other throwables propagate.
                            w40.p(response, th);
                            throw th;
                        }
                        response.close();
                        return status;
                    } catch (Exception e) {
                        String msg = e.getMessage();
                        return new ErrorStatus(msg != null ? msg : e.getClass().getSimpleName());
                    }
                }
                return failure;
            }
            case 3: {
                g63.L(result);
                zm2 editor = (zm2) this.result;
                // Writes go to the object returned by editor.e(), and the value from its f() is
                // what this case returns.
                zm2 mutable = editor.e();
                String name = (String) param1;
                String value = (String) param2;
                n73 key = nh1.g;
                Set set = (Set) editor.c(key);
                // A missing set under nh1.g falls back to c21.g before vq3.I combines it with
                // name.
                if (set == null) {
                    set = c21.g;
                }
                Set names = vq3.I(set, name);
                mutable.d(key, names);
                ey1[] delegatedProperties = jh1.a;
                // The value is stored under the key that jh1.a derives from name, alongside the
                // updated name set.
                mutable.d(jh1.a(name), value);
                return mutable.f();
            }
            case 4: {
                g63.L(result);
                boolean isHandled = ((Boolean) ((MutableState) this.result).getValue()).booleanValue();
                // The param1 state is cleared to null and h(0f) is called on param2 only when the
                // Boolean state is false; a true state leaves both untouched.
                if (!isHandled) {
                    ((MutableState) param1).setValue(null);
                    ((d13) param2).h(0.0F);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                g63.L(result);
                // Blank covers both empty and whitespace-only text, so "" or " " runs the lb1 held
                // in result, and any other session runs the one in param1.
                String session = (String) ((MutableState) param2).getValue();
                // StringsKt.isBlank on the stored session decides which lb1 is run.
                if (StringsKt.isBlank(session)) {
                    lb1.a((lb1) this.result);
                } else {
                    lb1.a((lb1) param1);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                g63.L(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.result;
                CoroutineScopeHolder source1 = (CoroutineScopeHolder) param1;
                ChannelSink sink = (ChannelSink) param2;
                // Variants 1 and 2 of ScopeLaunchLambda share source1 and sink and are launched in
                // that order in the same scope with UNDISPATCHED start; only the second launch's
                // return value is passed back.
                ScopeLaunchLambda state1 = new ScopeLaunchLambda(source1, sink, null, 1);
                gl0 start = gl0.UNDISPATCHED;

                bg2.C(coroutineScope, null, start, state1, 1);
                ScopeLaunchLambda state2 = new ScopeLaunchLambda(source1, sink, null, 2);
                return bg2.C(coroutineScope, null, start, state2, 1);
            }
            default: {
                zm2 editor = (zm2) this.result;
                g63.L(result);
                PendingQueueManager queueManager = (PendingQueueManager) param1;
                String entry = (String) param2;
                // The entry is added only when readQueue's list lacks it, so a duplicate writes
                // nothing; otherwise ra0.t0 and ra0.z0, with a bound of 100, build the stored
                // list.
                List list = queueManager.readQueue(editor);
                if (!list.contains(entry)) {
                    List trimmed = ra0.z0(100, ra0.t0(list, entry));
                    n73 queueKey = PendingQueueKeys.queueKey;
                    // The list is stored under queueKey as the serializer's JSON string, and
                    // clearedKey is then removed from editor.a after editor.b() is called.
                    String json = queueManager.serializer.g(trimmed);
                    editor.d(queueKey, json);
                    n73 clearedKey = PendingQueueKeys.clearedKey;
                    editor.b();
                    editor.a.remove(clearedKey);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for cases 2, 3, 6 and 7, which leave result null until create assigns the invoke
     * argument to it.
     */
    public HealthCheckCoroutine(Object param1, Object param2, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.param1 = param1;
        this.param2 = param2;
    }
}
