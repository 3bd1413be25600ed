/*
 * Compose content lambdas whose byte selector decides what invoke draws; each is called with a
 * Composer and an Integer change mask and returns UnitValue.INSTANCE. For modes 0 and 1 the outer
 * class passes its radius, long value and styles lambda to one of two LabelContent renderers. For
 * any other mode it emits a box layout node itself and runs the styles lambda as that node's
 * child, with a content color and a theme text style provided. The nested class does the same kind
 * of dispatch over a title and a callback, sending each kind to its own settings or content
 * composable.
 */
package unnamed;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import unnamed.holders.ColorStyles;

    public final class ContentRenderer implements TwoArgFunction {
        /**
         * Passed unchanged to the label renderers in modes 0 and 1; in the box branch it is only a
         * size argument to sizeIn, next to the fixed 40 and 24, and not a corner size.
         */
        public final float radius;
        /**
         * Selects the invoke branch: 0 and 1 delegate to LabelContent, and every other value,
         * including the 2 set by the three-argument constructor, builds the box.
         */
        public final byte mode;
        public final ComposableLambdaImpl styles;
        /**
         * Handed as is to the label renderers, and in the box branch bound to LocalContentColor
         * through GeneralUtils.provideColor.
         */
        public final long content;

        /**
         * Fixes mode at 2, so invoke always takes the box branch.
         */
        public ContentRenderer(float f, long j, ComposableLambdaImpl styles) {
            this.mode = 2;
            this.radius = f;
            this.content = j;
            this.styles = styles;
        }

        /**
         * Takes the mode from b; the int argument is not stored.
         */
        public ContentRenderer(float f, long j, ComposableLambdaImpl styles, int i, byte b) {
            this.mode = b;
            this.radius = f;
            this.content = j;
            this.styles = styles;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            switch (this.mode) {
                // Modes 0 and 1 only null-check the mask (getClass throws on null) and pass
                // updateChangedFlags(1), so the caller's change bits never reach those renderers.
                case 0:
                    ((Integer) obj2).getClass();
                    LabelContent.renderDefault(this.radius, this.content, this.styles, (Composer) obj, ChangedBits.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                case 1:
                    ((Integer) obj2).getClass();
                    LabelContent.renderExpanded(this.radius, this.content, this.styles, (Composer) obj, ChangedBits.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                default:
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // The body runs unless the low two bits of the mask equal 2 and the composer
                    // allows skipping; for example, mask 3 gives (3 & 3) != 2, which is true, so
                    // the box is composed.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Modifier modifier = BackgroundModifiers.clipTo(SizeModifiers.sizeIn(Modifier.Companion, 40.0f, 24.0f, this.radius, 8), ShapeTokens.ROUNDED);
                        MeasurePolicy measurePolicy = ColorStyles.boxPolicy(PageFinder.TOP_START, false);
                        // The key hash, locals and materialized modifier are read before the node
                        // is opened, so that updateNode can store them on it.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.materialize(composer, modifier);
                        CameraConfigDefaults.defaultValue.getClass();
                        // startReusableNode opens a node group that the endNode call at the end of
                        // this branch closes; everything in between configures that one node.
                        composer.startReusableNode();
                        // On first composition the composer is inserting and builds a new UI node;
                        // on recomposition useNode picks up the node already there.
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.updateNode(PageFinder.SET_MEASURE_POLICY, composer, measurePolicy);
                        ComposeHelpers2.updateNode(PageFinder.SET_LOCALS, composer, locals);
                        ComposeHelpers2.updateNode(PageFinder.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                        ComposeHelpers2.applyDefaultEffect(composer);
                        ComposeHelpers2.updateNode(PageFinder.SET_MODIFIER, composer, materialized);
                        // Typography style 2 becomes LocalTextStyle next to the content color, so
                        // text composed inside styles picks up both.
                        TextStyle textStyle = ThemeTypography.styleAt(2, composer);
                        ProvidableCompositionLocal colorLocal = ContentColorKt.getLocalContentColor();
                        ProvidedValue[] providedLocals = {GeneralUtils.provideColor(this.content, colorLocal), TextKt.getLocalTextStyle().provides(textStyle)};
                        // Runs the styles lambda with both locals in effect; it becomes the box's
                        // child because endNode comes after it.
                        ControlLauncher.provideAll(providedLocals, this.styles, composer, 0);
                        composer.endNode();
                    } else {
                        // When skipping, the whole group is left as it was last composed.
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
            }
        }

        /**
         * One class serves several screens; kind picks which branch invoke runs, and values outside 0 to 6
         * fall to the default branch.
         * A separate renderer from the enclosing one: it keeps a title and a callback instead of
         * radius, content color and styles.
         */
        public static final class TitledContentRenderer implements Function2 {

            public final byte kind;

            public final String title;

            public final Function1 callback;

            public TitledContentRenderer(Function1 p0, String p1)
            {
                // The two two-argument constructors differ only in argument order: callback first
                // gives kind 4, the licenses website row, and title first gives kind 5, the
                // language row.
                this.kind = (byte)4;
                this.callback = p0;
                this.title = p1;
            }

            public TitledContentRenderer(String p0, Function1 p1)
            {
                this.kind = (byte)5;
                this.title = p0;
                this.callback = p1;
            }

            /**
             * Used for every other kind; flags is not stored.
             */
            public TitledContentRenderer(String title, Function1 callback, int flags, byte kind)
            {
                this.kind = kind;
                this.title = title;
                this.callback = callback;
            }

            @Override
            public final Object invoke(Object compose, Object changed)
            {
            	UnitValue unitValue;
            	 switch (this.kind)
            	    {
	
            	      case 0: 
            	        // Kinds 0 to 3, 6 and the default only null-check the mask and pass fixed
            	        // flags: 1 in every branch except kind 3, which passes 7.
            	        Composer composer = (Composer)compose;
            	        ((Integer)changed).getClass();
            	        Anchors.Content(title, callback, composer, ChangedBits.update(1));
            	        unitValue = UnitValue.INSTANCE;
            	        break;
	
            	      case 1: 
            		  	Composer composer0 = (Composer)compose;
            		    ((Integer)changed).getClass();
            		    Deadlines.Content(title, callback, composer0, ChangedBits.update(1));
            		    unitValue = UnitValue.INSTANCE;
            		    break;
            		case 2: 
            			Composer composer1 = (Composer)compose;
            		    ((Integer)changed).getClass();
            		    MenuIcons.Content(title, callback, composer1, ChangedBits.update(1));
            		    unitValue = UnitValue.INSTANCE;
            		    break;  
            		case 3: 
            			Composer composer2 = (Composer)compose;
            		    ((Integer)changed).getClass();
            		    androidx.glance.appwidget.protobuf.o.i(title, callback, composer2, ChangedBits.update(7));
            		    unitValue = UnitValue.INSTANCE;
            		    break; 
            		case 4: {
            			Composer composer3 = (Composer)compose;
            		    int i1 = (Integer)changed;
            		    // Bit 0 and whether the low two bits equal 2 decide composing; for example changed = 2
            		    // gives shouldExecute(false, 0).
            		    if (composer3.shouldExecute((i1 & 0x3) != 2, i1 & 0x1))
            		    {
            		      // The row label comes from the licenses website string; title is not
            		      // shown in the row and only reaches the click action.
            		      String stringResource = CommonHelpers.stringResource(R.string.settings_licenses_website, composer3);
            		      boolean bl = (composer3.changed(callback) | composer3.changed(title));
            		      Object remembered = composer3.rememberedValue();
            		      Object sentinel = Composer.Companion.getEmpty();
		  
            		      // Recreate the click action only when its inputs changed or nothing is remembered yet.
            		      if ((bl || remembered == sentinel))
            		      {
            		        remembered = new CallbackAction(callback, title, (byte) 1);
            		        composer3.updateRememberedValue(remembered);
            		      }
            		      // The remembered slot is untyped, so the value is cast back to Function0
            		      // for the row's click.
            		      AppUtils.OptionRow(0, 6, (Function0)remembered, composer3, stringResource, null, false);
            		    }
            		    else
            		    {
            		      composer3.skipToGroupEnd();
            		    }
            		    unitValue = UnitValue.INSTANCE;
            		    break;
            		}
            		case 5:{
            			Composer composer4 = (Composer)compose;
            		    int i2 = (Integer)changed;
            		    if (composer4.shouldExecute((i2 & 0x3) != 2, i2 & 0x1))
            		    {
            		      String stringResource0 = CommonHelpers.stringResource(R.string.settings_language, composer4);
            		      // The title is shown as the row's value text; getClass makes a null
            		      // title throw before anything is remembered.
            		      String str = title;
            		      str.getClass();
            		      // Only callback is compared here, since the invoker built below captures
            		      // callback alone, and a changed title still reaches ToggleRow directly.
            		      boolean b = composer4.changed(callback);
            		      Object next = composer4.rememberedValue();
            		      Object defaults = Composer.Companion.getEmpty();
            		      if ((b || next == defaults))
            		      {
            		        next = new SettingsEventInvoker(callback, (byte)21);
            		        composer4.updateRememberedValue(next);
            		      }
            		      AppUtils.ToggleRow(0, 4, (Function0)next, composer4, stringResource0, str, false);
            		    }
            		    else
            		    {
            		      composer4.skipToGroupEnd();
            		    }
            		    unitValue = UnitValue.INSTANCE;
            		    break;
            		}
            		case 6:{
            		    Composer composer5 = (Composer)compose;
            		    ((Integer)changed).getClass();
            		    CommonHelpers.LanguageLabel(title, callback, composer5, ChangedBits.update(1));
            		    unitValue = UnitValue.INSTANCE;
            		    break;
            		}
			 
            		default: 
            			Composer composer6 = (Composer)compose;
            			((Integer)changed).getClass();
            			ComposeHelpers2.RotationSetting(title, callback, composer6, ChangedBits.update(1));
            		    unitValue = UnitValue.INSTANCE;
            			}

            	return unitValue;
            }
        }
    }
