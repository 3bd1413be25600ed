/*
 * Runs one of several bodies, picked by the kind byte set at construction, whenever the
 * two-argument function is invoked. Most kinds draw Jetpack Compose UI from a Composer and a
 * changed-flags int. Kind 6 instead takes a mail request and a long and writes new flags back into
 * cached mail summaries. A constructor stores up to three captured objects in first, second and
 * third, plus one boolean, and invoke casts them back to the types the chosen kind expects, so a
 * kind and its captures must match or a ClassCastException follows. Kinds 0 and 7 lay out bulletin
 * and mail list rows inline, and any kind without its own case, such as 1, falls to the default
 * source row.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.network.model.BulletinModelsKt;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;
import org.landevia.app.tigerduck.shared.clock.AppClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.Shape;
import unnamed.holders.ComposeValueKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.draw.ClipKt;

/**
 * All fields are final and set once by a constructor, so every call to invoke reads the same
 * captures. Only kind decides how first, second, third and flag are interpreted.
 */
public final class ComposeLambda3 implements Function2 {
    // Selects which composable body this instance runs.
    public final byte kind;
    /**
     * First capture; its type depends on kind, for example BulletinSummary for kind 0,
     * MailRepository for kind 6, MailSummary for kind 7 and LanguageTag for kind 14.
     */
    public final Object first;
    /**
     * Second capture; it is the ColorScheme2 for kinds 0 and 7, the folder name for kind 6, and a
     * click callback for kinds 4, 11, 12 and 13.
     */
    public final Object second;
    /**
     * The sense differs by kind. In kind 0, false shows the unread marker and bolds the title; in
     * kind 7, true shows the unread dot and bolds sender and subject. Kind 6 feeds it into the new
     * summary flags, and the other kinds pass it on unchanged.
     */
    public final boolean flag;
    /**
     * Third capture; it is a TaxonomyResponse that may be null for kind 0, the account address for
     * kind 7, a List for kind 6, and a callback or Modifier for most delegating kinds.
     */
    public final Object third;

    /**
     * Fixes kind to 14 and maps the language tag, entry and callback to first, second and third,
     * which matches the casts in that case.
     */
    public ComposeLambda3(LanguageTag languageTag, WhatsNewEntry entry, boolean flag, Function0 onClick) {
        this.kind = 14;
        this.first = languageTag;
        this.second = entry;
        this.flag = flag;
        this.third = onClick;
    }

