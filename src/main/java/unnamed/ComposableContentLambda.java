/*
 * Adapts a set of composable calls to a two-argument Function2 that is invoked with a Composer and
 * a boxed Integer of changed flags. Each instance stores a branch id, two captured objects and an
 * int. invoke casts the objects to the types its branch needs and calls one rendering function
 * with them. The dedicated constructors fix the branch id for branches 1, 7, 12 and 17, and the
 * two generic ones take it from the caller. The id and the stored object types must therefore
 * match, or invoke fails with ClassCastException. Most branches pass the stored int through
 * updateChangedFlags as the flags of the call they restart, while branch 11 builds a whole
 * settings section with a row of colour swatches inline.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import java.util.List;

import org.landevia.app.tigerduck.data.model.WhatsNewContent;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.holders.AppHelpers;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.draw.ClipKt;

/**
 * All four fields are final and every branch of invoke returns Unit.INSTANCE, so the same instance
 * can be invoked again on each recomposition.
 */
public final class ComposableContentLambda implements Function2 {
    /**
     * Branch selector read by invoke. Values 0 to 17 have their own case, and any other value,
     * negatives included, falls to the default case that shows the what's-new dialog.
     */
    public final int classId;
    /**
     * Second captured argument, whose type depends on classId. For example, it is a List for
     * branches 1 and 17, a Modifier for 12, an Action for 10 and 13, and a function for 2, 4, 5, 6
     * and 15.
     */
    public final Object payload;
    /**
     * First captured argument, usually the object whose render method or data the branch uses.
     * Branch 10 holds a String here and branch 11 an Action.
     */
    public final Object target;
    /**
     * Usually the caller's changed flags for the restarted call. Branches 6, 8 and 9 pass it as an
     * ordinary argument instead, branch 7 as the slot argument of render, branch 11 compares it
     * with palette values to mark the selected swatch, and branch 17 uses it as a 1-based list
     * index.
     */
    public final int number;

    /**
     * Builds a branch-12 instance that later renders rowItem with modifier through
     * ComposeRowHelper.renderRow.
     */
    public ComposableContentLambda(RowItem rowItem, Modifier modifier, int number) {
        this.classId = 12;
        // Reading this static field makes sure BackgroundDefaults is initialized before the fields
        // are set; the value itself is not stored.
        Background background = BackgroundDefaults.defaultValue;
        this.target = rowItem;
        this.payload = modifier;
        this.number = number;
    }

    /**
     * Branch 7: invoke calls slotHolder.render(number, payload, ...) only when the composer cannot
     * skip.
     */
    public ComposableContentLambda(int number, SlotHolder slotHolder, Object payload) {
        this.classId = 7;
        this.target = slotHolder;
        this.number = number;
        this.payload = payload;
    }

    /**
     * Generic form for branches without a dedicated constructor. The caller must pair classId with
     * a target and payload of exactly the types that branch casts to.
     */
    public ComposableContentLambda(int number, int classId, Object target, Object payload) {
        this.classId = classId;
        this.target = target;
        this.payload = payload;
        this.number = number;
    }

    /**
     * Same as the generic form with a different parameter order; the fourth int is not stored.
     */
    public ComposableContentLambda(Object target, int number, Object payload, int ignored, int classId) {
        this.classId = classId;
        this.target = target;
        this.number = number;
        this.payload = payload;
    }

    /**
     * Branch 17: number later selects the 1-based entry of list, which is drawn in colorSpec's
     * colour.
     */
    public ComposableContentLambda(List list, int number, ColorSpec colorSpec) {
        this.classId = 17;
        this.payload = list;
        this.number = number;
        this.target = colorSpec;
    }

