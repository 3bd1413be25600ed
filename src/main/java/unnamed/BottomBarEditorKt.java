/*
 * Builds a Compose preview that compares two orders of app features. BottomBarEditor resolves the
 * short names for each list and builds one spoken description for the whole preview. It then emits
 * a centred column: one title and one row when the two feature lists are equal; otherwise a Before
 * title and row, a downward arrow, and an After title and row. BottomBarEditorSection emits each
 * row, with one icon-and-name chip per feature plus an appended AppFeature.MORE chip. SectionTitle
 * supplies each title, and formatSection builds each part of the description.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import org.landevia.app.tigerduck.data.model.AppFeature;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;

/**
 * A before-and-after preview of the user's bottom-bar feature order. Each section is a row of
 * feature chips labeled with the localized short names; the "more" entry is never shown. When the
 * two lists are identical the preview collapses to a single "Your bottom bar" row.
 */
public abstract class BottomBarEditorKt {
    /**
     * Each label holds two strings; SectionTitle resolves one through AccessorUtils.resolveName,
     * and formatSection resolves one through label.resolve(language).
     */
    public static final LocalizedText YOUR_BOTTOM_BAR_LABEL = new LocalizedText("Your bottom bar", "\u76ee\u524d\u7684\u5e95\u90e8\u529f\u80fd\u5217");
    public static final LocalizedText BEFORE_LABEL = new LocalizedText("Before", "\u8abf\u6574\u524d");
    public static final LocalizedText AFTER_LABEL = new LocalizedText("After", "\u8abf\u6574\u5f8c");

