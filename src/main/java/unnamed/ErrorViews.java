/*
 * Compose building blocks for error, loading and access states, plus a few remember helpers,
 * written against the raw Composer API. The functions that open a restart group fold the caller's
 * changed bits and their own parameter comparisons into a flags word. They skip their body when
 * every parameter reports unchanged, and they register a restart lambda built from their original
 * arguments. errorOrLoading shows a loading animation for a null Throwable and otherwise an icon,
 * the text from resolveErrorMessage and a retry button. courseAccessGate feeds a view model's
 * flows into accessGate, which registers an effect when access is denied before showing content.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.res.Resources;

import java.util.Set;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.MoodleWebserviceError;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import unnamed.holders.MenuIcons;
import unnamed.holders.ColorStyles;
import unnamed.holders.ComposeValueKt;

public abstract class ErrorViews {
    /**
     * The callbacks reach TimeoutContinuation through remembered state holders, not directly. The
     * continuation is rebuilt only when config, a holder or durationMillis changes.
     */
    public static final void timeoutEffect(final Object key, final long durationMillis, final Function1 onTimeout, final Function0 onCancel, final Function1 onComplete, Composer composer, final int changed) {
        // getClass() serves as a null check: a null callback throws NullPointerException here,
        // before any group is opened.
        onTimeout.getClass();
        onCancel.getClass();
        onComplete.getClass();
        composer.startRestartGroup(-1764243450);
        int flags;
        // Each parameter owns three bits of changed, starting at bit 1. If the caller left a slot
        // unknown (both low bits clear), the composer comparison writes 4 for changed or 2 for
        // same into slot 0, 32 or 16 into slot 1, and so on.
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(durationMillis) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Bit 512 decides whether onTimeout is compared by equality or by instance; bit 32768
            // plays the same role for onComplete.
            flags |= ((changed & 512) == 0 ? composer.changed(onTimeout) : composer.changedInstance(onTimeout)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(onCancel) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= ((changed & 32768) == 0 ? composer.changed(onComplete) : composer.changedInstance(onComplete)) ? 16384 : 8192;
        }
        // 9362 sets the "same" bit of all five slots and clears bit 0. If all are unchanged,
        // 2|16|128|1024|8192 = 9362 and the body is skipped; a changed durationMillis puts 32 in
        // place of 16, so the test differs and the body runs.
        if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            // The AppConfig read from Defaults2.DEFAULT_CONFIG is also one of the continuation's
            // rebuild keys.
            AppConfig config = (AppConfig) composer.consume(Defaults2.DEFAULT_CONFIG);
            final MutableState state = ComposeHelpers2.rememberMutableState(onCancel, composer);
            final MutableState state2 = ComposeHelpers2.rememberMutableState(onComplete, composer);
            final MutableState state3 = ComposeHelpers2.rememberMutableState(onTimeout, composer);
            // (flags & 112) == 32 is true only when durationMillis was reported changed. key is
            // not part of this test; it goes to the effect helper below instead.
            boolean flag = composer.changedInstance(config) | composer.changed(state3) | composer.changed(state) | ((flags & 112) == 32) | composer.changed(state2);
            Object cached = composer.rememberedValue();
            // The continuation lives in the slot table. A new one is made on first composition or
            // when any rebuild key differs.
            if (flag || cached == Composer.Companion.getEmpty()) {
                TimeoutContinuation continuation = new TimeoutContinuation(config, durationMillis, state3, state, state2, null);
                composer.updateRememberedValue(continuation);
                cached = continuation;
            }
            // key and config are handed to MenuIcons.rememberCompositionEffect2 together with the
            // cached block.
            MenuIcons.rememberCompositionEffect2(key, config, (Function2) cached, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives ScopedContentUpdate, built from the original arguments and the
        // unmodified changed bits.
        ScopeUpdateScope x = composer.endRestartGroup();
        if (x != null) {
            x.updateScope(new ScopedContentUpdate(key, durationMillis, onTimeout, onCancel, onComplete, changed));
        }
    }

    /**
     * Draws an avatar of the given size. When avatarImage is present, it is clipped to
     * DimenFactory.round; otherwise a surfaceVariant box shows the first character of text in
     * bold.
     */
    public static final void avatar(final String text, final ImageBitmap avatarImage, final float size, final Modifier modifier, final Composer composer, final int i) {
        text.getClass();
        composer.startRestartGroup(2067147141);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer.changed(text) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= ((i & 64) == 0 ? composer.changed(avatarImage) : composer.changedInstance(avatarImage)) ? 32 : 16;
        }
        // The modifier slot is forced to 3072 (both state bits), so modifier never causes
        // recomposition. 1171 against 1170 then tests only text, avatarImage, size and bit 0.
        int flags2 = ((i & 384) == 0 ? flags | (composer.changed(size) ? 256 : 128) : flags) | 3072;
        // result becomes Modifier.Companion whenever the body runs; the caller's modifier is
        // passed on to the restart lambda only when the body is skipped.
        Modifier result;
        if (composer.shouldExecute((flags2 & 1171) != 1170, flags2 & 1)) {
            Shape dimen = DimenFactory.round;
            Modifier.Companion container = Modifier.Companion;
            if (avatarImage != null) {
                composer.startReplaceGroup(1139553056);
                // (flags2 >> 3 & 14) moves avatarImage's slot (bits 4–6) down to slot 0, where
                // BitmapImage reads its first parameter's state.
                ComposeUiUtils.BitmapImage(avatarImage, null, ByteHashes.clipTo(SizeKt.size(container, size), dimen), ImageScaling.standard, composer, (flags2 >> 3 & 14) | 24624, 232);
                composer.endReplaceGroup();
                result = container;
            } else {
                composer.startReplaceGroup(1139796282);
                Modifier modifierCondition = ByteHashes.clipTo(SizeKt.size(container, size), dimen);
                ProvidableCompositionLocal colorSpec = LocalStyles.theme;
                Modifier backgroundModifier = ActionLauncher.background(modifierCondition, ((ThemeValues) composer.consume(colorSpec)).colorScheme.surfaceVariant, AnimationSpecs.roundShape);

                // The semantics lambda has no inputs, so it is created on first composition and
                // reused for the life of this slot.
                Object key = composer.rememberedValue();
                if (key == Composer.Companion.getEmpty()) {
                    key = new PlaceholderLambda((byte) 11);
                    composer.updateRememberedValue(key);
                }
                Modifier mergedModifier = Semantics.apply(backgroundModifier, (Function1) key);

                MeasurePolicy boxPolicy = ColorStyles.colorFor(PageFinder.boxAlignment, false);
                int persistedHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();

                Modifier modifierWithRoot = BundleFactory.materialize(composer, mergedModifier);

                CameraConfigDefaults.defaultValue.getClass();
                // This block is an inlined Box. A layout node is created while inserting or reused
                // otherwise, and then its measure policy, locals, key hash and modifier are each
                // written only if they differ.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(NodeFactories.layoutNode);
                }
                else {
                    composer.useNode();
                }
                ComposeHelpers2.updateIfChanged(PageFinder.setPolicy, composer, boxPolicy);
                ComposeHelpers2.updateIfChanged(PageFinder.setLocals, composer, compositionLocalMap);
                ComposeHelpers2.updateIfChanged(PageFinder.setKeyHash, composer, (Integer) persistedHash);
                ComposeHelpers2.applyDefaultEffect(composer);
                ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer, modifierWithRoot);

                // When StringOps.firstOrNull yields null, the label falls back to the empty string
                // and the box shows no letter.
                Character firstChar = StringOps.firstOrNull(text);
                String initial = firstChar != null ? String.valueOf(firstChar.charValue()) : null;
                String label = initial == null ? "" : initial;
                Density density = (Density) composer.consume(FontLocals.density);
                density.getClass();
                // The letter scales with the avatar at 0.45 × size (size 40 gives 18), converted
                // to a font size through the local Density.
                long fontSize = density.toFontSize(0.45F * size + 0.0F);
                FontWeight fontWeight = FontWeight.Companion.getBold();
                long colorResult = ((ThemeValues) composer.consume(colorSpec)).colorScheme.onSurfaceVariant;
                result = container;
                BasicText.render(label, null, colorResult, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1572864, 24576, 245674);
                // endNode must come before endReplaceGroup, because the node was opened inside
                // that group.
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            result = modifier;
        }

        ScopeUpdateScope x = composer.endRestartGroup();
        if (x != null) {
            x.updateScope(new ParamLambda(text, avatarImage, size, result, i));
        }
    }

    /**
     * Builds a full-width padded Box. While th is null it holds a loading animation; once th is
     * set it holds a column with an icon, the error text and a retry button.
     */
    public static final void errorOrLoading(final Throwable th, final Function0 onRetry, Modifier modifier, final Composer composer, final int changed) {
        onRetry.getClass();
        composer.startRestartGroup(1309871593);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (composer.changedInstance(th) ? 4 : 2);
        } else {
            flags = changed;
        }
        // 384 marks modifier as static, so 147 against 146 below tests only th, onRetry and bit 0.
        int flags2 = ((changed & 48) == 0 ? flags | (composer.changedInstance(onRetry) ? 32 : 16) : flags) | 384;
        Modifier result;
        if (composer.shouldExecute((flags2 & 147) != 146, flags2 & 1)) {
            final Modifier.Companion container = Modifier.Companion;
            final Modifier pad = PaddingModifiers.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(container, 1.0F), 24.0F, 60.0F);

            MeasurePolicy boxPolicy = ColorStyles.colorFor(PageFinder.boxAlignment, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier chainModifier = BundleFactory.materialize(composer, pad);

            CameraConfigDefaults.defaultValue.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            final Function0 factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            Function2 setPolicy = PageFinder.setPolicy;
            ComposeHelpers2.updateIfChanged(setPolicy, composer, boxPolicy);
            Function2 setLocals = PageFinder.setLocals;
            ComposeHelpers2.updateIfChanged(setLocals, composer, locals);
            Function2 setKeyHash = PageFinder.setKeyHash;
            ComposeHelpers2.updateIfChanged(setKeyHash, composer, (Integer) hash);
            ComposeHelpers2.applyDefaultEffect(composer);
            Function2 setModifier = PageFinder.setModifier;
            ComposeHelpers2.updateIfChanged(setModifier, composer, chainModifier);

            // The two branches use different replace-group keys. Switching between loading and
            // error therefore drops the other branch's slots instead of reusing them.
            if (th == null) {
                composer.startReplaceGroup(-733744896);
                LoadingIndicators.LoadingAnimation(null, 0L, 0.0F, 0, 0.0F, composer, 0, 63);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-733648610);

                final AlgorithmRef key = PageFinder.columnAlignment;
                MeasurePolicy columnPolicy = ComposeValueKt.rememberValue(new ButtonShape(12.0F, true, new CoroutineErrors((byte) 15)), key, composer, 54);

                // The column repeats the Box node sequence for its own node, with the same factory
                // and setters.
                int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier chain = BundleFactory.materialize(composer, container);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                }
                else {
                    composer.useNode();
                }
                ComposeHelpers2.updateIfChanged(setPolicy, composer, columnPolicy);
                ComposeHelpers2.updateIfChanged(setLocals, composer, locals2);
                // hash2 and setKeyHash go to NodeUpdates.applyKeyHash, in the place where the
                // outer Box used updateIfChanged.
                NodeUpdates.applyKeyHash(hash2, composer, setKeyHash, composer);
                ComposeHelpers2.updateIfChanged(setModifier, composer, chain);

                com.google.gson.a companionObject = MoodleWebserviceError.Companion;
                // Throwables that NetworkErrors.isNetworkError accepts get the offline icon; all
                // others get the generic error icon.
                ImageVector imageVector = org.landevia.app.tigerduck.network.NetworkErrors.isNetworkError(th) ? NetworkIcons.offline() : BitUtils.error();
                ProvidableCompositionLocal colorSpec = LocalStyles.theme;
                long contentColor = ((ThemeValues) composer.consume(colorSpec)).colorScheme.tertiary;
                IconViews.icon(imageVector, null, SizeKt.size(container, 40.0F), contentColor, composer, 432, 0);

                String resolvedMessage = resolveErrorMessage(th, composer);
                TextStyle messageStyle = ((ThemeValues) composer.consume(colorSpec)).typography.bodyMedium;
                BasicText.render(resolvedMessage, null, ((ThemeValues) composer.consume(colorSpec)).colorScheme.onSurface, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 130042);

                // (flags2 >> 3 & 14) carries onRetry's state from slot 1 to the button's slot 0.
                ControlLauncher.button(onRetry, null, false, null, null, null, null, BundleFactory.retryContent, composer, (flags2 >> 3 & 14) | 805306368);

                // This endNode closes the column. The one after the if/else closes the outer Box
                // in both branches, and both are needed for the node tree to balance.
                composer.endNode();
                composer.endReplaceGroup();
            }

            composer.endNode();
            result = container;
        }
        else {
            composer.skipToGroupEnd();
            result = modifier;
        }

        ScopeUpdateScope x = composer.endRestartGroup();
        if (x != null) {
            x.updateScope(new ErrorContentUpdate(th, onRetry, result, changed, (byte) 28));
        }
    }

    /**
     * Renders resId as markdown with theme-derived typography, providing a remembered
     * LocalizedLabel as FontLocals.linkHandler around the content.
     */
    public static final void markdownText(final String resId, final String resolved, final Modifier modifier, boolean bold, final Composer composer, final int changed, final int defaults) {
        resId.getClass();
        resolved.getClass();
        composer.startRestartGroup(2040892642);
        int flags;
        boolean effectiveBold = bold;
        if ((changed & 6) == 0) {
            flags = (composer.changed(resId) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(resolved) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        // Bit 8 of defaults means bold was omitted. Its slot is then marked static (3072), and the
        // body forces it to false.
        final int boldDefaultMask = defaults & 8;
        if (boldDefaultMask != 0) {
            flags |= 3072;
        }
        else if ((changed & 3072) == 0) {
            flags |= composer.changed(bold) ? 2048 : 1024;
        }

        if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            if (boldDefaultMask != 0) {
                effectiveBold = false;
            }

            Context context = (Context) composer.consume(CompositionLocals.localHaptic);
            // The label is rebuilt when the Context differs or resolved was reported changed
            // ((flags & 112) == 32); a new resId alone does not rebuild it.
            boolean contains = composer.changed(context) | ((flags & 112) == 32);

            Object localMap = composer.rememberedValue();
            if (contains || localMap == Composer.Companion.getEmpty()) {
                localMap = new LocalizedLabel(context, resolved);
                composer.updateRememberedValue(localMap);
            }
            LocalizedLabel label = (LocalizedLabel) localMap;

            // Resolve typography variants
            ProvidableCompositionLocal colorSpec = LocalStyles.theme;
            ThemeTypography t = ((ThemeValues) composer.consume(colorSpec)).typography;
            // Only the body style depends on bold: t.bodyMedium when bold, t.bodyLarge otherwise.
            TextStyle bodyStyle = effectiveBold ? t.bodyMedium : t.bodyLarge;

            TextStyle headingStyle = t.headlineSmall;
            TextStyle h1Style = t.titleLarge;
            TextStyle h2Style = t.titleMedium;
            TextStyle h3Style = t.titleSmall;
            TextStyle h4Style = h3Style;
            TextStyle h5Style = h3Style;
            // The bold, italic, link and code slots reuse bodyStyle itself, so they follow the
            // same bodyMedium or bodyLarge choice; h4 and h5 reuse titleSmall.
            TextStyle boldStyle = bodyStyle;
            TextStyle italicStyle = bodyStyle;
            TextStyle linkStyle = bodyStyle;
            TextStyle codeStyle = bodyStyle;

            // Links keep the body span style and take only colorScheme.primary as their color.
            LinkStyle linkSpan = new LinkStyle(SpanStyles.withColor(bodyStyle.toSpanStyle(), ((ThemeValues) composer.consume(colorSpec)).colorScheme.primary, 61438), null, null, null);

            MarkdownTypography mdTypography = ComposeHelpers4.resolveTextStyle(headingStyle, h1Style, h2Style, h3Style, h4Style, h5Style, boldStyle, italicStyle, linkStyle, codeStyle, bodyStyle, linkSpan, composer, 99200);
            // The content lambda is remembered under a fixed key and gets resId, the resolved
            // typography and modifier. The LocalizedLabel reaches it only through the provided
            // local.
            ControlLauncher.provide(FontLocals.linkHandler.provides(label), ComposableLambdas.rememberLambda(43200546, true, new ContentLambda3(resId, mdTypography, modifier, (byte) 0), composer), composer, 48);
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope x = composer.endRestartGroup();
        if (x != null) {
            // effectiveBold may already be forced to false here, but defaults is passed unchanged,
            // so a restart applies the default again.
            x.updateScope(new StatefulLambda(resId, resolved, modifier, effectiveBold, changed, defaults));
        }
    }

    /**
     * Shows ErrorCardContent for th and onRetry inside a full-width Surface shaped by
     * DimenFactory.rounded(16.0F) and filled with the theme's surface color.
     */
    public static final void errorCard(final Throwable th, final Function0 onRetry, final Modifier r3, final Composer composer, final int changed, final int changed2) {
        // Unlike errorOrLoading, th must be non-null here; getClass() throws before anything is
        // composed.
        th.getClass();
        onRetry.getClass();
        composer.startRestartGroup(-329230242);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(th) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(onRetry) ? 32 : 16;
        }
        // Bit 4 of changed2 means the modifier was omitted. It then becomes
        // Modifier.Companion inside the body.
        int modifierDefaultMask = changed2 & 4;
        Modifier effectiveModifier;
        if (modifierDefaultMask != 0) {
            flags |= 384;
            effectiveModifier = r3;
        } else if ((changed & 384) == 0) {
            effectiveModifier = r3;
            flags |= composer.changed(r3) ? 256 : 128;
        } else {
            effectiveModifier = r3;
        }
        // 147 against 146 tests th, onRetry and modifier; a defaulted modifier counts as static
        // through the 384 set above.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            if (modifierDefaultMask != 0) {
                effectiveModifier = Modifier.Companion;
            }
            Shape shape = DimenFactory.rounded(16.0F);
            long containerColor = ((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme.surface;
            Surfaces.surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(effectiveModifier, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.rememberLambda(1146663971, true, new ErrorCardContent(th, onRetry), composer), composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope x = composer.endRestartGroup();
        if (x != null) {
            // effectiveModifier is Modifier.Companion once the default has been applied in the
            // body, and changed2 is passed again so the default bit survives restarts.
            x.updateScope(new SwitchLambda(th, onRetry, effectiveModifier, changed, changed2, (byte) 4));
        }
    }

    /**
     * Runs accessGate with y.departmentFlow as the flag source and the ChatScreenState held by
     * courseState, which is obtained from y.courseIdFlow, as the checked value. The predicate is a
     * lambda remembered once for this slot.
     */
    public static final void courseAccessGate(final CourseDetailViewModel y, final Function0 onRetry, final Composer composer, final int changed) {
        onRetry.getClass();

        composer.startRestartGroup(983909134);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(y) : composer.changedInstance(y)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(onRetry) ? 32 : 16;
        }
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            ValueHolder2 courseState = androidx.glance.appwidget.protobuf.o.t(y.courseIdFlow, composer, 0);
            StateFlowWrapper availableCoursesState = y.departmentFlow;
            ChatScreenState availableCourses = (ChatScreenState) courseState.getValue();

            Object cachedState = composer.rememberedValue();
            if (cachedState == Composer.Companion.getEmpty()) {
                cachedState = new PlaceholderLambda((byte) 12);
                composer.updateRememberedValue(cachedState);
            }
            Function1 predicate = (Function1) cachedState;
            Set allStates = ChatScreenState.ALL;

            // 448 marks obj for instance comparison (64) and the predicate as static (384). flags
            // << 6 & 7168 moves onRetry's slot from bits 4–6 to accessGate's slot 3. For example,
            // onRetry reported same (16) becomes 1024, giving 1472, so accessGate does not compare
            // onRetry again.
            accessGate(availableCoursesState, availableCourses, predicate, onRetry, composer, 448 | flags << 6 & 7168);
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope x = composer.endRestartGroup();
        if (x != null) {
            x.updateScope(new ObservedContentUpdate(y, onRetry, changed, (byte) 24));
        }
    }

    /**
     * Shows content for obj through ContentHelpers.showContent. When access is not granted, it
     * first registers a ToggleEffect built on a state holder for onRetry.
     */
    public static final void accessGate(final StateFlowWrapper stateFlowWrapper, final Object obj, final Function1 predicate, final Function0 onRetry, final Composer composer, final int changed) {
        stateFlowWrapper.getClass();
        predicate.getClass();
        onRetry.getClass();

        composer.startRestartGroup(280567027);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(stateFlowWrapper) : composer.changedInstance(stateFlowWrapper)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= ((changed & 64) == 0 ? composer.changed(obj) : composer.changedInstance(obj)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(predicate) ? 256 : 128;
        }
        int flags2 = (changed & 3072) == 0 ? flags | (composer.changedInstance(onRetry) ? 2048 : 1024) : flags;
        // 1171 against 1170 covers the four parameter slots and bit 0.
        if (composer.shouldExecute((flags2 & 1171) != 1170, flags2 & 1)) {
            int stateFlags = flags2 & 14;
            ValueHolder2 accessState = androidx.glance.appwidget.protobuf.o.t(stateFlowWrapper, composer, stateFlags);
            final MutableState onRetryState = ComposeHelpers2.rememberMutableState(onRetry, composer);
            boolean accessGranted = (Boolean) accessState.getValue();
            Object empty = Composer.Companion.getEmpty();

            // Access is granted only when the flag is set and the value passes the predicate
            if (accessGranted && (obj == null || (Boolean) predicate.invoke(obj))) {
                // The granted branch opens an empty group with its own key, so moving between
                // granted and denied drops the effect's slots.
                composer.startReplaceGroup(366383791);
            }
            else {
                composer.startReplaceGroup(-958013671);
                boolean callbackChanged = composer.changed(onRetryState);
                Object updatedCallback = composer.rememberedValue();
                // The effect block is rebuilt only when the onRetry holder itself changes, and it
                // is handed UnitValue.INSTANCE as its key.
                if (callbackChanged || updatedCallback == empty) {
                    updatedCallback = new ToggleEffect(onRetryState, null, (byte) 4);
                    composer.updateRememberedValue(updatedCallback);
                }
                MenuIcons.rememberCompositionEffect((Function2) updatedCallback, composer, UnitValue.INSTANCE);
            }
            // This call closes whichever group the branch opened.
            composer.endReplaceGroup();

            // Each term covers one input: obj changed (or is a new instance when compared by
            // instance), predicate reported changed, the state flow changed or is a new instance,
            // and the onRetry holder changed. Any one of them rebuilds the SelectionLambda.
            boolean contentChanged = ((flags2 & 112) == 32 || (flags2 & 64) != 0 && composer.changedInstance(obj))
                    | ((flags2 & 896) == 256)
                    | (stateFlags == 4 || (flags2 & 8) != 0 && composer.changedInstance(stateFlowWrapper))
                    | composer.changed(onRetryState);
            Object contentLambda = composer.rememberedValue();
            if (contentChanged || contentLambda == empty) {
                contentLambda = new SelectionLambda(stateFlowWrapper, obj, predicate, onRetryState, (byte) 21);
                composer.updateRememberedValue(contentLambda);
            }

            // (flags2 >> 3 & 14) passes obj's slot as showContent's first-parameter state; for
            // example, obj changed (32) becomes 4.
            ContentHelpers.showContent(obj, null, (Function1) contentLambda, composer, flags2 >> 3 & 14);
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope x = composer.endRestartGroup();
        if (x != null) {
            x.updateScope(new ComposeLambda(stateFlowWrapper, obj, predicate, onRetry, changed, (byte) 13));
        }
    }

    /**
     * Shows a MailListItem whose action is built from onAction, the Context and errorMessage, and
     * shows nothing when errorMessage is null. In this signature changed comes first and
     * errorMessage last.
     */
    public static final void errorActionButton(final int changed, final int changed2, Function0 onAction, final Composer composer, final String errorMessage) {
        composer.startRestartGroup(-1961348914);
        // errorMessage is always compared here, whatever the caller put in changed's first slot.
        int flags = (composer.changed(errorMessage) ? 4 : 2) | changed;
        // Bit 2 of changed2 means onAction was omitted. Its slot is then set static (48), and a
        // remembered MessageIdSupplier is used in its place.
        int actionDefaultMask = changed2 & 2;

        if (actionDefaultMask != 0) {
            flags |= 48;
        } else {
            flags |= composer.changedInstance(onAction) ? 32 : 16;
        }

        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            Object empty = Composer.Companion.getEmpty();

            if (actionDefaultMask != 0) {
                Object cachedSnackbar = composer.rememberedValue();
                if (cachedSnackbar == empty) {
                    cachedSnackbar = new MessageIdSupplier((byte) 25);
                    composer.updateRememberedValue(cachedSnackbar);
                }
                onAction = (Function0) cachedSnackbar;
            }

            // A null message closes the restart group early and returns, so the trailing
            // endRestartGroup is not reached. The restart lambda here is tagged 0 rather than 1.
            if (errorMessage == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ErrorSnackbarUpdate(errorMessage, onAction, changed, changed2, (byte) 0));
                }
                return;
            } else {
                Context localContext = (Context) composer.consume(CompositionLocals.localHaptic);
                // The action is rebuilt when onAction or errorMessage was reported changed or the
                // Context instance differs.
                boolean defaultChanged = ((flags & 112) == 32) | composer.changedInstance(localContext) | ((flags & 14) == 4);
                Object contextSnackbar = composer.rememberedValue();
                if (defaultChanged || contextSnackbar == empty) {
                    contextSnackbar = new SnackbarAction(onAction, localContext, errorMessage, (byte) 1);
                    composer.updateRememberedValue(contextSnackbar);
                }
                ComposeHelpers2.MailListItem((Function0) contextSnackbar, null, false, null, null, BundleFactory.actionContent, composer, 1572864, 62);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorSnackbarUpdate(errorMessage, onAction, changed, changed2, (byte) 1));
        }
    }

    /**
     * Reads colorScheme.outline from the current theme local and returns it as its raw long.
     */
    public static final long currentSpacing(Composer composer) {
        return ((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme.outline;
    }

    /**
     * Returns a Function1 that stays the same instance while the remembered scope is unchanged.
     * The caller's callback goes only into a remembered state holder, so passing a new callback
     * does not replace the returned lambda.
     */
    public static final Function1 rememberBoundCallback(final Function1 callback, final Composer composer) {
        callback.getClass();
        Object cachedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The scope comes from MenuIcons.getCompositionContext on first composition and is then
        // kept for this slot.
        if (cachedValue == empty) {
            cachedValue = MenuIcons.getCompositionContext(composer);
            composer.updateRememberedValue(cachedValue);
        }
        CoroutineScope scope = (CoroutineScope) cachedValue;
        final MutableState ref = ComposeHelpers2.rememberMutableState(callback, composer);

        boolean hasChanged = composer.changed(scope);
        Object cachedLambda = composer.rememberedValue();
        if (hasChanged || cachedLambda == empty) {
            cachedLambda = new StateMachineLambda2(scope, ref, (byte) 26);
            composer.updateRememberedValue(cachedLambda);
        }
        return (Function1) cachedLambda;
    }

    /**
     * The suspend block is recreated whenever value changes and is passed with value to
     * DateFormatKt.rememberLatestStateKeyed. The result is that state's current value, cast to
     * String.
     */
    public static final String rememberStringState(final String value, final Composer composer) {
        value.getClass();
        boolean changed = composer.changed(value);
        Object cached = composer.rememberedValue();
        if (changed || cached == Composer.Companion.getEmpty()) {
            cached = new SuspendTaskLambda(value, null, (byte) 25);
            composer.updateRememberedValue(cached);
        }

        return (String) DateFormatKt.rememberLatestStateKeyed(null, value, (Function2) cached, composer, 6).getValue();
    }

    /**
     * The Resources come from CompositionLocals.localClipboard, and
     * ErrorDescriptions.describeError turns the throwable into text with them.
     */
    public static final String resolveErrorMessage(final Throwable throwable, final Composer composer) {
        throwable.getClass();
        Resources resources = (Resources) composer.consume(CompositionLocals.localClipboard);
        String description = ErrorDescriptions.describeError(resources, throwable);
        return description;
    }
}
