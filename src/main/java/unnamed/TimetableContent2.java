/*
 * Composable body that builds a decorated modifier chain and passes it, together with five slot
 * lambdas, to TimetableLayout.render. The modifier is flagged with the content action, then
 * receives a remembered ControllerSync producer, a remembered handler over density, shape and
 * controller, an accent background, a clip to the shape, and padding. The sum of two padding
 * values is passed as a float, and each slot is a cached lambda under its own integer key.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimetableContent2 implements Function2 {
    public final Modifier2 modifier;
    public final Function1 content;
    public final Controller repository;
    public final fw2 density;
    public final Shape layoutDirection;
    public final e37 padding;
    public final KeyTemplateRef keyTemplate;
    public final StateHolder accentState;
    public final LayoutDirection direction;
    public final Function3 firstRenderer;
    public final StateHolder firstLabel;
    public final Function3 secondRenderer;
    public final StateHolder secondLabel;
    public final StateHolder thirdLabel;
    public final Function3 fourthRenderer;
    public final StateHolder fourthLabel;
    public final Function3 fifthRenderer;
    public final StateHolder fifthLabel;

    public TimetableContent2(Modifier2 modifier, Function1 content, Controller repository, fw2 density, Shape layoutDirection, FocusCallback focusCallback, boolean enabled, e37 padding, KeyTemplateRef keyTemplate, StateHolder accentState, LayoutDirection direction, Function3 firstRenderer, StateHolder firstLabel, Function3 secondRenderer, StateHolder secondLabel, StateHolder thirdLabel, Function3 fourthRenderer, StateHolder fourthLabel, Function3 fifthRenderer, StateHolder fifthLabel) {
        super();
        this.modifier = modifier;
        this.content = content;
        this.repository = repository;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.padding = padding;
        this.keyTemplate = keyTemplate;
        this.accentState = accentState;
        this.direction = direction;
        this.firstRenderer = firstRenderer;
        this.firstLabel = firstLabel;
        this.secondRenderer = secondRenderer;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthRenderer = fourthRenderer;
        this.fourthLabel = fourthLabel;
        this.fifthRenderer = fifthRenderer;
        this.fifthLabel = fifthLabel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        int changed = (int)(((Integer)arg2));
        // The first flag is false only when bits 0-1 of changed equal 2; in that case the body may
        // be skipped and the group jumps to its end.
        if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The modifier is first marked with the action flag set to true and the content
            // callback, then chained onto the Modifier companion.
            Modifier2 mod = ModifierKt.withActionFlag(this.modifier, true, this.content).chain(Modifier.Companion);
            Controller repository = this.repository;
            boolean repositoryChanged = composer.changed(repository);
            Object cachedSync = composer.rememberedValue();
            // emptyMarker is the sentinel that rememberedValue returns for a slot that has never
            // been written.
            Object emptyMarker = Composer.Companion.getEmpty();
            // The ControllerSync is rebuilt only when the controller changes or nothing is stored
            // yet, so recompositions reuse the same producer.
            if(repositoryChanged || cachedSync == emptyMarker) {
                ControllerSync positionChangeHandler = new ControllerSync(repository, ((byte)0));
                composer.updateRememberedValue(positionChangeHandler);
                cachedSync = positionChangeHandler;
            }
            Modifier2 mod1 = MaterialDefaults.modify(mod, new ComposeLambdaWrapper2(((FloatProducer)cachedSync), ((byte)13)));
            // The handler depends on density, controller and shape, so a change in any of them, or
            // an empty slot, recreates it. Combining the flags with | evaluates every changed
            // call, which keeps the composer's slot reads in a fixed order.
            boolean densityChanged = composer.changed(this.density) | composer.changed(repository);
            Shape colorToken = this.layoutDirection;
            boolean inputsChanged = composer.changed(colorToken) | densityChanged;
            Object cachedHandler = composer.rememberedValue();
            if(inputsChanged || cachedHandler == emptyMarker) {
                ResumableLambda2 handler = new ResumableLambda2(this.density, colorToken, repository, ((byte)15));
                composer.updateRememberedValue(handler);
                cachedHandler = handler;
            }
            Modifier2 mod2 = BundleFactory.attach(mod1, ((Function1)cachedHandler));
            // The background uses the accent state's current packed color and the same shape that
            // the clip applies next.
            Modifier2 mod3 = ActionLauncher.withBackground(mod2, ((InlineColor)this.accentState.state.getValue()).packedValue, colorToken);
            // Clipping comes after the background and before the padding, so the padding lies
            // inside the clipped, colored area.
            Modifier2 mod4 = ByteHashes.clip(mod3, colorToken);
            Modifier.Companion companion = Modifier.Companion;
            Modifier2 modifier = mod4.chain(companion);
            e37 padding = this.padding;
            Modifier2 mod5 = PaddingKt.padding(modifier, padding);
            // f is the sum of padding's b and d values, e.g. 8 and 12 give 20; it is passed to
            // render next to the slots.
            float f = padding.b + padding.d;
            LayoutDirection direction = this.direction;
            // Each slot lambda is wrapped by rememberCachedLambda under a fixed key. The first two
            // slots pad their content using padding and direction, with mode 1 for the first and
            // mode 0 for the second.
            Function3 firstSlot = RememberedLambdas.rememberCachedLambda(-1109808834, true, new PaddedSlotContent(padding, direction, this.firstRenderer, this.firstLabel, ((byte)1)), composer);
            Function3 secondSlot = RememberedLambdas.rememberCachedLambda(-1884904385, true, new PaddedSlotContent(padding, direction, this.secondRenderer, this.secondLabel, ((byte)0)), composer);
            Function3 thirdSlot = RememberedLambdas.rememberCachedLambda(1634967360, true, new StateSlotContent(this.thirdLabel, ((byte)15)), composer);
            StateHolder stateHolder2 = this.fourthLabel;
            Function3 fourthSlot = RememberedLambdas.rememberCachedLambda(859871809, true, new LabeledSlotContent(this.fourthRenderer, stateHolder2, ((byte)0)), composer);
            StateHolder stateHolder3 = this.fifthLabel;
            Function3 fifthSlot = RememberedLambdas.rememberCachedLambda(84776258, true, new LabeledSlotContent(this.fifthRenderer, stateHolder3, ((byte)1)), composer);
            KeyTemplateRef keyTemplate = this.keyTemplate;
            TimetableLayout.render(mod5, keyTemplate, f, firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot, composer, 14380032);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