    /**
     * Restartable on its own, so it can be re-run without its parent. When the label and the
     * caller's flags report no change, the composer may skip the body and keep the earlier output.
     */
    public static final void SectionTitle(LocalizedText label, Composer composer, int changed) {
        composer.startRestartGroup(460447591);
        // The value 4 marks the label as changed and 2 as unchanged. This is ORed with the
        // caller's flags, so the caller can still add bits of its own.
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        // When dirty & 3 equals 2, only the "unchanged" bit is set and the first argument is
        // false. For example, changed 0 with an unchanged label gives dirty 2, which allows a
        // skip.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String text = AccessorUtils.resolveName(label, composer);
            ProvidableCompositionLocal theme = cv5.a;
            TextStyle style = ((ThemeValues) composer.consume(theme)).typography.labelMedium;
            FontWeight weight = FontWeight.Companion.getSemiBold();
            bs9.b(text, null, ((ThemeValues) composer.consume(theme)).colorScheme.onSurfaceVariant, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    1572864, 0, 131002);
        } else {
            composer.skipToGroupEnd();
        }
        // A scope is returned only when this call can be restarted. The lambda keeps the label and
        // the original changed flags, so a recomposition can call SectionTitle again by itself.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ObjectIntLambda(label, changed, (byte) 19));
        }
    }

    /**
     * Both lists are compared with equals, so the same features in a different order count as a
     * change and produce two rows.
     */
    public static final void BottomBarEditor(List currentFeatures, List targetFeatures, Composer composer, int changed) {
        composer.startRestartGroup(1824901651);
        // Flags for currentFeatures sit in bits 1-2 (4 changed, 2 same), and flags for
        // targetFeatures sit in bits 4-5 (32 changed, 16 same).
        int dirty = (composer.changed(currentFeatures) ? 4 : 2) | changed | (composer.changed(targetFeatures) ? 32 : 16);
        // The 0x13 mask keeps both "same" bits and bit 0. The value 18 means both lists are
        // reported unchanged, which is the only value that lets the body be skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The loop below calls stringResource once per entry, so its slots sit in a keyed
            // group whose size can follow the list length. Appending MORE makes n features give n
            // + 1 names.
            composer.startReplaceGroup(1383833921);
            ArrayList currentTabs = (ArrayList) CollectionsKt.plus(currentFeatures, AppFeature.MORE);
            ArrayList currentNames = new ArrayList<>(gv1.C(currentTabs, 10));
            int currentSize = currentTabs.size();
            int currentIndex = 0;
            while (currentIndex < currentSize) {
                Object item = currentTabs.get(currentIndex);
                currentIndex++;
                // Every element must be an AppFeature, or the cast throws ClassCastException.
                currentNames.add(StringResources_androidKt.stringResource(((AppFeature) item).getShortDisplayNameRes(), composer, 0));
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1383836929);
            ArrayList targetTabs = (ArrayList) CollectionsKt.plus(targetFeatures, AppFeature.MORE);
            ArrayList targetNames = new ArrayList<>(gv1.C(targetTabs, 10));
            int targetSize = targetTabs.size();
            int targetIndex = 0;
            while (targetIndex < targetSize) {
                Object item = targetTabs.get(targetIndex);
                targetIndex++;
                targetNames.add(StringResources_androidKt.stringResource(((AppFeature) item).getShortDisplayNameRes(), composer, 0));
            }
            composer.endReplaceGroup();
            // The language read here picks both the label text and the punctuation used in
            // formatSection.
            LanguageTag language = (LanguageTag) composer.consume(AccessorUtils.CONTEXT_KEY);
            // Spoken description: one section when nothing changes, otherwise both sections
            // joined with the language's sentence punctuation.
            String description;
            // Resolved names are compared here, while the layout below compares the feature lists
            // themselves.
            if (currentNames.equals(targetNames)) {
                description = formatSection(language, YOUR_BOTTOM_BAR_LABEL, currentNames);
            } else {
                List sections = gv1.Y(new String[]{formatSection(language, BEFORE_LABEL, currentNames), formatSection(language, AFTER_LABEL, targetNames)});
                // Only ordinals 0 and 1 build a description; any other ordinal goes to
                // Unreachable.noWhenBranch.
                int ordinal = language.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Unreachable.noWhenBranch();
                        return;
                    }
                    description = fv1.c1(sections, ". ", null, null, null, 62).concat(".");
                } else {
                    description = fv1.c1(sections, "\u3002", null, null, null, 62).concat("\u3002");
                }
            }
            Modifier modifierCompanion = Modifier.Companion;
            // clearAndSetSemantics drops the semantics of every title, arrow, icon and name inside
            // the column and keeps only what the stored lambda sets.
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The semantics lambda is stored in the composer slot. It is rebuilt only when the
            // description changes or the slot still holds Composer.Empty, so an unchanged description
            // reuses the same object.
            boolean descriptionChanged = composer.changed(description);
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == Composer.Companion.getEmpty()) {
                semantics = new StringLambda(description, (byte) 21);
                composer.updateRememberedValue(semantics);
            }
            Modifier modifier = SemanticsModifierKt.clearAndSetSemantics(fillWidth, (Function1) semantics);
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = RowPolicies.policyOf(new w40(12.0F, true, new ByteLambda((byte) 15)), horizontal, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // On the first composition getInserting() is true and a new UI node is created; later
            // passes reuse the existing node. The setters below then update its policy, locals,
            // key hash and modifier, and the children are emitted into it until endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer hash = keyHash;
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            dg3.T(composer);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The two branches use different group keys, so switching between the equal and
            // changed layouts replaces the branch content rather than reusing its slots.
            if (currentFeatures.equals(targetFeatures)) {
                composer.startReplaceGroup(-827508083);
                SectionTitle(YOUR_BOTTOM_BAR_LABEL, composer, 0);
                // dirty & 0xe forwards the list's flags, and 0x30 marks the empty highlight set as
                // static, so the section does not check it. With an unchanged list, 2 | 0x30 =
                // 0x32, and 0x32 & 0x13 = 0x12, so the section may skip.
                BottomBarEditorSection(currentFeatures, SetsKt.emptySet(), composer, dirty & 0xe | 0x30);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-827383463);
                SectionTitle(BEFORE_LABEL, composer, 0);
                // Highlight the features that are removed by the change.
                BottomBarEditorSection(currentFeatures, SetsKt.minus(CollectionsKt.toSet(currentFeatures), (Iterable) CollectionsKt.toSet(targetFeatures)), composer, dirty & 0xe);
                // The vector is built on the first pass and stored in n90.E, so later passes reuse
                // the same ImageVector.
                ImageVector arrow = n90.E;
                if (arrow == null) {
                    // The path draws a shaft from x 11 to 13 and y 4 to 16.17, then runs to a tip
                    // at (12, 20) inside the 24 by 24 viewport. Since y grows downward, the arrow
                    // points from the Before row to the After row.
                    VectorBuilder builder = new VectorBuilder("Filled.ArrowDownward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    Brush fill = ColorValues.solid(-72057594037927936L);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(20.0F, 12.0F);
                    path.lineToRelative(-1.41F, -1.41F);
                    path.lineTo(13.0F, 16.17F);
                    path.verticalLineTo(4.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(12.17F);
                    path.lineToRelative(-5.58F, -5.59F);
                    path.lineTo(4.0F, 12.0F);
                    path.lineToRelative(8.0F, 8.0F);
                    path.lineToRelative(8.0F, -8.0F);
                    path.close();
                    VectorBuilder.addPath(builder, path.getNodes(), 0, fill, 14336);
                    arrow = builder.build();
                    n90.E = arrow;
                }
                long tint = ((ThemeValues) composer.consume(cv5.a)).colorScheme.onSurfaceVariant;
                ih4.a(arrow, null, m19.j(modifierCompanion, 20.0F), tint, composer, 432, 0);
                SectionTitle(AFTER_LABEL, composer, 0);
                // Highlight the features that are added by the change.
                BottomBarEditorSection(targetFeatures, SetsKt.minus(CollectionsKt.toSet(targetFeatures), (Iterable) CollectionsKt.toSet(currentFeatures)), composer, dirty >> 3 & 0xe);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope lambda keeps both lists and the caller's flags, so this function can be
            // re-run alone.
            scope.updateScope(new TwoListIntLambda(currentFeatures, targetFeatures, changed, (byte) 29));
        }
    }

    /**
     * Emits one row for a list: a container at 0.9 of the parent width with one column per feature
     * plus MORE. Each column gets WeightModifier(1.0F, true); for example, features [A, B] give
     * three columns: A, B and MORE.
     */
    public static final void BottomBarEditorSection(List features, Set highlighted, Composer composer, int changed) {
        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        composer.startRestartGroup(-1196533906);
        int dirty = changed | (composer.changed(features) ? 4 : 2);
        // A caller may set 0x30 to declare the set static. Only when those bits are 0 is the set
        // checked with composer.changed, which adds 32 or 16.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(highlighted) ? 32 : 16;
        }
        // This uses the same mask as the parent: 18 means both parameters are reported unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            // The container is clipped with DimenFactory.rounded(20.0F) and filled with the
            // theme's surfaceContainer colour before fx2.N is applied.
            Modifier container = fx2.N(ColorModifiers.background(ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 0.9F), DimenFactory.rounded(20.0F)), ((ThemeValues) composer.consume(cv5.a)).colorScheme.surfaceContainer, rectangle), 4.0F, 10.0F);
            MeasurePolicy rowPolicy = RowPolicies.row(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, container);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(policySetter, composer, rowPolicy);
            dg3.X(localsSetter, composer, locals);
            t31.u(keyHash, composer, keyHashSetter, composer);
            dg3.X(modifierSetter, composer, materialized);
            // The chip loop gets its own group because the number of chips, and so the number of
            // slots, follows the list length.
            composer.startReplaceGroup(843839571);
            ArrayList tabs = (ArrayList) CollectionsKt.plus(features, AppFeature.MORE);
            int size = tabs.size();
            int index = 0;
            while (index < size) {
                Object item = tabs.get(index);
                index++;
                AppFeature feature = (AppFeature) item;
                // Membership here picks both colours below; with an empty set, every chip uses the
                // plain colours.
                boolean selected = highlighted.contains(feature);
                WeightModifier weight = new WeightModifier(1.0F, true);
                Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = RowPolicies.policyOf(new w40(4.0F, true, new ByteLambda((byte) 15)), horizontal, composer, 54);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                dg3.X(policySetter, composer, columnPolicy);
                dg3.X(localsSetter, composer, columnLocals);
                t31.u(columnKeyHash, composer, keyHashSetter, composer);
                dg3.X(modifierSetter, composer, columnModifier);
                Modifier chipShape = ClipKt.clip(modifierCompanion, DimenFactory.roundedShape(50));
                // Highlighted chips use a distinct background and icon tint.
                long background;
                // Each colour choice sits in its own keyed group, so a chip that switches between
                // highlighted and plain replaces that small group.
                if (selected) {
                    composer.startReplaceGroup(-1469694722);
                    background = AppTheme.colors(composer).secondaryContainer;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1469692228);
                    background = AppTheme.colors(composer).surfaceContainer;
                    composer.endReplaceGroup();
                }
                Modifier chip = fx2.N(ColorModifiers.background(chipShape, background, rectangle), 14.0F, 4.0F);
                // This box holds only the icon and is closed by the endNode after it, so the name
                // text becomes the column's second child.
                MeasurePolicy boxPolicy = hp0.c(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, chip);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                dg3.X(policySetter, composer, boxPolicy);
                dg3.X(localsSetter, composer, boxLocals);
                t31.u(boxKeyHash, composer, keyHashSetter, composer);
                dg3.X(modifierSetter, composer, boxModifier);
                ImageVector icon = AppFeatureIconsKt.iconOf(feature);
                long tint;
                if (selected) {
                    composer.startReplaceGroup(557552710);
                    tint = AppTheme.colors(composer).onSecondaryContainer;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(557555138);
                    tint = AppTheme.colors(composer).onSurfaceVariant;
                    composer.endReplaceGroup();
                }
                ih4.a(icon, null, m19.j(modifierCompanion, 22.0F), tint, composer, 432, 0);
                composer.endNode();
                // Names are resolved again per chip, separately from the names used for the
                // description.
                String name = StringResources_androidKt.stringResource(feature.getShortDisplayNameRes(), composer, 0);
                TextStyle labelStyle = ht9.a(AppTheme.typography(composer).labelSmall, 0L, UnitHelpers.sp(11), null, null, 0L, null, null, 0L, 0L, null, 16777213);
                bs9.b(name, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0,
                        28032, 102394);
                // Closes this feature's column; the row node is closed only after the loop.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListSetIntLambda(features, highlighted, changed, (byte) 2));
        }
    }

    /** Formats one section as "label: name, name" with the language's punctuation. */
    public static final String formatSection(LanguageTag language, LocalizedText label, ArrayList names) {
        int ordinal = language.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return b16.m(label.resolve(language), ": ", fv1.c1(names, ", ", null, null, null, 62));
            }
            Unreachable.noWhenBranch();
            return null;
        }
        return b16.m(label.resolve(language), "\uff1a", fv1.c1(names, "\u3001", null, null, null, 62));
    }
}
