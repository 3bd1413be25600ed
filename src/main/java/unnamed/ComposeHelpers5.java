/*
 * Composes the app-language what's-new banner and the pager's top row, both through Compose
 * restart groups: each call opens a group, runs its body unless the change flags show nothing
 * changed, and registers a restart object that calls it again on recomposition. appLanguageBanner
 * keeps two saveable flags, shown and dismissed, and derives a MutableTransitionState from them.
 * It hands these to LanguageEffect and DismissAction, which drive a Dialog whose content is
 * LanguageBannerContent and then Pages. pageIndicator emits a layout node that holds a back button
 * after the first page and, when there are several pages, a page indicator with a localized
 * description.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import unnamed.holders.MenuIcons;
import unnamed.holders.ColorStyles;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;

public abstract class ComposeHelpers5 {
    /**
     * Each parameter has two change bits: pageList uses 2 and 4, function0 uses 16 and 32, and
     * mask 19 adds bit 1, the forced flag. With i 0 and both parameters unchanged the flags are 2
     * | 16 = 18, so the body may be skipped; any change, or bit 1, makes the masked value differ
     * from 18.
     */
    public static final void appLanguageBanner(PageList pageList, Function0 function0, Composer composer, int i) {
        // getClass throws NullPointerException when function0 is null, before any group is opened.
        function0.getClass();
        composer.startRestartGroup(2088220201);
        int changedFlags = (composer.changedInstance(pageList) ? 4 : 2) | i | (composer.changedInstance(function0) ? 32 : 16);
        boolean initialValue = false;
        if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            // The animator scale is read again only when the Context changes, or on the first
            // composition.
            boolean zChanged = composer.changed(context);
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (zChanged || objRememberedValue == emptyMarker) {
                // Animations count as enabled unless the system animator scale is zero
                objRememberedValue = !(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F);
                composer.updateRememberedValue(objRememberedValue);
            }
            boolean animationsEnabled = (Boolean) objRememberedValue;
            // Only the first locale of the current Configuration decides the language: ZhHant when
            // LocaleUtils.isChineseLanguageTag accepts its tag, En otherwise.
            String languageTag = ((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).getLocales().get(0).toLanguageTag();
            languageTag.getClass();
            LanguageTag.lookup.getClass();
            LanguageTag language = LocaleUtils.isChineseLanguageTag(languageTag) ? LanguageTag.ZhHant : LanguageTag.En;
            // The factory is remembered once, so every composition passes the same instance to
            // CommonHelpers.rememberSaveableList.
            Object[] objArr = new Object[0];
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new AnimationStateFactory((byte) 25);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState firstState = (MutableState) CommonHelpers.rememberSaveableList(objArr, (Function0) objRememberedValue2, composer, 48);
            Object[] objArr2 = new Object[0];
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = new AnimationStateFactory((byte) 26);
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState secondState = (MutableState) CommonHelpers.rememberSaveableList(objArr2, (Function0) objRememberedValue3, composer, 48);
            Object objRememberedValue4 = composer.rememberedValue();
            // Created once, with both current and target state set to shown && !dismissed. Shown
            // true and dismissed false starts it visible, with no enter change to run; shown true
            // and dismissed true, or shown false, starts it hidden.
            if (objRememberedValue4 == emptyMarker) {
                objRememberedValue4 = new MutableTransitionState<>(((Boolean) firstState.getValue()).booleanValue() && !((Boolean) secondState.getValue()).booleanValue() ? true
                        : initialValue);
                composer.updateRememberedValue(objRememberedValue4);
            }
            MutableTransitionState mutableStatePair2 = (MutableTransitionState) objRememberedValue4;
            // function0 reaches LanguageEffect only through this State, so the effect is keyed on
            // the State object and not on each new lambda.
            MutableState mutableStateRememberMutableState = ComposeHelpers2.rememberMutableState(function0, composer);
            // The effect object is rebuilt whenever any of the four state objects it captures
            // differs from the last composition.
            boolean zChanged2 = composer.changed(secondState) | composer.changedInstance(mutableStatePair2) | composer.changed(firstState) | composer.changed(mutableStateRememberMutableState);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue5 == emptyMarker) {
                LanguageEffect languageEffect = new LanguageEffect(mutableStatePair2, secondState, firstState, mutableStateRememberMutableState, null, (byte) 23);
                composer.updateRememberedValue(languageEffect);
                objRememberedValue5 = languageEffect;
            }
            MenuIcons.rememberCompositionEffect((Function2) objRememberedValue5, composer, mutableStatePair2);
            boolean zChanged3 = composer.changed(secondState) | composer.changedInstance(mutableStatePair2);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue6 == emptyMarker) {
                // Kept across recompositions until the dismissed flag or the transition object
                // changes, so the Dialog and the content get the same dismiss instance.
                objRememberedValue6 = new DismissAction(mutableStatePair2, secondState, (byte) 4);
                composer.updateRememberedValue(objRememberedValue6);
            }
            Function0 function02 = (Function0) objRememberedValue6;
            // function02 is also the Dialog's dismiss request, so closing the window records a
            // dismissal the same way the banner's own dismiss does. The content lambda is cached
            // under key 434047410 and receives the transition, the animation flag, the language,
            // the pages and that same callback.
            AndroidDialog_androidKt.Dialog(function02, WhatsNewBanner.dialogProperties(false, false, false, false),
                    (Function2) RememberedLambdas.rememberCachedLambda(434047410, true, new LanguageBannerContent(mutableStatePair2, animationsEnabled, language, pageList, function02), composer), composer, 432, 0);
        } else {
            // Nothing changed and nothing forced a rerun, so the earlier output is kept as it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Recomposition reruns the function through BannerRestart, using the original i.
            recomposeScopeEndRestartGroup.updateScope(new BannerRestart(pageList, function0, i));
        }
    }

    /**
     * Unlike appLanguageBanner, each parameter's bits are computed only when the caller left them
     * unset (i2 & 6, & 48 or & 384 zero), and bit 8 asks for an instance comparison of pageList.
     * Mask 147 checks all three parameter slots plus bit 1 against the all-unchanged pattern 2 |
     * 16 | 128 = 146.
     */
    public static final void pageIndicator(PageList pageList, int i, Function0 function0, Composer composer, int i2) {
        List pages = pageList.pages;
        function0.getClass();
        composer.startRestartGroup(-339695496);
        // Bit flags recording which parameters changed since the last composition
        int changedFlags;
        if ((i2 & 6) == 0) {
            changedFlags = (((i2 & 8) == 0 ? composer.changed(pageList) : composer.changedInstance(pageList)) ? 4 : 2) | i2;
        } else {
            changedFlags = i2;
        }
        if ((i2 & 48) == 0) {
            changedFlags |= composer.changed(i) ? 32 : 16;
        }
        int flags = (i2 & 384) == 0 ? changedFlags | (composer.changedInstance(function0) ? 256 : 128) : changedFlags;
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The container fills the width and is 48 high; the back button and the indicator are
            // aligned inside it.
            Modifier modifierPadding = PaddingKt.padding(SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 48.0f), 4.0f, 0.0f, 2);
            MeasurePolicy intrinsicMeasurePolicy2ColorFor = ColorStyles.colorFor(PageFinder.TOP_START, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifier3MaterializeModifier = BundleFactory.materializeModifier(composer, modifierPadding);
            ComposeUiNode.Companion.getClass();
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting. The node's measure policy, composition locals, key hash and modifier are
            // then set before its children are composed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SetMeasurePolicy, composer, intrinsicMeasurePolicy2ColorFor);
            ComposeHelpers2.updateIfChanged(PageFinder.SetResolvedCompositionLocals, composer, currentCompositionLocalScope);
            Integer compositeKeyHashValue = compositeKeyHash;
            ComposeHelpers2.updateIfChanged(PageFinder.SetCompositeKeyHash, composer, compositeKeyHashValue);
            ComposeHelpers2.updateCompositeKeyHash(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SetModifier, composer, modifier3MaterializeModifier);
            BoxScopeInstance modifierFactory2 = BoxScopeInstance.INSTANCE;
            // The back button appears only after the first page, aligned to the start. (flags >>
            // 6) & 14 moves function0's change bits (128 and 256) down to the first parameter slot
            // (2 and 4) of iconButton, whose first argument it is. Each branch opens its own
            // replace group key, so the composer can tell the two shapes apart.
            if (i > 0) {
                composer.startReplaceGroup(-1033296603);
                ComposeHelpers2.iconButton(function0, modifierFactory2.align(modifierCompanion, PageFinder.CENTER_START), false, null, null, WhatsNewBanner.BackIcon, composer, 1572864 | ((flags >> 6) & 14), 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1033070768);
                composer.endReplaceGroup();
            }
            // The indicator appears only with two or more pages; the empty branch still opens its
            // own replace group.
            if (pages.size() > 1) {
                composer.startReplaceGroup(-1033022563);
                LanguageTag languageTag = (LanguageTag) composer.consume(AccessorUtils.CONTEXT_KEY);
                int size2 = pages.size();
                int pageCount = pages.size();
                // Null when i is outside the list; the description then carries no title.
                Object pageEntry = ListUtils.elementAtOrNull(i, pages);
                String title;
                if (pageEntry instanceof WhatsNewSummaryItem2) {
                    title = ((WhatsNewSummaryItem2) pageEntry).summary.getTitle();
                } else if (pageEntry instanceof PageItem) {
                    PageData destination = ((PageItem) pageEntry).page;
                    LocalizedText localizedText;
                    if (destination instanceof StaticDestination) {
                        localizedText = ((StaticDestination) destination).title;
                    } else {
                        // Any other type goes to PlatformLogger.noWhenBranchMatched, and the
                        // function returns at once.
                        if (!(destination instanceof LazyDestination)) {
                            PlatformLogger.noWhenBranchMatched();
                            return;
                        }
                        LazyDestination lazyDestination = (LazyDestination) destination;
                        // A lazy destination uses the title of the StaticDestination its resolver
                        // returns, falling back to its own title when the resolver gives null.
                        StaticDestination resolvedDestination = (StaticDestination) lazyDestination.resolver.invoke();
                        localizedText = resolvedDestination != null ? resolvedDestination.title : lazyDestination.title;
                    }
                    title = localizedText.resolve(languageTag);
                } else {
                    if (pageEntry != null) {
                        PlatformLogger.noWhenBranchMatched();
                        return;
                    }
                    title = null;
                }
                languageTag.getClass();
                // Page numbers are one-based: page i 1 of 3 pages with the title Search gives
                // "Page 2 of 3: Search" in the ordinal 1 form.
                int pageNumber = i + 1;
                String description = "Page " + pageNumber + " of " + pageCount;
                String descriptionZh = "\u7b2c " + pageNumber + " \u9801\uff0c\u5171 " + pageCount + " \u9801";
                // Ordinal 0 takes descriptionZh and ordinal 1 keeps the English text; a title is
                // then joined with the escaped separator for ordinal 0 and with ": " for ordinal
                // 1.
                int ordinal = languageTag.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        PlatformLogger.noWhenBranchMatched();
                        return;
                    }
                } else {
                    description = descriptionZh;
                }
                if (title != null) {
                    int ordinal1 = languageTag.ordinal();
                    if (ordinal1 != 0) {
                        if (ordinal1 != 1) {
                            PlatformLogger.noWhenBranchMatched();
                            return;
                        }
                        description = StringConcat.join(description, ": ", title);
                    } else {
                        description = StringConcat.join(description, "\uff1a", title);
                    }
                }
                // flags & 112 forwards i's change bits, matching i's position as PageIndicator's
                // second argument.
                PagerIndicators.PageIndicator(size2, i, description, modifierFactory2.align(modifierCompanion, PageFinder.CENTER), composer, flags & 112);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1032543024);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Recomposition reruns the function through PageIndicatorRestart, using the original
            // i2.
            recomposeScopeEndRestartGroup.updateScope(new PageIndicatorRestart(pageList, i, function0, i2));
        }
    }

    /** The restart of appLanguageBanner: composes it again with the caller's flags. */
    public static final class BannerRestart implements Function2 {
        public final PageList pageList;
        public final Function0 onDismiss;
        /**
         * The caller's original change flags, reused on every restart.
         */
        public final int changed;

        public BannerRestart(PageList pageList, Function0 onDismiss, int changed) {
            this.pageList = pageList;
            this.onDismiss = onDismiss;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            // Setting bit 1 makes (flags & 19) differ from 18, so the restarted call runs its body
            // instead of skipping.
            appLanguageBanner(this.pageList, this.onDismiss, (Composer) composer, ChangedBits.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart of pageIndicator: composes it again with the caller's flags. */
    public static final class PageIndicatorRestart implements Function2 {
        public final PageList pageList;
        public final int page;
        public final Function0 onBack;
        public final int changed;

        public PageIndicatorRestart(PageList pageList, int page, Function0 onBack, int changed) {
            this.pageList = pageList;
            this.page = page;
            this.onBack = onBack;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            // Bit 1 forces the body to run again, as in BannerRestart.
            pageIndicator(this.pageList, this.page, this.onBack, (Composer) composer, ChangedBits.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The banner's two saveable flags (kind 25: it has been shown; kind 26: it has been dismissed),
     * both false at first.
     */
    public static final class AnimationStateFactory implements Function0 {
        public final byte kind;

        public AnimationStateFactory(byte kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            // Each flag starts as a false state compared by structural equality.
            return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    /**
     * The banner's effect: shows it on entry unless it was dismissed already, and once a dismissal's
     * exit has finished calls the latest dismiss callback (see WhatsNewBanner.showUntilDismissed).
     */
    public static final class LanguageEffect implements Function2 {
        public final MutableTransitionState visible;
        public final MutableState dismissed;
        public final MutableState shown;
        public final State onDismiss;

        public LanguageEffect(MutableTransitionState visible, MutableState dismissed, MutableState shown, State onDismiss, Continuation continuation, byte kind) {
            this.visible = visible;
            this.dismissed = dismissed;
            this.shown = shown;
            this.onDismiss = onDismiss;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // The suspending work is in WhatsNewBanner.showUntilDismissed; this object only
            // carries the four states into it.
            return WhatsNewBanner.showUntilDismissed(this.visible, this.dismissed, this.shown, this.onDismiss, (Continuation) continuation);
        }
    }

    /** The banner's dismiss: records the dismissal and starts the overlay's exit. */
    public static final class DismissAction implements Function0 {
        public final MutableTransitionState visible;
        public final MutableState dismissed;

        public DismissAction(MutableTransitionState visible, MutableState dismissed, byte kind) {
            this.visible = visible;
            this.dismissed = dismissed;
        }

        @Override
        public Object invoke() {
            // Once dismissed is true, the initial-state check in appLanguageBanner gives false, so
            // a newly created transition starts hidden.
            this.dismissed.setValue(Boolean.TRUE);
            this.visible.setTargetState(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The banner's window content: the what's-new pages in the overlay, in the app language the
     * device's locale picked.
     */
    public static final class LanguageBannerContent implements Function2 {
        public final MutableTransitionState visible;
        public final boolean animationsEnabled;
        public final LanguageTag language;
        public final PageList pages;
        public final Function0 onDismiss;

        public LanguageBannerContent(MutableTransitionState visible, boolean animationsEnabled, LanguageTag language, PageList pages, Function0 onDismiss) {
            this.visible = visible;
            this.animationsEnabled = animationsEnabled;
            this.language = language;
            this.pages = pages;
            this.onDismiss = onDismiss;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // The content skips only when the low two bits read 2, meaning unchanged and not
            // forced.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                WhatsNewBanner.INSTANCE.Overlay(this.visible, this.animationsEnabled, this.language, new Pages(this), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The overlay's content: the what's-new pager. */
    public static final class Pages implements Function2 {
        public final LanguageBannerContent banner;

        public Pages(LanguageBannerContent banner) {
            this.banner = banner;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Takes the pages, the animation flag and the dismiss callback from the
                // LanguageBannerContent it was built with.
                WhatsNewScreen.WhatsNewContent(this.banner.pages, this.banner.animationsEnabled, (Function0) this.banner.onDismiss, Modifier.Companion, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
