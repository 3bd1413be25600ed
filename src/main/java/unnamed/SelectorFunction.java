/*
 * Maps a TextStyleProvider to a result, using the key set and config, by the mode fixed at
 * construction. Modes 0 and 1 ask SessionRouteUtils.shouldIncludeItem whether the provider
 * qualifies. If it does, they select a value with the default spec; otherwise they return a fixed
 * enter or exit state. Mode 2 delegates to filterLast, and any other mode delegates to
 * filterFirst.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class SelectorFunction implements Function1 {
    public final byte mode;
    public final SelectorConfig config;
    public final Set keys;

    public SelectorFunction(Set set, SelectorConfig selectorConfig, byte mode) {
        this.mode = mode;
        this.keys = set;
        this.config = selectorConfig;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        SelectorConfig selectorConfig = this.config;
        Set set = this.keys;
        TextStyleProvider textStyleProvider = (TextStyleProvider) obj;
        // A null input throws NullPointerException here, before any branch runs.
        textStyleProvider.getClass();
        switch (mode) {
            case 0: {
                s7a spec = SessionRouteUtils.DefaultSpec;
                // keys and config are null-checked before shouldIncludeItem gets them.
                set.getClass();
                selectorConfig.getClass();
                return SessionRouteUtils.shouldIncludeItem(textStyleProvider, false, set, selectorConfig)
                        ? textStyleProvider.select(4, SessionRouteUtils.DefaultSpec, new BulletinActionLambda((byte) 1))
                        : EnterState.INSTANCE;
            }
            case 1: {
                s7a spec = SessionRouteUtils.DefaultSpec;
                set.getClass();
                selectorConfig.getClass();
                // Same test as mode 0, but it calls selectOr with a different lambda and falls
                // back to the exit state.
                return SessionRouteUtils.shouldIncludeItem(textStyleProvider, false, set, selectorConfig)
                        ? textStyleProvider.selectOr(4, SessionRouteUtils.DefaultSpec, new BulletinLambda((byte) 29))
                        : ExitState.INSTANCE;
            }
            case 2:
                return SessionRouteUtils.filterLast(textStyleProvider, set, selectorConfig);
            // Any mode other than 0, 1 or 2 lands here, including negative bytes.
            default:
                return SessionRouteUtils.filterFirst(textStyleProvider, set, selectorConfig);
        }
    }
}
