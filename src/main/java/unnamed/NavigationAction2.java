/*
 * Calls OnboardingScreen.launchExitConfirmation with the stored coroutine scope, state and lr2
 * when invoked, always returning Unit. The int passed last is chosen by actionType.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class NavigationAction2 implements Function0 {
    public final byte actionType;
    public final CoroutineScope target;
    public final MutableState onNavigate;
    public final lr2 onFinish;

    /**
     * onFinish comes before onNavigate in the parameter list, the reverse of the field order.
     */
    public NavigationAction2(byte actionType, CoroutineScope target, lr2 onFinish, MutableState onNavigate) {
        this.actionType = actionType;
        this.target = target;
        this.onNavigate = onNavigate;
        this.onFinish = onFinish;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // actionType maps to the passed int as 0 to 5, 1 and 2 to 4, 3 to 2, 4 to 3 and 5 to 1.
        // Every other byte value falls back to 2, the same as type 3.
        switch (this.actionType) {
            case 0:
                OnboardingScreen.launchExitConfirmation(this.target, this.onNavigate, this.onFinish, 5);
                return Unit.INSTANCE;
            case 1:
                OnboardingScreen.launchExitConfirmation(this.target, this.onNavigate, this.onFinish, 4);
                return Unit.INSTANCE;
            case 2:
                OnboardingScreen.launchExitConfirmation(this.target, this.onNavigate, this.onFinish, 4);
                return Unit.INSTANCE;
            case 3:
                OnboardingScreen.launchExitConfirmation(this.target, this.onNavigate, this.onFinish, 2);
                return Unit.INSTANCE;
            case 4:
                OnboardingScreen.launchExitConfirmation(this.target, this.onNavigate, this.onFinish, 3);
                return Unit.INSTANCE;
            case 5:
                OnboardingScreen.launchExitConfirmation(this.target, this.onNavigate, this.onFinish, 1);
                return Unit.INSTANCE;
            default:
                OnboardingScreen.launchExitConfirmation(this.target, this.onNavigate, this.onFinish, 2);
                return Unit.INSTANCE;
        }
    }
}
