/*
 * Composable holder that draws a banner when its content provider returns a page list, and draws
 * nothing when it returns null. render runs inside a Compose restart group, so the Composer may
 * skip it while this instance is unchanged, and it registers RenderRestart so the runtime can call
 * render again. The banner's dismiss action is a DismissBanner that is remembered across passes
 * and rebuilt only when this instance changes.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ConditionalContent {
    public final PageList state;
    public final Function0 onPrimary;
    public final Function0 contentProvider;
    public final Function1 callback;

    public ConditionalContent(PageList state, Function0 onPrimary, Function0 contentProvider, Function1 callback) {
        // getClass serves as a null check: onPrimary, contentProvider and callback must be
        // non-null or construction throws NullPointerException, while state is stored without a
        // check.
        onPrimary.getClass();
        contentProvider.getClass();
        callback.getClass();
        this.state = state;
        this.onPrimary = onPrimary;
        this.contentProvider = contentProvider;
        this.callback = callback;
    }

    public final void render(int changed, Composer composer) {
        composer.startRestartGroup(-953007204);
        // Bit value 4 marks this instance as changed and 2 as unchanged, merged with the caller's
        // bits; with changed 0 and an unchanged instance flags is 2, which lets shouldExecute skip
        // the body.
        int flags = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The provider is called on every executing pass, so its current result picks the
            // replace group each time.
            PageList content = (PageList)this.contentProvider.invoke();
            if (content == null) {
                // A null result still opens a replace group, so the endReplaceGroup below stays
                // balanced on both branches.
                composer.startReplaceGroup(-1303753734);
            } else {
                composer.startReplaceGroup(-1303753733);
                // The remembered action is rebuilt when the bits or the Composer report this
                // instance as changed, or when nothing is remembered yet; otherwise the cached
                // DismissBanner is reused.
                boolean invalid = (flags & 0xE) == 4 || composer.changedInstance(this);
                Object action = composer.rememberedValue();
                if (invalid || action == Composer.Companion.getEmpty()) {
                    action = new DismissBanner(this);
                    composer.updateRememberedValue(action);
                }
                ComposeHelpers5.appLanguageBanner(content, (Function0)action, composer, 8);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        // A restart is attached only when the Composer hands back a scope.
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RenderRestart(this, changed));
        }
    }

    /** The banner's dismiss (TaskDispatcher kind 11 on its own): hands null to the callback. */
    public static final class DismissBanner implements Function0 {
        public final ConditionalContent target;

        public DismissBanner(ConditionalContent target) {
            this.target = target;
        }

        @Override
        public Object invoke() {
            this.target.callback.invoke(null);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart of render (ComposeLambdaWrapper3 kind 18 on its own). */
    public static final class RenderRestart implements Function2 {
        public final ConditionalContent content;
        public final int changed;

        public RenderRestart(ConditionalContent content, int changed) {
            this.content = content;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            // Re-enters render with bit 1 forced on in the changed value, passed through
            // ChangedBits.forSlot, using the composer the runtime supplies; changedArg is not
            // read.
            this.content.render(ChangedBits.forSlot(this.changed | 1), (Composer) composer);
            return kotlin.Unit.INSTANCE;
        }
    }
}
