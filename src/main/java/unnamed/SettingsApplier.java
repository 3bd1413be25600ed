/*
 * Function2 that, given a Composer and an Integer, calls pv0.b with all the values captured at
 * construction, so the captured call can be repeated with a new Composer.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsApplier implements Function2 {
    public final int index;
    public final ir9 session;
    public final Modifier config;
    public final boolean enabled;
    public final boolean visible;
    public final qq4 options;
    public final TextStyle theme;
    public final ky4 layout;
    public final dy4 paging;
    public final qp9 sorter;
    public final di6 provider;
    public final ou0 cache;
    public final vu1 clock;
    public final zn9 zone;
    public final wh8 handler;
    public final boolean flag;
    public final int count;
    public final int limit;

    /**
     * The order matters: count, index and limit come last, and count and index are used as the two
     * flag words passed to pv0.b rather than as counts.
     */
    public SettingsApplier(ir9 session, Modifier config, boolean enabled, boolean visible, qq4 options, TextStyle theme, ky4 layout, dy4 paging, qp9 sorter, di6 provider, ou0 cache, vu1 clock, zn9 zone, wh8 handler, boolean flag, int count, int index, int limit) {
        this.session = session;
        this.config = config;
        this.enabled = enabled;
        this.visible = visible;
        this.options = options;
        this.theme = theme;
        this.layout = layout;
        this.paging = paging;
        this.sorter = sorter;
        this.provider = provider;
        this.cache = cache;
        this.clock = clock;
        this.zone = zone;
        this.handler = handler;
        this.flag = flag;
        this.count = count;
        this.index = index;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Fails fast with NullPointerException on a null Integer; the value is not used beyond
        // this check.
        num.getClass();
        // ORs 1 into the first flag word before updateChangedFlags, so 4 becomes 5 and 5 stays 5;
        // index is adjusted without it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.index);
        pv0.b(this.session, this.config, this.enabled, this.visible, this.options, this.theme, this.layout, this.paging, this.sorter, this.provider, this.cache, this.clock, this.zone, this.handler, this.flag, composer, updatedFlags, updatedFlags1, this.limit);
        return Unit.INSTANCE;
    }
}
