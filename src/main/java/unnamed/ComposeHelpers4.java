/*
 * Static Compose helpers: composables that fill in text defaults, pick one content color and
 * forward to tv1; composables that choose or supply the x54 locals; a window lookup that feeds a
 * status-bar effect; and the settings screen, which reads SettingsViewModel and the update checker
 * and shows its sign-in, confirmation, feature-disabled, update-result and What's New dialogs. The
 * seven functions that open a restart group share one protocol: fold parameter comparisons into
 * dirty bit words, skip when nothing differs, and register a restart block that carries their
 * arguments. copyVectorGroup copies bm4 trees into vi1 groups, and rememberIconPainter builds
 * remembered painters from them. rememberSaveableValue keeps a value in a remembered ii3 holder
 * that is restored through the mi3 registry. The rest are small utilities for bit packing, class
 * boxing, text slicing around a selection and URL opening.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Path;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.ComposedModifierKt;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import org.landevia.app.tigerduck.data.model.ManualCheckResult;
import org.landevia.app.tigerduck.data.model.WhatsNewContent;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.saveable.SaverKt;

/**
 * Has one abstract hook, onIoException, for subclasses; everything else is static and needs no
 * instance. visibilityOffIcon is filled by getVisibilityOffIcon on first use and then shared by
 * every caller in the process.
 */
public abstract class ComposeHelpers4 {

    public static zq1 cachedIcon;

    /**
     * Null until getVisibilityOffIcon first runs; that method then stores the built icon here and
     * returns it on every later call instead of rebuilding the path.
     */
    public static zq1 visibilityOffIcon;

    /**
     * Maps a role code to the Android widget class name reported for it. Only codes 0, 1, 3, 5, 6
     * and 7 have names; 2, 4, negative values and anything above 7 return null, so callers must
     * handle a missing class name. For example, 6 gives android.widget.Spinner and 4 gives null.
     */
    public static final String widgetClassName(int role) {
        if (role == 0) {
            return "android.widget.Button";
        }
        if (role == 1) {
            return "android.widget.CheckBox";
        }
        if (role == 3) {
            return "android.widget.RadioButton";
        }
        if (role == 5) {
            return "android.widget.ImageView";
        }
        if (role == 6) {
            return "android.widget.Spinner";
        }
        if (role == 7) {
            return "android.widget.NumberPicker";
        }
        return null;
    }

    // Reads the 64 bits as an unsigned value.
    public static final double toDoubleFromBits(long value) {
        // value >>> 11 is the top 53 bits read as unsigned, which a double holds exactly, and
        // multiplying by 2048 restores their weight without rounding; adding the low 11 bits then
        // rounds once. A plain cast would read negative longs as negative. For example, -1L gives
        // (2^53 - 1) * 2048 + 2047 = 2^64 - 1, which rounds to 1.8446744073709552E19.
        return (value >>> 11) * 2048.0 + (value & 0x7ffL);
    }

    // Folds the high bit of each 3-bit group into the low bit of the same group.
    public static final int mergeChangedBits(int flags) {
        // Mask 0x12492492 picks bits 1, 4, 7 and so on, the lowest bit of each three-bit group
        // starting at bit 1, and 0x24924924 picks bits 2, 5, 8 and so on, the middle bit of each
        // group.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // 0xc9249249 keeps bit 0, bit 31 and the top bit of every group as they were. In each
        // group the middle bit moves down into the low bit, the low bit stays, and the middle bit
        // survives only if the low bit was also set. The two-bit values 01 and 10 therefore both
        // become 01, 11 stays 11 and 00 stays 00. For example, 4 becomes 2 and 6 stays 6.
        return flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }

