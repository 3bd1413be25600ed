/*
 * Routes a platform back-invocation to one of four target kinds, chosen by an integer fixed at
 * construction: a nullable Action, a BackNavigator, a PredictiveBackHandler or a BackTask.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {

    public final int type;
    public final Object result;

    public BackCallbackAdapter(int type, Object target) {
        this.type = type;
        this.result = target;
    }

    @Override
    public final void onBackInvoked() {
        Object obj = this.result;
        int i = this.type;
        // Only type 0 accepts a null target. Any type other than 0, 1 or 2 falls through to the
        // BackTask branch.
        switch (i) {
            case 0:
                Action action = (Action) obj;
                if (action != null) {
                    action.invoke();
                }
                break;
            case 1:
                ((BackNavigator) obj).navigateBack();
                break;
            case 2:
                PredictiveBackHandler predictiveBackVC = (PredictiveBackHandler) obj;
                predictiveBackVC.handleBack();
                break;
            default:
                ((BackTask) obj).run();
                break;
        }
    }
}
