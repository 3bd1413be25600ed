/*
 * Builds a full-width, clickable row on the theme's surface color that contains the feature
 * announcements section, a search bar and filter chips. The composer arrives as the third argument
 * and the change flags as the fourth. When the flags allow skipping, the previous output is kept;
 * otherwise one layout node is emitted. Its children read the query, taxonomy and filter sets from
 * the shared uiState. Edits to the search and filters go back through cached function references
 * to the view model's setters.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Set;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

public final class FeatureAnnouncementsContent implements Function4 {

	public final NavHostController navigator;
	public final BulletinViewModel viewModel;
	public final boolean showTitle;
	public final Action onBack;
	/**
	 * Holds an AnnouncementState, which is read several times per composition for the query,
	 * taxonomy and both filter sets.
	 */
	public final MutableState uiState;

	public FeatureAnnouncementsContent(final NavHostController navigator, final BulletinViewModel viewModel, final boolean showTitle, final Action onBack, final MutableState uiState1) {
		this.navigator = navigator;
		this.viewModel = viewModel;
		this.showTitle = showTitle;
		this.onBack = onBack;
		this.uiState = uiState1;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		Composer composer = (Composer) obj3;
		int flags = (Integer) obj4;
		// Only bits 0 and 7 of the flags matter here: 0x80 masks to 128 and allows skipping, while
		// 0x81 masks to 129 and always runs the body.
		if (composer.shouldExecute((flags & 0x81) != 128, flags & 1)) {
			Modifier modifier = ComposableLambdas.background(SizeModifiers.fillMaxWidth(DimensionUnits.EMPTY, 1.0F), ((ColorScheme2) composer.consume(ColorSchemeFactory.LOCAL)).surface, DefaultValues.SHAPE);
			Object object = composer.rememberedValue();
			Sentinel empty = EmptyState.EMPTY;
			// EMPTY marks a slot not yet filled, so the navigator action is created on first
			// composition only and then reused.
			if (object == empty) {
				object = new NavigatorAction(this.navigator, 1);
				composer.updateRememberedValue(object);
			}
			Modifier clickModifier = DensityProvider.withHandler(modifier, (Function1) object);

			MeasurePolicy measurePolicy = RowPolicies.policyOf(ComposeUtils.TOP, AnimationDefaults.START, composer, 0);

			int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap f = composer.getCurrentCompositionLocalMap();
			Modifier materialized = Channels.materialize(composer, clickModifier);
			// The first composition creates the row's node, and later passes reuse the existing
			// one; the endNode call at the end closes either case.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ChildLayoutHolder.CONSTRUCTOR);
			} else {
				composer.useNode();
			}

			Updater.set(AnimationDefaults.SET_MEASURE_POLICY, composer, measurePolicy);

			Updater.set(AnimationDefaults.SET_LOCALS, composer, f);
			Integer hash = hashCode;
			Updater.set(AnimationDefaults.SET_COMPOSITE_HASH, composer, hash);
			// The measure policy, locals and composite hash are written to the node before the
			// modifier.
			Updater.applyPending(composer);
			Updater.set(AnimationDefaults.SET_MODIFIER, composer, materialized);

			final BulletinViewModel model;
			final MutableState state;
			final String stringResource = StringResources_androidKt.stringResource(R.string.feature_announcements, composer, 0);
			ComposeUtilKt.section(
					stringResource,
					null,
					ComposableLambdas.composableLambda(
							-1944756826,
							new BulletinFilterContent(this.showTitle, model = this.viewModel, this.onBack, state = this.uiState),
							composer
					),
					composer, 384, 2);

			final String query = ((AnnouncementState) state.getValue()).query;
			final boolean changed = composer.changed(model);
			Object searchHandler = composer.rememberedValue();
			// The setter reference is rebuilt when the model instance differs from the last pass,
			// so search edits reach the current model.
			if (changed || searchHandler == empty) {
				ReferenceFunction referenceFunction = new ReferenceFunction(1, model, BulletinViewModel.class, "setSearch", "setSearch(Ljava/lang/String;)V", 0, 1);
				composer.updateRememberedValue(referenceFunction);
				searchHandler = referenceFunction;
			}
			DefaultValues.searchBar(query, (Function1) searchHandler, composer, 0);
			final TaxonomyResponse taxonomy = ((AnnouncementState) state.getValue()).taxonomy;
			final Set orgFilters = ((AnnouncementState) state.getValue()).orgFilters;
			final Set tagFilters = ((AnnouncementState) state.getValue()).tagFilters;
			final boolean flag2 = composer.changed(model);
			Object orgHandler = composer.rememberedValue();
			// This follows the same caching rule as the search handler, keyed on the model.
			if (flag2 || orgHandler == empty) {
				ReferenceFunction referenceFunction = new ReferenceFunction(1, model, BulletinViewModel.class, "setOrgFilter", "setOrgFilter(Ljava/util/Set;)V", 0, 2);
				composer.updateRememberedValue(referenceFunction);
				orgHandler = referenceFunction;
			}
			final Function1 orgCallback = (Function1) orgHandler;
			final boolean changed2 = composer.changed(model);
			Object tagHandler = composer.rememberedValue();
			if (changed2 || tagHandler == empty) {
				ReferenceFunction referenceFunction = new ReferenceFunction(1, model, BulletinViewModel.class, "setTagFilter", "setTagFilter(Ljava/util/Set;)V", 0, 3);
				composer.updateRememberedValue(referenceFunction);
				tagHandler = referenceFunction;
			}
			// Passes the current selections together with both setters, so toggling a chip hands
			// the new set to the matching model method.
			DefaultValues.filterChips(taxonomy, orgFilters, tagFilters, orgCallback, (Function1) tagHandler, composer, TaxonomyResponse.$stable);
			// Closes the node opened above; the section, search bar and chips are all emitted
			// inside it.
			composer.endNode();
		} else {
			// The flags allow skipping, so this composition leaves the previous output in place.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
