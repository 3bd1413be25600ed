package unnamed;

import android.content.Context;
import android.content.res.Resources;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionLocal;
import org.landevia.app.tigerduck.network.NetworkClient;
import androidx.compose.material3.ButtonColors;
import kotlin.collections.CollectionsKt;

/**
 * The API endpoint settings screen (the "apiEndpointDebug" route, and the onboarding's endpoint
 * overlay), moved out of UiHelpersKt: the endpoint field, and the confirm dialog that lists what a
 * change resets.
 */
public final class ApiEndpointSettingsScreen {
    private ApiEndpointSettingsScreen() {
    }

    public static final void ApiEndpointSettings(Function0 onBack, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(1807051318);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            Resources resources = (Resources) composer.consume(CompositionLocals.LOCAL_RESOURCES);
            boolean contextChanged = composer.changed(context);
            Object cachedEntryPoint = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The entry point is looked up again only when the context changes. The preferences,
            // controller and dialog controller below are rebuilt whenever the entry point changes.
            if (contextChanged || cachedEntryPoint == empty) {
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                cachedEntryPoint = (AppEntryPoint) AppEntryPoint.lookup(AppEntryPoint.class,
                        ByteHashes.findApplication(applicationContext.getApplicationContext()));
                composer.updateRememberedValue(cachedEntryPoint);
            }
            AppEntryPoint entryPoint = (AppEntryPoint) cachedEntryPoint;
            boolean entryChanged = composer.changed(entryPoint);
            Object cachedPreferences = composer.rememberedValue();
            if (entryChanged || cachedPreferences == empty) {
                cachedPreferences = ((AppComponent) entryPoint).preferences();
                composer.updateRememberedValue(cachedPreferences);
            }
            AppPreferences preferences = (AppPreferences) cachedPreferences;
            boolean controllerInvalid = composer.changed(entryPoint);
            Object cachedController = composer.rememberedValue();
            if (controllerInvalid || cachedController == empty) {
                AppComponent component = (AppComponent) entryPoint;
                PageController created = new PageController((AppPreferences) component.appPreferencesProvider.get(),
                        (EndpointRegistry) component.endpointRegistryProvider.get(),
                        new EndpointResolver((org.landevia.app.tigerduck.data.cache.DataCache) component.dataCacheProvider.get(),
                                (AppPreferences) component.appPreferencesProvider.get(), (NetworkClient) component.networkClientProvider.get()),
                        (CourseRepository) component.repositoryProvider.get(), (PreferenceStore) component.preferenceStoreProvider.get(),
                        (BulletinStore) component.bulletinStoreProvider.get(), (BulletinCache) component.bulletinCacheProvider.get(),
                        (BulletinReadStore) component.localCacheProvider.get(), (CoroutineScope) component.appScopeProvider.get());
                composer.updateRememberedValue(created);
                cachedController = created;
            }
            PageController controller = (PageController) cachedController;
            boolean dialogInvalid = composer.changed(entryPoint);
            Object cachedDialog = composer.rememberedValue();
            if (dialogInvalid || cachedDialog == empty) {
                cachedDialog = (EndpointChecker) ((AppComponent) entryPoint).endpointCheckerProvider.get();
                composer.updateRememberedValue(cachedDialog);
            }
            EndpointChecker dialogController = (EndpointChecker) cachedDialog;
            // The states from here on are created on first composition only and are not reset when
            // preferences change. applyApiEndpointState updates them after a save.
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = pj.A(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            Object[] inputs = new Object[0];
            boolean preferencesChanged = composer.changedInstance(preferences);
            Object cachedLoader = composer.rememberedValue();
            if (preferencesChanged || cachedLoader == empty) {
                cachedLoader = new CourseLoader2(preferences, (byte) 0);
                composer.updateRememberedValue(cachedLoader);
            }
            // draftState is saveable, so the typed text outlives recreation; its first value comes
            // from CourseLoader2 built on preferences.
            MutableState draftState = (MutableState) MixedUtils.rememberSaveable(inputs, (Function0) cachedLoader, composer, 0);
            Object cachedError = composer.rememberedValue();
            if (cachedError == empty) {
                cachedError = ComposeHelpers2.mutableStateOf(null);
                composer.updateRememberedValue(cachedError);
            }
            MutableState errorState = (MutableState) cachedError;
            Object cachedDisplay = composer.rememberedValue();
            if (cachedDisplay == empty) {
                cachedDisplay = ComposeHelpers2.mutableStateOf(CourseLoader2.effectiveBaseUrl(preferences));
                composer.updateRememberedValue(cachedDisplay);
            }
            MutableState displayState = (MutableState) cachedDisplay;
            Object cachedEndpoint = composer.rememberedValue();
            if (cachedEndpoint == empty) {
                cachedEndpoint = ComposeHelpers2.mutableStateOf(preferences.apiEndpoint());
                composer.updateRememberedValue(cachedEndpoint);
            }
            MutableState endpointState = (MutableState) cachedEndpoint;
            Object cachedMessage = composer.rememberedValue();
            if (cachedMessage == empty) {
                cachedMessage = ComposeHelpers2.mutableStateOf(null);
                composer.updateRememberedValue(cachedMessage);
            }
            MutableState messageState = (MutableState) cachedMessage;
            Object cachedBusy = composer.rememberedValue();
            if (cachedBusy == empty) {
                cachedBusy = ComposeHelpers2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedBusy);
            }
            MutableState busyState = (MutableState) cachedBusy;
            Object cachedPending = composer.rememberedValue();
            if (cachedPending == empty) {
                cachedPending = ComposeHelpers2.mutableStateOf(null);
                composer.updateRememberedValue(cachedPending);
            }
            MutableState pendingChangeState = (MutableState) cachedPending;
            // dirty << 3 & 0x70 moves onBack's slot (bits 1–3) to bits 4–6, the second-argument
            // slot of screen, where onBack is passed.
            ScreenScaffold.screen(MixedUtils.stringResource(org.landevia.app.tigerduck.fdroid.R.string.settings_api_endpoint, composer), onBack,
                    null, null, false, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null,
                    ComposableLambdas.rememberLambda(107057808, true,
                            new ApiEndpointContent(preferences, scope, controller, dialogController, draftState, displayState,
                                    endpointState, errorState, messageState, busyState, pendingChangeState, resources),
                            composer),
                    composer, dirty << 3 & 0x70, 805306368, 524284);
            EndpointQuestion pendingChange = (EndpointQuestion) pendingChangeState.getValue();
            if (pendingChange == null) {
                composer.startReplaceGroup(756293786);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(756293787);
                String title = MixedUtils.stringResource(org.landevia.app.tigerduck.fdroid.R.string.settings_api_endpoint_change_alert_title, composer);
                List lines = CollectionUtils2.listOf(MixedUtils.stringResource(
                        org.landevia.app.tigerduck.fdroid.R.string.settings_api_endpoint_change_alert_message, composer));
                composer.startReplaceGroup(1409880312);
                // Changed items are sorted by ComparatorOrder, and each label is appended on its
                // own line after the alert message.
                Iterable sortedItems = CollectionsKt.sortedWith((Iterable) pendingChange.losses, new EndpointItemOrder());
                ArrayList itemLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedItems, 10));
                for (EndpointItem item : (Iterable<EndpointItem>) sortedItems) {
                    itemLabels.add(MixedUtils.stringResource(item.labelRes, composer));
                }
                composer.endReplaceGroup();
                String message = CollectionExt.joinToString(CollectionsKt.plus(lines, itemLabels), "\n", null, null, null, 62);
                String confirmLabel = MixedUtils.stringResource(
                        org.landevia.app.tigerduck.fdroid.R.string.settings_api_endpoint_change_alert_confirm, composer);
                androidx.compose.material3.ButtonDefaults defaultColors = DialogButtonDefaults.DEFAULT;
                CompositionLocal colorsKey = ThemeLocals.COLORS;
                ButtonColors confirmColors = DialogButtonDefaults.colors(((ThemeValues) composer.consume(colorsKey)).colors.error,
                        ((ThemeValues) composer.consume(colorsKey)).colors.onError, composer);
                String cancelLabel = MixedUtils.stringResource(org.landevia.app.tigerduck.fdroid.R.string.action_cancel, composer);
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new EndpointChangeDismiss(pendingChangeState);
                    composer.updateRememberedValue(cachedDismiss);
                }
                Function0 onDismiss = (Function0) cachedDismiss;
                // The confirm action is rebuilt when the controller, preferences, draft, resources
                // or pending change differ. The dismiss action depends only on remembered state
                // and is made once.
                boolean confirmInvalid = composer.changedInstance(controller) | composer.changedInstance(preferences)
                        | composer.changed(draftState) | composer.changedInstance(resources) | composer.changedInstance(pendingChange);
                Object cachedConfirm = composer.rememberedValue();
                if (confirmInvalid || cachedConfirm == empty) {
                    DetailScreenState onConfirm = new DetailScreenState(pendingChange, pendingChangeState, controller, preferences,
                            resources, endpointState, displayState, draftState, errorState, messageState);
                    composer.updateRememberedValue(onConfirm);
                    cachedConfirm = onConfirm;
                }
                Launcher.showAlert(onDismiss, null, title, message, confirmLabel, (Function0) cachedConfirm, cancelLabel, null, null,
                        false, false, confirmColors, false, null, composer, 6, 0, 14210);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ApiEndpointSettingsRestart(onBack, changed, (byte) 1));
        }
    }

}
