/*
 * Composable lambda with two behaviours picked by the constructor. The two-argument form (kind 1)
 * draws a padded row of a leading icon, the title and a trailing open-in-new icon. The
 * three-argument form (kind 0) forwards the icon and title to
 * EmptyClassroomScreens.DirectionLabel. invoke receives the Composer and the changed-bits integer,
 * and always returns the unit value.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class CardContent implements Function2
{
	public CardContent(ImageVector modifier, String title)
	{
		this.kind = 1;
		this.modifier = modifier;
		this.title = title;
	}

	@Override
	public final Object invoke(Object p1, Object p2)
	{
		// Only the two constructors set kind, to 0 or 1, so the default branch is the row path.
		switch (this.kind)
		{
			case 0:
			{
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				// Recomposes the label with forced changed bits instead of the incoming value;
				// that value is only checked for null.
				EmptyClassroomScreens.DirectionLabel(this.modifier, this.title, composer, ChangedBits.force(1));
				break;
			}
			default:
			{
				Composer composer = (Composer) p1;
				int intValue = (Integer) p2;
				// For a changed value of 2, (2 & 3) != 2 is false and 2 & 1 is 0, so the composer
				// may skip, and the else branch jumps to the group end.
				if (composer.shouldExecute((intValue & 3) != 2, intValue & 1))
				{
					Modifier.Companion companion = Modifier.Companion;
					Modifier padded = PaddingKt.padding(companion, 16.0F, 12.0F);
					Alignment.Horizontal alignment = PageFinder.HORIZONTAL_CENTER;
					// The measure policy comes from a 12-unit ButtonShape and the
					// horizontal-centre alignment.
					MeasurePolicy measurePolicy = BoxKt.measurePolicy(new ButtonShape(12.0F, true, new CoroutineErrors((byte) 15)), alignment, composer, 54);
					int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap persistentMap = composer.getCurrentCompositionLocalMap();
					Modifier contentModifier = BundleFactory.materialize(composer, padded);
					CameraConfigDefaults.defaultValue.getClass();
					// Opens a layout node: a new ComposeUiNode is created only while inserting,
					// otherwise the existing one is reused. endNode below closes it, so the two
					// calls must stay paired.
					composer.startNode();
					if (composer.getInserting())
						composer.createNode(ComposeUiNode.Companion.getConstructor());
					else
						composer.useNode();
					// Pushes the measure policy, composition locals, key hash and modifier onto
					// the node in this order, with the default effect applied between the hash and
					// the modifier.
					ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer, measurePolicy);
					ComposeHelpers2.updateIfChanged(PageFinder.setLocalMap, composer, persistentMap);
					Integer hashCodeBoxed = hashCode;
					ComposeHelpers2.updateIfChanged(PageFinder.setKeyHash, composer, hashCodeBoxed);
					ComposeHelpers2.applyDefaultEffect(composer);
					ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer, contentModifier);
					ProvidableCompositionLocal colorSpec = LocalStyles.theme;
					// Every colour and the text style are read from the theme composition local.
					long primaryColor = ((ThemeValues) composer.consume(colorSpec)).colorScheme.primary;
					Modifier sized = SizeKt.size(companion, 20.0F);
					// The leading icon is 20 units and tinted primary.
					IconKt.draw(this.modifier, null, sized, primaryColor, composer, 432, 0);
					TextStyle textStyle = ((ThemeValues) composer.consume(colorSpec)).typography.body;
					long textColor = ((ThemeValues) composer.consume(colorSpec)).colorScheme.onSurface;
					WeightModifier weight = new WeightModifier(1.0F, true);
					// The title uses body typography in onSurface, with a weight of 1 between the
					// two icons.
					BasicText.draw(this.title, weight, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
					ImageVector icon = AppUtils3.getOpenInNewIcon();
					long iconColor = ((ThemeValues) composer.consume(colorSpec)).colorScheme.onSurfaceVariant;
					// The trailing icon is 16 units and tinted onSurfaceVariant.
					IconKt.draw(icon, null, SizeKt.size(companion, 16.0F), iconColor, composer, 432, 0);
					composer.endNode();
				}
				else
					composer.skipToGroupEnd();
				break;
			}
		}
		return UnitValue.INSTANCE;
	}

	public final String title;
	public final ImageVector modifier;
	public final byte kind;

	public CardContent(ImageVector modifier, String title, int extra)
	{
		this.kind = 0;
		this.modifier = modifier;
		this.title = title;
	}
}
