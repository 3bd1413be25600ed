/*
 * Handles a callback value in one of two ways, chosen by the kind byte given at construction; each
 * kind treats target and the value as different types.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.camera.core.CameraState;
import unnamed.holders.TigerDuckUiUtils;

public final class KindDispatchConsumer implements ValueCallback2 {
    public final byte kind;
    public final Object target;

    public KindDispatchConsumer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValue(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj2;
                CameraState cameraStateValue = (CameraState) obj;
                // The ordinal is shifted up by one. Ordinals 1 and 2 give i of 2 and 3 and leave
                // the scope running, while any other ordinal, such as 0 giving i = 1, cancels the
                // scope.
                int i = cameraStateValue.getType().ordinal() + 1;
                if (i == 3) break;
                if (i != 2) {
                    TigerDuckUiUtils.cancelScopeWith(coroutineScope3, null);
                    break;
                }
                break;
            default:
                ToggleState3 toggleState3 = (ToggleState3) obj2;
                boolean z = false;
                // activeState becomes true only when enabledState is true and the value is exactly
                // 1, so a value of 2 sets it false.
                boolean z2 = ((Integer) obj).intValue() == 1;
                if (((Boolean) toggleState3.enabledState.getValue()).booleanValue() && z2) {
                    z = true;
                }
                toggleState3.activeState.setValue(Boolean.valueOf(z));
                break;
        }
    }
}
