/*
 * Groups unrelated static helpers for a Compose-based Android app. The composables are an anchored
 * dropdown (a box that creates a ci3 scope and a popup that takes one), a saveable-state provider,
 * a link renderer and a navigation-event handler; the rest are geometry, bitmap, text-drawing,
 * key-encoding and name-parsing utilities. Each composable follows the Compose compiler protocol:
 * it opens a restart group, folds parameter changes into a dirty bit mask, skips its body when
 * nothing changed, keeps objects in the slot table through rememberedValue and
 * updateRememberedValue, and registers a lambda that re-invokes it on restart. The only shared
 * mutable state is the set of static icon fields, each filled on first use by its getter. Some
 * helpers feed others: extractAccountName relies on parseNameAndHandle, createPrivateKeyInfo on
 * writeLittleEndian, and sendPendingIntent on sneakyThrow.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.CharsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.EffectsKt;

public abstract class ComposeHelpers3 {
    public static ImageVector iconCache;
    /**
     * Filled by the matching getter below. Each field is null until that getter first runs, and
     * every later call reuses the stored vector.
     */
    public static ImageVector mailIconCache;
    public static ImageVector notificationsIconCache;
    public static ImageVector qrCodeScannerIconCache;
    public static ImageVector replyAllIconCache;
    public static final int DEFAULT_FLAGS = 0;
    public static ImageVector iconCacheExtra;

    /**
     * Builds an f94 from the first hz1 found on context's wrapper chain. The value from N is
     * reused while f reports no change in context or delegateFactory and N does not return Composer.Empty.
     */
    public static final oha getHiltViewModel(oha delegateFactory, Composer composer) {
        // The context is read from the composition local, so placing this call under a different
        // context counts as a change. Both the context and delegateFactory feed the check that
        // decides whether the remembered value is rebuilt.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean changed = composer.changed(context) | composer.changed(delegateFactory);
        Object remembered = composer.rememberedValue();
        // On a rebuild the walk starts from the composed context. The result is stored with
        // updateRememberedValue only when an hz1 is found, so the null-return path leaves the slot
        // as it was.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            context.getClass();
            delegateFactory.getClass();
            // Unwrap the context until the component holder is found.
            while (true) {
                // The ContextWrapper test comes before the hz1 test. A context that is an hz1 but
                // not a ContextWrapper therefore still ends here: tg3.u receives the context and
                // the method returns null.
                if (!(context instanceof ContextWrapper)) {
                    tg3.u(context,
                            "Expected an activity context for creating a HiltViewModelFactory but instead found: ");
                    return null;
                }
                if (context instanceof hz1) {
                    // sr5.p fetches a d94 from the hz1 holder. The cast to tk2 on the next line
                    // requires the returned object to be a tk2 as well, or a ClassCastException
                    // ends the call.
                    d94 entryPoint = (d94) sr5.p(d94.class, (hz1) context);
                    tk2 component = (tk2) entryPoint;
                    // f94 combines component.a() with the factory and a zk2 built from the
                    // component's a and b fields. It becomes the remembered value returned below.
                    remembered = new f94(component.a(), delegateFactory, new zk2(component.a, component.b));
                    composer.updateRememberedValue(remembered);
                    break;
                }
                // Moves one level inward. getBaseContext can return another wrapper, so the loop
                // repeats until it meets a holder or a non-wrapper.
                context = ((ContextWrapper) context).getBaseContext();
                context.getClass();
            }
        }
        return (oha) remembered;
    }

    /**
     * Each edge is rounded on its own with Math.round, which rounds halves upward. An edge at 2.5
     * becomes 3 and one at -2.5 becomes -2, so the resulting width can differ by one from the
     * rounded float width.
     */
    public static final wr4 toIntRect(ev7 rect) {
        return new wr4(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    /**
     * On API 34 and newer the intent is sent with an ActivityOptions bundle; older releases call
     * plain send(). A cancelled intent is logged under the TextClassification tag in both paths
     * and is not thrown. Any other Throwable is rethrown unchanged through sneakyThrow.
     */
    public static void sendPendingIntent(PendingIntent pendingIntent) {
        try {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 34) {
                try {
                    ActivityOptions makeBasic = ActivityOptions.makeBasic();
                    // Exactly one of the two n74 calls runs, chosen by the level saved in sdk:
                    // n74.g on 36 and newer, n74.p on 34 and 35. The bundle is produced by
                    // toBundle() after that call.
                    if (sdk >= 36) {
                        n74.g(makeBasic);
                    } else {
                        n74.p(makeBasic);
                    }
                    pendingIntent.send(makeBasic.toBundle());
                    return;
                } catch (PendingIntent.CanceledException e) {
                    Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    return;
                }
            }
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
        } catch (Throwable undeclared) {
            // Rethrows the original throwable without wrapping it. The throw keyword only
            // satisfies the compiler, because sneakyThrow throws by itself.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Parses value with gv1.X and puts the resulting list under the key vi0.v in config.a,
     * replacing whatever that key held before.
     */
    public static final void setLanguageTags(cp8 config, String value) {
        oe7 key = vi0.v;
        List list = gv1.X(value);
        config.a.put(key, list);
    }

    /**
     * Draws the menu popup for a ci3 scope produced by dropdownMenuBox. It keeps a remembered nj6
     * state fed by expanded and emits the popup through en.a only while that state reports b or c
     * as true. The content can therefore stay composed after expanded turns false, for as long as
     * either flag is still true.
     */
    public static final void dropdownMenuPopup(ci3 scope, boolean expanded, Function0 onDismissRequest, Modifier modifier,
            wh8 scrollState, boolean matchAnchorWidth, Shape shape, long containerColor, float tonalElevation,
            ComposableLambdaImpl content, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1009281603);
        int dirty;
        // Each parameter owns a three-bit slot in the flags: scope uses bits 1-3, expanded 4-6 and
        // onDismissRequest 7-9. When the caller left a slot empty, the method writes 4, 32 or 256
        // for changed and 2, 16 or 128 for unchanged. Bit 3 of changedFlags (value 8) makes scope
        // use identity comparison through changedInstance instead of changed.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(expanded) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 256 : 128;
        }
        // The remaining slots are never compared. They are filled with fixed markers (0xc00,
        // 0x2c00, 0x30000, 0xb0000, 0x400000, 0x2000000, 0x10000000) whose masked bits match the
        // unchanged pattern below. Only scope, expanded, onDismissRequest and the force bit can
        // therefore make the body run.
        int dirty2 = dirty | 0xc00;
        if ((changedFlags & 0x6000) == 0) {
            dirty2 = dirty | 0x2c00;
        }
        int dirty3 = 0x30000 | dirty2;
        if ((0x180000 & changedFlags) == 0) {
            dirty3 = 0xb0000 | dirty2;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty3 |= 0x400000;
        }
        if ((0x6000000 & changedFlags) == 0) {
            dirty3 |= 0x2000000;
        }
        if ((0x30000000 & changedFlags) == 0) {
            dirty3 |= 0x10000000;
        }
        Shape finalShape;
        Modifier finalModifier;
        wh8 finalScrollState;
        boolean finalMatchAnchorWidth;
        // Runs the body unless every slot shows the unchanged pattern and the force bit (bit 0) is
        // clear. The mask 0x12492493 keeps bit 0 plus the low bit of each slot, and 306783378
        // equals that mask with bit 0 removed.
        if (composer.shouldExecute((0x12492493 & dirty3) != 306783378, dirty3 & 1)) {
            composer.startDefaults();
            Modifier modifierValue;
            int maskedDirty;
            wh8 scrollValue;
            // When bit 0 of changedFlags is set and the composer reports the defaults as valid,
            // skipToGroupEnd keeps the values passed in. Otherwise the branch assigns defaults to
            // scroll state, shape, container colour, tonal elevation, modifier and
            // matchAnchorWidth. Both branches keep only the dirty bits 0x80071fff for the popup
            // call.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifierValue = modifier;
                scrollValue = scrollState;
                finalShape = shape;
                maskedDirty = dirty3 & 0x80071fff;
            } else {
                // st4.M, lx8.c(4, ...) and jw1.e(36, ...) each take the composer, so they run
                // inside the defaults group opened by startDefaults.
                scrollValue = st4.M(composer);
                gi7 defaultProperties = nz5.a;
                finalShape = lx8.c(4, composer);
                containerColor = jw1.e(36, composer);
                tonalElevation = nz5.b;
                modifierValue = Modifier.Companion;
                maskedDirty = dirty3 & 0x80071fff;
                matchAnchorWidth = true;
            }
            composer.endDefaults();
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // neverEqualPolicy makes every write of Unit count as a change. The state
                // therefore works as a signal that readers recompose on, even though its value
                // never differs.
                SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
                b67 state = new b67(Unit.INSTANCE, policy);
                composer.updateRememberedValue(state);
                remembered = state;
            }
            MutableState anchorState = (MutableState) remembered;
            fw2 density = fw2.of(composer.consume(CompositionLocalsKt.getLocalDensity()));
            WeakHashMap insetsByView = tsa.w;
            // insetValue is read from nka.a(composer) on each pass. Together with density it keys
            // the rebuild of the position provider below.
            int insetValue = nka.a(composer).f.e().b;
            // The bw1 callback is remembered once and handed to zr7.i only while expanded. The two
            // distinct replace-group keys keep the slot layouts of the two branches apart.
            if (expanded) {
                composer.startReplaceGroup(1558719476);
                Object effect = composer.rememberedValue();
                if (effect == empty) {
                    effect = new bw1(anchorState, (byte) 4);
                    composer.updateRememberedValue(effect);
                }
                zr7.i((Function0) effect, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1558797317);
                composer.endReplaceGroup();
            }
            // Created once holding FALSE. m(expanded) is called on every pass, so the remembered
            // object follows the current expanded value while keeping its own b and c states.
            Object transitionValue = composer.rememberedValue();
            if (transitionValue == empty) {
                transitionValue = new nj6(Boolean.FALSE);
                composer.updateRememberedValue(transitionValue);
            }
            nj6 visibleState = (nj6) transitionValue;
            visibleState.m(expanded);
            // Both flags false means nothing is shown. An empty replace group keeps the group
            // structure stable, and the resolved values are passed on to the restart lambda.
            if (!(Boolean) visibleState.b.getValue() && !(Boolean) visibleState.c.getValue()) {
                composer.startReplaceGroup(1560147429);
                composer.endReplaceGroup();
                finalMatchAnchorWidth = matchAnchorWidth;
                finalScrollState = scrollValue;
                finalModifier = modifierValue;
            } else {
                composer.startReplaceGroup(1559089368);
                // fi3 captures density, insetValue and the anchor signal. A change in either key
                // builds a new position provider for the popup.
                boolean positionChanged = composer.changed(density) | composer.changed(insetValue);
                Object positionValue = composer.rememberedValue();
                if (positionChanged || positionValue == empty) {
                    positionValue = new fi3(density, insetValue, anchorState);
                    composer.updateRememberedValue(positionValue);
                }
                fi3 positionProvider = (fi3) positionValue;
                ((zh3) scope.h.getValue()).getClass();
                ((Boolean) scope.c.getValue()).getClass();
                // The popup flag value depends on the boolean read from sr5.H(0, 7, composer). It
                // is wrapped with true and 1002 into the gi7 given to en.a.
                int popupFlags = !((Boolean) sr5.H(0, 7, composer).getValue()).booleanValue() ? 393248 : 393216;
                finalModifier = modifierValue;
                finalMatchAnchorWidth = matchAnchorWidth;
                finalScrollState = scrollValue;
                // The flags shift onDismissRequest's slot down into the 0x70 range: 256 (changed)
                // becomes 32 and 128 (unchanged) becomes 16. Then 0xc00 is added as a fixed marker
                // for the next slot.
                en.a(positionProvider, onDismissRequest, new gi7(popupFlags, true, 1002, null),
                        ComposableLambdaKt.rememberComposableLambda(-568374611, true, new ai3(scope, finalModifier, finalMatchAnchorWidth, visibleState,
                                positionProvider, finalScrollState, finalShape, containerColor, tonalElevation, content),
                                composer, 6),
                        composer, maskedDirty >> 3 & 0x70 | 0xc00, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
            finalScrollState = scrollState;
            finalMatchAnchorWidth = matchAnchorWidth;
            finalShape = shape;
        }
        // The restart lambda captures the resolved modifier, scroll state, width flag and shape,
        // the possibly reassigned colour and elevation, and the original changedFlags. A restart
        // therefore re-enters with the values this pass used.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new bi3(scope, expanded, onDismissRequest, finalModifier, finalScrollState,
                    finalMatchAnchorWidth, finalShape, containerColor, tonalElevation, content, changedFlags));
        }
    }

    /**
     * Lays out an anchor box and creates the ci3 scope that its content lambda and
     * dropdownMenuPopup share. An st1 callback on the modifier receives the ira, the margin and
     * the coordinate, width and height states, and a zh1 callback on the same states runs while
     * expanded. Focus and a callback built from onExpandedChange are wired through SideEffect and
     * jr3.a.
     */
    public static final void dropdownMenuBox(boolean expanded, Function1 onExpandedChange, Modifier modifier, ComposableLambdaImpl content,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(1597265892);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onExpandedChange) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Skips only when every slot is unchanged and bit 0 is clear. 0x493 keeps bit 0 and the
        // low bit of the four slots, so an all-unchanged call gives 2+16+128+1024 = 1170 and the
        // body is skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            View view = (View) composer.consume(qj.f);
            boolean viewChanged = composer.changed(configuration) | composer.changed(view);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The ira is rebuilt when the configuration or the view changes. Its identity then
            // keys the scope, the layout callback and the expanded effect, so a new ira rebuilds
            // all three.
            if (viewChanged || remembered == empty) {
                remembered = new ira(view);
                composer.updateRememberedValue(remembered);
            }
            ira windowBounds = (ira) remembered;
            fw2 density = fw2.of(composer.consume(CompositionLocalsKt.getLocalDensity()));
            int defaultValue = yz5.a;
            // marginPx is derived from 48.0 through the density object. It keys both the layout
            // callback and the expanded effect.
            int marginPx = density.D0(48.0F);
            // The anchor, width, max height, focus requester, menu and focused states are created
            // only when N returns Composer.Empty. They keep one identity across passes, which is why the
            // blocks that capture them are keyed on other values.
            Object anchorValue = composer.rememberedValue();
            if (anchorValue == empty) {
                anchorValue = dg3.Q(null);
                composer.updateRememberedValue(anchorValue);
            }
            MutableState anchorCoordinates = (MutableState) anchorValue;
            Object widthValue = composer.rememberedValue();
            if (widthValue == empty) {
                widthValue = new y57(0);
                composer.updateRememberedValue(widthValue);
            }
            y57 anchorWidth = (y57) widthValue;
            Object heightValue = composer.rememberedValue();
            if (heightValue == empty) {
                heightValue = new y57(0);
                composer.updateRememberedValue(heightValue);
            }
            y57 menuMaxHeight = (y57) heightValue;
            Object focusValue = composer.rememberedValue();
            if (focusValue == empty) {
                focusValue = new pu3();
                composer.updateRememberedValue(focusValue);
            }
            pu3 focusRequester = (pu3) focusValue;
            m59 localService = (m59) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // The three labels are read from resources on each pass and captured by the ci3 scope.
            // A changed label only reaches the scope when one of the scope's keys also changes.
            String expandedLabel = th3.y(R.string.m3c_dropdown_menu_expanded, composer);
            String collapsedLabel = th3.y(R.string.m3c_dropdown_menu_collapsed, composer);
            String toggleLabel = th3.y(R.string.m3c_dropdown_menu_toggle, composer);
            Object menuValue = composer.rememberedValue();
            if (menuValue == empty) {
                menuValue = dg3.Q(new zh3());
                composer.updateRememberedValue(menuValue);
            }
            MutableState menuState = (MutableState) menuValue;
            Object focusedValue = composer.rememberedValue();
            if (focusedValue == empty) {
                focusedValue = dg3.Q(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focusedState = (MutableState) focusedValue;
            int expandedBits = dirty & 0xe;
            int callbackBits = dirty & 0x70;
            // expandedBits == 4 and callbackBits == 32 read the changed marker from the dirty
            // slots instead of comparing values again. A caller that marks these slots as
            // unchanged or static keeps the existing scope.
            boolean scopeChanged = expandedBits == 4 | callbackBits == 32 | composer.changed(windowBounds) | composer.changed(density);
            Object scopeValue = composer.rememberedValue();
            if (scopeChanged || scopeValue == empty) {
                ci3 created = new ci3(focusRequester, expanded, focusedState, expandedLabel, collapsedLabel, toggleLabel,
                        localService, menuState, onExpandedChange, anchorWidth, menuMaxHeight);
                composer.updateRememberedValue(created);
                scopeValue = created;
            }
            ci3 scope = (ci3) scopeValue;
            boolean layoutChanged = composer.changedInstance(windowBounds) | composer.changed(marginPx);
            Object layoutValue = composer.rememberedValue();
            if (layoutChanged || layoutValue == empty) {
                layoutValue = new st1(windowBounds, marginPx, anchorCoordinates, anchorWidth, menuMaxHeight);
                composer.updateRememberedValue(layoutValue);
            }
            // so0.T attaches the st1 callback to the caller's modifier. That combined modifier is
            // the one materialized and set on the node below.
            Modifier boxModifier = so0.T(modifier, (Function1) layoutValue);
            vv5 measurePolicy = hp0.c(Alignment.Companion.getTopStart(), false);
            // Layout-node emission reads the composite key hash, the local map and the
            // materialized modifier before the node starts. The setters then run against a node
            // created when inserting or reused otherwise.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer compositeKey = hashCode;
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKey);
            dg3.T(composer);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // dirty >> 6 & 0x70 moves content's slot from the 0xc00 range into the 0x70 range:
            // 2048 (changed) becomes 32 and 1024 (unchanged) becomes 16.
            content.invoke(scope, composer, Integer.valueOf(dirty >> 6 & 0x70));
            composer.endNode();
            // The zh1 callback is handed to zr7.i only while expanded. It is rebuilt when the ira
            // instance or marginPx changes.
            if (expanded) {
                composer.startReplaceGroup(209961187);
                boolean effectChanged = composer.changedInstance(windowBounds) | composer.changed(marginPx);
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == empty) {
                    effect = new zh1((byte) 3, marginPx, windowBounds, anchorCoordinates, menuMaxHeight);
                    composer.updateRememberedValue(effect);
                }
                zr7.i((Function0) effect, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(210294654);
                composer.endReplaceGroup();
            }
            Object focusEffect = composer.rememberedValue();
            // Rebuilt when expanded's slot reports a change. The SideEffect, which runs after each
            // successful composition, then sees the current expanded value paired with the same
            // focus requester.
            if (expandedBits == 4 || focusEffect == empty) {
                focusEffect = new dk0(expanded, focusRequester, (byte) 2);
                composer.updateRememberedValue(focusEffect);
            }
            EffectsKt.SideEffect((Function0) focusEffect, composer, 0);
            Object backValue = composer.rememberedValue();
            // Rebuilt only when onExpandedChange's slot reports a change. jr3.a receives
            // expandedBits as its flags because expanded sits in the first slot there too.
            if (callbackBits == 32 || backValue == empty) {
                backValue = new t0(onExpandedChange, (byte) 14);
                composer.updateRememberedValue(backValue);
            }
            jr3.a(expanded, (Function0) backValue, composer, expandedBits);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // h5 stores the original changedFlags rather than dirty, so a restart recomputes every
            // comparison.
            restartScope.updateScope(new h5(expanded, onExpandedChange, modifier, content, changedFlags));
        }
    }

    /**
     * Converts the integer config with sn7.M and maps the color space held in mw1.e to a platform
     * ColorSpace. It then creates a bitmap with an alpha channel and wraps it in hl.
     */
    public static hl createBitmap(int width, int height, int config) {
        u28 colorSpace = mw1.e;
        sn7.M(config);
        Bitmap.Config bitmapConfig = sn7.M(config);
        ColorSpace platformSpace;
        // Labelled block: a named match ends the if chain and goes straight to bitmap creation.
        // The API-gated lookups leave early through break resolve when they find a match.
        resolve: {
            if (st4.t(colorSpace, colorSpace)) {
                platformSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            } else if (st4.t(colorSpace, mw1.q)) {
                platformSpace = ColorSpace.get(ColorSpace.Named.ACES);
            } else if (st4.t(colorSpace, mw1.r)) {
                platformSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
            } else if (st4.t(colorSpace, mw1.o)) {
                platformSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
            } else if (st4.t(colorSpace, mw1.j)) {
                platformSpace = ColorSpace.get(ColorSpace.Named.BT2020);
            } else if (st4.t(colorSpace, mw1.i)) {
                platformSpace = ColorSpace.get(ColorSpace.Named.BT709);
            } else if (st4.t(colorSpace, mw1.t)) {
                platformSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
            } else if (st4.t(colorSpace, mw1.s)) {
                platformSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
            } else if (st4.t(colorSpace, mw1.k)) {
                platformSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
            } else if (st4.t(colorSpace, mw1.l)) {
                platformSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            } else if (st4.t(colorSpace, mw1.g)) {
                platformSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
            } else if (st4.t(colorSpace, mw1.h)) {
                platformSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
            } else if (st4.t(colorSpace, mw1.f)) {
                platformSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
            } else if (st4.t(colorSpace, mw1.m)) {
                platformSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
            } else if (st4.t(colorSpace, mw1.p)) {
                platformSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
            } else if (st4.t(colorSpace, mw1.n)) {
                platformSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
            } else {
                // Spaces that exist only on newer platforms are matched only where the running
                // level has them: BT2020 HLG and PQ from 34, OK_LAB from 36. On older levels
                // control falls through to building a custom space.
                int sdk = Build.VERSION.SDK_INT;
                ColorSpace.Rgb.TransferParameters parameters = null;
                if (sdk >= 34) {
                    if (st4.t(colorSpace, mw1.v)) {
                        platformSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                    } else if (st4.t(colorSpace, mw1.w)) {
                        platformSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                    } else {
                        platformSpace = null;
                    }
                    if (platformSpace != null) {
                        break resolve;
                    }
                }
                if (sdk >= 36) {
                    if (st4.t(colorSpace, mw1.x)) {
                        platformSpace = ColorSpace.get(ColorSpace.Named.OK_LAB);
                    } else {
                        platformSpace = null;
                    }
                    if (platformSpace != null) {
                        break resolve;
                    }
                }
                // No named match: build a custom RGB color space.
                if (colorSpace != null) {
                    String name = colorSpace.a;
                    float[] whitePoint = colorSpace.d.a();
                    d5a transfer = colorSpace.g;
                    // The platform constructor takes (a, b, c, d, e, f, g). transfer.b to
                    // transfer.g fill a to f, and transfer.a is passed last as g.
                    if (transfer != null) {
                        parameters = new ColorSpace.Rgb.TransferParameters(transfer.b, transfer.c, transfer.d,
                                transfer.e, transfer.f, transfer.g, transfer.a);
                    }
                    float[] transform = colorSpace.i;
                    ColorSpace.Rgb rgb;
                    if (parameters != null) {
                        float[] primaries = colorSpace.h;
                        rgb = new ColorSpace.Rgb(name, primaries, whitePoint, parameters);
                        // The first element of colorSpace.i is tested for NaN. If it holds a
                        // transform that differs from the one the platform derived from primaries
                        // and white point, the space is rebuilt from that transform instead.
                        if (!Float.isNaN(transform[0]) && !Arrays.equals(rgb.getTransform(), transform)) {
                            platformSpace = new ColorSpace.Rgb(name, transform, parameters);
                        } else {
                            platformSpace = rgb;
                        }
                    } else {
                        // Without parametric transfer values, the space is built from lw1 wrappers
                        // around the l and o functions (tag 0 for the first, 1 for the second) and
                        // the e to f range.
                        float[] primaries = colorSpace.h;
                        q28 oetfSource = colorSpace.l;
                        lw1 oetf = new lw1(oetfSource, (byte) 0);
                        q28 eotfSource = colorSpace.o;
                        lw1 eotf = new lw1(eotfSource, (byte) 1);
                        float min = colorSpace.e;
                        float max = colorSpace.f;
                        rgb = new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
                        platformSpace = rgb;
                    }
                } else {
                    // A null colorSpace falls back to sRGB.
                    platformSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        // The null first argument leaves DisplayMetrics unset, and true requests an alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, platformSpace);
        return new hl(bitmap);
    }

    /**
     * Both longs pack two 32-bit ints with the high word first. An offset of left 10, top 20 and a
     * size of 30 by 40 give wr4(10, 20, 40, 60). Right and bottom are plain int sums, so they wrap
     * on overflow.
     */
    public static final wr4 intRectFromOffsetSize(long offset, long size) {
        int left = (int) (offset >> 32);
        int top = (int) (offset & 4294967295L);
        return new wr4(left, top, ((int) (size >> 32)) + left, ((int) (size & 4294967295L)) + top);
    }

    /**
     * Wraps content so it sees a new z55 registry built over the parent registry from x88.a and
     * the holder from op3.m0. The registry is created through op3.l0 with the parent as its only
     * input and a tg5 saver, then provided under x88.a for content.
     */
    public static final void saveableStateProvider(ComposableLambdaImpl content, Composer composer, int changedFlags) {
        composer.startRestartGroup(-709502251);
        // (changedFlags & 3) != 2 runs the body unless content's slot is marked unchanged and bit
        // 0 is clear.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Object[] inputs = new Object[1];
            ProvidableCompositionLocal registryLocal = x88.a;
            v88 parentRegistry = (v88) composer.consume(registryLocal);
            inputs[0] = parentRegistry;
            t88 holder = op3.m0(composer);
            ei3 saveFunction = new ei3((byte) 20);
            so4 restoreFunction = new so4(parentRegistry, holder, (byte) 5);
            tg5 saver = new tg5(saveFunction, restoreFunction);
            // The tf4 init lambda captures the parent and the holder, so it is rebuilt when either
            // instance changes.
            boolean changed = composer.changedInstance(parentRegistry) | composer.changedInstance(holder);
            Object init = composer.rememberedValue();
            if (changed || init == Composer.Companion.getEmpty()) {
                init = new tf4(parentRegistry, holder, (byte) 6);
                composer.updateRememberedValue(init);
            }
            z55 registry = (z55) op3.l0(inputs, saver, (Function0) init, composer, 0);
            // 48 fills the slot of fk6.f's second argument (bits 4 and 5). The content lambda is
            // remembered under its own key and captures the registry.
            fk6.f(registryLocal.a(registry), ComposableLambdaKt.rememberComposableLambda(-412824043, true, new dw1(content, registry, (byte) 24), composer, 6),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // gf receives tag 19 with content and the original flags. This lambda is what the
            // composer runs on restart.
            restartScope.updateScope(new gf(content, changedFlags, (byte) 19));
        }
    }

    /**
     * Takes the value o.q0 returns for node, source and the pw7 local, stored as url, and hands it
     * to the qp6 from q02.h. A null url stops before that call.
     */
    public static final void linkNode(String source, o0 node, Composer composer, int changedFlags) {
        source.getClass();
        node.getClass();
        composer.startRestartGroup(174338955);
        // Both slots are compared on every call because changedFlags is ORed in rather than
        // checked first. source uses bits 1-3 (4 or 2) and node bits 4-6 (32 or 16).
        int dirty = (composer.changed(source) ? 4 : 2) | changedFlags | (composer.changed(node) ? 32 : 16);
        pu7 restartScope;
        ht5 restartBlock;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String url = androidx.glance.appwidget.protobuf.o.q0(node, source, (pw7) composer.consume(q02.c));
            // With no url the restart group is closed here before returning, so the early exit
            // keeps the composer's groups balanced. This path registers ht5 with tag 0; the normal
            // path uses tag 1.
            if (url == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartBlock = new ht5(source, node, changedFlags, (byte) 0);
                    restartScope.updateScope(restartBlock);
                    return;
                }
                return;
            }
            o0 textNode = androidx.glance.appwidget.protobuf.o.N(node, st4.N);
            // Brackets are removed first and only from the very ends, then whitespace. '[ ]'
            // becomes empty and counts as blank, while ' [x] ' keeps its brackets and becomes
            // '[x]'.
            if (textNode == null
                    || StringsKt.trim(StringsKt.trim(androidx.glance.appwidget.protobuf.o.S(textNode, source), '[', ']')).toString()
                            .length() <= 0) {
                o0 labelNode = androidx.glance.appwidget.protobuf.o.N(node, st4.K);
                if (labelNode != null) {
                    StringsKt.trim(StringsKt.trim(androidx.glance.appwidget.protobuf.o.S(labelNode, source), '[', ']')).toString()
                            .getClass();
                }
            }
            ((qp6) composer.consume(q02.h)).a(url, composer);
            composer.startReplaceGroup(1116599913);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartBlock = new ht5(source, node, changedFlags, (byte) 1);
        restartScope.updateScope(restartBlock);
    }

    /**
     * Connects handler to a dispatcher found through the composition. The owner comes from lh5.a
     * or, when that local is null, from mh5.a. A z02 callback bound to a remembered coroutine
     * scope is registered through a DisposableEffect and updated with the handler and the enabled
     * flag.
     */
    public static final void navigationEventHandler(boolean enabled, Function2 handler, Composer composer, int changedFlags) {
        composer.startRestartGroup(-642000585);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(handler) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object owner = (kn6) composer.consume(lh5.a);
            // The two branches use different replace-group keys, so the composer records which
            // lookup ran on this pass.
            if (owner == null) {
                composer.startReplaceGroup(1512740606);
                owner = mh5.a(composer);
            } else {
                composer.startReplaceGroup(1512737723);
            }
            composer.endReplaceGroup();
            if (owner == null) {
                x53.n("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = composer.changed(owner);
            Object dispatchersValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The owner's type decides which dispatchers exist. An owner that is both kn6 and kv6
            // fills both fields of vg0, and one that is neither leaves both null.
            if (ownerChanged || dispatchersValue == empty) {
                kn6 eventOwner = owner instanceof kn6 ? (kn6) owner : null;
                jn6 eventDispatcher = eventOwner != null ? eventOwner.getNavigationEventDispatcher() : null;
                kv6 backOwner = owner instanceof kv6 ? (kv6) owner : null;
                jv6 backDispatcher = backOwner != null ? backOwner.b() : null;
                dispatchersValue = new vg0(eventDispatcher, backDispatcher);
                composer.updateRememberedValue(dispatchersValue);
            }
            vg0 dispatchers = (vg0) dispatchersValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // pj.A runs only once per slot, so the coroutine scope lasts as long as this call
                // stays in the composition.
                scopeValue = pj.A(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            long compositeKey = composer.getCompositeKeyHashCode();
            // The callback is keyed on the dispatcher pair and the composite key hash, and hj7
            // records the owner with that hash. Moving this call to another position in the tree
            // therefore builds a new callback.
            boolean callbackChanged = composer.changed(dispatchers) | composer.changed(compositeKey);
            Object callbackValue = composer.rememberedValue();
            if (callbackChanged || callbackValue == empty) {
                hj7 info = new hj7(owner, compositeKey);
                callbackValue = new z02(coroutineScope, info);
                composer.updateRememberedValue(callbackValue);
            }
            z02 callback = (z02) callbackValue;
            composer.startReplaceGroup(-348514256);
            boolean handlerChanged = composer.changedInstance(callback) | composer.changedInstance(handler);
            Object handlerEffect = composer.rememberedValue();
            if (handlerChanged || handlerEffect == empty) {
                handlerEffect = new oc6(callback, handler, (byte) 26);
                composer.updateRememberedValue(handlerEffect);
            }
            // SideEffect runs after every successful composition. The oc6 lambda is rebuilt only
            // when the callback or handler identity changes.
            EffectsKt.SideEffect((Function0) handlerEffect, composer, 0);
            Boolean enabledKey = enabled;
            boolean callbackChangedAgain = composer.changedInstance(callback);
            int enabledBits = dirty & 0xe;
            boolean enabledChanged = callbackChangedAgain | enabledBits == 4;
            Object enabledEffect = composer.rememberedValue();
            if (enabledChanged || enabledEffect == empty) {
                enabledEffect = new xg0(callback, enabled, (byte) 10);
                composer.updateRememberedValue(enabledEffect);
            }
            // nn3.i is keyed on enabled and the callback. The xg0 block is rebuilt when the
            // callback identity changes or enabled's slot reports a change.
            nn3.i(enabledKey, callback, null, (Function1) enabledEffect, composer, enabledBits);
            boolean registrationChanged = composer.changedInstance(dispatchers) | composer.changedInstance(callback);
            Object registration = composer.rememberedValue();
            if (registrationChanged || registration == empty) {
                registration = new hm6(dispatchers, callback, (byte) 16);
                composer.updateRememberedValue(registration);
            }
            // When the dispatcher pair or the callback instance changes, the previous effect's
            // dispose result runs before hm6 runs again. It is also disposed when this call leaves
            // the composition.
            EffectsKt.DisposableEffect(dispatchers, callback, (Function1) registration, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new he2(enabled, handler, changedFlags));
        }
    }

    /**
     * Accepts only an array of length 2 with both entries non-null; anything else makes x53.l
     * receive a message naming the field. For example {a, null} or a three-element array fails.
     */
    public static void requireExactlyTwo(BigInteger[] values, String name) {
        if (values.length != 2 || values[0] == null || values[1] == null) {
            x53.l(t31.q("'", name, "' must consist of exactly 2 (non-null) values"));
        }
    }

    /**
     * Maps a private key object to an od9 by testing its runtime type in a fixed order. The first
     * instanceof that matches decides the algorithm identifier (an of built from an OID, sometimes
     * with parameters) and the encoded key body. Several branches look the OID up in a wda map
     * keyed by the key's parameter object. Unmatched keys reach tg3.n and a null return.
     */
    public static od9 createPrivateKeyInfo(e80 key) {
        if (key instanceof ps7) {
            ps7 typedKey = (ps7) key;
            b0 oid = i27.a;
            dj2 nullParameters = dj2.p;
            of algorithm = new of(oid, nullParameters);
            BigInteger first = typedKey.q;
            BigInteger second = typedKey.X;
            // typedKey.a is called with the second value before the ss7 structure is filled. The
            // structure holds first in p and second in q.
            typedKey.a(second);
            ss7 structure = new ss7();
            structure.p = first;
            structure.q = second;
            return new od9(algorithm, structure);
        }
        if (key instanceof bk5) {
            bk5 typedKey = (bk5) key;
            zj5 parameters = (zj5) typedKey.q;
            b0 oid = (b0) wda.e.get(parameters);
            of algorithm = new of(oid);
            // Bouncy Castle's concatenate returns a new array of X followed by Y, so the encoding
            // carries both parts in that order.
            byte[] encoded = org.bouncycastle.util.Arrays.concatenate(typedKey.X, typedKey.Y);
            return new od9(algorithm, encoded);
        }
        if (key instanceof fk5) {
            fk5 typedKey = (fk5) key;
            dk5 parameters = (dk5) typedKey.q;
            b0 oid = (b0) wda.a.get(parameters);
            of algorithm = new of(oid);
            byte[] encoded = org.bouncycastle.util.Arrays.concatenate(typedKey.X, typedKey.Y);
            return new od9(algorithm, encoded);
        }
        if (key instanceof qx0) {
            qx0 typedKey = (qx0) key;
            ox0 parameters = (ox0) typedKey.q;
            b0 oid = (b0) wda.i.get(parameters);
            of algorithm = new of(oid);
            // clone copies X, so later writes to the key's array do not reach this encoding.
            byte[] encoded = org.bouncycastle.util.Arrays.clone(typedKey.X);
            return new od9(algorithm, encoded);
        }
        if (key instanceof fz3) {
            fz3 typedKey = (fz3) key;
            dz3 parameters = (dz3) typedKey.q;
            b0 oid = (b0) wda.c.get(parameters);
            of algorithm = new of(oid);
            byte[] encoded = org.bouncycastle.util.Arrays.clone(typedKey.X);
            return new od9(algorithm, encoded);
        }
        if (key instanceof kxa) {
            kxa typedKey = (kxa) key;
            b0 oid = ef0.W3;
            of algorithm = new of(oid);
            fk5 innerKey = typedKey.q;
            // The encoding is the inner fk5 key's X and Y followed by a copy of typedKey.X.q, in
            // that order.
            byte[] encoded = org.bouncycastle.util.Arrays.concatenate(org.bouncycastle.util.Arrays.concatenate(innerKey.X, innerKey.Y), org.bouncycastle.util.Arrays.clone(typedKey.X.q));
            return new od9(algorithm, encoded);
        }
        if (key instanceof b78) {
            b78 typedKey = (b78) key;
            byte[] encoded = org.bouncycastle.util.Arrays.concatenate(typedKey.X, typedKey.Y);
            z68 parameters = (z68) typedKey.q;
            b0 oid = (b0) wda.g.get(parameters);
            of algorithm = new of(oid);
            return new od9(algorithm, encoded);
        }
        boolean isDk2 = key instanceof dk2;
        ak2 domainParameters = null;
        if (isDk2) {
            dk2 typedKey = (dk2) key;
            bk2 parameters = typedKey.q;
            // The domain parameters go to ak2 in reverse field order (c, b, a). With no parameters
            // the algorithm identifier is built with null.
            if (parameters != null) {
                domainParameters = new ak2(parameters.c, parameters.b, parameters.a);
            }
            b0 oid = lwa.H0;
            of algorithm = new of(oid, domainParameters);
            Object unusedInstance = w.X;
            BigInteger value = typedKey.X;
            w encodedValue = new w(value);
            return new od9(algorithm, encodedValue);
        }
        if (key instanceof h83) {
            h83 typedKey = (h83) key;
            d83 point = typedKey.X;
            s73 parameters = typedKey.q;
            // For y73 parameters, each coordinate is written little-endian into half of a buffer
            // twice namedParameters.f.i() long. With a size of 32, x fills bytes 0 to 31 and y
            // bytes 32 to 63. The algorithm identifier comes from x37.t.
            if (parameters instanceof y73) {
                y73 namedParameters = (y73) parameters;
                point.b();
                BigInteger x = point.b.q0();
                point.b();
                BigInteger y = point.f().q0();
                of algorithm = x37.t(namedParameters);
                int size = namedParameters.f.i();
                byte[] encoded = new byte[size << 1];
                writeLittleEndian(encoded, size, 0, x);
                writeLittleEndian(encoded, size, size, y);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    fj2 octets = new fj2(encoded);
                    return new od9(algorithm, octets);
                } catch (IOException ignored) {
                    return null;
                }
            }
            fwa curveParameters;
            // Other curves encode their parameters either as the b83 OID or as an explicit hwa of
            // curve, base point, order, cofactor and a copied seed. The point itself is encoded
            // with e().
            if (parameters instanceof b83) {
                b0 curveOid = ((b83) parameters).k;
                curveParameters = new fwa(curveOid);
            } else {
                Object unusedInstance = hwa.J0;
                r73 curve = parameters.f;
                d83 basePoint = parameters.h;
                jwa encodedBasePoint = new jwa(basePoint);
                BigInteger order = parameters.i;
                BigInteger cofactor = parameters.j;
                byte[] seed = org.bouncycastle.util.Arrays.clone(parameters.g);
                hwa explicitParameters = new hwa(curve, encodedBasePoint, order, cofactor, seed);
                curveParameters = new fwa(explicitParameters);
            }
            byte[] encoded = point.e();
            b0 oid = lwa.j0;
            of algorithm = new of(oid, curveParameters);
            return new od9(algorithm, encoded);
        }
        if (key instanceof yva) {
            yva typedKey = (yva) key;
            b0 oid = w83.b;
            of algorithm = new of(oid);
            byte[] encoded = org.bouncycastle.util.Arrays.clone(typedKey.q);
            return new od9(algorithm, encoded);
        }
        if (key instanceof wva) {
            wva typedKey = (wva) key;
            b0 oid = w83.a;
            of algorithm = new of(oid);
            byte[] encoded = org.bouncycastle.util.Arrays.clone(typedKey.q);
            return new od9(algorithm, encoded);
        }
        if (key instanceof v83) {
            v83 typedKey = (v83) key;
            b0 oid = w83.d;
            of algorithm = new of(oid);
            byte[] encoded = typedKey.getEncoded();
            return new od9(algorithm, encoded);
        }
        if (key instanceof s83) {
            s83 typedKey = (s83) key;
            b0 oid = w83.c;
            of algorithm = new of(oid);
            // The buffer is fixed at 32 bytes and filled by fua.H from typedKey.q.
            byte[] encoded = new byte[32];
            fua.H(typedKey.q, encoded);
            return new od9(algorithm, encoded);
        }
        b0 defaultOid = i27.d;
        of defaultAlgorithm = new of(defaultOid);
        od9 info;
        if (key instanceof qz4) {
            qz4 typedKey = (qz4) key;
            // qz4 keys get bu8.O(1) prepended to d(). x64 keys get bu8.O of their q value
            // prepended to the d() of their X key.
            byte[] encoded = org.bouncycastle.util.Arrays.concatenate(bu8.O(1), typedKey.d());
            info = new od9(defaultAlgorithm, encoded);
        } else if (key instanceof x64) {
            x64 typedKey = (x64) key;
            byte[] encoded = org.bouncycastle.util.Arrays.concatenate(bu8.O(typedKey.q), typedKey.X.d());
            info = new od9(defaultAlgorithm, encoded);
        } else {
            info = null;
        }
        if (info != null) {
            return info;
        }
        od9 treeInfo;
        if (key instanceof gxa) {
            gxa typedKey = (gxa) key;
            byte[] first = org.bouncycastle.util.Arrays.clone(typedKey.J0);
            byte[] second = org.bouncycastle.util.Arrays.clone(typedKey.Z);
            byte[] encoded = typedKey.getEncoded();
            // When getEncoded is longer than the two cloned arrays together, the whole encoding is
            // wrapped under the tg4 OID. Otherwise the two arrays form the key structure under the
            // n27 OID, with height and digest parameters.
            if (encoded.length > first.length + second.length) {
                b0 oid = tg4.a;
                of algorithm = new of(oid);
                treeInfo = new od9(algorithm, encoded);
            } else {
                b0 oid = n27.c;
                int height = typedKey.X.b;
                of digest = qpa.b(typedKey.q);
                swa treeParameters = new swa(height, digest);
                of algorithm = new of(oid, treeParameters);
                fxa keyStructure = new fxa(first, second);
                treeInfo = new od9(algorithm, keyStructure);
            }
        } else if (key instanceof zwa) {
            zwa typedKey = (zwa) key;
            byte[] first = org.bouncycastle.util.Arrays.clone(typedKey.J0);
            byte[] second = org.bouncycastle.util.Arrays.clone(typedKey.Z);
            byte[] encoded = typedKey.getEncoded();
            // Same length test as the gxa branch. Here the tree parameters also carry
            // keyParameters.d as a layer count next to the height.
            if (encoded.length > first.length + second.length) {
                b0 oid = tg4.b;
                of algorithm = new of(oid);
                treeInfo = new od9(algorithm, encoded);
            } else {
                b0 oid = n27.d;
                uwa keyParameters = typedKey.X;
                int height = keyParameters.c;
                int layers = keyParameters.d;
                of digest = qpa.b(typedKey.q);
                twa treeParameters = new twa(height, layers, digest);
                of algorithm = new of(oid, treeParameters);
                ywa keyStructure = new ywa(first, second);
                treeInfo = new od9(algorithm, keyStructure);
            }
        } else {
            treeInfo = null;
        }
        if (treeInfo != null) {
            return treeInfo;
        }
        // Every recognized type has returned above, so only unknown key types reach this call.
        tg3.n("key parameters not recognized");
        return null;
    }

    /**
     * Trims the text, then returns the string in parts.q when parseNameAndHandle gives a pair
     * whose q is non-null. In every other case the trimmed text itself is returned.
     */
    public static String extractAccountName(String text) {
        text.getClass();
        String trimmed = StringsKt.trim(text).toString();
        a57 parts = parseNameAndHandle(trimmed);
        if (parts != null) {
            String second = (String) parts.q;
            if (second != null) {
                return second;
            }
        }
        return trimmed;
    }

    // Writes the value's bytes into out[offset, offset + length) in reverse (little-endian) order.
    public static void writeLittleEndian(byte[] out, int length, int offset, BigInteger value) {
        // toByteArray is big-endian and may carry a leading sign byte. Shorter results are
        // left-padded with zeros, and only the last length bytes are read. Example: 258 with
        // length 4 gives {1, 2}, padded to {0, 0, 1, 2}, written as {2, 1, 0, 0}.
        byte[] bytes = value.toByteArray();
        if (bytes.length < length) {
            byte[] padded = new byte[length];
            System.arraycopy(bytes, 0, padded, length - bytes.length, bytes.length);
            bytes = padded;
        }
        // Reads from the end of bytes, so any extra leading byte is skipped. Example: 255 with
        // length 1 gives {0, -1}, no padding is needed, and out receives only -1 (0xFF).
        for (int index = 0; index != length; index++) {
            out[offset + index] = bytes[(bytes.length - 1) - index];
        }
    }

    /**
     * Built once; later calls return mailIconCache. The path commands run in sequence on one f84
     * and are added to the builder with the r59 brush, and builder.b() produces the vector stored
     * in the cache.
     */
    public static final ImageVector getMailIcon() {
        ImageVector cached = mailIconCache;
        if (cached != null) {
            return cached;
        }
        yj4 builder = new yj4("Filled.Mail", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        r59 brush = new r59(-72057594037927936L);
        f84 path = b16.g(20.0f, 4.0f, 4.0f, 4.0f);
        path.l(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        path.q(2.0f, 18.0f);
        path.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.p(16.0f);
        path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.q(22.0f, 6.0f);
        path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.j();
        path.s(20.0f, 8.0f);
        path.r(-8.0f, 5.0f);
        path.r(-8.0f, -5.0f);
        path.q(4.0f, 6.0f);
        path.r(8.0f, 5.0f);
        path.r(8.0f, -5.0f);
        path.y(2.0f);
        path.j();
        yj4.a(builder, path.b, 0, brush, 14336);
        return mailIconCache = builder.b();
    }

    /**
     * Same build-once pattern as getMailIcon. The f84 starts at (12, 22) through t31.e, and the
     * vector is stored in notificationsIconCache.
     */
    public static final ImageVector getNotificationsIcon() {
        ImageVector cached = notificationsIconCache;
        if (cached != null) {
            return cached;
        }
        yj4 builder = new yj4("Filled.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        r59 brush = new r59(-72057594037927936L);
        f84 path = t31.e(12.0f, 22.0f);
        path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.p(-4.0f);
        path.l(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        path.j();
        path.s(18.0f, 16.0f);
        path.y(-5.0f);
        path.l(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
        path.q(13.5f, 4.0f);
        path.l(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
        path.v(-1.5f, 0.67f, -1.5f, 1.5f);
        path.y(0.68f);
        path.k(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
        path.y(5.0f);
        path.r(-2.0f, 2.0f);
        path.y(1.0f);
        path.p(16.0f);
        path.y(-1.0f);
        path.r(-2.0f, -2.0f);
        path.j();
        yj4.a(builder, path.b, 0, brush, 14336);
        return notificationsIconCache = builder.b();
    }

    /**
     * Same build-once pattern. The f84 is created directly and its subpaths are each closed with
     * j(); f72.v and f72.A contribute further segments to the same path.
     */
    public static final ImageVector getQrCodeScannerIcon() {
        ImageVector cached = qrCodeScannerIconCache;
        if (cached != null) {
            return cached;
        }
        yj4 builder = new yj4("Filled.QrCodeScanner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        r59 brush = new r59(-72057594037927936L);
        f84 path = new f84((byte) 1);
        path.s(9.5f, 6.5f);
        path.y(3.0f);
        path.p(-3.0f);
        path.y(-3.0f);
        path.o(9.5f);
        path.s(11.0f, 5.0f);
        path.o(5.0f);
        path.y(6.0f);
        path.p(6.0f);
        path.x(5.0f);
        f72.v(path, 11.0f, 5.0f, 9.5f, 14.5f);
        path.y(3.0f);
        path.p(-3.0f);
        path.y(-3.0f);
        path.o(9.5f);
        path.s(11.0f, 13.0f);
        path.o(5.0f);
        path.y(6.0f);
        path.p(6.0f);
        path.x(13.0f);
        path.q(11.0f, 13.0f);
        path.j();
        path.s(17.5f, 6.5f);
        path.y(3.0f);
        path.p(-3.0f);
        path.y(-3.0f);
        path.o(17.5f);
        path.s(19.0f, 5.0f);
        path.p(-6.0f);
        path.y(6.0f);
        path.p(6.0f);
        path.x(5.0f);
        f72.v(path, 19.0f, 5.0f, 13.0f, 13.0f);
        path.p(1.5f);
        path.y(1.5f);
        path.o(13.0f);
        path.x(13.0f);
        path.j();
        path.s(14.5f, 14.5f);
        path.o(16.0f);
        path.x(16.0f);
        path.p(-1.5f);
        path.x(14.5f);
        path.j();
        path.s(16.0f, 13.0f);
        path.p(1.5f);
        path.y(1.5f);
        path.o(16.0f);
        path.x(13.0f);
        path.j();
        f72.A(path, 13.0f, 16.0f, 1.5f, 1.5f);
        path.o(13.0f);
        path.x(16.0f);
        path.j();
        path.s(14.5f, 17.5f);
        path.o(16.0f);
        path.x(19.0f);
        path.p(-1.5f);
        path.x(17.5f);
        path.j();
        f72.A(path, 16.0f, 16.0f, 1.5f, 1.5f);
        path.o(16.0f);
        path.x(16.0f);
        path.j();
        path.s(17.5f, 14.5f);
        path.o(19.0f);
        path.x(16.0f);
        path.p(-1.5f);
        path.x(14.5f);
        path.j();
        path.s(17.5f, 17.5f);
        path.o(19.0f);
        path.x(19.0f);
        path.p(-1.5f);
        path.x(17.5f);
        path.j();
        path.s(22.0f, 7.0f);
        path.p(-2.0f);
        path.x(4.0f);
        path.p(-3.0f);
        path.x(2.0f);
        path.p(5.0f);
        path.x(7.0f);
        path.j();
        path.s(22.0f, 22.0f);
        path.y(-5.0f);
        path.p(-2.0f);
        path.y(3.0f);
        path.p(-3.0f);
        path.y(2.0f);
        path.o(22.0f);
        path.j();
        path.s(2.0f, 22.0f);
        path.p(5.0f);
        path.y(-2.0f);
        path.o(4.0f);
        path.y(-3.0f);
        path.o(2.0f);
        path.x(22.0f);
        path.j();
        path.s(2.0f, 2.0f);
        path.y(5.0f);
        path.p(2.0f);
        path.x(4.0f);
        path.p(3.0f);
        path.x(2.0f);
        path.o(2.0f);
        path.j();
        yj4.a(builder, path.b, 0, brush, 14336);
        return qrCodeScannerIconCache = builder.b();
    }

    /**
     * Same build-once pattern, storing into replyAllIconCache.
     */
    public static final ImageVector getReplyAllIcon() {
        ImageVector cached = replyAllIconCache;
        if (cached != null) {
            return cached;
        }
        // Unlike the other icon getters, this one passes true as the builder's boolean argument.
        yj4 builder = new yj4("AutoMirrored.Filled.ReplyAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        r59 brush = new r59(-72057594037927936L);
        f84 path = b16.g(7.0f, 8.0f, 7.0f, 5.0f);
        path.r(-7.0f, 7.0f);
        path.r(7.0f, 7.0f);
        path.y(-3.0f);
        path.r(-4.0f, -4.0f);
        path.r(4.0f, -4.0f);
        path.j();
        path.s(13.0f, 9.0f);
        path.q(13.0f, 5.0f);
        path.r(-7.0f, 7.0f);
        path.r(7.0f, 7.0f);
        path.y(-4.1f);
        path.l(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f);
        path.l(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f);
        path.j();
        yj4.a(builder, path.b, 0, brush, 14336);
        return replyAllIconCache = builder.b();
    }

    // Tests whether a tiny square around (x, y) overlaps the given path.
    public static final boolean regionIntersectsRect(float x, float y, nm shapePath) {
        // The probe square is 0.01 wide and centred on (x, y). A NaN coordinate makes qm.b receive
        // its message before the rectangle is set.
        float left = x - 0.005f;
        float top = y - 0.005f;
        float right = x + 0.005f;
        float bottom = y + 0.005f;
        nm rectPath = qm.a();
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            qm.b("Invalid rectangle, make sure no value is NaN");
        }
        RectF rect = rectPath.b;
        // rectPath.b is created on demand and reused. The rectangle is added counter-clockwise to
        // rectPath.a.
        if (rect == null) {
            rect = new RectF();
            rectPath.b = rect;
        }
        rect.set(left, top, right, bottom);
        Path path = rectPath.a;
        RectF bounds = rectPath.b;
        bounds.getClass();
        path.addRect(bounds, Path.Direction.CCW);
        nm result = qm.a();
        // h combines shapePath and the probe into result with mode 1, and a non-empty combined
        // platform path means true. Both temporary paths get i() only after the emptiness test has
        // been read.
        result.h(shapePath, rectPath, 1);
        boolean isEmpty = result.a.isEmpty();
        result.i();
        rectPath.i();
        return !isEmpty;
    }

    public static boolean isUtf8CharStart(byte b) {
        // Signed comparison: UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65 as Java bytes,
        // so they return false and every other byte returns true. Example: 0x41 (65) and 0xC3
        // (-61) give true, 0x80 (-128) gives false.
        return b > -65;
    }

    public static final boolean isPointInEllipse(float x, float y, float centerX, float centerY, long radii) {
        float dx = x - centerX;
        float dy = y - centerY;
        // radii packs two float bit patterns, with the x radius in the high word and the y radius
        // in the low word.
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 4294967295L));
        // Ellipse test with the boundary counted as inside. Example: centre (0, 0), radii 2 and 1,
        // point (1, 0.5) gives 0.25 + 0.25 = 0.5, so it is inside. A zero radius with a zero
        // offset gives 0/0 = NaN, and any comparison with NaN is false.
        return (dy * dy) / (radiusY * radiusY) + (dx * dx) / (radiusX * radiusX) <= 1.0f;
    }

    /**
     * Pairs an ae5 wrapper around save with restore in a tg5, the same pair shape
     * saveableStateProvider builds for its saver. yb1.C is called with 1 and restore before
     * construction.
     */
    public static final tg5 createFilteredFlow(Function1 restore, Function2 save) {
        ae5 saveFunction = new ae5(save, (byte) 0);
        yb1.C(1, restore);
        return new tg5(saveFunction, restore);
    }

    /**
     * Keeps the iteration order of map. Entries whose jl6 value has b false go into a
     * LinkedHashMap, then the keys that predicate accepts are collected; each key must be a String
     * for the cast. Every value must be non-null, because a null value leaves missing null and its
     * getClass call throws.
     */
    public static final ArrayList filterKeysBy(Map map, Function1 predicate) {
        LinkedHashMap filtered = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            jl6 value = (jl6) entry.getValue();
            Boolean missing;
            if (value != null) {
                missing = Boolean.FALSE;
            } else {
                missing = null;
            }
            missing.getClass();
            if (!missing && !value.b) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable keys = (Iterable) filtered.keySet();
        ArrayList result = new ArrayList<>();
        for (Object key : keys) {
            if ((Boolean) predicate.invoke((String) key)) {
                result.add(key);
            }
        }
        return result;
    }

    /**
     * When the layout reports overflow and input.f is not 3, the canvas is clipped to the layout
     * size between h() and o(). o() sits in finally, so it runs even if drawing throws. A null
     * decoration, shadow or draw style falls back to jn9.b, ex8.d or jn3.a respectively.
     */
    public static void drawTextWithClip(h91 canvas, es9 layoutResult) {
        ch6 paragraph = layoutResult.b;
        boolean overflow = layoutResult.e();
        ds9 input = layoutResult.a;
        boolean shouldClip = overflow && input.f != 3;
        if (shouldClip) {
            long size = layoutResult.c;
            // The integer width and height packed in layoutResult.c are widened to floats and
            // repacked as float bits for em3.m, with 0 as its first argument.
            ev7 bounds = em3.m(0L,
                    (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                    | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
            canvas.h();
            h91.p(canvas, bounds);
        }
        f69 style = input.b.a;
        jn9 decorationValue = style.n;
        or9 foreground = style.b;
        jn9 decoration = decorationValue == null ? jn9.b : decorationValue;
        ex8 shadowValue = style.o;
        ex8 shadow = shadowValue == null ? ex8.d : shadowValue;
        k53 drawStyleValue = style.q;
        k53 drawStyle = drawStyleValue == null ? jn3.a : drawStyleValue;
        try {
            ou0 brush = foreground.b();
            nr9 unspecified = nr9.a;
            // A foreground with a brush draws through bz8.L, using its alpha from c(), or 1.0 when
            // the foreground is the unspecified one. Otherwise paragraph.i draws a solid colour
            // from a(), or the fixed default colour when unspecified.
            if (brush != null) {
                bz8.L(paragraph, canvas, brush, foreground != unspecified ? foreground.c() : 1.0F, shadow, decoration,
                        drawStyle);
            } else {
                paragraph.i(canvas, foreground != unspecified ? foreground.a() : -72057594037927936L, shadow,
                        decoration, drawStyle);
            }
        } finally {
            if (shouldClip) {
                canvas.o();
            }
        }
    }

    // Splits "name@handle"; without a handle, takes a trailing word that contains a digit.
    public static a57 parseNameAndHandle(String text) {
        // Taking at as the split position, only text with an '@' can yield a pair. A non-empty
        // handle gives a57(name, handle), so 'alice@host' with at = 5 gives ('alice', 'host'). An
        // empty handle falls back to the last whitespace-separated word of the name, which is
        // returned first: 'Bob Smith2@' gives ('Smith2', 'Bob').
        int index = 0;
        int at = dc9.B0(text, '@', 0, 6);
        if (at >= 0) {
            String name = StringsKt.trim(text.substring(0, at)).toString();
            at++;
            String handle = StringsKt.trim(text.substring(at)).toString();
            if (handle.length() > 0) {
                return new a57(name, handle);
            }
            int length = name.length();
            int lastSpace = -1;
            int position = length - 1;
            if (position >= 0) {
                // Scans backwards from the last character, so lastSpace ends at the final
                // whitespace. A name without whitespace leaves it at -1, and the method returns
                // null.
                while (true) {
                    int next = position - 1;
                    if (CharsKt.isWhitespace(name.charAt(position))) {
                        lastSpace = position;
                        break;
                    }
                    if (next < 0) {
                        break;
                    }
                    position = next;
                }
            }
            if (lastSpace >= 0) {
                String tail = name.substring(lastSpace + 1);
                String head = StringsKt.trim(name.substring(0, lastSpace)).toString();
                // Returns on the first digit found in tail. A tail without digits, or an empty
                // head, gives null.
                for (; index < tail.length(); index++) {
                    if (Character.isDigit(tail.charAt(index))) {
                        if (head.length() > 0) {
                            return new a57(tail, head);
                        }
                        return null;
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Generic erasure turns the cast into a no-op, so any checked exception is thrown without a
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
