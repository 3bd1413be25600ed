package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollKt;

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
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * The bulletin detail's body: the detail column (organisation, badges, date, title, the body by
 * its load state, the content tags) and the linked body text (moved out of BulletinScreens, whose
 * top bar waits on the bulletin detail view model).
 */
public abstract class BulletinDetailContent {
    public static final void LinkedTextBlock(String text, String linkMode, Composer composer, int changed) {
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
            dirty |= composer.changed(linkMode) ? 32 : 16;
        }
        boolean fallback = false;
        ScopeUpdateScope scope;
        BulletinLambda restart;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Blank text draws nothing, but the restart scope is still registered so a later
            // non-blank text recomposes.
            if (StringOps.isBlank(text)) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new BulletinLambda((byte) 0, changed, text, linkMode);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // True only when text's slot reports 4, meaning changed.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cachedText = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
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
            // The link opener is rebuilt when the context changes or linkMode's slot reports
            // changed (0x70 equal to 32).
            boolean invalid = composer.changed(context) | ((dirty & 0x70) == 32 ? true : fallback);
            Object cachedOpener = composer.rememberedValue();
            if (invalid || cachedOpener == empty) {
                cachedOpener = new BulletinLinkOpener(context, linkMode);
                composer.updateRememberedValue(cachedOpener);
            }
            BulletinLinkOpener onLinkClick = (BulletinLinkOpener) cachedOpener;
            ControlLauncher.show(FontLocals.provider.provide(onLinkClick),
                    ComposableLambdaKt.rememberComposableLambda(744542110, true, new TextContentLambda(joinedText, (byte) 1), composer, 6), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }

        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new BulletinLambda((byte) 1, changed, text, linkMode);
        scope.updateScope(restart);
    }

    /**
     * Draws the bulletin detail column: a header row, the title, the body according to bodyState,
     * and content tags when present.
     */
    public static final void BulletinContent(BulletinSummary summary, String bodyText, BulletinBodyState bodyState, TaxonomyResponse taxonomy, String linkMode, Composer composer, int changed) {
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
            dirty |= composer.changed(linkMode) ? 16384 : 8192;
        }
        // 9362 is 0x2492, which is "same" (2) in all five slots. The column is skipped only when
        // nothing changed and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier outerModifier = PaddingKt.padding(ScrollKt.verticalScroll(SizeKt.fillMax, scrollState, true, null, false), 16.0F);
            MeasurePolicy columnPolicy = RowPolicies.column(new ButtonShape(12.0F, true, new CoroutineErrors((byte) 15)), PageFinder.HORIZONTAL_CENTER, composer, 6);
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
            Alignment.Vertical rowAlignment = PageFinder.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.policyOf(Arrangements.start, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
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
            if (Intrinsics.areEqual(summary.getImportance(), "high")) {
                composer.startReplaceableGroup(1926690817);
                TextComposables.text(StringResources_androidKt.stringResource(R.string.bulletin_importance_high_badge, composer, 0), null, -117647744172032L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(LocalStyles.theme)).typography.captionStyle, composer, 384, 0, 131066);
                com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.width(modifier, 8.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1927003142);
                composer.endReplaceGroup();
            }
            if (summary.isDeleted()) {
                composer.startReplaceableGroup(1927062817);
                String withdrawnLabel = StringResources_androidKt.stringResource(R.string.bulletin_withdrawn_badge, composer, 0);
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
                    // dirty >> 9 & 0x70 moves linkMode's slot (bits 13-15) into the callee's
                    // second slot (bits 4-6). Text's slot stays 0, so the callee compares text
                    // itself.
                    LinkedTextBlock(bodyText, linkMode, composer, dirty >> 9 & 0x70);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else if (bodyState.equals(PendingBody.INSTANCE)) {
                composer.startReplaceableGroup(-538193582);
                Modifier spinnerRowModifier = PaddingKt.paddingOffset(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 24.0F, 1);
                MeasurePolicy spinnerRowPolicy = RowPolicies.policyOf(Arrangements.center, PageFinder.loadingRowAlignment, composer, 6);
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
                Modifier errorColumnModifier = PaddingKt.paddingOffset(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 16.0F, 1);
                Alignment.Horizontal errorAlignment = PageFinder.errorColumnAlignment;
                MeasurePolicy errorColumnPolicy = RowPolicies.column(Arrangements.top, errorAlignment, composer, 48);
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
                String loadFailedMessage = StringResources_androidKt.stringResource(R.string.bulletin_body_load_failed, composer, 0);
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
                    LinkedTextBlock(bodyText, linkMode, composer, dirty >> 9 & 0x70);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // The divider and tag row are drawn only when content tags exist (a bulletin without
            // them carries none: null).
            if (summary.getContentTags() != null && !summary.getContentTags().isEmpty()) {
                composer.startReplaceableGroup(-536665747);
                ShareCodec.divider(0.0F, 6, 6, 0L, composer, PaddingKt.paddingEdges(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13));
                FlowLayouts.flowRow(PaddingKt.paddingEdges(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13), new ButtonShape(6.0F, true, new CoroutineErrors((byte) 15)),
                        new ButtonShape(6.0F, true, new CoroutineErrors((byte) 15)), null, 0, 0,
                        ComposableLambdaKt.rememberComposableLambda(1126910168, true, new ContentTagChips(summary, taxonomy), composer, 6), composer, 1573302, 56);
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
            scope.updateScope(new BulletinContentRestart(summary, bodyText, bodyState, taxonomy, linkMode, changed));
        }
    }
}
