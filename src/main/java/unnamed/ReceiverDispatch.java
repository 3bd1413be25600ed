/*
 * A three-argument Kotlin function reference whose kind decides how the arguments are cast and
 * which receiver method runs. Most kinds pass the arguments, with a Continuation last, to a
 * suspending method and return its result unchanged, so a suspension marker reaches the caller as
 * is. Kinds 7, 9 and 17 act on a view model and return UnitValue.INSTANCE. Kind 1 renders a
 * Compose host view, and kind 5 routes a command by its subtype.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.util.Collection;
import java.util.List;

import org.landevia.app.tigerduck.data.model.PendingCourseIgnore;
import org.landevia.app.tigerduck.data.model.PendingCourseOverride;
import org.landevia.app.tigerduck.data.model.UnsentMark;
import org.landevia.app.tigerduck.mail.MailError;
import org.landevia.app.tigerduck.network.ScoreReportFetcher2;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Each kind forwards the three arguments to a different bound receiver.
public final class ReceiverDispatch extends FunctionReferenceImpl implements Function3 {
    /**
     * Values 0 to 17 select named cases. Every other value is treated as an UnsentMark sync.
     */
    public final byte kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the bound
     * receiver in the receiver field that invoke casts per kind.
     */
    public ReceiverDispatch(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte kind = this.kind;
        // Stays null in kind 1 when the first argument is non-null, and in kind 5 when the command
        // matches no known subtype.
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    List list = (List) o;
                    String s = (String) o1;
                    Continuation continuation = (Continuation) o2;
                    // fetchCourses receives the arguments in reverse order: continuation, string,
                    // then list.
                    return ((CourseFetcher) this.receiver).fetchCourses(continuation, s, list);
                }
            case 1:
                // Kind 1 accepts only a null first argument. Anything else goes to
                // ArgumentErrors.throwUnexpected.
                if (o == null) {
                    long packed = ((SizeValue) o1).packed;
                    Function1 callback = (Function1) o2;
                    View receiver = (ComposeHostView) this.receiver;
                    Resources resources = receiver.getContext().getResources();
                    float density = resources.getDisplayMetrics().density;
                    float fontScale = resources.getConfiguration().fontScale;
                    // Builds a Density from the view's display density and the configured font
                    // scale, for example 2.0 and 1.3. This makes the rendered content measure the
                    // same way as the on-screen view.
                    Density scale = DensityKt.Density(density, fontScale);
                    // DrawParams bundles the density, the packed size and the callback, and the
                    // render result becomes this call's result.
                    result = ViewRenderer.render(receiver, null, new DrawParams(scale, packed, callback));
                } else {
                    ArgumentErrors.throwUnexpected();
                }
                return result;
            case 2:
                {
                    Context context = (Context) o;
                    String s = (String) o1;
                    Continuation continuation = (Continuation) o2;
                    return ((ResourceFetcher) this.receiver).fetch(context, s, continuation);
                }
            case 3:
                {
                    Throwable throwable = (Throwable) o;
                    Continuation handle = (Continuation) o2;
                    // Only the second argument and the continuation reach the handler. The
                    // throwable is not passed on.
                    Function1 handler = ((ExceptionBuffer) this.receiver).handler;
                    handler.getClass();
                    CoroutineStarter.startUndispatched(handler, o1, handle);
                    return unit;
                }
            case 4:
                {
                    Throwable throwable = (Throwable) o;
                    Object value = ((ItemRegistry) o1).value;
                    Continuation handle = (Continuation) o2;
                    Function1 handler = ((ExceptionBuffer) this.receiver).handler;
                    handler.getClass();
                    // The registry value is unwrapped before it reaches the handler. A null
                    // unwrapped value throws at the getClass check, so the handler never starts.
                    Object unwrapped = ItemRegistry.unwrap(value);
                    unwrapped.getClass();
                    CoroutineStarter.startUndispatched(handler, unwrapped, handle);
                    return unit;
                }
            case 5:
                {
                    Command command = (Command) o;
                    CommandContext context = (CommandContext) o1;
                    Continuation continuation = (Continuation) o2;
                    CommandHandler handler = (CommandHandler) this.receiver;
                    boolean isContextCommand = command instanceof ContextCommand;
                    // Each branch replaces any non-suspended result with UnitValue.INSTANCE, so
                    // the caller sees either the suspension marker or Unit.
                    CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                    if (isContextCommand) {
                        result = handler.handleContext((ContextCommand) command, context, continuation);
                        if (result != suspended) {
                            result = unit;
                        }
                    } else if (command instanceof BasicCommand) {
                        result = handler.handleBasic((BasicCommand) command, continuation);
                        if (result != suspended) {
                            result = unit;
                        }
                    } else if (command instanceof SecondaryCommand) {
                        result = handler.handleSecondary((SecondaryCommand) command, continuation);
                        if (result != suspended) {
                            result = unit;
                        }
                    } else {
                        // A command of none of the four known subtypes ends in Unreachable.fail.
                        if (!(command instanceof TertiaryCommand)) {
                            handler.getClass();
                            Unreachable.fail();
                            return result;
                        }
                        result = handler.handleTertiary((TertiaryCommand) command, continuation);
                        if (result != suspended) {
                            result = unit;
                        }
                    }
                    if (result != suspended) {
                        result = unit;
                    }
                    return result;
                }
            case 6:
                {
                    String s = (String) o;
                    List list = (List) o1;
                    Continuation continuation = (Continuation) o2;
                    return ((CourseListSource) this.receiver).load(continuation, s, list);
                }
            case 7:
                {
                    String s = (String) o;
                    Rule rule = (Rule) o1;
                    String s1 = (String) o2;
                    s.getClass();
                    rule.getClass();
                    StateHolderViewModel model = (StateHolderViewModel) this.receiver;
                    model.getClass();
                    // Launches the reminder check on the view model and returns without waiting
                    // for it to finish.
                    model.launch(new ReminderCheckContinuation(model, s, rule, s1, null, (byte) 1));
                    return unit;
                }
            case 8:
                {
                    PendingCourseIgnore ignore = (PendingCourseIgnore) o;
                    SignIn signIn = (SignIn) o1;
                    Continuation continuation = (Continuation) o2;
                    return ((CourseIgnoreSync) this.receiver).syncIgnore(ignore, signIn, continuation);
                }
            case 9:
                {
                    String s = (String) o;
                    String s1 = (String) o1;
                    // The position may arrive as any Number and is read as an int.
                    int intValue = ((Number) o2).intValue();
                    s.getClass();
                    s1.getClass();
                    HomeViewModel model = (HomeViewModel) this.receiver;
                    model.getClass();
                    // The new section order is computed from the current sections value and then
                    // applied through updateSections.
                    model.updateSections(SectionOrder.moveWidget(intValue, s, s1, (List) model.sections.getValue()));
                    return unit;
                }
            case 10:
                {
                    // The numeric argument may be any Number and is widened to long before it goes
                    // into the task.
                    long longValue = ((Number) o).longValue();
                    SignIn signIn = (SignIn) o1;
                    Continuation continuation = (Continuation) o2;
                    AlertStore store = (AlertStore) this.receiver;
                    store.getClass();
                    DispatcherRef io = Dispatching.io;
                    // Runs the BackgroundTask through withContext on DefaultContext.BACKGROUND and
                    // returns its result or the suspension marker.
                    return CoroutineLauncher.withContext(DefaultContext.BACKGROUND, new BackgroundTask(store, signIn, longValue, null, (byte) 8), continuation);
                }
            case 11:
                {
                    String s = (String) o;
                    String s1 = (String) o1;
                    Continuation continuation = (Continuation) o2;
                    return ((ScoreReportFetcher2) this.receiver).fetchScoreReport(s, s1, continuation);
                }
            case 12:
                {
                    String s = (String) o;
                    String s1 = (String) o1;
                    Continuation continuation = (Continuation) o2;
                    return ((RequestClient) this.receiver).request(s, s1, continuation);
                }
            case 13:
                {
                    CourseRequest request = (CourseRequest) o;
                    SignIn signIn = (SignIn) o1;
                    Continuation continuation = (Continuation) o2;
                    return ((CourseRequestSync) this.receiver).sync(request, signIn, continuation);
                }
            case 14:
                {
                    PendingChange change = (PendingChange) o;
                    SignIn signIn = (SignIn) o1;
                    Continuation continuation = (Continuation) o2;
                    return ((PendingChangeSync) this.receiver).sync(change, signIn, continuation);
                }
            case 15:
                {
                    PendingCourseOverride override = (PendingCourseOverride) o;
                    SignIn signIn = (SignIn) o1;
                    Continuation continuation = (Continuation) o2;
                    return ((PendingCourseOverrideSync) this.receiver).syncOverride(override, signIn, continuation);
                }
            case 16:
                {
                    PendingUpload upload = (PendingUpload) o;
                    SignIn signIn = (SignIn) o1;
                    Continuation continuation = (Continuation) o2;
                    return ((PendingUploadSync) this.receiver).sync(upload, signIn, continuation);
                }
            case 17:
                {
                    MailError error = (MailError) o;
                    SignIn signIn = (SignIn) o1;
                    Collection signedInAccountIds = (Collection) o2;
                    // All three arguments are null-checked before handleFailure runs. This kind
                    // does not suspend and returns Unit.
                    error.getClass();
                    signIn.getClass();
                    signedInAccountIds.getClass();
                    ((MailViewModel) this.receiver).handleFailure(error, signIn, signedInAccountIds);
                    return unit;
                }
            default:
                {
                    // Every kind outside 0 to 17 ends here.
                    UnsentMark mark = (UnsentMark) o;
                    SignIn signIn = (SignIn) o1;
                    Continuation continuation = (Continuation) o2;
                    return ((UnsentMarkSync) this.receiver).sync(mark, signIn, continuation);
                }
        }
    }
}
