/*
 * Composable body of an editable schedule item, called with a Composer and a change bit mask. It
 * lays out a full-width text field of at least 280 by 56 whose modifier chain adds a semantics
 * action keyed on courseName, top padding, alignment handling, a focus-change callback and a key
 * handler. The text takes the course color and the cursor takes cardColors, and the remaining
 * fields go to a TextFieldDecorator. Callbacks are cached in the composer's remembered slots so
 * they are rebuilt only when their inputs change.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.holders.MenuIcons;

public final class ScheduleItemContent2 implements Function2 {
    public final FieldStateHolder style;
    public final Modifier modifier;
    public final String courseName;
    public final float verticalPadding;
    public final PlaybackEvent alignment;
    public final ValueState timeSlot;
    public final Function1 onClick;
    public final long color;
    public final FieldColors cardColors;
    public final boolean enabled;
    public final InteractionTracker shape;
    public final ValueState detailsContent;
    public final PaddingValues contentPadding;
    public final String building;
    public final String room;

    public ScheduleItemContent2(FieldStateHolder style, Modifier modifier, String courseName, float verticalPadding,
                                PlaybackEvent alignment, ValueState timeSlot, Function1 onClick,
                                long color, FieldColors cardColors, boolean enabled, InteractionTracker shape,
                                ValueState detailsContent,
                                PaddingValues contentPadding, String building, String room) {
        this.style = style;
        this.modifier = modifier;
        this.courseName = courseName;
        this.verticalPadding = verticalPadding;
        this.alignment = alignment;
        this.timeSlot = timeSlot;
        this.onClick = onClick;
        this.color = color;
        this.cardColors = cardColors;
        this.enabled = enabled;
        this.shape = shape;
        this.detailsContent = detailsContent;
        this.contentPadding = contentPadding;
        this.building = building;
        this.room = room;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is false only when the low two mask bits are exactly 2, which lets
        // shouldExecute decline and the composer skip this group.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            FieldStateHolder style = this.style;
            TextLayoutHolder textLayoutHolder = style.textState;
            Modifier modifier = this.modifier;
            Modifier sizeModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);

            String courseName = this.courseName;
            boolean fChanged = composer.changed(courseName);
            // Remembered slots are read by position, so the four rememberedValue calls in this
            // body must run in the same order on every composition. Reordering or skipping one
            // would hand a callback the wrong cached object.
            Object nextSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new ModelMapper is created only on the first composition or when courseName
            // changes.
            if (fChanged || nextSlot == empty) {
                nextSlot = new ModelMapper(courseName, (byte) (18));
                composer.updateRememberedValue(nextSlot);
            }
            Modifier semanticsModifier = ModifierKt.withActionFlag(sizeModifier, true, (Function1) nextSlot);
            // Only the top padding is given a value, from verticalPadding.
            Modifier paddedModifier = PaddingKt.padding(semanticsModifier, 0.0f, this.verticalPadding, 0.0f, 0.0f, 13);
            Modifier sizeBoxModifier = SizeKt.defaultMinSize(paddedModifier, 280.0f, 56.0f);
            PlaybackEvent alignment = this.alignment;
            Modifier modifier2 = CourseComposeHelpers.applyRelativeInputModifier(sizeBoxModifier, alignment);

            boolean styleChanged = composer.changedInstance(style);
            ValueState timeSlot = this.timeSlot;
            boolean timeSlotChanged = composer.changed(timeSlot);
            Function1 onClick = this.onClick;
            boolean onClickChanged = composer.changed(onClick);
            Object nextSlot2 = composer.rememberedValue();
            // The non-short-circuit | makes all three changed calls run every time, so each input
            // is recorded, and the focus lambda is rebuilt when the style instance, timeSlot or
            // onClick changes. detailsContent is captured but is not a key, so a new
            // detailsContent alone keeps the old lambda.
            if (styleChanged | timeSlotChanged | onClickChanged || nextSlot2 == empty) {
                ValueState detailsContent = this.detailsContent;
                StatefulLambda focusCallback = new StatefulLambda(detailsContent, style, onClick, timeSlot, (byte) (19));
                composer.updateRememberedValue(focusCallback);
                nextSlot2 = focusCallback;
            }
            Modifier clickableModifier = FocusModifiers.onFocusChanged(modifier2, (Function1) nextSlot2);

            // These are the same three keys as the focus callback, read again because each changed
            // call uses its own slot.
            boolean styleChanged2 = composer.changedInstance(style);
            boolean timeSlotChanged2 = composer.changed(timeSlot);
            boolean onClickChanged2 = composer.changed(onClick);
            Object nextSlot3 = composer.rememberedValue();
            if (styleChanged2 | timeSlotChanged2 | onClickChanged2 || nextSlot3 == empty) {
                RecipientKeyHandler keyHandler = new RecipientKeyHandler(style, onClick, timeSlot);
                composer.updateRememberedValue(keyHandler);
                nextSlot3 = keyHandler;
            }
            Modifier keyInputModifier = MenuIcons.applyKeyInput(clickableModifier, (Function1) nextSlot3);

            long courseColor = this.color;
            // The theme's body text style is copied with the course color applied.
            TextStyle baseTextStyle = TextStyle3.copy(
                    ((ThemeValues) composer.consume(LocalStyles.key)).typography.body,
                    courseColor, 0L, null, null, 0L, null, null, 0L, 0L, null, 16777214);
            FieldColors cardColors = this.cardColors;
            long primary = cardColors.cursorColor;
            SolidColorBrush solidColorBrush = new SolidColorBrush(primary);
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 6, 6, 113);

            boolean styleChanged3 = composer.changedInstance(style);
            boolean timeSlotChanged3 = composer.changed(timeSlot);
            boolean onClickChanged3 = composer.changed(onClick);
            Object nextSlot4 = composer.rememberedValue();
            if (styleChanged3 | timeSlotChanged3 | onClickChanged3 || nextSlot4 == empty) {
                nextSlot4 = new KeyboardActionLambda(style, onClick, timeSlot, (byte) (1));
                composer.updateRememberedValue(nextSlot4);
            }
            KeyboardActionListener labelDecorationBox = (KeyboardActionListener) nextSlot4;

            SearchBarComposable searchBarComposable = SearchBarComposable.DEFAULT;
            boolean enabled = this.enabled;
            InteractionTracker shape = this.shape;
            PaddingValues contentPadding = this.contentPadding;
            String building = this.building;
            String room = this.room;
            // The decorator receives style, enabled, shape, colors, padding, building, room,
            // timeSlot, onClick and alignment, and draws around the inner field.
            CourseComposeHelpers.BasicTextFieldWithDefaults(
                    textLayoutHolder, keyInputModifier, enabled, false, null, baseTextStyle,
                    keyboardOptions, labelDecorationBox, searchBarComposable, shape, solidColorBrush,
                    new TextFieldDecorator(style, enabled, shape, cardColors, contentPadding, building, room, timeSlot, onClick, alignment),
                    null, composer, 102236160, 6, 21016);

        } else {
            // Skipping reuses the UI already emitted for this group.
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
