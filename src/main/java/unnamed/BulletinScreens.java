/*
 * Builds the bulletin screen as a Compose function and registers how to redraw it. When no view
 * model is carried over from an earlier pass, it resolves a BulletinDetailViewModel from the
 * current ViewModelStoreOwner. It then reads the view model's state and takes a source URL from
 * whichever state variant is current. The scaffold gets an open action built from that URL and a
 * content lambda that shares the same view model and state. BulletinTopBarRestart stores the
 * arguments so the runtime can call BulletinTopBar again with them.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Set;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.BulletinModelsKt;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class BulletinScreens {
    /**
     * Holds exactly the two scheme strings "http" and "https".
     */
    public static final Set allowedSchemes = ArrayOps.toSet(new String[] { "http", "https" });

    /**
     * The bulletin detail screen. Its first parameter is the app's link mode ("system" or
     * "inApp"): the open action and the body's links open with it.
     */
    public static final void BulletinTopBar(String isUnread, Function0 onReportAction, BulletinDetailViewModel onActionClick, Composer composer, int changed) {
        // The fixed group key lets the runtime match this group across recompositions.
        composer.startRestartGroup(328750894);
        // Each parameter has a 3-bit slot. The first gets 4 when changed and 2 when not, and the
        // second gets 32 or 16. The view-model slot is filled with a fixed 0x80 and is never
        // compared.
        int dirty = changed | (composer.changed(isUnread) ? 4 : 2) | (composer.changedInstance(onReportAction) ? 32 : 16) | 0x80;
        BulletinDetailViewModel viewModel;
        // Skips only when the masked bits equal 146. For example, when neither argument changed
        // and bit 0 is clear, the value is 2|16|0x80 = 146, so the body is skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            int dirtyWithDefaults;
            // Bit 0 of changed is set by the restart lambda. With valid defaults, the view model
            // passed in is reused instead of being looked up again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears bits 7-9, the view-model slot, before the flags are passed on.
                dirtyWithDefaults = dirty & ~0x380;
                viewModel = onActionClick;
            } else {
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // Without an owner there is nowhere to resolve the view model from, so it fails
                // with a message and draws nothing.
                if (owner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The store and factory come from the owner, so the same owner yields the same
                // view model instance across recompositions.
                Store3 store = ViewModelLookup.getHiltViewModel(AppUtils2.getStoreOrDefault(owner), composer);
                CreationParams factory = AppUtils2.getFactoryOrDefault(owner);
                viewModel = (BulletinDetailViewModel) ViewModelLookup.resolveViewModel(ClassRefs.kotlinClass(BulletinDetailViewModel.class), owner, store, factory, composer);
                dirtyWithDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            // Reading state.getValue() below ties this composition to the view model's stateFlow.
            State state = androidx.glance.appwidget.protobuf.o.t(viewModel.stateFlow, composer, 0);
            // The open action needs a Context, which is taken from the composition local
            // localHaptic.
            Context context = (Context) composer.consume(CompositionLocals.localHaptic);
            BulletinScreenState value = (BulletinScreenState) state.getValue();
            String sourceUrl;
            // Detail and summary states always have a URL. An error state has one only when it
            // still holds a summary. Loading has none, and any other state type is logged and
            // nothing is drawn.
            if (value instanceof BulletinDetailState) {
                sourceUrl = ((BulletinDetailState) value).detail.getSourceUrl();
            } else if (value instanceof BulletinSummaryState) {
                sourceUrl = ((BulletinSummaryState) value).summary.getSourceUrl();
            } else if (value instanceof BulletinErrorState) {
                BulletinSummary summary = ((BulletinErrorState) value).summary;
                if (summary != null) {
                    sourceUrl = summary.getSourceUrl();
                } else {
                    sourceUrl = null;
                }
            } else {
                if (!(value instanceof BulletinLoadingState)) {
                    PlatformLogger.logUnexpected();
                    return;
                }
                sourceUrl = null;
            }
            // The two cached lambdas use fixed keys so their identity survives recomposition.
            // Masking with 0x70 passes the second parameter's change slot through to the scaffold.
            ScreenScaffold.screen("", onReportAction, null, null, false, null, null, null, null, null, null, null, 0L, 0L, null, null,
                    RememberedLambdas.rememberCachedLambda(1591515454, true, new BulletinOpenAction(sourceUrl, context, isUnread), composer), null,
                    RememberedLambdas.rememberCachedLambda(-168552556, true, new BulletinDetailScreenContent(viewModel, isUnread, state), composer),
                    composer, dirtyWithDefaults & 0x70 | 6, 817889280, 393212);
        } else {
            composer.skipToGroupEnd();
            // The body was skipped, so the incoming view model is kept for the restart lambda.
            viewModel = onActionClick;
        }

        // The scope is null when nothing needs a restart. Otherwise it receives a lambda that
        // repeats this call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BulletinTopBarRestart(isUnread, onReportAction, viewModel, changed));
        }
    }

    /**
     * The restart lambda of BulletinTopBar: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class BulletinTopBarRestart implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final String title;
        public final Function0 onBack;
        public final BulletinDetailViewModel viewModel;
        public final int changed;

        public BulletinTopBarRestart(String title, Function0 onBack, BulletinDetailViewModel viewModel, int changed) {
            this.title = title;
            this.onBack = onBack;
            this.viewModel = viewModel;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // ORing in bit 1 takes the reuse branch, so the stored view model is used rather than
            // resolved again.
            BulletinTopBar(this.title, this.onBack, this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
