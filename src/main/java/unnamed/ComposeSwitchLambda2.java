/*
 * Implements one Function2 that serves many call sites: the constructor stores a kind code and two
 * captured values, and invoke switches on kind to run the matching body with its two call
 * arguments. Most kinds are composable bodies that take a Composer and a change mask and then
 * either emit UI or skip. Several of them just forward their captures to another composable with a
 * fixed mask from ChangedBits.Z. The other kinds are not composable: a list-node filter, a
 * stroke-drawing routine, a layout measure step, a club reorder handler and a drag-to-angle
 * handler. Kind 10 builds a kind-11 instance and composes it, so those two always run together.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;

import androidx.compose.ui.node.ComposeUiNode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.account.SignIn;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Shared two-argument lambda; {@code kind} selects which body runs, {@code first} and
 * {@code second} are the captured values.
 */
public final class ComposeSwitchLambda2 implements Function2 {
    /**
     * Picks the branch in invoke. The Rect2 constructor fixes it at 9 and the ArchiveRequest
     * constructor at 5, while the other constructors take it from the caller. Any value without
     * its own case runs the default branch.
     */
    public final byte kind;
    /**
     * The type of each capture depends on kind. invoke casts it only when it runs, so a mismatched
     * pair fails with ClassCastException at call time, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the kind-9 stroke drawer, which keeps rect as first and brush as second.
     */
    public ComposeSwitchLambda2(nn0 owner, Rect2 rect, ou0 brush) {
        kind = 9;
        this.first = rect;
        second = brush;
    }

