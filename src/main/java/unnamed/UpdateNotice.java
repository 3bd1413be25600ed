/*
 * Renders the update-available dialog as a two-level composable function chosen by variant.
 * Variant 0 draws a surface with the dialog shape and dialog container color, and gives it as
 * content a new UpdateNotice with the same update and callbacks but variant 1. Any non-zero
 * variant draws that content: a centered column with an icon, a title, a message naming the
 * pending update's display version, and a full-width column of three buttons. The three actions
 * are passed straight to the buttons, and the class keeps no state beyond its constructor
 * arguments.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.PathBuilder;

import org.landevia.app.tigerduck.data.model.PendingUpdate;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.ParagraphStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;

public final class UpdateNotice implements Function2 {
    public final int variant;
    public final PendingUpdate update;
    public final Action onDismiss;
    public final Action onUpdate;
    public final Action onSkip;

    /**
     * The three actions map in argument order to onDismiss, onUpdate and onSkip. The caller picks
     * the variant: 0 for the surface, anything else for its content.
     */
    public UpdateNotice(PendingUpdate pendingUpdate, Action action1, Action action2, Action action3, int i) {
        this.variant = i;

        this.update = pendingUpdate;
        this.onDismiss = action1;
        this.onUpdate = action2;
        this.onSkip = action3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                Composer outerScope = (Composer) composer;
                int outerFlags = (Integer) changed;
                // When the low two bits of the flags equal 2, the first argument is false and the
                // composer may skip this group; otherwise the surface is emitted.
                if (outerScope.shouldExecute((outerFlags & 3) != 2, outerFlags & 1)) {
                    // The content is registered through ComposableLambdas.rememberLambda under a
                    // fixed key, wrapping a variant-1 copy of this notice.
                    Surface.render(null, ((ContentShape) outerScope.consume(ShapeProvider.local)).dialogShape, ColorSchemeFactory.color(ComposeExtensions.dialogContainer, outerScope), 0L, 0.0F, 0.0F,
                        ComposableLambdas.rememberLambda(-18326968, new UpdateNotice(this.update, this.onDismiss, this.onUpdate, this.onSkip, 1), outerScope), outerScope, 12582912, 105);
                } else {
                    // Skipping jumps to the group end, leaving previously emitted content in
                    // place.
                    outerScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer contentScope = (Composer) composer;
                int contentFlags = (Integer) changed;
                if (contentScope.shouldExecute((contentFlags & 3) != 2, contentFlags & 1)) {
                    DimensionUnits base = DimensionUnits.instance;
                    // The outer column takes the padded base modifier and spaces its children 20
                    // apart, centered horizontally.
                    Modifier padded = ModifierFactory.padding(base, 24.0F, 28.0F);
                    Alignment.Horizontal alignment = AnimationDefaults.centerHorizontally;
                    MeasurePolicy measurePolicy = RowPolicies.policyOf(new SpacedArrangement(20.0F, true, new Logger(6)), alignment, contentScope, 54);
                    // The node setup follows a fixed order. The key hash, locals and materialized
                    // modifier are read before startNode. The node is then created when inserting
                    // or reused otherwise. Finally, policy, locals, key hash and modifier are
                    // written to it before any child is emitted.
                    int keyHash = Long.hashCode(contentScope.getCompositeKeyHashCode());
                    CompositionLocalMap locals = contentScope.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(contentScope, padded);
                    contentScope.startNode();
                    if (contentScope.getInserting()) {
                        contentScope.createNode(ChildLayoutHolder.nodeFactory);
                    } else {
                        contentScope.useNode();
                    }
                    NodeUpdater.set(AnimationDefaults.setMeasurePolicy, contentScope, measurePolicy);
                    NodeUpdater.set(AnimationDefaults.setCompositionLocals, contentScope, locals);
                    NodeUpdater.set(AnimationDefaults.setCompositeKeyHash, contentScope, Integer.valueOf(keyHash));
                    NodeUpdater.applyPending(contentScope);
                    NodeUpdater.set(AnimationDefaults.setModifier, contentScope, materialized);
                    // The icon is built once and cached for later compositions.
                    ImageVector imageVector = StateFactory.cachedIcon;
                    // Builds a 24-by-24 vector named Filled.SystemUpdate from one path of three
                    // closed subpaths, filled solid black.
                    if (imageVector == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int i = VectorDefaults.defaultFillType;
                        Brush brush = ColorValues.solid(ColorConstants.black);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(17.0f, 1.01f);
                        path.lineTo(7.0f, 1.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(18.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(10.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(19.0f, 3.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
                        path.close();
                        path.moveTo(17.0f, 19.0f);
                        path.lineTo(7.0f, 19.0f);
                        path.lineTo(7.0f, 5.0f);
                        path.horizontalLineToRelative(10.0f);
                        path.verticalLineToRelative(14.0f);
                        path.close();
                        path.moveTo(16.0f, 13.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.lineTo(13.0f, 8.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(5.0f);
                        path.lineTo(8.0f, 13.0f);
                        path.lineToRelative(4.0f, 4.0f);
                        path.lineToRelative(4.0f, -4.0f);
                        path.close();
                        VectorBuilder.addPath(builder, path.getNodes(), 0, brush, 14336);
                        imageVector = builder.build();
                        // Storing the vector in the shared static makes every later composition in
                        // the process skip the null check's build branch.
                        StateFactory.cachedIcon = imageVector;
                    }
                    // The icon is sized with 56 through PaddingFactory.size and given the color
                    // scheme's primary color.
                    DividerHelper.icon(imageVector, null, PaddingFactory.size(base, 56.0F), ((ColorScheme2) contentScope.consume(ColorSchemeFactory.localColorScheme)).primary, contentScope, 432, 0);
                    String title = StringResources_androidKt.stringResource(R.string.update_available_title, contentScope, 0);
                    ParagraphStyle paragraphStyle = ((ContentSpacing) contentScope.consume(SpacingProvider.local)).headlineSmall;
                    // Title and message both use TextAlignment(3) and styles from SpacingProvider;
                    // only the message overrides color, with onSurfaceVariant.
                    ButtonHelper.text(title, null, 0, 0, null, 0, new TextAlignment(3), 0, 0, false, 0, 0, null, paragraphStyle, contentScope, 0, 0, 130046);
                    // The message resource is passed through Flows.formatString together with the
                    // pending update's display version.
                    String message = Flows.formatString(StringResources_androidKt.stringResource(R.string.update_available_message, contentScope, 0), this.update.getDisplayVersion());
                    ParagraphStyle paragraphStyle2 = ((ContentSpacing) contentScope.consume(SpacingProvider.local)).bodyMedium;
                    ButtonHelper.text(message, null, ((ColorScheme2) contentScope.consume(ColorSchemeFactory.localColorScheme)).onSurfaceVariant, 0, null, 0, new TextAlignment(3), 0, 0, false, 0, 0, null, paragraphStyle2, contentScope, 0, 0, 130042);
                    Modifier fillWidth = PaddingFactory.fillMaxWidth(base, 1.0F);
                    // The inner button column fills the width, spaces its children 8 apart and
                    // aligns them to the start. It repeats the node setup above, except that the
                    // key hash is written through SharedHelpers.setCompositeKeyHash.
                    MeasurePolicy buttonsPolicy = RowPolicies.policyOf(new SpacedArrangement(8.0F, true, new Logger(6)), AnimationDefaults.start, contentScope, 6);
                    int buttonsKeyHash = Long.hashCode(contentScope.getCompositeKeyHashCode());
                    CompositionLocalMap buttonsLocals = contentScope.getCurrentCompositionLocalMap();
                    Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(contentScope, fillWidth);
                    contentScope.startNode();
                    if (contentScope.getInserting()) {
                        contentScope.createNode(ChildLayoutHolder.nodeFactory);
                    } else {
                        contentScope.useNode();
                    }
                    NodeUpdater.set(AnimationDefaults.setMeasurePolicy, contentScope, buttonsPolicy);
                    NodeUpdater.set(AnimationDefaults.setCompositionLocals, contentScope, buttonsLocals);
                    SharedHelpers.setCompositeKeyHash(buttonsKeyHash, contentScope, AnimationDefaults.setCompositeKeyHash, contentScope);
                    NodeUpdater.set(AnimationDefaults.setModifier, contentScope, buttonsMaterialized);
                    // In emission order, the buttons are: a filled button with dismissLabel bound
                    // to onDismiss, an outlined button with updateLabel bound to onUpdate, and a
                    // text button with skipLabel bound to onSkip. Each button fills the width.
                    DialogButtons.filled(this.onDismiss, PaddingFactory.fillMaxWidth(base, 1.0F), false, null, null, null, null, null, DensityProvider.dismissLabel, contentScope, 805306416, 508);
                    DialogButtons.outlined(this.onUpdate, PaddingFactory.fillMaxWidth(base, 1.0F), false, null, null, null, null, DensityProvider.updateLabel, contentScope, 805306416, 508);
                    DialogButtons.text(this.onSkip, PaddingFactory.fillMaxWidth(base, 1.0F), false, null, null, null, DensityProvider.skipLabel, contentScope, 805306416, 508);
                    // The first endNode closes the button column and the second closes the outer
                    // column, matching the two startNode calls in reverse order.
                    contentScope.endNode();
                    contentScope.endNode();
                } else {
                    contentScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