    /**
     * Returns the wrapper class for each of the eight primitive types and Void for void; any other
     * class, including the wrapper classes themselves and array classes, comes back unchanged. For
     * example, int.class gives Integer.class and Integer.class gives Integer.class.
     */
    public static Class boxedClass(Class type) {
        if (type == int.class) {
            return Integer.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == char.class) {
            return Character.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        return type == void.class ? Void.class : type;
    }

    /**
     * Composable that renders plain text. It records which of text, style, modifier and color
     * differ from the last composition, fills defaults, picks one color and forwards to tv1.b with
     * a remembered color producer. Whenever the defaults group runs, fontSize, letterSpacing,
     * lineHeight, maxLines, overflow, softWrap and minLines are replaced by fixed values
     * regardless of the defaults mask. Values passed for them survive only on the path that skips
     * the defaults group.
     */
    public static final void renderStyledText(String text, z84 style, Modifier modifier, long color, long fontSize,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Composer composer, int changed, int defaults) {
        // Opens the restart group that endRestartGroup closes at the end. Both the executing
        // branch and the skipping branch must leave the composer at the same nesting so that this
        // close matches.
        composer.startRestartGroup(-1931234560);
        int dirty;
        // Following the Compose changed-flag layout, each parameter owns three bits starting at
        // bit 1. A zero slot means the caller did not know, so the composer compares here and
        // writes 4 (differs) or 2 (same) for text; slots the caller already filled are kept as
        // passed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        // Bit 4 of defaults marks modifier as omitted by the caller and bit 8 marks color. An
        // omitted argument gets both low bits of its slot (0x180 or 0xc00), so it never counts as
        // changed, and its value is replaced inside the defaults group.
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        // 0x36db6000 sets both low bits in the slots for fontSize through maxLines (bits 13 to
        // 30), so those six parameters are never compared and never cause re-execution on their
        // own.
        int flags = dirty | 0x36db6000;
        // 0x12492493 keeps bit 0 and the 'same' bit of every slot; 306783378 is 0x12492492, which
        // has every 'same' bit set and bit 0 clear. Any slot reading 'differs', or a set bit 0,
        // makes shouldExecute run the body; otherwise the composer may skip to the group end.
        if (composer.shouldExecute((0x12492493 & flags) != 306783378, flags & 1)) {
            composer.startDefaults();
            // A set bit 0 in changed, with defaults still valid, means the defaults were already
            // resolved for this call. The defaults group is then skipped and the passed values are
            // used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = lj2.a;
                }
                if (colorDefault != 0) {
                    color = ya0.h;
                }
                // The chained assignments below give letterSpacing and lineHeight the same d94.c
                // value as fontSize.
                fontSize = d94.c;
                maxLines = Integer.MAX_VALUE;
                overflow = 1;
                softWrap = true;
                minLines = 1;
                letterSpacing = fontSize;
                lineHeight = letterSpacing;
            }
            composer.endDefaults();
            long resolvedColor;
            // A color of 16L counts as not set. An explicit color wins; otherwise the style's
            // color from style.b() is used; otherwise the a field of the value consumed from
            // cf0.d. Each branch opens its own replace group with a distinct key, so the slot
            // table stays aligned when a later composition takes a different branch. Only the
            // third branch reads a composition local inside its group.
            if (color != 16L) {
                composer.startReplaceGroup(1973963117);
                composer.endReplaceGroup();
                resolvedColor = color;
            } else if (style.b() != 16L) {
                composer.startReplaceGroup(1974018855);
                composer.endReplaceGroup();
                resolvedColor = style.b();
            } else {
                composer.startReplaceGroup(1974052242);
                resolvedColor = ((yq0) composer.consume(cf0.d)).a;
                composer.endReplaceGroup();
            }
            z84 resolvedStyle = z84.e(style, 0L, fontSize, null, letterSpacing, 0, lineHeight, 16609105);
            boolean colorChanged = composer.changed(resolvedColor);
            Object remembered = composer.rememberedValue();
            // The TextColorLambda is rebuilt only on the first run or when the resolved color
            // differs from the last composition, so tv1.b receives the same producer instance
            // while the color holds. Variant 0 is used here and variant 1 in
            // renderStyledTextField.
            if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new TextColorLambda(0, resolvedColor);
                composer.updateRememberedValue(remembered);
            }
            // flags & 0xe forwards the text slot unchanged. flags >> 3 & 0x70 moves the modifier
            // slot (bits 7-9) into the callee's second slot (bits 4-6), matching tv1.b's argument
            // order of text then modifier. 0xdb6c00 marks the slots from bit 10 up as not
            // compared. The style slot stays zero, so tv1.b compares the style itself.
            tv1.b(text, resolvedModifier, resolvedStyle, null, overflow, softWrap, maxLines, minLines, (ob0) remembered,
                    composer, flags & 0xe | flags >> 3 & 0x70 | 0xdb6c00, 512);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no recomposition can restart this group. Otherwise the restart block
        // captures the values as they stand after default resolution, including resolvedModifier
        // and a possibly replaced color, together with the original changed and defaults words.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledTextBlock(text, style, resolvedModifier, color, fontSize, letterSpacing, lineHeight,
                    overflow, softWrap, maxLines, minLines, changed, defaults));
        }
    }

    /**
     * Composable for annotated text in qi form, with inline content and a layout callback. It
     * follows the same steps as renderStyledText, but spreads its change flags across changed and
     * changed1 and forwards to tv1.a. Whenever the defaults group runs, color, fontSize,
     * letterSpacing, lineHeight, softWrap and minLines are replaced unconditionally. overflow,
     * maxLines and onTextLayout are replaced only when their defaults bits 0x1000, 0x4000 and
     * 0x20000 are set.
     */
    public static final void renderStyledTextField(qi text, z84 style, Modifier modifier, long color, long fontSize,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, Function1 onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(679120460);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        // Compares modifier when its slot is zero, then sets 0x36db6c00, which marks the slots
        // from color through maxLines as not compared.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty) | 0x36db6c00;
        int dirty1;
        if ((changed1 & 6) == 0) {
            // When the caller left it zero, the lowest slot of changed1 is set to 2 ('same')
            // without comparing, and 0x30 does the same for the next slot.
            dirty1 = changed1 | 2;
        } else {
            dirty1 = changed1;
        }
        int flags1 = dirty1 | 0x30;
        // In changed1, 0x180 is the overflow slot and 0x6000 the maxLines slot. An omitted
        // argument gets both low bits of its slot, so it is never compared: 0x1b0 adds 0x180 to
        // the 0x30 already set, and 0x6c00 adds 0x6000 to 0xc00.
        int overflowDefault = defaults & 0x1000;
        if (overflowDefault != 0) {
            flags1 = dirty1 | 0x1b0;
        } else if ((changed1 & 0x180) == 0) {
            flags1 |= composer.changed(overflow) ? 256 : 128;
        }
        int flags2 = flags1 | 0xc00;
        int maxLinesDefault = defaults & 0x4000;
        if (maxLinesDefault != 0) {
            flags2 = flags1 | 0x6c00;
        } else if ((changed1 & 0x6000) == 0) {
            flags2 |= composer.changed(maxLines) ? 16384 : 8192;
        }
        int flags3 = flags2 | 0x30000;
        if ((0x180000 & changed1) == 0) {
            // When bit 0x200000 of changed1 is set, inlineContent is compared by identity with
            // changedInstance; otherwise it is compared by equality with changed. 1048576 records
            // 'differs' and 524288 records 'same' in the slot at bits 19-21.
            flags3 |= ((0x200000 & changed1) == 0 ? composer.changed(inlineContent) : composer.changedInstance(inlineContent)) ? 1048576
                    : 524288;
        }
        int layoutDefault = 0x20000 & defaults;
        Function1 resolvedOnTextLayout;
        // An omitted onTextLayout gets 0xc00000 and is later replaced by a remembered default; a
        // supplied one is compared by identity.
        if (layoutDefault != 0) {
            flags3 |= 0xc00000;
            resolvedOnTextLayout = onTextLayout;
        } else if ((0xc00000 & changed1) == 0) {
            resolvedOnTextLayout = onTextLayout;
            flags3 |= composer.changedInstance(onTextLayout) ? 8388608 : 4194304;
        } else {
            resolvedOnTextLayout = onTextLayout;
        }
        // Skips only when both words show no change. 306783378 is 0x12492492 for changed and
        // 4793490 is 0x492492 for changed1; each means every checked slot has its 'same' bit set
        // and bit 0 is clear.
        if (composer.shouldExecute((flags & 0x12492493) != 306783378 || (0x492493 & flags3) != 4793490, flags & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int argFlags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // argFlags clears the lowest slot of changed1's flags before they are shifted into
                // tv1.a's flags; it is computed the same way on both branches.
                argFlags = flags3 & ~0xe;
            } else {
                color = ya0.h;
                fontSize = d94.c;
                argFlags = flags3 & ~0xe;
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (layoutDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // The default layout callback is created once and remembered without keys,
                        // so every composition that omits onTextLayout passes the same
                        // DefaultClickAction instance.
                        remembered = new DefaultClickAction(23);
                        composer.updateRememberedValue(remembered);
                    }
                    resolvedOnTextLayout = (Function1) remembered;
                }
                letterSpacing = fontSize;
                lineHeight = letterSpacing;
                softWrap = true;
                minLines = 1;
            }
            composer.endDefaults();
            long resolvedColor;
            if (color != 16L) {
                composer.startReplaceGroup(-1912407199);
                composer.endReplaceGroup();
                resolvedColor = color;
            } else if (style.b() != 16L) {
                composer.startReplaceGroup(-1912351461);
                composer.endReplaceGroup();
                resolvedColor = style.b();
            } else {
                composer.startReplaceGroup(-1912318074);
                resolvedColor = ((yq0) composer.consume(cf0.d)).a;
                composer.endReplaceGroup();
            }
            z84 resolvedStyle = z84.e(style, 0L, fontSize, null, letterSpacing, 0, lineHeight, 16609105);
            boolean colorChanged = composer.changed(resolvedColor);
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == empty) {
                remembered = new TextColorLambda(1, resolvedColor);
                composer.updateRememberedValue(remembered);
            }
            ob0 colorProducer = (ob0) remembered;
            // tv1.a takes text, modifier, style, onTextLayout, overflow, softWrap, maxLines,
            // minLines and inlineContent in that order. The text and modifier slots come from
            // flags as in renderStyledText. argFlags >> 12 & 0x1c00 moves the onTextLayout slot
            // (bits 22-24) into the fourth slot (bits 10-12). Shifting by 6 moves overflow,
            // softWrap, maxLines, minLines and inlineContent into the fifth through ninth slots
            // (bits 13-27). The style slot stays zero, so tv1.a compares the style itself.
            int shifted = argFlags << 6;
            tv1.a(text, modifier, resolvedStyle, resolvedOnTextLayout, overflow, softWrap, maxLines, minLines,
                    inlineContent, colorProducer, composer,
                    flags & 0xe | flags >> 3 & 0x70 | argFlags >> 12 & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted
                    | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures resolvedOnTextLayout, so a restarted call passes the
            // resolved callback, which is the remembered default whenever the default was applied.
            scope.updateScope(new StyledTextFieldBlock(text, style, modifier, color, fontSize, letterSpacing, lineHeight,
                    overflow, softWrap, maxLines, minLines, inlineContent, resolvedOnTextLayout, changed, changed1,
                    defaults));
        }
    }

    /**
     * Composable that provides both x54 locals and then renders content. It remembers a
     * MutableState and a setter action once, provides the result of sl4.Q under x54.b and the
     * result of sv1.t under x54.a through w40.c, and renders content inside a ProvidersLambda that
     * also receives modifier, the state and both helper values. Only modifier (by equality) and
     * content (by identity) are tracked in dirty.
     */
    public static final void wrapWithProviders(Modifier modifier, ae0 content, Composer composer, int changed) {
        composer.startRestartGroup(790527681);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // (dirty & 0x13) != 18 checks bit 0 and the 'same' bits of the two slots; 18 is 0x12,
        // which means both parameters are unchanged and no run is forced.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Both remembers are keyless, so the h13 state built with q8.h0 and the SetValueLambda
            // bound to it are created only on the first composition and kept for the life of this
            // group. The lambda therefore always targets the same state.
            if (remembered == empty) {
                q8 policy = q8.h0;
                h13 state = new h13(null, policy);
                composer.updateRememberedValue(state);
                remembered = state;
            }
            MutableState settableValue = (MutableState) remembered;
            Object rememberedAction = composer.rememberedValue();
            if (rememberedAction == empty) {
                rememberedAction = new SetValueLambda(settableValue, 24);
                composer.updateRememberedValue(rememberedAction);
            }
            // Index 0 binds x54.b to primaryValue and index 1 binds x54.a to secondaryValue,
            // through their a methods; these are the two locals that selectContentProvider checks
            // before it falls back to this function.
            ja3[] providedValues = new ja3[2];
            Function0 dummyAction = (Function0) rememberedAction;
            su secondaryValue = sv1.t(vb3.i, composer, 6);
            of primaryValue = sl4.Q(dummyAction, composer, 2);
            providedValues[0] = x54.b.a(primaryValue);
            providedValues[1] = x54.a.a(secondaryValue);
            w40.c(providedValues,
                    x3.u(1070596993, new ProvidersLambda(modifier, settableValue, content, secondaryValue, dummyAction),
                            composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProviderBlock(modifier, content, changed, 4));
        }
    }

    /**
     * Composable that picks how content is hosted by checking which of the x54.a and x54.b locals
     * currently hold a non-null value. With both, it emits one layout node itself; with only x54.a
     * it delegates to sl4.g, and with only x54.b to yr0.d. With neither it calls
     * wrapWithProviders, which supplies both before rendering. Each branch has its own
     * replace-group key, so switching branches does not misalign stored slots.
     */
    public static final void selectContentProvider(Modifier modifier, ae0 content, Composer composer, int changed) {
        composer.startRestartGroup(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int hasSecondary;
            if (composer.consume(x54.a) != null) {
                hasSecondary = 1;
            } else {
                hasSecondary = 0;
            }
            int hasPrimary;
            if (composer.consume(x54.b) != null) {
                hasPrimary = 1;
            } else {
                hasPrimary = 0;
            }
            // The both-present test must come first, because each single-local branch below checks
            // only its own flag.
            if (hasSecondary != 0 && hasPrimary != 0) {
                composer.startReplaceGroup(-1977187922);
                ig2 measurePolicy = px.c(q8.h, true);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                // The measure policy, composition local map, composite key hash and materialized
                // modifier are all computed before startReusableNode and then written through
                // w53.y with the keys q8.F, q8.E, q8.G and q8.D. createNode runs only while
                // inserting; on recomposition useNode reuses the existing node. content runs
                // inside the node, before endNode.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(m12.Y);
                } else {
                    composer.useNode();
                }
                w53.y(q8.F, composer, measurePolicy);
                w53.y(q8.E, composer, localMap);
                Integer boxedKeyHash = keyHash;
                w53.y(q8.G, composer, boxedKeyHash);
                w53.w(composer);
                w53.y(q8.D, composer, materialized);
                // dirty >> 3 & 0xe moves the content slot (bits 4-6) into the first slot, which
                // becomes the flags passed to the content function.
                content.invoke(composer, dirty >> 3 & 0xe);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (hasSecondary != 0) {
                composer.startReplaceGroup(-1976997706);
                // dirty & 0x7e forwards both parameter slots unchanged and drops bit 0; the two
                // branches after this pass the same mask.
                sl4.g(modifier, content, composer, dirty & 0x7e);
                composer.endReplaceGroup();
            } else if (hasPrimary != 0) {
                composer.startReplaceGroup(-1976846922);
                yr0.d(modifier, content, composer, dirty & 0x7e);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1976716505);
                wrapWithProviders(modifier, content, composer, dirty & 0x7e);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProviderBlock(modifier, content, changed, 3));
        }
    }

    /**
     * Composable that finds the Window behind the current view and hands y93.c the window, enabled
     * and a WindowStatusLambda. The window lookup is remembered and repeated only when the view
     * consumed from pb.f changes.
     */
    public static final void applyWindowLightStatusBar(boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(1317375568);
        // enabled is always compared here, and the caller's bits are merged in afterwards. (dirty
        // & 3) != 2 runs the body unless the 'same' bit is set and bit 0 is clear.
        int dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            View view = (View) composer.consume(pb.f);
            boolean viewChanged = composer.changed(view);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewChanged || remembered == empty) {
                // Lookup order: the view itself if it is an eu0; else the nearest eu0 among its
                // ancestors; else the Activity found by unwrapping ContextWrapper base contexts,
                // starting from the view's context. If both the parent chain and the context chain
                // end without a match, the remembered window is null.
                if (!(view instanceof eu0)) {
                    ViewParent parent = view.getParent();
                    while (true) {
                        if (parent == null) {
                            // No window-providing parent: fall back to the hosting activity's window.
                            Context context = view.getContext();
                            Activity activity;
                            while (true) {
                                boolean isActivity = context instanceof Activity;
                                // Cleared on each pass so that null, not an earlier value, is
                                // remembered when the context chain ends without an Activity.
                                remembered = null;
                                if (isActivity) {
                                    activity = (Activity) context;
                                    break;
                                }
                                if (!(context instanceof ContextWrapper)) {
                                    activity = null;
                                    break;
                                }
                                context = ((ContextWrapper) context).getBaseContext();
                            }
                            if (activity != null) {
                                remembered = activity.getWindow();
                            }
                            break;
                        }
                        if (parent instanceof eu0) {
                            remembered = ((eu0) parent).getWindow();
                            break;
                        }
                        parent = parent.getParent();
                    }
                } else {
                    remembered = ((eu0) view).getWindow();
                }
                composer.updateRememberedValue(remembered);
            }
            Window window = (Window) remembered;
            // Both branches open one group, with distinct keys, and close it at the shared
            // endReplaceGroup below; the enabled branch also nests an empty group. The counts must
            // stay balanced because the closing call sits outside the if.
            if (enabled) {
                composer.startReplaceGroup(-1017427845);
                composer.startReplaceGroup(1314804719);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1475490886);
            }
            composer.endReplaceGroup();
            Boolean boxedEnabled = enabled;
            // The non-short-circuit | makes both comparisons run every time, so the composer's
            // slot positions for window and enabled stay fixed; with || the second check would be
            // skipped whenever the first reported a change.
            boolean inputsChanged = composer.changedInstance(window) | composer.changed(enabled);
            Object rememberedEffect = composer.rememberedValue();
            if (inputsChanged || rememberedEffect == empty) {
                rememberedEffect = new WindowStatusLambda(window, enabled, 3);
                composer.updateRememberedValue(rememberedEffect);
            }
            // window can be null here when no host was found; it is passed to y93.c as is, along
            // with enabled boxed and the remembered lambda.
            y93.c(window, boxedEnabled, (Function1) rememberedEffect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ApplyLightStatusBarBlock(changed, enabled));
        }
    }

    /**
     * Composable for the settings screen. It resolves SettingsViewModel from the
     * ViewModelStoreOwner unless the defaults group is skipped, and turns the model's sign-in,
     * request and error fields into states. It remembers dialog flags, the snackbar state, the
     * update checker and the What's New content, then lays out the screen through d33.d with a
     * SettingsContent body. It then composes up to six dialogs, each guarded by a state and given
     * its own replace group. The eleven navigation callbacks go only to SettingsContent and to the
     * restart block.
     */
    public static final void settingsScreen(SettingsViewModel viewModel, Function0 onOpenGeneral, Function0 onOpenLanguage,
            Function0 onOpenAppearance, Function0 onOpenNotifications, Function0 onOpenWidgets, Function0 onOpenCalendar, Function0 onOpenFeedback,
            Function0 onOpenAbout, Function0 onOpenLicenses, Function0 onOpenDeveloper, Function0 onOpenPrivacy, Composer composer, int changed) {
        composer.startRestartGroup(-1310904845);
        // The first slot, viewModel, is preset to 2 ('same') without comparison, and each of the
        // nine callbacks after it is compared by identity into its own slot. The last two
        // callbacks do not fit in the 32-bit word and go into dirty1. The caller's changed bits
        // are ORed in without checking whether it already filled a slot.
        int dirty = changed | 2 | (composer.changedInstance(onOpenGeneral) ? 32 : 16) | (composer.changedInstance(onOpenLanguage) ? 256 : 128)
                | (composer.changedInstance(onOpenAppearance) ? 2048 : 1024) | (composer.changedInstance(onOpenNotifications) ? 16384 : 8192)
                | (composer.changedInstance(onOpenWidgets) ? 131072 : 65536) | (composer.changedInstance(onOpenCalendar) ? 1048576 : 524288)
                | (composer.changedInstance(onOpenFeedback) ? 8388608 : 4194304) | (composer.changedInstance(onOpenAbout) ? 67108864 : 33554432)
                | (composer.changedInstance(onOpenLicenses) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onOpenDeveloper) ? 4 : 2) | (composer.changedInstance(onOpenPrivacy) ? 32 : 16);
        SettingsViewModel restartViewModel;
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            SettingsViewModel model;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
            } else {
                // A fresh model is obtained only on this path. ra2.a supplies the owner, z60.N the
                // factory and a13.p the extras, and all are passed to g63.Q with the
                // SettingsViewModel class. If no owner is available, c.k receives the message and
                // the method returns without creating a model.
                go4 owner = ra2.a(composer);
                if (owner == null) {
                    c.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                do4 factory = z60.N(a13.q(owner), composer);
                in0 extras = a13.p(owner);
                model = (SettingsViewModel) g63.Q(id3.a(SettingsViewModel.class), owner, factory, extras, composer);
            }
            composer.endDefaults();
            // Kept outside the executing branch so the restart block receives the resolved model;
            // the skipping branch sets it to the caller's viewModel instead.
            restartViewModel = model;
            Context context = (Context) composer.consume(pb.b);
            az3 landeviaSigningInFlow = model.landeviaSigningIn;
            SettingsPreferences preferences = model.preferences;
            MutableState landeviaSigningIn = s40.n(landeviaSigningInFlow, composer);
            MutableState landeviaError = s40.n(model.landeviaSignInError, composer);
            MutableState librarySigningIn = s40.n(model.librarySigningIn, composer);
            xy3 libraryError = s40.n(model.librarySignInError, composer);
            MutableState landeviaRequest = s40.n(model.landeviaSignInRequested, composer);
            MutableState libraryRequest = s40.n(model.librarySignInRequested, composer);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Three keyless remembered flags, all starting false: showLandeviaSignIn,
            // showLibrarySignIn and showConfirm. They persist across recompositions and are passed
            // to SettingsContent, to the request watchers and to the dialog actions below.
            if (remembered == empty) {
                remembered = a33.A(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState showLandeviaSignIn = (MutableState) remembered;
            Object rememberedLibrary = composer.rememberedValue();
            if (rememberedLibrary == empty) {
                rememberedLibrary = a33.A(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLibrary);
            }
            MutableState showLibrarySignIn = (MutableState) rememberedLibrary;
            Object rememberedConfirm = composer.rememberedValue();
            if (rememberedConfirm == empty) {
                rememberedConfirm = a33.A(Boolean.FALSE);
                composer.updateRememberedValue(rememberedConfirm);
            }
            MutableState showConfirm = (MutableState) rememberedConfirm;
            Boolean landeviaRequested = (Boolean) landeviaRequest.getValue();
            boolean landeviaRequestChanged = composer.changed(landeviaRequest);
            Object landeviaWatcher = composer.rememberedValue();
            if (landeviaRequestChanged || landeviaWatcher == empty) {
                // Each RequestWatcher pairs a request state with the matching dialog flag, variant
                // 0 for the landevia account and 1 for the library. It is rebuilt when the request
                // state object changes, and is handed to y93.e together with the request value
                // read just before.
                landeviaWatcher = new RequestWatcher(landeviaRequest, showLandeviaSignIn, null, 0);
                composer.updateRememberedValue(landeviaWatcher);
            }
            y93.e((Function2) landeviaWatcher, composer, landeviaRequested);
            Boolean libraryRequested = (Boolean) libraryRequest.getValue();
            boolean libraryRequestChanged = composer.changed(libraryRequest);
            Object libraryWatcher = composer.rememberedValue();
            if (libraryRequestChanged || libraryWatcher == empty) {
                libraryWatcher = new RequestWatcher(libraryRequest, showLibrarySignIn, null, 1);
                composer.updateRememberedValue(libraryWatcher);
            }
            y93.e((Function2) libraryWatcher, composer, libraryRequested);
            // Preference values are read during each composition and passed by value into
            // SettingsContent below; english is true only when LanguageUtils.normalize of the
            // language setting equals "en".
            int selectedIndex = preferences.selectedIndex.g();
            boolean primaryToggle = (Boolean) preferences.primaryToggle.getValue();
            boolean secondaryToggle = (Boolean) preferences.secondaryToggle.getValue();
            boolean tertiaryToggle = (Boolean) preferences.tertiaryToggle.getValue();
            String primaryText = (String) preferences.primaryText.getValue();
            boolean extraToggle = (Boolean) preferences.extraToggle.getValue();
            boolean additionalToggle = (Boolean) preferences.additionalToggle.getValue();
            String secondaryText = (String) preferences.secondaryText.getValue();
            boolean enabled = preferences.isEnabled();
            String language = (String) preferences.language.getValue();
            boolean english = LanguageUtils.normalize(language).equals("en");
            Object rememberedSnackbar = composer.rememberedValue();
            if (rememberedSnackbar == empty) {
                // The nv3 state is keyless, so one instance is shared by the snackbar host slot
                // and SignInErrorEffect for the life of this screen.
                rememberedSnackbar = new nv3();
                composer.updateRememberedValue(rememberedSnackbar);
            }
            nv3 snackbarHostState = (nv3) rememberedSnackbar;
            Object rememberedVersion = composer.rememberedValue();
            // Keyless remember of a constant string: it is stored on the first composition and
            // read back on every later one.
            if (rememberedVersion == empty) {
                rememberedVersion = "2.0.1-fdroid";
                composer.updateRememberedValue("2.0.1-fdroid");
            }
            String versionName = (String) rememberedVersion;
            boolean contextChanged = composer.changed(context);
            Object rememberedEntryPoint = composer.rememberedValue();
            // The entry point is looked up from the application context and rebuilt only when the
            // consumed context changes. The update checker and What's New repository below come
            // from its AppComponent providers and are rebuilt only when the entry point instance
            // changes. The casts require e60.r to return an AppComponent.
            if (contextChanged || rememberedEntryPoint == empty) {
                Context applicationContext = context.getApplicationContext();
                rememberedEntryPoint = (SettingsEntryPoint) e60.r(SettingsEntryPoint.class,
                        w40.C(applicationContext.getApplicationContext()));
                composer.updateRememberedValue(rememberedEntryPoint);
            }
            SettingsEntryPoint entryPoint = (SettingsEntryPoint) rememberedEntryPoint;
            boolean entryPointChanged = composer.changed(entryPoint);
            Object rememberedChecker = composer.rememberedValue();
            if (entryPointChanged || rememberedChecker == empty) {
                rememberedChecker = (UpdateChecker) ((AppComponent) entryPoint).updateCheckerProvider.get();
                composer.updateRememberedValue(rememberedChecker);
            }
            UpdateChecker updateChecker = (UpdateChecker) rememberedChecker;
            boolean entryPointChanged1 = composer.changed(entryPoint);
            Object rememberedRepository = composer.rememberedValue();
            if (entryPointChanged1 || rememberedRepository == empty) {
                rememberedRepository = (WhatsNewRepository) ((AppComponent) entryPoint).whatsNewRepositoryProvider.get();
                composer.updateRememberedValue(rememberedRepository);
            }
            WhatsNewRepository whatsNewRepository = (WhatsNewRepository) rememberedRepository;
            MutableState updateStatus = s40.n(updateChecker.status, composer);
            xy3 manualCheckResult = s40.n(updateChecker.manualCheckResult, composer);
            // The language tag comes from the first locale in the current configuration, so the
            // What's New content is looked up again whenever the repository or that tag changes.
            // contentFor may return null, and that keeps the What's New dialog hidden below.
            String languageTag = context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
            boolean contentInputsChanged = composer.changed(whatsNewRepository) | composer.changed(languageTag);
            Object rememberedContent = composer.rememberedValue();
            if (contentInputsChanged || rememberedContent == empty) {
                rememberedContent = whatsNewRepository.contentFor(languageTag);
                composer.updateRememberedValue(rememberedContent);
            }
            WhatsNewContent content = (WhatsNewContent) rememberedContent;
            Object rememberedWhatsNew = composer.rememberedValue();
            if (rememberedWhatsNew == empty) {
                rememberedWhatsNew = a33.A(Boolean.FALSE);
                composer.updateRememberedValue(rememberedWhatsNew);
            }
            MutableState showWhatsNew = (MutableState) rememberedWhatsNew;
            String landeviaErrorValue = (String) landeviaError.getValue();
            // The error effect is rebuilt when the error state object or the model instance
            // changes, and is passed to y93.e together with the current error text.
            boolean errorInputsChanged = composer.changed(landeviaError) | composer.changedInstance(model);
            Object errorEffect = composer.rememberedValue();
            if (errorInputsChanged || errorEffect == empty) {
                errorEffect = new SignInErrorEffect(snackbarHostState, model, landeviaError, null);
                composer.updateRememberedValue(errorEffect);
            }
            y93.e((Function2) errorEffect, composer, landeviaErrorValue);
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = a33.A(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState pendingState = (MutableState) rememberedPending;
            Boolean pendingFlag = (Boolean) preferences.pendingFlag.getValue();
            boolean modelChanged = composer.changedInstance(model);
            Object pendingEffect = composer.rememberedValue();
            xy3 landeviaErrorState;
            // The pending effect is rebuilt only when the model instance changes. Both branches
            // give landeviaErrorState the same landeviaError state, which the landevia dialog
            // reads later.
            if (!modelChanged && pendingEffect != empty) {
                landeviaErrorState = landeviaError;
            } else {
                landeviaErrorState = landeviaError;
                pendingEffect = new SuspendBlock(model, pendingState, null, 18);
                composer.updateRememberedValue(pendingEffect);
            }
            y93.e((Function2) pendingEffect, composer, pendingFlag);
            // d33.d receives the remembered snackbar host, the container color from field n of the
            // value consumed at tb0.a, the w71(0) insets object and SettingsContent as its body
            // lambda.
            ae0 snackbarHost = x3.u(-1126520391, new SnackbarSlot(0, snackbarHostState), composer);
            long containerColor = ((rb0) composer.consume(tb0.a)).n;
            w71 contentInsets = new w71(0);
            SettingsContent settingsContent = new SettingsContent(landeviaRequest, model, landeviaSigningIn, enabled,
                    libraryRequest, librarySigningIn, onOpenGeneral, selectedIndex, primaryToggle, secondaryToggle,
                    tertiaryToggle, primaryText, english, extraToggle, additionalToggle, secondaryText, onOpenCalendar,
                    onOpenNotifications, onOpenAppearance, onOpenWidgets, context, onOpenFeedback, language,
                    onOpenLanguage, updateStatus, updateChecker, content, onOpenAbout, onOpenLicenses, onOpenPrivacy,
                    onOpenDeveloper, showLandeviaSignIn, pendingState, showLibrarySignIn, showConfirm, versionName,
                    showWhatsNew);
            xy3 landeviaSigningInState = landeviaSigningIn;
            d33.d(null, null, null, snackbarHost, null, 0, containerColor, 0L, contentInsets,
                    x3.u(171478274, settingsContent, composer), composer, 805309440, 183);
            // Each guarded block opens a replace group with one key when shown and an empty group
            // with another key when hidden, which keeps slots aligned as the flags toggle.
            if ((Boolean) showLandeviaSignIn.getValue()) {
                composer.startReplaceGroup(999522130);
                String title = d33.I(R.string.settings_account_landevia_system, composer);
                String usernameLabel = d33.I(R.string.sign_in_student_id, composer);
                String passwordLabel = d33.I(R.string.sign_in_password, composer);
                boolean signingIn = (Boolean) landeviaSigningInState.getValue();
                String error = (String) landeviaErrorState.getValue();
                boolean viewModelChanged = composer.changedInstance(model);
                Object rememberedSubmit = composer.rememberedValue();
                // The submit action for the landevia dialog is rebuilt when the model changes. The
                // dismiss action is keyless and resets showLandeviaSignIn through FlagResetAction
                // variant 0. The dialog gets no subtitle and no prefilled username, and passes
                // true where the library dialog passes false.
                if (viewModelChanged || rememberedSubmit == empty) {
                    rememberedSubmit = new SignInAction(model, 4);
                    composer.updateRememberedValue(rememberedSubmit);
                }
                Function2 onSubmit = (Function2) rememberedSubmit;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new FlagResetAction(showLandeviaSignIn, 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                c50.signInDialog(title, null, usernameLabel, passwordLabel, null, true, signingIn, error, onSubmit,
                        (Function0) rememberedDismiss, composer, 805502976, 18);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1000011279);
                composer.endReplaceGroup();
            }
            if ((Boolean) showLibrarySignIn.getValue()) {
                composer.startReplaceGroup(1000063824);
                String title = d33.I(R.string.settings_account_library_system, composer);
                String subtitle = d33.I(R.string.settings_library_account_subtitle, composer);
                String usernameLabel = d33.I(R.string.library_sign_in_username, composer);
                String passwordLabel = d33.I(R.string.library_sign_in_password, composer);
                // The library dialog prefills the stored library username, using an empty string
                // when none is stored.
                String username = model.accounts.library.getUsername();
                if (username == null) {
                    username = "";
                }
                boolean signingIn = (Boolean) librarySigningIn.getValue();
                String error = (String) libraryError.getValue();
                boolean viewModelChanged = composer.changedInstance(model);
                Object rememberedSubmit = composer.rememberedValue();
                if (viewModelChanged || rememberedSubmit == empty) {
                    rememberedSubmit = new SignInAction(model, 5);
                    composer.updateRememberedValue(rememberedSubmit);
                }
                Function2 onSubmit = (Function2) rememberedSubmit;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new FlagResetAction(showLibrarySignIn, 4);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                c50.signInDialog(title, subtitle, usernameLabel, passwordLabel, username, false, signingIn, error,
                        onSubmit, (Function0) rememberedDismiss, composer, 805306368, 32);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1000677903);
                composer.endReplaceGroup();
            }
            if ((Boolean) showConfirm.getValue()) {
                composer.startReplaceGroup(1000725457);
                boolean viewModelChanged = composer.changedInstance(model);
                Object rememberedConfirmAction = composer.rememberedValue();
                if (viewModelChanged || rememberedConfirmAction == empty) {
                    rememberedConfirmAction = new ConfirmAction(model, showConfirm, 1);
                    composer.updateRememberedValue(rememberedConfirmAction);
                }
                Function0 onConfirm = (Function0) rememberedConfirmAction;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new FlagResetAction(showConfirm, 5);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                a33.confirmationDialog(onConfirm, (Function0) rememberedDismiss, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1001277071);
                composer.endReplaceGroup();
            }
            // Shown while the libraryFeatureDisabled preference is true. Both the dismiss and
            // confirm actions are ViewModelAction instances, variants 6 and 7, rebuilt when the
            // model changes, so closing this dialog depends on what those actions do.
            if ((Boolean) preferences.libraryFeatureDisabled.getValue()) {
                composer.startReplaceGroup(1001348030);
                boolean viewModelChanged = composer.changedInstance(model);
                Object rememberedDismiss = composer.rememberedValue();
                if (viewModelChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new ViewModelAction(model, 6);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                String title = d33.I(R.string.settings_library_feature_disabled_title, composer);
                String message = d33.I(R.string.settings_library_feature_disabled_message, composer);
                String confirmLabel = d33.I(R.string.settings_acknowledged, composer);
                boolean viewModelChanged1 = composer.changedInstance(model);
                Object rememberedConfirmAction = composer.rememberedValue();
                if (viewModelChanged1 || rememberedConfirmAction == empty) {
                    rememberedConfirmAction = new ViewModelAction(model, 7);
                    composer.updateRememberedValue(rememberedConfirmAction);
                }
                g63.messageDialog(onDismiss, null, title, message, confirmLabel, (Function0) rememberedConfirmAction, null,
                        null, null, false, null, false, null, composer, 0, 0, 8130);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1001794895);
                composer.endReplaceGroup();
            }
            ManualCheckResult manualResult = (ManualCheckResult) manualCheckResult.getValue();
            if (manualResult == null) {
                composer.startReplaceGroup(1002127090);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1002127091);
                String appName = d33.I(R.string.app_name, composer);
                boolean checkerChanged = composer.changedInstance(updateChecker);
                Object rememberedDismiss = composer.rememberedValue();
                if (checkerChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new UpdateCheckerAction(9, updateChecker);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                // A non-null result picks its title and message through the generated switch map:
                // mapping 1 gives the up-to-date texts, with the app name inserted by gt0.a0, and
                // mapping 2 gives the check-failed texts. Any other mapping calls tj0.v and
                // returns from the whole function before the What's New dialog is considered. Both
                // actions are UpdateCheckerAction variants 9 and 10, rebuilt when the checker
                // instance changes.
                int[] mapping = SettingsWhenMappings.$SwitchMap$org$landevia$app$tigerduck$data$model$ManualCheckResult;
                int titleRes;
                switch (mapping[manualResult.ordinal()]) {
                    case 1:
                        titleRes = R.string.update_up_to_date_title;
                        break;
                    case 2:
                        titleRes = R.string.update_check_failed_title;
                        break;
                    default:
                        tj0.v();
                        return;
                }
                String title = d33.I(titleRes, composer);
                String message;
                switch (mapping[manualResult.ordinal()]) {
                    case 1:
                        composer.startReplaceGroup(1833890918);
                        message = gt0.a0(d33.I(R.string.update_up_to_date_message, composer), appName);
                        composer.endReplaceGroup();
                        break;
                    case 2:
                        // In this branch ox2.j receives the composer, its own group key and the
                        // message resource, in place of the start and end replace-group calls used
                        // for mapping 1.
                        message = ox2.j(composer, 1833893825, R.string.update_check_failed_message, composer, false);
                        break;
                    default:
                        composer.startReplaceGroup(1833886926);
                        composer.endReplaceGroup();
                        tj0.v();
                        return;
                }
                String confirmLabel = d33.I(R.string.action_got_it, composer);
                boolean checkerChanged1 = composer.changedInstance(updateChecker);
                Object rememberedConfirmAction = composer.rememberedValue();
                if (checkerChanged1 || rememberedConfirmAction == empty) {
                    rememberedConfirmAction = new UpdateCheckerAction(10, updateChecker);
                    composer.updateRememberedValue(rememberedConfirmAction);
                }
                g63.messageDialog(onDismiss, null, title, message, confirmLabel, (Function0) rememberedConfirmAction, null,
                        null, null, false, null, false, null, composer, 0, 0, 8130);
                composer.endReplaceGroup();
            }
            // Requires both the flag and non-null content; the dismiss action is keyless and bound
            // to showWhatsNew through SetValueLambda variant 28.
            if ((Boolean) showWhatsNew.getValue() && content != null) {
                composer.startReplaceGroup(1003530213);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new SetValueLambda(showWhatsNew, 28);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                a13.whatsNewDialog(content, (Function0) rememberedDismiss, composer, WhatsNewContent.$stable | 0x30);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1003662831);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // On the skipping path the restart block receives the caller's viewModel unchanged.
            restartViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsScreenRestart(restartViewModel, onOpenGeneral, onOpenLanguage, onOpenAppearance,
                    onOpenNotifications, onOpenWidgets, onOpenCalendar, onOpenFeedback, onOpenAbout, onOpenLicenses,
                    onOpenDeveloper, onOpenPrivacy, changed));
        }
    }

    /**
     * Composable that emits one node, built by NodeFactory variant 4 with ox3.n, and writes source
     * into it through w53.y with key ws2.q. It requires the composer's applier to be a yp;
     * otherwise j80.H runs and null is thrown, which raises a NullPointerException if j80.H
     * returns.
     */
    public static final void renderLayoutNode(th1 source, Composer composer, int changed) {
        composer.startRestartGroup(1380468206);
        // Skips only when source compares equal, bit 0 is clear and the composer reports that it
        // may skip; the changed bits are not stored because nothing else reads them.
        if ((((composer.changed(source) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ox3 nodeType = ox3.n;
            composer.startReplaceableGroup(-1115894518);
            composer.startReplaceableGroup(1886828752);
            if (!(composer.getApplier() instanceof yp)) {
                j80.H();
                throw null;
            }
            // The node is created only while inserting; on later compositions useNode keeps the
            // existing node and w53.y updates its source. The two replaceable groups opened above
            // are both closed after endNode.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(new NodeFactory(4, nodeType));
            } else {
                composer.useNode();
            }
            w53.y(ws2.q, composer, source);
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderLayoutNodeBlock(source, changed));
        }
    }

    /**
     * Packs two floats into one long, the first in the high 32 bits and the second in the low 32,
     * both as raw IEEE bits so NaN payloads survive. The mask on the second value stops a negative
     * int from sign-extending over the high half. For example, (1.0f, 2.0f) gives
     * 0x3F80000040000000.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Subclasses decide how an IOException reported through this hook is handled.
     */
    public abstract void onIoException(IOException exception);

    /**
     * Walks source.p in order and mirrors each child into target at the same index. fm4 children
     * become v13 path objects, and bm4 children become vi1 groups that are filled recursively
     * before insertion. Children of any other type are skipped, but the index passed to target.e
     * stays the source index. Recursion depth equals the nesting depth of the source tree.
     */
    public static final void copyVectorGroup(vi1 target, bm4 source) {
        ArrayList children = source.p;
        int size = children.size();
        for (int index = 0; index < size; index++) {
            dm4 node = (dm4) children.get(index);
            if (node instanceof fm4) {
                // Each field write is followed by path.c(). Fields f, h, i and j also set flag o,
                // while k, l and m set flag p; keep those pairings when copying another field.
                v13 path = new v13();
                fm4 pathNode = (fm4) node;
                path.d = pathNode.h;
                path.n = true;
                path.c();
                int fillType = pathNode.i;
                // Fill type 1 maps to EVEN_ODD; every other value, including 0, maps to WINDING.
                path.s.a.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                path.c();
                path.c();
                path.b = pathNode.j;
                path.c();
                path.c = pathNode.k;
                path.c();
                path.g = pathNode.l;
                path.c();
                path.e = pathNode.m;
                path.c();
                path.f = pathNode.n;
                path.o = true;
                path.c();
                path.h = pathNode.o;
                path.o = true;
                path.c();
                path.i = pathNode.p;
                path.o = true;
                path.c();
                path.j = pathNode.q;
                path.o = true;
                path.c();
                path.k = pathNode.r;
                path.p = true;
                path.c();
                path.l = pathNode.s;
                path.p = true;
                path.c();
                path.m = pathNode.t;
                path.p = true;
                path.c();
                target.e(index, path);
            } else if (node instanceof bm4) {
                vi1 group = new vi1();
                bm4 groupNode = (bm4) node;
                // Each transform value is copied with flag s set, and the data in f with flag g
                // set, each followed by group.c(). The children are copied only after all of
                // these.
                group.k = groupNode.g;
                group.c();
                group.l = groupNode.h;
                group.s = true;
                group.c();
                group.o = groupNode.k;
                group.s = true;
                group.c();
                group.p = groupNode.l;
                group.s = true;
                group.c();
                group.q = groupNode.m;
                group.s = true;
                group.c();
                group.r = groupNode.n;
                group.s = true;
                group.c();
                group.m = groupNode.i;
                group.s = true;
                group.c();
                group.n = groupNode.j;
                group.s = true;
                group.c();
                group.f = groupNode.o;
                group.g = true;
                group.c();
                // The nested group is filled completely before target.e receives it, so the parent
                // never holds a partly copied child.
                copyVectorGroup(group, groupNode);
                target.e(index, group);
            }
        }
    }

    /**
     * Builds the error text for a value that the current SaveableStateRegistry cannot store. The
     * value is inserted by string concatenation, so null appears as "null".
     */
    public static final String unsavableStateMessage(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Returns the part of the text from q84.f to q84.e of the packed selection; when both give the
     * same index, the result is empty.
     */
    public static final qi selectedText(q74 value) {
        qi text = value.a;
        long selection = value.b;
        return text.subSequence(q84.f(selection), q84.e(selection));
    }

    /**
     * The pb.a value is read and discarded; only the Context from pb.b is used to load the string,
     * so an unknown resource id fails inside Resources.getString.
     */
    public static final String getStringResource(int resId, Composer composer) {
        composer.consume(pb.a);
        return ((Context) composer.consume(pb.b)).getResources().getString(resId);
    }

    /**
     * Returns up to length characters starting at q84.e of the selection, clamped to the text end;
     * start and the base of end come from the same q84.e value. For example, with text length 10,
     * q84.e 4 and length 3 the range is 4..7, and with length 100 it is 4..10.
     */
    public static final qi textAfterCursor(q74 value, int length) {
        qi text = value.a;
        qi fullText = value.a;
        long selection = value.b;
        int start = q84.e(selection);
        int selectionEnd = q84.e(selection);
        // ((length ^ end) & (selectionEnd ^ end)) < 0 is true only when the addition overflowed,
        // that is, both operands share a sign that end does not. For example, selectionEnd 5 with
        // length Integer.MAX_VALUE wraps end to a negative number, and the text length is used
        // instead.
        int end = selectionEnd + length;
        // On overflow of selectionEnd + length, clamp to the text length.
        return text.subSequence(start,
                Math.min(((length ^ end) & (selectionEnd ^ end)) < 0 ? fullText.h.length() : end,
                        fullText.h.length()));
    }

    /**
     * Returns up to length characters ending at q84.f of the selection, clamped at the text start.
     * For example, with q84.f 4 and length 3 the range is 1..4; with length 10, start is -6 and
     * Math.max lifts it to 0.
     */
    public static final qi textBeforeCursor(q74 value, int length) {
        qi text = value.a;
        long selection = value.b;
        int selectionStart = q84.f(selection);
        // ((selectionStart ^ start) & (length ^ selectionStart)) < 0 flags overflow of the
        // subtraction, which can happen only when length and selectionStart have opposite signs;
        // start is then replaced by 0.
        int start = selectionStart - length;
        // On overflow of selectionStart - length, clamp to zero.
        return text.subSequence(Math.max(0, ((selectionStart ^ start) & (length ^ selectionStart)) < 0 ? 0 : start),
                q84.f(selection));
    }

    /**
     * Looks up the zn3.a entry in node.g. If it holds an m1 whose b is a function, that function
     * is called with an empty list to fill, and the first element is returned when it reports
     * true. A missing entry, a null function or a false result returns null.
     */
    public static final f84 findFirstItem(ao3 node) {
        ArrayList out = new ArrayList<>();
        no3 key = zn3.a;
        Object value = node.g.g(key);
        m1 actionValue = (m1) (value == null ? null : value);
        if (actionValue != null) {
            Function1 action = (Function1) actionValue.b;
            if (action != null && (Boolean) action.invoke(out)) {
                return (f84) out.get(0);
            }
        }
        return null;
    }

    public static final zq1 getVisibilityOffIcon() {
        zq1 icon = ComposeHelpers4.visibilityOffIcon;
        if (icon != null) {
            return icon;
        }
        // Built once: a 24 by 24 builder named Filled.VisibilityOff, then four subpaths, each
        // ended by path.a(), then one path added with fill gx3(ya0.b).
        yq1 builder = new yq1("Filled.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        gx3 fill = new gx3(ya0.b);
        uj1 path = ig1.l(12.0F, 7.0F);
        path.c(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
        path.c(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
        path.g(2.92F, 2.92F);
        path.c(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
        path.c(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
        path.c(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
        path.g(2.16F, 2.16F);
        path.b(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
        path.a();
        path.h(2.0F, 4.27F);
        path.g(2.28F, 2.28F);
        path.g(0.46F, 0.46F);
        path.b(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
        path.c(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
        path.c(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
        path.g(0.42F, 0.42F);
        path.f(19.73F, 22.0F);
        path.f(21.0F, 20.73F);
        path.f(3.27F, 3.0F);
        path.f(2.0F, 4.27F);
        path.a();
        path.h(7.53F, 9.8F);
        path.g(1.55F, 1.55F);
        path.c(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
        path.c(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
        path.c(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
        path.g(1.55F, 1.55F);
        path.c(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
        path.c(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
        path.c(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
        path.a();
        path.h(11.84F, 9.02F);
        path.g(3.15F, 3.15F);
        path.g(0.02F, -0.16F);
        path.c(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
        path.g(-0.17F, 0.01F);
        path.a();
        yq1.a(builder, path.a, 0, fill, 14336);
        // Assigning the built icon to the static field inside the return means every later call
        // returns at the null check above.
        return ComposeHelpers4.visibilityOffIcon = builder.b();
    }

    /**
     * Returns the bit position of a single-bit value from 1 to 512. For example, 64 gives 6 and
     * 512 gives 9. Any other value, such as 0, 3 or 1024, passes a message built by ig1.o to c.j
     * and returns 0 if c.j returns.
     */
    public static int flagToIndex(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        if (type != 512) {
            c.j(ig1.o(type, "type needs to be >= FIRST and <= LAST, type="));
            return 0;
        }
        return 9;
    }

    /**
     * Parses url with Uri.parse. When mode equals "inApp", the uri goes to u on the object from
     * new ct1(12).p(); the comparison is null-safe, so a null mode does not match. Any other mode
     * starts an ACTION_VIEW intent from the given context.
     */
    public static final void openUrl(Context context, String url, String mode) {
        Uri uri = Uri.parse(url);
        if (Intrinsics.areEqual(mode, "inApp")) {
            new ct1(12).p().u(context, uri);
            return;
        }
        context.startActivity(new Intent("android.intent.action.VIEW", uri));
    }

    /**
     * Arrays.copyOf gives rememberSaveableValue its own inputs array, so later writes to the
     * caller's array do not change the copy it stores and compares against.
     */
    public static final Object rememberSaveableDefault(Object[] inputs, Function0 init, Composer composer, int changed) {
        // Moves the caller's init slot from bits 4–6 to bits 10–12 and sets 0x180 on bits 7–9. The
        // saver slot at bits 4–6 is left zero, so rememberSaveableValue compares SaverKt.autoSaver() itself.
        // For example, changed 0x20 becomes 0x800 | 0x180 = 0x980.
        return rememberSaveableValue(Arrays.copyOf(inputs, inputs.length), SaverKt.autoSaver(), init, composer,
                changed << 6 & 0x1c00 | 0x180, 0);
    }

    /**
     * Works like rememberSaveableDefault, but with a caller-supplied saver. changed << 3 & 0x1c00
     * moves the init slot from bits 7-9 to bits 10-12, and the saver slot at bits 4-6 is dropped,
     * so rememberSaveableValue compares the saver by identity itself. For example, changed 0x100
     * becomes 0x800 | 0x180 = 0x980.
     */
    public static final Object rememberSaveableWith(Object[] inputs, cj3 saver, Function0 init, Composer composer, int changed) {
        return rememberSaveableValue(Arrays.copyOf(inputs, inputs.length), saver, init, composer,
                0x180 | changed << 3 & 0x1c00, 0);
    }

    public static final Object rememberSaveableValue(Object[] inputs, cj3 saver, Function0 init, Composer composer, int changed,
            int defaults) {
        // The restore key is the composite key hash written in base 36. For example, a hash of 35
        // gives "z", and a negative hash gets a leading minus sign.
        long keyHash = composer.getCompositeKeyHashCode();
        qi4.k(36);
        String key = Long.toString(keyHash, 36);
        mi3 registry = (mi3) composer.consume(oi3.a);
        Object remembered = composer.rememberedValue();
        Object value = null;
        Object empty = Composer.Companion.getEmpty();
        // A restore is attempted only when nothing is remembered yet. A registry entry is
        // converted with saver.b. With no registry, no entry, or a null result from saver.b,
        // init.invoke() supplies the first value.
        if (remembered == empty) {
            Object restored;
            Object restoredValue;
            if (registry != null && (restored = registry.f(key)) != null) {
                restoredValue = saver.b(restored);
            } else {
                restoredValue = null;
            }
            Object initialValue = restoredValue == null ? init.invoke() : restoredValue;
            // The holder stores saver, registry, key, the first value and the inputs; later
            // compositions reuse it and compare the current inputs against its k field.
            ii3 holder = new ii3(saver, registry, key, initialValue, inputs);
            composer.updateRememberedValue(holder);
            remembered = holder;
        }
        ii3 holder = (ii3) remembered;
        // Arrays.equals compares element by element. When the current inputs differ from holder.k,
        // or holder.j is null, init.invoke() produces a fresh value below.
        if (Arrays.equals(inputs, holder.k)) {
            value = holder.j;
        }
        if (value == null) {
            value = init.invoke();
        }
        // Every comparison except the saver test uses non-short-circuit |, so each runs every
        // time. In the saver test, with s = changed & 0x70, (s ^ 0x30) > 32 holds for s 0 and for
        // s 0x40 and above, and the saver is then compared by identity. s 0x20 counts as changed
        // outright, and s 0x10 or 0x30 counts as unchanged. Both wrappers pass s 0, so for their
        // calls the saver is always compared.
        boolean inputsChanged = composer.changedInstance(holder)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changedInstance(saver) || (changed & 0x30) == 32)
                | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(value) | composer.changedInstance(inputs);
        Object rememberedEffect = composer.rememberedValue();
        Object result;
        // A new SaveableUpdateEffect carrying the current holder, saver, registry, key, value and
        // inputs is remembered whenever any of them differ; y93.h receives whichever effect is
        // remembered, on every composition.
        if (!inputsChanged && rememberedEffect != empty) {
            result = value;
        } else {
            result = value;
            SaveableUpdateEffect effect = new SaveableUpdateEffect(holder, saver, registry, key, result, inputs);
            composer.updateRememberedValue(effect);
            rememberedEffect = effect;
        }
        y93.h((Function0) rememberedEffect, composer);
        return result;
    }

    /**
     * Builds a painter for icon and remembers it; the painter is rebuilt only when icon.j or the
     * density value changes.
     */
    public static final em4 rememberIconPainter(zq1 icon, Composer composer) {
        at0 density = at0.of(composer.consume(ug0.h));
        float autoMirrorKey = icon.j;
        float densityValue = density.b();
        long high = Float.floatToRawIntBits(autoMirrorKey);
        // The key packs icon.j into the high 32 bits and density.b() into the low 32, the same
        // layout as packFloats, so one long comparison covers both values.
        boolean keyChanged = composer.changed(Float.floatToRawIntBits(densityValue) & 0xffffffffL | high << 32);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == Composer.Companion.getEmpty()) {
            vi1 root = new vi1();
            copyVectorGroup(root, icon.f);
            float defaultWidth = icon.b;
            float defaultHeight = icon.c;
            // The default size's width and height come from icon.b and icon.c passed through
            // density.z, and are packed width-high, height-low.
            float widthPx = density.z(defaultWidth);
            float heightPx = density.z(defaultHeight);
            long defaultSize = (long) Float.floatToRawIntBits(widthPx) << 32
                    | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float viewportWidth = icon.d;
            float viewportHeight = icon.e;
            // A NaN viewport dimension falls back to the matching default size; for example, a NaN
            // icon.d with a default width of 48 gives a viewport width of 48.
            float resolvedWidth = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (defaultSize >> 32))
                    : viewportWidth;
            float resolvedHeight = Float.isNaN(viewportHeight)
                    ? Float.intBitsToFloat((int) (defaultSize & 0xffffffffL))
                    : viewportHeight;
            long viewportSize = (long) Float.floatToRawIntBits(resolvedWidth) << 32
                    | 0xffffffffL & Float.floatToRawIntBits(resolvedHeight);
            em4 painter = new em4(root);
            String name = icon.a;
            long tintColor = icon.g;
            int tintBlendMode = icon.h;
            // A tint of 16L means no tint, so no aw filter is made; otherwise aw receives icon.h
            // and the tint.
            aw colorFilter = tintColor != 16L ? new aw(tintBlendMode, tintColor) : null;
            boolean autoMirror = icon.i;
            mt3 size = new mt3(defaultSize);
            painter.e.setValue(size);
            painter.f.setValue(autoMirror);
            zl4 vector = painter.g;
            vector.g.setValue(colorFilter);
            vector.i.setValue(new mt3(viewportSize));
            vector.c = name;
            composer.updateRememberedValue(painter);
            remembered = painter;
        }
        return (em4) remembered;
    }

    public static final Object runBlockingAfterClearingInterrupt(Function2 block) {
        // Clears the current thread's interrupt flag before blocking.
        Thread.interrupted();
        // Thread.interrupted() discards its result, so an interrupt pending before this call is
        // lost. The block is wrapped as SuspendBlock variant 15 and passed with u11.g to y93.F,
        // whose result is returned as an Object.
        SuspendBlock task = new SuspendBlock(block, null, 15);
        return y93.F(u11.g, task);
    }

    /**
     * Returns modifier itself when both factors are exactly 1.0, so no element is added. Any other
     * value, including NaN, goes to ob.p with the two factors and zeros for the next two
     * arguments.
     */
    public static final Modifier scaleModifier(Modifier modifier, float scaleX, float scaleY) {
        if (scaleX == 1.0F && scaleY == 1.0F) {
            return modifier;
        }
        return ob.p(modifier, scaleX, scaleY, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 1048572);
    }

    /**
     * Scans the owner's layout-node-to-holder map in its iteration order and returns the holder of
     * the first entry whose m12 key has an h equal to tag, or null when none matches. Each call
     * walks the entries until it finds a match, so the cost grows with the size of the map.
     */
    public static final kg findHolderByNodeTag(pg owner, int tag) {
        Iterator iterator = ((Iterable) owner.getLayoutNodeToHolder().entrySet()).iterator();
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            // The do-while tests the entry just read; running out of entries sets element to null
            // and leaves through the break.
            element = iterator.next();
        } while (((m12) ((Map.Entry) element).getKey()).h != tag);
        Map.Entry entry = (Map.Entry) element;
        if (entry != null) {
            return (kg) entry.getValue();
        }
        return null;
    }
}
