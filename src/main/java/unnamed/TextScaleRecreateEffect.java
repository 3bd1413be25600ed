package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.landevia.app.tigerduck.MainActivityHost;

/**
 * The host's scale effect: when the composed text/UI scale pair differs from the one the activity
 * was created with, the activity is recreated so the new scale applies to its configuration.
 * It never suspends, so it runs as a suspend lambda that returns at once.
 */
public final class TextScaleRecreateEffect implements Function2 {
    public final TextScaleConfig config;
    public final MainActivityHost host;

    public TextScaleRecreateEffect(TextScaleConfig config, MainActivityHost host) {
        this.config = config;
        this.host = host;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!this.config.equals(this.host.textScaleConfig)) {
            this.host.recreate();
        }
        return Unit.INSTANCE;
    }
}