    /**
     * Branch 1: the list and taxonomy response are handed to ComposeExtensions.renderTaxonomy.
     */
    public ComposableContentLambda(List list, TaxonomyResponse taxonomyResponse, int number) {
        this.classId = 1;
        this.payload = list;
        this.target = taxonomyResponse;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Fields are copied to locals once, and every case returns the shared Unit instance to
        // satisfy the Function2 return type.
        int kind = this.classId;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        int number = this.number;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                ContentHolder contentHolder = (ContentHolder) target;
                List list = (List) payload;
                Composer composeScope = (Composer) composer;
                ((Integer) flags).intValue();
                // In most branches number carries the caller's flags, and bit 0 is set before
                // updateChangedFlags.
                ContentBlocks.render(contentHolder, list, composeScope, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            case 1:
                List list2 = (List) payload;
                TaxonomyResponse taxonomyResponse = (TaxonomyResponse) target;
                Composer composeScope2 = (Composer) composer;
                ((Integer) flags).intValue();
                ComposeExtensions.renderTaxonomy(list2, taxonomyResponse, composeScope2, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            case 2:
                Modifier modifier = (Modifier) target;
                Function1 function1 = (Function1) payload;
                Composer composeScope3 = (Composer) composer;
                ((Integer) flags).intValue();
                ComposableLambdas.renderWithModifier(modifier, function1, composeScope3, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            case 3:
                Background background = (Background) target;
                Composer composeScope4 = (Composer) composer;
                ((Integer) flags).intValue();
                // Here bit 0 is set on the result of updateChangedFlags, not on number, so moving the OR
                // changes the flags passed.
                background.render(payload, composeScope4, RecomposeScopeImplKt.updateChangedFlags(number) | 1);
                return unit;
            case 4:
                ja3[] providedValueArr = (ja3[]) target;
                Function2 function2 = (Function2) payload;
                Composer composeScope5 = (Composer) composer;
                ((Integer) flags).intValue();
                CloseUtil.provide(providedValueArr, function2, composeScope5, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            case 5:
                ja3 providedValue = (ja3) target;
                Function2 function22 = (Function2) payload;
                Composer composeScope6 = (Composer) composer;
                ((Integer) flags).intValue();
                CloseUtil.provideValue(providedValue, function22, composeScope6, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            case 6:
                Course course = (Course) target;
                Function1 function12 = (Function1) payload;
                Composer composeScope7 = (Composer) composer;
                ((Integer) flags).intValue();
                // Here number is the second argument of CourseCell, and the flags are
                // updateChangedFlags of the fixed value 1 rather than of the stored int.
                CourseViewUtils.CourseCell(course, number, function12, composeScope7, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 7:
                SlotHolder slotHolder = (SlotHolder) target;
                Composer composeScope8 = (Composer) composer;
                int iIntValue = ((Integer) flags).intValue();
                // Runs the body unless the composer allows skipping. Flags 2 (low bits 10) make
                // the first argument false so the composer may skip, while flags 0, 1 or 3 make it
                // true; render then receives 0 as its own flags.
                if (composeScope8.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    slotHolder.render(number, payload, composeScope8, 0);
                } else {
                    // A skipped call must still close its group with skipToGroupEnd so the slot
                    // table stays aligned with the previous composition.
                    composeScope8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ItemRenderer itemRenderer = (ItemRenderer) target;
                Composer composeScope9 = (Composer) composer;
                ((Integer) flags).intValue();
                // As in branch 6, number is a positional argument and the flags come from the
                // constant 1; branch 9 does the same with ListRenderer.
                itemRenderer.render(number, payload, composeScope9, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 9:
                ListRenderer listRenderer = (ListRenderer) target;
                Composer composeScope10 = (Composer) composer;
                ((Integer) flags).intValue();
                listRenderer.render(number, payload, composeScope10, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 10:
                String str = (String) target;
                Action action = (Action) payload;
                Composer composeScope11 = (Composer) composer;
                ((Integer) flags).intValue();
                SettingsSectionHeader.show(str, action, composeScope11, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            case 11:
                // These four setters are applied in the same order to every node this branch
                // emits: node value, composition locals, composite key, then modifier.
                UpdaterSetter updaterSetter = AnimationDefaults.MODIFIER_SETTER;
                UpdaterSetter updaterSetter2 = AnimationDefaults.COMPOSITE_KEY_SETTER;
                UpdaterSetter updaterSetter3 = AnimationDefaults.LOCAL_MAP_SETTER;
                UpdaterSetter updaterSetter4 = AnimationDefaults.NODE_SETTER;
                Action action2 = (Action) target;
                tr3 syncRequest = (tr3) payload;
                Composer composeScope12 = (Composer) composer;
                int iIntValue2 = ((Integer) flags).intValue();
                if (composeScope12.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    tv measurePolicy = AnimationDefaults.defaultMeasurePolicy;
                    // Outer node, laid out with the default vertical arrangement and the shared
                    // measure policy. It and the two nodes below stay open until the three endNode
                    // calls after the loop.
                    ec0 layoutNodeCreate = LayoutFactory.create(ComposeUtils.defaultVertical, measurePolicy, composeScope12, 0);
                    int iHashCode = Long.hashCode(composeScope12.getCompositeKeyHashCode());
                    CompositionLocalMap localMapCurrentCompositionLocalMap = composeScope12.getCurrentCompositionLocalMap();
                    DimensionUnits dimensionUnits = DimensionUnits.FILL;
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composeScope12, dimensionUnits);
                    ComposeTokens composeTokens = ComposeTokens.current;
                    composeTokens.getClass();
                    // Each node follows the same protocol: startReusableNode, then createNode
                    // while inserting new content or useNode when reusing an existing node, then
                    // the four setters, and later a matching endNode. Dropping or reordering a
                    // step puts the node tree out of step with the composer.
                    composeScope12.startReusableNode();
                    ThemeSpec themeSpec = ChildLayoutHolder.nodeFactory;
                    if (composeScope12.getInserting()) {
                        composeScope12.createNode(themeSpec);
                    } else {
                        composeScope12.useNode();
                    }
                    UpdaterHelpers.set(updaterSetter4, composeScope12, layoutNodeCreate);
                    UpdaterHelpers.set(updaterSetter3, composeScope12, localMapCurrentCompositionLocalMap);
                    ContextRestorer.restore(iHashCode, composeScope12, updaterSetter2, composeScope12);
                    UpdaterHelpers.set(updaterSetter, composeScope12, modifierMaterialize);
                    String stringResource = StringResources_androidKt.stringResource(R.string.tab_editor_title, composeScope12, 0);
                    // The header's click action wraps action2 and is remembered. It is rebuilt
                    // only when action2 changes or on first composition, when rememberedValue
                    // returns the Composer's empty marker.
                    boolean zChanged = composeScope12.changed(action2);
                    Object objRememberedValue = composeScope12.rememberedValue();
                    Object loadingKey = Composer.Companion.getEmpty();
                    if (zChanged || objRememberedValue == loadingKey) {
                        objRememberedValue = new ActionWrapper(20, action2);
                        composeScope12.updateRememberedValue(objRememberedValue);
                    }
                    SettingsSectionHeader.show(stringResource, (Action) objRememberedValue, composeScope12, 0);
                    CourseViewUtils.DividerSpace(0.0f, 0, 7, 0L, composeScope12, null);
                    // Inner node with fill fraction 1.0 and padding 16; its children are spaced 12
                    // apart.
                    Modifier modifierPadded = ModifierFactory.padded(PaddingFactory.fillFraction(dimensionUnits, 1.0f), 16.0f);
                    CoroutineErrors coroutineErrors = new CoroutineErrors(6);
                    ec0 layoutNodeCreate2 = LayoutFactory.create(new SpacedArrangement(12.0f, true, coroutineErrors), measurePolicy, composeScope12, 6);
                    int iHashCode2 = Long.hashCode(composeScope12.getCompositeKeyHashCode());
                    CompositionLocalMap localMapCurrentCompositionLocalMap2 = composeScope12.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composeScope12, modifierPadded);
                    composeScope12.startReusableNode();
                    if (composeScope12.getInserting()) {
                        composeScope12.createNode(themeSpec);
                    } else {
                        composeScope12.useNode();
                    }
                    UpdaterHelpers.set(updaterSetter4, composeScope12, layoutNodeCreate2);
                    UpdaterHelpers.set(updaterSetter3, composeScope12, localMapCurrentCompositionLocalMap2);
                    ContextRestorer.restore(iHashCode2, composeScope12, updaterSetter2, composeScope12);
                    UpdaterHelpers.set(updaterSetter, composeScope12, modifierMaterialize2);
                    // Section label drawn with the primaryColor read from the
                    // SpacingProvider.LOCAL composition local.
                    ButtonHelper.showButton(StringResources_androidKt.stringResource(R.string.settings_accent_color, composeScope12, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ContentSpacing) composeScope12.consume(SpacingProvider.LOCAL)).primaryColor, composeScope12, 0, 0, 131070);
                    // Swatches show the enabled palette when colour is enabled, otherwise the
                    // default palette. Either way each swatch's selection value is read from
                    // defaultPalette at the same index, so defaultPalette needs at least as many
                    // entries as the shown palette or get throws.
                    Iterable iterable = ColorHolder.isColorEnabled() ? ContextProvider.enabledPalette : ContextProvider.defaultPalette;
                    CoroutineErrors coroutineErrors2 = new CoroutineErrors(6);
                    // Swatch row: a layer node whose children are spaced 10 apart.
                    LayerResult layerResultCreate = LayerFactory.create(new SpacedArrangement(10.0f, true, coroutineErrors2), AnimationDefaults.defaultTiming, composeScope12, 6);
                    int iHashCode3 = Long.hashCode(composeScope12.getCompositeKeyHashCode());
                    CompositionLocalMap localMapCurrentCompositionLocalMap3 = composeScope12.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composeScope12, dimensionUnits);
                    composeScope12.startReusableNode();
                    if (composeScope12.getInserting()) {
                        composeScope12.createNode(themeSpec);
                    } else {
                        composeScope12.useNode();
                    }
                    UpdaterHelpers.set(updaterSetter4, composeScope12, layerResultCreate);
                    UpdaterHelpers.set(updaterSetter3, composeScope12, localMapCurrentCompositionLocalMap3);
                    ContextRestorer.restore(iHashCode3, composeScope12, updaterSetter2, composeScope12);
                    UpdaterHelpers.set(updaterSetter, composeScope12, modifierMaterialize3);
                    // All swatch nodes sit inside this one replace group, which is closed by the
                    // endReplaceGroup after the loop.
                    composeScope12.startReplaceGroup(-522957830);
                    int index = 0;
                    for (Object entry : iterable) {
                        int next = index + 1;
                        // index turns negative only if the entry count wraps past
                        // Integer.MAX_VALUE, and that case is routed to throwIndexOverflow.
                        if (index < 0) {
                            UiHelpers.throwIndexOverflow();
                            throw null;
                        }
                        // The displayed colour comes from the shown palette entry, while the
                        // selection value comes from the default palette entry at the same
                        // position.
                        int iIntValue3 = ((Number) ((CalendarPair) entry).value).intValue();
                        int iIntValue4 = ((Number) ((CalendarPair) ContextProvider.defaultPalette.get(index)).value).intValue();
                        long colorLong = ColorMath.argbToLong(iIntValue3 | 4278190080L);
                        // Swatch of size 32, clipped and filled with the computed colour.
                        Modifier modifierBackground = ComposableLambdas.background(ClipKt.clip(PaddingFactory.size(dimensionUnits, 32.0f), gh3.a), colorLong, ComposeExtensions.defaultShape);
                        // The click action captures the default-palette value and syncRequest. It
                        // is recreated when either changes, so a click reports the value of this
                        // index.
                        boolean zChanged2 = composeScope12.changedInstance(syncRequest) | composeScope12.changed(iIntValue4);
                        Object objRememberedValue2 = composeScope12.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == loadingKey) {
                            objRememberedValue2 = new ValueSupplier(iIntValue4, 2, syncRequest);
                            composeScope12.updateRememberedValue(objRememberedValue2);
                        }
                        Modifier modifierClickable = ModifierFactory.clickable(modifierBackground, false, null, (Action) objRememberedValue2, 15);
                        SpecHolder specHolderSpecFor = CommonSpecs.specFor(AnimationDefaults.boxAlignment, false);
                        int iHashCode4 = Long.hashCode(composeScope12.getCompositeKeyHashCode());
                        CompositionLocalMap localMapCurrentCompositionLocalMap4 = composeScope12.getCurrentCompositionLocalMap();
                        Modifier modifierMaterialize4 = ComposedModifierKt.materializeModifier(composeScope12, modifierClickable);
                        composeTokens.getClass();
                        composeScope12.startReusableNode();
                        if (composeScope12.getInserting()) {
                            composeScope12.createNode(themeSpec);
                        } else {
                            composeScope12.useNode();
                        }
                        UpdaterHelpers.set(updaterSetter4, composeScope12, specHolderSpecFor);
                        UpdaterHelpers.set(updaterSetter3, composeScope12, localMapCurrentCompositionLocalMap4);
                        ContextRestorer.restore(iHashCode4, composeScope12, updaterSetter2, composeScope12);
                        UpdaterHelpers.set(updaterSetter, composeScope12, modifierMaterialize4);
                        // Marks the swatch whose default-palette value equals number with a check
                        // mark; for example, number 5 and an entry value of 5 show it. The two
                        // branches use different group keys, so a change of selection swaps groups
                        // instead of reusing the wrong slots.
                        if (number == iIntValue4) {
                            composeScope12.startReplaceGroup(1597185330);
                            ButtonHelper.showButton("✓", null, ColorConstants.DEFAULT_COLOR, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ContentSpacing) composeScope12.consume(SpacingProvider.LOCAL)).secondaryColor, composeScope12, 390, 0, 131066);
                            composeScope12.endReplaceGroup();
                        } else {
                            composeScope12.startReplaceGroup(1597529368);
                            composeScope12.endReplaceGroup();
                        }
                        // Closes the swatch node opened for this entry.
                        composeScope12.endNode();
                        index = next;
                    }
                    composeScope12.endReplaceGroup();
                    // These three calls close the swatch row, the inner node and the outer node,
                    // in the reverse of their opening order.
                    composeScope12.endNode();
                    composeScope12.endNode();
                    composeScope12.endNode();
                } else {
                    composeScope12.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowItem rowItem = (RowItem) target;
                Modifier modifier2 = (Modifier) payload;
                // As in the branch-12 constructor, this static read only makes sure
                // BackgroundDefaults is initialized.
                Background background2 = BackgroundDefaults.defaultValue;
                Composer composeScope13 = (Composer) composer;
                ((Integer) flags).intValue();
                ComposeRowHelper.renderRow(rowItem, modifier2, composeScope13, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            case 13:
                DialogData dialogData = (DialogData) target;
                Action action3 = (Action) payload;
                Composer composeScope14 = (Composer) composer;
                ((Integer) flags).intValue();
                DialogHelpers.show(dialogData, action3, composeScope14, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            case 14:
                z84 paragraphStyle = (z84) target;
                Background background3 = (Background) payload;
                Composer composeScope15 = (Composer) composer;
                ((Integer) flags).intValue();
                ButtonHelper.styled(paragraphStyle, background3, composeScope15, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            case 15:
                ContentHelper contentHelper = (ContentHelper) target;
                Function2 function23 = (Function2) payload;
                Composer composeScope16 = (Composer) composer;
                ((Integer) flags).intValue();
                HomeSliderKt.ContentBox(contentHelper, function23, composeScope16, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            case 16:
                ActionHandler actionHandler = (ActionHandler) target;
                Composer composeScope17 = (Composer) composer;
                ((Integer) flags).intValue();
                actionHandler.handle(payload, composeScope17, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
            case 17:
                List list3 = (List) payload;
                ColorSpec colorSpec = (ColorSpec) target;
                Composer composeScope18 = (Composer) composer;
                int iIntValue5 = ((Integer) flags).intValue();
                if ((iIntValue5 & 3) != 2) {
                    z = true;
                }
                if (composeScope18.shouldExecute(z, iIntValue5 & 1)) {
                    // number is 1-based: number 1 reads element 0, and number 0 or a value past
                    // the list size throws IndexOutOfBoundsException.
                    Object item = list3.get(number - 1);
                    // getClass throws NullPointerException on a null entry before the String cast.
                    item.getClass();
                    String str2 = (String) item;
                    long color = colorSpec.color;
                    TextWeightValue textWeightValue = new TextWeightValue(color);
                    // Text style: colour from colorSpec, size 12 text units, weight 700.
                    long fontSize = AppHelpers.textUnit(12);
                    TextHolder textHolder = new TextHolder(fontSize);
                    FlexValue flexValue = new FlexValue(700);
                    H4H3DefaultValue h4H3DefaultValue = new H4H3DefaultValue();
                    TimetableUiKt.showStyledText(str2, null, new TextStyleParams(textWeightValue, textHolder, flexValue, h4H3DefaultValue, 104), 0, composeScope18, 0, 10);
                } else {
                    composeScope18.skipToGroupEnd();
                }
                return unit;
            default:
                // Any classId without its own case, not only 18, reaches this dialog.
                WhatsNewContent whatsNewContent = (WhatsNewContent) target;
                Action action4 = (Action) payload;
                Composer composeScope19 = (Composer) composer;
                ((Integer) flags).intValue();
                ComposeHelpers.WhatsNewDialog(whatsNewContent, action4, composeScope19, RecomposeScopeImplKt.updateChangedFlags(number | 1));
                return unit;
        }
    }
}
