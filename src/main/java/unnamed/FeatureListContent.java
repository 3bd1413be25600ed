/*
 * Composable body that draws one card per AppFeature in a column. For each feature it derives a
 * route with MainScreenKt.routeOf. The "classTable" route also gets remembered callbacks and a
 * pointer-input modifier. Every feature then gets a remembered click lambda, card and header
 * content lambdas, and a MailScaffold call. All inputs come from the fields captured at
 * construction, and remembered slots are read in a fixed order, so that order and the group
 * structure must stay the same on every recomposition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;

import org.landevia.app.tigerduck.data.model.AppFeature;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.navigation.NavHostController;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public final class FeatureListContent implements Function3 {
    public final ArrayList features;
    public final String termId;
    public final Context context;
    public final ClassTableViewModel owner;
    public final String classTableTerm;
    public final String titleText;
    public final Function1 onItemClick;
    public final MutableState featureFlow;
    public final String sourceTag;
    public final NavHostController navigator;
    public final Function1 onDismiss;
    public final ActionController scrollState;
    public final MutableState itemsFlow;
    public final TimelineState callbacks;

    public FeatureListContent(ArrayList features, String termId, Context context, ClassTableViewModel owner, String classTableTerm, String titleText, Function1 onItemClick, MutableState featureFlow, String sourceTag, NavHostController navigator, Function1 onDismiss, ActionController scrollState, MutableState itemsFlow, TimelineState callbacks) {
        this.features = features;
        this.termId = termId;
        this.context = context;
        this.owner = owner;
        this.classTableTerm = classTableTerm;
        this.titleText = titleText;
        this.onItemClick = onItemClick;
        this.featureFlow = featureFlow;
        this.sourceTag = sourceTag;
        this.navigator = navigator;
        this.onDismiss = onDismiss;
        this.scrollState = scrollState;
        this.itemsFlow = itemsFlow;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        final ColumnScope columnScopeHolder = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int i = ((Integer) changedArg).intValue();
        // getClass throws NullPointerException for a null scope before any composer work happens.
        columnScopeHolder.getClass();
        int dirty = i;
        // When the caller has not already encoded the scope's state in bits 1-2, the composer is
        // asked: 4 marks it changed, 2 marks it unchanged.
        if ((i & 6) == 0) {
            dirty |= composer.changed(columnScopeHolder) ? 4 : 2;
        }
        UnitValue runner = UnitValue.INSTANCE;
        // shouldExecute gets false only when dirty & 19 is 18. For example, changed 16 with an
        // unchanged scope gives dirty 16 | 2 = 18 and may skip to the group end, while changed 0
        // gives dirty 2, which still runs.
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            ArrayList features = this.features;
            int size = features.size();
            int index = 0;
            while (index < size) {
                final Object item = features.get(index);
                index++;
                AppFeature feature = (AppFeature) item;
                // The route string picks the branch, and only "classTable" sets isSelected.
                String isClassTable = MainScreenKt.routeOf(feature);
                final boolean isSelected = isClassTable.equals("classTable");

                Modifier cardModifier = Modifier.Companion;

                // Each branch opens a replace group with its own key, so the remembered slots
                // below belong to that branch. The empty group in the else branch keeps the
                // structure the same for other routes.
                if (isSelected) {
                    composer.startReplaceGroup(378557892);
                    final String term = this.termId;
                    boolean termGuardsVisit = composer.changed(term) | composer.changed(isClassTable);
                    Object rememberedDrain = composer.rememberedValue();
                    // Each remember block rebuilds its object when an input it captures has
                    // changed or the slot is still empty, and otherwise reuses the cached object.
                    if (termGuardsVisit || rememberedDrain == Composer.Companion.getEmpty()) {
                        rememberedDrain = new LambdaAdapter(term, isClassTable, (byte) 21);
                        composer.updateRememberedValue(rememberedDrain);
                    }
                    Function0 drain = (Function0) rememberedDrain;
                    boolean contextGuardsMutate = composer.changedInstance(this.context);
                    Object rememberedTeardown = composer.rememberedValue();
                    if (contextGuardsMutate || rememberedTeardown == Composer.Companion.getEmpty()) {
                        rememberedTeardown = new ContextCallback(this.context, this.featureFlow, (byte) 0);
                        composer.updateRememberedValue(rememberedTeardown);
                    }
                    Function0 teardown = (Function0) rememberedTeardown;
                    final Context ctx = this.context;
                    boolean ownerContextGuardsTap = composer.changedInstance(this.owner) | composer.changedInstance(ctx);
                    Object rememberedTap = composer.rememberedValue();
                    if (ownerContextGuardsTap || rememberedTap == Composer.Companion.getEmpty()) {
                        rememberedTap = new LambdaAdapter(this.owner, ctx, (byte) 22);
                        composer.updateRememberedValue(rememberedTap);
                    }
                    Function0 cachedLambda = (Function0) rememberedTap;
                    // These getClass calls throw NullPointerException for a null lambda or
                    // classTableTerm before anything is wrapped in state.
                    drain.getClass();
                    teardown.getClass();
                    cachedLambda.getClass();
                    String classTerm = this.classTableTerm;
                    classTerm.getClass();
                    // The pointer handler captures these state holders, not the lambdas
                    // themselves.
                    MutableState drainState = ComposeHelpers2.rememberMutableState(drain, composer);
                    MutableState teardownState = ComposeHelpers2.rememberMutableState(teardown, composer);
                    MutableState tapState = ComposeHelpers2.rememberMutableState(cachedLambda, composer);
                    boolean termChanged = composer.changed(classTerm);
                    final MutableState captured2 = teardownState;
                    // The TermCallback is rebuilt only when classTableTerm or the teardown state
                    // holder changes.
                    boolean captureChanged = termChanged | composer.changed(captured2);
                    Object rememberedFlag = composer.rememberedValue();
                    if (captureChanged || rememberedFlag == Composer.Companion.getEmpty()) {
                        rememberedFlag = new TermCallback(classTerm, captured2, (byte) 1);
                        composer.updateRememberedValue(rememberedFlag);
                    }
                    Modifier tagged = ModifierKt.withActionFlag(cardModifier, false, (Function1) rememberedFlag);
                    boolean anyCaptureChanged = composer.changed(drainState) | composer.changed(captured2) | composer.changed(tapState);
                    Object rememberedHandler = composer.rememberedValue();
                    if (anyCaptureChanged || rememberedHandler == Composer.Companion.getEmpty()) {
                        rememberedHandler = new PointerHandler(drainState, captured2, tapState, (byte) 1);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    // pointerInput is layered on the modifier tagged by withActionFlag and is
                    // keyed by UnitValue.INSTANCE.
                    cardModifier = SuspendingPointerInputFilterKt.pointerInput(tagged, runner, (PointerInputEventHandler) rememberedHandler);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(379397341);
                    composer.endReplaceGroup();
                }

                // True when titleText equals this feature's route; for example, titleText
                // "classTable" marks the class-table card.
                boolean isHovered = Intrinsics.areEqual(this.titleText, isClassTable);
                final String cardTerm = this.termId;
                final Context ctx2 = this.context;
                boolean termContextGuardsTap = composer.changed(cardTerm) | composer.changed(isClassTable) | composer.changedInstance(ctx2);
                final Function1 capturedOnItemClick = this.onItemClick;
                // The click lambda is rebuilt when termId, the route, the context or onItemClick
                // changes.
                boolean cardTapGuardsMutate = termContextGuardsTap | composer.changed(capturedOnItemClick);
                Object rememberedClick = composer.rememberedValue();
                if (cardTapGuardsMutate || rememberedClick == Composer.Companion.getEmpty()) {
                    rememberedClick = new DispatchLambda(cardTerm, isClassTable, ctx2, capturedOnItemClick, (byte) 0);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 teardown2 = (Function0) rememberedClick;
                // Card and header content are wrapped by rememberCachedLambda with fixed keys. The
                // card gets isSelected, the route and the shared callbacks; the header gets only
                // the feature.
                Function2 distance = RememberedLambdas.rememberCachedLambda(
                        734250616, true,
                        new FeatureCardContent(feature, isSelected, this.featureFlow, this.sourceTag, this.navigator,
                                isClassTable, this.onDismiss, this.scrollState, this.owner, this.itemsFlow, this.callbacks),
                        composer);
                Function2 stableLambda = RememberedLambdas.rememberCachedLambda(
                        -1028136197, true, new FeatureHeaderContent(feature), composer);

                // Only the scope's changed bits (dirty & 14) are forwarded, combined with a fixed
                // flag constant. cardModifier is the plain Modifier for other routes and the
                // pointer-input one for "classTable".
                ComposeHelpers4.MailScaffold(columnScopeHolder, isHovered, (Function0) teardown2, distance,
                        cardModifier, false, stableLambda, null, composer, (dirty & 14) | 14158848);
            }
        }
        return runner;
    }
}
