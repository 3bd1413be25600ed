/*
 * Renders parts of a browser link sheet in Jetpack Compose through one Function2 class whose kind
 * byte picks the body. Kind 0 shows the link text and then four menu rows, each with a remembered
 * BrowserAction of kind 2 to 5 as its callback. Kind 2 puts a kind-4 instance inside bh9.a. The
 * default branch builds a column with an icon, a title, a message, the link in an OutsideLinkText
 * box and two rows of buttons. Kinds 1 and 3 call BrowserScreensKt.showLinkMenu or
 * showStayHereButton again with the stored link and actions.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import unnamed.browserui.nv3;
import unnamed.browserui.jj3;
import unnamed.browserui.zda;
import unnamed.browserui.qn3;
import unnamed.browserui.lx8;
import unnamed.browserui.jw1;
import unnamed.browserui.sw1;
import unnamed.browserui.rw1;
import unnamed.browserui.i12;
import unnamed.browserui.fd4;
import unnamed.browserui.cm9;
import unnamed.browserui.q58;
import unnamed.browserui.b68;
import unnamed.browserui.a68;
import unnamed.browserui.fk6;
import unnamed.browserui.jw4;
import unnamed.browserui.OutsideLinkText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Each instance is a composable lambda that takes a Composer and an Integer of changed flags and
 * returns Unit. All three fields are final, so one instance draws the same kind for the same link
 * and actions every time it runs.
 */
public final class BrowserSheetComposable implements Function2 {
    /**
     * Picks the switch branch in invoke: 0, 1, 2 and 3 have their own cases, and every other
     * value, 4 included, goes to the default layout.
     */
    public final byte kind;
    public final String link;
    /**
     * Target of every callback built in invoke. A different instance, detected by changedInstance,
     * makes each remembered callback be rebuilt on the next pass.
     */
    public final BrowserActions sheetState;

