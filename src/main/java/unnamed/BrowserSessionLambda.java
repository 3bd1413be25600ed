/*
 * Runs one of two short bodies, picked by the byte mode, against a BrowserActions owner and an
 * enabled flag. invoke makes a fresh copy through create, bound to the given continuation, and
 * runs invokeSuspend at once. It always returns Unit, and neither body suspends. Mode 0 calls
 * reload on the owner only when the flag is false. Any other mode works only when the flag is
 * true: it deactivates the activity's ChromeTabController, zeroes its scrollOffset and sets
 * pageState.overflowOpen to false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class BrowserSessionLambda extends SuspendLambda2 implements Function2 {
    public final byte mode;
    public final boolean enabled;
    public final BrowserActions owner;

    /**
     * mode is the last argument; every value other than 0 takes the second branch in all three
     * methods.
     */
    public BrowserSessionLambda(boolean enabled, BrowserActions browserActions, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.enabled = enabled;
        this.owner = browserActions;
    }

    /**
     * The value argument is ignored. The copy keeps enabled and owner and is bound to completion.
     * Any mode other than 0 becomes 1 in the copy, which selects the same branch.
     */
    public final Continuation create(Object value, Continuation completion) {
        switch (this.mode) {
            case 0:
                return new BrowserSessionLambda(this.enabled, this.owner, completion, (byte) 0);
            default:
                return new BrowserSessionLambda(this.enabled, this.owner, completion, (byte) 1);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // The result of invokeSuspend is dropped, so the caller always gets Unit back.
                BrowserSessionLambda lambda = (BrowserSessionLambda) create((CoroutineScope) obj, (Continuation) obj2);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                BrowserSessionLambda lambda = (BrowserSessionLambda) create((CoroutineScope) obj, (Continuation) obj2);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    public final Object invokeSuspend(Object obj) {
        byte mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        BrowserActions actions = this.owner;
        boolean enabled = this.enabled;
        switch (mode) {
            case 0:
                androidx.glance.appwidget.protobuf.o.u0(obj);
                // Reload happens only when the flag is false; when it is true this mode does
                // nothing.
                if (!enabled) {
                    actions.reload();
                }

                return unitValue;
            default:
                androidx.glance.appwidget.protobuf.o.u0(obj);
                if (enabled) {
                    InAppBrowserActivity activity = actions.activity;
                    ChromeTabController tabController = activity.gestureThresholds;
                    ChromeTabController controller;
                    // gestureThresholds is a late-initialised property. Reading it before it is
                    // set throws UninitializedPropertyAccessException naming "chrome", so this
                    // mode must not run before the activity assigns it.
                    if (tabController != null) {
                        controller = tabController;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("chrome");
                        throw null;
                    }
                    // setActive(false) stamps a new startTime from the controller's clock only if
                    // the controller was active. scrollOffset is zeroed after that call.
                    controller.setActive(false);
                    controller.scrollOffset = 0;
                    activity.pageState.overflowOpen.setValue(Boolean.FALSE);
                }
                return unitValue;
        }
    }
}
