/*
 * Draws the in-app browser's overlay screens with Jetpack Compose: the page menu, certificate
 * details, download lists and rows, link, stay-here and upload sheets, and page dialogs. Each
 * public composable folds its argument changes into a dirty bit mask, skips its body when nothing
 * changed, and registers a restart lambda so the composer can rerun it alone. The larger screens
 * are built from the smaller ones here: showBrowserMenu uses showCertificateHeader,
 * showActionButton and showMenuItem; showCertificate uses showSectionHeader, showIconInfoRow and
 * showInfoSection; showDownloads uses showDownloadItem, which calls getDownloadStatusText. Zoom
 * peeking is shared state: showDownloadFilterTabs owns a ScreenStateHolder, onPeekConfirm raises
 * its peeking flag and count, and showBrowserMenu reads a holder through BrowserLocal to fade the
 * menu.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;
import android.content.res.Configuration;
import android.text.format.Formatter;

import androidx.compose.ui.node.ComposeUiNode;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.SetsKt;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import unnamed.browserui.DownloadTabsEffect;
import unnamed.browserui.AlertDialogLambda;
import unnamed.browserui.AppearanceOptions;
import unnamed.browserui.BrowserComposableSingletons;
import unnamed.browserui.BrowserMenuRestart;
import unnamed.browserui.CertificateHeaderRestart;
import unnamed.browserui.ComposableLambdaWrapper3;
import unnamed.browserui.ComposeLambda10;
import unnamed.browserui.ComposeLambda12;
import unnamed.browserui.SheetBody;
import unnamed.browserui.UploadSheet;
import unnamed.browserui.ContentDescriptionBlock;
import unnamed.browserui.PeekEndEffect;
import unnamed.browserui.CertificateBadgeContent;
import unnamed.browserui.CertificateBadgeIcon;
import unnamed.browserui.ComposeLambdaWrapper;
import unnamed.browserui.ComposeLambdaWrapper2;
import unnamed.browserui.ContentTagRow;
import unnamed.browserui.DialogDismissAction;
import unnamed.browserui.DialogTextContent;
import unnamed.browserui.DownloadCommand;
import unnamed.browserui.DownloadFilterTabsRestart;
import unnamed.browserui.DownloadItemRestart;
import unnamed.browserui.DownloadListRestart;
import unnamed.browserui.DownloadTabs;
import unnamed.browserui.Function1Wrapper;
import unnamed.browserui.FunctionAdapter;
import unnamed.browserui.IconInfoRowRestart;
import unnamed.browserui.InfoRowsContent;
import unnamed.browserui.InfoSectionRestart;
import unnamed.browserui.MenuItemRestart;
import unnamed.browserui.ModalSheetRestart;
import unnamed.browserui.Pairs;
import unnamed.browserui.PeekGestureBlock;
import unnamed.browserui.SemanticsBlock;
import unnamed.browserui.SheetContent;
import unnamed.browserui.StateLambda;
import unnamed.browserui.TextContent;
import unnamed.browserui.ZoomBackgroundDrawer;
import unnamed.browserui.ZoomCommand;
import unnamed.browserui.ZoomLabelContent;
import unnamed.browserui.ZoomLevelRestart;
import unnamed.browserui.AlertDialogKt;
import unnamed.browserui.InvalidCertificateStatus;
import unnamed.browserui.PeekLocals;
import unnamed.browserui.AnchoredSheetState;
import unnamed.browserui.AnimateAsState;
import unnamed.browserui.Arrangement;
import unnamed.browserui.ArrangementAlignment;
import unnamed.browserui.ArrowIcons;
import unnamed.browserui.BottomSheetKt;
import unnamed.browserui.BoxKt;
import unnamed.browserui.BoxMeasurePolicy;
import unnamed.browserui.ButtonDefaults;
import unnamed.browserui.ButtonKt;
import unnamed.browserui.ClickableKt;
import unnamed.browserui.ColorSpec4;
import unnamed.browserui.ColorStyles;
import unnamed.browserui.ColumnKt;
import unnamed.browserui.ComposableLambda;
import unnamed.browserui.ComposeErrors;
import unnamed.browserui.ComposeHelpers;
import unnamed.browserui.ComposeIterators;
import unnamed.browserui.ComposeShortcuts;
import unnamed.browserui.ContentColorLocals;
import unnamed.browserui.ContentColorValue;
import unnamed.browserui.CopyIcons;
import unnamed.browserui.DesktopIcon;
import unnamed.browserui.DividerKt;
import unnamed.browserui.DownloadIcons;
import unnamed.browserui.DrawModifierKt;
import unnamed.browserui.EffectsKt;
import unnamed.browserui.ExternalIcons;
import unnamed.browserui.FileIcons;
import unnamed.browserui.FocusKt;
import unnamed.browserui.HorizontalArrangement;
import unnamed.browserui.KeyTemplateRef;
import unnamed.browserui.ListItemRenderer;
import unnamed.browserui.MaterialComponents;
import unnamed.browserui.MiscKt;
import unnamed.browserui.Modifier2;
import unnamed.browserui.NodeConstructors;
import unnamed.browserui.OffsetKt;
import unnamed.browserui.PathBuilder;
import unnamed.browserui.PointerInputKt;
import unnamed.browserui.ProgressKt;
import unnamed.browserui.RefreshIcons;
import unnamed.browserui.RowKt;
import unnamed.browserui.RowMeasurePolicy;
import unnamed.browserui.ScreenStateHolder;
import unnamed.browserui.SegmentedButtonKt;
import unnamed.browserui.SemanticsKt;
import unnamed.browserui.ListStateHolder;
import unnamed.browserui.ShapesKt;
import unnamed.browserui.SurfaceKt;
import unnamed.browserui.SwitchKt;
import unnamed.browserui.TextChecks;
import unnamed.browserui.UiHelpers;
import unnamed.browserui.VerticalArrangement;
import unnamed.browserui.ZoomInIcon;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static composables, one helper and one composition local, so no instance is ever
 * needed. Every composable follows the same frame: startRestartGroup with a fixed key, fold
 * argument changes into dirty, run the body or skipToGroupEnd, then endRestartGroup and give
 * updateScope a restart lambda that carries the caller's original changed mask rather than dirty.
 */
public final class BrowserScreensKt {
    // Zoom peek state offered to the browser menu; consumers treat it as optional.
    public static final ProvidableCompositionLocal BrowserLocal = PeekLocals.create();

