package unnamed;

public final class ConditionalContent {
    public final ContentState state;
    public final Function0 onPrimary;
    public final Function0 contentProvider;
    public final Function1 callback;

    public ConditionalContent(ContentState state, Function0 onPrimary, Function0 contentProvider, Function1 callback) {
        // These calls throw NullPointerException if a callback is null. state is not checked and
        // may be null.
        onPrimary.getClass();
        contentProvider.getClass();
        callback.getClass();
        this.state = state;
        this.onPrimary = onPrimary;
        this.contentProvider = contentProvider;
        this.callback = callback;
    }

    public final void render(int changed, Composer composer) {
        composer.c0(-953007204);
        // Adds 4 when the composer reports this instance as changed, otherwise 2, to the caller's
        // bits.
        int flags = (composer.h(this) ? 4 : 2) | changed;
        if (composer.Q(flags & 1, (flags & 3) != 2)) {
            ContentState content = (ContentState)this.contentProvider.invoke();
            // A null content draws nothing. Both branches still open a group, which p(false) then
            // closes.
            if (content == null) {
                composer.a0(-1303753734);
            } else {
                composer.a0(-1303753733);
                boolean invalid = (flags & 0xE) == 4 || composer.h(this);
                Object action = composer.N();
                // The action is kept in a composer slot and is rebuilt only when this instance
                // changed or the slot is still empty.
                if (invalid || action == DefaultsHolder3.defaults) {
                    action = new TaskDispatcher(this, (byte)11);
                    composer.k0(action);
                }
                ComposeHelpers5.appLanguageBanner(content, (Function0)action, composer, 8);
            }
            composer.p(false);
        } else {
            composer.T();
        }
        RecomposeScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            // The recompose lambda keeps the caller's original changed value, not the adjusted
            // flags.
            recomposeScope.d = new ComposeLambdaWrapper3(this, changed, (byte)18);
        }
    }
}
