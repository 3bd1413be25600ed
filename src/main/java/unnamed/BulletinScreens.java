package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Set;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.BulletinModelsKt;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScope;

public abstract class BulletinScreens {
    /**
     * URL schemes accepted for links: http and https only.
     */
    public static final Set allowedSchemes = ArrayOps.toSet(new String[] { "http", "https" });

    public static final void BulletinTopBar(String isUnread, ClickAction onReportAction, BulletinDetailViewModel onActionClick, Composer composer, int changed) {
        composer.startRestartGroup(328750894);
        // Each parameter has a 3-bit slot: 4 means changed, 2 means the same. The third slot is
        // fixed at 0x80, meaning same.
        int dirty = changed | (composer.changed(isUnread) ? 4 : 2) | (composer.changedInstance(onReportAction) ? 32 : 16) | 0x80;
        BulletinDetailViewModel viewModel;
        // 0x93 checks bit 0 and each slot's "same" bit. The body is skipped only when the result
        // equals 146 (0x92), i.e. both compared parameters are unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            int dirtyWithDefaults;
            // When bit 0 of changed is set and defaults are still valid, the passed view model is
            // reused and no new one is resolved.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the third slot (0x380) so the defaulted view model does not mark the call
                // as dirty.
                dirtyWithDefaults = dirty & ~0x380;
                viewModel = onActionClick;
            } else {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(StateKeys.stateKey);
                // Without an owner no view model can be resolved. The call stops before a restart
                // scope is registered.
                if (owner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelStore store = HiltComposeHelpers.getHiltViewModel(OwnerDefaults.getStoreOrDefault(owner), composer);
                Factory factory = OwnerDefaults.getFactoryOrDefault(owner);
                viewModel = (BulletinDetailViewModel) AppHelpers.resolveViewModel(ClassRefs.kotlinClass(BulletinDetailViewModel.class), owner, store, factory, composer);
                dirtyWithDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            StateValue state = androidx.glance.appwidget.protobuf.o.t(viewModel.stateFlow, composer, 0);
            Context context = (Context) composer.consume(CompositionLocals.localHaptic);
            DetailState value = (DetailState) state.getValue();
            String sourceUrl;
            // Each detail state carries the source URL differently. A summary state with no
            // summary yields null.
            if (value instanceof FullState) {
                sourceUrl = ((FullState) value).data.getSourceUrl();
            } else if (value instanceof PartialState) {
                sourceUrl = ((PartialState) value).data.getSourceUrl();
            } else if (value instanceof SummaryState) {
                BulletinSummary summary = ((SummaryState) value).summary;
                if (summary != null) {
                    sourceUrl = summary.getSourceUrl();
                } else {
                    sourceUrl = null;
                }
            } else {
                // An unrecognised state is logged and the call returns without ending the restart
                // group.
                if (!(value instanceof EmptyDetailState)) {
                    PlatformLogger.logUnexpected();
                    return;
                }
                sourceUrl = null;
            }
            // dirtyWithDefaults & 0x70 forwards onReportAction's slot to the scaffold.
            MaterialHelpers.scaffold("", onReportAction, null, null, false, null, null, null, null, null, null, null, 0L, 0L, null, null,
                    CourseComposeHelpers.rememberCachedLambda(1591515454, true, new BulletinOpenAction(sourceUrl, context, isUnread), composer), null,
                    CourseComposeHelpers.rememberCachedLambda(-168552556, true, new ComposeBlockLambda(viewModel, isUnread, state, (byte) 0), composer),
                    composer, dirtyWithDefaults & 0x70 | 6, 817889280, 393212);
        } else {
            composer.skipToGroupEnd();
            viewModel = onActionClick;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition this re-invokes the function with the same arguments and the
            // original changed flags.
            scope.updateScope(new ContentTagRow(isUnread, onReportAction, viewModel, changed, (byte) 5));
        }
    }

