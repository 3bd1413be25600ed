/*
 * Draws the content of onboarding and sign-in buttons. kind picks one of seven bodies, and flag,
 * captured at construction, changes what that body shows. Kinds 0, 3 and 5 show a size 20 spinner
 * tinted onPrimary while flag is set, and a sign-in label otherwise, each with its own string.
 * Kind 1 always shows the sign-in label and puts a size 14 spinner before it while flag is set.
 * Kind 2 dims the skip text further when flag is set. Kind 4 chooses between add and done. The
 * last branch takes a Boolean receiver and hands it, together with flag, to
 * ResetColorsDialog.content.
 */
package unnamed;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class OnboardingButtonContent implements Function3 {
    public final byte kind;
    public final boolean flag;

    public OnboardingButtonContent(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Modifier modifier = Modifier.Companion;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Each fixed-label branch runs its body unless the 0x11 bits of changed equal
                    // exactly 16, with bit 0 passed along. For example, changed 0x10 allows a
                    // skip, and 0x11 does not.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The spinner and the label sit in replaceable groups with distinct keys,
                        // so toggling flag replaces one with the other.
                        if (flag) {
                            composer.startReplaceableGroup(-894600289);
                            SpinnerKt.circularProgress(SizeKt.size(modifier, 20.0F),
                                    ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.onPrimary, 2.0F,
                                    0, 0.0F, composer, 390, 56);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-894365061);
                            TextBlocks.text(CommonHelpers.stringResource(R.string.library_sign_in_button, composer),
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 0, 0, 262142);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        if (flag) {
                            composer.startReplaceableGroup(1993149052);
                            // Unlike kinds 0, 3 and 5, no theme color is read here; 0L is passed
                            // as the spinner color.
                            SpinnerKt.circularProgress(SizeKt.size(modifier, 14.0F), 0L, 2.0F, 0, 0.0F, composer, 390,
                                    58);
                            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.width(modifier, 6.0F));
                            composer.endReplaceGroup();
                        } else {
                            // The empty group keeps the group layout consistent when flag is
                            // false. The label below is emitted in both cases.
                            composer.startReplaceableGroup(1993423898);
                            composer.endReplaceGroup();
                        }
                        TextBlocks.text(CommonHelpers.stringResource(R.string.action_sign_in, composer), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // onSurface is drawn at 0.38 alpha when flag is set and at 0.6 otherwise.
                        // For example, flag true renders the skip text at 38 percent opacity.
                        TextBlocks.text(CommonHelpers.stringResource(R.string.onboarding_skip_for_now, composer), null,
                                InlineColor.withAlpha(flag ? 0.38F : 0.6F,
                                        ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.onSurface),
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        if (flag) {
                            composer.startReplaceableGroup(567590849);
                            SpinnerKt.circularProgress(SizeKt.size(modifier, 20.0F),
                                    ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.onPrimary, 2.0F,
                                    0, 0.0F, composer, 390, 56);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(567807539);
                            TextBlocks.text(CommonHelpers.stringResource(R.string.onboarding_sign_in_button, composer),
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 0, 0, 262142);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // flag true shows the add label, false shows done; no group is opened
                        // because only the string changes.
                        TextBlocks.text(
                                CommonHelpers.stringResource(flag ? R.string.action_add : R.string.action_done,
                                        composer),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        if (flag) {
                            composer.startReplaceableGroup(1712202704);
                            SpinnerKt.circularProgress(SizeKt.size(modifier, 20.0F),
                                    ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.onPrimary, 2.0F,
                                    0, 0.0F, composer, 390, 56);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1712336779);
                            TextBlocks.text(CommonHelpers.stringResource(R.string.action_sign_in, composer), null, 0L,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                    0, 262142);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            default:
                {
                    // The receiver is used only in this branch, where it carries the checked
                    // value.
                    boolean checked = (Boolean) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // If the caller left the bits under mask 6 unset, they are filled from
                    // composer.changed: 4 when checked differs from the stored value, 2 when it is
                    // the same. For example, changed 0 with a new checked value becomes 4.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(checked) ? 4 : 2;
                    }
                    // The mask 0x13 is compared with 18, so a skip is possible only when checked
                    // is reported unchanged (2) and bit 16 is set. For example, changed 0x12 sends
                    // false.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Only the checked bits, masked by 0xe, are passed on to the dialog
                        // content.
                        ResetColorsDialog.content(checked, flag, composer, changed & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
        }
    }
}
