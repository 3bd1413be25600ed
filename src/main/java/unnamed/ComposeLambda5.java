/*
 * Bundles many unrelated composable bodies into one three-argument function object. A constructor
 * stores a kind byte and up to four captured values, and invoke switches on kind to run the
 * matching body with the scope, Composer and change-bit int it receives. Each body casts the four
 * slots to the types it expects, so what a slot holds depends entirely on kind. Most bodies share
 * one Compose pattern: settle the scope's change bits, call shouldExecute to run or
 * skipToGroupEnd, cache callbacks through rememberedValue and updateRememberedValue, then emit
 * children or layout nodes. Kinds 16 to 22 and 24 to 28 run in private methods; the rest run
 * inline in invoke.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;
import android.content.res.Configuration;
import android.icu.text.BreakIterator;
import android.os.Build;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;
import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.data.model.AssignmentFilter;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ranges.IntProgression;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.ViewModel;

/**
 * Implements Function3 so an instance can be passed wherever Compose expects a composable lambda
 * taking a scope, a Composer and a change mask; every body that returns yields Unit.INSTANCE.
 */
public final class ComposeLambda5 implements Function3 {
    // Selects which composable body invoke runs.
    public final byte kind;
    /**
     * The four captured values, read by position. Each branch casts them to its own types, so a
     * constructor must put each value in the slot that branch reads, or the cast throws
     * ClassCastException on first composition.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind is fixed at 8. The label provider, owner, content and click callback go into first
     * through fourth in argument order, which matches the casts in case 8 of invoke.
     */
    public ComposeLambda5(Function2 labelProvider, x52 owner, Function3 content, Function0 onClick) {
        this.kind = 8;
        this.first = labelProvider;
        this.second = owner;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * The view model goes into first, but the states are stored rotated: firstState into fourth,
     * secondState into second and thirdState into third. Kind 6, kind 23 and the default branch
     * read them back in that layout, for example kind 6 takes its start date from fourth.
     */
    public ComposeLambda5(ViewModel viewModel, MutableState firstState, MutableState secondState, MutableState thirdState, byte b) {
        this.kind = b;
        this.first = viewModel;
        this.fourth = firstState;
        this.second = secondState;
        this.third = thirdState;
    }

    /**
     * General form: the values go straight into first through fourth in argument order, and b
     * chooses the branch.
     */
    public ComposeLambda5(Object left, Object right, Object third, Object fourth, byte b) {
        this.kind = b;
        this.first = left;
        this.second = right;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Places state in fourth and the other three values in first, second and third, so callers
     * whose state is the leading argument still fill the trailing slot that branches such as
     * composeGpaTrend cast to MutableState.
     */
    public ComposeLambda5(MutableState state, Object left, Object right, Object third, byte b) {
        this.kind = b;
        this.first = left;
        this.second = right;
        this.fourth = state;
        this.third = third;
    }

    /**
     * Kind 16, composed inside a row scope. It draws the name of block.a, then either the name of
     * the block returned by fv1.X0(1, blocks) or, when that is null, two account rows. The alpha
     * passed into the size calculation is the StyleSpec's n field, read once before composition
     * starts.
     */
    private final Object composeSubjectCard(Object scopeArg, Object composerArg, Object changedArg) {
        CourseBlock block = (CourseBlock) this.first;
        WidgetColors colors = (WidgetColors) this.second;
        float alpha = ((StyleSpec) this.third).n;
        List blocks = (List) this.fourth;
        tw1 rowScope = (tw1) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass() is called only so that a null scope argument throws NullPointerException at
        // once; the scope is not otherwise used in this body. The same idiom appears in most
        // bodies below.
        rowScope.getClass();
        // The masked change bits, plus bit 0 as a force flag, tell the composer whether this body
        // must run. When it may skip, skipToGroupEnd keeps whatever the previous run emitted, so
        // no state below is touched.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String displayName = block.a.getDisplayName();
            boolean blockFlag = block.i;
            boolean colorsFlag = colors.a;
            long color = colors.d;
            sp3 colorSpec = new sp3(color);
            // The size starts from bqa.b(jk3.O(15)) and goes through jk3.z. b16.e then receives
            // the alpha, the size and the size masked with 0xff00000000L, which keeps only bits 32
            // to 39 of the long.
            long fontSize = bqa.b(jk3.O(15), composer);
            jk3.z(fontSize);
            long fadedSize = b16.e(alpha, fontSize, fontSize & 0xff00000000L);
            ot9 sizeSpec = new ot9(fadedSize);
            kw3 weight = new kw3(700);
            // The text style is assembled from the color, the derived size and a kw3(700) weight.
            // block.i and colors.a go to MailTextKt.a unchanged.
            MailTextKt.a(displayName, blockFlag, colorsFlag, new gt9(colorSpec, sizeSpec, weight, null, null, 120), 1, null,
                    composer, 24576, 32);
            // Each outcome opens a replace group with its own key. Switching between showing a
            // second name and showing the account rows therefore replaces that whole region of the
            // slot table, instead of reusing remembered values from the other layout.
            CourseBlock nextBlock = (CourseBlock) fv1.X0(1, blocks);
            if (nextBlock != null) {
                composer.startReplaceGroup(1880393818);
                String nextName = nextBlock.a.getDisplayName();
                boolean nextFlag = nextBlock.i;
                boolean nextColorsFlag = colors.a;
                sp3 nextColorSpec = new sp3(color);
                // The styling matches the first name, except that the size starts from jk3.O(14)
                // instead of 15. The color and alpha are the same values used above.
                long nextFontSize = bqa.b(jk3.O(14), composer);
                jk3.z(nextFontSize);
                long nextFadedSize = b16.e(alpha, nextFontSize, nextFontSize & 0xff00000000L);
                ot9 nextSizeSpec = new ot9(nextFadedSize);
                kw3 nextWeight = new kw3(700);
                MailTextKt.a(nextName, nextFlag, nextColorsFlag, new gt9(nextColorSpec, nextSizeSpec, nextWeight, null, null, 120),
                        1, null, composer, 24576, 32);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1880942611);
                // The first row pairs WidgetColorsHelpers.O(block) with block.g(), and the second
                // is whatever WidgetColorsHelpers.J builds for the block. gv1.Y turns the array
                // into the list passed on with colors and a size from jk3.O(12).
                AccountRow[] rows = new AccountRow[2];
                String label = WidgetColorsHelpers.O(block);
                boolean absent = block.g();
                rows[0] = new AccountRow(label, absent);
                rows[1] = WidgetColorsHelpers.J(block, composer);
                WidgetColorsHelpers.a(gv1.Y(rows), colors, bqa.b(jk3.O(12), composer), composer, 64);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 17 follows kind 16, but the title comes from a separate Course rather than from
     * block.a. It always shows the two account rows, because there is no list in which to look for
     * a following block.
     */
    private final Object composeCourseCard(Object scopeArg, Object composerArg, Object changedArg) {
        Course course = (Course) this.first;
        CourseBlock block = (CourseBlock) this.second;
        WidgetColors colors = (WidgetColors) this.third;
        StyleSpec style = (StyleSpec) this.fourth;
        tw1 rowScope = (tw1) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        rowScope.getClass();
        // If the composer allows skipping, nothing below runs, including the account-row helpers
        // that take the composer.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String displayName = course.getDisplayName();
            boolean blockFlag = block.i;
            boolean colorsFlag = colors.a;
            long color = colors.d;
            sp3 colorSpec = new sp3(color);
            long fontSize = bqa.b(jk3.O(15), composer);
            float alpha = style.n;
            jk3.z(fontSize);
            long fadedSize = b16.e(alpha, fontSize, 0xff00000000L & fontSize);
            ot9 sizeSpec = new ot9(fadedSize);
            kw3 weight = new kw3(700);
            MailTextKt.a(displayName, blockFlag, colorsFlag, new gt9(colorSpec, sizeSpec, weight, null, null, 120), 1, null,
                    composer, 24576, 32);
            AccountRow[] rows = new AccountRow[2];
            String label = WidgetColorsHelpers.O(block);
            boolean absent = block.g();
            rows[0] = new AccountRow(label, absent);
            rows[1] = WidgetColorsHelpers.J(block, composer);
            WidgetColorsHelpers.a(gv1.Y(rows), colors, bqa.b(jk3.O(12), composer), composer, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18 first calls yb1.a with d68.a() and a remembered composable lambda built from block,
     * scheme and style. It then draws a clickable label for the block at size jk3.O(12) and weight
     * 500.
     */
    private final Object composeCourseHeader(Object scopeArg, Object composerArg, Object changedArg) {
        CourseBlock block = (CourseBlock) this.first;
        ColorSchemeHolder scheme = (ColorSchemeHolder) this.second;
        Context context = (Context) this.third;
        StyleSpec style = (StyleSpec) this.fourth;
        d68 scope = (d68) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // If the caller left the scope's change bits at zero, the composer is asked: the result
        // sets 4 when the scope changed and 2 when it did not. When bit 8 is set, changedInstance
        // is used instead of changed.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // Mask 0x13 checked against 18 brings the scope's change bits into the skip decision. For
        // example, changed = 18 gives false and lets the composer skip, while 20 or 19 gives true
        // and forces the body to run.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The content lambda is remembered under its own group key, with tracking on.
            // ColorHolderLambda receives byte 4 to select its body.
            yb1.a(d68.a(), null, ComposableLambdaKt.rememberComposableLambda(742190436, true, new ColorHolderLambda(block, scheme, style, (byte) 4), composer, 6),
                    composer, 384, 2);
            String label = WidgetColorsHelpers.O(block);
            // When block.g() is true the label takes scheme.f, otherwise scheme.c. The same
            // block.g() value also feeds the first account row in kinds 16 and 17.
            long color = block.g() ? scheme.f : scheme.c;
            sp3 colorSpec = new sp3(color);
            long fontSize = bqa.b(jk3.O(12), composer);
            ot9 sizeSpec = new ot9(fontSize);
            kw3 weight = new kw3(500);
            gt9 textStyle = new gt9(colorSpec, sizeSpec, weight, null, null, 120);
            float startPadding = bqa.a(8.0F, composer);
            // em3.Z receives i34.a, the start padding from bqa.a(8.0F) and zero for the other two
            // sizes.
            k34 modifier = em3.Z(i34.a, startPadding, 0.0F, 0.0F, 14);
            // The handler is rebuilt only when context or block differs by instance. The
            // non-short-circuit | makes both changedInstance calls run on every pass. Each call
            // reads a positional slot, so skipping one would shift every slot after it.
            boolean invalid = composer.changedInstance(context) | composer.changedInstance(block);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new ContextLambda(context, block, (byte) 2);
                composer.updateRememberedValue(onClick);
            }
            // lg3.G attaches the remembered click handler to the padded modifier before op3.p
            // draws the label on a single line.
            op3.p(label, lg3.G(modifier, (Function1) onClick), textStyle, 1, composer, 3072, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 19. While acceptedState is false, the privacy hint is drawn above the button. The
     * button is always emitted at 60 percent of the available width and is enabled exactly when
     * acceptedState is true.
     */
    private final Object composePrivacyHint(Object scopeArg, Object composerArg, Object changedArg) {
        CoroutineScope coroutineScope = (CoroutineScope) this.first;
        lr2 pagerState = (lr2) this.second;
        State acceptedState = (e99) this.third;
        MutableState state = (MutableState) this.fourth;
        uw1 scope = (uw1) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The else branch opens and closes an empty group with its own key. The hint's slots
            // and the button's remembered handler then keep stable positions when the accepted
            // flag flips.
            if (!(Boolean) acceptedState.getValue()) {
                composer.startReplaceGroup(919369360);
                String hint = StringResources_androidKt.stringResource(R.string.onboarding_privacy_continue_hint, composer, 0);
                ProvidableCompositionLocal themeLocal = cv5.a;
                TextStyle labelStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodySmall;
                // The hint uses bodySmall and a color from mv1.b(0.6F) applied to the theme's
                // onBackground. cv5.a is read twice through consume, once for typography and once
                // for colors.
                bs9.b(hint, null, mv1.b(0.6F, ((ThemeValues) composer.consume(themeLocal)).colorScheme.onBackground), 0L, null, null, null, 0L, null,
                        new cm9(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 130042);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(919768020);
                composer.endReplaceGroup();
            }
            boolean enabled = (Boolean) acceptedState.getValue();
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 0.6F);
            // The handler is keyed on coroutineScope by instance and on pagerState with changed().
            // state is captured when the yv6 is created but is not compared on later passes.
            boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(pagerState);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new yv6((byte) 3, coroutineScope, pagerState, state);
                composer.updateRememberedValue(onClick);
            }
            // gv1.n_2 is passed as the button's content lambda.
            fk6.b((Function0) onClick, modifier, enabled, null, null, null, null, null, gv1.n_2, composer, 805306416, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 20 runs the header, body and footer lambdas in that order. If the fourth slot is
     * non-null, it then runs in3.d on it.
     */
    private final Object composeHeaderSection(Object scopeArg, Object composerArg, Object changedArg) {
        ComposableLambdaImpl header = (ComposableLambdaImpl) this.first;
        ComposableLambdaImpl body = (ComposableLambdaImpl) this.second;
        ComposableLambdaImpl footer = (ComposableLambdaImpl) this.third;
        ie1 extra = (ie1) this.fourth;
        c68 scope = (c68) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            header.invoke(composer, Integer.valueOf(0));
            // changed & 0xe keeps bits 1 to 3, which hold the scope's change state. Body and
            // footer take the scope and receive these bits; header takes no scope and gets 0.
            int scopeChanged = changed & 0xe;
            body.invoke(scope, composer, Integer.valueOf(scopeChanged));
            footer.invoke(scope, composer, Integer.valueOf(scopeChanged));
            // The null and non-null cases use keys that differ by one. Adding or removing the
            // extra value therefore replaces only this group, and the single endReplaceGroup after
            // the branch closes whichever group was opened.
            if (extra == null) {
                composer.startReplaceGroup(-1449699149);
            } else {
                composer.startReplaceGroup(-1449699148);
                in3.d(extra, composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21 shows three actions built from the Function3 and the listener. They are hidden when
     * there is no folder, or when the current state resolves to r69.DRAFTS.
     */
    private final Object composeDraftFilterRows(Object scopeArg, Object composerArg, Object changedArg) {
        ud8 folder = (ud8) this.first;
        le8 listener = (le8) this.second;
        Function3 action = (Function3) this.third;
        State state = (MutableState) this.fourth;
        c68 scope = (c68) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (folder != null) {
                ae8 value = (ae8) state.getValue();
                v08 resolver = value.d;
                // If the state's d is null, the comparison is null != DRAFTS, so the actions are
                // shown. Only a non-null resolver whose result for the state's a equals DRAFTS
                // hides them. Both hiding paths share key 231230616 and emit the same empty group.
                if ((resolver != null ? resolver.a(value.a) : null) != r69.DRAFTS) {
                    composer.startReplaceGroup(230487763);
                    // Each of the three handlers has its own positional slot with identical keys.
                    // The byte 0, 1 or 2 tells DraftActionLambda which action to run, and n90.l,
                    // n90.m and n90.n_2 are the matching row contents.
                    boolean invalid = composer.changed(action) | composer.changedInstance(listener);
                    Object firstAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (invalid || firstAction == empty) {
                        firstAction = new DraftActionLambda(action, listener, (byte) 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    dg3.d((Function0) firstAction, null, false, null, null, n90.l, composer, 1572864, 62);
                    boolean invalid1 = composer.changed(action) | composer.changedInstance(listener);
                    Object secondAction = composer.rememberedValue();
                    if (invalid1 || secondAction == empty) {
                        secondAction = new DraftActionLambda(action, listener, (byte) 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    dg3.d((Function0) secondAction, null, false, null, null, n90.m, composer, 1572864, 62);
                    boolean invalid2 = composer.changed(action) | composer.changedInstance(listener);
                    Object thirdAction = composer.rememberedValue();
                    if (invalid2 || thirdAction == empty) {
                        thirdAction = new DraftActionLambda(action, listener, (byte) 2);
                        composer.updateRememberedValue(thirdAction);
                    }
                    dg3.d((Function0) thirdAction, null, false, null, null, n90.n_2, composer, 1572864, 62);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(231230616);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(231230616);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22 walks entries with a w1 iterator and emits one gv1.i row per element. The text comes
     * from labelOf, and the click handler calls onSelect.
     */
    private final Object composeItemList(Object scopeArg, Object composerArg, Object changedArg) {
        ie3 entries = (ie3) this.first;
        Function1 onSelect = (Function1) this.second;
        Function1 labelOf = (Function1) this.third;
        MutableState state = (MutableState) this.fourth;
        uw1 scope = (uw1) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            entries.getClass();
            w1 iterator = new w1(entries, (byte) 0);
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Every row's lambda uses the same group key, so rows are told apart only by their
                // position in the slot table. Reordering entries reassigns remembered content and
                // handlers by index rather than by element.
                ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(-2117545953, true, new ComposeItemLambda(labelOf, next, (byte) 5), composer, 6);
                // A row's handler is rebuilt when onSelect changes or when the element at that
                // position is a different instance. state is captured but not compared.
                boolean invalid = composer.changed(onSelect) | composer.changedInstance(next);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ItemCallback(onSelect, next, state, (byte) 13);
                    composer.updateRememberedValue(onClick);
                }
                gv1.i(content, (Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 24 builds a padded column. It holds a title row with a chart button, then either a
     * no-data message or the ranking chart and its companion view for the selected series.
     */
    private final Object composeGpaTrend(Object scopeArg, Object composerArg, Object changedArg) {
        List rankings = (List) this.first;
        SeriesHolder series = (SeriesHolder) this.second;
        MutableState selectedState = (MutableState) this.fourth;
        Function1 onSelect = (Function1) this.third;
        uw1 scope = (uw1) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier padded = fx2.M(modifierCompanion, 16.0F);
            // Column node: startReusableNode, then createNode on first insertion or useNode when
            // reusing. The measure policy, composition locals, composite key hash and modifier are
            // then applied before any child is emitted, and the last endNode in this method closes
            // the node.
            sw1 columnPolicy = rw1.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            dg3.X(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            dg3.X(setLocalMap, composer, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            dg3.X(setHash, composer, hash);
            dg3.T(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            dg3.X(setModifier, composer, columnModifier);
            // This group is closed by the second endReplaceGroup in the empty branch and by the
            // last endReplaceGroup in the non-empty branch, so both paths balance it.
            composer.startReplaceGroup(-988367534);
            ql0 verticalAlignment = Alignment.Companion.getCenterVertically();
            b68 rowPolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            // The row reuses the column's constructor and setter functions. Where the column
            // passed its hash to dg3.X, the row passes its hash and the hash setter to t31.u.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, rowPolicy);
            dg3.X(setLocalMap, composer, rowLocalMap);
            t31.u(rowHash, composer, setHash, composer);
            dg3.X(setModifier, composer, rowModifier);
            String title = StringResources_androidKt.stringResource(R.string.score_gpa_trend_title, composer, 0);
            ProvidableCompositionLocal themeLocal = cv5.a;
            // The title style is titleSmall passed through ht9.a with lw3.Z as the only
            // non-default argument. The title gets WeightModifier(1.0F, true).
            TextStyle titleStyle = ht9.a(((ThemeValues) composer.consume(themeLocal)).typography.titleSmall, 0L, 0L, lw3.Z, null, 0L, null, null, 0L, 0L, null,
                    16777211);
            bs9.b(title, new WeightModifier(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 131068);
            long primary = ((ThemeValues) composer.consume(themeLocal)).colorScheme.primary;
            gv9 colorSource = gv9.a;
            // When gv9.d() is true, the container comes from mv1.b with 0.22F applied to
            // zda.O(0.7F, primary, ...). Otherwise it is mv1.b with 0.08F applied to primary.
            // Content and the third color are both primary.
            long container = gv9.d() ? mv1.b(0.22F, zda.O(0.7F, primary, -4294967296L)) : mv1.b(0.08F, primary);
            rm8 buttonDefaults = rm8.a;
            pm8 buttonColors = rm8.c(container, primary, primary, composer);
            // nn3.r gets a remembered ChartLambda over series, onSelect and the computed button
            // colors. The endNode that follows closes the row, so what comes next is a child of
            // the column.
            nn3.r(null, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1508149426, true, new ChartLambda(series, onSelect, buttonColors, (byte) 1), composer, 6),
                    composer, 384, 3);
            composer.endNode();
            // With no rankings, only the score_no_ranking_data text is emitted at full width, and
            // th3.h and th3.j are not called. An empty list is the only case that hides the chart.
            if (rankings.isEmpty()) {
                composer.startReplaceGroup(-986233216);
                String emptyText = StringResources_androidKt.stringResource(R.string.score_no_ranking_data, composer, 0);
                TextStyle emptyStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodySmall;
                long emptyColor = mv1.b(0.6F, ((ThemeValues) composer.consume(themeLocal)).colorScheme.onSurface);
                bs9.b(emptyText, fx2.O(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 24.0F, 1), emptyColor, 0L, null, null, null,
                        0L, null, new cm9(3), 0L, 0, false, 0, 0, null, emptyStyle, composer, 48, 0, 130040);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-985745989);
                composer.endReplaceGroup();
                com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.e(modifierCompanion, 12.0F));
                // The selected series name is read from selectedState here and read again for
                // th3.j. The onSelected handler is remembered per selectedState and built by
                // SeriesCallback around that state.
                String selected = (String) selectedState.getValue();
                boolean stateChanged = composer.changed(selectedState);
                Object onSelected = composer.rememberedValue();
                if (stateChanged || onSelected == Composer.Companion.getEmpty()) {
                    onSelected = new SeriesCallback(selectedState, (byte) 22);
                    composer.updateRememberedValue(onSelected);
                }
                // th3.h and th3.j receive the same rankings, series and selection. Each is
                // preceded by an n.l call with m19.e(12.0F).
                th3.h(rankings, series, selected, (Function1) onSelected, composer, 0);
                com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.e(modifierCompanion, 12.0F));
                th3.j(rankings, series, (String) selectedState.getValue(), composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 25 emits a column node and picks one ErrorSection body based on the ordinal of the
     * first slot.
     */
    private final Object composeSortedSection(Object scopeArg, Object composerArg, Object changedArg) {
        FeatureTypeHolder type = (FeatureTypeHolder) this.first;
        LoginState loginState = (LoginState) this.second;
        DetailState detailState = (DetailState) this.third;
        Function1 onAction = (Function1) this.fourth;
        y35 scope = (y35) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            sw1 columnPolicy = rw1.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = hashCode;
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            dg3.T(composer);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            // Ordinal 0 calls ErrorSection.j with loginState.q and onAction. Ordinal 1 calls e
            // with the whole login state and onAction. Ordinal 5 calls c with only loginState.q.
            // Every other ordinal, including 2 to 4, falls through to m, which gets no onAction.
            // Example: ordinal 3 opens group -1843100284.
            int ordinal = type.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 5) {
                        composer.startReplaceGroup(-1843100284);
                        ErrorSection.m(loginState, detailState, composer, 8);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1843102841);
                        ErrorSection.c(loginState.q, composer, 8);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1843106130);
                    ErrorSection.e(loginState, detailState, onAction, composer, 8);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1843109647);
                ErrorSection.j(loginState.q, detailState, onAction, composer, 8);
                composer.endReplaceGroup();
            }
            // Each ordinal path opens and closes its own keyed group inside the node, so changing
            // the type swaps just that group.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26. For each a57 in the list, p is the key handed to onSelect and q is the row text. A
     * trailing TitleRow compares selectedKey with that key.
     */
    private final Object composeLabeledRows(Object scopeArg, Object composerArg, Object changedArg) {
        Iterable rows = (List) this.first;
        Function1 onSelect = (Function1) this.second;
        MutableState state = (MutableState) this.fourth;
        String selectedKey = (String) this.third;
        uw1 scope = (uw1) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            for (a57 row : (Iterable<a57>) rows) {
                String key = (String) row.p;
                String text = (String) row.q;
                ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(-156975133, true, new LabelContent(text, (byte) 4), composer, 6);
                // The key String is compared with changed(), not by instance. A new row object
                // whose key and onSelect are unchanged keeps the old RowCallback, along with the
                // state it captured.
                boolean invalid = composer.changed(onSelect) | composer.changed(key);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new RowCallback(onSelect, key, state, (byte) 2);
                    composer.updateRememberedValue(onClick);
                }
                // Two lambdas are remembered per row, the text and the TitleRow, in a fixed order.
                // Their positional slots stay aligned only while the number of rows is unchanged.
                gv1.i(content, (Function0) onClick, null, ComposableLambdaKt.rememberComposableLambda(-1148317594, true, new TitleRow(selectedKey, key, (byte) 11), composer, 6),
                        null, false, null, null, composer, 3078, 500);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 27 wraps content in a box whose alpha and scale are driven by two animatables. Both
     * follow active, which st4.t computes from current and target, and the box carries semantics
     * built from active, text and current.
     */
    private final Object composeToggle(Object contentArg, Object composerArg, Object changedArg) {
        PrefState3 current = (PrefState3) this.first;
        PrefState3 target = (PrefState3) this.second;
        NodeState nodeState = (NodeState) this.third;
        String text = (String) this.fourth;
        Function2 content = (Function2) contentArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Here the first argument is the content function itself rather than a scope, so its
        // change bits come from changedInstance.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(content) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            boolean active = st4.t(current, target);
            f79 fadeSpec = yk3.Z(4, composer);
            // The finish handler is rebuilt when current changes or nodeState differs by instance.
            // It is then passed to the alpha effect, so changing it also rebuilds that effect.
            boolean invalid = composer.changed(current) | composer.changedInstance(nodeState);
            Object onFinished = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || onFinished == empty) {
                onFinished = new ToggleLambda(current, nodeState, (byte) 19);
                composer.updateRememberedValue(onFinished);
            }
            Function0 finishedCallback = (Function0) onFinished;
            // The alpha animatable is created only while its slot is empty, starting at 1 when
            // inactive and 0 when active. Later flips of active do not recreate it; they reach the
            // effect below as new inputs.
            Object alphaHolder = composer.rememberedValue();
            float fullScale = 1.0F;
            if (alphaHolder == empty) {
                alphaHolder = pv0.a(!active ? 1.0F : 0.0F);
                composer.updateRememberedValue(alphaHolder);
            }
            jq alphaAnimatable = (jq) alphaHolder;
            Boolean activeKey = active;
            boolean alphaInvalid = composer.changedInstance(alphaAnimatable) | composer.changed(active) | composer.changedInstance(fadeSpec)
                    | composer.changed(finishedCallback);
            Object alphaEffect = composer.rememberedValue();
            if (alphaInvalid || alphaEffect == empty) {
                alphaEffect = new ToggleEffect(alphaAnimatable, active, fadeSpec, finishedCallback, null);
                composer.updateRememberedValue(alphaEffect);
            }
            // The alpha effect is rebuilt when the animatable, active, fadeSpec or the finish
            // handler changes. pj.g receives it with the boxed active flag as its key.
            pj.g((Function2) alphaEffect, composer, activeKey);
            sr alphaValue = alphaAnimatable.d;
            f79 scaleSpec = yk3.Z(1, composer);
            Object scaleHolder = composer.rememberedValue();
            if (scaleHolder == empty) {
                // Scale starts at 0.8 when active and 1.0 otherwise. Example: on a first
                // composition with active true, alpha starts at 0 and scale at 0.8; with active
                // false, they start at 1 and 1.
                scaleHolder = pv0.a(active ? 0.8F : fullScale);
                composer.updateRememberedValue(scaleHolder);
            }
            jq scaleAnimatable = (jq) scaleHolder;
            Boolean scaleKey = active;
            boolean scaleInvalid = composer.changedInstance(scaleAnimatable) | composer.changed(active) | composer.changedInstance(scaleSpec);
            Object scaleEffect = composer.rememberedValue();
            if (scaleInvalid || scaleEffect == empty) {
                // The scale effect has no finish callback, so only the alpha path notifies
                // nodeState through ToggleLambda.
                scaleEffect = new ToggleEffect2(scaleAnimatable, active, scaleSpec, null);
                composer.updateRememberedValue(scaleEffect);
            }
            pj.g((Function2) scaleEffect, composer, scaleKey);
            sr scaleValue = scaleAnimatable.d;
            // Both axes read the same scale value, so the box scales uniformly. Alpha is read from
            // the other animatable, and all three feed sr5.w on a fresh modifier.
            float scaleX = ((Number) scaleValue.q.getValue()).floatValue();
            float scaleY = ((Number) scaleValue.q.getValue()).floatValue();
            float alpha = ((Number) alphaValue.q.getValue()).floatValue();
            Modifier layered = sr5.w(Modifier.Companion, scaleX, scaleY, alpha, 0.0F, 0.0F, null, false, 1048568);
            // The semantics lambda l70 is rebuilt when active, current or text changes, then
            // applied through SemanticsModifierKt.semantics without merging descendants.
            boolean semanticsInvalid = composer.changed(active) | composer.changed(current) | composer.changed(text);
            Object semantics = composer.rememberedValue();
            if (semanticsInvalid || semantics == empty) {
                semantics = new l70(active, text, current, (byte) 10);
                composer.updateRememberedValue(semantics);
            }
            Modifier boxModifier = SemanticsModifierKt.semantics(layered, false, (Function1) semantics);
            // The box places content at the top start. Node emission follows the same order as the
            // column nodes in other bodies.
            vv5 boxPolicy = hp0.c(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hash = hashCode;
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            dg3.T(composer);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // changed & 0xe forwards only the content function's own change bits when it is
            // invoked inside the box.
            content.invoke(composer, changed & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 28 builds a padded column holding a bottom-aligned row with the entry title and a time
     * range. Below the row it calls so3.a with a remembered lambda over details and entry.
     */
    private final Object composeCourseDetail(Object scopeArg, Object composerArg, Object changedArg) {
        n48 entry = (n48) this.first;
        IntProgression range = (vr4) this.second;
        String location = (String) this.third;
        o48 details = (o48) this.fourth;
        uw1 scope = (uw1) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier padded = fx2.M(modifierCompanion, 16.0F);
            sw1 columnPolicy = rw1.a(new w40(16.0F, true, new x53((byte) 15)), Alignment.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            dg3.X(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            dg3.X(setLocalMap, composer, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            dg3.X(setHash, composer, hash);
            dg3.T(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            dg3.X(setModifier, composer, columnModifier);
            ql0 verticalAlignment = Alignment.Companion.getBottom();
            b68 rowPolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, rowPolicy);
            dg3.X(setLocalMap, composer, rowLocalMap);
            t31.u(rowHash, composer, setHash, composer);
            dg3.X(setModifier, composer, rowModifier);
            // The title is entry.a.a in headlineLarge, passed through ht9.a. so3.q also gets 0.7F
            // and a full weight modifier.
            String title = entry.a.a;
            ProvidableCompositionLocal themeLocal = cv5.a;
            so3.q(title, ht9.a(((ThemeValues) composer.consume(themeLocal)).typography.headlineLarge, 0L, 0L, null, null, 0L, null, null, 0L, 0L, null,
                    16777151), 0.7F, new WeightModifier(1.0F, true), composer, 384, 0);
            List slots = ob3.a;
            // The start time is p of the slot ob3.d returns for range.p, and the end time is q of
            // the slot for range.q. A null slot or value becomes the empty string, and t31.q
            // receives start, an en dash and end.
            a57 startSlot = ob3.d(range.p);
            String endTime = null;
            String startTime;
            if (startSlot != null) {
                startTime = (String) startSlot.p;
            } else {
                startTime = null;
            }
            String fallback = "";
            if (startTime == null) {
                startTime = "";
            }
            a57 endSlot = ob3.d(range.q);
            if (endSlot != null) {
                endTime = (String) endSlot.q;
            }
            String timeRange = t31.q(startTime, "\u2013", endTime != null ? endTime : fallback);
            TextStyle timeStyle = ht9.a(((ThemeValues) composer.consume(themeLocal)).typography.titleMedium, 0L, 0L, null, null, 0L, null, null, 0L, 0L, null,
                    16777151);
            gv9 colorSource = gv9.a;
            // gv9.d() selects one of two packed color constants for the time text.
            long timeColor = gv9.d() ? -58316619268489216L : -63477881468092416L;
            Modifier timeModifier = fx2.Q(modifierCompanion, 12.0F, 0.0F, 0.0F, 4.0F, 6);
            // The semantics lambda l37 carrying location is remembered per location string and
            // attached to the time text through gp8.a.
            boolean locationChanged = composer.changed(location);
            Object semantics = composer.rememberedValue();
            if (locationChanged || semantics == Composer.Companion.getEmpty()) {
                semantics = new l37(location, (byte) 19);
                composer.updateRememberedValue(semantics);
            }
            bs9.b(timeRange, gp8.a(timeModifier, (Function1) semantics), timeColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, timeStyle, composer, 0, 24576, 114680);
            // This endNode closes the row, so so3.a becomes a child of the column; the final
            // endNode closes the column itself.
            composer.endNode();
            so3.a(ComposableLambdaKt.rememberComposableLambda(708033620, true, new ComposeItemLambda(details, entry, (byte) 16), composer, 6), composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. The default branch handles every kind not listed, including values above
     * 28. The empty-slot marker and Unit are fetched once here and shared by the inline branches.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Modifier modifierCompanion = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kind 0 creates an item provider and a subcompose state once. When state is non-null
            // it also builds a prefetch callback, then hands the subcompose state, the modifier
            // and a measure lambda to sn7.h.
            case 0:
                {
                    x45 state = (x45) first;
                    Modifier modifier = (Modifier) second;
                    n45 measurePolicy = (n45) third;
                    MutableState providerState = (MutableState) fourth;
                    r88 scope = (r88) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Object providerHolder = composer.rememberedValue();
                        // providerHolder and measureHolder are created only while their slot still
                        // equals Composer.Empty. Afterwards the first instances are reused, even if scope
                        // or providerState change.
                        if (providerHolder == empty) {
                            bw1 provider = new bw1(providerState, (byte) 23);
                            providerHolder = new k45(scope, provider);
                            composer.updateRememberedValue(providerHolder);
                        }
                        k45 itemProvider = (k45) providerHolder;
                        Object measureHolder = composer.rememberedValue();
                        if (measureHolder == empty) {
                            // qo2 gets the item provider in p and a fresh pi6 in q. The kd9
                            // wrapping it is kept for as long as this slot lives.
                            qo2 slots = new qo2();
                            slots.p = itemProvider;
                            pi6 defaultMap = jt6.a;
                            slots.q = new pi6();
                            measureHolder = new kd9(slots);
                            composer.updateRememberedValue(measureHolder);
                        }
                        kd9 subcomposeState = (kd9) measureHolder;
                        if (state != null) {
                            composer.startReplaceGroup(1743490539);
                            composer.startReplaceGroup(887527095);
                            // Build.FINGERPRINT is checked for null before equals, so a missing
                            // fingerprint takes the View branch.
                            String fingerprint = Build.FINGERPRINT;
                            zj7 scheduler;
                            // Robolectric has no real view to post prefetch work to.
                            if (fingerprint != null && fingerprint.equals("robolectric")) {
                                composer.startReplaceGroup(1345548711);
                                Object schedulerHolder = composer.rememberedValue();
                                if (schedulerHolder == empty) {
                                    schedulerHolder = new ak7();
                                    composer.updateRememberedValue(schedulerHolder);
                                }
                                scheduler = (ak7) schedulerHolder;
                                composer.endReplaceGroup();
                            } else {
                                // Outside that branch, the scheduler is looked up on the current
                                // View under R.id.compose_prefetch_scheduler, so layouts in the
                                // same View share one. A gn is created and stored in the tag only
                                // when no zj7 is there, and the lookup runs again whenever the
                                // View instance changes.
                                composer.startReplaceGroup(1345729441);
                                View view = (View) composer.consume(qj.f);
                                boolean viewChanged = composer.changed(view);
                                Object schedulerHolder = composer.rememberedValue();
                                if (viewChanged || schedulerHolder == empty) {
                                    Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                    zj7 existing = null;
                                    if (tag instanceof zj7) {
                                        existing = (zj7) tag;
                                    }
                                    if (existing == null) {
                                        schedulerHolder = new gn(view);
                                        view.setTag(R.id.compose_prefetch_scheduler, schedulerHolder);
                                    } else {
                                        schedulerHolder = existing;
                                    }
                                    composer.updateRememberedValue(schedulerHolder);
                                }
                                scheduler = (zj7) schedulerHolder;
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                            // The q5 prefetch callback is rebuilt when state, the provider, the
                            // subcompose state or the scheduler changes. The q13 wrapping it is
                            // keyed with changed() on the same four values.
                            boolean prefetchInvalid = composer.changed(state) | composer.changedInstance(itemProvider) | composer.changedInstance(subcomposeState)
                                    | composer.changedInstance(scheduler);
                            Object prefetchHolder = composer.rememberedValue();
                            if (prefetchInvalid || prefetchHolder == empty) {
                                q5 prefetch = new q5(state, itemProvider, subcomposeState, scheduler, (byte) 15);
                                composer.updateRememberedValue(prefetch);
                                prefetchHolder = prefetch;
                            }
                            Function1 prefetchCallback = (Function1) prefetchHolder;
                            boolean elementInvalid = composer.changed(state) | composer.changed(itemProvider) | composer.changed(subcomposeState)
                                    | composer.changed(scheduler);
                            Object elementHolder = composer.rememberedValue();
                            if (elementInvalid || elementHolder == empty) {
                                elementHolder = new q13(prefetchCallback);
                                composer.updateRememberedValue(elementHolder);
                            }
                            q13 prefetchElement = (q13) elementHolder;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1744076749);
                            composer.endReplaceGroup();
                        }
                        if (state != null) {
                            // When state is present, d6a(state) is appended with modifier.E. A
                            // null result keeps the original modifier.
                            Modifier withState = modifier.E(new d6a(state));
                            if (withState != null) {
                                modifier = withState;
                            }
                        }
                        // The measure lambda depends only on the item provider and measurePolicy.
                        // A change in state or scheduler leaves it in place.
                        boolean measureInvalid = composer.changed(itemProvider) | composer.changed(measurePolicy);
                        Object measure = composer.rememberedValue();
                        if (measureInvalid || measure == empty) {
                            measure = new dw1(itemProvider, measurePolicy, (byte) 23);
                            composer.updateRememberedValue(measure);
                        }
                        sn7.h(subcomposeState, modifier, (Function2) measure, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 lays out a feature grid. The column count follows the available
                    // width, and a cell layout is measured from every translated feature label.
                    int columns = 4;
                    List groups = (List) first;
                    h37 gridState = (h37) second;
                    fm6 contentPadding = (fm6) third;
                    MutableState state = (MutableState) fourth;
                    tp0 constraints = (tp0) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    constraints.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(constraints) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // w23.a compares maxWidth with the breakpoints. A non-negative result
                        // against 840 keeps 4 columns. A negative result against 840 but a
                        // non-negative one against 600 gives 3, and anything else gives 2.
                        // Example: w23.a(maxWidth, 840) negative and w23.a(maxWidth, 600) zero
                        // gives 3.
                        float maxWidth = constraints.c();
                        if (w23.a(maxWidth, 840.0F) < 0) {
                            if (w23.a(maxWidth, 600.0F) >= 0) {
                                columns = 3;
                            } else {
                                columns = 2;
                            }
                        }
                        // Resolving names calls stringResource once per feature, so the number of
                        // composable calls varies with the list size; this replace group keeps
                        // that variation inside one region of the slot table.
                        composer.startReplaceGroup(687166888);
                        List pinned = mf6.b;
                        ArrayList grouped = new ArrayList<>();
                        Iterator groupIterator = groups.iterator();
                        while (groupIterator.hasNext()) {
                            // Each group's q list is flattened in order. The pinned entries from
                            // mf6.b are then placed ahead of all grouped features.
                            CollectionsKt.addAll(grouped, (List) ((a57) groupIterator.next()).q);
                        }
                        ArrayList features = (ArrayList) CollectionsKt.plus(pinned, grouped);
                        int capacity = gv1.C(features, 10);
                        ArrayList names = new ArrayList<>(capacity);
                        int size = features.size();
                        int index = 0;
                        while (index < size) {
                            Object feature = features.get(index);
                            index++;
                            names.add(StringResources_androidKt.stringResource(((AppFeature) feature).getDisplayNameRes(), composer, 0));
                        }
                        composer.endReplaceGroup();
                        // The width passed through g42.h, the text measurer, the label style, the
                        // density and the first configured locale together form the inputs of the
                        // cached layout.
                        int widthPx = g42.h(constraints.b);
                        os9 measurer = th3.N(composer);
                        TextStyle labelStyle = jk3.H(composer);
                        fw2 density = fw2.of(composer.consume(CompositionLocalsKt.getLocalDensity()));
                        Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
                        // The layout is recomputed when any of the measurer, style, density,
                        // locale, name list, pixel width or column count differs. Otherwise the
                        // cached ik3 is reused.
                        boolean layoutInvalid = composer.changed(measurer) | composer.changed(labelStyle) | composer.changed(density)
                                | composer.changed(locale) | composer.changed(names) | composer.changed(widthPx) | composer.changed(columns);
                        Object layoutHolder = composer.rememberedValue();
                        if (layoutInvalid || layoutHolder == empty) {
                            // Size the cells so the tallest feature label fits; labels that break mid-word are remembered.
                            int cellWidth = (widthPx - (density.D0(16.0F) << 1) - density.D0(12.0F) * (columns - 1)) / columns;
                            // cellWidth takes twice D0(16) and (columns − 1) times D0(12) off the
                            // width, then divides by columns. textWidth takes off twice D0(14) and
                            // is clamped at 0. Example: widthPx 1000, D0(16)=40, D0(12)=30,
                            // D0(14)=35 and 4 columns give (1000 − 80 − 90) / 4 = 207 and 207 − 70
                            // = 137.
                            int textWidth = cellWidth - (density.D0(14.0F) << 1);
                            if (textWidth < 0) {
                                textWidth = 0;
                            }
                            BreakIterator lineInstance = BreakIterator.getLineInstance(locale);
                            bi1 measure = new bi1(measurer, textWidth, (byte) 1);
                            LinkedHashSet wrapped = new LinkedHashSet<>();
                            Iterator nameIterator = names.iterator();
                            Integer tallest = null;
                            // The first name sets tallest and later names only raise it, so an
                            // empty list leaves it null. A name that fails jk3.I against the line
                            // BreakIterator is added to wrapped and measured again with
                            // jk3.P(labelStyle), and that second height is the one used.
                            if (nameIterator.hasNext()) {
                                String name = (String) nameIterator.next();
                                es9 result = (es9) measure.invoke(name, labelStyle);
                                lineInstance.getClass();
                                if (!jk3.I(result, lineInstance)) {
                                    wrapped.add(name);
                                    result = (es9) measure.invoke(name, jk3.P(labelStyle));
                                }
                                // The height is the low 32 bits of result.c, taken from the second
                                // measurement when a remeasure happened.
                                tallest = (int) (result.c & 0xffffffffL);
                                while (nameIterator.hasNext()) {
                                    String nextName = (String) nameIterator.next();
                                    es9 nextResult = (es9) measure.invoke(nextName, labelStyle);
                                    if (!jk3.I(nextResult, lineInstance)) {
                                        wrapped.add(nextName);
                                        nextResult = (es9) measure.invoke(nextName, jk3.P(labelStyle));
                                    }
                                    Integer height = (int) (nextResult.c & 0xffffffffL);
                                    if (tallest.compareTo(height) < 0) {
                                        tallest = height;
                                    }
                                }
                            }
                            // cellHeight adds D0(8), D0(32), twice D0(14) and the tallest text
                            // height. The final height is the larger of that and dv5.Z(cellWidth /
                            // 1.6F). Example: cellWidth 207 sends 129.375 to dv5.Z; with D0(8)=20,
                            // D0(32)=80, D0(14)=35 and text 100, the other candidate is 270.
                            int textHeight = tallest != null ? tallest.intValue() : 0;
                            int verticalPadding = density.D0(14.0F) << 1;
                            int withIcon = density.D0(32.0F) + verticalPadding;
                            int cellHeight = density.D0(8.0F) + withIcon + textHeight;
                            float cellHeightDp = density.a0(Math.max(dv5.Z(cellWidth / 1.6F), cellHeight));
                            float textWidthDp = density.a0(textWidth);
                            // The ik3 stores the height and text width converted by density.a0,
                            // plus the set of wrapped names in encounter order.
                            ik3 cellLayout = new ik3(cellHeightDp, textWidthDp, wrapped);
                            composer.updateRememberedValue(cellLayout);
                            layoutHolder = cellLayout;
                        }
                        ik3 cellLayout = (ik3) layoutHolder;
                        kn3 fillSize = m19.c;
                        e37 gridPadding = fx2.h(0.0F, 32.0F, 7);
                        // The jf6 grid content is keyed on gridState, columns, the cell layout,
                        // contentPadding and groups. state is captured when it is built but is not
                        // compared.
                        boolean gridInvalid = composer.changedInstance(gridState) | composer.changed(columns) | composer.changedInstance(cellLayout)
                                | composer.changedInstance(contentPadding) | composer.changedInstance(groups);
                        Object gridContent = composer.rememberedValue();
                        if (gridInvalid || gridContent == empty) {
                            jf6 content = new jf6(groups, gridState, columns, cellLayout, contentPadding, state);
                            composer.updateRememberedValue(content);
                            gridContent = content;
                        }
                        // nn3.a receives m19.c, a padding from fx2.h(0.0F, 32.0F, 7) and the
                        // remembered content builder.
                        nn3.a(fillSize, null, gridPadding, null, null, null, false, null, null, (Function1) gridContent, composer,
                                390, 0, 1018);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 ties the item held in first to the transition through a
                    // DisposableEffect keyed on itemScope and first. It records the item in
                    // contentScope.e and runs content with a holder created once.
                    z49 transition = (z49) second;
                    cr contentScope = (cr) third;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) fourth;
                    kr itemScope = (kr) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(itemScope) : composer.changedInstance(itemScope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        boolean invalid = composer.changed(transition) | composer.changedInstance(first) | composer.changedInstance(contentScope);
                        Object disposable = composer.rememberedValue();
                        if (invalid || disposable == empty) {
                            disposable = new y3(transition, first, contentScope, (byte) 4);
                            composer.updateRememberedValue(disposable);
                        }
                        // The y3 disposable is rebuilt when the transition, the item or the
                        // content scope changes. DisposableEffect itself restarts only when
                        // itemScope or first changes.
                        EffectsKt.DisposableEffect(itemScope, first, (Function1) disposable, composer, 0);
                        dj6 targets = contentScope.e;
                        itemScope.getClass();
                        // targets.m runs on every execution of this body, not just when the effect
                        // starts, so the entry for first is refreshed each time.
                        targets.m(first, ((lr) itemScope).a);
                        Object holder = composer.rememberedValue();
                        if (holder == empty) {
                            holder = new uq();
                            composer.updateRememberedValue(holder);
                        }
                        content.b((uq) holder, first, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 shows a load-failure screen offset by the top padding and insets. The
                    // message comes from loadState's a field, and a retry button calls wu.refresh
                    // through a function reference remembered per view model.
                    sw insets = (sw) first;
                    mu loadState = (mu) second;
                    wu viewModel = (wu) third;
                    y57 padding = (y57) fourth;
                    y35 scope = (y35) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        int topPadding = padding.g();
                        f79 sizeSpec = SearchBarScrollBehavior.a;
                        Modifier modifier = c.E(modifierCompanion, new sx2(topPadding, insets));
                        String title = StringResources_androidKt.stringResource(R.string.bulletin_load_failed_title, composer, 0);
                        String message = ((iu) loadState).a;
                        String retry = StringResources_androidKt.stringResource(R.string.action_retry, composer, 0);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onRetry = composer.rememberedValue();
                        if (viewModelChanged || onRetry == empty) {
                            // r4 captures the method name and JVM signature with arity 0. It is
                            // built again only when the view model instance changes.
                            onRetry = new r4(0, viewModel, wu.class, "refresh", "refresh()V", 0, (byte) 12);
                            composer.updateRememberedValue(onRetry);
                        }
                        ff3.j(modifier, title, message, retry, (Function0) (jw4) onRetry, composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 has no skip check: each call runs MainScaffoldContent.Content and
                    // forwards the padding's change bits (changed & 0xe) with 0x40 added. Example:
                    // changed 6 becomes 6 | 64 = 70.
                    SessionHost navigator = (SessionHost) first;
                    TodoSync host = (TodoSync) second;
                    String route = (String) third;
                    Function0 onBack = (Function0) fourth;
                    PaddingValues padding = (PaddingValues) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    padding.getClass();
                    MainScaffoldContent.Content(padding, navigator, host, route, onBack, composer, changed & 0xe | 0x40);
                    return unit;
                }
            case 5:
                {
                    // Kind 5 emits one gv1.i row per map entry, in the map's iteration order. Each
                    // row gets a semantics modifier and a trailing ty5 lambda comparing its key
                    // with selected.
                    Map options = (Map) first;
                    zn3 selected = (zn3) second;
                    Function1 onSelect = (Function1) third;
                    MutableState state = (MutableState) fourth;
                    uw1 scope = (uw1) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        for (Map.Entry entry : (Set<Map.Entry>) options.entrySet()) {
                            zn3 key = (zn3) entry.getKey();
                            String label = (String) entry.getValue();
                            // Both enums are compared through their ordinal ints with changed().
                            // The semantics lambda is rebuilt when the row's key or the selection
                            // moves to another constant.
                            boolean semanticsInvalid = composer.changed(key.ordinal()) | composer.changed(selected.ordinal());
                            Object semantics = composer.rememberedValue();
                            if (semanticsInvalid || semantics == empty) {
                                semantics = new b1(key, selected, (byte) 20);
                                composer.updateRememberedValue(semantics);
                            }
                            Modifier modifier = SemanticsModifierKt.semantics(modifierCompanion, false, (Function1) semantics);
                            ComposableLambdaImpl text = ComposableLambdaKt.rememberComposableLambda(-1029898663, true, new r5(label, (byte) 7), composer, 6);
                            // The click handler is keyed on onSelect and the key's ordinal only.
                            // state is captured when l00 is created.
                            boolean clickInvalid = composer.changed(onSelect) | composer.changed(key.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (clickInvalid || onClick == empty) {
                                onClick = new l00(onSelect, key, state, (byte) 11);
                                composer.updateRememberedValue(onClick);
                            }
                            gv1.i(text, (Function0) onClick, modifier, null, ComposableLambdaKt.rememberComposableLambda(-449209387, true, new ty5(key, selected, (byte) 15), composer, 6),
                                    false, null, null, composer, 24582, 488);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6 reads start from fourth, end from second and marks from third,
                    // matching the rotated constructor. It passes them to jr3.m with two ry0
                    // callbacks on the view model, selected by byte 0 and 1.
                    rz0 viewModel = (rz0) first;
                    State startState = (MutableState) fourth;
                    State endState = (MutableState) second;
                    State marksState = (MutableState) third;
                    y35 scope = (y35) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Date start = (Date) startState.getValue();
                        Date end = (Date) endState.getValue();
                        Map marks = (Map) marksState.getValue();
                        // Both callbacks are keyed only on the view model instance, so a new view
                        // model rebuilds both while state changes leave them untouched.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onFirst = composer.rememberedValue();
                        if (viewModelChanged || onFirst == empty) {
                            onFirst = new ry0(viewModel, (byte) 0);
                            composer.updateRememberedValue(onFirst);
                        }
                        Function1 firstCallback = (Function1) onFirst;
                        boolean viewModelChanged1 = composer.changedInstance(viewModel);
                        Object onSecond = composer.rememberedValue();
                        if (viewModelChanged1 || onSecond == empty) {
                            onSecond = new ry0(viewModel, (byte) 1);
                            composer.updateRememberedValue(onSecond);
                        }
                        jr3.m(start, end, marks, firstCallback, (Function1) onSecond, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7 hands the club list to st4.n with five callbacks. Two are references
                    // to the view model's displayName and color, one is a ty5 over the view model
                    // and state, one is an oi1 item callback, and one is an lt1 combining onOpen
                    // with the view model.
                    ArrayList clubs = (ArrayList) first;
                    dh1 viewModel = (dh1) second;
                    MutableState state = (MutableState) fourth;
                    Function1 onOpen = (Function1) third;
                    y35 scope = (y35) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object nameRef = composer.rememberedValue();
                        if (viewModelChanged || nameRef == empty) {
                            // hl1 captures the method name, JVM signature and arity 1. Each
                            // reference is rebuilt only when the view model instance changes.
                            nameRef = new hl1(1, viewModel, dh1.class, "displayName",
                                    "displayName(Lorg/landevia/app/tigerduck/clubs/ClubCard;)Ljava/lang/String;", 0,
                                    (byte) 18);
                            composer.updateRememberedValue(nameRef);
                        }
                        Function1 displayName = (Function1) (jw4) nameRef;
                        boolean viewModelChanged1 = composer.changedInstance(viewModel);
                        Object colorRef = composer.rememberedValue();
                        if (viewModelChanged1 || colorRef == empty) {
                            colorRef = new hl1(1, viewModel, dh1.class, "color", "color(I)I", 0, (byte) 19);
                            composer.updateRememberedValue(colorRef);
                        }
                        Function1 color = (Function1) (jw4) colorRef;
                        // The toggle handler is keyed on both the view model instance and state.
                        // The open handler is keyed on onOpen and the view model.
                        boolean toggleInvalid = composer.changedInstance(viewModel) | composer.changed(state);
                        Object onToggle = composer.rememberedValue();
                        if (toggleInvalid || onToggle == empty) {
                            onToggle = new ty5(viewModel, state, (byte) 27);
                            composer.updateRememberedValue(onToggle);
                        }
                        Function2 toggleCallback = (Function2) onToggle;
                        boolean viewModelChanged2 = composer.changedInstance(viewModel);
                        Object onItem = composer.rememberedValue();
                        if (viewModelChanged2 || onItem == empty) {
                            onItem = new oi1(viewModel, (byte) 7);
                            composer.updateRememberedValue(onItem);
                        }
                        Function1 itemCallback = (Function1) onItem;
                        boolean openInvalid = composer.changed(onOpen) | composer.changedInstance(viewModel);
                        Object onOpenClub = composer.rememberedValue();
                        if (openInvalid || onOpenClub == empty) {
                            onOpenClub = new lt1(onOpen, viewModel, (byte) 0);
                            composer.updateRememberedValue(onOpenClub);
                        }
                        st4.n(clubs, displayName, color, toggleCallback, itemCallback, (Function1) onOpenClub, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8 takes its label from labelProvider at composition time. The label
                    // must not be blank, as the check below enforces.
                    Function2 labelProvider = (Function2) first;
                    x52 owner = (x52) second;
                    Function3 content = (Function3) third;
                    Function0 onClick = (Function0) fourth;
                    v52 scope = (v52) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        String label = (String) labelProvider.invoke(composer, 0);
                        // When StringsKt.isBlank(label) is true, vp4.c is called with a blank-label message.
                        // The lines after it run only if that call returns.
                        if (StringsKt.isBlank(label)) {
                            vp4.c("Label must not be blank");
                        }
                        owner.getClass();
                        // changed << 9 & 0x1c00 moves the scope's change bits from bits 1 to 3 to
                        // bits 10 to 12 and drops every other bit. Example: changed 4 becomes
                        // 2048, and changed 5 also becomes 2048 because bit 0 shifts to bit 9 and
                        // is masked off.
                        gv1.f.h(label, Boolean.TRUE, scope, content, onClick, composer, changed << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9 has no skip test. The change int and the scope are only null-checked
                    // through getClass(), then wn2.k gets calendar, title, onSelect and config.b.
                    ep1 calendar = (ep1) first;
                    String title = (String) second;
                    Function1 onSelect = (Function1) third;
                    nf2 config = (nf2) fourth;
                    ll6 scope = (ll6) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    wn2.k(calendar, title, onSelect, config.b, null, composer, 8);
                    return unit;
                }
            case 10:
                {
                    // Kind 10 draws a segmented row of AssignmentFilter buttons. Each button's
                    // shape comes from rm8.e with its index and the list size, and a button is
                    // selected when it is the same enum constant as selected.
                    List filters = (List) first;
                    AssignmentFilter selected = (AssignmentFilter) second;
                    Function1 onSelect = (Function1) third;
                    pm8 colors = (pm8) fourth;
                    h09 scope = (h09) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Iterator iterator = filters.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // index goes negative only after more than Integer.MAX_VALUE items
                            // wrap the counter. In that case gv1.C0 is called, and if it returns,
                            // throw null raises NullPointerException.
                            if (index < 0) {
                                gv1.C0();
                                throw null;
                            }
                            AssignmentFilter filter = (AssignmentFilter) item;
                            boolean isSelected = filter == selected;
                            rm8 buttonDefaults = rm8.a;
                            Shape shape = rm8.e(index, filters.size(), composer);
                            // The click handler is keyed on onSelect and the filter's ordinal.
                            // Example: three filters give indices 0, 1 and 2, each passed to rm8.e
                            // with size 3.
                            boolean clickInvalid = composer.changed(onSelect) | composer.changed(filter.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (clickInvalid || onClick == empty) {
                                onClick = new tt1(onSelect, filter, (byte) 26);
                                composer.updateRememberedValue(onClick);
                            }
                            // nn3.p receives the scope and only the scope's change bits, changed &
                            // 0xe. The label lambda is remembered per row from the filter.
                            nn3.p(scope, isSelected, (Function0) onClick, shape, null, true, colors, null, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(43721900, true, new iz2(filter, (byte) 6), composer, 6), composer, changed & 0xe, 968);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Kind 11 reads the count state twice. It calls oq5.g, then oq5.f aligned to
                    // the scope's top end with a w33 gesture around onPrevious, then oq5.b with a
                    // w33 gesture around onNext, then oq5.e with onClose.
                    Function0 onPrevious = (Function0) first;
                    Function0 onNext = (Function0) second;
                    Function0 onClose = (Function0) third;
                    State countState = (e99) fourth;
                    rp0 scope = (rp0) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        oq5.g(((Number) countState.getValue()).intValue(), 0, composer);
                        int count = ((Number) countState.getValue()).intValue();
                        Modifier aligned = scope.a(modifierCompanion, Alignment.Companion.getTopEnd());
                        // Each gesture wrapper is keyed only on its own callback, so replacing
                        // onNext rebuilds just the second one.
                        boolean previousChanged = composer.changed(onPrevious);
                        Object previousGesture = composer.rememberedValue();
                        if (previousChanged || previousGesture == empty) {
                            previousGesture = new w33(onPrevious, (byte) 10);
                            composer.updateRememberedValue(previousGesture);
                        }
                        oq5.f(count, 0, composer, sr5.v(aligned, (Function1) previousGesture));
                        boolean nextChanged = composer.changed(onNext);
                        Object nextGesture = composer.rememberedValue();
                        if (nextChanged || nextGesture == empty) {
                            nextGesture = new w33(onNext, (byte) 11);
                            composer.updateRememberedValue(nextGesture);
                        }
                        oq5.b(sr5.v(modifierCompanion, (Function1) nextGesture), composer, 0);
                        oq5.e(onClose, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Kind 12 shows the error held in errorState with a retry handler built from
                    // coroutineScope, navigator and items. error.getClass() throws
                    // NullPointerException if the state holds null, so this body may only be
                    // composed after an error has been stored.
                    CoroutineScope coroutineScope = (CoroutineScope) first;
                    i96 navigator = (i96) second;
                    List items = (List) third;
                    State errorState = (MutableState) fourth;
                    y35 scope = (y35) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Throwable error = (Throwable) errorState.getValue();
                        error.getClass();
                        boolean retryInvalid = composer.changedInstance(coroutineScope) | composer.changedInstance(navigator) | composer.changedInstance(items);
                        Object onRetry = composer.rememberedValue();
                        if (retryInvalid || onRetry == empty) {
                            onRetry = new m52(coroutineScope, navigator, items, (byte) 21);
                            composer.updateRememberedValue(onRetry);
                        }
                        // gv1.n receives the error and the handler, which is rebuilt when any of
                        // the three captured values differs by instance.
                        gv1.n(error, (Function0) onRetry, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Kinds 13 and 14 each draw one menu row. The text comes from label, a fixed
                    // trailing lambda is used (rh0.l here, pv0.j1 in kind 14), and an m52 handler
                    // captures context, the discussion or target, and state.
                    Context context = (Context) first;
                    MoodleDiscussion discussion = (MoodleDiscussion) second;
                    String label = (String) third;
                    MutableState state = (MutableState) fourth;
                    uw1 scope = (uw1) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        ComposableLambdaImpl text = ComposableLambdaKt.rememberComposableLambda(-103676675, true, new wu2(label, (byte) 9), composer, 6);
                        // The handler is keyed on context and discussion by instance. state is
                        // captured only when the handler is rebuilt.
                        boolean clickInvalid = composer.changedInstance(context) | composer.changedInstance(discussion);
                        Object onClick = composer.rememberedValue();
                        if (clickInvalid || onClick == empty) {
                            onClick = new m52(context, discussion, state, (byte) 22);
                            composer.updateRememberedValue(onClick);
                        }
                        gv1.i(text, (Function0) onClick, null, rh0.l, null, false, null, null, composer, 3078, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Context context = (Context) first;
                    String target = (String) second;
                    String label = (String) third;
                    MutableState state = (MutableState) fourth;
                    uw1 scope = (uw1) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        ComposableLambdaImpl text = ComposableLambdaKt.rememberComposableLambda(698800212, true, new wu2(label, (byte) 16), composer, 6);
                        // Here the target String is compared with changed() rather than by
                        // instance, so an equal string keeps the existing handler.
                        boolean clickInvalid = composer.changedInstance(context) | composer.changed(target);
                        Object onClick = composer.rememberedValue();
                        if (clickInvalid || onClick == empty) {
                            onClick = new m52(context, target, state, (byte) 27);
                            composer.updateRememberedValue(onClick);
                        }
                        gv1.i(text, (Function0) onClick, null, pv0.j1, null, false, null, null, composer, 3078, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    // Kind 15 draws a badge from CourseSwatch.a with colors and DpActionSet.Badge,
                    // sized through rh0.q and em3.X and containing a gp6 lambda over context and
                    // colors. It then calls zr7.m with bqa.a(5.0F) and draws the block's name
                    // styled as in kind 16 but starting from jk3.O(13).
                    WidgetColors colors = (WidgetColors) first;
                    CourseBlock block = (CourseBlock) second;
                    StyleSpec style = (StyleSpec) third;
                    Context context = (Context) fourth;
                    d68 scope = (d68) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        yb1.a(em3.X(rh0.q(CourseSwatch.a(i34.a, colors, DpActionSet.Badge), bqa.a(6.0F, composer)),
                                bqa.a(5.0F, composer), bqa.a(1.0F, composer)), null,
                                ComposableLambdaKt.rememberComposableLambda(513436581, true, new gp6(context, colors, (byte) 1), composer, 6), composer, 384, 2);
                        zr7.m(yl3.T(bqa.a(5.0F, composer)), composer, 0);
                        String displayName = block.a.getDisplayName();
                        boolean blockFlag = block.i;
                        boolean colorsFlag = colors.a;
                        long color = colors.d;
                        sp3 colorSpec = new sp3(color);
                        long fontSize = bqa.b(jk3.O(13), composer);
                        float alpha = style.n;
                        jk3.z(fontSize);
                        long fadedSize = b16.e(alpha, fontSize, 0xff00000000L & fontSize);
                        ot9 sizeSpec = new ot9(fadedSize);
                        kw3 weight = new kw3(700);
                        MailTextKt.a(displayName, blockFlag, colorsFlag, new gt9(colorSpec, sizeSpec, weight, null, null, 120), 1,
                                null, composer, 24576, 32);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 16 to 22 and 24 to 28 delegate to the private methods above. Each receives the
            // same three arguments and casts the four slots on its own.
            case 16:
                return composeSubjectCard(scopeArg, composerArg, changedArg);
            case 17:
                return composeCourseCard(scopeArg, composerArg, changedArg);
            case 18:
                return composeCourseHeader(scopeArg, composerArg, changedArg);
            case 19:
                return composePrivacyHint(scopeArg, composerArg, changedArg);
            case 20:
                return composeHeaderSection(scopeArg, composerArg, changedArg);
            case 21:
                return composeDraftFilterRows(scopeArg, composerArg, changedArg);
            case 22:
                return composeItemList(scopeArg, composerArg, changedArg);
            case 23:
                {
                    // Kind 23 calls yb1.d with a kp6 lambda over form, onDismiss and both states.
                    // state, read from fourth, is passed before otherState, read from third.
                    of8 form = (of8) first;
                    Function0 onDismiss = (Function0) second;
                    MutableState state = (MutableState) fourth;
                    MutableState otherState = (MutableState) third;
                    y35 scope = (y35) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        yb1.d(null, false, ComposableLambdaKt.rememberComposableLambda(-2076683495, true, new kp6(form, onDismiss, state, otherState, (byte) 4), composer, 6),
                                composer, 384, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                return composeGpaTrend(scopeArg, composerArg, changedArg);
            case 25:
                return composeSortedSection(scopeArg, composerArg, changedArg);
            case 26:
                return composeLabeledRows(scopeArg, composerArg, changedArg);
            case 27:
                return composeToggle(scopeArg, composerArg, changedArg);
            case 28:
                return composeCourseDetail(scopeArg, composerArg, changedArg);
            default:
                {
                    // Every other kind, including any value above 28. It has the same shape as
                    // kind 23, but the kp6 uses byte 11 and receives loginState with three states,
                    // the one in fourth passed first.
                    LoginState loginState = (LoginState) first;
                    MutableState state = (MutableState) fourth;
                    MutableState secondState = (MutableState) second;
                    MutableState thirdState = (MutableState) third;
                    y35 scope = (y35) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        yb1.d(null, false,
                                ComposableLambdaKt.rememberComposableLambda(1932306388, true, new kp6(loginState, state, secondState, thirdState, (byte) 11), composer, 6),
                                composer, 384, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