    public BrowserSheetComposable(byte kind, BrowserActions browserActions, String link) {
        this.kind = kind;
        this.link = link;
        this.sheetState = browserActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Modifier modifierCompanion = Modifier.Companion;
        // Sentinel that a remembered slot returns before anything has been stored in it;
        // rememberedValue results are compared with it to spot the first composition.
        Object colorScheme = Composer.Companion.getEmpty();
        BrowserActions browserActions = this.sheetState;
        String link = this.link;
        Unit unitValue = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Low two bits equal to 2 mean the caller reports no changed inputs, which lets
                // shouldExecute skip the group; flags of 3, for example, pass parametersChanged as
                // true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The cv5.a composition local is cast to ThemeValues. The default branch reads
                    // its typography and colorScheme from the same local.
                    TextStyle bodyStyle = ((ThemeValues) composer.consume(cv5.a)).typography.bodyMedium;
                    Modifier paddedModifier = fx2.N(modifierCompanion, 20.0f, 8.0f);
                    String linkText = this.link;
                    // The link is passed to bs9.b with the fx2.N(20, 8) modifier, nv3.d and the
                    // bodyMedium style read above.
                    bs9.b(linkText, paddedModifier, 0L, 0L, null, null, nv3.d, 0L, null, null, 0L, 2, false, 3, 0, null, bodyStyle, composer, 48, 24960, 110460);
                    ImageVector searchIcon = jj3.N();
                    String openLabel = StringResources_androidKt.stringResource(R.string.browser_link_open, composer, 0);
                    // The action is rebuilt only when h or f reports a change in browserActions or
                    // the link, or when N() returns Composer.Empty. Otherwise the instance stored by k0 is
                    // reused, so the item keeps the same callback object across passes.
                    boolean openChanged = composer.changedInstance(browserActions) | composer.changed(linkText);
                    Object openAction = composer.rememberedValue();
                    if (openChanged || openAction == colorScheme) {
                        // Kind 2 backs the first row. The copy, external and share rows below use
                        // kinds 3, 4 and 5 with the same actions and link.
                        openAction = new BrowserAction((byte) 2, browserActions, linkText);
                        composer.updateRememberedValue(openAction);
                    }
                    // The remembered action is cast to Function0, so showMenuItem receives it as a
                    // callback with no arguments.
                    BrowserScreensKt.showMenuItem(searchIcon, openLabel, false, false, 0.0f, 0.0f, (Function0) openAction, composer, 0, 60);
                    ImageVector copyIcon = zda.D();
                    String copyLabel = StringResources_androidKt.stringResource(R.string.browser_copy_link, composer, 0);
                    // Each rememberedValue call reads the next slot, so the four rows keep four
                    // separate action objects instead of sharing one.
                    boolean copyChanged = composer.changedInstance(browserActions) | composer.changed(linkText);
                    Object copyAction = composer.rememberedValue();
                    if (copyChanged || copyAction == colorScheme) {
                        copyAction = new BrowserAction((byte) 3, browserActions, linkText);
                        composer.updateRememberedValue(copyAction);
                    }
                    BrowserScreensKt.showMenuItem(copyIcon, copyLabel, false, false, 0.0f, 0.0f, (Function0) copyAction, composer, 0, 60);
                    ImageVector openInNewIcon = qn3.N();
                    String externalLabel = StringResources_androidKt.stringResource(R.string.browser_open_external, composer, 0);
                    boolean externalChanged = composer.changedInstance(browserActions) | composer.changed(linkText);
                    Object externalAction = composer.rememberedValue();
                    if (externalChanged || externalAction == colorScheme) {
                        externalAction = new BrowserAction((byte) 4, browserActions, linkText);
                        composer.updateRememberedValue(externalAction);
                    }
                    BrowserScreensKt.showMenuItem(openInNewIcon, externalLabel, false, false, 0.0f, 0.0f, (Function0) externalAction, composer, 0, 60);
                    ImageVector shareIcon = com.google.crypto.tink.shaded.protobuf.n.G();
                    String shareLabel = StringResources_androidKt.stringResource(R.string.browser_share_link, composer, 0);
                    boolean shareChanged = composer.changedInstance(browserActions) | composer.changed(linkText);
                    Object shareAction = composer.rememberedValue();
                    if (shareChanged || shareAction == colorScheme) {
                        shareAction = new BrowserAction((byte) 5, browserActions, linkText);
                        composer.updateRememberedValue(shareAction);
                    }
                    BrowserScreensKt.showMenuItem(shareIcon, shareLabel, false, false, 0.0f, 0.0f, (Function0) shareAction, composer, 0, 60);
                } else {
                    // Skipping leaves this group's earlier output in place.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Calls showLinkMenu again with the stored link and actions, the form a
                // restartable Compose scope uses to redraw itself.
                BrowserScreensKt.showLinkMenu(link, browserActions, composer2, RecomposeScopeImplKt.updateChangedFlags(65));
                return unitValue;
            case 2:
                // rememberComposableLambda keeps one lambda object for its key and swaps in the
                // given block on each pass, so the content drawn uses the current link and
                // actions.
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // A new kind-4 instance is built on every pass and handed to ComposableLambdaKt.rememberComposableLambda under a
                    // fixed key. Kind 4 lands in the default branch below.
                    bh9.a(null, lx8.c(1, composer3), jw1.e(37, composer3), 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(1078097653, true, new BrowserSheetComposable((byte) 4, browserActions, link), composer3, 6), composer3, 12582912, 105);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same restart form as kind 1, this time for showStayHereButton.
                BrowserScreensKt.showStayHereButton(link, browserActions, composer4, RecomposeScopeImplKt.updateChangedFlags(65));
                return unitValue;
            default:
                Composer composer5 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // fx2.M(modifier, 24) becomes the column's modifier once it is materialized
                    // below.
                    Modifier paddedModifier = fx2.M(modifierCompanion, 24.0f);
                    // Column measure policy built from a top arrangement and start alignment and
                    // written onto the node after it opens.
                    sw1 columnPolicy = rw1.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer5, 0);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its halves; for
                    // example 0x1_00000002 becomes 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer5.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer5, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // Opens the column node. On first composition createNode builds a
                    // ComposeUiNode and later passes reuse it with useNode, and the setters that
                    // follow write onto whichever node is open. The matching endNode is the last
                    // of three at the end of this branch.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer5.useNode();
                    }
                    // Node properties must be written while this node is open, after
                    // startReusableNode and before any child is emitted into it.
                    dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer5, columnPolicy);
                    dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer5, localMap);
                    Integer compositeKey = hashCode;
                    dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer5, compositeKey);
                    dg3.T(composer5);
                    dg3.X(ComposeUiNode.Companion.getSetModifier(), composer5, columnModifier);
                    // ih4.a gets the same qn3.N() icon as the open-external menu row, centred
                    // through fd4 and given jw1.e(30).
                    ih4.a(qn3.N(), null, new fd4(Alignment.Companion.getCenterHorizontally()), jw1.e(30, composer5), composer5, 48, 0);
                    // n.l is called with m19.e of 16 here and of 16, 12 and 20 later, between the
                    // icon, title, message, link box and buttons.
                    com.google.crypto.tink.shaded.protobuf.n.l(composer5, m19.e(modifierCompanion, 16.0f));
                    String titleText = StringResources_androidKt.stringResource(R.string.browser_outside_title, composer5, 0);
                    ProvidableCompositionLocal colorSpec = cv5.a;
                    // colorSpec is the theme composition local, not a colour; the title takes
                    // headlineSmall from it.
                    TextStyle titleStyle = ((ThemeValues) composer5.consume(colorSpec)).typography.headlineSmall;
                    long titleColor = jw1.e(17, composer5);
                    // fillMaxWidth(1.0f) gives the title the full width the column allows, with
                    // cm9(3) passed in the slot after the nulls.
                    bs9.b(titleText, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), titleColor, 0L, null, null, null, 0L, null, new cm9(3), 0L, 0, false, 0, 0, null, titleStyle, composer5, 48, 0, 130040);
                    com.google.crypto.tink.shaded.protobuf.n.l(composer5, m19.e(modifierCompanion, 16.0f));
                    bs9.b(StringResources_androidKt.stringResource(R.string.browser_outside_message, composer5, 0), null, jw1.e(18, composer5), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer5.consume(colorSpec)).typography.bodyMedium, composer5, 0, 0, 131066);
                    com.google.crypto.tink.shaded.protobuf.n.l(composer5, m19.e(modifierCompanion, 12.0f));
                    // The link box is bh9.a with q58.b(12), the theme's surfaceVariant and an
                    // OutsideLinkText(link, 10) content lambda stored under its own key.
                    bh9.a(null, q58.b(12.0f), ((ThemeValues) composer5.consume(colorSpec)).colorScheme.surfaceVariant, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(337894660, true, new OutsideLinkText(link, (byte) 10), composer5, 6), composer5, 12582912, 121);
                    com.google.crypto.tink.shaded.protobuf.n.l(composer5, m19.e(modifierCompanion, 20.0f));
                    Modifier firstRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // The first row uses SpaceBetween arrangement and top alignment and holds only
                    // the stay-here button.
                    b68 firstRowPolicy = a68.a(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer5, 6);
                    int hashCode2 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer5.getCurrentCompositionLocalMap();
                    Modifier firstRowNodeModifier = ComposedModifierKt.materializeModifier(composer5, firstRowModifier);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer5.useNode();
                    }
                    dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer5, firstRowPolicy);
                    dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer5, localMap2);
                    // This row's composite key hash is written through t31.u, where the column
                    // used dg3.X with the boxed key.
                    t31.u(hashCode2, composer5, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer5);
                    dg3.X(ComposeUiNode.Companion.getSetModifier(), composer5, firstRowNodeModifier);
                    // The same object as browserActions read at the top of invoke.
                    BrowserActions browserActions2 = this.sheetState;
                    boolean stayChanged = composer5.changedInstance(browserActions2);
                    Object stayAction = composer5.rememberedValue();
                    if (stayChanged || stayAction == colorScheme) {
                        // BrowserActionRef refers to the stayHere method of the actions. It
                        // depends only on the actions instance, so a change of link does not
                        // rebuild it, unlike the BrowserAction callbacks.
                        stayAction = new BrowserActionRef(0, browserActions2, BrowserActions.class, "stayHere", "stayHere()V", 0, (byte) 11);
                        composer5.updateRememberedValue(stayAction);
                    }
                    // The action is cast through jw4 to Function0; the button's content is
                    // ByteHashes.stayHereButtonContent.
                    fk6.q((Function0) (jw4) stayAction, null, false, null, null, null, ByteHashes.stayHereButtonContent, composer5, 805306368, 510);
                    // Closes the first row, so the second row becomes a sibling inside the column
                    // rather than a child of this row.
                    composer5.endNode();
                    Modifier secondRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // The second row packs its buttons toward the end and centres them vertically.
                    b68 secondRowPolicy = a68.a(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(), composer5, 54);
                    int hashCode3 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer5.getCurrentCompositionLocalMap();
                    Modifier secondRowNodeModifier = ComposedModifierKt.materializeModifier(composer5, secondRowModifier);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer5.useNode();
                    }
                    dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer5, secondRowPolicy);
                    dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer5, localMap3);
                    t31.u(hashCode3, composer5, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer5);
                    dg3.X(ComposeUiNode.Companion.getSetModifier(), composer5, secondRowNodeModifier);
                    boolean firstLinkChanged = composer5.changedInstance(browserActions2) | composer5.changed(link);
                    Object firstLinkAction = composer5.rememberedValue();
                    if (firstLinkChanged || firstLinkAction == colorScheme) {
                        // Kind 6 backs the fk6.q button and kind 7 backs the fk6.b button after
                        // it, both bound to the same actions and link.
                        firstLinkAction = new BrowserAction((byte) 6, browserActions2, link);
                        composer5.updateRememberedValue(firstLinkAction);
                    }
                    fk6.q((Function0) firstLinkAction, null, false, null, null, null, ByteHashes.firstLinkButtonContent, composer5, 805306368, 510);
                    boolean secondLinkChanged = composer5.changedInstance(browserActions2) | composer5.changed(link);
                    Object secondLinkAction = composer5.rememberedValue();
                    if (secondLinkChanged || secondLinkAction == colorScheme) {
                        secondLinkAction = new BrowserAction((byte) 7, browserActions2, link);
                        composer5.updateRememberedValue(secondLinkAction);
                    }
                    fk6.b((Function0) secondLinkAction, null, false, null, null, null, null, null, ByteHashes.secondLinkButtonContent, composer5, 805306368, 510);
                    // The first endNode closes the second row and the second closes the column
                    // opened at the top of this branch; the three startReusableNode calls need
                    // three endNode calls.
                    composer5.endNode();
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitValue;
        }
    }

    /**
     * Sets the same three fields as the first constructor, with the link first and the kind last.
     */
    public BrowserSheetComposable(String link, BrowserActions browserActions, int i, byte kind) {
        this.kind = kind;
        this.link = link;
        this.sheetState = browserActions;
    }
}
