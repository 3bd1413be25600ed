/*
 * Builds a zero-argument function whose action depends on which constructor made it, and the
 * constructor's mode byte selects the branch in invoke. Mode 0 passes its three stored values to
 * CancellableSession.resolveActiveResult and returns that result. Mode 1 handles a back press: the
 * first press stores the time and shows a toast, and a second press within two seconds finishes
 * the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class FunctionAdapter extends FunctionReferenceImpl implements Function0 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke sends every value other than 0
     * to the back-press branch.
     */
    public final byte mode;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public FunctionAdapter(CancellableSession cancellableSession, Coordinates layoutCoordinates, MultiCaseLambda function0) {
        // The arity 0 and the name and signature strings go only to the superclass; invoke never
        // reads them.
        super(0, TigerDuckUiUtils.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.mode = 0;
        this.receiver = cancellableSession;
        this.firstArg = layoutCoordinates;
        this.secondArg = function0;
    }

    public FunctionAdapter(final Context context, final String s, final TimestampHolder2 mutableLongState) {
        super(0, TigerDuckUiUtils.class, "backOnFirstPage", "OnboardingScreen$backOnFirstPage(Landroid/content/Context;Ljava/lang/String;Landroidx/compose/runtime/MutableLongState;)V", 0);
        this.mode = 1;
        this.receiver = context;
        this.firstArg = s;
        this.secondArg = mutableLongState;
    }

    @Override
    public final Object invoke() {
        final byte mode = this.mode;
        final Object secondArg = this.secondArg;
        final Object firstArg = this.firstArg;
        final Object bindReceiver = this.receiver;
        switch (mode) {
            default: {
                final Context context = (Context) bindReceiver;
                // For example, with a stored time of 10000 ms, a press at 11500 gives 1500 < 2000
                // and finishes the activity, while a press at 12500 stores 12500 and shows the
                // toast.
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                // A second back press within two seconds finishes the activity
                if (elapsedRealtime - ((TimestampHolder2)secondArg).getLastTime() < 2000L) {
                    Activity activity;
                    // If the context is not an Activity, a quick second press does nothing and the
                    // stored time is not refreshed.
                    if (context instanceof Activity) {
                        activity = (Activity)context;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                }
                else {
                    ((TimestampHolder2)secondArg).setLastTime(elapsedRealtime);
                    // The time is stored before the toast is shown, so the two-second window
                    // starts from this press; duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, (String)firstArg, 0).show();
                }
                // Both branches return the Unit value because a Function0 must return something.
                return UnitValue.INSTANCE;
            }
            case 0:
                // The stored values are cast back to the types the first constructor took, so a
                // mode-0 instance always matches that constructor's arguments.
                return CancellableSession.resolveActiveResult((CancellableSession)bindReceiver, (Coordinates)firstArg, (MultiCaseLambda)secondArg);
        }

    }
}
