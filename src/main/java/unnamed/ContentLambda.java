package unnamed;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;
import org.landevia.app.tigerduck.MainActivityHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback that re-renders through MainScreenKt.ShellContentKt.renderContent with the captured helper,
 * host and flags.
 */
public final class ContentLambda implements Function2 {
    public final byte variant;
    public final NavHostController content;
    public final SessionHost composer;
    public final int flags;
    /** The main activity whose content this renders (the forms built with an activity). */
    public final MainActivityHost host;

    public ContentLambda(NavHostController shareSheetHelper, SessionHost sessionHost, int i, byte variant) {
        this.variant = variant;
        this.content = shareSheetHelper;
        this.composer = sessionHost;
        this.flags = i;
        this.host = null;
    }

    /**
     * The main activity's content, by variant: 3 the root given to setContent (the themed content),
     * 0 what the theme wraps (the app's screens, then its pop-ups and the what's-new pages).
     */
    public ContentLambda(MainActivityHost host, byte variant) {
        this(host, 0, variant);
    }

    /** Restarts of the main activity's groups: 4 the themed content, 5 the pop-ups, 2 what's new. */
    public ContentLambda(MainActivityHost host, int changed, byte variant) {
        this.variant = variant;
        this.content = null;
        this.composer = null;
        this.flags = changed;
        this.host = host;
    }

    /** The main activity's content; see the constructors for the variants. */
    private Object invokeForHost(Composer composer, int changed) {
        MainActivityHost activity = this.host;
        switch (this.variant) {
            case 0: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The pending start route is cleared once the screens opened it, so a
                    // recomposition does not open it again; so are the intent's data and
                    // "start_route" extra, so a recreation of the activity does not either.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onRouteOpened = composer.rememberedValue();
                    if (activityChanged || onRouteOpened == Composer.Companion.getEmpty()) {
                        onRouteOpened = (Function0) () -> {
                            activity.pendingRoute.setValue(null);
                            android.content.Intent intent = activity.getIntent();
                            if (intent != null) {
                                intent.setData(null);
                                intent.removeExtra("start_route");
                                activity.setIntent(intent);
                            }
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onRouteOpened);
                    }
                    MainScreenKt.ShowAppContent(activity.getAppState(), activity.deepLinkRouter,
                            (String) activity.pendingRoute.getValue(), (Function0) onRouteOpened, composer, 0);
                    activity.renderPopups(0, composer);
                    activity.renderWhatsNew(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2:
                activity.renderWhatsNew(ChangedBits.updateChangedFlags(this.flags | 1), composer);
                return UnitValue.INSTANCE;
            case 3:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    activity.renderThemedContent(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                activity.renderThemedContent(ChangedBits.updateChangedFlags(this.flags | 1), composer);
                return UnitValue.INSTANCE;
            default:
                activity.renderPopups(ChangedBits.updateChangedFlags(this.flags | 1), composer);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * The second argument is unboxed but its value is unused. The low bit of the captured flags is
     * always forced on before updateChangedFlags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        if (this.host != null) {
            return invokeForHost((Composer) obj, ((Integer) obj2).intValue());
        }
        byte b = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        int changedFlags = this.flags;
        SessionHost sessionHost = this.composer;
        NavHostController shareSheetHelper = this.content;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MainScreenKt.ShellContentKt.renderContent(shareSheetHelper, sessionHost, composer, ChangedBits.updateChangedFlags(changedFlags | 1));
                return unitValue;
            // Any variant other than 0 lands here and behaves the same as case 0.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                MainScreenKt.ShellContentKt.renderContent(shareSheetHelper, sessionHost, composer2, ChangedBits.updateChangedFlags(changedFlags | 1));
                return unitValue;
        }
    }
}
