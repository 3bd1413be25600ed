/*
 * Two callbacks over a sheet gesture node, chosen by kind. Kind 0 syncs the node's selection
 * controller with the current IME action local: with no action it undelegates and clears any
 * controller, and with an action but no controller it creates, attaches, delegates and stores a
 * new one. Other kinds return the node's cached UiState, rebuilding it first when none is cached
 * or when the insets, IME action or inset state differ from those recorded at the last build.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotStateUpdater implements NullaryFunction {
    public final SheetGestureNode owner;
    public final byte kind;

    public SnapshotStateUpdater(SheetGestureNode owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        switch (kind) {
            case 0: {
                final ImeActionValue imeAction = (ImeActionValue) LocalReader.currentValueOf(owner, SheetLocals.IME_ACTION);
                final SelectionController selectionController = owner.selectionController;
                if (imeAction == null) {
                    if (selectionController != null) {
                        owner.undelegate(selectionController);
                    }
                    owner.selectionController = null;
                } else if (selectionController == null) {
                    ScrollHandle scrollScope = this.owner.scrollScope;
                    SnapshotStateUpdater onViewSourceRef = this.owner.interactionUpdater;
                    DefaultSpec defaultSpec = SpecDefaults.DEFAULT;
                    // The new controller is attached to a model built from the node's scroll
                    // handle and interaction updater before it is delegated and stored on the
                    // node.
                    SelectionController controller = new SelectionController();

                    controller.attach(new ChatViewModel(scrollScope, onViewSourceRef));
                    owner.delegate(controller);
                    owner.selectionController = controller;
                }

                return UnitValue.INSTANCE;
            }
            default: {
                ((ThemeValues) LocalReader.currentValueOf(owner, ThemeLocals.THEME)).getClass();
                final InsetState insetState = InsetState.INSTANCE;
                final WindowInsetsValue windowInsets = (WindowInsetsValue) LocalReader.currentValueOf(owner, SheetLocals.INSETS);
                final ImeActionValue imeAction = (ImeActionValue) LocalReader.currentValueOf(owner, SheetLocals.IME_ACTION);
                UiState layoutState = owner.cachedConfig;
                // The state is rebuilt on the first call or when any recorded input changed.
                // Because insetState is always InsetState.INSTANCE, after the first build only a
                // change in insets or IME action triggers a rebuild, and areEqual treats two nulls
                // as unchanged.
                if (layoutState == null
                        || !Intrinsics.areEqual(owner.lastInsets, windowInsets)
                        || !Intrinsics.areEqual(owner.lastAction, imeAction)
                        || !Intrinsics.areEqual(owner.lastInsetState, insetState)) {
                    PresentationState shownState;
                    ExpansionState collapsedState;
                    VisibilityState expandedState;
                    GestureState imeActionState;

                    // Each of the four flags selects a new active state when enabled, or a shared
                    // disabled constant otherwise.
                    if (owner.presentationEnabled) {
                        shownState = new ActivePresentationState();
                    } else {
                        shownState = DisabledStates.PRESENTATION;
                    }
                    if (owner.expansionEnabled) {
                        // The insets are null-checked only when expansion is enabled.
                        windowInsets.getClass();
                        collapsedState = new ExpandedState();
                    } else {
                        collapsedState = DisabledStates.EXPANSION;
                    }
                    if (owner.visibilityEnabled) {
                        expandedState = new ShownState();
                    } else {
                        expandedState = DisabledStates.VISIBILITY;
                    }
                    if (owner.gestureEnabled) {
                        imeActionState = new GestureExclusionState();
                    } else {
                        imeActionState = DisabledStates.GESTURE;
                    }
                    layoutState = new UiState(
                            owner.startConfig, owner.endConfig, owner.handler, shownState, collapsedState, expandedState, imeActionState
                    );

                    // The inputs are recorded together with the new state so the next call
                    // compares against the values this state was built from.
                    owner.cachedConfig = layoutState;

                    this.owner.lastInsets = windowInsets;
                    this.owner.lastAction = imeAction;
                    this.owner.lastInsetState = insetState;
                }
                return layoutState;
            }
        }
    }
}
