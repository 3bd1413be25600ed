/*
 * Dispatches one of sixteen composable bodies (cases 0 to 14 plus a default) from a single
 * Function2 class, chosen by the kind byte. Each instance stores four captured objects, and
 * invoke(composer, changed) casts them to the types its case expects. It then either forwards them
 * to another composable with fixed change flags or composes the UI inline. The inline cases follow
 * the usual Compose pattern: they skip when the changed bits report no change, remember callbacks
 * in composer slots keyed on their inputs, and build layout nodes by hand with startReusableNode,
 * createNode or useNode, property updates and endNode.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.holders.ComposeValueKt;
import unnamed.holders.AppHelpers;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;

public final class ComposableDispatcher implements Function2 {
   /**
    * Selects the case in invoke. Values 0 to 14 have their own bodies, and every other value,
    * including negatives, falls to the default OptionList case.
    */
   public final byte kind;
   /**
    * The four captured slots have no fixed type. Their meaning and order are set per kind, and a
    * value of the wrong type throws ClassCastException when invoke casts it.
    */
   public final Object captured;
   public final Object captured1;
   public final Object captured2;
   public final Object captured3;


    /**
     * Behaves like the five-argument constructor; the int argument is not stored anywhere.
     */
    public ComposableDispatcher(Object captured, Object captured1, Object captured2, Object captured3, int i, byte kind) {
        this.kind = kind;
        this.captured = captured;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

   public ComposableDispatcher(Object captured, Object captured1, Object captured2, Object captured3, byte kind) {
        this.kind = kind;
        this.captured = captured;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      byte kind = this.kind;
      // Node factory handed to createNode by the inline layout cases 7, 11 and 12 when the
      // composer is inserting new nodes.
      RecomposeScope nodeFactory = UiNodeFactories.CONSTRUCTOR;
      Modifier.Companion modifier = Modifier.Companion;
      // Sentinel that rememberedValue returns for a slot that has never been written; every
      // remember block below compares against it.
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object third = this.captured3;
      Object second = this.captured2;
      Object first = this.captured1;
      Object captured = this.captured;
      switch(kind){
         case 0:
            {
               CourseBlock course = (CourseBlock)captured;
               ColorScheme colorScheme = (ColorScheme)first;
               Context context = (Context)second;
               StyleSpec style = (StyleSpec)third;
               Composer composer = (Composer)composerObj;
               // changedObj must be an Integer in the inline cases. The forwarding cases ignore it
               // and pass constant flags through updateChangedFlags instead.
               int changed = (Integer)changedObj;
               // Compose skip check: when changed & 3 equals 2 the caller reports no changed
               // parameters, so the body may be skipped unless the composer must run it anyway.
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Full-width surface with symmetric padding of 10 and 6, both scaled through
                  // scaleDimension. Its content is a cached lambda over course, colorScheme,
                  // context and style.
                  SurfaceComposables.ScrollableSurface(AppHelpers.padSymmetric(Geometry.withFill(FillMaxWidth.DEFAULT), DimensionsKt.scaleDimension(10.0F, composer), DimensionsKt.scaleDimension(6.0F, composer)), 1, RememberedLambdas.rememberCachedLambda(-1820239486, true, new ComposeLambda5(course, colorScheme, context, style, (byte)18), composer), composer, 3072, 2);
               } else {
                  // Skipping leaves the output this group produced last time in place.
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 1:
            {
               NotificationPermissionHelper helper = (NotificationPermissionHelper)captured;
               Modifier2 modifier2 = (Modifier2)first;
               String label = (String)second;
               Function0 onClick = (Function0)third;
               Composer composer = (Composer)composerObj;
               PermissionViews.NotificationPermissionRow(helper, modifier2, label, onClick, composer, ChangedBits.updateChangedFlags(57));
               return unit;
            }
         case 2:
            {
               ImageVector vector = (ImageVector)captured;
               String title = (String)first;
               String subtitle = (String)second;
               Modifier2 modifier2 = (Modifier2)third;
               Composer composer = (Composer)composerObj;
               HeaderViews.IconHeader(vector, title, subtitle, modifier2, composer, ChangedBits.updateChangedFlags(385));
               return unit;
            }
         case 3:
            {
               PermissionType type = (PermissionType)captured;
               NotificationPermissionHelper helper = (NotificationPermissionHelper)first;
               Function0 onCancel = (Function0)second;
               Function0 onConfirm = (Function0)third;
               Composer composer = (Composer)composerObj;
               PermissionDialogs.PermissionDialog(type, helper, onCancel, onConfirm, composer, ChangedBits.updateChangedFlags(65));
               return unit;
            }
         case 4:
            {
               MuteSettingsViewModel viewModel = (MuteSettingsViewModel)captured;
               Function0 onBack = (Function0)first;
               FileTypeEntry enabledState = (MutableState2)second;
               FileTypeEntry readOnlyState = (MutableState2)third;
               Composer composer = (Composer)composerObj;
               int changed = (Integer)changedObj;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  String title = StringResources_androidKt.stringResource(R.string.school_mail_settings_notifications, composer, 0);
                  // enabledState must hold a NotificationSettings2 and readOnlyState a Boolean; a
                  // null Boolean throws NullPointerException on unboxing.
                  boolean enabled = ((NotificationSettings2)enabledState.getValue()).notificationsEnabled;
                  boolean checked = ((Boolean)readOnlyState.getValue()).booleanValue();
                  String hint = StringResources_androidKt.stringResource(R.string.school_mail_settings_notifications_hint, composer, 0);
                  boolean viewModelChanged = composer.changedInstance(viewModel);
                  Object callback = composer.rememberedValue();
                  // The switch callback is rebuilt only when viewModel changes instance or the
                  // slot is still empty. Otherwise the stored reference is reused, so SwitchRow
                  // receives the same function object.
                  if (viewModelChanged || callback == empty) {
                     // Bound reference to viewModel.setNotifications(boolean), called with the new
                     // switch state.
                     FunctionReferenceImpl ref = new FunctionReferenceImpl(1, viewModel, MuteSettingsViewModel.class, "setNotifications", "setNotifications(Z)V", 0, (byte)18);
                     composer.updateRememberedValue(ref);
                     callback = ref;
                  }

                  SettingsItem.SwitchRow(title, enabled, checked, hint, null, (Function1)(FunctionHandle)callback, composer, 0, 48);
                  // The two branches open replace groups with different keys so the composer can
                  // tell which branch ran last time. The else branch is empty but still needs its
                  // own group.
                  if (((NotificationSettings2)enabledState.getValue()).permissionMissing) {
                     composer.startReplaceGroup(-1768399723);
                     DividerDefaults.HorizontalDivider(0.0F, 0, 7, 0L, composer, null);
                     // The card asks for the notifications permission and receives onBack as its
                     // callback.
                     PermissionRequestViews.PermissionRequestCard(new PermissionRequest(PermissionType.NOTIFICATIONS, false, true), onBack, composer, 0);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1768103735);
                     composer.endReplaceGroup();
                  }

                  return unit;
               } else {
                  composer.skipToGroupEnd();
                  return unit;
               }
            }
         case 5:
            {
               DetailState detail = (DetailState)captured;
               Function0 onBack = (Function0)first;
               Function1 onSelect = (Function1)second;
               MuteSettingsViewModel viewModel2 = (MuteSettingsViewModel)third;
               Composer composer = (Composer)composerObj;
               SettingsItem.DetailContent(detail, onBack, onSelect, viewModel2, composer, ChangedBits.updateChangedFlags(1));
               return unit;
            }
         case 6:
            {
               List list = (List)captured;
               TermSelectorState termState = (TermSelectorState)first;
               String label = (String)second;
               Function1 onSelect = (Function1)third;
               Composer composer = (Composer)composerObj;
               TermSelectorViews.TermSelector(list, termState, label, onSelect, composer, ChangedBits.updateChangedFlags(1));
               return unit;
            }
         case 7:
            {
               // The local names are crossed: setMeasure holds SET_KEY_HASH and setComposer holds
               // SET_MEASURE_POLICY. The calls below therefore apply the measure policy through
               // setComposer and the key hash through setMeasure.
               TaggedInvoker setModifier = ComposeKeys.SET_MODIFIER;
               TaggedInvoker setMeasure = ComposeKeys.SET_KEY_HASH;
               TaggedInvoker setLocalMap = ComposeKeys.SET_LOCAL_MAP;
               TaggedInvoker setComposer = ComposeKeys.SET_MEASURE_POLICY;
               List list = (List)captured;
               Function1 onFirst = (Function1)first;
               Function1 onSecond = (Function1)second;
               Function1 onThird = (Function1)third;
               Composer composer = (Composer)composerObj;
               int changed = (Integer)changedObj;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Outer container measure policy built from Arrangement.c and start alignment,
                  // remembered in the composer.
                  MeasurePolicy scope = ComposeValueKt.rememberValue(Arrangement.c, ComposeKeys.ALIGN_START, composer, 0);
                  int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier2 mod = ModifierFactory.materialize(composer, modifier);
                  ComposerSettings.instance.getClass();
                  // Reuses the existing node on recomposition and creates one only while
                  // inserting; the endNode after the loop closes it.
                  composer.startReusableNode();
                  if(composer.getInserting()){
                     composer.createNode(nodeFactory);
                  }else{
                     composer.useNode();
                  }
                  ComposeHelpers2.updateIfChanged(setComposer, composer, scope);
                  ComposeHelpers2.updateIfChanged(setLocalMap, composer, localMap);
                  PathBuilderFactory.setKeyHash(hashCode, composer, setMeasure, composer);
                  // Applies the materialized modifier through setModifier and returns the iterator
                  // over list used below. Each item is cast to SuggestionGroup.
                  Iterator iterator = Logger4.beginChildren(composer, mod, setModifier, 2028540039, list);
                  int index = 0;
                  while(iterator.hasNext()){
                     Object item = iterator.next();
                     // index turns negative only after Integer.MAX_VALUE items wrap the int, and
                     // that case is reported as an index overflow.
                     int i = index + 1;
                     if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                     }

                     SuggestionGroup group = (SuggestionGroup) item;
                     // A divider comes before every row but the first: three groups give rows 0, 1
                     // and 2, with dividers before rows 1 and 2 only. Each branch uses its own
                     // group key.
                     if (index > 0) {
                        composer.startReplaceGroup(476593099);
                        DividerDefaults.HorizontalDivider(0.0F, 0, 7, 0L, composer, null);
                     } else {
                        composer.startReplaceGroup(1889502442);
                     }

                     composer.endReplaceGroup();
                     float height = 56.0F;
                     // Each row fills the width and is at least 56 tall.
                     Modifier2 sized = SizeKt.minHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), height, 2);
                     FunctionalBox box = new FunctionalBox(0);
                     boolean groupChanged = composer.changedInstance(group);
                     boolean first1 = composer.changed(onFirst);
                     boolean second2 = composer.changed(onSecond);
                     boolean third3 = composer.changed(onThird);
                     // Any change to the group or to any of the three handlers rebuilds the click
                     // callback. All four changed calls run every time, so each one keeps its slot
                     // in order.
                     groupChanged = groupChanged | first1 | second2 | third3;
                     Object callback = composer.rememberedValue();
                     if (groupChanged || callback == empty) {
                        ComposeLambda3 cb = new ComposeLambda3(group, onFirst, onSecond, onThird, (byte)2);
                        composer.updateRememberedValue(cb);
                        callback = cb;
                     }

                     // Clickable row that uses box as its interaction holder and the remembered
                     // callback as its action.
                     Modifier2 mojoCombinedModifier = ClickableRow.clickable(sized, false, null, box, (Function0)callback, 11);
                     float firstChipPos = 16.0F;
                     float firstInfoIconStart = 8.0F;
                     // Padding of 16 and 8 around the row content.
                     Modifier2 padded = PaddingKt.padding(mojoCombinedModifier, firstChipPos, firstInfoIconStart);
                     ChipGroup chip = ComposeKeys.ALIGN_CENTER_VERTICAL;
                     // Row measure policy that centers children vertically.
                     MeasurePolicy policy = ColorSpecFactory.rowPolicy(Arrangement.a, chip, composer, 48);
                     int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                     Modifier2 row = ModifierFactory.materialize(composer, padded);
                     ComposerSettings.instance.getClass();
                     composer.startReusableNode();
                     if(composer.getInserting()){
                        composer.createNode(nodeFactory);
                     }else{
                        composer.useNode();
                     }
                     ComposeHelpers2.updateIfChanged(setComposer, composer, policy);
                     ComposeHelpers2.updateIfChanged(setLocalMap, composer, rowLocals);
                     PathBuilderFactory.setKeyHash(hashCode1, composer, setMeasure, composer);
                     ComposeHelpers2.updateIfChanged(setModifier, composer, row);
                     // Joins group.segments with " › ", so the segments A, B and C show as "A › B
                     // › C".
                     String sep = StringJoins.joinToString(group.segments, " › ", null, null, null, 62);
                     // Uses the body style from the current theme values.
                     BasicText.Text(sep, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(LocalStyles.CURRENT)).typography.body, composer, 0, 0, 131070);
                     // Closes the row node opened in this iteration; each pass opens and closes
                     // exactly one row.
                     composer.endNode();
                     index = i;
                  }

                  composer.endReplaceGroup();
                  // Closes the outer container node opened before the loop.
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 8:
            {
               // Here onBack is a Function1. Each SettingsEventInvoker wraps it with a different
               // tag byte (18, 19 and 20) to tell the three rows apart.
               Function1 onBack = (Function1)captured;
               FileTypeEntry state = (MutableState2)first;
               DetailState detail = (DetailState)second;
               Function1 onSelect = (Function1)third;
               Composer composer = (Composer)composerObj;
               int changedDue = (Integer)changedObj;
               if (composer.shouldExecute((changedDue & 3) != 2, changedDue & 1)) {
                  String headline = StringResources_androidKt.stringResource(R.string.settings_app_icon, composer, 0);
                  // The row's value text is the label resource of the AppIconSetting currently
                  // held in state.
                  String bodyText = StringResources_androidKt.stringResource(((AppIconSetting)state.getValue()).labelRes, composer, 0);
                  boolean backChanged = composer.changed(onBack);
                  Object callback = composer.rememberedValue();
                  if (backChanged || callback == empty) {
                     callback = new SettingsEventInvoker(onBack, (byte)18);
                     composer.updateRememberedValue(callback);
                  }

                  SettingsItem.ValueRow(0, 4, (Function0)callback, composer, headline, bodyText, false);
                  DividerDefaults.HorizontalDivider(0.0F, 0, 7, 0L, composer, null);
                  String storageTitle = StringResources_androidKt.stringResource(R.string.settings_storage_title, composer, 0);
                  boolean storageChanged = composer.changed(onBack);
                  Object storageCallback = composer.rememberedValue();
                  if (storageChanged || storageCallback == empty) {
                     storageCallback = new SettingsEventInvoker(onBack, (byte)19);
                     composer.updateRememberedValue(storageCallback);
                  }

                  SettingsItem.LinkRow(0, 6, (Function0)storageCallback, composer, storageTitle, null, false);
                  // The number of feature pages varies, so they sit in their own replace group,
                  // keeping the slots that follow aligned.
                  composer.startReplaceGroup(1213514719);
                  ArrayList pages = new ArrayList();
                  Iterator iterator = FeatureType.ALL.iterator();
                  while (iterator.hasNext()) {
                     Object element = iterator.next();
                     FeatureType it = (FeatureType)element;
                     PageKind k = SettingsMapper.pageKind(it);
                     // Keeps only features that map to PageKind.OTHER and are shown for this
                     // detail, in FeatureType.ALL order.
                     if (k == PageKind.OTHER && SettingsMapper.isShown(it, detail)) {
                        pages.add(element);
                     }
                  }

                  int size = pages.size();
                  int i = 0;
                  while (i < size) {
                     Object element = pages.get(i);
                     i++;
                     FeatureType featureType = (FeatureType)element;
                     // A divider comes before each page row, so n pages add n dividers after the
                     // storage row.
                     DividerDefaults.HorizontalDivider(0.0F, 0, 7, 0L, composer, null);
                     String pageTitle = StringResources_androidKt.stringResource(SettingsMapper.titleRes(featureType), composer, 0);
                     // Bitwise | makes both changed calls run. Each reads and writes its own slot,
                     // and short-circuiting would shift the slots that follow.
                     boolean pageChanged = composer.changed(onSelect) | composer.changed(featureType.ordinal());
                     Object pageCallback = composer.rememberedValue();
                     if (pageChanged || pageCallback == empty) {
                        // Captures onSelect and this feature, tying the row's click to this page.
                        pageCallback = new SettingsNavigatorAction(onSelect, featureType, (byte)0);
                        composer.updateRememberedValue(pageCallback);
                     }

                     SettingsItem.LinkRow(0, 6, (Function0)pageCallback, composer, pageTitle, null, false);
                  }

                  composer.endReplaceGroup();
                  // Closing divider before the other-settings link, which appears whatever the
                  // page count, including zero.
                  DividerDefaults.HorizontalDivider(0.0F, 0, 7, 0L, composer, null);
                  String otherTitle = StringResources_androidKt.stringResource(R.string.settings_section_other_settings, composer, 0);
                  boolean otherChanged = composer.changed(onBack);
                  Object otherCallback = composer.rememberedValue();
                  if (otherChanged || otherCallback == empty) {
                     otherCallback = new SettingsEventInvoker(onBack, (byte)20);
                     composer.updateRememberedValue(otherCallback);
                  }

                  SettingsItem.LinkRow(0, 6, (Function0)otherCallback, composer, otherTitle, null, false);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 9:
            {
               ConflictChecker checker = (ConflictChecker)captured;
               DetailState detail = (DetailState)first;
               Function1 onBack = (Function1)second;
               Function1 onSelect = (Function1)third;
               Composer composer = (Composer)composerObj;
               StringResources.SyncOptions(checker, detail, onBack, onSelect, composer, ChangedBits.updateChangedFlags(9));
               return unit;
            }
         case 10:
            {
               PairResource pair = (PairResource)captured;
               Function0 onClick = (Function0)first;
               Function1 onBack = (Function1)second;
               NavigationAction action = (NavigationAction)third;
               Composer composer = (Composer)composerObj;
               ComposeHelpers2.PairScreen(pair, onClick, onBack, action, composer, ChangedBits.updateChangedFlags(1));
               return unit;
            }
         case 11:
            {
               ConflictChecker checker = (ConflictChecker)captured;
               FileTypeEntry enabled = (MutableState2)first;
               MutableState2 first2 = (MutableState2)second;
               MutableState2 second2 = (MutableState2)third;
               Composer composer = (Composer)composerObj;
               int changed = (Integer)changedObj;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  MeasurePolicy scope = ComposeValueKt.rememberValue(Arrangement.c, ComposeKeys.ALIGN_START, composer, 0);
                  int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier2 mod = ModifierFactory.materialize(composer, modifier);
                  ComposerSettings.instance.getClass();
                  composer.startReusableNode();
                  if(composer.getInserting()){
                     composer.createNode(nodeFactory);
                  }else{
                     composer.useNode();
                  }

                  ComposeHelpers2.updateIfChanged(ComposeKeys.SET_MEASURE_POLICY, composer, scope);
                  ComposeHelpers2.updateIfChanged(ComposeKeys.SET_LOCAL_MAP, composer, localMap);
                  Integer boxedHash = hashCode2;
                  ComposeHelpers2.updateIfChanged(ComposeKeys.SET_KEY_HASH, composer, boxedHash);
                  ComposeHelpers2.finishKeyHash(composer);
                  ComposeHelpers2.updateIfChanged(ComposeKeys.SET_MODIFIER, composer, mod);
                  String label3 = StringResources_androidKt.stringResource(R.string.sync_content_class_table_all, composer, 0);
                  // enabled must hold a Boolean; a null value throws NullPointerException on
                  // unboxing.
                  boolean isEnabled = (Boolean)enabled.getValue();
                  boolean checkerChanged = composer.changedInstance(checker);
                  Object callback = composer.rememberedValue();
                  // The callback is rebuilt only when checker changes instance or the slot is
                  // empty.
                  if (checkerChanged || callback == empty) {
                     callback = new NavigationAction2(checker, enabled, first2, (byte)16);
                     composer.updateRememberedValue(callback);
                  }

                  SettingsToggleItem.CheckRow(0, 4, (Function1)callback, composer, label3, isEnabled, false);
                  int paddingStart = 16;
                  // Dividers are indented 16 at the start only.
                  Modifier2 dividerPadding = PaddingKt.paddingDefaults(modifier, (float)paddingStart, 0.0F, 2);
                  DividerDefaults.HorizontalDivider(0.0F, 6, 6, 0L, composer, dividerPadding);
                  String label2 = StringResources_androidKt.stringResource(R.string.cloud_sync_course_colours, composer, 0);
                  boolean isChecked = (Boolean)first2.getValue();
                  boolean isEnabled2 = (Boolean)enabled.getValue();
                  boolean checkerChanged2 = composer.changedInstance(checker);
                  Object callback2 = composer.rememberedValue();
                  if (checkerChanged2 || callback2 == empty) {
                     callback2 = new SyncSettingListener(checker, first2, (byte)3);
                     composer.updateRememberedValue(callback2);
                  }

                  // Unlike the first and third rows, this row passes enabled's value as its last
                  // argument.
                  SettingsToggleItem.CheckRow(0, 0, (Function1)callback2, composer, label2, isChecked, isEnabled2);
                  paddingStart = 16;
                  dividerPadding = PaddingKt.paddingDefaults(modifier, (float)paddingStart, 0.0F, 2);
                  DividerDefaults.HorizontalDivider(0.0F, 6, 6, 0L, composer, dividerPadding);
                  String label = StringResources_androidKt.stringResource(R.string.cloud_sync_custom_course_names, composer, 0);
                  boolean isChecked2 = (Boolean)second2.getValue();
                  checkerChanged2 = composer.changedInstance(checker);
                  callback2 = composer.rememberedValue();
                  if (checkerChanged2 || callback2 == empty) {
                     callback2 = new SyncSettingListener(checker, second2, (byte)4);
                     composer.updateRememberedValue(callback2);
                  }

                  SettingsToggleItem.CheckRow(0, 4, (Function1)callback2, composer, label, isChecked2, false);
                  // Closes the container node opened above; its children are the three rows and
                  // two dividers.
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 12:
            {
               MutableState2 state = (MutableState2)captured;
               SettingsMapper mapper = (SettingsMapper)first;
               AnimationParams params = (AnimationParams)second;
               ContentSlot content = (ContentSlot)third;
               Composer composer = (Composer)composerObj;
               int changed = (Integer)changedObj;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  Modifier2 container = ModifierKt.tagged(modifier, "Container");
                  // Property reference to state's value, so the layout lambda reads the value when
                  // it runs rather than capturing it now.
                  ProviderByKind kindRef = new ProviderByKind(state, MutableState2.class, "value", "getValue()Ljava/lang/Object;", 0);
                  // mapper must be an AlignedPlacement; any other SettingsMapper throws
                  // ClassCastException.
                  ChatState alignment = ((AlignedPlacement)mapper).alignment;
                  Modifier2 mod = BoxKt.withLayout(container, new ComposeLambda2(kindRef, params, alignment, (byte)27));
                  // Box measure policy aligned top-start.
                  MeasurePolicy policy = CommonHelpers.boxPolicy(ComposeKeys.ALIGN_TOP_START, true);
                  int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier2 row = ModifierFactory.materialize(composer, mod);
                  ComposerSettings.instance.getClass();
                  composer.startReusableNode();
                  if(composer.getInserting()){
                     composer.createNode(nodeFactory);
                  }else{
                     composer.useNode();
                  }
                  ComposeHelpers2.updateIfChanged(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
                  ComposeHelpers2.updateIfChanged(ComposeKeys.SET_LOCAL_MAP, composer, localMap);
                  Integer boxedHash = hashCode;
                  ComposeHelpers2.updateIfChanged(ComposeKeys.SET_KEY_HASH, composer, boxedHash);
                  ComposeHelpers2.finishKeyHash(composer);
                  ComposeHelpers2.updateIfChanged(ComposeKeys.SET_MODIFIER, composer, row);
                  // Composes the content slot as the container's child.
                  Logger4.renderContent(0, content, composer, true);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 13:
            {
               DragController controller = (DragController)captured;
               ClubActivity activity = (ClubActivity)first;
               DataSourceHolder context = (DataSourceHolder)second;
               StateHolder5 state = (StateHolder5)third;
               Composer composer = (Composer)composerObj;
               int changed = (Integer)changedObj;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Base modifier node bound to controller and activity. Semantics, a focus node
                  // and a pointer icon are chained after it.
                  Modifier2 base = ModifierFactory.withNode(modifier, new StateSaver(controller, activity, (byte)27));
                  Object callback = composer.rememberedValue();
                  // This callback has no keys, so it is created once and kept for as long as the
                  // slot lives.
                  if (callback == empty) {
                     callback = new BundleFactory((byte)2);
                     composer.updateRememberedValue(callback);
                  }

                  // context is the interaction source for both focusable here and
                  // clickableWithSource below.
                  Modifier2 withAction = InteractionModifiers.focusable(SemanticsKt.semantics(base, false, (Function1)callback).then(new SelfReturning(new ModifierNodeBlock(controller, activity, (byte)12))), context);
                  ModelFactory.INSTANCE.getClass();
                  Modifier2 named = ScrollBox.withIcon(withAction, ReceiverRegistry.POINTER);
                  // Bitwise | keeps all three changed calls running, so their slots stay in order.
                  boolean stale = composer.changedInstance(controller) | composer.changed(activity) | composer.changedInstance(state);
                  Object clickCallback = composer.rememberedValue();
                  if (stale || clickCallback == empty) {
                     clickCallback = new ScrollContainer(controller, activity, state);
                     composer.updateRememberedValue(clickCallback);
                  }

                  // The clickable empty box is the only element this case emits.
                  CommonHelpers.EmptyBox(ClickableRow.clickableWithSource(named, context, null, false, null, (Function0)clickCallback, 508), composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 14:
            {
               Function0 first3 = (Function0)captured;
               Function0 second3 = (Function0)first;
               Function0 third2 = (Function0)second;
               Function0 fourth = (Function0)third;
               Composer composer = (Composer)composerObj;
               StringResources.ActionBar(first3, second3, third2, fourth, composer, ChangedBits.updateChangedFlags(1));
               return unit;
            }
         // Any kind other than 0 to 14 lands here and casts captured to a List.
         default:
            {
               List list = (List)captured;
               String label = (String)first;
               Function1 onSelect = (Function1)second;
               Function0 onBack = (Function0)third;
               Composer composer = (Composer)composerObj;
               WidgetUtils.OptionList(list, label, onSelect, onBack, composer, ChangedBits.updateChangedFlags(1));
               return unit;
            }

      }
   }
}
