/*
 * Composable content for one permission row, driven by a PermissionState and a request callback,
 * with a kind byte choosing the body. Kind 1, which the two-argument constructor sets, builds the
 * row inline: a status dot, a text column with the permission's name and description, and a
 * trailing area that shows an N/A label, a granted icon or a request button wired to the callback.
 * Kind 0 delegates to ScaffoldLayout.renderRow and every other kind to
 * SharedUi.renderPermissionItem, both with the same state and callback.
 */
package unnamed;
import androidx.compose.ui.Alignment;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.draw.ClipKt;

public final class PermissionRowContent implements Function2 {
    public final byte kind;
    public final PermissionState permissionState;
    public final Function0 onRequest;

    /**
     * Always selects kind 1, the inline row layout.
     */
    public PermissionRowContent(PermissionState permissionState, Function0 function0) {
        this.kind = 1;
        this.permissionState = permissionState;
        this.onRequest = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Function0 function0 = this.onRequest;
        UnitValue unitValue = UnitValue.INSTANCE;
        PermissionState permissionState = this.permissionState;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only type- and null-checked; the delegate receives
                // ChangedBits.changedFlags(1) rather than the caller's mask.
                ScaffoldLayout.renderRow(permissionState, function0, composer, ChangedBits.changedFlags(1));
                return unitValue;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of the mask equal 2: changed = 2 lets the
                // composer skip, while 0 or 3 force execution. Bit 0 is passed on as the second
                // argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = Modifier.Companion;
                    // The row fills the full width with 16.0 padding, and its children start at
                    // the horizontal start and are centered vertically.
                    Modifier rowModifier = PaddingModifiers.all(SizeModifiers.fillWidth(modifier, 1.0F), 16.0F);
                    Alignment.Vertical verticalAlignment = LayoutConstants.CENTER_VERTICALLY;
                    MeasurePolicy rowPolicy = RowPolicies.measurePolicy(LayoutStatics.HORIZONTAL_START, verticalAlignment, composer, 48);
                    // The composite key hash is captured before the node opens so that it can be
                    // written into the node.
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = UiSupport.materialize(composer, rowModifier);
                    // Opens the row's layout node: during insertion a new node is created from
                    // LAYOUT_NODE, and on recomposition the existing node is reused.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeFactory = NodeFactories.LAYOUT_NODE;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                    // The node receives its measure policy, composition locals, key hash and
                    // materialized modifier in this order. The nested column later repeats the
                    // sequence, with ComposeOutlines.setKeyHash taking the place of the two
                    // key-hash calls.
                    ComposeHelpers2.applyUpdate(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = LayoutConstants.SET_LOCALS;
                    ComposeHelpers2.applyUpdate(setLocals, composer, rowLocals);
                    Integer rowKey = rowKeyHash;
                    Function2 setKeyHash = LayoutConstants.SET_KEY_HASH;
                    ComposeHelpers2.applyUpdate(setKeyHash, composer, rowKey);
                    ComposeHelpers2.syncKeyHash(composer);
                    Function2 setModifier = LayoutConstants.SET_MODIFIER;
                    ComposeHelpers2.applyUpdate(setModifier, composer, rowMaterialized);
                    // The dot is a 12.0 square clipped to a circle.
                    Modifier dotModifier = ClipKt.clip(SizeModifiers.size(modifier, 12.0F), ShapeConstants.CIRCLE);
                    boolean available = permissionState.available;
                    PermissionType type = permissionState.type;
                    boolean granted = permissionState.granted;
                    // Status dot: unavailable, granted or still pending.
                    BoxLayout.render(BackgroundModifiers.background(dotModifier,
                            !available ? -22323728176119808L : granted ? -57201710182957056L : -216397632241664L,
                            SharedUi.RECTANGLE_SHAPE), composer, 0);
                    WeightedModifier columnModifier = GeneralUtils.weightAfterSpacer(modifier, 12.0F, composer, 1.0F, true);
                    MeasurePolicy columnPolicy = RowPolicies.policyOf(LayoutStatics.VERTICAL_TOP, LayoutConstants.START, composer, 0);
                    // The same key-hash, locals and materialize steps repeat for the column so
                    // that its node carries its own values.
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = UiSupport.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    // The column node makes the same insert-or-reuse choice as the row, and it
                    // opens while the row is still open, so it becomes a child of the row.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.applyUpdate(setMeasurePolicy, composer, columnPolicy);
                    ComposeHelpers2.applyUpdate(setLocals, composer, columnLocals);
                    ComposeOutlines.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    ComposeHelpers2.applyUpdate(setModifier, composer, columnMaterialized);
                    int nameRes;
                    // Ordinals 0 to 2 map to notifications, exact alarm and battery optimization;
                    // any higher ordinal falls through to the promoted-notifications strings.
                    switch (type.ordinal()) {
                        case 0:
                            nameRes = R.string.permission_notifications_name;
                            break;
                        case 1:
                            nameRes = R.string.permission_exact_alarm_name;
                            break;
                        case 2:
                            nameRes = R.string.permission_battery_optimization_name;
                            break;
                        default:
                            nameRes = R.string.permission_promoted_notifications_name;
                            break;
                    }
                    String name = StringResources_androidKt.stringResource(nameRes, composer, 0);
                    CompositionLocal themeLocal = ThemeLocals.THEME;
                    // The title reuses the theme's title typography with the font weight set to
                    // semi-bold.
                    TextStyle titleStyle = TextAppearance.copy(((ThemeValues) composer.consume(themeLocal)).typography.title,
                            0L, 0L, FontWeights.SEMI_BOLD, null, 0L, null, null, 0L, 0L, null, 16777211);
                    TextLabel.render(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 131070);
                    int descriptionRes;
                    // This mirrors the name switch ordinal for ordinal; both switches must be
                    // reordered together for name and description to stay paired.
                    switch (type.ordinal()) {
                        case 0:
                            descriptionRes = R.string.permission_notifications_description;
                            break;
                        case 1:
                            descriptionRes = R.string.permission_exact_alarm_description;
                            break;
                        case 2:
                            descriptionRes = R.string.permission_battery_optimization_description;
                            break;
                        default:
                            descriptionRes = R.string.permission_promoted_notifications_description;
                            break;
                    }
                    String description = StringResources_androidKt.stringResource(descriptionRes, composer, 0);
                    TextStyle bodyStyle = ((ThemeValues) composer.consume(themeLocal)).typography.body;
                    // The description is drawn at 60% alpha of the theme's onSurface color, below
                    // the title, with a 4.0 padding value.
                    long mutedColor = ColorMath.withAlpha(0.6F, ((ThemeValues) composer.consume(themeLocal)).colors.onSurface);
                    Modifier descriptionModifier = PaddingModifiers.only(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                    TextLabel.render(description, descriptionModifier, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, bodyStyle, composer, 48, 0, 131064);
                    // Closes the column node, so the spacer and status control that follow belong
                    // to the row, not to the text column.
                    composer.endNode();
                    com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(modifier, 8.0F));
                    // Each of the three trailing branches sits in a replace group with its own
                    // key, so a state change swaps the group's contents instead of reusing slots
                    // meant for a different control.
                    if (!permissionState.available) {
                        composer.startReplaceGroup(-1152518182);
                        TextStyle labelStyle = ((ThemeValues) composer.consume(themeLocal)).typography.label;
                        // The N/A label uses the same 60% onSurface tint as the description.
                        long labelColor = ColorMath.withAlpha(0.6F, ((ThemeValues) composer.consume(themeLocal)).colors.onSurface);
                        TextLabel.render("N/A", null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, labelStyle, composer, 6, 0, 131066);
                        composer.endReplaceGroup();
                    } else if (granted) {
                        composer.startReplaceGroup(2041040018);
                        IconView.render(UiSupport.grantedIcon(), StringResources_androidKt.stringResource(R.string.permission_granted, composer, 0),
                                null, -57201710182957056L, composer, 3072, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2041047067);
                        // Button colors come from ButtonStyles.colors, and the button content
                        // comes from the shared REQUEST_BUTTON_CONTENT lambda.
                        ButtonColorSet buttonColors = ButtonStyles.colors(composer);
                        ComposableLambdaImpl buttonContent = LayoutStatics.REQUEST_BUTTON_CONTENT;
                        // The first argument is the stored request callback, so pressing the
                        // button hands control back to the caller.
                        ActionButton.render(function0, null, false, null, buttonColors, null, null, null, buttonContent,
                                composer, 805306368, 494);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer row node; removing either endNode would leave the node
                    // nesting unbalanced.
                    composer.endNode();
                } else {
                    // When execution is skipped, skipToGroupEnd keeps the previously composed
                    // output for this group.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Every kind other than 0 and 1 ends here, again with ChangedBits.changedFlags(1).
                SharedUi.renderPermissionItem(permissionState, function0, composer, ChangedBits.changedFlags(1));
                return unitValue;
            }
        }
    }

    public PermissionRowContent(PermissionState permissionState, Function0 function0, int i6, byte b) {
        this.kind = b;
        this.permissionState = permissionState;
        this.onRequest = function0;
    }
}
