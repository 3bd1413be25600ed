package unnamed;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

/**
 * A two-argument callback that re-renders through ParallelRunner.render with the captured helper,
 * host and flags.
 */
public final class ContentLambda implements zz3 {
    public final byte variant;
    public final NavHostController content;
    public final SessionHost composer;
    public final int flags;

    public ContentLambda(NavHostController shareSheetHelper, SessionHost sessionHost, int i, byte variant) {
        this.variant = variant;
        this.content = shareSheetHelper;
        this.composer = sessionHost;
        this.flags = i;
    }

    /**
     * The second argument is unboxed but its value is unused. The low bit of the captured flags is
     * always forced on before updateChangedFlags.
     */
    @Override // unnamed.zz3
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        int changedFlags = this.flags;
        SessionHost sessionHost = this.composer;
        NavHostController shareSheetHelper = this.content;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ParallelRunner.render(shareSheetHelper, sessionHost, composer, ChangedBits.updateChangedFlags(changedFlags | 1));
                return unitValue;
            // Any variant other than 0 lands here and behaves the same as case 0.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ParallelRunner.render(shareSheetHelper, sessionHost, composer2, ChangedBits.updateChangedFlags(changedFlags | 1));
                return unitValue;
        }
    }
}
