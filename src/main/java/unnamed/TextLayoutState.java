/*
 * Holds a session host, a sign-in controller and preferences, plus four state objects taken once
 * at construction: the controller's signingInState, errorMessageState and stateHolder, and the
 * host's permissionHelper.
 */
package unnamed;

public final class TextLayoutState extends CloseableHolder {

    public final SessionHost scope;
    public final SignInController style;
    public final AppPreferences measurer;
    public final MutableState2 startPaint;
    public final MutableState2 endPaint;
    public final StateFlowWrapper direction;
    public final NotificationPermissionHelper density;

    public TextLayoutState(SessionHost sessionHostScope, SignInController sharedTextStyle, TodoSync textLayout, AppPreferences textMeasurer) {
        super();
        // Each getClass call throws NullPointerException for a null argument. textLayout is
        // checked but not stored.
        sessionHostScope.getClass();
        sharedTextStyle.getClass();
        textLayout.getClass();
        textMeasurer.getClass();
        this.scope = sessionHostScope;
        this.style = sharedTextStyle;
        this.measurer = textMeasurer;

        this.startPaint = sharedTextStyle.signingInState;

        this.endPaint = sharedTextStyle.errorMessageState;

        this.direction = sharedTextStyle.stateHolder;

        this.density = sessionHostScope.permissionHelper;
    }
}
