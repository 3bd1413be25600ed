package unnamed;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Brush;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;

/**
 * @see ComposeContentFunction 
 */
public final class BulletinFilterContent implements Function3 {
    public final boolean unreadOnly;
    public final AnnouncementViewModel viewModel;
    public final Action onBackClick;
    public final MutableState filterState;

    public BulletinFilterContent(boolean unreadOnly, AnnouncementViewModel viewModel, Action onBackClick, MutableState filterState) {
        this.unreadOnly = unreadOnly;
        this.viewModel = viewModel;
        this.onBackClick = onBackClick;
        this.filterState = filterState;
    }

    /**
     * Draws the bulletin toolbar: a status line, an optional mark-all-read button, the unread-only
     * filter toggle and the back button.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScopeHolder rowScope = (ComposeScopeHolder) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        rowScope.getClass();
        // The body runs unless bit 16 is set and bit 1 is clear. For example, flags of 16 skip,
        // while 17 or 0 run.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // The status line always covers only the backend service.
            StatusRenderer.render(UiHelpers.listOf(ServiceKind.BACKEND), this.unreadOnly, null, composer, 6);
            StateHolder announcementState = this.filterState;
            boolean unreadFilterOn = ((AnnouncementState) announcementState.getValue()).unreadOnly;
            // The labelled blocks let the scan jump straight to either the button branch or the
            // empty-group branch.
            done: {
                noMarkAllRead: {
                    if (unreadFilterOn) {
                        AnnouncementState announcementState2 = (AnnouncementState) announcementState.getValue();
                        List summaries = announcementState2.summaries;
                        // With the unread filter on, an empty list shows no button. The button
                        // appears only when some summary's id is missing from hiddenIds.
                        if (summaries == null || !summaries.isEmpty()) {
                            Iterator it = summaries.iterator();
                            BulletinSummary bulletinSummary;
                            do {
                                if (!it.hasNext()) {
                                    break noMarkAllRead;
                                }
                                bulletinSummary = (BulletinSummary) it.next();
                            } while (announcementState2.hiddenIds.contains(bulletinSummary.getId()));
                            // At least one listed bulletin is not in hiddenIds: offer "mark all read"
                            composer.startReplaceGroup(-1436468279);
                            boolean changed = composer.changedInstance(this.viewModel);
                            Object rememberedValue = composer.rememberedValue();
                            // The markAllRead action is kept across recompositions and rebuilt
                            // only when the view model instance changes. EMPTY means nothing has
                            // been remembered yet.
                            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                DispatchingAction markAllRead = new DispatchingAction(0, this.viewModel, AnnouncementViewModel.class, "markAllRead", "markAllRead()V", 0, 5);
                                composer.updateRememberedValue(markAllRead);
                                rememberedValue = markAllRead;
                            }
                            ComposeHelpers2.StyledButton((Action) (Function0) rememberedValue, null, false, null, null, ComposeHelpers2.DEFAULT_STYLE, composer, 1572864, 62);
                            composer.endReplaceGroup();
                            break done;
                        }
                    }
                }
                // Both branches open one replace group at this spot, so the group structure
                // matches whether or not the button is shown.
                composer.startReplaceGroup(-1436080996);
                composer.endReplaceGroup();
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.bulletin_show_unread_only_action, composer, 0);
            IconShape iconShape = ButtonDefaults.DEFAULT_SHAPE;
            // The toggle reflects the current unreadOnly value. Its change handler is remembered
            // per view model instance.
            boolean z = ((AnnouncementState) announcementState.getValue()).unreadOnly;
            SemanticsRole role = new SemanticsRole(2);
            boolean h = composer.changedInstance(this.viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (h || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new MultiLambda2(10, this.viewModel);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier toggleable = SwitchHelpers.toggleable(z, role, (Function1) rememberedValue2);
            // The text mapper is rebuilt only when the localized label string changes.
            boolean h2 = composer.changed(stringResource);
            Object rememberedValue4 = composer.rememberedValue();
            if (h2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new TextFilterMapper(stringResource, 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 keyMapper = (Function1) rememberedValue4;
            Modifier modifier = ComponentFactory.create(toggleable, false, keyMapper);

            AnimationSpec animation = CommonSpecs.specFor(AnimationDefaults.BOX_ALIGNMENT, false);
            int hashCodeCompositionKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier modifierFactory = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeLocals.instance.getClass();
            // A new node is created only while inserting. Otherwise the existing node is reused
            // and its properties are set again below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ChildLayoutHolder.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(AnimationDefaults.SET_SPEC, composer, animation);
            Updater.set(AnimationDefaults.SET_CONTEXT, composer, compositionContext);
            Updater.set(AnimationDefaults.SET_KEY_HASH, composer, Integer.valueOf(hashCodeCompositionKey));
            Updater.init(composer);
            Updater.set(AnimationDefaults.SET_MODIFIER, composer, modifierFactory);
            ImageVector imageVector;
            String resourceId2;
            // The state is read again here, so the icon follows the current unreadOnly value
            // rather than an earlier read.
            if (((AnnouncementState) announcementState.getValue()).unreadOnly) {
                resourceId2 = "Filled.FilterAlt";
                imageVector = UiHelpers.tertiaryVector;
                if (imageVector == null) {
                    // Each icon is built once on a 24 by 24 viewport and kept in a static field.
                    // Later calls reuse the cached vector.
                    ImageVectorBuilder builder = new ImageVectorBuilder(resourceId2, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int compositeOperation = ColorSpaces.DEFAULT;
                    Brush actual = ColorValues.solid(ColorConstants.BLACK);
                    PathBuilder pathBuilder = ComposeHelpers3.lineBuilder(4.25f, 5.61f);
                    pathBuilder.curveTo(6.27f, 8.2f, 10.0f, 13.0f, 10.0f, 13.0f);
                    pathBuilder.verticalLineToRelative(6.0f);
                    pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    pathBuilder.verticalLineToRelative(-6.0f);
                    pathBuilder.curveToRelative(0.0f, 0.0f, 3.72f, -4.8f, 5.74f, -7.39f);
                    pathBuilder.curveTo(20.25f, 4.95f, 19.78f, 4.0f, 18.95f, 4.0f);
                    pathBuilder.horizontalLineTo(5.04f);
                    pathBuilder.curveTo(4.21f, 4.0f, 3.74f, 4.95f, 4.25f, 5.61f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, actual, 14336);
                    imageVector = builder.build();
                    UiHelpers.tertiaryVector = imageVector;
                }
            } else {
                resourceId2 = "Filled.FilterAltOff";
                imageVector = ColorMath.filterAltOffIcon;
                if (imageVector == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder(resourceId2, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int compositeOperation = ColorSpaces.DEFAULT;
                    long color = ColorConstants.BLACK;
                    Brush brush = ColorValues.solid(color);
                    ArrayList paths = new ArrayList(32);
                    paths.add(new PathMoveTo(19.79f, 5.61f));
                    paths.add(new PathCurveTo(20.3f, 4.95f, 19.83f, 4.0f, 19.0f, 4.0f));
                    paths.add(new PathVerticalLine(6.83f));
                    paths.add(new RelativeLineTo(7.97f, 7.97f));
                    paths.add(new PathLineRelative(19.79f, 5.61f));
                    paths.add(PathNodes.Close);
                    ImageVectorBuilder.addPath(builder, paths, 0, brush, 14336);
                    Brush brush2 = ColorValues.solid(color);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(2.81f, 2.81f);
                    path.lineTo(1.39f, 4.22f);
                    path.lineTo(10.0f, 13.0f);
                    path.verticalLineToRelative(6.0f);
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.horizontalLineToRelative(2.0f);
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.verticalLineToRelative(-2.17f);
                    path.lineToRelative(5.78f, 5.78f);
                    path.lineToRelative(1.41f, -1.41f);
                    path.lineTo(2.81f, 2.81f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, brush2, 14336);
                    imageVector = builder.build();
                    ColorMath.filterAltOffIcon = imageVector;
                }
            }
            DividerHelper.icon(imageVector, null, null, 0L, composer, 48, 12);
            // Closes the node opened by startReusableNode above.
            composer.endNode();
            Background bg = ComposeHelpers2.SECONDARY_STYLE;
            Action onClick = this.onBackClick;
            // The back button always appears and uses the secondary style.
            ComposeHelpers2.StyledButton(onClick, null, false, null, null, bg, composer, 1572864, 62);

        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
