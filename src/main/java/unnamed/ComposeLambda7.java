/*
 * Supplies two composable bodies, chosen by kind. Kind 0 provides composition locals: the context,
 * the widget key, the options bundle (Bundle.EMPTY when none is set) and the state holder's value.
 * It then nests a kind-1 instance as its content. Kind 1 remembers a size state and runs a
 * producer that yields a boolean. While that boolean is false it shows a placeholder; once it is
 * true it collects a flow of content callbacks and renders the latest one at the stored size. Both
 * kinds end by registering a side effect built from the session.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ComposeLambda7 implements BinaryFunction {
    public final byte kind;
    public final Context context;
    public final WidgetSession state;

    /**
     * The (state, context) argument order alone selects kind 1, the inner content body.
     */
    public ComposeLambda7(WidgetSession state, Context context) {
        this.kind = 1;
        this.state = state;
        this.context = context;
    }

    /**
     * The (context, state) argument order selects kind 0, the outer body that provides locals.
     */
    public ComposeLambda7(Context context, WidgetSession state) {
        this.kind = 0;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Context context = this.context;
        WidgetSession state = this.state;
        switch (b) {
            case 0: {
                Composer composer = (Composer) arg1;
                // When the low two bits of the changed flags are 2, no input changed; if the
                // composer is also skipping, the whole group is skipped and the previous output
                // stays.
                if ((((Integer) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProvidedLocal contextLocal = WidgetLocals.localContext.provides(context);
                    ProvidedLocal keyLocal = WidgetLocals.localKey.provides(state.widgetKey);
                    ProvidableCompositionLocal optionsLocal = OptionsLocals.localOptions;
                    // The options state can hold null; Bundle.EMPTY is provided instead, so
                    // readers of the local never get null.
                    Bundle options = (Bundle) state.optionsState.getValue();
                    // The content is a kind-1 instance over the same state and context, so every
                    // local provided here is in scope while it composes.
                    LocalProviders.provide(new ProvidedLocal[]{contextLocal, keyLocal, optionsLocal.provides(options == null ? Bundle.EMPTY : options), WidgetLocals.localState.provides(state.stateHolder.getValue())}, ComposableLambdas.create(-1811403166, true, new ComposeLambda7(state, context), composer), composer, 56);
                }
                return unitValue;
            }
            default: {
                Composer composer = (Composer) arg1;
                if ((((Integer) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // readSlot then writeSlot is the remember pattern: on first composition the
                    // slot holds the empty marker and the object is created; later compositions
                    // read back that same object.
                    Object obj = composer.readSlot();
                    SlotMarker empty = ColorTokens.empty;
                    if (obj == empty) {
                        // The size starts at packed 0L until something writes a real size into
                        // this state.
                        obj = ComposeHelpers2.newState(new SizeDp(0L));
                        composer.writeSlot(obj);
                    }
                    MutableState2 sizeState = (MutableState2) obj;
                    Boolean initial = Boolean.FALSE;
                    // The non-short-circuit | makes both changed calls run on every composition,
                    // so each comparison is recorded even when the first already reports a change.
                    boolean h = composer.changed(state) | composer.changed(context);
                    Object obj2 = composer.readSlot();
                    UnitValue rendered = null;
                    // The producer is rebuilt when the session or the context changes, so the
                    // produced boolean tracks the current inputs.
                    if (h || obj2 == empty) {
                        obj2 = new RetryAction(state, context, sizeState, null);
                        composer.writeSlot(obj2);
                    }
                    // The produced value starts as false, so the placeholder branch below runs
                    // until the producer emits true.
                    if ((Boolean) ScreenContent.produce(initial, (BinaryFunction) obj2, composer, 6).getValue()) {
                        // Distinct replace-group keys keep the slots of the shown-content branch
                        // and the placeholder branch apart.
                        composer.startReplaceGroup(-1541018146);
                        Object flow = composer.readSlot();
                        // The flow is built only while its slot is empty, so later changes to
                        // state or context do not rebuild it within this group.
                        if (flow == empty) {
                            WidgetContentSource contentSource = state.contentSource;
                            WidgetKey widgetKey = state.widgetKey;
                            RetryAction producer = new RetryAction(contentSource, context, widgetKey, null);
                            OverflowPolicy overflow = OverflowPolicy.SUSPEND;
                            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                            CallbackFlow callbackFlow = new CallbackFlow(producer, emptyContext, -2, overflow, (byte) 0);
                            composer.writeSlot(callbackFlow);
                            flow = callbackFlow;
                        }
                        BinaryFunction onSize = (BinaryFunction) FlowStates.collect((FlowSource) flow, composer).getValue();
                        // Before the flow emits, the collected value is null; rendered stays null
                        // and the placeholder at 93 is shown instead.
                        if (onSize == null) {
                            composer.startReplaceGroup(-1540889931);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1540889930);
                            WidgetSizeMode sizeMode = state.sizeMode;
                            // Renders the content callback at the packed size currently held in
                            // sizeState, using the session's size mode.
                            SizedContent.render(0, ((SizeDp) sizeState.getValue()).packed, onSize, composer, sizeMode);
                            composer.endReplaceGroup();
                            rendered = unitValue;
                        }
                        if (rendered == null) {
                            composer.startReplaceGroup(-1296630672);
                            Placeholder.show(0, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1296636252);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1540810446);
                        Placeholder.show(0, composer);
                        composer.endReplaceGroup();
                    }
                    // The side-effect lambda is recreated only when the session changes and is
                    // registered on every composition.
                    boolean stateChanged = composer.changed(state);
                    Object obj3 = composer.readSlot();
                    if (stateChanged || obj3 == empty) {
                        obj3 = new LambdaDispatch(state, (byte) 9);
                        composer.writeSlot(obj3);
                    }
                    Effects.sideEffect((NullaryFunction) obj3, composer);
                }
                return unitValue;
            }
        }
    }
}
