/*
 * Serves as one Function2 for 23 numbered lambda bodies and a fallback, picking the body by the
 * byte stored at construction. Each constructor puts five captured values into fixed slots, and
 * invoke casts those slots back to the types its selected case expects. Most cases treat the first
 * argument as a Composer and the second as an Integer of change flags, then either call a
 * composable directly or emit a layout node and compose children into it. Case 6 receives two
 * Floats and case 10 receives an index and a SelectionResult instead. Captured MutableState
 * objects and the composer's remembered slots are the only state the bodies share.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord;
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.network.model.moodle.MoodleFile;
import org.landevia.app.tigerduck.widget.BaseClassTableWidget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.DividerDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.EffectsKt;

// Several two-argument lambdas share this class; lambdaId selects which body runs.
public final class ComposableLambdaWrapper2 implements Function2 {
	/**
	 * Chooses the branch of invoke: values 0 to 22 hit a numbered case and any other value falls
	 * to the default branch, so a wrong id silently runs the panel body and then fails in its
	 * casts.
	 */
	public final byte lambdaId;

	/**
	 * The five captured values. Their meaning depends on lambdaId, and a constructor may put its
	 * parameters into slots in a different order from how it lists them, so each case reads the
	 * slots in the order its constructor wrote them.
	 */
	public final Object firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture;

	/**
	 * Builds the id 19 body. The ComposableLambdaImpl goes to secondCapture and the MutableState
	 * to thirdCapture, which is exactly where case 19 casts them back, so swapping the assignments
	 * would break the casts.
	 */
	public ComposableLambdaWrapper2(Modifier allmeters, MutableState mutablestate1, ComposableLambdaImpl listitemrenderer, CourseChangesViewModel course_changes_viewmodel_2, Function0 photoresultlistener) {
		this.lambdaId = (byte) 19;
		this.firstCapture = allmeters;
		this.thirdCapture = mutablestate1;
		this.secondCapture = listitemrenderer;
		this.fourthCapture = course_changes_viewmodel_2;
		this.fifthCapture = photoresultlistener;
	}

	/**
	 * Builds the id 0 body. The SwitchingLambdaSource lands in fifthCapture and the second
	 * MutableState in fourthCapture, matching the reads in case 0.
	 */
	public ComposableLambdaWrapper2(ClassroomState classroomstate, CaptureHolder captureholder, MutableState mutablestate0, SwitchingLambdaSource switchinglambdasource, MutableState mutablestate1) {
		this.lambdaId = (byte) 0;
		this.firstCapture = classroomstate;
		this.secondCapture = captureholder;
		this.thirdCapture = mutablestate0;
		this.fifthCapture = switchinglambdasource;
		this.fourthCapture = mutablestate1;
	}

	/**
	 * Builds the id 6 body. The three ImageVectors go to second, fourth and fifth and the
	 * MutableState to third, the same slot order case 6 hands to so0.g.
	 */
	public ComposableLambdaWrapper2(ov1 scaffolddefaults, ImageVector groups, ImageVector person, ImageVector pets, MutableState mutablestate1) {
		this.lambdaId = (byte) 6;
		this.firstCapture = scaffolddefaults;
		this.secondCapture = groups;
		this.fourthCapture = person;
		this.fifthCapture = pets;
		this.thirdCapture = mutablestate1;
	}

	/**
	 * Builds the id 10 body. The list goes in first and the MutableState parameters are spread
	 * over third, fourth, second and fifth, matching how case 10 reads them.
	 */
	public ComposableLambdaWrapper2(MutableState mutablestate0, List list, MutableState idealconfigs, MutableState mutablestate2, MutableState mutablestate3) {
		this.lambdaId = (byte) 10;
		this.thirdCapture = mutablestate0;
		this.firstCapture = list;
		this.fourthCapture = idealconfigs;
		this.secondCapture = mutablestate2;
		this.fifthCapture = mutablestate3;
	}

	/**
	 * Generic constructor: the caller supplies the id as the last argument, and the five objects
	 * are stored in parameter order. The branches with no dedicated constructor depend on this.
	 */
	public ComposableLambdaWrapper2(Object viewport, Object viewport_2, Object reset_callback, Object crop_matrix, Object mutablestate3, byte crop_matrix_) {
		this.lambdaId = crop_matrix_;
		this.firstCapture = viewport;
		this.secondCapture = viewport_2;
		this.thirdCapture = reset_callback;
		this.fourthCapture = crop_matrix;
		this.fifthCapture = mutablestate3;
	}

	/**
	 * Same slot layout as the constructor above. Only the five objects and the trailing byte are
	 * stored.
	 */
	public ComposableLambdaWrapper2(Object viewport, Object viewport_2, Object reset_callback, Object crop_matrix, Object mutablestate3, int duration, byte crop_matrix_) {
		this.lambdaId = crop_matrix_;
		this.firstCapture = viewport;
		this.secondCapture = viewport_2;
		this.thirdCapture = reset_callback;
		this.fourthCapture = crop_matrix;
		this.fifthCapture = mutablestate3;
	}

	/**
	 * Builds the id 18 body. The tag string goes first, the FeatureType second, the FeatureState
	 * into fifthCapture and the two MutableState values into third and fourth.
	 */
	public ComposableLambdaWrapper2(String inputfield_4, FeatureType feature, FeatureState featurestate, MutableState mutablestate1, MutableState mutablestate2) {
		this.lambdaId = (byte) 18;
		this.firstCapture = inputfield_4;
		this.secondCapture = feature;
		this.fifthCapture = featurestate;
		this.thirdCapture = mutablestate1;
		this.fourthCapture = mutablestate2;
	}

	/**
	 * The caller must pass arguments of the types the chosen case casts to; a mismatch throws
	 * ClassCastException before anything is emitted. Every branch returns Unit.INSTANCE.
	 */
	@Override
	public final Object invoke(Object firstArg, Object secondArg) {
		// The id and all five captures are copied into locals once, so every branch reads the same
		// snapshot of the fields.
		byte lambdaId = this.lambdaId;
		Modifier modifierCompanion = Modifier.Companion;
		// Node factory used by the branches that emit their own layout node, passed to createNode
		// only when the composer is inserting.
		Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
		// Sentinel that rememberedValue returns for a slot that has never been written. Comparing
		// against it is how each remember block detects the first composition.
		Object emptyValue = Composer.Companion.getEmpty();
		Object fourth = fourthCapture;
		Object third = thirdCapture;
		Unit unit = Unit.INSTANCE;
		Object fifth = fifthCapture;
		Object second = secondCapture;
		Object first = this.firstCapture;
		// The branches fall into three groups. Some only re-invoke a composable with captured
		// arguments and adjusted flags. Others compose content guarded by the skip check. Cases 6
		// and 10 do not touch a composer at all.
		switch(lambdaId) {
			case 0: {
				ClassroomState classroomState = (ClassroomState) first;
				CaptureHolder captureHolder = (CaptureHolder) second;
				MutableState firstState = (MutableState) third;
				SwitchingLambdaSource lambdaSource = (SwitchingLambdaSource) fifth;
				MutableState secondState = (MutableState) fourth;
				Composer composer = (Composer) firstArg;
				// Change bits supplied by the caller; only the low two bits feed the skip decision
				// below.
				int changed = (Integer) secondArg;
				// The body runs when the low two bits are not exactly 2, or when the composer
				// decides not to skip. Example: changed = 6 gives 6 & 3 = 2, so the composer may
				// skip and keep the earlier output. changed = 3 gives 3, so the body runs.
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					kn3 listModifier = m19.c;
					e37 contentPadding = fx2.h(0.0F, 32.0F, 7);
					// All five checks are combined with a non-short-circuit OR, so every changed
					// call runs and records its input on each composition. Short-circuiting would
					// shift the composer's slot reads.
					boolean invalid = composer.changedInstance(captureHolder) | composer.changed(firstState) | composer.changed(lambdaSource) | composer.changed(secondState) | composer.changedInstance(classroomState);
					Object content = composer.rememberedValue();
					// The list content lambda is rebuilt only when an input changed or on first
					// composition; otherwise the stored instance is reused, so nn3.a receives the
					// same Function1 across recompositions.
					if (invalid || content == emptyValue) {
						ListContentLambda lambda = new ListContentLambda(classroomState, captureHolder, firstState, lambdaSource, secondState, (byte) 5);
						composer.updateRememberedValue(lambda);
						content = lambda;
					}
					// Passes the remembered lambda as the Function1 argument together with the
					// values from m19.c and fx2.h.
					nn3.a(listModifier, null, contentPadding, null, null, null, false, null, null, (Function1) content, composer, 390, 0, 1018);
				}
				else {
					// Skipping keeps the previously emitted content for this group. The same else
					// branch appears in every guarded case.
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Re-invokes ListPanel with the captured arguments. updateChangedFlags(24577) produces
			// the flags passed on, and the composer argument is the only value taken from the
			// call.
			case 1: {
				List list = (List) first;
				Function1 firstCallback = (Function1) second;
				Function1 secondCallback = (Function1) third;
				Function1 thirdCallback = (Function1) fourth;
				Function0 action = (Function0) fifth;
				Composer composer = (Composer) firstArg;
				ListPanelKt.ListPanel(list, firstCallback, secondCallback, thirdCallback, action, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
				return unit;
			}
			// Chooses the table widget size from the ordinal of widget.variant: 0 small, 1 medium,
			// 2 large.
			case 2: {
				BaseClassTableWidget widget = (BaseClassTableWidget) first;
				TableWidgetData data = (TableWidgetData) second;
				TableWidgetStyle style = (TableWidgetStyle) third;
				TableWidgetSettings settings = (TableWidgetSettings) fourth;
				TableWidgetContext context = (TableWidgetContext) fifth;
				Composer composer = (Composer) firstArg;
				int changed = (Integer) secondArg;
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					int ordinal = widget.variant.ordinal();
					if (ordinal != 0) {
						if (ordinal != 1) {
							if (ordinal != 2) {
								// Any ordinal above 2 throws the value built by
								// BranchOutlines.unmatchedBranch instead of emitting anything.
								throw BranchOutlines.unmatchedBranch(-1337232276, composer, false);
							}
							// Each size opens a replace group with its own key, so changing the
							// variant swaps the group's contents rather than reusing the previous
							// size's slots.
							composer.startReplaceGroup(-1337224610);
							LargeTableWidgetKt.LargeTableWidget(data, style, settings, context, composer, 72);
							composer.endReplaceGroup();
						} else {
							composer.startReplaceGroup(-1337227682);
							MediumTableWidgetKt.MediumTableWidget(data, style, settings, context, composer, 72);
							composer.endReplaceGroup();
						}
					} else {
						composer.startReplaceGroup(-1337230595);
						SmallTableWidgetKt.SmallTableWidget(data, style, settings, context, composer, 72);
						composer.endReplaceGroup();
					}
				}
				else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Re-invokes BuildingDirectoryContent with the captured directory, text, map, callback
			// and modifier; the second invoke argument is ignored.
			case 3: {
				BuildingDirectory directory = (BuildingDirectory) first;
				String text = (String) second;
				Map map = (Map) third;
				Function1 callback = (Function1) fourth;
				Modifier modifier = (Modifier) fifth;
				Composer composer = (Composer) firstArg;
				BuildingDirectoryKt.BuildingDirectoryContent(directory, text, map, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(24585));
				return unit;
			}
			// Re-invokes CardSection with the captured values; the flags come from
			// updateChangedFlags(9).
			case 4: {
				CardModel card = (CardModel) first;
				Modifier modifier = (Modifier) second;
				Function0 firstAction = (Function0) third;
				Function1 callback = (Function1) fourth;
				Function0 secondAction = (Function0) fifth;
				Composer composer = (Composer) firstArg;
				CardSectionKt.CardSection(card, modifier, firstAction, callback, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(9));
				return unit;
			}
			// Re-invokes OptionList with the captured list, text, style, flag and modifier.
			case 5: {
				List list = (List) first;
				String text = (String) second;
				OptionStyle style = (OptionStyle) third;
				Boolean flag = (Boolean) fourth;
				Modifier modifier = (Modifier) fifth;
				Composer composer = (Composer) firstArg;
				SelectionScreensKt.OptionList(list, text, style, flag, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			}
			case 6: {
				// Not composable: forwards the captures and the two Float arguments to so0.g with
				// a literal 0.0F and 32, and returns Unit.
				so0.g((ov1) first, (ImageVector) second, (ImageVector) fourth, (ImageVector) fifth, (MutableState) third, 0.0F, (Float) firstArg, (Float) secondArg, 32);
				return unit;
			}
			// Re-invokes SelectionSheet, passing the captured HashSet and string as its fourth and
			// fifth arguments.
			case 7: {
				SheetSource source = (SheetSource) first;
				Function1 callback = (Function1) second;
				SheetConfig config = (SheetConfig) third;
				HashSet set = (HashSet) fourth;
				String text = (String) fifth;
				Composer composer = (Composer) firstArg;
				SheetContentKt.SelectionSheet(source, callback, config, set, text, composer, RecomposeScopeImplKt.updateChangedFlags(25137));
				return unit;
			}
			case 8: {
				ScreenModel model = (ScreenModel) first;
				ScreenEvents events = (ScreenEvents) second;
				ScreenLayout layout = (ScreenLayout) third;
				ScreenCallbacks callbacks = (ScreenCallbacks) fourth;
				ScreenContent content = (ScreenContent) fifth;
				Composer composer = (Composer) firstArg;
				int changed = (Integer) secondArg;
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					// The effect lambda is keyed on the model and events instances only, so a
					// change to callbacks alone does not rebuild it.
					boolean invalid = composer.changedInstance(model) | composer.changedInstance(events);
					Object effect = composer.rememberedValue();
					if (invalid || effect == emptyValue) {
						effect = new ScreenEffectLambda(callbacks, model, events, (byte) 27);
						composer.updateRememberedValue(effect);
					}
					// DisposableEffect is keyed on the model, so the effect is disposed and
					// started again only when a different model instance arrives.
					EffectsKt.DisposableEffect(model, (Function1) effect, composer, 0);
					// The scaffold's content is wrapped by rememberComposableLambda under a fixed
					// key, so the same lambda object is kept across recompositions and its
					// captured content and model are refreshed.
					ScreenScaffoldKt.ScreenScaffold(model, layout, ComposableLambdaKt.rememberComposableLambda(-497631156, true, new ScreenContentLambda(content, model, (byte) 14), composer, 6), composer, 384);
				}
				else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Re-invokes OptionDialog with the captured entry, text and three actions.
			case 9: {
				OptionEntry entry = (OptionEntry) first;
				String text = (String) second;
				Function0 firstAction = (Function0) third;
				Function0 secondAction = (Function0) fourth;
				Function0 thirdAction = (Function0) fifth;
				Composer composer = (Composer) firstArg;
				SelectionScreensKt.OptionDialog(entry, text, firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			}
			case 10: {
				// Not composable: the arguments are an index and a SelectionResult rather than a
				// composer and flags.
				MutableState indexState = (MutableState) third;
				List list = (List) first;
				MutableState firstState = (MutableState) fourth;
				MutableState secondState = (MutableState) second;
				MutableState thirdState = (MutableState) fifth;
				Integer index = (Integer) firstArg;
				SelectionResult result = (SelectionResult) secondArg;
				// The index is written to its state before applySelection runs, so the state
				// already holds the new index when the selection is applied.
				indexState.setValue(index);
				SelectionScreensKt.applySelection(list, firstState, secondState, thirdState, result);
				return unit;
			}
			// Re-invokes Section, forwarding the captured ComposableLambdaImpl as its content
			// argument.
			case 11: {
				SectionData data = (SectionData) first;
				SectionStyle style = (SectionStyle) second;
				List list = (List) third;
				SectionActions actions = (SectionActions) fourth;
				ComposableLambdaImpl content = (ComposableLambdaImpl) fifth;
				Composer composer = (Composer) firstArg;
				SectionKt.Section(data, style, list, actions, content, composer, RecomposeScopeImplKt.updateChangedFlags(28673));
				return unit;
			}
			// Re-invokes ActionCard with the captured item, modifier and three actions.
			case 12: {
				ActionItem item = (ActionItem) first;
				Modifier modifier = (Modifier) second;
				Function0 firstAction = (Function0) third;
				Function0 secondAction = (Function0) fourth;
				Function0 thirdAction = (Function0) fifth;
				Composer composer = (Composer) firstArg;
				ActionCardKt.ActionCard(item, modifier, firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			}
			// Emits a column-like node whose children are one ChoiceRow per item, with dividers
			// between rows.
			case 13: {
				List list = (List) first;
				String selectedId = (String) second;
				ChoiceState state = (ChoiceState) third;
				ChoiceScope scope = (ChoiceScope) fourth;
				Function0 action = (Function0) fifth;
				Composer composer = (Composer) firstArg;
				int changed = (Integer) secondArg;
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					// The measure policy comes from rw1.a with top arrangement and start
					// alignment.
					sw1 measurePolicy = rw1.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
					// The long composer.U is folded to an int with Long.hashCode before being
					// stored through ComposeUiNode.Companion.getSetCompositeKeyHash().
					int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					Modifier dividerBase = Modifier.Companion;
					Modifier modifier = ComposedModifierKt.materializeModifier(composer, dividerBase);
					// A node must be opened before its properties are applied: createNode when the
					// composer is inserting, useNode when it is reusing an existing one. endNode
					// at the end of the case closes it.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					// Each dg3.X call pairs a ComposeUiNode setter with a value: measure policy,
					// composition locals, then the folded key hash.
					dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
					dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
					Integer integer = hashCode;
					dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
					dg3.T(composer);
					// ListOutlines.startItems receives the materialized modifier, the modifier
					// setter, a group key and the list, and returns the iterator the loop walks.
					Iterator iterator = ListOutlines.startItems(composer, modifier, ComposeUiNode.Companion.getSetModifier(), 1462619215, list);
					int index = 0;
					while (iterator.hasNext()) {
						Object element = iterator.next();
						int nextIndex = index + 1;
						// index starts at 0 and only grows, so this branch is reached only if the
						// count wraps past Integer.MAX_VALUE. It calls gv1.C0 and then throws.
						if (index < 0) {
							gv1.C0();
							throw null;
						}
						ChoiceItem item = (ChoiceItem) element;
						String title = item.title;
						String subtitle = item.subtitle;
						// A subtitle equal to the title is dropped. For example, title "Math" with
						// subtitle "Math" renders with a null subtitle.
						if (title.equals(subtitle)) {
							subtitle = null;
						}
						// An item counts as selected when st4.t reports a match between selectedId
						// and the item's id.
						boolean selected = st4.t(selectedId, item.id);
						// The click lambda is remembered per row, so each iteration reads its own
						// slot in order. Reordering or removing items changes which slot a row
						// reads, and the changed checks then force a rebuild.
						boolean invalid = composer.changedInstance(scope) | composer.changedInstance(state) | composer.changed(item) | composer.changed(action);
						Object onClick = composer.rememberedValue();
						if (invalid || onClick == emptyValue) {
							onClick = new ChoiceClickLambda(scope, state, item, action, (byte) 17);
							composer.updateRememberedValue(onClick);
						}
						ChoiceRowKt.ChoiceRow(title, subtitle, selected, (Function0) onClick, composer, 0);
						// A divider goes after every row except the last. With three items,
						// dividers follow indexes 0 and 1 and none follows index 2. The else
						// branch opens an empty group with another key so both paths keep the
						// group structure balanced.
						if (index < list.size() - 1) {
							composer.startReplaceGroup(977795912);
							c.g(0.0F, 6, 6, 0L, composer, fx2.Q(dividerBase, 56.0F, 0.0F, 0.0F, 0.0F, 14));
							composer.endReplaceGroup();
						} else {
							composer.startReplaceGroup(977916037);
							composer.endReplaceGroup();
						}
						index = nextIndex;
					}
					composer.endReplaceGroup();
					composer.endNode();
				}
				else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 14: {
				String text = (String) first;
				FieldOptions options = (FieldOptions) second;
				Modifier modifier = (Modifier) third;
				FieldStyle style = (FieldStyle) fourth;
				FieldHandler handler = (FieldHandler) fifth;
				Composer composer = (Composer) firstArg;
				LabeledFieldKt.LabeledField(text, options, modifier, style, handler, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			}
			case 15: {
				MoodleDiscussion discussion = (MoodleDiscussion) first;
				AttachmentSnapshot snapshot = (AttachmentSnapshot) second;
				AttachmentActions actions = (AttachmentActions) third;
				Context context = (Context) fourth;
				AttachmentManager manager = (AttachmentManager) fifth;
				Composer composer = (Composer) firstArg;
				int changed = (Integer) secondArg;
				// Emits a node with one AttachmentRow for each attachment of the discussion.
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					sw1 measurePolicy = rw1.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
					int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					Modifier dividerBase = Modifier.Companion;
					Modifier modifier = ComposedModifierKt.materializeModifier(composer, dividerBase);
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
					dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
					Integer integer = hashCode;
					dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
					dg3.T(composer);
					dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
					composer.startReplaceGroup(-1016580717);
					Iterator<MoodleFile> iterator = discussion.getAttachments().iterator();
					int index = 0;
					while (iterator.hasNext()) {
						Object element = iterator.next();
						int nextIndex = index + 1;
						if (index < 0) {
							gv1.C0();
							throw null;
						}
						MoodleFile file = (MoodleFile) element;
						// The divider is drawn before every attachment except the first, indented
						// by the 60.0F passed to fx2.Q and colored with DividerDefaults' color.
						if (index > 0) {
							composer.startReplaceGroup(-1949438143);
							Modifier dividerModifier = fx2.Q(dividerBase, 60.0F, 0.0F, 0.0F, 0.0F, 14);
							c.g(0.0F, 0, 2, DividerDefaults.INSTANCE.getColor(composer, 0), composer, dividerModifier);
							composer.endReplaceGroup();
						} else {
							composer.startReplaceGroup(-1949214230);
							composer.endReplaceGroup();
						}
						// The key pairs the file with a PostAttachmentOwner built from the
						// discussion's post id, so the same file under different posts gets
						// distinct keys.
						AttachmentKey key = new AttachmentKey(file, new PostAttachmentOwner(discussion.getPostId()));
						AttachmentStatus status;
						// A null snapshot skips the manager entirely and every row shows
						// NoAttachmentStatus.INSTANCE.
						if (snapshot != null) {
							status = manager.statusOf(key, snapshot);
						} else {
							status = NoAttachmentStatus.INSTANCE;
						}
						String name = file.getName();
						// The three remember blocks below read three consecutive slots per
						// attachment, so their order must stay fixed. Each rebuilds only when the
						// actions, key, status, context or discussion it captures changes.
						boolean firstInvalid = composer.changed(actions) | composer.changedInstance(key) | composer.changedInstance(status);
						Object firstRemembered = composer.rememberedValue();
						if (firstInvalid || firstRemembered == emptyValue) {
							firstRemembered = new AttachmentStatusLambda(actions, key, status, (byte) 0);
							composer.updateRememberedValue(firstRemembered);
						}
						Function0 firstAction = (Function0) firstRemembered;
						// This lambda does not depend on status, so status changes leave it
						// cached.
						boolean secondInvalid = composer.changed(actions) | composer.changedInstance(key);
						Object secondRemembered = composer.rememberedValue();
						if (secondInvalid || secondRemembered == emptyValue) {
							secondRemembered = new AttachmentKeyLambda(actions, key, (byte) 0);
							composer.updateRememberedValue(secondRemembered);
						}
						Function0 secondAction = (Function0) secondRemembered;
						// This lambda is keyed on the discussion rather than the file, so all rows
						// of one discussion capture the same inputs.
						boolean thirdInvalid = composer.changed(actions) | composer.changedInstance(context) | composer.changedInstance(discussion);
						Object thirdRemembered = composer.rememberedValue();
						if (thirdInvalid || thirdRemembered == emptyValue) {
							thirdRemembered = new DiscussionAttachmentLambda(actions, context, discussion, (byte) 0);
							composer.updateRememberedValue(thirdRemembered);
						}
						// The row receives the file name, the file, its status and the three
						// remembered actions in that order.
						AttachmentViewsKt.AttachmentRow(name, file, status, firstAction, secondAction, (Function0) thirdRemembered, 0.0F, composer, MoodleFile.$stable << 3, 64);
						index = nextIndex;
					}
					composer.endReplaceGroup();
					composer.endNode();
				}
				else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 16: {
				AttachmentManager manager = (AttachmentManager) first;
				AttachmentActions actions = (AttachmentActions) second;
				MoodleAssignmentRecord record = (MoodleAssignmentRecord) third;
				String firstText = (String) fourth;
				String secondText = (String) fifth;
				Composer composer = (Composer) firstArg;
				int changed = (Integer) secondArg;
				// Emits a node and places the assignment's intro attachments inside it.
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					sw1 measurePolicy = rw1.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
					int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
					dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
					Integer integer = hashCode;
					dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
					dg3.T(composer);
					dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
					// Owner is a ModuleAttachmentOwner built from the record's cmid, unlike the
					// post-based owner in case 15.
					List<MoodleFile> introAttachments = record.getIntroAttachments();
					ModuleAttachmentOwner owner = new ModuleAttachmentOwner(record.getCmid());
					Set keys = AttachmentManager.KEYS;
					// Receives both captured strings and the manager and actions from the first
					// two slots.
					AssignmentAttachmentsKt.AssignmentAttachments(manager, actions, introAttachments, owner, firstText, secondText, composer, 8);
					composer.endNode();
				}
				else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Re-invokes AttachmentHeader with the captured texts and actions.
			case 17: {
				String firstText = (String) first;
				String secondText = (String) second;
				Function0 firstAction = (Function0) third;
				Function0 secondAction = (Function0) fourth;
				Function0 thirdAction = (Function0) fifth;
				Composer composer = (Composer) firstArg;
				AttachmentViewsKt.AttachmentHeader(firstText, secondText, firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			}
			case 18: {
				String tag = (String) first;
				FeatureType feature = (FeatureType) second;
				FeatureState featureState = (FeatureState) fifth;
				MutableState state = (MutableState) third;
				State valuesState = (MutableState) fourth;
				Composer composer = (Composer) firstArg;
				int changed = (Integer) secondArg;
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					// The tag is applied to the base modifier before ComposedModifierKt.materializeModifier, so it is part of the
					// modifier set through ComposeUiNode.Companion.getSetModifier().
					Modifier taggedModifier = mq3.c(modifierCompanion, tag, null, null, 14);
					// Emits one OptionRow per option returned by
					// FeatureTypesKt.optionsOf(feature), with dividers between them.
					sw1 measurePolicy = rw1.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
					int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					Modifier modifier = ComposedModifierKt.materializeModifier(composer, taggedModifier);
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
					dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
					Integer integer = hashCode;
					dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
					dg3.T(composer);
					dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
					composer.startReplaceGroup(47339698);
					// The option list is recomputed from the feature on every run of this body,
					// not captured.
					Iterator iterator = FeatureTypesKt.optionsOf(feature).iterator();
					int index = 0;
					while (iterator.hasNext()) {
						Object element = iterator.next();
						int nextIndex = index + 1;
						if (index < 0) {
							gv1.C0();
							throw null;
						}
						FeatureOption option = (FeatureOption) element;
						// Both branches open a replace group with different keys, and the shared
						// endReplaceGroup after them closes whichever was opened. Only options
						// after the first get a divider.
						if (index > 0) {
							composer.startReplaceGroup(-1455224584);
							c.g(0.0F, 0, 7, 0L, composer, null);
						} else {
							composer.startReplaceGroup(2132696413);
						}
						composer.endReplaceGroup();
						// A null map gives every option a null value. A map without an entry for
						// the option also yields null, because Map.get returns null for a missing
						// key.
						Map values = (Map) valuesState.getValue();
						Long value = values != null ? (Long) values.get(option) : null;
						// The option's ordinal is used as a change key, so two options with the
						// same ordinal in one list would share the same cached click lambda.
						boolean invalid = composer.changed(option.ordinal()) | composer.changed(state) | composer.changedInstance(featureState);
						Object onClick = composer.rememberedValue();
						if (invalid || onClick == emptyValue) {
							onClick = new FeatureOptionLambda(option, featureState, state, (byte) 5);
							composer.updateRememberedValue(onClick);
						}
						FeatureRowsKt.OptionRow(option, value, (Function0) onClick, composer, 0);
						index = nextIndex;
					}
					composer.endReplaceGroup();
					composer.endNode();
				}
				else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 19: {
				Modifier modifier = (Modifier) first;
				MutableState state = (MutableState) third;
				ComposableLambdaImpl content = (ComposableLambdaImpl) second;
				CourseChangesViewModel viewModel = (CourseChangesViewModel) fourth;
				Function0 action = (Function0) fifth;
				Composer composer = (Composer) firstArg;
				int changed = (Integer) secondArg;
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					// Remembered without any change keys, so the lambda is created once on first
					// composition and keeps the MutableState it captured then, even if the wrapper
					// is rebuilt later with another state.
					Object stateWriter = composer.rememberedValue();
					if (stateWriter == emptyValue) {
						stateWriter = new StateWriterLambda(state, (byte) 11);
						composer.updateRememberedValue(stateWriter);
					}
					// The remembered lambda is combined with the captured modifier through so0.T
					// before being materialized for the box node.
					Modifier boxModifier = so0.T(modifier, (Function1) stateWriter);
					// The measure policy comes from hp0.c with top-start alignment and true.
					vv5 measurePolicy = hp0.c(Alignment.Companion.getTopStart(), true);
					int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
					dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
					Integer integer = hashCode;
					dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
					dg3.T(composer);
					dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
					// The captured content is composed first and the view model's content second,
					// so within the node the view model's output follows the captured content.
					content.invoke(composer, Integer.valueOf(0));
					viewModel.Content(action, composer, 6);
					composer.endNode();
				}
				else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			// Re-invokes HeaderRow with the captured text, action, both icons and options.
			case 20: {
				String text = (String) first;
				Function0 action = (Function0) second;
				RowIcon firstIcon = (RowIcon) third;
				RowIcon secondIcon = (RowIcon) fourth;
				RowOptions options = (RowOptions) fifth;
				Composer composer = (Composer) firstArg;
				FeatureRowsKt.HeaderRow(text, action, firstIcon, secondIcon, options, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			}
			// Re-invokes EnumPickerSheet; the flags come from updateChangedFlags(385).
			case 21: {
				PickerModel model = (PickerModel) first;
				Enum selected = (Enum) second;
				Function1 firstCallback = (Function1) third;
				Function1 secondCallback = (Function1) fourth;
				Modifier modifier = (Modifier) fifth;
				Composer composer = (Composer) firstArg;
				SheetContentKt.EnumPickerSheet(model, selected, firstCallback, secondCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
				return unit;
			}
			// Re-invokes FeatureCard with the captured AppFeature and its three actions plus the
			// callback.
			case 22: {
				AppFeature feature = (AppFeature) first;
				Function0 firstAction = (Function0) second;
				Function0 secondAction = (Function0) third;
				Function1 callback = (Function1) fourth;
				Function0 thirdAction = (Function0) fifth;
				Composer composer = (Composer) firstArg;
				FeatureCardKt.FeatureCard(feature, firstAction, secondAction, callback, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			}
			// Reached for every id not listed above, not just a single value, so an unexpected id
			// lands here.
			default: {
				PanelState panelState = (PanelState) first;
				PanelConfig panelConfig = (PanelConfig) second;
				PanelHandler handler = (PanelHandler) fifth;
				Composer composer = (Composer) firstArg;
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				// The third and fourth captures are passed to Panel as Objects without casts, so
				// only the state, config and handler can fail to cast here.
				PanelKt.Panel(panelState, panelConfig, thirdCapture, fourthCapture, handler, composer, flags);
				return unit;
			}
		}
	}
}