    public static final void LinkedTextBlock(String text, String sourceUrl, Composer composer, int changed) {
        composer.startRestartGroup(-102540194);
        int dirty;
        // A nonzero slot in changed means the caller already knows whether text changed. Only
        // otherwise is it compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(sourceUrl) ? 32 : 16;
        }
        boolean fallback = false;
        RecomposeScope scope;
        BulletinLambda restart;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Blank text draws nothing, but the restart scope is still registered so a later
            // non-blank text recomposes.
            if (StringOps.isBlank(text)) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new BulletinLambda((byte) 0, changed, text, sourceUrl);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // True only when text's slot reports 4, meaning changed.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cachedText = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            // Splitting on '\n', transforming each line and rejoining is redone only when text
            // changed or nothing is remembered yet.
            if (textChanged != 0 || cachedText == empty) {
                KeyNormalizer listPattern = MarkdownPatterns.listItemPattern;
                Ref.ObjectRef holder = new Ref.ObjectRef();
                cachedText = ListUtils.joinToString(StringOps.split(text, new char[] { '\n' }), "\n", null, null, new LineTransform(holder, (byte) 1), 30);
                composer.updateRememberedValue(cachedText);
            }
            String joinedText = (String) cachedText;
            Context context = (Context) composer.consume(CompositionLocals.localHaptic);
            // The link opener is rebuilt when the context changes or sourceUrl's slot reports
            // changed (0x70 equal to 32).
            boolean invalid = composer.changed(context) | ((dirty & 0x70) == 32 ? true : fallback);
            Object cachedOpener = composer.rememberedValue();
            if (invalid || cachedOpener == empty) {
                cachedOpener = new LinkOpener(context, sourceUrl);
                composer.updateRememberedValue(cachedOpener);
            }
            LinkOpener onLinkClick = (LinkOpener) cachedOpener;
            ControlLauncher.show(FontLocals.provider.provide(onLinkClick),
                    CourseComposeHelpers.rememberCachedLambda(744542110, true, new TextContentLambda(joinedText, (byte) 1), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }

        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new BulletinLambda((byte) 1, changed, text, sourceUrl);
        scope.updateScope(restart);
    }