    /**
     * Shows the certificate page: a header with a back action, a lock row describing the
     * connection, issued-to, issued-by and validity sections, an optional SHA-256 fingerprint
     * section and an outlined button whose action receives every label and value. When the page
     * has no certificate info only the header and a "none" message are drawn. Dates use a medium
     * DateFormat that is remembered per locale, and that same instance is handed to the copy
     * action.
     */
    public static final void showCertificate(Icon2 certificate, BrowserActions browser, Function0 onClose, Composer composer,
            int changed) {
        // getClass on each non-null parameter throws NullPointerException for a null argument
        // before any group is opened, so the composer is never left with a half-started group.
        certificate.getClass();
        browser.getClass();
        // The group key must stay distinct from every other restart group in this class; the
        // composer matches stored slot contents to code by it.
        composer.startRestartGroup(145595480);
        int dirty = changed;
        // Each parameter owns three bits of changed and dirty: bits 1-3 for certificate, 4-6 for
        // browser, 7-9 for onClose, with bit 0 kept apart. A caller who already filled a slot is
        // trusted as is; otherwise the composer is asked, and 4 (changed) or 2 (unchanged) is
        // written into slot 0.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(certificate) ? 4 : 2;
        }
        // Bit 64 of the caller's mask selects an identity comparison through changedInstance
        // instead of an equality one; 32 means browser changed, 16 that it did not.
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(browser) : composer.changedInstance(browser)) ? 32 : 16;
        }
        // Function values are always compared by identity; 256 marks onClose as changed and 128 as
        // unchanged.
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        // 147 is the sum of each slot's "unchanged" bit (2, 16, 128) plus bit 0, so the masked
        // value equals 146 only when all three arguments were reported unchanged and bit 0 is
        // clear. Example: dirty = 2 | 16 | 256 masks to 18, which differs from 146, so the body
        // runs because onClose changed.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Null when the page carries no certificate; this value alone chooses between the
            // short "none" body and the full sections below.
            CertificateInfo info = certificate.getCertificateInfo();
            // Only the first locale of the current configuration is used, both for the remembered
            // date format and for the locale check that rebuilds it.
            Locale locale = ((Configuration) composer.consume(CompositionLocals.configuration)).getLocales().get(0);
            boolean changedLocale = composer.changed(locale);
            // rememberedValue returns the ColorStyles.empty marker for a slot never written, so
            // the test below creates the format on the first composition and again only when the
            // locale changes.
            Object formatHolder = composer.rememberedValue();
            Object empty = ColorStyles.empty;
            if (changedLocale || formatHolder == empty) {
                // Style 2 is DateFormat.MEDIUM; the not-before row, the not-after row and the copy
                // action all share this one instance.
                formatHolder = DateFormat.getDateInstance(2, locale);
                composer.updateRememberedValue(formatHolder);
            }
            DateFormat format = (DateFormat) formatHolder;
            // All labels are resolved before any layout because they also key the remembered copy
            // action further down; a change in any resolved string, such as after a language
            // switch, rebuilds that action.
            String issuedTo = CommonHelpers.stringResource(R.string.browser_certificate_issued_to, composer);
            String issuedBy = CommonHelpers.stringResource(R.string.browser_certificate_issued_by, composer);
            String commonName = CommonHelpers.stringResource(R.string.browser_certificate_common_name, composer);
            String organization = CommonHelpers.stringResource(R.string.browser_certificate_organization, composer);
            String validity = CommonHelpers.stringResource(R.string.browser_certificate_validity, composer);
            String notBefore = CommonHelpers.stringResource(R.string.browser_certificate_not_before, composer);
            String notAfter = CommonHelpers.stringResource(R.string.browser_certificate_not_after, composer);
            String fingerprint = CommonHelpers.stringResource(R.string.browser_certificate_fingerprint, composer);
            // The outer column fills the width and stacks its content from the top; the inner
            // column nested in it adds 20 dp horizontal padding and 14 dp gaps between the
            // sections.
            Modifier.Companion p = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(p, 1.0F);
            VerticalArrangement top = Arrangement.top;
            Alignment.Horizontal start = UiConstants.start;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // Every layout node in this class is emitted by the same sequence: read the key hash
            // and the local map, materialize the modifier, start a reusable node, create it while
            // inserting or reuse the stored one otherwise, then write measure policy, locals, key
            // hash and modifier. These writes must happen between startReusableNode and the
            // matching endNode.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap l2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierKt.materialize(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeConstructors.layoutNode;
            // createNode runs only while the composer is inserting new content; on recomposition
            // useNode reattaches to the node already stored at this position.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiConstants.setMeasurePolicy;
            ComposeHelpers2.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = UiConstants.setCompositionLocalMap;
            ComposeHelpers2.set(setLocalMap, composer, l2);
            Integer integer = hash;
            Function2 setKeyHash = UiConstants.setCompositeKeyHash;
            ComposeHelpers2.set(setKeyHash, composer, integer);
            ComposeHelpers2.syncNode(composer);
            Function2 setModifier = UiConstants.setModifier;
            ComposeHelpers2.set(setModifier, composer, modifier);
            Modifier contentPadding = PaddingKt.symmetricPadding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(p, 1.0F), 20.0F, 0.0F, 2);
            MeasurePolicy sectionsPolicy = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(14.0F, true, new ArrangementAlignment((byte) 15)), start, composer, 6);
            int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ModifierKt.materialize(composer, contentPadding);
            composer.startReusableNode();
            // Nested nodes repeat the pattern with their own hash, locals and modifier;
            // ComposeShortcuts.setKeyHash writes the key hash for them in one call.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, sectionsPolicy);
            ComposeHelpers2.set(setLocalMap, composer, localMap1);
            ComposeShortcuts.setKeyHash(hash1, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, modifier1);
            // This replace group wraps the header and both bodies. The null-info path closes it
            // right after its own inner group with a second endReplaceGroup, and the other path
            // closes it after the copy button, so each path ends the group exactly once.
            composer.startReplaceGroup(1161851683);
            // dirty >> 3 & 0x70 moves onClose's slot from bits 7-9 into bits 4-6, the action slot
            // of showSectionHeader, so the header reuses this method's comparison. changed1 = 4
            // tells it to fall back to its default modifier.
            showSectionHeader(CommonHelpers.stringResource(R.string.browser_certificate_title, composer), onClose, null,
                    composer, dirty >> 3 & 0x70, 4);
            if (info == null) {
                composer.startReplaceGroup(1161909404);
                // The "none" message uses the theme's bodyMedium style and otherwise default text
                // arguments.
                TextKt.text(CommonHelpers.stringResource(R.string.browser_certificate_none, composer), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((ThemeValues) composer.consume(LocalStyles.theme)).typography.bodyMedium, composer, 0, 0, 131070);
                // Closes the inner "none" group; the next call closes the outer group that also
                // wraps the header.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // An empty replace group still gets its own key, so the composer can tell this
                // path apart from the "none" path when certificate info appears or disappears.
                composer.startReplaceGroup(1162065086);
                composer.endReplaceGroup();
                // Status row: an open lock with the "invalid" text for an
                // InvalidCertificateStatus, a closed lock with the "valid" text for any other
                // external page, and no row for internal pages. Each case opens its own keyed
                // group so switching between them replaces rather than mismatches slots.
                boolean invalid = certificate.getSecurityStatus() instanceof InvalidCertificateStatus;
                String fallback = "";
                if (invalid) {
                    composer.startReplaceGroup(1162111958);
                    ImageVector icon = UiHelpers.lockOpenIcon();
                    // A null host becomes the empty fallback string, because showIconInfoRow
                    // requires a non-null label.
                    String host = certificate.getHost();
                    showIconInfoRow(icon, host != null ? host : fallback,
                            CommonHelpers.stringResource(R.string.browser_certificate_invalid, composer), composer, 0);
                    composer.endReplaceGroup();
                } else if (!certificate.isInternalPage()) {
                    composer.startReplaceGroup(1162271794);
                    ImageVector icon = UiHelpers.lockIcon();
                    String host = certificate.getHost();
                    showIconInfoRow(icon, host != null ? host : fallback,
                            CommonHelpers.stringResource(R.string.browser_certificate_valid, composer), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1162406334);
                    composer.endReplaceGroup();
                }
                // Each section is a list of label/value pairs, with commonName and organization
                // reused as labels for both subject and issuer; the values come straight from
                // CertificateInfo and are not checked here.
                ValuePair[] subjectRows = new ValuePair[2];
                String subjectName = info.issuedToName;
                subjectRows[0] = new ValuePair(commonName, subjectName);
                String subjectOrganization = info.issuedToOrganization;
                subjectRows[1] = new ValuePair(organization, subjectOrganization);
                // changed = 0 lets showInfoSection compare title and rows itself, and changed1 = 4
                // makes indent take its default false.
                showInfoSection(issuedTo, CollectionUtils.listOf(subjectRows), false, composer, 0, 4);
                ValuePair[] issuerRows = new ValuePair[2];
                String issuerName = info.issuedByName;
                issuerRows[0] = new ValuePair(commonName, issuerName);
                String issuerOrganization = info.issuedByOrganization;
                issuerRows[1] = new ValuePair(organization, issuerOrganization);
                showInfoSection(issuedBy, CollectionUtils.listOf(issuerRows), false, composer, 0, 4);
                // A missing date, or a null result from the format, becomes an em dash, so both
                // validity rows always show some value.
                Date notBeforeDate = info.validFrom;
                // notAfterText starts as the em dash and is replaced only when validUntil is
                // present and formats to a non-null string.
                String notAfterText = "\u2014";
                String notBeforeText;
                if (notBeforeDate != null) {
                    format.getClass();
                    notBeforeText = format.format(notBeforeDate);
                    if (notBeforeText == null) {
                        notBeforeText = "\u2014";
                    }
                } else {
                    notBeforeText = "\u2014";
                }
                ValuePair notBeforeRow = new ValuePair(notBefore, notBeforeText);
                Date notAfterDate = info.validUntil;
                if (notAfterDate != null) {
                    format.getClass();
                    String formatted = format.format(notAfterDate);
                    if (formatted != null) {
                        notAfterText = formatted;
                    }
                }
                showInfoSection(validity,
                        CollectionUtils.listOf(new ValuePair[]{notBeforeRow, new ValuePair(notAfter, notAfterText)}),
                        false, composer, 0, 4);
                // The fingerprint section exists only when a SHA-256 value is present; both
                // outcomes open a keyed group, 1162794701 or 1162794702, so the layout stays
                // aligned when the value toggles.
                String fingerprintValue = info.sha256;
                if (fingerprintValue == null) {
                    composer.startReplaceGroup(1162794701);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1162794702);
                    // indent is true for this section alone; 384 marks that argument as static so
                    // showInfoSection does not compare it, and changed1 = 0 means nothing is
                    // defaulted.
                    showInfoSection(fingerprint, CollectionUtils.listOfSingle(new ValuePair("SHA-256", fingerprintValue)),
                            true, composer, 384, 0);
                    composer.endReplaceGroup();
                }
                // The copy action is rebuilt when browser, info or certificate changed, when any
                // resolved label changed, or when the remembered DateFormat was replaced. The
                // browser test reuses its dirty slot: 32 means a change was already seen, and with
                // bit 64 set it asks again by identity. The non-short-circuit | makes every
                // changed call run on each pass, which keeps the composer's comparison slots in
                // step.
                boolean copyChanged = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(browser))
                        | composer.changedInstance(info) | (dirty & 0xe) == 4 | composer.changed(issuedTo)
                        | composer.changed(issuedBy) | composer.changed(commonName) | composer.changed(organization)
                        | composer.changed(validity) | composer.changed(notBefore) | composer.changed(notAfter)
                        | composer.changed(fingerprint) | composer.changedInstance(format);
                // Reading the next slot after the format's slot; these remember calls must keep
                // this order across recompositions because slots are matched by position.
                Object copyHolder = composer.rememberedValue();
                if (copyChanged || copyHolder == empty) {
                    // SettingsActions receives browser, info, certificate, every section label and
                    // the same DateFormat the page uses for its validity rows.
                    SettingsActions copyAction = new SettingsActions(browser, info, certificate, issuedTo,
                            issuedBy, commonName, organization, validity, notBefore, notAfter, fingerprint, format);
                    composer.updateRememberedValue(copyAction);
                    copyHolder = copyAction;
                }
                // The button fills the width; its content is the shared
                // BrowserComposableSingletons.copyCertificateContent lambda, and the flags mark
                // the content and modifier slots as static.
                ButtonKt.outlinedButton((Function0) copyHolder, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(p, 1.0F), false, null, null, null, null,
                        BrowserComposableSingletons.copyCertificateContent, composer, 805306416, 508);
                composer.endReplaceGroup();
            }
            // Closes the padded inner column, then the full-width outer column, in reverse order
            // of opening.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing changed and the composer allows skipping, so the whole body, including every
            // remembered value, stays as it was.
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to register; otherwise the restart lambda captures
        // the original arguments and the original changed mask, not dirty, so a rerun repeats the
        // comparisons.
        ScopeUpdateScope noName = composer.endRestartGroup();
        if (noName != null) {
            noName.updateScope(new ComposeLambdaWrapper(certificate, browser, onClose, changed, (byte) 4));
        }
    }

    /**
     * Lists every download under a "Downloads" header whose icon button invokes onOpenUrl. An
     * empty list adds a muted "no downloads" line and the loop then draws nothing; otherwise
     * showDownloadItem draws each record in list order.
     */
    public static final void showDownloads(List<TaskRecord> downloads, BrowserActions browser, Function0 onOpenUrl, Composer composer,
            int changed) {
        downloads.getClass();
        browser.getClass();
        composer.startRestartGroup(307245992);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // Bit 8 of the caller's mask selects identity comparison for the list instead of
            // equality, mirroring bit 64 for browser below.
            dirty |= ((changed & 8) == 0 ? composer.changed(downloads) : composer.changedInstance(downloads)) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(browser) : composer.changedInstance(browser)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onOpenUrl) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // A single full-width column holds the header, the optional empty message and every
            // item.
            Modifier.Companion p = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(p, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, UiConstants.start, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierKt.materialize(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(UiConstants.setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers2.set(UiConstants.setCompositionLocalMap, composer, localMap);
            Integer integer = hash;
            ComposeHelpers2.set(UiConstants.setCompositeKeyHash, composer, integer);
            ComposeHelpers2.syncNode(composer);
            ComposeHelpers2.set(UiConstants.setModifier, composer, modifier);
            // The header gets 20 dp horizontal and 8 dp vertical padding. dirty >> 3 & 0x70
            // forwards onOpenUrl's slot into the header's action slot, and 0x180 marks the padding
            // modifier as static so it is not compared.
            showSectionHeader(CommonHelpers.stringResource(R.string.browser_downloads, composer), onOpenUrl,
                    PaddingKt.padding(p, 20.0F, 8.0F), composer, dirty >> 3 & 0x70 | 0x180, 0);
            // Both outcomes open a keyed group, so adding the first download or removing the last
            // swaps groups cleanly.
            if (downloads.isEmpty()) {
                composer.startReplaceGroup(1559567178);
                String emptyText = CommonHelpers.stringResource(R.string.browser_downloads_empty, composer);
                ProvidableCompositionLocal theme = LocalStyles.theme;
                TextStyle bodyMedium = ((ThemeValues) composer.consume(theme)).typography.bodyMedium;
                long color = ((ThemeValues) composer.consume(theme)).colors.onSurfaceVariant;
                TextKt.text(emptyText, PaddingKt.padding(p, 20.0F, 12.0F), color, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, bodyMedium, composer, 48, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1559786596);
                composer.endReplaceGroup();
            }
            // Items are emitted inside one replace group without per-item keys, so on
            // recomposition they are matched to stored slots by position in the list.
            composer.startReplaceGroup(1574336994);
            Iterator iterator = downloads.iterator();
            while (iterator.hasNext()) {
                // 0x48 sets the identity-comparison bits for item (8) and browser (64); dirty &
                // 0x70 forwards browser's own change state so each item need not compare it again.
                showDownloadItem((TaskRecord) iterator.next(), browser, composer, 0x48 | dirty & 0x70);
            }
            composer.endReplaceGroup();
            // Closes the column opened at the top of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope noName = composer.endRestartGroup();
        if (noName != null) {
            noName.updateScope(new ComposeLambdaWrapper(downloads, browser, onOpenUrl, changed, (byte) 3));
        }
    }

    /**
     * Opens a modal sheet for linkUrl whose content is a BrowserSheetComposable built from browser
     * and the URL; a dismiss request invokes the remembered reference to browser's closeLinkMenu.
     */
    public static final void showLinkMenu(String linkUrl, BrowserActions browser, Composer composer, int changed) {
        browser.getClass();
        composer.startRestartGroup(1159101852);
        int dirty = changed;
        // The caller's slots are not consulted here: both arguments are always compared, linkUrl
        // by equality and browser by identity.
        dirty |= composer.changed(linkUrl) ? 4 : 2;
        dirty |= composer.changedInstance(browser) ? 32 : 16;
        // 19 = 16 | 2 | 1, the two "unchanged" bits plus bit 0; the body is skipped only when both
        // arguments are unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The dismiss reference depends only on browser; a new linkUrl reuses the remembered
            // reference.
            boolean changed2 = (dirty & 112) == 32 || composer.changedInstance(browser);
            Object it = composer.rememberedValue();

            if (changed2 || it == ColorStyles.empty) {
                // BrowserActionRef is given browser as receiver together with the name and JVM
                // signature of BrowserActions.closeLinkMenu.
                BrowserActionRef closeMenu = new BrowserActionRef(0, browser, BrowserActions.class, "closeLinkMenu",
                        "closeLinkMenu()V", 0, (byte) 3);
                composer.updateRememberedValue(closeMenu);
                it = closeMenu;
            }

            // animate is false, and 384 marks the content slot as static; rememberComposableLambda
            // keeps one lambda under key -828349115 and updates its captured browser and linkUrl
            // on each pass.
            showModalSheet((Function0) (FunctionAdapter) it, false,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-828349115, true,
                            new BrowserSheetComposable((byte) 0, browser, linkUrl), composer, 0),
                    composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope noName = composer.endRestartGroup();
        if (noName != null) {
            // The restart lambda uses the (url, browser, changed) constructor of
            // BrowserSheetComposable, a different shape from the content lambda.
            noName.updateScope(new BrowserSheetComposable(linkUrl, browser, changed, (byte) 1));
        }
    }

    /**
     * Builds the page menu: certificate header, a row of four action buttons, a divider, a zoom
     * row with minus, percent and plus controls, a desktop-site switch, an appearance selector,
     * and find, print, downloads and security items. Internal pages disable zoom and the desktop
     * switch; find and print need isPageLoaded; the first three buttons and security need a URL.
     * When a peek state is present every section except the zoom buttons takes a fading layer,
     * which while peeking also carries PeekGestureBlock pointer handling.
     */
    public static final void showBrowserMenu(final Icon2 browserState, AppearanceMode menuAction, final BrowserActions browser,
            Function0 onGoBack, Function0 onGoForward, Function0 onReload, Function0 onOpenInBrowser,
            Composer composer, final int changed) {
        browserState.getClass();
        // textZoom holds the zoom as an integer percentage; it drives the percent label and the
        // enabling of both zoom buttons.
        MutableIntState state = browserState.textZoom;
        menuAction.getClass();
        browser.getClass();
        onGoBack.getClass();
        onGoForward.getClass();
        onReload.getClass();
        onOpenInBrowser.getClass();
        composer.startRestartGroup(-491425896);
        // Seven parameters use three-bit slots from bit 1 upward, from 4/2 for browserState to
        // 1048576/524288 for onOpenInBrowser. Every argument is compared; the caller's bits are
        // kept in dirty but never prevent a comparison.
        int dirty = changed;
        dirty |= composer.changed(browserState) ? 4 : 2;
        // menuAction is compared by ordinal, so only a different enum constant counts as a change.
        dirty |= composer.changed(menuAction.ordinal()) ? 32 : 16;
        dirty |= composer.changed(browser) ? 256 : 128;
        dirty |= composer.changedInstance(onGoBack) ? 2048 : 1024;
        dirty |= composer.changedInstance(onGoForward) ? 16384 : 8192;
        dirty |= composer.changedInstance(onReload) ? 131072 : 65536;
        dirty |= composer.changedInstance(onOpenInBrowser) ? 1048576 : 524288;
        // 599187 is bit 0 plus the seven "unchanged" bits 2, 16, 128, 1024, 8192, 65536 and
        // 524288; a masked value of 599186 means every argument is unchanged and skipping is
        // allowed.
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // url may be null; it decides whether copy, share, open and security are enabled and
            // keys the three URL lambdas.
            final String url = browserState.getUrl();
            ScreenStateHolder peekState = (ScreenStateHolder) composer.consume(BrowserScreensKt.BrowserLocal);
            // Without a peek state the menu is never treated as peeking.
            final boolean peekReady = peekState != null && ((Boolean) peekState.peeking.getValue()).booleanValue();
            // The alpha target is 0 while peeking and 1 otherwise, animated by a 150 ms tween;
            // zoomAlpha is read by the fade layer and by the zoom row background.
            float targetValue = peekReady ? 0.0F : 1.0F;
            KeyTemplateRef zoomAlpha = AnimateAsState.animateFloat(targetValue, AnimationSpecs.tween(150, 0, null, 6),
                    "zoom peek", composer, 3120, 20);
            Modifier.Companion p = Modifier.Companion;
            Modifier peekModifier;
            // peekModifier is appended to most sections below, so this one value controls their
            // fade together.
            if (peekState == null) {
                peekModifier = p;
            } else {
                // Fades the menu while the page behind it is peeked at
                peekModifier = ModifierKt.graphicsLayer(p, new Function1Wrapper(zoomAlpha, (byte) 1));
                // While peeking, the faded layer also has its semantics cleared and replaced, its
                // drawing wrapped, its focus grouped, and pointer input handled by
                // PeekGestureBlock keyed on peekState; once peeking ends the next composition
                // builds the plain fade layer again.
                if ((Boolean) peekState.peeking.getValue()) {
                    peekModifier = PointerInputKt.pointerInput(
                            FocusKt.focusGroup(MaterialComponents.drawWithContent(
                                    SemanticsKt.clearAndSetSemantics(peekModifier, new SemanticsBlock((byte) 18)),
                                    new SemanticsBlock((byte) 19))),
                            peekState, new PeekGestureBlock(peekState, (byte) 1));
                }
            }
            // The outer column fills the width and hosts every section; each section carries
            // peekModifier itself, except the zoom buttons row.
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(p, 1.0F);
            VerticalArrangement top = Arrangement.top;
            Alignment.Horizontal start = UiConstants.start;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierKt.materialize(composer, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiConstants.setMeasurePolicy;
            ComposeHelpers2.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = UiConstants.setCompositionLocalMap;
            ComposeHelpers2.set(setLocalMap, composer, l);
            Integer integer = hash;
            Function2 setKeyHash = UiConstants.setCompositeKeyHash;
            ComposeHelpers2.set(setKeyHash, composer, integer);
            ComposeHelpers2.syncNode(composer);
            Function2 setModifier = UiConstants.setModifier;
            ComposeHelpers2.set(setModifier, composer, modifier);
            // The header sits in a box whose modifier is peekModifier, so it fades with the other
            // sections.
            BoxMeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(UiConstants.topStart, false);
            int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ModifierKt.materialize(composer, peekModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, boxPolicy);
            ComposeHelpers2.set(setLocalMap, composer, localMap1);
            ComposeShortcuts.setKeyHash(hash1, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, modifier1);
            // The certificate badge is clickable only when the page has certificate info, and then
            // invokes onGoForward; otherwise showCertificateHeader gets null and draws a plain
            // badge.
            Function0 onCertificateClick = browserState.getCertificateInfo() != null ? onGoForward : null;
            int stateBits = dirty & 0xe;
            // stateBits is browserState's slot, which lines up with slot 0 of
            // showCertificateHeader; the onClick slot is left for that method to compute.
            showCertificateHeader(browserState, onCertificateClick, composer, stateBits);
            composer.endNode();
            // The action row fills the width, takes peekModifier and 8 dp horizontal padding; each
            // of its four buttons gets weight 1, so they share the width equally.
            Modifier actionsPadding = PaddingKt.symmetricPadding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(p, 1.0F).then(peekModifier), 8.0F,
                    0.0F, 2);
            HorizontalArrangement rowStart = Arrangement.start;
            RowMeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(rowStart, UiConstants.top, composer, 0);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ModifierKt.materialize(composer, actionsPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, actionsPolicy);
            ComposeHelpers2.set(setLocalMap, composer, localMap2);
            ComposeShortcuts.setKeyHash(hash2, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, modifier2);
            ImageVector copyIcon = CopyIcons.contentCopy();
            String copyLabel = CommonHelpers.stringResource(R.string.browser_copy_short, composer);
            // Copy, share and open need a URL; with none they render disabled.
            boolean hasUrl = url != null;
            // dismissBits is onOpenInBrowser's slot and browserBits is browser's; 1048576 and 256
            // are their "changed" values. Each URL-based click lambda is rebuilt when either of
            // those changed or when url changed.
            int dismissBits = dirty & 0x380000;
            boolean copyChanged = dismissBits == 1048576 | composer.changed(url);
            int browserBits = dirty & 0x380;
            boolean copyChanged2 = copyChanged | browserBits == 256;
            Object copyHolder = composer.rememberedValue();
            Object empty = ColorStyles.empty;
            if (copyChanged2 || copyHolder == empty) {
                // The three URL buttons build BrowserActionLambda from the same url, browser and
                // onOpenInBrowser, differing only in the trailing byte, and each keeps its own
                // remembered slot.
                copyHolder = new BrowserActionLambda(url, browser, onOpenInBrowser, (byte) 1);
                composer.updateRememberedValue(copyHolder);
            }
            showActionButton(copyIcon, copyLabel, hasUrl, (Function0) copyHolder, new WeightModifier(1.0F, true), composer,
                    0, 0);
            ImageVector shareIcon = com.google.crypto.tink.shaded.protobuf.n.G();
            String shareLabel = CommonHelpers.stringResource(R.string.browser_share_short, composer);
            boolean hasUrl2 = url != null;
            boolean shareChanged = dismissBits == 1048576 | composer.changed(url) | browserBits == 256;
            Object shareHolder = composer.rememberedValue();
            if (shareChanged || shareHolder == empty) {
                shareHolder = new BrowserActionLambda(url, browser, onOpenInBrowser, (byte) 2);
                composer.updateRememberedValue(shareHolder);
            }
            showActionButton(shareIcon, shareLabel, hasUrl2, (Function0) shareHolder, new WeightModifier(1.0F, true),
                    composer, 0, 0);
            ImageVector openIcon = ExternalIcons.openInNew();
            String openLabel = CommonHelpers.stringResource(R.string.browser_open_external_short, composer);
            boolean hasUrl3 = url != null;
            boolean openChanged = dismissBits == 1048576 | composer.changed(url) | browserBits == 256;
            Object openHolder = composer.rememberedValue();
            if (openChanged || openHolder == empty) {
                openHolder = new BrowserActionLambda(url, browser, onOpenInBrowser, (byte) 3);
                composer.updateRememberedValue(openHolder);
            }
            showActionButton(openIcon, openLabel, hasUrl3, (Function0) openHolder, new WeightModifier(1.0F, true),
                    composer, 0, 0);
            ImageVector reloadIcon = RefreshIcons.refresh();
            String reloadLabel = CommonHelpers.stringResource(R.string.browser_reload, composer);
            // Reload does not read url, so only the browser and onOpenInBrowser slots decide
            // whether its BrowserMenuCommand is rebuilt.
            int reloadChanged = (dismissBits == 1048576 ? 1 : 0) | (browserBits != 256 ? 0 : 1);
            Object reloadHolder = composer.rememberedValue();
            if (reloadChanged != 0 || reloadHolder == empty) {
                reloadHolder = new BrowserMenuCommand(browser, onOpenInBrowser, (byte) 3);
                composer.updateRememberedValue(reloadHolder);
            }
            // changed1 = 4 makes showActionButton take its default enabled value, true, in place
            // of the argument, so reload is clickable even without a URL.
            showActionButton(reloadIcon, reloadLabel, false, (Function0) reloadHolder, new WeightModifier(1.0F, true),
                    composer, 0, 4);
            // Closes the action row; the next call draws the divider directly in the outer column.
            composer.endNode();
            // The divider is padded 20 dp horizontally and 4 dp vertically on top of peekModifier,
            // so it fades too.
            DividerKt.horizontalDivider(0.0F, 0, 6, 0L, composer, PaddingKt.padding(peekModifier, 20.0F, 4.0F));
            // The percent label is remembered and recomputed only when the zoom value or the first
            // locale changes. Example: zoom 125 becomes 1.25, which an English percent format
            // renders as 125%.
            Locale locale = ((Configuration) composer.consume(CompositionLocals.configuration)).getLocales().get(0);
            boolean zoomTextChanged = composer.changed(state.getIntValue()) | composer.changed(locale);
            Object zoomTextHolder = composer.rememberedValue();
            if (zoomTextChanged || zoomTextHolder == empty) {
                int zoom = state.getIntValue();
                locale.getClass();
                // Dividing by 100.0 converts the integer percentage into the fraction a percent
                // format expects.
                zoomTextHolder = NumberFormat.getPercentInstance(locale).format(zoom / 100.0);
                zoomTextHolder.getClass();
                composer.updateRememberedValue(zoomTextHolder);
            }
            String zoomText = (String) zoomTextHolder;
            ProvidableCompositionLocal theme = LocalStyles.theme;
            // The container color is read once and reused by the zoom buttons' background drawer.
            long containerColor = ((ThemeValues) composer.consume(theme)).colors.surfaceContainer;
            Modifier zoomRowPadding = PaddingKt.sidePadding(SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(p, 1.0F), 56.0F, 2), 20.0F,
                    0.0F, 12.0F, 0.0F, 10);
            Alignment.Vertical centerVertically = UiConstants.centerVertically;
            RowMeasurePolicy zoomRowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ModifierKt.materialize(composer, zoomRowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, zoomRowPolicy);
            ComposeHelpers2.set(setLocalMap, composer, localMap3);
            ComposeShortcuts.setKeyHash(hash3, composer, setKeyHash, composer);
            // The label half of the zoom row carries peekModifier and a weight of 1, so it fills
            // the space the buttons leave.
            Modifier labelModifier = peekModifier.then(ComposeShortcuts.setModifierThenWeight(composer, modifier3,
                    setModifier, 1.0F, true));
            RowMeasurePolicy labelPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ModifierKt.materialize(composer, labelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, labelPolicy);
            ComposeHelpers2.set(setLocalMap, composer, localMap4);
            ComposeShortcuts.setKeyHash(hash4, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, modifier4);
            // The vector is built on first use and stored in the static ZoomInIcon.cached, so
            // later compositions reuse it; the desktop, dark-mode and print icons below follow the
            // same build-once pattern.
            ImageVector zoomInIcon = ZoomInIcon.cached;
            if (zoomInIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ZoomIn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                Brush fill = ColorValues.solid(-72057594037927936L);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(15.5F, 14.0F);
                path.horizontalLineToRelative(-0.79F);
                path.lineToRelative(-0.28F, -0.27F);
                path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                path.lineToRelative(0.27F, 0.28F);
                path.verticalLineToRelative(0.79F);
                path.lineToRelative(5.0F, 4.99F);
                path.lineTo(20.49F, 19.0F);
                path.lineToRelative(-4.99F, -5.0F);
                path.close();
                path.moveTo(9.5F, 14.0F);
                path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 14336);
                Brush fill1 = ColorValues.solid(-72057594037927936L);
                PathBuilder path1 = new PathBuilder((byte) 1);
                path1.moveTo(12.0F, 10.0F);
                path1.horizontalLineToRelative(-2.0F);
                path1.verticalLineToRelative(2.0F);
                path1.horizontalLineTo(9.0F);
                path1.verticalLineToRelative(-2.0F);
                path1.horizontalLineTo(7.0F);
                path1.verticalLineTo(9.0F);
                path1.horizontalLineToRelative(2.0F);
                path1.verticalLineTo(7.0F);
                path1.horizontalLineToRelative(1.0F);
                path1.verticalLineToRelative(2.0F);
                path1.horizontalLineToRelative(2.0F);
                path1.verticalLineToRelative(1.0F);
                path1.close();
                ImageVectorBuilder.addPath(builder, path1.nodes, 0, fill1, 14336);
                zoomInIcon = builder.build();
                ZoomInIcon.cached = zoomInIcon;
            }
            IconKt.icon(zoomInIcon, null, null, 0L, composer, 48, 12);
            TextKt.text(ComposeShortcuts.spacerThenString(p, 16.0F, composer, R.string.browser_zoom, composer), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((ThemeValues) composer.consume(theme)).typography.bodyLarge, composer, 0, 0, 131070);
            // Closes the label row; the buttons row that follows is a sibling inside the zoom row.
            composer.endNode();
            // The background drawer is rebuilt when the alpha holder or the container color
            // changes.
            boolean backgroundChanged = composer.changed(zoomAlpha) | composer.changed(containerColor);
            Object backgroundHolder = composer.rememberedValue();
            if (backgroundChanged || backgroundHolder == empty) {
                backgroundHolder = new ZoomBackgroundDrawer(zoomAlpha, containerColor);
                composer.updateRememberedValue(backgroundHolder);
            }
            // The buttons row does not take peekModifier, so neither the fade layer nor the peek
            // gesture handling applies to it; its background is painted by ZoomBackgroundDrawer
            // from zoomAlpha and the container color.
            Modifier buttonsModifier = DrawModifierKt.drawBehind(p, (Function1) backgroundHolder);
            RowMeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int hash5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
            Modifier modifier5 = ModifierKt.materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, buttonsPolicy);
            ComposeHelpers2.set(setLocalMap, composer, localMap5);
            ComposeShortcuts.setKeyHash(hash5, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, modifier5);
            // All three zoom commands capture browser and the possibly null peek state and are
            // rebuilt only when one of those changes; the trailing byte differs per button.
            boolean zoomOutChanged = composer.changed(peekState) | browserBits == 256;
            Object zoomOutHolder = composer.rememberedValue();
            if (zoomOutChanged || zoomOutHolder == empty) {
                zoomOutHolder = new ZoomCommand(browser, peekState, (byte) 0);
                composer.updateRememberedValue(zoomOutHolder);
            }
            Function0 zoomOut = (Function0) zoomOutHolder;
            boolean canZoomOut;
            // Zoom-out is enabled on non-internal pages while the clamped zoom is above 50.
            // Example: zoom 40 clamps to 50 and disables it, while zoom 75 enables it.
            if (!browserState.isInternalPage() && MiscKt.coerceIn(state.getIntValue(), 50, 200) > 50) {
                canZoomOut = true;
            } else {
                canZoomOut = false;
            }
            // The button content is the shared zoomOutContent lambda; 12582912 marks that content
            // slot as static.
            ComposeHelpers2.filledIconButton(zoomOut, null, canZoomOut, null, null, null,
                    BrowserComposableSingletons.zoomOutContent, composer, 12582912);
            boolean resetChanged = composer.changed(peekState) | browserBits == 256;
            Object resetHolder = composer.rememberedValue();
            if (resetChanged || resetHolder == empty) {
                resetHolder = new ZoomCommand(browser, peekState, (byte) 1);
                composer.updateRememberedValue(resetHolder);
            }
            Function0 resetZoom = (Function0) resetHolder;
            // The middle text button runs the second zoom command, shows zoomText through
            // ZoomLabelContent, is disabled on internal pages, and takes its colors from the
            // current content color.
            boolean zoomEnabled = !browserState.isInternalPage();
            PaddingValues defaultPadding = ButtonDefaults.contentPadding;
            ButtonKt.textButton(resetZoom, null, zoomEnabled, null,
                    ButtonDefaults.textButtonColors(
                            ((ContentColorValue) composer.consume(ContentColorLocals.localContentColor)).color, composer),
                    null, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1015710385, true, new ZoomLabelContent(zoomText, (byte) 0), composer, 0),
                    composer, 805306368, 490);
            boolean zoomInChanged = composer.changed(peekState) | browserBits == 256;
            Object zoomInHolder = composer.rememberedValue();
            if (zoomInChanged || zoomInHolder == empty) {
                zoomInHolder = new ZoomCommand(browser, peekState, (byte) 2);
                composer.updateRememberedValue(zoomInHolder);
            }
            // Zoom-in mirrors zoom-out at the upper bound: a clamped zoom of 200 disables it, so
            // zoom 250 disables it as well.
            ComposeHelpers2.filledIconButton((Function0) zoomInHolder, null,
                    !browserState.isInternalPage() && MiscKt.coerceIn(state.getIntValue(), 50, 200) < 200, null, null, null,
                    BrowserComposableSingletons.zoomInContent, composer, 12582912);
            // Closes the buttons row and then the zoom row.
            composer.endNode();
            composer.endNode();
            // The desktop row is 56 dp tall, fills the width, takes peekModifier and is clickable
            // as a whole; clicks are disabled on internal pages.
            Modifier desktopRow = SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(p, 1.0F).then(peekModifier), 56.0F, 2);
            boolean desktopEnabled = !browserState.isInternalPage();
            Modifier2 switchRole = new Modifier2(2);
            // The toggle lambda is rebuilt when browser or browserState changed; stateBits == 4 is
            // browserState's "changed" value.
            int desktopChanged = (browserBits != 256 ? 0 : 1) | (stateBits == 4 ? 1 : 0);
            Object desktopHolder = composer.rememberedValue();
            if (desktopChanged != 0 || desktopHolder == empty) {
                desktopHolder = new StateLambda(browser, browserState, (byte) 4);
                composer.updateRememberedValue(desktopHolder);
            }
            Modifier desktopPadding = PaddingKt.symmetricPadding(ClickableKt.clickable(desktopRow, desktopEnabled, null,
                    switchRole, (Function0) desktopHolder, 10), 20.0F, 0.0F, 2);
            RowMeasurePolicy desktopPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int hash6 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
            Modifier modifier6 = ModifierKt.materialize(composer, desktopPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, desktopPolicy);
            ComposeHelpers2.set(setLocalMap, composer, localMap6);
            ComposeShortcuts.setKeyHash(hash6, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, modifier6);
            ImageVector desktopIcon = DesktopIcon.cached;
            if (desktopIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DesktopWindows", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, false, 96);
                Brush fill = ColorValues.solid(-72057594037927936L);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(20.0F, 3.0F);
                path.horizontalLineTo(4.0F);
                path.curveTo(2.9F, 3.0F, 2.0F, 3.9F, 2.0F, 5.0F);
                path.verticalLineToRelative(10.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineTo(8.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(6.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(5.0F);
                path.curveTo(22.0F, 3.9F, 21.1F, 3.0F, 20.0F, 3.0F);
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 14336);
                desktopIcon = builder.build();
                DesktopIcon.cached = desktopIcon;
            }
            IconKt.icon(desktopIcon, null, null, 0L, composer, 48, 12);
            String desktopLabel = ComposeShortcuts.spacerThenString(p, 16.0F, composer, R.string.browser_desktop_site,
                    composer);
            TextStyle bodyLarge = ((ThemeValues) composer.consume(theme)).typography.bodyLarge;
            TextKt.text(desktopLabel, new WeightModifier(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, bodyLarge, composer, 0, 0, 131068);
            // The switch reflects the desktopMode state and is enabled by the same internal-page
            // rule as the row around it.
            SwitchKt.switchToggle((Boolean) browserState.desktopMode.getValue(), null, null, !browserState.isInternalPage(),
                    null, composer, 48, 108);
            // Closes the desktop row.
            composer.endNode();
            // Appearance section: a column padded 20 dp by 8 dp and faded with peekModifier,
            // stacking an icon row and a segmented selector 8 dp apart.
            Modifier appearancePadding = PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(p, 1.0F).then(peekModifier), 20.0F, 8.0F);
            MeasurePolicy appearancePolicy = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 15)), start, composer, 6);
            int hash7 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap7 = composer.getCurrentCompositionLocalMap();
            Modifier modifier7 = ModifierKt.materialize(composer, appearancePadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, appearancePolicy);
            ComposeHelpers2.set(setLocalMap, composer, localMap7);
            ComposeShortcuts.setKeyHash(hash7, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, modifier7);
            RowMeasurePolicy appearanceRowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int hash8 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap8 = composer.getCurrentCompositionLocalMap();
            Modifier modifier8 = ModifierKt.materialize(composer, p);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, appearanceRowPolicy);
            ComposeHelpers2.set(setLocalMap, composer, localMap8);
            ComposeShortcuts.setKeyHash(hash8, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, modifier8);
            ImageVector darkModeIcon = PaddingKt.darkModeIconCache;
            if (darkModeIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DarkMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                Brush fill = ColorValues.solid(-72057594037927936L);
                PathBuilder path = ComposeShortcuts.pathFrom(12.0F, 3.0F);
                path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                path.reflectiveCurveToRelative(4.03F, 9.0F, 9.0F, 9.0F);
                path.reflectiveCurveToRelative(9.0F, -4.03F, 9.0F, -9.0F);
                path.curveToRelative(0.0F, -0.46F, -0.04F, -0.92F, -0.1F, -1.36F);
                path.curveToRelative(-0.98F, 1.37F, -2.58F, 2.26F, -4.4F, 2.26F);
                path.curveToRelative(-2.98F, 0.0F, -5.4F, -2.42F, -5.4F, -5.4F);
                path.curveToRelative(0.0F, -1.81F, 0.89F, -3.42F, 2.26F, -4.4F);
                path.curveTo(12.92F, 3.04F, 12.46F, 3.0F, 12.0F, 3.0F);
                path.lineTo(12.0F, 3.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 14336);
                darkModeIcon = builder.build();
                PaddingKt.darkModeIconCache = darkModeIcon;
            }
            IconKt.icon(darkModeIcon, null, null, 0L, composer, 48, 12);
            TextKt.text(ComposeShortcuts.spacerThenString(p, 16.0F, composer, R.string.browser_appearance, composer), null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((ThemeValues) composer.consume(theme)).typography.bodyLarge, composer, 0, 0, 131070);
            composer.endNode();
            // Options pair each AppearanceMode with its label in the fixed order DEFAULT, LIGHT,
            // DARK; AppearanceOptions receives them with menuAction and browser to draw and handle
            // the segments.
            ValuePair[] options = new ValuePair[3];
            String automaticLabel = CommonHelpers.stringResource(R.string.common_automatic, composer);
            options[0] = Pairs.of(AppearanceMode.DEFAULT, automaticLabel);
            String lightLabel = CommonHelpers.stringResource(R.string.browser_appearance_light, composer);
            options[1] = Pairs.of(AppearanceMode.LIGHT, lightLabel);
            String darkLabel = CommonHelpers.stringResource(R.string.browser_appearance_dark, composer);
            options[2] = Pairs.of(AppearanceMode.DARK, darkLabel);
            List optionList = CollectionUtils.listOf(options);
            SegmentedButtonKt.segmentedRow(PaddingKt.sidePadding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(p, 1.0F), 40.0F, 0.0F, 0.0F, 0.0F, 14),
                    0.0F, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1031802633, true,
                            new AppearanceOptions(optionList, menuAction, browser, (byte) 2), composer, 0),
                    composer, 390, 2);
            // Closes the appearance column.
            composer.endNode();
            MeasurePolicy itemsPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hash9 = Long.hashCode(FocusKt.currentKeyHash(composer));
            CompositionLocalMap localMap9 = composer.getCurrentCompositionLocalMap();
            Modifier modifier9 = ModifierKt.materialize(composer, peekModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, itemsPolicy);
            ComposeHelpers2.set(setLocalMap, composer, localMap9);
            ComposeShortcuts.setKeyHash(hash9, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, modifier9);
            ImageVector findIcon = MiscKt.searchIcon();
            String findLabel = CommonHelpers.stringResource(R.string.browser_find, composer);
            // Find and print are enabled only when isPageLoaded is true; their lambdas depend only
            // on browser and onOpenInBrowser.
            boolean findEnabled = browserState.isPageLoaded();
            int findChanged = (dismissBits == 1048576 ? 1 : 0) | (browserBits != 256 ? 0 : 1);
            Object findHolder = composer.rememberedValue();
            if (findChanged != 0 || findHolder == empty) {
                findHolder = new BrowserMenuCommand(browser, onOpenInBrowser, (byte) 1);
                composer.updateRememberedValue(findHolder);
            }
            // changed1 = 56 (8 | 16 | 32) makes showMenuItem use its defaults for destructive,
            // keepExtension and dangerous, which are false, 20 and 16, while enabled comes from
            // findEnabled.
            showMenuItem(findIcon, findLabel, findEnabled, false, 0.0F, 0.0F, (Function0) findHolder, composer, 0, 56);
            // Cached in the static MiscKt.printIconCache after the first build.
            ImageVector printIcon = MiscKt.printIconCache;
            if (printIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Print", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                        96);
                Brush fill = ColorValues.solid(-72057594037927936L);
                PathBuilder path = BuilderUtils.pathMoveThenHorizontal(19.0F, 8.0F, 5.0F, 8.0F);
                path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(4.0F);
                path.horizontalLineToRelative(12.0F);
                path.verticalLineToRelative(-4.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(-6.0F);
                path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                ComposeShortcuts.closeMoveAndLine(path, 16.0F, 19.0F, 8.0F, 19.0F);
                path.verticalLineToRelative(-5.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(5.0F);
                path.close();
                path.moveTo(19.0F, 12.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                ComposeShortcuts.closeMoveAndLine(path, 18.0F, 3.0F, 6.0F, 3.0F);
                path.verticalLineToRelative(4.0F);
                path.horizontalLineToRelative(12.0F);
                path.lineTo(18.0F, 3.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 14336);
                printIcon = builder.build();
                MiscKt.printIconCache = printIcon;
            }
            String printLabel = CommonHelpers.stringResource(R.string.browser_print, composer);
            boolean printEnabled = browserState.isPageLoaded();
            int printChanged = (dismissBits == 1048576 ? 1 : 0) | (browserBits != 256 ? 0 : 1);
            Object printHolder = composer.rememberedValue();
            if (printChanged != 0 || printHolder == empty) {
                printHolder = new BrowserMenuCommand(browser, onOpenInBrowser, (byte) 2);
                composer.updateRememberedValue(printHolder);
            }
            showMenuItem(printIcon, printLabel, printEnabled, false, 0.0F, 0.0F, (Function0) printHolder, composer, 0, 56);
            // Downloads item: changed1 = 52 (4 | 16 | 32) makes enabled default to true, while
            // destructive = true adds a chevron. dirty << 3 & 0x380000 moves onReload's slot from
            // bits 16-18 into showMenuItem's click slot at bits 19-21, and 0xc00 marks destructive
            // as static.
            showMenuItem(DownloadIcons.download(), CommonHelpers.stringResource(R.string.browser_downloads, composer), false,
                    true, 0.0F, 0.0F, onReload, composer, dirty << 3 & 0x380000 | 0xc00, 52);
            // Security item: a closed lock unless the status is an InvalidCertificateStatus or the
            // page is internal; it is enabled only with a URL, shows a chevron and runs onGoBack,
            // whose slot at bits 10-12 dirty << 9 moves into the click slot.
            showMenuItem(!(browserState.getSecurityStatus() instanceof InvalidCertificateStatus)
                            && !browserState.isInternalPage() ? UiHelpers.lockIcon() : UiHelpers.lockOpenIcon(),
                    CommonHelpers.stringResource(R.string.browser_security, composer), url != null, true, 0.0F, 0.0F,
                    onGoBack, composer, dirty << 9 & 0x380000 | 0xc00, 48);
            // Closes the items column and then the outer full-width column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope noName = composer.endRestartGroup();
        if (noName != null) {
            // The restart lambda receives the original changed mask, so a rerun compares all seven
            // arguments again.
            noName.updateScope(new BrowserMenuRestart(browserState, menuAction, browser, onGoBack, onGoForward, onReload,
                    onOpenInBrowser, changed, (byte) 1));
        }
    }

    /**
     * Runs action first, then, when a peek state exists, marks it as peeking and increments
     * peekCount. The increment changes the key of the effect started by showZoomLevel, so each
     * call restarts that effect even if peeking was already true; with a null state only the
     * action runs.
     */
    public static final void onPeekConfirm(ScreenStateHolder peekState, Function0 action) {
        action.invoke();

        if (peekState != null) {
            peekState.peeking.setValue(Boolean.TRUE);
            peekState.peekCount.setIntValue(peekState.peekCount.getIntValue() + 1);
        }
    }

    /**
     * Shows a basic alert dialog whose dismiss request calls browser's stayHere through a
     * remembered reference and whose content is a BrowserSheetComposable built from browser and
     * originUrl.
     */
    public static final void showStayHereButton(String originUrl, BrowserActions browser, Composer composer, int changed) {
        browser.getClass();
        composer.startRestartGroup(1752244692);
        int dirty = changed;
        dirty |= composer.changed(originUrl) ? 4 : 2;
        dirty |= composer.changedInstance(browser) ? 32 : 16;
        // 19 = 16 | 2 | 1: the body is skipped only when originUrl and browser are both unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean changed2 = (dirty & 112) == 32 || composer.changedInstance(browser);
            Object it = composer.rememberedValue();

            // The reference depends only on browser, so a different originUrl keeps the remembered
            // one.
            if (changed2 || it == ColorStyles.empty) {
                it = new BrowserActionRef(0, browser, BrowserActions.class, "stayHere", "stayHere()V", 0, (byte) 10);
                composer.updateRememberedValue(it);
            }
            // 3072 marks the content lambda slot as static; the content lambda is kept under key
            // -640115750.
            AlertDialogKt.basicAlertDialog((Function0) (FunctionAdapter) it, null, null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-640115750, true, new BrowserSheetComposable((byte) 2, browser, originUrl),
                            composer, 0), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope noName = composer.endRestartGroup();
        if (noName != null) {
            noName.updateScope(new BrowserSheetComposable(originUrl, browser, changed, (byte) 3));
        }
    }

    /**
     * Renders a page dialog: the message as text when present, an extra content lambda for any
     * kind other than ALERT, and two slot lambdas built from browser, alert and a remembered
     * prompt value. A dismiss request runs DialogDismissAction for this alert.
     */
    public static final void showAlertDialog(PageDialog alert, BrowserActions browser, Composer composer, int changed) {
        browser.getClass();
        composer.startRestartGroup(-568231716);
        int dirty = changed;
        dirty |= composer.changed(alert) ? 4 : 2;
        dirty |= composer.changedInstance(browser) ? 32 : 16;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // alertBits == 4 means the alert itself changed; only then, or on the first pass, is
            // the prompt state created anew.
            int alertBits = dirty & 14;
            boolean changed2 = alertBits == 4;
            Object mutableState = composer.rememberedValue();
            Object empty = ColorStyles.empty;
            if (changed2 || mutableState == empty) {
                String md5Cert = alert.defaultValue;
                // The new state starts from the alert's defaultValue, or an empty string when it
                // has none; between alerts the remembered state keeps whatever was written to it.
                mutableState = ComposeHelpers2.mutableStateOf(md5Cert == null ? "" : md5Cert);
                composer.updateRememberedValue(mutableState);
            }
            MutableState promptValue = (MutableState) mutableState;
            // Any kind other than JsDialogType.ALERT gets the content lambda built from browser
            // and alert; a plain alert passes null there.
            boolean showInput = alert.kind != JsDialogType.ALERT;
            String message = alert.message;

            ComposableLambdaImpl content = null;
            ComposableLambdaImpl text;
            // A null message passes null as the text lambda; both outcomes open a keyed group so
            // the slots stay aligned when the message appears or disappears.
            if (message == null) {
                composer.startReplaceGroup(-1724585349);
                composer.endReplaceGroup();
                text = null;
            } else {
                composer.startReplaceGroup(-1724585348);
                text = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(924039908, true,
                        new TextContent(message, (byte) 9), composer, 0);
                composer.endReplaceGroup();
            }
            // The two keyed groups keep the content lambda's slot apart from the empty path when
            // the kind changes.
            if (showInput) {
                composer.startReplaceGroup(-1723713566);
                content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1575016027, true, new AlertDialogLambda(browser, alert, (byte) 2),
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1723549142);
                composer.endReplaceGroup();
            }
            // The dismiss action is rebuilt when browser or alert changed.
            boolean changed3 = ((dirty & 112) == 32 || composer.changedInstance(browser)) | alertBits == 4;
            Object onConfirm = composer.rememberedValue();

            if (changed3 || onConfirm == empty) {
                onConfirm = new DialogDismissAction(browser, alert, (byte) 3);
                composer.updateRememberedValue(onConfirm);
            }
            Function0 onConfirmFun = (Function0) onConfirm;
            // ContentTagRow and DialogTextContent both receive promptValue, so they read and write
            // the same remembered state.
            MaterialComponents.alertDialog(onConfirmFun,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(785575204, true, new ContentTagRow(browser, alert, promptValue,
                            (byte) 14), composer, 0),
                    null, content, null, text,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(610867945, true, new DialogTextContent(alert, promptValue, (byte) 18),
                            composer, 0),
                    null, 0L, 0L, 0L, 0L, null, composer, 1572912, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope noName = composer.endRestartGroup();
        if (noName != null) {
            noName.updateScope(new AlertDialogLambda(alert, browser, changed, (byte) 3));
        }
    }

    /**
     * Shows a modal bottom sheet over a list of DownloadTabs entries, with a remembered sheet
     * state, a remembered scope, a ScreenStateHolder for peeking and a list state. The holder's
     * peeking value is passed to the sheet and the holder itself to SheetContent, together with
     * onSelect, the scope, the sheet state, the list state and slider. onItemClick is the sheet's
     * first argument.
     */
    public static final void showDownloadFilterTabs(List downloads, Function0 onSelect, Function0 onItemClick,
            final ComposableLambdaImpl slider, Composer composer, int changed) {
        downloads.getClass();
        onSelect.getClass();
        onItemClick.getClass();
        composer.startRestartGroup(915459045);
        int dirty = changed;
        // All three compared arguments are checked unconditionally; slider is never compared here.
        dirty |= composer.changed(downloads) ? 4 : 2;
        dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        dirty |= composer.changedInstance(onItemClick) ? 256 : 128;

        // 1171 = 1024 + 128 + 16 + 2 + 1 includes slider's "unchanged" bit 1024, which only the
        // caller's mask can set because slider is not compared; without it the body always runs.
        if (composer.shouldExecute((1171 & dirty) != 1170, dirty & 1)) {
            int indexed = 0;
            // Sheet state, scope and peek holder are each created on the first pass and then kept
            // for as long as this call stays in the composition.
            final AnchoredSheetState state = BottomSheetKt.rememberSheetState(composer);

            Object it = composer.rememberedValue();
            Object empty = ColorStyles.empty;
            if (it == empty) {
                it = EffectsKt.rememberScope(composer);
                composer.updateRememberedValue(it);
            }
            final ProfileSection tabs = (ProfileSection) it;
            it = composer.rememberedValue();

            if (it == empty) {
                it = new ScreenStateHolder();
                composer.updateRememberedValue(it);
            }
            final ScreenStateHolder zoom = (ScreenStateHolder) it;
            // showZoomLevel keeps the peek-end effect keyed on this holder's count; 6 marks the
            // holder's slot as static and unchanged.
            showZoomLevel(zoom, composer, 6);
            final ListStateHolder settings = CommonHelpers.rememberListState(composer);

            // collectionSizeOrDefault sizes the list from the collection's size, or 10 for an
            // iterable that is not a collection.
            ArrayList destination$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(downloads, 10));

            // Keys of the form "position:NAME" identify each entry
            for (Object entry : downloads) {
                // The key uses the 1-based position: entries named A and B give 1:A and 2:B. The
                // indexed < 0 check throws once the counter wraps past Integer.MAX_VALUE.
                int next = indexed + 1;
                if (indexed < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                destination$iv.add(next + ":" + ((DownloadTabs) entry).name());
                indexed = next;
            }

            // The MutableState is seeded with the first key list only; later lists are handed to
            // the effect below, which captures the same state.
            Object it2 = composer.rememberedValue();
            if (it2 == empty) {
                it2 = ComposeHelpers2.mutableStateOf(destination$iv);
                composer.updateRememberedValue(it2);
            }
            final MutableState nfo = (MutableState) it2;

            // A new ArrayList is built on every run and changedInstance compares by identity, so
            // this is true on every execution and the effect block is recreated each time.
            boolean changed$iv = composer.changedInstance(destination$iv) | composer.changedInstance(settings);

            Object it3 = composer.rememberedValue();
            ListStateHolder listState;
            if (!changed$iv && it3 != empty) {
                listState = settings;
            } else {
                DownloadTabsEffect effect = new DownloadTabsEffect(destination$iv, listState = settings, nfo, null, (byte) 3);
                composer.updateRememberedValue(effect);
                it3 = effect;
            }

            // The effect is launched with the key list as its key and captures that list, the list
            // state and the shared key-list state.
            EffectsKt.launchedEffect((Function2) it3, composer, destination$iv);

            // dirty >> 6 & 14 moves onItemClick's slot from bits 7-9 into the sheet's slot 0; the
            // current peeking value is read here, so a change of it recomposes this call.
            BottomSheetKt.modalBottomSheet(onItemClick, state, false, false, null, 0L, false, (Boolean) zoom.peeking.getValue(),
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-2121501591, true,
                            new SheetContent(downloads, onSelect, tabs, state, zoom, listState, slider, (byte) 0),
                            composer, 0), composer, dirty >> 6 & 14 | 0x6180000, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope noName = composer.endRestartGroup();
        if (noName != null) {
            noName.updateScope(new DownloadFilterTabsRestart(downloads, onSelect, onItemClick, slider, changed, (byte) 8));
        }
    }

    /**
     * Wraps slider in SheetBody and opens modalBottomSheet with onDismiss. The animate slot is set
     * to 48 and the argument is not forwarded; animateValue is what the restart lambda receives,
     * true after the body ran and the caller's value after a skip.
     */
    public static final void showModalSheet(Function0 onDismiss, boolean animate, ComposableLambdaImpl slider, Composer composer, int changed) {
        composer.startRestartGroup(132840124);
        int dirty = changed;
        dirty |= composer.changedInstance(onDismiss) ? 4 : 2;
        // 48 is the static marker for the animate slot, so the composer is never asked about it.
        dirty |= 48;
        boolean animateValue = true;
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // dirty & 14 forwards onDismiss's slot into the sheet's first slot; SheetBody is kept
            // under key 752492216.
            BottomSheetKt.modalBottomSheet(onDismiss, null, false, false, null, 0L, false, false,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(752492216, true, new SheetBody(slider, (byte) 0), composer, 0),
                    composer, (dirty & 14) | 0x6000000, 250);
        } else {
            composer.skipToGroupEnd();
            animateValue = animate;
        }
        ScopeUpdateScope noName = composer.endRestartGroup();
        if (noName != null) {
            noName.updateScope(new ModalSheetRestart(onDismiss, animateValue, slider, changed));
        }
    }

    /**
     * Shows a modal sheet for a pending upload; a dismiss request calls browser's cancelUpload
     * through a remembered reference, and the content is an UploadSheet built from upload and
     * browser.
     */
    public static final void showUploadCancelDialog(UploadRequest upload, BrowserActions browser, Composer composer, int changed) {
        browser.getClass();
        composer.startRestartGroup(-806767272);
        int dirty = changed;
        dirty |= composer.changed(upload) ? 4 : 2;
        dirty |= composer.changedInstance(browser) ? 32 : 16;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean changed2 = (dirty & 112) == 32 || composer.changedInstance(browser);
            Object unconditioned = composer.rememberedValue();
            // The reference depends only on browser, so a different upload keeps the remembered
            // one.
            if (changed2 || unconditioned == ColorStyles.empty) {
                BrowserActionRef cancelUpload = new BrowserActionRef(0, browser, BrowserActions.class, "cancelUpload",
                        "cancelUpload()V", 0, (byte) 12);
                composer.updateRememberedValue(cancelUpload);
                unconditioned = cancelUpload;
            }
            Function0 closeMenuAction = (Function0) (FunctionAdapter) unconditioned;

            // animate is false and 384 marks the content lambda as static.
            showModalSheet(closeMenuAction, false,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(2047826895, true, new UploadSheet(upload, browser), composer, 0),
                    composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope noName = composer.endRestartGroup();
        if (noName != null) {
            noName.updateScope(new UploadSheet(upload, browser, changed));
        }
    }

    /**
     * Draws a titled group of label/value rows: the title in labelLarge with the muted
     * onSurfaceVariant color, then the rows inside a surfaceContainer surface with 12 dp rounded
     * corners, the two stacked 6 dp apart. indent and rows go to InfoRowsContent.
     */
    public static final void showInfoSection(String title, List rows, boolean indent, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(865500012);
        int dirty = changed;
        dirty |= composer.changed(title) ? 4 : 2;
        dirty |= composer.changed(rows) ? 32 : 16;
        // Bit 4 of changed1 means indent was omitted: its slot gets the static value 384 and is
        // never compared.
        if ((changed1 & 4) != 0) {
            dirty |= 384;
        }
        else if ((changed & 384) == 0) {
            dirty |= composer.changed(indent) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // With bit 4 of changed1 set this forces indent to false; otherwise the caller's value
            // stays.
            indent &= (changed1 & 4) == 0;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new ArrangementAlignment((byte) 15)), UiConstants.start, composer, 6);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierKt.materialize(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(UiConstants.setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers2.set(UiConstants.setCompositionLocalMap, composer, l);
            Integer integer = hash;
            ComposeHelpers2.set(UiConstants.setCompositeKeyHash, composer, integer);
            ComposeHelpers2.syncNode(composer);
            ComposeHelpers2.set(UiConstants.setModifier, composer, modifier);
            ProvidableCompositionLocal theme = LocalStyles.theme;
            TextStyle labelLarge = ((ThemeValues) composer.consume(theme)).typography.labelLarge;
            // dirty & 0xe forwards the title slot into the text's first slot.
            TextKt.text(title, null, ((ThemeValues) composer.consume(theme)).colors.onSurfaceVariant, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelLarge, composer, dirty & 0xe, 0, 131066);
            // The surface's content lambda is kept under key 1521361789 and updated with the
            // current rows and indent.
            SurfaceKt.surface(null, ShapesKt.roundedCorner(12.0F), ((ThemeValues) composer.consume(theme)).colors.surfaceContainer,
                    0L, 0.0F, 0.0F, null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1521361789, true, new InfoRowsContent(rows, indent, (byte) 2), composer, 0),
                    composer, 12582912, 121);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope noName = composer.endRestartGroup();
        if (noName != null) {
            noName.updateScope(new InfoSectionRestart(title, rows, indent, changed, changed1, (byte) 0));
        }
    }

    /**
     * Shows up to three download cards stacked 8 dp apart: records whose id is not in the
     * dismissed set, running ones first. The dismissed set is a remembered MutableState handed to
     * each card's content lambda; with nothing to show, no node is emitted at all.
     */
    public static final void showDownloadList(List downloads, BrowserActions browser, Modifier modifier, Composer composer, int changed) {
        downloads.getClass();
        browser.getClass();
        composer.startRestartGroup(1381516372);
        int dirty = changed;
        dirty |= composer.changed(downloads) ? 4 : 2;
        dirty |= composer.changed(browser) ? 32 : 16;
        dirty |= composer.changed(modifier) ? 256 : 128;
        ScopeUpdateScope noName;
        DownloadListRestart restart;

        if (composer.shouldExecute((147 & dirty) != 146, dirty & 1)) {
            Object local = composer.rememberedValue();
            if (local == ColorStyles.empty) {
                // The set starts empty on the first pass and is kept across recompositions; a new
                // downloads list does not reset it.
                local = ComposeHelpers2.mutableStateOf(SetsKt.emptySet());
                composer.updateRememberedValue(local);
            }

            // Ids of downloads the user has dismissed
            MutableState removalReason = (MutableState) local;
            // Filtering is by id, so a dismissed id stays hidden even when its record comes back
            // with another status.
            ArrayList visible = new ArrayList<>();
            Iterator iterator = downloads.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                TaskRecord hr = (TaskRecord) next;

                if (!((Set) removalReason.getValue()).contains(hr.id)) {
                    visible.add(next);
                }
            }

            // Two passes split the visible list while keeping its order: RUNNING records go to
            // running, every other status to finished.
            ArrayList running = new ArrayList<>();
            int size = visible.size();
            int index = 0;
            TaskStatus runningStatus;
            while (true) {
                runningStatus = TaskStatus.RUNNING;
                if (index >= size) {
                    break;
                }
                Object entry = visible.get(index);
                index++;
                if (((TaskRecord) entry).status == runningStatus) {
                    running.add(entry);
                }
            }

            ArrayList finished = new ArrayList<>();
            int size1 = visible.size();
            int index1 = 0;
            while (index1 < size1) {
                Object entry = visible.get(index1);
                index1++;
                if (((TaskRecord) entry).status != runningStatus) {
                    finished.add(entry);
                }
            }

            // Running downloads first, then one finished download, at most three in total
            List queue = ListUtils.take(ListUtils.plus(running, ListUtils.take(finished, 1)), 3);
            // Example: running r1, r2, r3, r4 with finished f1, f2 gives r1, r2, r3; running r1
            // with finished f1, f2 gives r1, f1. An empty queue ends the restart group early and
            // returns, registering the restart lambda first when a scope exists.
            if (queue.isEmpty()) {
                noName = composer.endRestartGroup();
                if (noName != null) {
                    restart = new DownloadListRestart(downloads, browser, modifier, changed, (byte) 0);
                    noName.updateScope(restart);
                    return;
                }
                return;
            }

            // The caller's modifier is extended to the full width before the column is built.
            Modifier modifier3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 15)), UiConstants.start, composer, 6);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, modifier3);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(UiConstants.setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers2.set(UiConstants.setCompositionLocalMap, composer, l);
            Integer integer = hash;
            ComposeHelpers2.set(UiConstants.setCompositeKeyHash, composer, integer);
            ComposeHelpers2.syncNode(composer);
            // setModifierAndIterate writes the materialized modifier and returns the iterator over
            // queue; it receives the group key -447562992.
            Iterator queueIterator = ComposeIterators.setModifierAndIterate(composer, materialized, UiConstants.setModifier,
                    -447562992, queue);
            while (queueIterator.hasNext()) {
                TaskRecord item2 = (TaskRecord) queueIterator.next();

                // Each card is a surface with 14 dp rounded corners in the inverse surface colors,
                // with content from ContentTagRow built from the record, browser and the
                // dismissed-id state.
                Shape dp = ShapesKt.roundedCorner(14.0F);
                ProvidableCompositionLocal colors = LocalStyles.theme;
                long container = ((ThemeValues) composer.consume(colors)).colors.inverseSurface;
                long content = ((ThemeValues) composer.consume(colors)).colors.inverseOnSurface;
                ComposableLambdaImpl wb = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(726431646, true,
                        new ContentTagRow(item2, browser, removalReason, (byte) 13), composer, 0);
                SurfaceKt.surface(null, dp, container, content, 0.0F, 0.0F, null, wb,
                        composer, 12582912, 113);
            }
            // No startReplaceGroup precedes this in the method; it pairs with the group whose key
            // is handed to setModifierAndIterate, so the two must change together.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        noName = composer.endRestartGroup();
        if (noName == null) {
            return;
        }
        restart = new DownloadListRestart(downloads, browser, modifier, changed, (byte) 1);
        noName.updateScope(restart);
    }

    /**
     * Draws one download row 64 dp tall with 20 dp side padding: a file icon, a weighted column
     * with the file name, a progress bar while RUNNING and the status text, then a trailing
     * control chosen by status ordinal. Ordinal 0 gets an icon button with cancelDownloadContent,
     * ordinal 1 a text button with openDownloadContent, and every other status gets no control.
     */
    public static final void showDownloadItem(TaskRecord item, BrowserActions browser, Composer composer, int changed) {
        composer.startRestartGroup(1906680026);

        int dirty = changed;
        // Bit 8 of the caller's mask selects identity comparison for item, bit 64 for browser;
        // showDownloads sets both.
        if ((changed & 6) == 0) {
            dirty |= ((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(browser) : composer.changedInstance(browser)) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier.Companion p = Modifier.Companion;
            // Children are centered vertically in the row.
            Modifier fillMaxWidth = PaddingKt.symmetricPadding(SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(p, 1.0F), 64.0F, 2), 20.0F,
                    0.0F, 2);
            Alignment.Vertical alignBottomCenter = UiConstants.centerVertically;
            RowMeasurePolicy contentAlignment = RowKt.rowMeasurePolicy(Arrangement.start, alignBottomCenter, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiConstants.setMeasurePolicy;
            ComposeHelpers2.set(setMeasurePolicy, composer, contentAlignment);
            Function2 setLocalMap = UiConstants.setCompositionLocalMap;
            ComposeHelpers2.set(setLocalMap, composer, currentCompositionLocalMap);
            Integer composeLambda10 = currentCompositeKeyHash;
            Function2 setKeyHash = UiConstants.setCompositeKeyHash;
            ComposeHelpers2.set(setKeyHash, composer, composeLambda10);
            ComposeHelpers2.syncNode(composer);
            Function2 setModifier = UiConstants.setModifier;
            ComposeHelpers2.set(setModifier, composer, materialized);
            IconKt.icon(FileIcons.insertDriveFile(), null, null, 0L, composer, 48, 12);
            // spacerThenWeight yields a weight of 1 for the text column, so it takes the width the
            // icon and the trailing control leave.
            WeightModifier weight = ComposeHelpers.spacerThenWeight(p, 16.0F, composer, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new ArrangementAlignment((byte) 15)), UiConstants.start, composer, 6);
            int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ModifierKt.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers2.set(setLocalMap, composer, localMap1);
            ComposeShortcuts.setKeyHash(hash1, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, materialized1);
            String fileName = item.fileName;
            TaskStatus status = item.status;
            ProvidableCompositionLocal theme = LocalStyles.theme;
            // The file name uses bodyLarge; the extra flags bound its lines and overflow.
            TextKt.text(fileName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((ThemeValues) composer.consume(theme)).typography.bodyLarge, composer, 0, 24960, 110590);
            TaskStatus running = TaskStatus.RUNNING;
            Object empty = ColorStyles.empty;
            // The progress bar exists only for RUNNING records; other statuses get an empty keyed
            // group so the slot layout stays aligned.
            if (status == running) {
                composer.startReplaceGroup(1156872787);
                Long total = item.totalBytes;
                // A known positive total gives a determinate bar whose progress comes from a
                // StateLambda over item and total; a null or zero total gives an indeterminate
                // bar.
                if (total != null && total > 0L) {
                    composer.startReplaceGroup(1156958471);
                    // The progress supplier is rebuilt when item changed, by the forwarded slot or
                    // by identity when bit 8 is set, or when total changed.
                    boolean progressChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(item))
                            | composer.changed(total);
                    Object progressHolder = composer.rememberedValue();
                    if (progressChanged || progressHolder == empty) {
                        progressHolder = new StateLambda(item, total, (byte) 7);
                        composer.updateRememberedValue(progressHolder);
                    }
                    ProgressKt.linearProgress((Function0) progressHolder, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(p, 1.0F), 0L, 0L, 0, 0.0F, null,
                            composer, 48, 124);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1157127979);
                    ProgressKt.indeterminateProgress(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(p, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1157237006);
                composer.endReplaceGroup();
            }
            // itemBits == 4 is item's "changed" value, reused by both trailing command tests.
            int itemBits = dirty & 0xe;
            // Reads the same status as this row; see getDownloadStatusText for the text of each
            // ordinal.
            String statusText = getDownloadStatusText(item, composer);
            TextStyle bodySmall = ((ThemeValues) composer.consume(theme)).typography.bodySmall;
            TextKt.text(statusText, null, ((ThemeValues) composer.consume(theme)).colors.onSurfaceVariant, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131066);
            composer.endNode();
            int ordinal = status.ordinal();
            // The trailing control is chosen by ordinal, not by comparing against TaskStatus
            // constants.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceGroup(474019522);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(474015343);
                    // The open command is rebuilt when browser or item changed: the forwarded slot
                    // answers directly, and changedInstance is asked only when the caller set the
                    // identity bit, 64 or 8.
                    int openChanged = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(browser)) ? 0 : 1)
                            | (itemBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(item)) ? 0 : 1);
                    Object openHolder = composer.rememberedValue();
                    if (openChanged != 0 || openHolder == empty) {
                        openHolder = new DownloadCommand(browser, item, (byte) 3);
                        composer.updateRememberedValue(openHolder);
                    }
                    ButtonKt.textButton((Function0) openHolder, null, false, null, null, null,
                            BrowserComposableSingletons.openDownloadContent, composer, 805306368, 510);
                    composer.endReplaceGroup();
                }
            } else {
                // Ordinal 0 gets the cancel icon button, with its command rebuilt by the same
                // browser-or-item rule as the open command.
                composer.startReplaceGroup(474007995);
                int cancelChanged = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(browser)) ? 0 : 1)
                        | (itemBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(item)) ? 0 : 1);
                Object cancelHolder = composer.rememberedValue();
                if (cancelChanged != 0 || cancelHolder == empty) {
                    cancelHolder = new DownloadCommand(browser, item, (byte) 2);
                    composer.updateRememberedValue(cancelHolder);
                }
                ComposeHelpers2.iconButton((Function0) cancelHolder, null, false, null, null,
                        BrowserComposableSingletons.cancelDownloadContent, composer, 1572864, 62);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope component2 = composer.endRestartGroup();
        if (component2 != null) {
            component2.updateScope(new DownloadItemRestart(item, browser, changed, (byte) 3));
        }
    }

    /**
     * Starts PeekEndEffect for peekState as a launched effect keyed on peekCount, so each
     * increment made by onPeekConfirm starts it again; the effect object itself is remembered
     * once.
     */
    public static final void showZoomLevel(ScreenStateHolder peekState, Composer composer, int changed) {
        composer.startRestartGroup(50734606);
        // 3 covers bit 0 and the "unchanged" bit of the single slot; peekState is never compared
        // here, so only the caller's mask can let the body skip. showDownloadFilterTabs passes 6,
        // for which 6 & 3 is 2.
        if (composer.shouldExecute((3 & changed) != 2, changed & 1)) {
            Integer peekCount = peekState.peekCount.getIntValue();
            Object effect = composer.rememberedValue();
            if (effect == ColorStyles.empty) {
                effect = new PeekEndEffect(peekState, null, (byte) 7);
                composer.updateRememberedValue(effect);
            }
            // Reading peekCount before launching the effect makes its current value the effect
            // key.
            EffectsKt.launchedEffect((Function2) effect, composer, peekCount);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ZoomLevelRestart(peekState, changed, (byte) 16));
        }
    }

    /**
     * Draws a full-width row padded 16 dp by 12 dp: the icon, a 12 dp-wide modifier handed to n.l,
     * and a column holding the label in semibold bodyLarge and, when text is not null, a muted
     * bodySmall line.
     */
    public static final void showIconInfoRow(ImageVector icon, String label, String text, Composer composer, int changed) {
        label.getClass();
        composer.startRestartGroup(-950260613);
        int dirty = changed;
        dirty |= composer.changed(icon) ? 4 : 2;
        dirty |= composer.changed(label) ? 32 : 16;
        // Only text's slot honours the caller's bits; icon and label are always compared.
        if ((changed & 384) == 0) {
            dirty |= composer.changed(text) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier.Companion modifier = Modifier.Companion;

            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            Modifier paddedModifier = PaddingKt.padding(fillMaxWidth, 16.0F, 12.0F);
            // Children align to the top of the row, so the icon stays level with the label when
            // the column grows to two lines.
            Alignment.Vertical alignBottomCenter = UiConstants.top;
            RowMeasurePolicy contentAlignment = RowKt.rowMeasurePolicy(Arrangement.start, alignBottomCenter, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiConstants.setMeasurePolicy;
            ComposeHelpers2.set(setMeasurePolicy, composer, contentAlignment);
            Function2 setLocalMap = UiConstants.setCompositionLocalMap;
            ComposeHelpers2.set(setLocalMap, composer, currentCompositionLocalMap);
            Integer composeLambda10 = currentCompositeKeyHash;
            Function2 setKeyHash = UiConstants.setCompositeKeyHash;
            ComposeHelpers2.set(setKeyHash, composer, composeLambda10);
            ComposeHelpers2.syncNode(composer);
            Function2 setModifier = UiConstants.setModifier;
            ComposeHelpers2.set(setModifier, composer, materialized);
            // dirty & 0xe forwards the icon slot, and 0x1b0 marks the null description and padding
            // modifier slots as static.
            IconKt.icon(icon, null, PaddingKt.sidePadding(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, composer,
                    dirty & 0xe | 0x1b0, 8);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.width(modifier, 12.0F));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, UiConstants.start, composer, 0);
            int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ModifierKt.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers2.set(setLocalMap, composer, localMap1);
            ComposeShortcuts.setKeyHash(hash1, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, materialized1);
            ProvidableCompositionLocal theme = LocalStyles.theme;
            TextStyle bodyLarge = ((ThemeValues) composer.consume(theme)).typography.bodyLarge;
            TextKt.text(label, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyLarge, composer, dirty >> 3 & 0xe | 0x180000, 0, 131006);
            // Both branches open a keyed group and the shared endReplaceGroup after them closes
            // whichever one was opened.
            if (text == null) {
                composer.startReplaceGroup(1212000592);
            } else {
                composer.startReplaceGroup(1212000593);
                TextStyle bodySmall = ((ThemeValues) composer.consume(theme)).typography.bodySmall;
                TextKt.text(text, null, ((ThemeValues) composer.consume(theme)).colors.onSurfaceVariant, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope component2 = composer.endRestartGroup();
        if (component2 != null) {
            component2.updateScope(new IconInfoRowRestart((byte) 0, changed, icon, label, text));
        }
    }

    /**
     * Draws a 56 dp clickable menu row: icon, a modifier whose width is dangerous handed to n.l,
     * the label with weight 1, and a chevron in onSurfaceVariant when destructive is true.
     * keepExtension is the row's horizontal padding. Bits 4, 8, 16 and 32 of changed1 mark
     * enabled, destructive, keepExtension and dangerous as omitted, giving true, false, 20 and 16.
     */
    public static final void showMenuItem(ImageVector icon, String label, boolean enabled, boolean destructive,
            float keepExtension, float dangerous, Function0 onCancel, Composer composer, int changed, int changed1) {
        icon.getClass();
        label.getClass();
        onCancel.getClass();
        composer.startRestartGroup(-1515170511);
        int dirty = changed;
        dirty |= composer.changed(icon) ? 4 : 2;
        dirty |= composer.changed(label) ? 32 : 16;
        // An omitted argument's slot gets the static value (384, 3072, 24576 or 196608) so it is
        // never compared.
        if ((changed1 & 4) != 0) {
            dirty |= 384;
        }
        else {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed1 & 8) != 0) {
            dirty |= 3072;
        }
        else if ((changed & 3072) == 0) {
            dirty |= composer.changed(destructive) ? 2048 : 1024;
        }
        if ((changed1 & 16) != 0) {
            dirty |= 24576;
        }
        else if ((changed & 24576) == 0) {
            dirty |= composer.changed(keepExtension) ? 16384 : 8192;
        }
        if ((changed1 & 32) != 0) {
            dirty |= 196608;
        }
        else if ((changed & 196608) == 0) {
            dirty |= composer.changed(dangerous) ? 131072 : 65536;
        }
        dirty |= composer.changedInstance(onCancel) ? 1048576 : 524288;
        // 599187 sums bit 0 and the "unchanged" bits of all seven slots, the same layout as
        // showBrowserMenu uses.
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // Defaults are applied only inside the executed body; a skipped call keeps the values
            // it had.
            if ((changed1 & 4) != 0) {
                enabled = true;
            }
            if ((changed1 & 8) != 0) {
                destructive = false;
            }
            if ((changed1 & 16) != 0) {
                keepExtension = 20.0F;
            }
            if ((changed1 & 32) != 0) {
                dangerous = 16.0F;
            }

            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier paddedModifier = SizeKt.height(fillMaxWidth, 56.0F, 2);
            // The whole 56 dp row is the click target; Modifier2(0) is passed with it, and enabled
            // = false turns the clicks off.
            Modifier clickableModifier = ClickableKt.clickable(paddedModifier, enabled, null, new Modifier2(0), onCancel, 10);
            // keepExtension pads the row horizontally inside the click target.
            Modifier menuItemAction = PaddingKt.symmetricPadding(clickableModifier, keepExtension, 0.0F, 2);

            Alignment.Vertical alignBottomCenter = UiConstants.centerVertically;
            RowMeasurePolicy contentAlignment = RowKt.rowMeasurePolicy(Arrangement.start, alignBottomCenter, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, menuItemAction);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }

            ComposeHelpers2.set(UiConstants.setMeasurePolicy, composer, contentAlignment);
            ComposeHelpers2.set(UiConstants.setCompositionLocalMap, composer, currentCompositionLocalMap);
            Integer composeLambda10 = currentCompositeKeyHash;
            ComposeHelpers2.set(UiConstants.setCompositeKeyHash, composer, composeLambda10);
            ComposeHelpers2.syncNode(composer);
            ComposeHelpers2.set(UiConstants.setModifier, composer, materialized);
            // 48 marks the null description as static and dirty & 14 forwards the icon slot.
            IconKt.icon(icon, null, null, 0L, composer, 48 | (dirty & 14), 12);

            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.width(Modifier.Companion, dangerous));
            ProvidableCompositionLocal colors = LocalStyles.theme;
            TextStyle bodyLarge = ((ThemeValues) composer.consume(colors)).typography.bodyLarge;
            TextKt.text(label, new WeightModifier(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyLarge, composer, dirty >> 3 & 0xe, 0, 131068);
            // Both branches open a keyed group and the shared endReplaceGroup closes the one
            // opened.
            if (destructive) {
                composer.startReplaceGroup(-1126557771);
                IconKt.icon(ArrowIcons.chevronRight(), null, null,
                        ((ThemeValues) composer.consume(colors)).colors.onSurfaceVariant, composer, 48, 4);
            } else {
                composer.startReplaceGroup(-563429523);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope component2 = composer.endRestartGroup();
        if (component2 != null) {
            component2.updateScope(new MenuItemRestart(icon, label, enabled, destructive, keepExtension, dangerous, onCancel,
                    changed, changed1));
        }
    }

    /**
     * Draws the menu's top row: a 36 dp badge built from CertificateBadgeIcon, then a weighted
     * column with the host in semibold bodyLarge and the page title below it in muted bodySmall.
     * With onClick the badge is a clickable surface labelled by the browser_certificate string
     * through semantics; without it the badge is a plain surface.
     */
    public static final void showCertificateHeader(Icon2 browserState, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1681145611);
        int dirty = changed;
        dirty |= composer.changed(browserState) ? 4 : 2;
        dirty |= composer.changedInstance(onClick) ? 32 : 16;
        // 19 = 16 | 2 | 1: both arguments are always compared and the body is skipped only when
        // neither changed.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier.Companion p = Modifier.Companion;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(p, 1.0F);
            Modifier modifier = PaddingKt.padding(fillMaxWidth, 20.0F, 8.0F);
            Alignment.Vertical alignBottomCenter = UiConstants.centerVertically;
            RowMeasurePolicy contentAlignment = RowKt.rowMeasurePolicy(Arrangement.start, alignBottomCenter, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiConstants.setMeasurePolicy;
            ComposeHelpers2.set(setMeasurePolicy, composer, contentAlignment);
            Function2 setLocalMap = UiConstants.setCompositionLocalMap;
            ComposeHelpers2.set(setLocalMap, composer, currentCompositionLocalMap);
            Integer composeLambda10 = currentCompositeKeyHash;
            Function2 setKeyHash = UiConstants.setCompositeKeyHash;
            ComposeHelpers2.set(setKeyHash, composer, composeLambda10);
            ComposeHelpers2.syncNode(composer);
            Function2 setModifier = UiConstants.setModifier;
            ComposeHelpers2.set(setModifier, composer, materialized);
            // Both badge variants wrap this same body lambda, kept under key 1647382946.
            ComposableLambdaImpl renderedBody = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1647382946, true,
                    new CertificateBadgeIcon(browserState, (byte) 17), composer, 0);
            // 18 dp corners on a 36 dp square give a circular badge.
            Shape dp = ShapesKt.roundedCorner(18.0F);
            ProvidableCompositionLocal colors = LocalStyles.theme;
            long wb = ((ThemeValues) composer.consume(colors)).colors.surfaceVariant;
            // Each variant opens its own keyed group, so a badge that gains or loses its click
            // action is replaced rather than mismatched.
            if (onClick != null) {
                composer.startReplaceGroup(-760201867);
                String topOfUrl = CommonHelpers.stringResource(R.string.browser_certificate, composer);
                Modifier highEmbeddingHeight = SizeKt.size(p, 36.0F);
                // The semantics block is rebuilt only when the resolved label text changes.
                boolean i = composer.changed(topOfUrl);
                Object newRequest = composer.rememberedValue();

                if (i || newRequest == ColorStyles.empty) {
                    newRequest = new ContentDescriptionBlock(topOfUrl, (byte) 12);
                    composer.updateRememberedValue(newRequest);
                }
                Modifier modifier1 = SemanticsKt.semantics(highEmbeddingHeight, false, (Function1) newRequest);
                SurfaceKt.clickableSurface(onClick, modifier1, false, dp, wb, 0L, 0.0F, null, null,
                        (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(468245633, true, new CertificateBadgeContent(renderedBody, (byte) 5), composer, 0),
                        composer, dirty >> 3 & 14, 996);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-759866230);
                // The plain badge has no click handler and no content description.
                SurfaceKt.surface(SizeKt.size(p, 36.0F), dp, wb, 0L, 0.0F, 0.0F, null,
                        (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1863347832, true,
                                new CertificateBadgeContent(renderedBody, (byte) 6), composer, 0),
                        composer, 12582918, 120);
                composer.endReplaceGroup();
            }
            // spacerThenWeight yields a weight of 1 for the text column, so it takes the rest of
            // the row.
            WeightModifier spec = ComposeHelpers.spacerThenWeight(p, 12.0F, composer, 1.0F, true);

            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, UiConstants.start, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ModifierKt.materialize(composer, spec);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers2.set(setLocalMap, composer, l);
            ComposeShortcuts.setKeyHash(hash, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, modifier2);

            // A null host shows as an empty string, and long hosts are limited by the text flags.
            String host = browserState.getHost();
            String domain = host == null ? "" : host;

            TextStyle bodyLarge = ((ThemeValues) composer.consume(colors)).typography.bodyLarge;
            TextKt.text(domain, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    bodyLarge, composer, 1572864, 24960, 110526);
            // A title that is null or blank is treated alike and hides the second line, with an
            // empty keyed group in its place.
            String value = (String) browserState.title.getValue();
            if (value == null || TextChecks.isBlank(value)) {
                value = null;
            }
            if (value == null) {
                composer.startReplaceGroup(880872692);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(880872693);
                TextStyle bodySmall = ((ThemeValues) composer.consume(colors)).typography.bodySmall;
                TextKt.text(value, null, ((ThemeValues) composer.consume(colors)).colors.onSurfaceVariant, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, bodySmall, composer, 0, 24960, 110586);
                composer.endReplaceGroup();
            }

            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope component2 = composer.endRestartGroup();
        if (component2 != null) {
            component2.updateScope(new CertificateHeaderRestart(browserState, onClick, changed, (byte) 17));
        }
    }

    /**
     * Draws a row with an optional icon button that runs action, shifted 12 dp left, followed by a
     * titleLarge title that is focusable and passed with a remembered ListItemRenderer to
     * ComposableLambda.focusRequester. A launched effect built from that same renderer starts
     * under a fixed key. Bit 4 of changed1 means modifier was omitted and Modifier.Companion is
     * used.
     */
    public static final void showSectionHeader(String title, Function0 action, Modifier modifier, Composer composer, int changed, int changed1) {
        title.getClass();
        composer.startRestartGroup(-2022567658);
        int dirty = changed;
        // Title and action honour slots the caller filled; showCertificate and showDownloads fill
        // the action slot from their own comparison.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(action) ? 32 : 16;
        }
        // modifier2 is what the restart lambda receives, so after a defaulted call it carries
        // Modifier.Companion.
        Modifier modifier2 = modifier;
        if ((changed1 & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }

        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier.Companion p = Modifier.Companion;
            // The default is applied only inside the executed body.
            if ((changed1 & 4) != 0) {
                modifier2 = p;
            }
            // The renderer is created once and shared by the title's modifier chain and the
            // launched effect, which must see the same instance.
            Object value = composer.rememberedValue();
            Object empty = ColorStyles.empty;
            if (value == empty) {
                value = new ListItemRenderer();
                composer.updateRememberedValue(value);
            }

            ListItemRenderer list = (ListItemRenderer) value;
            RowMeasurePolicy contentAlignment = RowKt.rowMeasurePolicy(Arrangement.start, UiConstants.centerVertically,
                    composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, modifier2);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(UiConstants.setMeasurePolicy, composer, contentAlignment);
            ComposeHelpers2.set(UiConstants.setCompositionLocalMap, composer, currentCompositionLocalMap);
            Integer composeLambda10 = currentCompositeKeyHash;
            ComposeHelpers2.set(UiConstants.setCompositeKeyHash, composer, composeLambda10);
            ComposeHelpers2.syncNode(composer);
            ComposeHelpers2.set(UiConstants.setModifier, composer, materialized);

            // Without an action the row holds only the title, with an empty keyed group in place
            // of the button.
            if (action != null) {
                composer.startReplaceGroup(-2111997489);
                // dirty >> 3 & 0xe forwards action's slot into the button's first slot, and
                // 0x180030 marks the offset modifier and content slots as static.
                ComposeHelpers2.iconButton(action, OffsetKt.offset(p, -12.0F, 0.0F, 2), false, null, null,
                        BrowserComposableSingletons.backButtonContent, composer, 0x180030 | dirty >> 3 & 0xe, 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2111719760);
                composer.endReplaceGroup();
            }
            TextStyle titleLarge = ((ThemeValues) composer.consume(LocalStyles.theme)).typography.titleLarge;

            Object value2 = composer.rememberedValue();
            // The semantics block is created once and reused on every pass.
            if (value2 == empty) {
                value2 = new SemanticsBlock((byte) 17);
                composer.updateRememberedValue(value2);
            }

            TextKt.text(title, FocusKt.focusable(ComposableLambda.focusRequester(
                            SemanticsKt.semantics(p, false, (Function1) value2), list), true, null),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composer, dirty & 0xe, 0,
                    131068);
            composer.endNode();

            // The effect block is remembered once and captures the same renderer as the title.
            Object currentValue2 = composer.rememberedValue();

            if (currentValue2 == empty) {
                currentValue2 = new ComposableLambdaWrapper3(list, null, (byte) 1);
                composer.updateRememberedValue(currentValue2);
            }

            Function2 focusEffect = (Function2) currentValue2;
            // The key, ColorSpec4.INSTANCE, is the same object on every call, so recompositions
            // never change it and never restart the effect by key.
            EffectsKt.launchedEffect(focusEffect, composer, ColorSpec4.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope component2 = composer.endRestartGroup();
        if (component2 != null) {
            // modifier2 is passed so a rerun sees the modifier actually used, together with the
            // original masks.
            component2.updateScope(new ComposeLambdaWrapper2(title, action, modifier2, changed, changed1, (byte) 3));
        }
    }

    /**
     * Draws a vertical action: a 48 dp circular surface holding the icon, then the text in
     * labelMedium, centered and 6 dp apart. The whole column, padded 6 dp vertically, is the click
     * target; bit 4 of changed1 makes enabled default to true.
     */
    public static final void showActionButton(ImageVector icon, String text, boolean enabled, Function0 onClick,
            Modifier modifier, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-534860346);
        int dirty = changed;
        dirty |= composer.changed(icon) ? 4 : 2;
        dirty |= composer.changed(text) ? 32 : 16;
        if ((changed1 & 4) != 0) {
            dirty |= 384;
        } else {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        dirty |= composer.changed(modifier) ? 16384 : 8192;
        // 9363 = 8192 + 1024 + 128 + 16 + 2 + 1: the five "unchanged" bits plus bit 0.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if ((changed1 & 4) != 0) {
                enabled = true;
            }
            // Padding is applied after clickable, so the 6 dp vertical padding lies inside the
            // click target.
            Modifier onClickAction = ClickableKt.clickable(modifier, enabled, null, new Modifier2(0), onClick, 10);
            Modifier menuItem = PaddingKt.symmetricPadding(onClickAction, 0.0F, 6.0F, 1);

            Alignment.Horizontal alignTopCenter = UiConstants.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new ArrangementAlignment((byte) 15)), alignTopCenter, composer, 54);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, menuItem);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(UiConstants.setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers2.set(UiConstants.setCompositionLocalMap, composer, l);
            Integer composeLambda10 = hash;
            ComposeHelpers2.set(UiConstants.setCompositeKeyHash, composer, composeLambda10);
            ComposeHelpers2.syncNode(composer);
            ComposeHelpers2.set(UiConstants.setModifier, composer, materialized);

            // A 24 dp corner on a 48 dp square gives a circle.
            Shape surfaceTracker = ShapesKt.roundedCorner(24.0F);
            ProvidableCompositionLocal colors = LocalStyles.theme;
            long present = ((ThemeValues) composer.consume(colors)).colors.surfaceVariant;

            SurfaceKt.surface(SizeKt.size(Modifier.Companion, 48.0F),
                    surfaceTracker, present, 0L, 0.0F, 0.0F, null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1899926955, true, new ComposeLambda10(icon, (byte) 1), composer, 0),
                    composer, 12582918, 120);

            // (dirty >> 3) & 14 forwards the text slot into the text call's first slot.
            TextKt.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                    ((ThemeValues) composer.consume(colors)).typography.labelMedium, composer, (dirty >> 3) & 14, 24576, 114686);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope component2 = composer.endRestartGroup();
        if (component2 != null) {
            component2.updateScope(new ComposeLambda12(icon, text, enabled, onClick, modifier, changed, changed1));
        }
    }

    /**
     * Builds a download's status line from its status ordinal: 0 gives the received size, plus the
     * total when known, inside the browser_download_progress template; 1 gives the received size
     * inside browser_download_done; 2 and 3 return the failed and canceled strings; any other
     * ordinal throws. Sizes come from Formatter.formatShortFileSize with the composition's
     * Context, so units follow the platform and locale.
     */
    public static final String getDownloadStatusText(TaskRecord item, Composer composer) {
        item.getClass();
        long receivedBytes = item.downloadedBytes;
        Context context = (Context) composer.consume(CompositionLocals.context);
        // The branch is chosen by ordinal, the same numbering showDownloadItem uses for its
        // trailing control.
        int statusOrdinal = item.status.ordinal();
        if (statusOrdinal != 0) {
            if (statusOrdinal != 1) {
                if (statusOrdinal != 2) {
                    if (statusOrdinal != 3) {
                        // Reached for an ordinal above 3; noWhenBranchMatched builds the exception
                        // that is thrown.
                        throw ComposeErrors.noWhenBranchMatched(-673220306, composer, false);
                    }
                    return ComposeHelpers.groupedString(composer, -673202146, R.string.browser_download_canceled, composer,
                            false);
                }
                return ComposeHelpers.groupedString(composer, -673205092, R.string.browser_download_failed, composer, false);
            }

            // Each string-building branch opens and closes its own keyed group before returning.
            composer.startReplaceGroup(-673207630);

            String first = CommonHelpers.stringResource(R.string.browser_download_done, composer);
            // For ordinal 1 the received byte count is treated as the final size.
            String formatted = Formatter.formatShortFileSize(context, receivedBytes);
            formatted.getClass();
            String formattedProgress = UiHelpers.formatString(1, first, formatted);
            composer.endReplaceGroup();

            return formattedProgress;
        }

        composer.startReplaceGroup(605059758);
        Long totalBytes = item.totalBytes;
        String progress;
        // A null or zero total shows only the received size; a positive total shows received and
        // total separated by " / ", for example 3.1 MB / 10 MB.
        if (totalBytes != null && totalBytes > 0L) {
            progress = BuilderUtils.concat(Formatter.formatShortFileSize(context, receivedBytes), " / ",
                    Formatter.formatShortFileSize(context, totalBytes));
        } else {
            progress = Formatter.formatShortFileSize(context, receivedBytes);
        }
        // formatString fills the template with the single progress string.
        String template = CommonHelpers.stringResource(R.string.browser_download_progress, composer);
        progress.getClass();
        String result = UiHelpers.formatString(1, template, progress);
        composer.endReplaceGroup();
        return result;
    }
}
