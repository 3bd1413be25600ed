/*
 * Slot content that receives a scope and padding, decides whether to recompose, and shows
 * RefreshBox around the padded area. It keeps one remembered refresh action per view model and
 * option, and passes the callback, renderer and two state holders on to RefreshingContent.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function2;

public final class RefreshingOverlay implements RenderFunction {
    public final boolean refreshing;
    public final PortalViewModel viewModel;
    public final boolean refreshOption;
    public final Action callback;
    public final Function2 renderer;
    public final StateHolder firstState;
    public final StateHolder secondState;

    public RefreshingOverlay(boolean refreshing, PortalViewModel viewModel, boolean refreshOption, Action callback, Function2 renderer, StateHolder firstState, StateHolder secondState) {
        this.refreshing = refreshing;
        this.viewModel = viewModel;
        this.refreshOption = refreshOption;
        this.callback = callback;
        this.renderer = renderer;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // unnamed.RenderFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentScope scope = (ContentScope) obj;
        PaddingValues padding = (PaddingValues) obj2;
        Composer composer = (Composer) obj3;
        int changed = ChangedMasks.merge((Integer) obj4, scope, padding);
        // Bits 0x30 carry the padding's change state; when neither is set, the composer is asked,
        // with 32 meaning changed and 16 unchanged. shouldExecute is then passed false only when
        // bits 0x80 and 0x10 are set and bit 0 is clear.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(padding) ? 32 : 16;
        }
        // Skips the body when the composer reports nothing to recompose
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            PortalViewModel portalViewModel = this.viewModel;
            boolean changedInputs = composer.changedInstance(portalViewModel) | composer.changed(this.refreshOption);
            Object remembered = composer.rememberedValue();
            // The action is rebuilt on first composition or when the view model instance or
            // refreshOption changes. Otherwise the remembered object is reused, so RefreshBox gets
            // the same callback across recompositions.
            if (changedInputs || remembered == Composer.Companion.getEmpty()) {
                remembered = new RefreshLambda(portalViewModel, this.refreshOption, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            Action onRefresh = (Action) remembered;
            Modifier modifier = PaddingModifiers.padding(ModifierBase.ROOT, padding);
            String message = Experimental.string(R.string.refreshing_message, composer);
            // The content lambda is remembered by the composer too, holding the callback, view
            // model, refreshing flag, renderer and both state holders.
            RefreshingContent content = new RefreshingContent(this.callback, portalViewModel, this.refreshing, this.renderer, this.firstState, this.secondState);
            boolean z = this.refreshing;
            RefreshBox.show(z, onRefresh, modifier, null, message, null, null, ComposableLambdaKt.rememberComposableLambda(2008600527, true, content, composer, 6), composer, 12582912, 104);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
