/*
 * Composable body for one keyed item inside an animated transition. From transitionState's pending
 * target, settled value and current segment, it picks enter and exit animations through
 * configFactory. It also keeps a per-item toggle modifier up to date and chooses a suggestion spec
 * and a near-end flag. All of this goes to TransitionContentKt.Content together with a nested
 * lambda that draws the item. The composer's remembered slots are read in a fixed order (config,
 * exit, toggle, matcher, exit content), and that order must not change between compositions.
 */
package unnamed;
import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.snapshots.StateObject;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFieldContent implements Function2 {
    public final Object key;
    public final Animatable transitionState;
    public final SuggestionState suggestionState;
    public final ItemList items;
    public final SearchSelection selection;
    public final Function1 configFactory;
    public final TextStyleDelegate colors;
    public final Function1 keySelector;
    public final Object currentItem;
    public final ComposableLambdaImpl contentColor;

    public SearchFieldContent(Object key, Animatable transitionState, SuggestionState suggestionState, ItemList items,
            SearchSelection selection, Function1 configFactory, TextStyleDelegate colors, Function1 keySelector,
            Object currentItem, ComposableLambdaImpl contentColor) {
        this.key = key;
        this.transitionState = transitionState;
        this.suggestionState = suggestionState;
        this.items = items;
        this.selection = selection;
        this.configFactory = configFactory;
        this.colors = colors;
        this.keySelector = keySelector;
        this.currentItem = currentItem;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The body runs unless the low two changed bits equal 2 and the composer may skip; in that
        // case the whole group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Animatable state = this.transitionState;
            StateObject pendingTarget = state.pendingTarget;
            StateObject settledState = state.settledState;
            Object pendingValue = pendingTarget.getValue();
            Object key = this.key;
            // The config is recomputed when the key's match with the pending target flips, or on
            // first composition when the slot is empty.
            boolean pendingChanged = composer.changed(Intrinsics.areEqual(key, pendingValue));
            Object rememberedConfig = composer.rememberedValue();
            SearchSelection selection = this.selection;
            Function1 configFactory = this.configFactory;
            TextStyleDelegate colors = this.colors;
            Object empty = Composer.Companion.getEmpty();
            if (pendingChanged || rememberedConfig == empty) {
                // There are three cases. If the key is the pending target and a selection exists,
                // that selection is used. If the key is neither the segment's initial nor its
                // target state, a SearchSelection of colors, initial state and key is built; for
                // example, segment A to B with key C gives (colors, A, C). Otherwise colors alone
                // is used.
                if (Intrinsics.areEqual(key, pendingTarget.getValue()) && selection != null) {
                    rememberedConfig = (ComponentConfig) configFactory.invoke(selection);
                } else if (!Intrinsics.areEqual(key, state.segment().initialState())
                        && !Intrinsics.areEqual(key, state.segment().targetState())) {
                    rememberedConfig = (ComponentConfig) configFactory
                            .invoke(new SearchSelection(colors, state.segment().initialState(), key));
                } else {
                    rememberedConfig = (ComponentConfig) configFactory.invoke(colors);
                }
                composer.updateRememberedValue(rememberedConfig);
            }
            ComponentConfig config = (ComponentConfig) rememberedConfig;
            boolean isTarget = Intrinsics.areEqual(state.segment().targetState(), key);
            boolean isPending = Intrinsics.areEqual(key, pendingTarget.getValue());
            // The single | makes both changed calls run every time, so each flag keeps its own
            // slot. The exit is rebuilt only when either flag flips, not when selection changes.
            boolean exitInputsChanged = composer.changed(isTarget) | composer.changed(isPending);
            Object rememberedExit = composer.rememberedValue();
            if (exitInputsChanged || rememberedExit == empty) {
                // There is no exit (ExitState.NONE) when the key is the segment target, or when it
                // is the pending target with a selection. Otherwise, a key outside the segment
                // takes the exit of a config built with the arguments swapped, (colors, key,
                // initial), and a key inside the segment takes the exit of the colors config.
                rememberedExit = !Intrinsics.areEqual(state.segment().targetState(), key)
                        && (!Intrinsics.areEqual(key, pendingTarget.getValue()) || selection == null)
                        ? !Intrinsics.areEqual(key, state.segment().initialState())
                                && !Intrinsics.areEqual(key, state.segment().targetState())
                                ? ((ComponentConfig) configFactory
                                        .invoke(new SearchSelection(colors, key, state.segment().initialState()))).exit
                                : ((ComponentConfig) configFactory.invoke(colors)).exit
                        : ExitState.NONE;
                composer.updateRememberedValue(rememberedExit);
            }
            ExitState exit = (ExitState) rememberedExit;
            Object rememberedToggle = composer.rememberedValue();
            // The toggle is created once and never replaced. Its current and retained values are
            // rewritten on every composition below.
            if (rememberedToggle == empty) {
                rememberedToggle = new ToggleModifier(Intrinsics.areEqual(key, settledState.getValue()));
                composer.updateRememberedValue(rememberedToggle);
            }
            ToggleModifier toggleState = (ToggleModifier) rememberedToggle;
            EnterState enterTransition = config.enter;
            Modifier modifier = new FocusToggler(config.content.modifier(), key);
            boolean isSettled = Intrinsics.areEqual(key, settledState.getValue());
            toggleState.current.setValue(isSettled);
            Function1 keySelector = this.keySelector;
            Object itemKey = keySelector.invoke(key);
            Object currentItem = this.currentItem;
            // Compares through keySelector. It is true only when the key maps to the same item as
            // currentItem but to neither the settled value nor the source's current value. It is
            // always false with a null currentItem.
            boolean retained = currentItem != null && Intrinsics.areEqual(itemKey, keySelector.invoke(currentItem))
                    && !Intrinsics.areEqual(itemKey, keySelector.invoke(settledState.getValue()))
                    && !Intrinsics.areEqual(itemKey, keySelector.invoke(state.source.currentValue()));
            toggleState.retained.setValue(retained);
            Modifier searchFieldModifier = modifier.then(toggleState);
            SuggestionState suggestionState = this.suggestionState;
            TransitionSpec spec = null;
            // Without suggestionState there is no spec. With it, the pending target gets
            // pendingSpec, the settled key gets settledSpec, and any other key gets none.
            if (suggestionState != null) {
                if (Intrinsics.areEqual(key, pendingTarget.getValue())) {
                    spec = suggestionState.pendingSpec;
                } else if (Intrinsics.areEqual(key, settledState.getValue())) {
                    spec = suggestionState.settledSpec;
                }
            }
            boolean animated = state instanceof AnimatedState;
            ItemList items = this.items;
            int index;
            boolean nearEnd;
            // Only the last three entries of the list count as near the end.
            if (animated && (index = items.indexOf(key)) >= 0 && index >= items.size() - 3) {
                nearEnd = true;
            } else {
                nearEnd = false;
            }
            // The matcher is rebuilt when the key is a different instance, not merely an unequal
            // value.
            boolean keyChanged = composer.changedInstance(key);
            Object rememberedMatcher = composer.rememberedValue();
            if (keyChanged || rememberedMatcher == empty) {
                rememberedMatcher = new ValueMatcher(key, (byte) 0);
                composer.updateRememberedValue(rememberedMatcher);
            }
            Function1 valueMatcher = (Function1) rememberedMatcher;
            boolean exitChanged = composer.changed(exit);
            Object rememberedExitContent = composer.rememberedValue();
            // The exit content lambda is rebuilt when the exit state changes, so it always
            // captures the same exit that is passed to Content.
            if (exitChanged || rememberedExitContent == empty) {
                rememberedExitContent = new ComposeLambda8(exit, (byte) 7);
                composer.updateRememberedValue(rememberedExitContent);
            }
            TransitionContentKt.Content(state, valueMatcher, searchFieldModifier, enterTransition, exit,
                    (Function2) rememberedExitContent, spec, nearEnd,
                    RememberedLambdas.composableLambda(-519005224, true,
                            new ComposeLambda5(key, items, colors, contentColor, (byte) 2), composer),
                    composer, 822083584, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