    /**
     * For composable kinds, arg is the Composer and arg2 the boxed changed-flags int; for kind 6,
     * arg is a MailRequest and arg2 a boxed Long. The fields are copied to locals before the
     * switch, and every branch returns the same unit value.
     */
    @Override
    public final Object invoke(Object arg, Object arg2) {
        byte kind = this.kind;
        // Node factory handed to createNode whenever a layout node is inserted for the first time
        // in kinds 0 and 7.
        ProviderByKind nodeFactory = UiNodeFactory.restartKey;
        Modifier.Companion modifier = Modifier.Companion;
        boolean flag = this.flag;
        // Always false, so an expression of the form cond ? true : fallback has the same value as
        // cond.
        boolean fallback = false;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Takes a bulletin summary, colours and an optional taxonomy, and builds a padded
            // column whose first child is a header row of marker, badges and date, followed by
            // title, optional summary and optional tag row.
            case 0:
                {
                    // Bulletin list row
                    BulletinSummary summary = (BulletinSummary) first;
                    ColorScheme2 colors = (ColorScheme2) second;
                    // May be null; when null the organisation badge shows the raw canonical code
                    // and the tag row gets no taxonomy.
                    TaxonomyResponse response = (TaxonomyResponse) third;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    // The low two bits of changed report whether parameters changed. For example,
                    // changed = 2 gives (2 & 3) == 2, which lets the composer skip this body when
                    // it is allowed to; changed = 0 or 1 forces execution.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Pads the whole column by 12 on every side; the row inside it uses the
                        // bare modifier.
                        Modifier padded = PaddingModifiers.padding(modifier, 12.0F);
                        MeasurePolicy columnPolicy = ComposeValueKt.rememberValue(LayoutDefaults.columnArrangement,
                                PageFinder.startAlignment, composer, 0);
                        // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32));
                        // for example v = 0x100000001 gives 1 ^ 1 = 0.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = BundleFactory.materialize(composer, padded);
                        CameraConfigDefaults.defaultValue.getClass();
                        composer.startReusableNode();
                        // On first composition the node is created; on recomposition the existing
                        // node in the slot table is reused, and the updates below change only what
                        // differs.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = PageFinder.setMeasurePolicy;
                        // Measure policy, local map, key hash and modifier are applied in this
                        // order to the new node. The same setters are reused for the row node
                        // below, so both nodes receive the same kinds of update.
                        ComposeHelpers2.updateIfChanged(setPolicy, composer, columnPolicy);
                        Function2 setLocalMap = PageFinder.setLocalMap;
                        ComposeHelpers2.updateIfChanged(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = PageFinder.setCompositeKeyHash;
                        ComposeHelpers2.updateIfChanged(setKeyHash, composer, keyHashValue);
                        ComposeHelpers2.applyDefaultEffect(composer);
                        Function2 setModifier = PageFinder.setModifier;
                        ComposeHelpers2.updateIfChanged(setModifier, composer, columnModifier);
                        Alignment.Horizontal rowAlignment = PageFinder.HORIZONTAL_CENTER;
                        // The header row is a second reusable node nested inside the column, set
                        // up with the same steps as the column.
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.rowArrangement,
                                rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = BundleFactory.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.updateIfChanged(setPolicy, composer, rowPolicy);
                        ComposeHelpers2.updateIfChanged(setLocalMap, composer, rowLocalMap);
                        CompositionHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        ComposeHelpers2.updateIfChanged(setModifier, composer, rowModifier);
                        // Unread marker
                        if (!flag) {
                            // Each branch opens a replace group with its own key, and the empty
                            // group in the other branch keeps starts and ends paired, so the
                            // composer can tell which branch ran between recompositions. The same
                            // pattern recurs for every optional element below.
                            composer.startReplaceGroup(1908972276);
                            // Draws the marker as a 7-unit square clipped to a circle and filled
                            // with the accent colour.
                            BoxLayouts.box(BackgroundModifiers.background(ClipKt.clip(
                                    SizeModifiers.size(modifier, 7.0F), DimenFactory.circleShape), colors.accent,
                                    BasicShapes.rectangle), composer, 0);
                            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(modifier, 6.0F));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1909259615);
                            composer.endReplaceGroup();
                        }
                        // When there is no canonical organisation, no badge is drawn.
                        String canonicalOrg = summary.getCanonicalOrg();
                        if (canonicalOrg == null) {
                            composer.startReplaceGroup(1909300100);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1909300101);
                            // The taxonomy label replaces the code only when a taxonomy is present
                            // and orgLabel returns non-null for that code; otherwise the badge
                            // shows the canonical code itself.
                            if (response != null) {
                                String label = BulletinModelsKt.orgLabel(response, canonicalOrg);
                                if (label != null) {
                                    canonicalOrg = label;
                                }
                            }
                            BulletinBadges.orgBadge(0, composer, canonicalOrg);
                            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(modifier, 6.0F));
                            composer.endReplaceGroup();
                        }
                        // areEqual is null-safe and exact, so a null importance or any value other
                        // than the lowercase string high shows no badge.
                        if (Intrinsics.areEqual(summary.getImportance(), "high")) {
                            composer.startReplaceGroup(1909498997);
                            BulletinBadges.importantBadge(0, composer);
                            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(modifier, 6.0F));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1909600863);
                            composer.endReplaceGroup();
                        }
                        if (summary.isDeleted()) {
                            composer.startReplaceGroup(1909639303);
                            BulletinBadges.deletedBadge(0, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1909693119);
                            composer.endReplaceGroup();
                        }
                        // A weight of 1 with fill claims the row's leftover width, which pushes
                        // the date to the trailing end of the header.
                        com.google.crypto.tink.shaded.protobuf.n.l(composer, new WeightModifier(1.0F, true));
                        // A null posting time leaves the date slot empty.
                        String postedAt = summary.getPostedAt();
                        if (postedAt == null) {
                            composer.startReplaceGroup(1909776167);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1909776168);
                            String dateText;
                            try {
                                // Instant.parse accepts only ISO-8601 instants with an offset. The
                                // pattern M/d writes month and day without zero padding, in the
                                // app zone.
                                Instant instant = Instant.parse(postedAt);
                                dateText = DateTimeFormatter.ofPattern("M/d").withZone(Zones.appZone).format(instant);
                                dateText.getClass();
                            } catch (Exception e) {
                                // Fall back to the date part of the raw timestamp
                                dateText = StringOps.substringBefore(postedAt, 'T', postedAt);
                            }
                            // The caption style is read from the composition local, so theme
                            // changes recompose this text.
                            TextStyle captionStyle = ((ThemeValues) composer.consume(LocalStyles.LOCAL)).typography.caption;
                            TextViews.text(dateText, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        }
                        // Ends the header row. The title, summary and tags that follow are placed
                        // in the column below it.
                        ListFactory.endRowWithSpacer(composer, true, modifier, 6.0F, composer);
                        String displayTitle = summary.getDisplayTitle();
                        CompositionLocal themeKey = LocalStyles.LOCAL;
                        // The title is bold while flag is false and normal once it is true, which
                        // is the reverse of the mail row in kind 7.
                        TextStyle titleStyle = TextStyle3.copy(((ThemeValues) composer.consume(themeKey)).typography.title,
                                0L, 0L, flag ? FontWeight.Companion.getNormal() : FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0L,
                                null, 16777211);
                        TextViews.text(displayTitle, null, colors.primaryText, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 2, 0, null, titleStyle, composer, 0, 24576, 114682);
                        // A blank summary is treated like a missing one, so whitespace-only text
                        // draws neither the spacing nor the body text.
                        String summaryText = summary.getSummary();
                        if (summaryText == null || StringOps.isBlank(summaryText)) {
                            summaryText = null;
                        }
                        if (summaryText == null) {
                            composer.startReplaceGroup(-1587066057);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1587066056);
                            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(modifier, 4.0F));
                            TextStyle bodyStyle = ((ThemeValues) composer.consume(themeKey)).typography.body;
                            TextViews.text(summaryText, null, colors.secondaryText, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 2, 0, null, bodyStyle, composer, 0, 24576, 114682);
                            composer.endReplaceGroup();
                        }
                        // The tag row is drawn only for a non-empty tag list, and the possibly
                        // null taxonomy is passed along with it.
                        if (!summary.getContentTags().isEmpty()) {
                            composer.startReplaceGroup(-1586659708);
                            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(modifier, 6.0F));
                            BulletinBadges.tagRow(summary.getContentTags(), response, composer,
                                    TaxonomyResponse.$stable << 3);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1586476157);
                            composer.endReplaceGroup();
                        }
                        // Closes the column node opened at the top of this case.
                        composer.endNode();
                    } else {
                        // Reached only when shouldExecute reports that nothing needs redrawing,
                        // which keeps the previous output.
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            // Delegates to diagnosticRow with the captured diagnostic, text, flag and callback.
            case 2:
                {
                    PushDiagnostic pushDiagnostic = (PushDiagnostic) first;
                    String text = (String) second;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) arg;
                    ((Integer) arg2).getClass();
                    // arg2 is only cast and null-checked by getClass; the changed value passed on
                    // is computed from a fixed constant. The same shape is used in every
                    // delegating case that follows.
                    int changed = GeneralUtils.classCastException(49);
                    ComposeHelpers6.diagnosticRow(pushDiagnostic, text, this.flag, onClick, composer, changed);
                    return unitValue;
                }
            // Delegates to clubRow; third is a one-argument change callback rather than a click
            // callback.
            case 3:
                {
                    String text = (String) first;
                    ClubInfo clubInfo = (ClubInfo) second;
                    Function1 onChange = (Function1) third;
                    Composer composer = (Composer) arg;
                    ((Integer) arg2).getClass();
                    int changed = GeneralUtils.classCastException(1);
                    AppUiHelpers.clubRow(text, clubInfo, this.flag, onChange, composer, changed);
                    return unitValue;
                }
            // Delegates to browserToolbar with separate click and long-click callbacks.
            case 4:
                {
                    Icon2 icon = (Icon2) first;
                    Function0 onClick = (Function0) second;
                    Function0 onLongClick = (Function0) third;
                    Composer composer = (Composer) arg;
                    ((Integer) arg2).getClass();
                    int changed = GeneralUtils.classCastException(1);
                    BrowserComposablesKt.browserToolbar(icon, this.flag, onClick, onLongClick, composer, changed);
                    return unitValue;
                }
            // Delegates to browserMenu with the captured icon, browser holder and click callback.
            case 5:
                {
                    Icon2 icon = (Icon2) first;
                    BrowserHolder browserHolder = (BrowserHolder) second;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) arg;
                    ((Integer) arg2).getClass();
                    int changed = GeneralUtils.classCastException(1);
                    BrowserComposablesKt.browserMenu(icon, browserHolder, this.flag, onClick, composer, changed);
                    return unitValue;
                }
            // Runs outside composition. The account id from the request, the folder, the long from
            // arg2 and the captured list select which cached summaries to read.
            case 6:
                {
                    // Updates the flags of the cached summaries and stores them
                    MailRepository mailRepository = (MailRepository) first;
                    String folder = (String) second;
                    List list = (List) third;
                    MailRequest request = (MailRequest) arg;
                    long longValue = (Long) arg2;
                    // Throws NullPointerException for a null request before the store is touched.
                    request.getClass();
                    MailSearchCache indexStore = mailRepository.indexStore;
                    String accountId = request.accountId;
                    Map summaries = indexStore.fetchSummaries(accountId, folder, longValue, list);
                    // A LinkedHashMap keeps the iteration order of the fetched map, and its
                    // initial capacity is derived from the number of fetched entries.
                    Map updated = new LinkedHashMap<>(MapCapacity.capacityFor(summaries.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) summaries.entrySet()) {
                        // Each key maps to new flags computed from that summary's current flags,
                        // the captured boolean and the constant 30. The summaries themselves are
                        // not put into the map.
                        updated.put(entry.getKey(), SummaryChange.updatedFlags(((MailSummary) entry.getValue()).flags,
                                flag, 30));
                    }
                    // With no cached summaries to change, nothing is written and no callback is
                    // created.
                    if (!updated.isEmpty()) {
                        // The write receives the same account, folder and long as the read, plus a
                        // MailCallback built from the repository and request.
                        mailRepository.indexStore.updateSummaries(accountId, folder, longValue, updated,
                                new MailCallback(mailRepository, request, (byte) 1));
                    }
                    return unitValue;
                }
            // Takes a mail summary, colours and the account address. It builds a column whose
            // header row holds the unread dot, a weighted sender row, the attachment icon and the
            // time, with the subject below.
            case 7:
                {
                    // Mail list row
                    MailSummary mailSummary = (MailSummary) first;
                    ColorScheme2 colors = (ColorScheme2) second;
                    // Must not be null: it is null-checked by getClass before the self-address
                    // match.
                    String accountAddress = (String) third;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The column and header row use the same node sequence as kind 0, with
                        // padding 12.
                        Modifier padded = PaddingModifiers.padding(modifier, 12.0F);
                        MeasurePolicy columnPolicy = ComposeValueKt.rememberValue(LayoutDefaults.columnArrangement,
                                PageFinder.startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = BundleFactory.materialize(composer, padded);
                        CameraConfigDefaults.defaultValue.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = PageFinder.setMeasurePolicy;
                        ComposeHelpers2.updateIfChanged(setPolicy, composer, columnPolicy);
                        Function2 setLocalMap = PageFinder.setLocalMap;
                        ComposeHelpers2.updateIfChanged(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = PageFinder.setCompositeKeyHash;
                        ComposeHelpers2.updateIfChanged(setKeyHash, composer, keyHashValue);
                        ComposeHelpers2.applyDefaultEffect(composer);
                        Function2 setModifier = PageFinder.setModifier;
                        ComposeHelpers2.updateIfChanged(setModifier, composer, columnModifier);
                        Alignment.Horizontal rowAlignment = PageFinder.HORIZONTAL_CENTER;
                        HorizontalArrangement rowArrangement = LayoutDefaults.rowArrangement;
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment,
                                composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = BundleFactory.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.updateIfChanged(setPolicy, composer, rowPolicy);
                        ComposeHelpers2.updateIfChanged(setLocalMap, composer, rowLocalMap);
                        CompositionHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        ComposeHelpers2.updateIfChanged(setModifier, composer, rowModifier);
                        // Unlike kind 0, true here draws the dot, tinted with the colour of the
                        // theme's subtitle style.
                        if (flag) {
                            composer.startReplaceGroup(487085204);
                            CommonUtils.unreadDot(((ThemeValues) composer.consume(LocalStyles.LOCAL)).typography.subtitle
                                    .spanStyle.color, composer, 0);
                            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(modifier, 6.0F));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(487228393);
                            composer.endReplaceGroup();
                        }
                        // The sender row gets weight 1 with fill, so it takes whatever width the
                        // dot, attachment icon and time leave over.
                        WeightModifier weightModifier = new WeightModifier(1.0F, true);
                        // A third nested node for the sender name and self badge; it is closed by
                        // the first endNode after the badge.
                        MeasurePolicy senderPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment,
                                composer, 48);
                        int senderKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap senderLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier senderModifier = BundleFactory.materialize(composer, weightModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.updateIfChanged(setPolicy, composer, senderPolicy);
                        ComposeHelpers2.updateIfChanged(setLocalMap, composer, senderLocalMap);
                        CompositionHelpers.applyKeyHash(senderKeyHash, composer, setKeyHash, composer);
                        ComposeHelpers2.updateIfChanged(setModifier, composer, senderModifier);
                        // Sender: non-blank display name, else non-blank address
                        MailAddress from = mailSummary.from;
                        String sender;
                        // For example, a name of spaces with an address present shows the address,
                        // and a null name falls straight to the address. If the address is also
                        // null or blank, sender ends up null.
                        if (from != null) {
                            sender = from.name;
                            if (sender != null) {
                                if (StringOps.isBlank(sender)) {
                                    sender = null;
                                }
                                if (sender == null) {
                                    sender = from.address;
                                }
                            } else {
                                sender = from.address;
                            }
                            if (sender == null || StringOps.isBlank(sender)) {
                                sender = null;
                            }
                        } else {
                            sender = null;
                        }
                        // A missing sender shows the localised no-sender string. The lookup runs
                        // inside its own group, and the other branch opens an empty group to
                        // match.
                        if (sender == null) {
                            sender = ResourceStrings.groupedString(composer, 213902059, R.string.school_mail_no_sender,
                                    composer, false);
                        } else {
                            composer.startReplaceGroup(213899548);
                            composer.endReplaceGroup();
                        }
                        CompositionLocal themeKey = LocalStyles.LOCAL;
                        // The sender is bold when flag is true and normal otherwise.
                        TextStyle senderStyle = TextStyle3.copy(((ThemeValues) composer.consume(themeKey)).typography
                                .subtitle, 0L, 0L, flag ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), null, 0L, null, null,
                                0L, 0L, null, 16777211);
                        long primaryText = colors.primaryText;
                        // The sender text takes weight 1 without fill inside its row, so it can
                        // shrink to leave room for the badge and is limited to a single line by
                        // the style arguments.
                        TextViews.text(sender, new WeightModifier(1.0F, false), primaryText, 0L, null, null, null, 0L,
                                null, null, 0L, 2, false, 1, 0, null, senderStyle, composer, 0, 24960, 110584);
                        List patterns = MailAddressesKt.patterns;
                        MailAddress fromAddress = mailSummary.from;
                        String returnPath = mailSummary.returnPath;
                        accountAddress.getClass();
                        // The self badge appears when the sender address, or null when there is no
                        // from address, matches the account address given the normalised return
                        // path.
                        if (MailAddressesKt.matchesAccount(fromAddress != null ? fromAddress.address : null,
                                accountAddress, MailAddressesKt.normalize(returnPath))) {
                            composer.startReplaceGroup(-1958430896);
                            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(modifier, 6.0F));
                            // The badge is a surface with a 50 percent rounded shape, a
                            // translucent fill at alpha 0.18 and fixed badge content.
                            Surfaces.surface(null, DimenFactory.percentShape(50),
                                    InlineColor.withAlpha(0.18F, -117647744172032L), 0L, 0.0F, 0.0F, null,
                                    DpSizeUtils.selfBadgeContent, composer, 12583296, 121);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1957857179);
                            composer.endReplaceGroup();
                        }
                        // Closes the sender row, so the attachment icon and time are added to the
                        // header row.
                        composer.endNode();
                        // The attachment icon is 14 units in size, tinted with the icon colour,
                        // and described by a string resource.
                        if (mailSummary.hasAttachments) {
                            composer.startReplaceGroup(488647976);
                            IconGraphic attachmentIcon = LayoutDefaults.attachmentIcon();
                            String description = CommonHelpers.stringResource(R.string.school_mail_attachments, composer);
                            long iconTint = colors.iconTint;
                            IconViews.icon(attachmentIcon, description, SizeModifiers.size(modifier, 14.0F), iconTint,
                                    composer, 384, 0);
                            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(modifier, 4.0F));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(489079465);
                            composer.endReplaceGroup();
                        }
                        ZoneId mailZone = MailDateFormats.zone;
                        // The sent time takes precedence; the received time is used only when the
                        // sent time is absent.
                        Instant sentAt = mailSummary.sentAt;
                        if (sentAt == null) {
                            sentAt = mailSummary.receivedAt;
                        }
                        // The current instant comes from AppClock rather than the system clock, so
                        // the today test follows whatever that clock reports.
                        Instant now = AppClock.INSTANCE.instant();
                        now.getClass();
                        // Time of day for today's mail, date otherwise
                        String dateText;
                        // With no timestamp at all, an empty text is still emitted, so the header
                        // keeps the same number of children.
                        if (sentAt == null) {
                            dateText = "";
                        } else {
                            ZoneId zone = MailDateFormats.zone;
                            ZonedDateTime time = sentAt.atZone(zone);
                            // Both instants are converted to the same mail zone before their local
                            // dates are compared. Mail from earlier that same local day shows only
                            // the time, and mail from the day before or earlier shows the date
                            // format.
                            dateText = (Intrinsics.areEqual(time.toLocalDate(), now.atZone(zone).toLocalDate())
                                    ? MailDateFormats.timeFormat : MailDateFormats.dateFormat).format(time);
                            dateText.getClass();
                        }
                        TextStyle captionStyle = ((ThemeValues) composer.consume(themeKey)).typography.caption;
                        TextViews.text(dateText, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                        // Ends the header row; the subject below is placed in the column.
                        ListFactory.endRowWithSpacer(composer, true, modifier, 6.0F, composer);
                        // Wraps the subject choice in a group because the resource lookup only
                        // runs when the subject is blank.
                        composer.startReplaceGroup(2143462192);
                        String subject = mailSummary.subject;
                        String subjectText = StringOps.isBlank(subject)
                                ? CommonHelpers.stringResource(R.string.school_mail_no_subject, composer) : subject;
                        composer.endReplaceGroup();
                        // The subject, like the sender, is bold only when flag is true.
                        TextStyle titleStyle = TextStyle3.copy(((ThemeValues) composer.consume(themeKey)).typography
                                .title, 0L, 0L, flag ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L,
                                0L, null, 16777211);
                        TextViews.text(subjectText, null, colors.primaryText, 0L, null, null, null, 0L, null, null, 0L,
                                2, false, 2, 0, null, titleStyle, composer, 0, 24960, 110586);
                        // Closes the outer column node.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            // Reads all three states during composition, so a change to any of them recomposes
            // this body. The view state is read twice, once for the result and once for the
            // selected uid.
            case 8:
                {
                    ReadableState viewState = (MutableState) first;
                    ReadableState loadingState = (MutableState) second;
                    ReadableState selectionState = (MutableState) third;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        MailResult result = ((ViewState) viewState.getValue()).result;
                        boolean loading = (Boolean) loadingState.getValue();
                        MailSelection selection = (MailSelection) selectionState.getValue();
                        Long selectedUid = ((ViewState) viewState.getValue()).selectedUid;
                        SetUtils.mailContent(result, loading, selection, this.flag, selectedUid, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            // Delegates to termGrades with the view model, flag, back callback and a one-argument
            // select callback.
            case 9:
                {
                    TermGradesViewModel termGradesViewModel = (TermGradesViewModel) first;
                    Function0 onBack = (Function0) second;
                    Function1 onSelect = (Function1) third;
                    Composer composer = (Composer) arg;
                    ((Integer) arg2).getClass();
                    int changed = GeneralUtils.classCastException(3081);
                    ScoreComposablesKt.termGrades(termGradesViewModel, this.flag, onBack, onSelect, composer, changed);
                    return unitValue;
                }
            // Passes the flag, search bar state, duration provider and the third capture as a
            // Shape to the search bar content, but only when shouldExecute allows it.
            case 10:
                {
                    SearchBarState searchBarState = (SearchBarState) first;
                    DurationProvider durationProvider = (DurationProvider) second;
                    Shape colorToken = (Shape) third;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        SearchBarComposable.INSTANCE.content(this.flag, searchBarState, durationProvider, colorToken,
                                composer, 114822144);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            // Delegates to iconItem; second is the click callback and third the item Modifier.
            case 11:
                {
                    IconItemData iconItemData = (IconItemData) first;
                    Function0 onClick = (Function0) second;
                    Modifier itemModifier = (Modifier) third;
                    Composer composer = (Composer) arg;
                    ((Integer) arg2).getClass();
                    int changed = GeneralUtils.classCastException(9);
                    ComposeLayoutRenderer.iconItem(iconItemData, this.flag, onClick, itemModifier, composer, changed);
                    return unitValue;
                }
            // Delegates to sliderRow with the same capture layout as kind 11.
            case 12:
                {
                    TextValue textValue = (TextValue) first;
                    Function0 onClick = (Function0) second;
                    Modifier rowModifier = (Modifier) third;
                    Composer composer = (Composer) arg;
                    ((Integer) arg2).getClass();
                    int changed = GeneralUtils.classCastException(9);
                    TimeSliderUi.sliderRow(textValue, this.flag, onClick, rowModifier, composer, changed);
                    return unitValue;
                }
            // Delegates to entryRow with the same capture layout as kinds 11 and 12.
            case 13:
                {
                    WhatsNewEntry entry = (WhatsNewEntry) first;
                    Function0 onClick = (Function0) second;
                    Modifier rowModifier = (Modifier) third;
                    Composer composer = (Composer) arg;
                    ((Integer) arg2).getClass();
                    int changed = GeneralUtils.classCastException(9);
                    WhatsNewScreen.entryRow(entry, this.flag, onClick, rowModifier, composer, changed);
                    return unitValue;
                }
            // Built by the first constructor. It resolves a locale name from the language tag and
            // provides it around the content lambda.
            case 14:
                {
                    LanguageTag languageTag = (LanguageTag) first;
                    WhatsNewEntry entry = (WhatsNewEntry) second;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // The content is a ContentLambda of kind 25 that captures the entry, flag
                        // and callback. It is passed through rememberCachedLambda with the
                        // composer before being handed to provideLocale.
                        ControlLauncher.provideLocale(AccessorUtils.INSTANCE.resolveName(languageTag),
                                RememberedLambdas.rememberCachedLambda(-1435598817, true,
                                        new ContentLambda(entry, flag, onClick, (byte) 25), composer),
                                composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            // Catches kind 1 and any value without its own case, and delegates to sourceRow with
            // the captured source, text, flag and callback.
            default:
                {
                    DoaSource doaSource = (DoaSource) first;
                    String text = (String) second;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) arg;
                    ((Integer) arg2).getClass();
                    int changed = GeneralUtils.classCastException(9);
                    MathUtils.sourceRow(doaSource, text, this.flag, onClick, composer, changed);
                    return unitValue;
                }
        }
    }

    /**
     * Stores the two objects and the ArrayHolder as first, second and third, with the given kind
     * and flag.
     */
    public ComposeLambda3(Object obj, Object obj2, boolean z, ArrayHolder jsonArrayHolder, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.third = jsonArrayHolder;
    }

    /**
     * General form that maps arguments to fields in order, for any kind whose captures need no
     * fixed types.
     */
    public ComposeLambda3(Object obj, Object obj2, boolean z, Object obj3, byte b) {
        this.kind = b;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Puts the colour scheme in second, which matches the casts used by the list rows of kinds 0
     * and 7.
     */
    public ComposeLambda3(Object obj, boolean z, ColorScheme2 colors, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.flag = z;
        this.second = colors;
        this.third = obj2;
    }

    /**
     * Puts the callback in second, which matches kinds such as 11, 12 and 13 that cast second to
     * Function0.
     */
    public ComposeLambda3(Object obj, boolean z, Function0 callback, Object obj2, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.flag = z;
        this.second = callback;
        this.third = obj2;
    }

    /**
     * Fixes kind to 6, where first, second and third are the repository, folder and list read by
     * the summary-flag update.
     */
    public ComposeLambda3(MailRepository mailRepository, String folder, List list, boolean flag) {
        this.kind = 6;
        this.first = mailRepository;
        this.second = folder;
        this.third = list;
        this.flag = flag;
    }
}