    /**
     * Draws the bulletin detail column: a header row, the title, the body according to bodyState,
     * and content tags when present.
     */
    public static final void BulletinContent(BulletinSummary summary, String bodyText, BulletinBodyState bodyState, TaxonomyResponse taxonomy, String sourceUrl, Composer composer, int changed) {
        Function2 setModifier = PageFinder.setModifier;
        Function2 setCompositeKeyHash = PageFinder.setCompositeKeyHash;
        Function2 setLocalMap = PageFinder.setLocalMap;
        Function2 setMeasurePolicy = PageFinder.setMeasurePolicy;
        composer.startRestartGroup(301463266);
        int dirty;
        // Bit 0x8 of a parameter's slot switches from equality to instance comparison. The same
        // applies to bodyState (0x200) and taxonomy (0x1000).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(summary) : composer.changedInstance(summary)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(bodyText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(bodyState) : composer.changedInstance(bodyState)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(taxonomy) : composer.changedInstance(taxonomy)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(sourceUrl) ? 16384 : 8192;
        }
        // 9362 is 0x2492, which is "same" (2) in all five slots. The column is skipped only when
        // nothing changed and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ScrollPosition scrollState = UiHelpersKt.rememberWorkSpecCache(composer);
            Modifier outerModifier = PaddingKt.padding(UiHelpersKt.applyOrientationModifier(MathUtils.fillBox(SizeKt.fillMax, scrollState, composer, 6), scrollState, true), 16.0F);
            MeasurePolicy columnPolicy = ComposeValueKt.rememberValue(new ButtonShape(12.0F, true, new CoroutineErrors((byte) 15)), PageFinder.HORIZONTAL_CENTER, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = BundleFactory.materialize(composer, outerModifier);
            // A node is created on first insertion and reused after that. Then policy, locals, key
            // hash and modifier are set on it. endGroup(true) at the end closes it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = UiNodes.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            NodeKeys.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);

            // Header row: organisation, badges and posting date.
            VerticalAlignment rowAlignment = PageFinder.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.start, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier rowModifier = BundleFactory.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            NodeKeys.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowModifier);
            String canonicalOrg = summary.getCanonicalOrg();
            if (canonicalOrg == null) {
                // Both branches open and close a group under distinct keys, even when empty, so
                // the group structure stays aligned across recompositions.
                composer.startReplaceableGroup(1926304525);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1926304526);
                // The taxonomy label replaces the raw organisation code when one is found.
                // Otherwise the code is shown as is.
                if (taxonomy != null) {
                    String orgLabel = BulletinModelsKt.orgLabel(taxonomy, canonicalOrg);
                    if (orgLabel != null) {
                        canonicalOrg = orgLabel;
                    }
                }
                ProvidableCompositionLocal themeKey = LocalStyles.theme;
                TextStyle orgStyle = TextStyleSpec.copy(((ThemeValues) composer.consume(themeKey)).typography.labelStyle, 0L, 0L, FontWeights.strong, null, 0L, null, null, 0L, 0L, null, 16777211);
                TextComposables.text(canonicalOrg, null, ((ThemeValues) composer.consume(themeKey)).colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, orgStyle, composer, 0, 0, 131066);
                com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.width(modifier, 8.0F));
                composer.endReplaceGroup();
            }
            // The badge appears only when importance is "high".
            if (UiHelpersKt.equalsNullSafe(summary.getImportance(), "high")) {
                composer.startReplaceableGroup(1926690817);
                TextComposables.text(StringResources.get(R.string.bulletin_importance_high_badge, composer), null, -117647744172032L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(LocalStyles.theme)).typography.captionStyle, composer, 384, 0, 131066);
                com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.width(modifier, 8.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1927003142);
                composer.endReplaceGroup();
            }
            if (summary.isDeleted()) {
                composer.startReplaceableGroup(1927062817);
                String withdrawnLabel = StringResources.get(R.string.bulletin_withdrawn_badge, composer);
                ProvidableCompositionLocal themeKey = LocalStyles.theme;
                TextStyle badgeStyle = ((ThemeValues) composer.consume(themeKey)).typography.captionStyle;
                TextComposables.text(withdrawnLabel, null, ((ThemeValues) composer.consume(themeKey)).colors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle,
                        composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1927296774);
                composer.endReplaceGroup();
            }
            // This weighted filler takes the leftover width, so the date sits at the row's end.
            com.google.crypto.tink.shaded.protobuf.n.l(composer, new WeightModifier(1.0F, true));
            String postedAt = summary.getPostedAt();
            if (postedAt == null) {
                composer.startReplaceableGroup(1927373684);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1927373685);
                String postedDate;
                try {
                    // Instant.parse needs an ISO-8601 instant. The result is shown as yyyy-MM-dd
                    // in AppZones.zone.
                    Instant instant = Instant.parse(postedAt);
                    postedDate = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(AppZones.zone).format(instant);
                } catch (Exception e) {
                    // Fall back to the date part of the raw timestamp.
                    postedDate = StringOps.substringBefore(postedAt, 'T', postedAt);
                }
                ProvidableCompositionLocal themeKey = LocalStyles.theme;
                TextStyle dateStyle = ((ThemeValues) composer.consume(themeKey)).typography.captionStyle;
                TextComposables.text(postedDate, null, ((ThemeValues) composer.consume(themeKey)).colors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle,
                        composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            // Closes the header row node.
            composer.endNode();

            String displayTitle = summary.getDisplayTitle();
            ProvidableCompositionLocal theme = LocalStyles.theme;
            TextComposables.text(displayTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copy(((ThemeValues) composer.consume(theme)).typography.titleStyle, 0L, 0L, FontWeights.strong, null, 0L, null, null, 0L, 0L, null, 16777211), composer, 0, 0,
                    131070);
            if (bodyState.equals(LoadedBody.INSTANCE)) {
                composer.startReplaceableGroup(-538283265);
                // Each branch opens one inner group. The first endGroup below closes it, and the
                // second closes the outer group.
                if (bodyText == null) {
                    composer.startReplaceableGroup(-538283266);
                } else {
                    composer.startReplaceableGroup(-538283265);
                    // dirty >> 9 & 0x70 moves sourceUrl's slot (bits 13-15) into the callee's
                    // second slot (bits 4-6). Text's slot stays 0, so the callee compares text
                    // itself.
                    LinkedTextBlock(bodyText, sourceUrl, composer, dirty >> 9 & 0x70);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else if (bodyState.equals(PendingBody.INSTANCE)) {
                composer.startReplaceableGroup(-538193582);
                Modifier spinnerRowModifier = PaddingKt.paddingOffset(SizeKt.fillWidth(modifier, 1.0F), 0.0F, 24.0F, 1);
                MeasurePolicy spinnerRowPolicy = RowLayouts.measurePolicy(Arrangements.center, PageFinder.loadingRowAlignment, composer, 6);
                int spinnerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap spinnerLocals = composer.getCurrentCompositionLocalMap();
                Modifier spinnerModifier = BundleFactory.materialize(composer, spinnerRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, spinnerRowPolicy);
                NodeUpdater.set(setLocalMap, composer, spinnerLocals);
                NodeKeys.setCompositeKeyHash(spinnerKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, spinnerModifier);
                ProgressIndicators.circular(SizeKt.size(modifier, 24.0F), 0L, 2.0F, 0, 0.0F, composer, 390, 58);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Any body state other than loaded, pending or error throws.
                if (!(bodyState instanceof ErrorBody)) {
                    throw GroupErrors.unexpectedState(-710100944, composer, false);
                }
                composer.startReplaceableGroup(-537705921);
                Modifier errorColumnModifier = PaddingKt.paddingOffset(SizeKt.fillWidth(modifier, 1.0F), 0.0F, 16.0F, 1);
                HorizontalAlignment errorAlignment = PageFinder.errorColumnAlignment;
                MeasurePolicy errorColumnPolicy = ComposeValueKt.rememberValue(Arrangements.top, errorAlignment, composer, 48);
                int errorKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                Modifier errorModifier = BundleFactory.materialize(composer, errorColumnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, errorColumnPolicy);
                NodeUpdater.set(setLocalMap, composer, errorLocals);
                NodeKeys.setCompositeKeyHash(errorKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, errorModifier);
                String loadFailedMessage = StringResources.get(R.string.bulletin_body_load_failed, composer);
                TextStyle errorStyle = ((ThemeValues) composer.consume(theme)).typography.bodyStyle;
                TextComposables.text(loadFailedMessage, null, ((ThemeValues) composer.consume(theme)).colors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle,
                        composer, 0, 0, 131066);
                com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.height(modifier, 4.0F));
                ControlLauncher.button(((ErrorBody) bodyState).onRetry, null, false, null, null, null, BundleFactory.retryContent, composer, 805306368, 510);
                composer.endNode();
                // In the error state, any body text already present is still shown below the retry
                // button.
                if (bodyText == null) {
                    composer.startReplaceableGroup(-536889506);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-536889505);
                    LinkedTextBlock(bodyText, sourceUrl, composer, dirty >> 9 & 0x70);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // The divider and tag row are drawn only when content tags exist.
            if (!summary.getContentTags().isEmpty()) {
                composer.startReplaceableGroup(-536665747);
                ShareCodec.divider(0.0F, 6, 6, 0L, composer, PaddingKt.paddingEdges(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13));
                FlowLayouts.flowRow(PaddingKt.paddingEdges(SizeKt.fillWidth(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13), new ButtonShape(6.0F, true, new CoroutineErrors((byte) 15)),
                        new ButtonShape(6.0F, true, new CoroutineErrors((byte) 15)), null, 0, 0,
                        CourseComposeHelpers.rememberCachedLambda(1126910168, true, new OnboardingLambda(summary, taxonomy, (byte) 3), composer), composer, 1573302, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-535561558);
                composer.endReplaceGroup();
            }
            // Closes the outer column node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the same arguments and the caller's original changed flags.
            scope.updateScope(new ComposeBlock(summary, bodyText, bodyState, taxonomy, sourceUrl, changed));
        }
    }
}
