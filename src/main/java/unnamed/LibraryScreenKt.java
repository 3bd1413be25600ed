package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;

/**
 * The library screen (moved out of LibraryComposeUtilsKt): the library card's QR code while it is
 * shown, else the library sign-in form.
 */
public abstract class LibraryScreenKt {
    public static final void LibraryQrCard(Bitmap bitmap, String cardNumber, int seconds, boolean refreshing, Composer composeScope, int i) {
        composeScope.startRestartGroup(64687719);
        int dirty = i | (composeScope.changedInstance(bitmap) ? 4 : 2) | (composeScope.changed(cardNumber) ? 32 : 16) | (composeScope.changed(seconds) ? 256 : 128) | (composeScope.changed(refreshing) ? 2048 : 1024);
        if (composeScope.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            UiTokens.card(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), 16.0f, 0.0f, 2), CornerShapes.rounded(20.0f), AnimationSpecs.cardColorsOf(((ColorScheme2) composeScope.consume(ColorSchemeHelpers.localColorScheme)).surfaceContainer, composeScope), null,
                    ComposeBuilders.composableLambda(1117310133, new QrCardContent(seconds, refreshing, cardNumber, bitmap), composeScope), composeScope, 196614, 24);
        } else {
            composeScope.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composeScope.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new QrCardRestart(bitmap, cardNumber, seconds, refreshing, i));
        }
    }

    public static final void LibraryScreen(LibraryViewModel viewModel, Composer composeScope, int i) {
        composeScope.startRestartGroup(1167300287);
        int dirty = i | 2;
        LibraryViewModel model;
        if (composeScope.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composeScope.startDefaults();
            // When the caller supplied bit 0 and the defaults are still valid, the passed view
            // model is kept. Otherwise one is obtained from the current ViewModelStoreOwner, and
            // composition stops if there is none.
            if ((i & 1) != 0 && !composeScope.getDefaultsInvalid()) {
                composeScope.skipToGroupEnd();
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelLocals.currentOwner(composeScope);
                if (owner == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                Store3 factory = FactoryHelpers.rememberFactory(ViewModelDefaults.defaultFactory(owner), composeScope);
                CreationParams extras = ViewModelDefaults.defaultExtras(owner);
                model = (LibraryViewModel) ViewModelHelpers.obtainViewModel(KClassFactory.classOf(LibraryViewModel.class), owner, factory, extras, composeScope);
            }
            composeScope.endDefaults();
            State bitmapState = LayoutHelpers.collectAsState(model.qrBitmap, composeScope);
            State secondsState = LayoutHelpers.collectAsState(model.secondsRemaining, composeScope);
            State refreshingState = LayoutHelpers.collectAsState(model.isRefreshing, composeScope);
            State loggingInState = LayoutHelpers.collectAsState(model.isLoggingIn, composeScope);
            State errorState = LayoutHelpers.collectAsState(model.errorMessage, composeScope);
            State qrVisibleState = LayoutHelpers.collectAsState(model.isQrVisible, composeScope);
            State cardNumberState = LayoutHelpers.collectAsState(model.cardNumber, composeScope);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composeScope.consume(LifecycleLocals.localLifecycleOwner);
            Context context = (Context) composeScope.consume(AndroidLocals.localContext);
            boolean contextChanged = composeScope.changed(context);
            Object value = composeScope.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Unwraps ContextWrapper layers until an Activity is reached. Activity is itself a
            // ContextWrapper, so it must be checked before unwrapping. A context that is not a
            // wrapper and not an Activity yields null. The result is remembered and recomputed
            // only when the context changes.
            if (contextChanged || value == empty) {
                // Unwrap the context until the hosting Activity is found.
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof Activity)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            context.getClass();
                            continue;
                        }
                        value = (Activity) context;
                    } else {
                        value = null;
                    }
                    composeScope.updateRememberedValue(value);
                    break;
                }
            }
            Activity activity = (Activity) value;
            boolean activityChanged = composeScope.changedInstance(activity);
            Object value1 = composeScope.rememberedValue();
            if (activityChanged || value1 == empty) {
                value1 = new ActivityEffect(11, activity);
                composeScope.updateRememberedValue(value1);
            }
            Effects.disposableEffect(activity, (Function1) value1, composeScope);
            Boolean qrVisible = (Boolean) qrVisibleState.getValue();
            qrVisible.getClass();
            boolean invalid = composeScope.changedInstance(activity) | composeScope.changed(qrVisibleState);
            Object value2 = composeScope.rememberedValue();
            if (invalid || value2 == empty) {
                value2 = new KeyedEffect(27, activity, qrVisibleState);
                composeScope.updateRememberedValue(value2);
            }
            Effects.disposableEffectPair(activity, qrVisible, (Function1) value2, composeScope);
            EffectHelpers.secureContentEffect((Boolean) qrVisibleState.getValue(), composeScope, 0);
            boolean lifecycleChanged = composeScope.changedInstance(model) | composeScope.changedInstance(lifecycleOwner);
            Object value3 = composeScope.rememberedValue();
            if (lifecycleChanged || value3 == empty) {
                value3 = new KeyedEffect(28, lifecycleOwner, model);
                composeScope.updateRememberedValue(value3);
            }
            Effects.disposableEffect(lifecycleOwner, (Function1) value3, composeScope);
            boolean modelChanged = composeScope.changedInstance(model);
            Object value4 = composeScope.rememberedValue();
            if (modelChanged || value4 == empty) {
                value4 = model.runEffect();
                composeScope.updateRememberedValue(value4);
            }
            Effects.launchedEffect((Function2) value4, composeScope, model);
            boolean cardNumberChanged = composeScope.changed((String) cardNumberState.getValue());
            Object value5 = composeScope.rememberedValue();
            // The username field is re-seeded whenever the card number changes. It tries the
            // stored library username first, then the default username, then an empty string.
            if (cardNumberChanged || value5 == empty) {
                DatabaseHelper store = model.repository;
                String libraryUsername = store.getLibraryUsername();
                if (libraryUsername == null) {
                    libraryUsername = store.defaultUsername();
                    if (libraryUsername == null) {
                        libraryUsername = "";
                    }
                }
                value5 = StateFactory.mutableStateOf(libraryUsername);
                composeScope.updateRememberedValue(value5);
            }
            MutableState usernameState = (MutableState) value5;
            // The password state has no keys, so it keeps its value across recompositions and
            // starts empty only when first entered.
            Object value6 = composeScope.rememberedValue();
            if (value6 == empty) {
                value6 = StateFactory.mutableStateOf("");
                composeScope.updateRememberedValue(value6);
            }
            MutableState passwordState = (MutableState) value6;
            Modifier columnModifier = ScrollKt.verticalScroll(SizeModifiers.FILL_MAX_SIZE, ScrollKt.rememberScrollState(0, composeScope, 0, 1), true, null, false);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(new ButtonShape(16.0f, true, new CoroutineErrors(6)), LayoutConstants.start, composeScope, 6);
            int hashCode = Long.hashCode(composeScope.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composeScope.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composeScope, columnModifier);
            ComposeNodeDefaults.COMPANION.getClass();
            composeScope.startNode();
            if (composeScope.getInserting()) {
                composeScope.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composeScope.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composeScope, columnPolicy);
            NodeUpdater.set(LayoutConstants.setLocalMap, composeScope, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composeScope, integer);
            NodeUpdater.reconcileHash(composeScope);
            NodeUpdater.set(LayoutConstants.setModifier, composeScope, materialized);
            String title = StringResources_androidKt.stringResource(org.landevia.app.tigerduck.fdroid.R.string.feature_library, composeScope, 0);
            Background headerActions = ComposeBuilders.composableLambda(1610524904, new LibraryHeaderActions(errorState, qrVisibleState, refreshingState), composeScope);
            State qrVisibleValue = qrVisibleState;
            Headers.sectionHeader(title, null, headerActions, composeScope, 384, 2);
            String errorMessage = (String) errorState.getValue();
            Modifier root = ModifierRoot.INSTANCE;
            if (errorMessage == null) {
                // The two branches use different group keys, so each keeps its own remembered
                // slots when the error appears or clears.
                composeScope.startReplaceGroup(-2082649646);
                composeScope.endReplaceGroup();
            } else {
                composeScope.startReplaceGroup(-2082649645);
                UiTokens.card(PaddingModifiers.paddingSymmetric(root, 16.0f, 0.0f, 2), null, AnimationSpecs.cardColorsOf(((ColorScheme2) composeScope.consume(ColorSchemeHelpers.localColorScheme)).errorContainer, composeScope), null,
                        ComposeBuilders.composableLambda(-1635999355, new ErrorCardContent(errorMessage, 1), composeScope), composeScope, 196614, 26);
                composeScope.endReplaceGroup();
            }
            if ((Boolean) qrVisibleValue.getValue()) {
                composeScope.startReplaceGroup(-2082192333);
                LibraryQrCard((Bitmap) bitmapState.getValue(), (String) cardNumberState.getValue(), ((Number) secondsState.getValue()).intValue(),
                        (Boolean) refreshingState.getValue(), composeScope, 0);
                composeScope.endReplaceGroup();
            } else {
                composeScope.startReplaceGroup(-2081954718);
                String username = (String) usernameState.getValue();
                String password = (String) passwordState.getValue();
                boolean loggingIn = (Boolean) loggingInState.getValue();
                boolean usernameChanged = composeScope.changed(usernameState);
                Object value7 = composeScope.rememberedValue();
                if (usernameChanged || value7 == empty) {
                    value7 = new StateSetter(usernameState, 9);
                    composeScope.updateRememberedValue(value7);
                }
                Function1 onUsernameChange = (Function1) value7;
                Object value8 = composeScope.rememberedValue();
                MutableState passwordHolder;
                // The password setter is built once; the remembered password state it writes to is
                // itself never replaced.
                if (value8 == empty) {
                    value8 = new StateSetter(passwordHolder = passwordState, 10);
                    composeScope.updateRememberedValue(value8);
                } else {
                    passwordHolder = passwordState;
                }
                Function1 onPasswordChange = (Function1) value8;
                // The login action captures the current username state object and is rebuilt when
                // that object or the model changes.
                boolean loginChanged = composeScope.changedInstance(model) | composeScope.changed(usernameState);
                Object value9 = composeScope.rememberedValue();
                if (loginChanged || value9 == empty) {
                    value9 = new LoginAction(model, usernameState, passwordHolder, 12);
                    composeScope.updateRememberedValue(value9);
                }
                LibraryLoginForm(username, password, loggingIn, onUsernameChange, onPasswordChange, (Action) value9, composeScope, 24576);
                composeScope.endReplaceGroup();
            }
            Spacers.spacer(composeScope, SizeModifiers.height(root, 16.0f));
            composeScope.endNode();
        } else {
            composeScope.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope scopeUpdate = composeScope.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the resolved model, so a restarted recomposition reuses
            // it.
            scopeUpdate.updateScope(new LibraryScreenRestart(i, 17, model));
        }
    }

    public static final void LibraryLoginForm(String username, String password, boolean loggingIn, Function1 onUsernameChange, Function1 onPasswordChange, Action onLogin, Composer composeScope, int i) {
        composeScope.startRestartGroup(-1442772574);
        int dirty = i | (composeScope.changed(username) ? 4 : 2) | (composeScope.changed(password) ? 32 : 16) | (composeScope.changed(loggingIn) ? 256 : 128) | (composeScope.changedInstance(onUsernameChange) ? 2048 : 1024)
                | (composeScope.changedInstance(onLogin) ? 131072 : 65536);
        if (composeScope.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            FocusManager focusManager = (FocusManager) composeScope.consume(CompositionLocals.localFocusManager);
            Object value = composeScope.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value == empty) {
                value = new FocusRequester();
                composeScope.updateRememberedValue(value);
            }
            FocusRequester passwordFocus = (FocusRequester) value;
            Object value1 = composeScope.rememberedValue();
            if (value1 == empty) {
                value1 = StateFactory.mutableStateOf(Boolean.FALSE);
                composeScope.updateRememberedValue(value1);
            }
            MutableState passwordVisible = (MutableState) value1;
            EffectHelpers.secureContentEffect((Boolean) passwordVisible.getValue(), composeScope, 0);
            UiTokens.card(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), 16.0f, 0.0f, 2), null, AnimationSpecs.cardColorsOf(((ColorScheme2) composeScope.consume(ColorSchemeHelpers.localColorScheme)).surfaceContainer, composeScope), null,
                    ComposeBuilders.composableLambda(-509854224, new LibraryLoginFormContent(loggingIn, username, onUsernameChange, focusManager, passwordFocus, password, onLogin, onPasswordChange, passwordVisible), composeScope), composeScope, 196614, 26);
        } else {
            composeScope.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composeScope.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LoginFormRestart(username, password, loggingIn, onUsernameChange, onPasswordChange, onLogin, i));
        }
    }
}