    /**
     * Dispatches on kind. obj and obj2 are a Composer and a change mask for the composable kinds,
     * and other pairs elsewhere. Every branch except 10 returns Unit; kind 10 returns the result
     * of policy.measure.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Modifier modifier = Modifier.Companion;
        // Hoisted for the branches that create a layout node while the composer is inserting.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Sentinel compared with rememberedValue to tell an unfilled remember slot from a stored
        // value.
        Object empty = Composer.Companion.getEmpty();
        // Starts at zero. Case 27 uses it as its loop counter. Cases 12 and 19 test it in their
        // skip check, and because it is zero there that check reduces to the plain one.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Column that shows an optional title above the page content.
            case 0:
                {
                    String title = (String) first;
                    PageFinder pageFinder = (PageFinder) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The body runs unless the low two bits of the mask are exactly 2. For
                    // example, changed 2 gives shouldExecute(false, 0), so the composer may skip
                    // and keep the earlier output. Changed 3 or 4 forces the body to run.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        kn3 fillMax = m19.c;
                        sw1 columnPolicy = rw1.a(Arrangement.INSTANCE.getTop(), ComposeKeys.S0, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.B(composer, fillMax);
                        ComposeUiNode.Companion.getClass();
                        // Reusable node: a new node comes from nodeFactory only while inserting,
                        // and on recomposition useNode reuses the existing node. endNode at the
                        // end of the block must balance this start.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals, key hash and materialized
                        // modifier go to the node through dg3.X with the ComposeKeys slots. dg3.T
                        // runs between the hash and the modifier, and the same order is repeated
                        // in cases 18, 19 and 25.
                        dg3.X(ComposeKeys.s1, composer, columnPolicy);
                        dg3.X(ComposeKeys.r1, composer, locals);
                        Integer hash = hashCode;
                        dg3.X(ComposeKeys.t1, composer, hash);
                        dg3.T(composer);
                        dg3.X(ComposeKeys.q1, composer, materialized);
                        // Separate replace-group keys for the null title and the present title let
                        // the composer tell the two shapes apart. Both paths close at the shared
                        // endReplaceGroup, which keeps the group stack balanced.
                        if (title == null) {
                            composer.startReplaceGroup(322228899);
                        } else {
                            composer.startReplaceGroup(322228900);
                            fk6.s(0, composer, title);
                        }
                        composer.endReplaceGroup();
                        // Emitted after the title group, so it appears below the title inside the
                        // same node.
                        fx2.f(pageFinder.a, null, null, new WeightModifier(1.0F, true), null, null, null, null, null,
                                null, null, null, null, null, null, null, c.O0, null, composer, 0, 1572864, 196598);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    a37 padding = (a37) first;
                    Function1 content = (Function1) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Obtains a single state object from y55.a and passes it both to dv5.d0 in
                        // the modifier chain and to nn3.a, so both work on the same list state.
                        v55 listState = y55.a(0, composer, 0, 3);
                        // The padding is applied to m19.c before dv5.d0 wraps it. content is
                        // handed through to nn3.a with mask 384.
                        nn3.a(dv5.d0(PaddingKt.padding(m19.c, padding), listState, null, null, composer, 0, 6), listState,
                                fx2.h(12.0F, 32.0F, 5), null, null, null, false, null, null, content, composer, 384, 0,
                                1016);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Not composable: obj is an integer position and obj2 the node at that
                    // position.
                    FilteredIdIndex filter = (FilteredIdIndex) first;
                    TransoperTable table = (TransoperTable) second;
                    int position = (Integer) obj;
                    ScrollNode2 node = (ScrollNode2) obj2;
                    // A node is passed to table.g, followed by a Unit emitted on table.K0, only
                    // when filter.b.c rejects node.f. Matching nodes return with no effect.
                    if (!filter.b.c(node.f)) {
                        table.g(position, node);
                        table.K0.e(unit);
                    }
                    return unit;
                }
            case 3:
                {
                    Modifier target = (Modifier) first;
                    Function2 content = (Function2) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Casting obj2 above throws if the mask is null or not an Integer. Its value
                    // is then ignored, and ChangedBits.Z(1) is sent as the mask of the forwarded
                    // call, as in the other forwarding cases.
                    SettingsNavigator.e(target, content, composer, ChangedBits.Z(1));
                    return unit;
                }
            // Kind 4 (the app-icon page's grid of icons) is AppIconGrid now.
            case 5:
                {
                    ArchiveRequest request = (ArchiveRequest) second;
                    String description = (String) first;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // A null error maps to -1 and so falls through to dg3.G(). A mapped value
                        // of 2 selects RT.L(), and 1 selects the lock icon.
                        ArchiveError error = request.f;
                        int mapped;
                        if (error == null) {
                            mapped = -1;
                        } else {
                            mapped = n40.$SwitchMap$unnamed$z30[error.ordinal()];
                        }
                        ImageVector icon;
                        if (mapped != 1) {
                            if (mapped != 2) {
                                icon = dg3.G();
                            } else {
                                icon = RT.L();
                            }
                        } else {
                            // The lock icon is built once on first use and kept in Interceptors.d.
                            // Later calls find it non-null and reuse the stored ImageVector.
                            icon = Interceptors.d;
                            if (icon == null) {
                                // The icon is declared with a 24 by 24 size and viewport. The path
                                // commands below are added as a single filled path before
                                // builder.b() builds the vector.
                                IconBuilder builder = new IconBuilder("Outlined.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                r59 fill = new r59(-72057594037927936L);
                                f84 path = new f84((byte) 1);
                                path.s(18.0F, 8.0F);
                                path.p(-1.0F);
                                path.q(17.0F, 6.0F);
                                path.l(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                                path.u(7.0F, 3.24F, 7.0F, 6.0F);
                                path.y(2.0F);
                                path.q(6.0F, 8.0F);
                                path.l(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.y(10.0F);
                                path.l(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.p(12.0F);
                                path.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.q(20.0F, 10.0F);
                                path.l(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.j();
                                path.s(9.0F, 6.0F);
                                path.l(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                                path.v(3.0F, 1.34F, 3.0F, 3.0F);
                                path.y(2.0F);
                                ListFactory.t(path, 9.0F, 8.0F, 9.0F, 6.0F);
                                path.s(18.0F, 20.0F);
                                path.q(6.0F, 20.0F);
                                f72.C(path, 6.0F, 10.0F, 12.0F, 10.0F);
                                path.s(12.0F, 17.0F);
                                path.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.v(-0.9F, -2.0F, -2.0F, -2.0F);
                                path.v(-2.0F, 0.9F, -2.0F, 2.0F);
                                path.v(0.9F, 2.0F, 2.0F, 2.0F);
                                path.j();
                                // The path data is added to the builder only after every command
                                // has been recorded. Each subpath is closed by j().
                                IconBuilder.a(builder, path.b, 0, fill, 14336);
                                icon = builder.b();
                                // The field is assigned only after builder.b() returns, so it
                                // never holds a half-built icon.
                                Interceptors.d = icon;
                            }
                        }
                        // The chosen icon is drawn with the captured description as its second
                        // argument.
                        ih4.a(icon, description, null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Label label = (Label) first;
                    Function0 action = (Function0) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Forwards label and action with a fixed mask. A missing or non-Integer obj2
                    // throws on the cast just before this call.
                    fk6.m(label, action, composer, ChangedBits.Z(1));
                    return unit;
                }
            case 7:
                {
                    Function0 action = (Function0) first;
                    p70 state = (p70) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Same forwarding pattern, passing the action and the p70 state.
                    Strings2.e(action, state, composer, ChangedBits.Z(1));
                    return unit;
                }
            case 8:
                {
                    ComposeKeys keys = (ComposeKeys) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Forwards with mask ChangedBits.Z(7) instead of 1. The method is called on
                    // the captured ComposeKeys instance itself.
                    keys.b(content, composer, ChangedBits.Z(7));
                    return unit;
                }
            case 9:
                {
                    Rect2 rect = (Rect2) first;
                    ou0 brush = (ou0) second;
                    j53 drawScope = (j53) obj;
                    // Not composable: obj is the draw scope and obj2 the requested stroke width as
                    // a Float.
                    float floatValue = (Float) obj2;
                    boolean isEmpty = rect.isEmpty();
                    float top = rect.b;
                    float left = rect.a;
                    // An empty rectangle draws nothing and the branch returns Unit.
                    if (!isEmpty) {
                        // A negative width counts as 0. The width is rounded up and capped at half
                        // the smaller side, also rounded up. For example, 3.2 on a rect whose
                        // minDimension is 40 gives min(4, 20) = 4.
                        float strokeWidth = Math.min((float) Math.ceil(floatValue < 0.0F ? 0.0F : floatValue),
                                (float) Math.ceil(rect.minDimension() / 2.0F));
                        if (strokeWidth < 0.0F) {
                            strokeWidth = 0.0F;
                        }
                        // The origin is inset by half the stroke and the size shrinks by a whole
                        // stroke. With left 0, top 0, right 100, bottom 40 and stroke 4, topLeft
                        // is (2, 2) and the size is 96 by 36.
                        float halfStroke = strokeWidth / 2.0F;
                        float insetTop = halfStroke + top;
                        // Offset and size packed as two float bit patterns in one long.
                        long topLeft = (long) Float.floatToRawIntBits(left + halfStroke) << 32
                                | Float.floatToRawIntBits(insetTop) & 0xffffffffL;
                        // rect.c and rect.d are the right and bottom edges, since width and height
                        // are measured from left and top.
                        float width = rect.c - left - strokeWidth;
                        float height = rect.d - top - strokeWidth;
                        long size = (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL;
                        k53 style;
                        // Rounding up can make the stroke more than half the smaller side. For
                        // example, minDimension 41 gives a cap of ceil(20.5) = 21, and 42 > 41, so
                        // the whole rect is drawn in jn3.a style with its own origin and size.
                        if (strokeWidth * 2.0F > rect.minDimension()) {
                            topLeft = rect.topLeft();
                            size = rect.size();
                            style = jn3.a;
                        } else {
                            // In the normal case the shape is drawn with an lc9 style of the
                            // computed stroke width.
                            style = new lc9(strokeWidth, 0.0F, 0, 0, null, 30);
                        }
                        // The rectangle is drawn once with the captured brush, using either the
                        // inset geometry or the full-rect geometry chosen above.
                        j53.R0(drawScope, brush, topLeft, size, 0.0F, style, 104);
                    }
                    return unit;
                }
            case 10:
                {
                    // Measure step: obj is the scope and obj2 holds the constraints in field a.
                    MeasurePolicy policy = (MeasurePolicy) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    ComposableListProvider scope = (ComposableListProvider) obj;
                    Objects2 constraints = (Objects2) obj2;
                    // tp0 binds the scope to the incoming constraints, so the content sees the
                    // same constraints that are then passed to measure.
                    tp0 boxScope = new tp0(scope, constraints.a);
                    // The argument order, content then boxScope, matches the casts in case 11.
                    ComposeSwitchLambda2 lambda = new ComposeSwitchLambda2(content, boxScope, (byte) 11);
                    // Composes the kind-11 lambda under Unit as the slot id and passes what
                    // scope.compose returns, together with constraints.a, to policy.measure. The
                    // result of measure is this branch's return value.
                    return policy.measure(scope, scope.compose(new ComposableLambdaImpl(-431986394, true, lambda), unit),
                            constraints.a);
                }
            case 11:
                {
                    ComposableLambdaImpl content = (ComposableLambdaImpl) first;
                    tp0 boxScope = (tp0) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // On a non-skip pass the content runs with boxScope as its receiver and mask
                    // 0. Otherwise the group is skipped.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        content.invoke(boxScope, composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Function0 goBack = (Function0) first;
                    BrowserActions actions = (BrowserActions) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : index != 0, changed & 1)) {
                        ImageVector icon = BrowserPage.K();
                        // The label string resource is resolved through the composer so it follows
                        // the current configuration.
                        String label = CommonHelpers.t0(R.string.browser_certificate_accept_risk, composer);
                        // The non-short-circuit | makes both checks run on every pass, so both
                        // keep their slots in the same order. changed compares goBack by equality,
                        // and changedInstance compares actions by identity.
                        boolean changedKey = composer.changed(goBack) | composer.changedInstance(actions);
                        Object remembered = composer.rememberedValue();
                        // BrowserMenuAction is rebuilt only when a key changed or the slot is
                        // still empty. Otherwise the stored instance is reused, so
                        // BrowserScreensKt.p keeps getting the same callback object.
                        if (changedKey || remembered == empty) {
                            remembered = new BrowserMenuAction(goBack, actions);
                            composer.updateRememberedValue(remembered);
                        }
                        BrowserScreensKt.p(icon, label, false, false, 16.0F, 12.0F, (Function0) remembered, composer, 221184,
                                12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // case 13: moved to DownloadConfirmAnswer.
            case 14:
                {
                    SearchMode mode = (SearchMode) first;
                    Function1 onModeChange = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the mode and its change callback to Anchors.f, the same callee that
                    // case 16 reaches with a remembered callback.
                    Anchors.f(mode, onModeChange, composer, ChangedBits.Z(1));
                    return unit;
                }
            case 15:
                {
                    SearchMode mode = (SearchMode) first;
                    SearchMode current = (SearchMode) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The modes are compared by reference. The BundleFactory.q() icon is drawn
                        // only for the matching mode, and other modes open an empty group under a
                        // different key so the structure stays balanced.
                        if (mode == current) {
                            composer.startReplaceGroup(2101476712);
                            ih4.a(BundleFactory.q(), null, null, 0L, composer, 48, 12);
                        } else {
                            composer.startReplaceGroup(721317645);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Labeled state = (Labeled) first;
                    BrowserActions actions = (BrowserActions) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Passes the current find mode, read from state.e, on each pass.
                        SearchMode mode = state.e;
                        // The callback is keyed only on the identity of actions, so a new
                        // BrowserActions instance replaces it.
                        boolean changedKey = composer.changedInstance(actions);
                        Object remembered = composer.rememberedValue();
                        if (changedKey || remembered == empty) {
                            // A function-reference object bound to actions that names
                            // BrowserActions.setFindMode and its JVM descriptor. It is reused
                            // until the key changes.
                            remembered = new ActionLambda2(1, actions, BrowserActions.class, "setFindMode",
                                    "setFindMode(Lorg/landevia/app/tigerduck/browser/FindMode;)V", 0, (byte) 20);
                            composer.updateRememberedValue(remembered);
                        }
                        Anchors.f(mode, (Function1) (jw4) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Icon2 item = (Icon2) first;
                    Function0 onGoToInbox = (Function0) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the item and the inbox callback with the fixed mask.
                    BrowserScreensKt.q(item, onGoToInbox, composer, ChangedBits.Z(1));
                    return unit;
                }
            case 18:
                {
                    PageDialog dialog = (PageDialog) first;
                    MutableState input = (MutableState) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Column node whose arrangement is a w40 built with 12.0F. The message and
                        // the optional field below become its children.
                        sw1 columnPolicy = rw1.a(new w40(12.0F, true, new x53((byte) 15)), ComposeKeys.S0, composer,
                                6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.B(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        dg3.X(ComposeKeys.s1, composer, columnPolicy);
                        dg3.X(ComposeKeys.r1, composer, locals);
                        Integer hash = hashCode;
                        dg3.X(ComposeKeys.t1, composer, hash);
                        dg3.T(composer);
                        dg3.X(ComposeKeys.q1, composer, materialized);
                        // The dialog message is shown only when dialog.c is non-empty. An empty
                        // string takes the empty replace group instead.
                        if (dialog.c.length() > 0) {
                            composer.startReplaceGroup(413670931);
                            bs9.b(dialog.c, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 0, 0, 262142);
                        } else {
                            composer.startReplaceGroup(-61083805);
                        }
                        composer.endReplaceGroup();
                        // The text field is added only for PROMPT dialogs. Every other type opens
                        // and closes an empty group with its own key.
                        if (dialog.a == JsDialogType.PROMPT) {
                            composer.startReplaceGroup(-60996974);
                            // The field value is read from input on each pass, so a change to
                            // input recomposes this branch with the new text.
                            String value = (String) input.getValue();
                            o58 textStyle = tl3.a;
                            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                            // The change callback ComposeKeys2(input, 9) is remembered and rebuilt
                            // only when input itself changes or the slot is empty.
                            boolean changedKey = composer.changed(input);
                            Object remembered = composer.rememberedValue();
                            if (changedKey || remembered == empty) {
                                remembered = new ComposeKeys2(input, (byte) 9);
                                composer.updateRememberedValue(remembered);
                            }
                            UiHelpers.configurableTextBlock(value, (Function1) remembered, fullWidth, false, false, null,
                                    null, null, null, null, null, false, null, null, true, 0, 0, textStyle, null,
                                    composer, 384, 24576, 770040);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-60809021);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    e37 padding = (e37) first;
                    Function3 content = (Function3) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : index != 0, changed & 1)) {
                        // Padding is applied after m19.a with the IconTint values, so it sits
                        // inside that modifier.
                        Modifier outer = PaddingKt.padding(m19.a(modifier, IconTint.d, IconTint.f()), padding);
                        // Row with centered arrangement and mask 54. Its node is built the same
                        // way as the columns in cases 0 and 18.
                        MeasurePolicy rowPolicy = RowPolicies.row(Arrangement.INSTANCE.getCenter(), ComposeKeys.Q0, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.B(composer, outer);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        dg3.X(ComposeKeys.s1, composer, rowPolicy);
                        dg3.X(ComposeKeys.r1, composer, locals);
                        Integer hash = hashCode;
                        dg3.X(ComposeKeys.t1, composer, hash);
                        dg3.T(composer);
                        dg3.X(ComposeKeys.q1, composer, materialized);
                        // content runs between the node's start and endNode with Modifier5.a and
                        // mask 6, so anything it emits becomes a child of this row.
                        content.invoke(Modifier5.a, composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Function0 onOpenURL = (Function0) first;
                    ChangeTracker tracker = (ChangeTracker) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the URL callback and the tracker with the fixed mask.
                    Deadlines.c(onOpenURL, tracker, composer, ChangedBits.Z(1));
                    return unit;
                }
            case 21:
                {
                    CourseListHolder2 holder = (CourseListHolder2) first;
                    TimetableViewModel viewModel = (TimetableViewModel) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Forwards with mask ChangedBits.Z(65), unlike the Z(1) used by most
                    // forwarding cases.
                    UI.ClubSection(holder, viewModel, composer, ChangedBits.Z(65));
                    return unit;
                }
            case 22:
                {
                    String text = (String) first;
                    ReorderState state = (ReorderState) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the text and the reorder state with the fixed mask.
                    CloseablesKt.i(text, state, composer, ChangedBits.Z(1));
                    return unit;
                }
            case 23:
                {
                    RouteOptionsHolder options = (RouteOptionsHolder) first;
                    Modifier routeModifier = (Modifier) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the route options and modifier with the fixed mask.
                    EmptyClassroomScreens.e(options, routeModifier, composer, ChangedBits.Z(1));
                    return unit;
                }
            case 24:
                {
                    LocalDate date = (LocalDate) first;
                    Function1 onDateChange = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the date and its change callback with the fixed mask.
                    Awaiter.sharedIntsM(date, onDateChange, composer, ChangedBits.Z(1));
                    return unit;
                }
            case 25:
                {
                    CourseSyncViewModel viewModel = (CourseSyncViewModel) first;
                    Context context = (Context) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Settings column holding three text links, in the order backend info, privacy
                    // policy and delete account.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        sw1 columnPolicy = rw1.a(Arrangement.INSTANCE.getTop(), ComposeKeys.S0, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.B(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        dg3.X(ComposeKeys.s1, composer, columnPolicy);
                        dg3.X(ComposeKeys.r1, composer, locals);
                        Integer hash = hashCode;
                        dg3.X(ComposeKeys.t1, composer, hash);
                        dg3.T(composer);
                        dg3.X(ComposeKeys.q1, composer, materialized);
                        // Each link reads its own remember slot in a fixed order. Making one of
                        // them conditional would shift the slots the later ones read.
                        String backendLabel = CommonHelpers.t0(R.string.settings_learn_more_backend, composer);
                        boolean backendChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
                        Object backendAction = composer.rememberedValue();
                        if (backendChanged || backendAction == empty) {
                            // The SettingsLinkKt byte (0, 1 or 2) selects the link's action. Each
                            // link is rebuilt only when the identity of context or viewModel
                            // changes.
                            backendAction = new SettingsLinkKt(context, viewModel, (byte) 0);
                            composer.updateRememberedValue(backendAction);
                        }
                        ConstCallSiteKt.p(backendLabel, (Function0) backendAction, composer, 0);
                        String privacyLabel = CommonHelpers.t0(R.string.onboarding_privacy_policy_label, composer);
                        boolean privacyChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
                        Object privacyAction = composer.rememberedValue();
                        if (privacyChanged || privacyAction == empty) {
                            // Same key pair as the first link but a separate slot, so the three
                            // callbacks never overwrite each other.
                            privacyAction = new SettingsLinkKt(context, viewModel, (byte) 1);
                            composer.updateRememberedValue(privacyAction);
                        }
                        ConstCallSiteKt.p(privacyLabel, (Function0) privacyAction, composer, 0);
                        String deleteLabel = CommonHelpers.t0(R.string.onboarding_privacy_delete_account_label,
                                composer);
                        boolean deleteChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
                        Object deleteAction = composer.rememberedValue();
                        if (deleteChanged || deleteAction == empty) {
                            // The third link's callback takes byte 2 and is keyed on the same two
                            // instances.
                            deleteAction = new SettingsLinkKt(context, viewModel, (byte) 2);
                            composer.updateRememberedValue(deleteAction);
                        }
                        ConstCallSiteKt.p(deleteLabel, (Function0) deleteAction, composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    ClubOccurrence occurrence = (ClubOccurrence) first;
                    Function0 getRelativeStartMinutes = (Function0) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Forwards with mask ChangedBits.Z(9).
                    ff3.l(occurrence, getRelativeStartMinutes, composer, ChangedBits.Z(9));
                    return unit;
                }
            case 27:
                {
                    TimetableViewModel viewModel = (TimetableViewModel) first;
                    State state = (MutableState) second;
                    // Not composable: obj is the reordered list of visible club ids and obj2 the
                    // id that moved.
                    List newOrder = (List) obj;
                    Integer movedId = (Integer) obj2;
                    // The getClass calls throw NullPointerException on a null id or list before
                    // any work starts.
                    movedId.getClass();
                    newOrder.getClass();
                    // clubIds starts as the list held in state. It is replaced by a copy only when
                    // a move is applied, so the state's own list is never edited in place.
                    ArrayList clubIds = ((cu1) state.getValue()).c();
                    // Ids of the full list that take part in the reordered subset, in their current order.
                    ArrayList visibleIds = new ArrayList<>();
                    int size = clubIds.size();
                    while (index < size) {
                        Object id = clubIds.get(index);
                        index++;
                        if (newOrder.contains(((Number) id).intValue())) {
                            visibleIds.add(id);
                        }
                    }
                    // Traced example: ids [1,2,3,4,5,6] and newOrder [2,5,1,6] give visibleIds
                    // [1,2,5,6], so moving id 1 has oldIndex 0 and newIndex 2. If either index is
                    // -1, or the two are equal, the list is passed on unchanged.
                    int oldIndex = visibleIds.indexOf(movedId);
                    int newIndex = newOrder.indexOf(movedId);
                    if (oldIndex >= 0 && newIndex >= 0 && oldIndex != newIndex) {
                        // Insert before the id that follows the new position, so hidden ids keep their place.
                        Number anchor = (Integer) fv1.X0(newIndex > oldIndex ? newIndex + 1 : newIndex, visibleIds);
                        int insertAt;
                        if (anchor != null) {
                            insertAt = clubIds.indexOf(anchor.intValue());
                        } else {
                            insertAt = clubIds.size();
                        }
                        // removeAt is 0 in the example. The copy becomes [2,3,4,5,6] after
                        // removal.
                        int removeAt = clubIds.indexOf(movedId);
                        clubIds = new ArrayList<>(clubIds);
                        clubIds.remove(removeAt);
                        // Removing before the insertion point shifts it down by one, so id 1 goes
                        // in at index 4, giving [2,3,4,5,1,6]. The visible order is now 2, 5, 1, 6
                        // and hidden ids 3 and 4 keep their places.
                        clubIds.add(removeAt < insertAt ? insertAt - 1 : insertAt, movedId);
                    }
                    // Whether or not the order changed, the list goes to launchSignIn inside a
                    // kind-29 MultiActionLambda together with the current SignIn, which is
                    // null-checked first.
                    SignInCoordinator3 coordinator = viewModel.X;
                    SignIn current = viewModel.Z.c.a.getCurrent();
                    coordinator.getClass();
                    current.getClass();
                    coordinator.launchSignIn(current, new MultiActionLambda(clubIds, current, (byte) 29));
                    return unit;
                }
            case 28:
                {
                    TimetableViewModel viewModel = (TimetableViewModel) first;
                    Function0 onSignInRequired = (Function0) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Forwards the view model and the sign-in callback with mask ChangedBits.Z(9).
                    UI.ClubDetailSection(viewModel, onSignInRequired, composer, ChangedBits.Z(9));
                    return unit;
                }
            default:
                {
                    // Not composable: obj is a pointer change and obj2 a drag offset. The density
                    // capture is cast to th9 for its width.
                    DensityScope density = (DensityScope) first;
                    Function1 onAngleChanged = (Function1) second;
                    qh7 change = (qh7) obj;
                    OffsetMath dragOffset = (OffsetMath) obj2;
                    // The pointer x is read from the high 32 bits of change.c, and the width from
                    // the high half of b1. For example, x 150 on width 600 gives 150 / 600 * 360 =
                    // 90. The division is in float, so a zero width produces an infinite or NaN
                    // value rather than an exception, and BlockswipeTransport.v receives 0 and 360
                    // as bounds.
                    change.getClass();
                    // Horizontal pointer position mapped onto 0..360 degrees across the width.
                    onAngleChanged.invoke(BlockswipeTransport.v(
                            Float.intBitsToFloat((int) (change.c >> 32)) / (int) (((th9) density).b1 >> 32) * 360.0F,
                            0.0F, 360.0F));
                    return unit;
                }
        }
    }

    /**
     * The description goes to first and the request to second, the reverse of the parameter order.
     * This matches the casts in case 5.
     */
    public ComposeSwitchLambda2(ArchiveRequest request, String description) {
        kind = 5;
        second = request;
        this.first = description;
    }

    /**
     * General form used for every other kind, including the kind-11 instance built in case 10. The
     * caller must pair kind with captures of the types that branch casts to.
     */
    public ComposeSwitchLambda2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ComposeSwitchLambda2(Object first, Object second, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
