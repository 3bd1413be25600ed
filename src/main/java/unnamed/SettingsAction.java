/*
 * Wraps one settings-screen callback as a no-argument Kotlin function. The kind chosen at
 * construction decides, on each invoke, whether target.c() runs or a route name is passed with
 * target to the static bp2.b.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
/**
 * Runs the action selected by kind. Kinds 0–28 return Unit.INSTANCE; any other kind returns target.b.g()
 * instead.
 */
public final
class SettingsAction
implements Function0 {

    public final int kind;
    public final bp2 target;

    /**
     * Both fields are final, so one instance performs the same action every time it is invoked.
     */
    public SettingsAction(final bp2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6, 14, 16, 17, 23 to 25, 27 and 28 call target.c(). Kinds 7 to 13, 15, 18 to
        // 22 and 26 pass a route name to bp2.b. Reordering the cases does not matter, but changing
        // a number reassigns that action to different callers.
        switch (kind) {
            case 0:
                target.c();
                break;
            case 1:
                target.c();
                break;
            case 2:
                target.c();
                break;
            case 3:
                target.c();
                break;
            case 4:
                target.c();
                break;
            case 5:
                target.c();
                break;
            case 6:
                target.c();
                break;
            case 7:
                // Each route name is a literal passed unchanged, so renaming one changes exactly
                // what bp2.b receives for that kind.
                bp2.b(target, "tabEditor");
                break;
            case 8:
                bp2.b(target, "languagePicker");
                break;
            case 9:
                bp2.b(target, "liveActivitySettings");
                break;
            case 10:
                bp2.b(target, "assignmentReminderSettings");
                break;
            case 11:
                bp2.b(target, "serverPush");
                break;
            case 12:
                bp2.b(target, "cloudSync");
                break;
            case 13:
                bp2.b(target, "otherSettings");
                break;
            case 14:
                target.c();
                break;
            case 15:
                bp2.b(target, "classTableSync");
                break;
            case 16:
                target.c();
                break;
            case 17:
                target.c();
                break;
            case 18:
                bp2.b(target, "apiEndpointDebug");
                break;
            case 19:
                bp2.b(target, "notificationSetup");
                break;
            case 20:
                bp2.b(target, "sourceCodePicker");
                break;
            case 21:
                bp2.b(target, "vibrationSettings");
                break;
            case 22:
                bp2.b(target, "courseNameSizeSettings");
                break;
            case 23:
                target.c();
                break;
            case 24:
                target.c();
                break;
            case 25:
                target.c();
                break;
            case 26:
                // Passed as one string with its slash included; it is not split into two routes.
                bp2.b(target, "announcements/subscriptions");
                break;
            case 27:
                target.c();
                break;
            case 28:
                target.c();
                break;
            default:
                // Any kind outside 0 to 28 lands here, including negative ones, and returns g()'s
                // result directly instead of falling through to Unit.
                return target.b.g();
        }
        return Unit.INSTANCE;
    }
}
