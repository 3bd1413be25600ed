/*
 * Stores up to six arguments and a changedFlags value, then, when invoked with a Composer, makes
 * one of nine calls chosen by kind. Each typed constructor fixes kind and puts its arguments into
 * the six slots in its own order, and the matching case in invoke must read the same slots back.
 * The eight-argument constructor fills first to sixth in parameter order and takes kind from the
 * caller. The forwarded flags come from the stored changedFlags, not from invoke's flags argument.
 */
package unnamed;
import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class MultiForwardLambda implements Function2 {
    /**
     * Six untyped argument slots. What each slot holds depends on kind and on the constructor that
     * built the instance.
     */
    public final Object first;
    public final byte kind;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Changed-bit mask captured at construction and combined with 1 on every invoke.
     */
    public final int changedFlags;

    public MultiForwardLambda(Animatable startScale, Function1 startColor, Modifier animFactory,
                              EnterState screenTransition, ExitState isAlphaScale,
                              ComposableLambdaImpl applyCommonProperties, int changedFlags) {
        // Kind 1 puts startColor in third and animFactory in second, the reverse of parameter
        // order, and case 1 reads them back from those slots.
        this.kind = 1;
        this.first = startScale;
        this.third = startColor;
        this.second = animFactory;
        this.fourth = screenTransition;
        this.fifth = isAlphaScale;
        this.sixth = applyCommonProperties;
        this.changedFlags = changedFlags;
    }

    public MultiForwardLambda(ContentSource contentSource, Modifier modifier,
                              ContentStyle contentStyle, FloatListHolder content,
                              BiasAlignment alignment, Function1 function,
                              int changedFlags) {
        // Kind 8 reaches the default branch. function goes in third and content in sixth, and that
        // branch passes them to ContentContainer in its own order.
        this.kind = 8;
        this.first = contentSource;
        this.second = modifier;
        this.third = function;
        this.fourth = contentStyle;
        this.fifth = alignment;
        this.sixth = content;
        this.changedFlags = changedFlags;
    }

    public MultiForwardLambda(Animatable isScaleAlphaOnly, Modifier startAlpha,
                              Function1 startScale, BiasAlignment animation,
                              Function1 screenTransition, ComposableLambdaImpl isAlphaScale,
                              int changedFlags) {
        // Kind 0 puts animation in fifth and screenTransition in fourth, and case 0 reads them
        // back from exactly those slots.
        this.kind = 0;
        this.first = isScaleAlphaOnly;
        this.second = startAlpha;
        this.third = startScale;
        this.fifth = animation;
        this.fourth = screenTransition;
        this.sixth = isAlphaScale;
        this.changedFlags = changedFlags;
    }

    public MultiForwardLambda(String description, ImageContext onImageClick, TextStyle modifier,
                              Modifier textStyle, MarkdownContent parseMarkdownImages,
                              CourseColorManager linkColor, int changedFlags) {
        // Kind 6 puts onImageClick in third, modifier in fourth and textStyle in second, and case
        // 6 depends on this crossed layout.
        this.kind = 6;
        this.first = description;
        this.third = onImageClick;
        this.fourth = modifier;
        this.second = textStyle;
        this.fifth = parseMarkdownImages;
        this.sixth = linkColor;
        this.changedFlags = changedFlags;
    }

    /**
     * The only constructor that takes kind from the caller, and the only one that can build kinds
     * 2, 3 and 4. The six values go into first to sixth in order, so the caller must pass them in
     * the order the chosen case casts them.
     */
    public MultiForwardLambda(Object label, Object titleOverride, Object arrangement,
                              Object state, Object onFabClick, FormService onItemsClick,
                              int changedFlags, byte kind) {
        this.kind = kind;
        this.first = label;
        this.second = titleOverride;
        this.third = arrangement;
        this.fourth = state;
        this.fifth = onFabClick;
        this.sixth = onItemsClick;
        this.changedFlags = changedFlags;
    }

    public MultiForwardLambda(ComposableLambdaImpl onSelectedDateChange, String animateTextColor,
                              Boolean colors, ReservationType applyChanged,
                              Object animateColor, Object animateFloat, int changedFlags) {
        // Kind 5 puts the composable lambda in sixth and shifts the other five arguments into
        // first to fifth.
        this.kind = 5;
        this.sixth = onSelectedDateChange;
        this.first = animateTextColor;
        this.second = colors;
        this.third = applyChanged;
        this.fourth = animateColor;
        this.fifth = animateFloat;
        this.changedFlags = changedFlags;
    }

    public MultiForwardLambda(ComposableLambdaImpl addState, ComposableLambdaImpl removeState,
                              ComposableLambdaImpl toggleState, ComposableLambdaImpl button, Function0 toggle,
                              Function0 materialTextColor, int changedFlags) {
        // Kind 7 puts addState in sixth, the other three lambdas in first to third, and the two
        // Function0 values in fourth and fifth.
        this.kind = 7;
        this.sixth = addState;
        this.first = removeState;
        this.second = toggleState;
        this.third = button;
        this.fourth = toggle;
        this.fifth = materialTextColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int changedFlags = this.changedFlags;
        Object third = this.third;
        Object sixth = this.sixth;
        Object second = this.second;
        Object first = this.first;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        switch (kind) {
            case 0:
                Animatable animatableAlpha = (Animatable) first;
                Modifier startAlpha = (Modifier) second;
                Function1 startScale = (Function1) third;
                BiasAlignment screenTransition = (BiasAlignment) fifth;
                Function1 isAlphaScale = (Function1) fourth;
                ComposableLambdaImpl applyCommonProperties = (ComposableLambdaImpl) sixth;
                ((Integer) flags).getClass();
                // Example: a stored changedFlags of 6 reaches updateChangedFlags as 7. Every case
                // except 5 builds its flags this way.
                CoroutineLauncher.renderSection(animatableAlpha, startAlpha, startScale, screenTransition, isAlphaScale, applyCommonProperties,
                        (Composer) composer, ChangedBits.updateChangedFlags(changedFlags | 1));
                return unit;
            case 1:
                Animatable animatableAlpha2 = (Animatable) first;
                Function1 animat = (Function1) third;
                Modifier screenTransition2 = (Modifier) second;
                EnterState isAlphaScale2 = (EnterState) fourth;
                ExitState applyCommonProperties2 = (ExitState) fifth;
                ComposableLambdaImpl applyTabletLayout = (ComposableLambdaImpl) sixth;
                ((Integer) flags).getClass();
                // The third slot holds the Function1 and the second the Modifier, matching the
                // layout of the kind-1 constructor.
                TransitionComposables.renderPanel(animatableAlpha2, animat, screenTransition2, isAlphaScale2, applyCommonProperties2, applyTabletLayout,
                        (Composer) composer, ChangedBits.updateChangedFlags(changedFlags | 1));
                return unit;
            case 2:
                MutableStatePair animatableAlpha3 = (MutableStatePair) first;
                Modifier startAlpha2 = (Modifier) second;
                EnterState startScale2 = (EnterState) third;
                ExitState animation2 = (ExitState) fourth;
                String screenTransition3 = (String) fifth;
                ComposableLambdaImpl isAlphaScale3 = (ComposableLambdaImpl) sixth;
                ((Integer) flags).getClass();
                // Takes a MutableStatePair, Modifier, EnterState, ExitState and String from slots
                // one to five in order, as stored by the general constructor.
                TransitionComposables.renderTransition(animatableAlpha3, startAlpha2, startScale2, animation2, screenTransition3, isAlphaScale3,
                        (Composer) composer, ChangedBits.updateChangedFlags(changedFlags | 1));
                return unit;
            case 3:
                Icon2 animatableAlpha4 = (Icon2) first;
                String startAlpha3 = (String) second;
                BrowserActions startScale3 = (BrowserActions) third;
                Function0 animation3 = (Function0) fourth;
                Function0 screenTransition4 = (Function0) fifth;
                Function0 isAlphaScale4 = (Function0) sixth;
                ((Integer) flags).intValue();
                ByteHashes.renderToolbar(animatableAlpha4, startAlpha3, startScale3, animation3, screenTransition4, isAlphaScale4,
                        (Composer) composer, ChangedBits.updateChangedFlags(changedFlags | 1));
                return unit;
            case 4:
                Modifier4 animatableAlpha5 = (Modifier4) first;
                CompatHolder startAlpha4 = (CompatHolder) second;
                Function0 startScale4 = (Function0) third;
                Function0 animation4 = (Function0) fourth;
                Function0 screenTransition5 = (Function0) fifth;
                Function0 isAlphaScale5 = (Function0) sixth;
                ((Integer) flags).getClass();
                AppUtilities.DashboardContent(animatableAlpha5, startAlpha4, startScale4, animation4, screenTransition5, isAlphaScale5,
                        (Composer) composer, ChangedBits.updateChangedFlags(changedFlags | 1));
                return unit;
            case 5:
                ComposableLambdaImpl animatableAlpha6 = (ComposableLambdaImpl) sixth;
                String startAlpha5 = (String) first;
                Boolean startScale5 = (Boolean) second;
                ReservationType animation5 = (ReservationType) third;
                Object screenTransition6 = fourth;
                Object isAlphaScale6 = fifth;
                ((Integer) flags).getClass();
                // Unlike the other cases, the low bit is set after updateChangedFlags instead of
                // before it, so changedFlags 6 gives updateChangedFlags(6) | 1.
                int flags5 = ChangedBits.updateChangedFlags(changedFlags) | 1;
                // The captured lambda is applied directly to the five other slots instead of
                // through a named function.
                animatableAlpha6.apply(startAlpha5, startScale5, animation5, screenTransition6, isAlphaScale6, (Composer) composer, flags5);
                return unit;
            case 6:
                String animatableAlpha7 = (String) first;
                ImageContext startAlpha6 = (ImageContext) third;
                TextStyle startScale6 = (TextStyle) fourth;
                Modifier animation6 = (Modifier) second;
                MarkdownContent screenTransition7 = (MarkdownContent) fifth;
                CourseColorManager isAlphaScale7 = (CourseColorManager) sixth;
                ((Integer) flags).getClass();
                // Reads second, third and fourth in the crossed order in which the kind-6
                // constructor stored them.
                ComposeUiUtils.MarkdownWithImages(animatableAlpha7, startAlpha6, startScale6, animation6, screenTransition7, isAlphaScale7,
                        (Composer) composer, ChangedBits.updateChangedFlags(changedFlags | 1));
                return unit;
            case 7:
                ComposableLambdaImpl animatableAlpha8 = (ComposableLambdaImpl) sixth;
                ComposableLambdaImpl startAlpha7 = (ComposableLambdaImpl) first;
                ComposableLambdaImpl startScale7 = (ComposableLambdaImpl) second;
                ComposableLambdaImpl animation7 = (ComposableLambdaImpl) third;
                Function0 screenTransition8 = (Function0) fourth;
                Function0 isAlphaScale8 = (Function0) fifth;
                ((Integer) flags).getClass();
                // The lambda stored in sixth is passed first, ahead of the three lambdas in first
                // to third.
                ComposeHelpers4.ActionButtonRow(animatableAlpha8, startAlpha7, startScale7, animation7, screenTransition8, isAlphaScale8,
                        (Composer) composer, ChangedBits.updateChangedFlags(changedFlags | 1));
                return unit;
            default:
                // Reached for kind 8 and for any kind outside 0 to 7. The casts expect the slot
                // layout of the ContentSource constructor.
                ContentSource contentSource = (ContentSource) first;
                Modifier modifier = (Modifier) second;
                ContentStyle contentStyle = (ContentStyle) fourth;
                FloatListHolder content = (FloatListHolder) sixth;
                BiasAlignment alignment = (BiasAlignment) fifth;
                Function1 function = (Function1) third;
                ((Integer) flags).getClass();
                UiHelpersKt.ContentContainer(contentSource, modifier, contentStyle, content, alignment, function,
                        (Composer) composer, ChangedBits.updateChangedFlags(changedFlags | 1));
                return unit;
        }
    }
}
