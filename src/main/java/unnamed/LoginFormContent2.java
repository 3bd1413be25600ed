/*
 * Draws a login screen section as a composable lambda that receives a section scope, scaffold
 * padding, the composer and change flags. It builds a padded, vertically scrolling column, emits
 * the scope's own content, then adds a title card when a title is set. Below that it shows either
 * the captcha image preview or the login form, and it ends with a 16 dp tall element. The ten
 * captured fields are read through their states each time the body runs, so a change to any of
 * them recomposes this lambda.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.holders.ComposeValueKt;
import unnamed.holders.UiHelpersKt;

public final class LoginFormContent2 implements RenderFunction
{
    public final LoginFormState formState;
    public final LibraryViewModel callbacks;
    /**
     * Nullable title. Only a non-null value produces the card at the top.
     */
    public final MutableState titleState;
    public final MutableState iconState;
    /**
     * When true, the captcha preview takes the place of the form fields entirely.
     */
    public final MutableState captchaVisibleState;
    public final MutableState captchaBitmapState;
    public final MutableState captchaTextState;
    public final MutableState captchaLengthState;
    public final MutableState captchaErrorState;
    /**
     * Forwarded to ConfirmDialog as its boolean argument.
     */
    public final MutableState captchaRequiredState;
    
    public LoginFormContent2(final LoginFormState formState, final LibraryViewModel callbacks, final MutableState titleState, final MutableState iconState, final MutableState captchaVisibleState, final MutableState captchaBitmapState, final MutableState captchaTextState, final MutableState captchaLengthState, final MutableState captchaErrorState, final MutableState captchaRequiredState) {
        this.formState = formState;
        this.callbacks = callbacks;
        this.titleState = titleState;
        this.iconState = iconState;
        this.captchaVisibleState = captchaVisibleState;
        this.captchaBitmapState = captchaBitmapState;
        this.captchaTextState = captchaTextState;
        this.captchaLengthState = captchaLengthState;
        this.captchaErrorState = captchaErrorState;
        this.captchaRequiredState = captchaRequiredState;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final SectionScope sectionScope = (SectionScope)o;
        final PaddingValues paddingValues = (PaddingValues)o2;
        final Composer composer = (Composer)o3;
        final int n = (Integer)o4;
        sectionScope.getClass();
        paddingValues.getClass();
        int n2 = n;
        // Bits 0x6 hold sectionScope's change state. If the caller left them zero, it is compared
        // here, recording 4 for changed or 2 for unchanged. Bit 0x8 selects comparison by
        // instance.
        if ((n & 0x6) == 0x0) {
            n2 = (n | (((n & 0x8) == 0x0 ? composer.changed(sectionScope) : composer.changedInstance(sectionScope)) ? 4 : 2));
        }
        int n3 = n2;
        // The same for paddingValues in bits 0x30: 32 for changed, 16 for unchanged.
        if ((n2 & 0x30) == 0x0) {
            n3 = (n2 | (composer.changed(paddingValues) ? 32 : 16));
        }
        // The body runs unless the bits under 0x93 equal exactly 0x92. A changed sectionScope (4)
        // or changed padding (32) makes them differ.
        if (composer.shouldExecute((n3 & 0x93) != 0x92, n3 & 0x1)) {
            // Padding precedes verticalScroll in the chain, so the scaffold insets stay outside
            // the scrolling area rather than scrolling away.
            final Modifier scrolled = UiHelpersKt.verticalScroll(androidx.compose.foundation.layout.PaddingKt.padding(SizeKt.FILL_MAX_SIZE, paddingValues), UiHelpersKt.rememberScroll(composer), true);
            final MeasurePolicy rememberValue = ComposeValueKt.rememberValue(new ButtonShape(16.0f, true, new CoroutineErrors((byte)15)), PageFinder.TOP, composer, 6);
            final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap l2 = composer.getCurrentCompositionLocalMap();
            final Modifier b = ModifierKt.materialize(composer, scrolled);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, rememberValue);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCAL_MAP, composer, l2);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, composer, hashCode);
            ComposeHelpers2.finishNodeSetup(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, b);
            // Only the scope's change bits under 0xE are passed on, so it can skip its own content
            // independently.
            sectionScope.emit(n3 & 0xE, composer);
            final String s = (String)this.titleState.getValue();
            final LibraryViewModel callbacks = this.callbacks;
            final Modifier.Companion p2 = Modifier.Companion;
            // The null and non-null branches use different group keys, so switching between them
            // replaces the group instead of mismatching slots.
            if (s == null) {
                composer.startReplaceGroup(489384034);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(489384035);
                final Modifier o5 = PaddingKt.paddingSymmetric(p2, 16.0f, 0.0f, 2);
                final long y = ((ThemeValues)composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme.cardColor;
                final long l3 = 0L;
                // The card body is a remembered lambda holding the icon state, the title and
                // callbacks, drawn with the theme's card color.
                ErrorUtils.card(o5, null, ByteHashes.cardColors(y, l3, composer, 14), null, RememberedLambdas.rememberLambda(-1234178197, true, new ComposeLambdaWrapper((byte)18, this.iconState, s, callbacks), composer), composer, 196614, 26);
                composer.endReplaceGroup();
            }
            if ((Boolean)this.captchaVisibleState.getValue()) {
                composer.startReplaceGroup(490655345);
                AppHelpers.ImagePreview((Bitmap)this.captchaBitmapState.getValue(), (String)this.captchaTextState.getValue(), ((Number)this.captchaLengthState.getValue()).intValue(), (Boolean)this.captchaErrorState.getValue(), composer, 0);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(490922224);
                final LoginFormState formState = this.formState;
                String s2;
                // primaryText wins, and fallbackText is used only when primaryText is null.
                if ((s2 = (String)formState.primaryText.getValue()) == null) {
                    s2 = (String)formState.fallbackText.getValue();
                }
                final String s3 = (String)formState.secondaryText.getValue();
                final boolean booleanValue = (Boolean)this.captchaRequiredState.getValue();
                // Each callback is kept in the composer's remembered slot and rebuilt only on
                // first composition, seen as the empty marker, or when formState changes. That
                // keeps the lambdas given to ConfirmDialog stable across recompositions.
                final boolean f = composer.changed(formState);
                Object n4 = composer.rememberedValue();
                final Object c2 = Composer.Companion.getEmpty();
                if (f || n4 == c2) {
                    n4 = new MenuCallbackLambda(formState, (byte)1);
                    composer.updateRememberedValue(n4);
                }
                final Function1 function1 = (Function1)n4;
                final boolean f2 = composer.changed(formState);
                Object n5 = composer.rememberedValue();
                if (f2 || n5 == c2) {
                    n5 = new MenuCallbackLambda(formState, (byte)0);
                    composer.updateRememberedValue(n5);
                }
                final Function1 function2 = (Function1)n5;
                // The submit action also captures callbacks, so it is rebuilt when either input
                // changes. The non-short-circuit | makes both change checks run every time.
                final boolean h = composer.changedInstance(callbacks) | composer.changed(formState);
                Object n6 = composer.rememberedValue();
                if (h || n6 == c2) {
                    n6 = new TaskDispatch(callbacks, formState, (byte)10);
                    composer.updateRememberedValue(n6);
                }
                AppHelpers.ConfirmDialog(s2, s3, booleanValue, function1, function2, (Function0)n6, composer, 0);
                composer.endReplaceGroup();
            }
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.height(p2, 16.0f));
            // Closes the scrolling column node opened above.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
