/*
 * Packs thirteen unrelated four-argument callbacks into one class. The constructor stores a
 * captured object and a selector byte, and render switches on that byte to decide how to cast the
 * captured object and the four arguments. Most cases are composable bodies: they merge change bits
 * for one argument, ask the composer whether to run, and otherwise skip to the group end. Other
 * cases resolve a font, store a course selection, bind SQLite arguments and open a cursor, or
 * start a drag animation. Any selector outside 0 to 11 falls to the default case, which renders an
 * occurrence's title and subtitle.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.List;
import java.util.Objects;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.AccentGradient;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontMatcher;
import androidx.compose.ui.text.font.FontSynthesis;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ComposeLambdaAdapter implements RenderFunction {
    /**
     * Chooses the branch in render; it must match the runtime type of captured, or the cast in
     * that branch throws ClassCastException.
     */
    public final byte switchingField;

    public final Object captured;

    public ComposeLambdaAdapter(Object o, byte b) {
        this.switchingField = b;
        this.captured = o;
    }

    @Override
    public final Object render(Object p1, Object p2, Object p3, Object p4) {
        Modifier.Companion modifier = Modifier.Companion;
        // Sentinel compared against rememberedValue to tell whether a remembered slot has never
        // been filled.
        Object empty = Composer.Companion.getEmpty();
        UnitValue unit = UnitValue.INSTANCE;
        Object captured = this.captured;
        // Each branch casts captured and only the arguments it uses; unused arguments are ignored
        // rather than checked.
        switch (this.switchingField) {
            case 0: {
                ListViewModel viewModel = (ListViewModel) captured;
                ContentScope scope = (ContentScope) p1;
                PaddingValues padding = (PaddingValues) p2;
                Composer composer = (Composer) p3;
                // Change bits for the scope and padding are merged into the incoming flags before
                // the padding bits are examined.
                int changed = HashCombiner.combine((Integer) p4, scope, padding);
                // When the padding's two bits are still zero, the composer is asked directly: 32
                // means it changed and 16 means it did not. For example, p4 = 0 with new padding
                // gives changed = 32.
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(padding) ? 32 : 16;
                }
                // With 0x91 masked, the value 144 is the only one that lets the body be skipped:
                // padding reported unchanged, bit 7 set and force bit clear.
                if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                    Modifier listModifier = androidx.compose.foundation.layout.PaddingKt.padding(SizeKt.fillMaxSize, padding);
                    FixedPaddingValues contentPadding = PaddingKt.paddingValues(12.0F, 32.0F, 5);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object content = composer.rememberedValue();
                    // The content lambda is rebuilt only when a different view-model instance
                    // arrives or the slot is empty, so recompositions reuse the same instance.
                    if (viewModelChanged || content == empty) {
                        content = new ContentLambda(viewModel, (byte) 5);
                        composer.updateRememberedValue(content);
                    }
                    // The list modifier applies the scaffold padding, while contentPadding holds
                    // separate fixed inner values built by paddingValues.
                    SurfaceKt.Surface(listModifier, null, contentPadding, null, null, null, false, null, null, (Function1) content, composer, 384, 0, 1018);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                AccentSettingsViewModel viewModel = (AccentSettingsViewModel) captured;
                PaddingValues padding = (PaddingValues) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(padding) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                    // The gradient, dark-mode flag and compact flag are read on each run, so a
                    // recomposition picks up their current values.
                    AccentGradient gradient = viewModel.accent.current();
                    boolean darkMode = viewModel.isDarkMode();
                    boolean compact = ListUtils2.isCompact();
                    // Three remembered callbacks follow, each in its own slot; rememberedValue
                    // reads slots in call order, so reordering these blocks would mix up the
                    // stored references.
                    boolean colorKeyChanged = composer.changedInstance(viewModel);
                    Object pickColor = composer.rememberedValue();
                    if (colorKeyChanged || pickColor == empty) {
                        // Each reference is bound to the current view model and rebuilt whenever
                        // the view-model instance changes.
                        ActionLambda2 reference = new ActionLambda2(1, viewModel, AccentSettingsViewModel.class, "pickAccentColor", "pickAccentColor(I)V", 0, (byte) 1);
                        composer.updateRememberedValue(reference);
                        pickColor = reference;
                    }
                    boolean accentKeyChanged = composer.changedInstance(viewModel);
                    Object pickAccent = composer.rememberedValue();
                    if (accentKeyChanged || pickAccent == empty) {
                        ActionLambda2 reference = new ActionLambda2(1, viewModel, AccentSettingsViewModel.class, "pickAccent",
                                "pickAccent(Lorg/landevia/app/tigerduck/shared/AccentGradient;)V", 0, (byte) 2);
                        composer.updateRememberedValue(reference);
                        pickAccent = reference;
                    }
                    boolean wallpaperKeyChanged = composer.changedInstance(viewModel);
                    Object pickWallpaper = composer.rememberedValue();
                    if (wallpaperKeyChanged || pickWallpaper == empty) {
                        DispatchFunction2 reference = new DispatchFunction2(0, viewModel, AccentSettingsViewModel.class, "pickWallpaperColors", "pickWallpaperColors()V", 0, (byte) 0);
                        composer.updateRememberedValue(reference);
                        pickWallpaper = reference;
                    }
                    // pickColor and pickAccent are passed as one-argument callbacks and
                    // pickWallpaper as a no-argument one, matching the signatures recorded in
                    // their references.
                    AccentPickerKt.AccentPicker(gradient, darkMode, compact, (Function1) pickColor, (Function1) pickAccent, (Function0) pickWallpaper, androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                FontLoader loader = (FontLoader) captured;
                FontMatcher family = (FontMatcher) p1;
                FontWeight weight = (FontWeight) p2;
                FontStyle style = (FontStyle) p3;
                FontSynthesis synthesis = (FontSynthesis) p4;
                // Resolution goes through the loader's bridge cast to BridgeImpl, and this cast
                // fails if the bridge has another type.
                FontDeduplicator fontDeduplicator = loader.bridge;
                FontResult result = ((BridgeImpl) fontDeduplicator).resolve(family, weight, style.value, synthesis.value);
                Typeface typeface;
                if (!(result instanceof FontResult)) {
                    // Otherwise a new cache entry is pushed in front of the previous head of
                    // loader.cache, and its value is returned as the typeface.
                    Object value = (loader.cache = new CacheEntry(result, loader.cache)).value;
                    typeface = (Typeface) value;
                } else {
                    // A resolved FontResult supplies its typeface directly, without touching the
                    // loader's cache.
                    typeface = result.typeface;
                }
                return typeface;
            }
            case 3: {
                MutableState selection = (MutableState) captured;
                Course courseA = (Course) p1;
                Course courseB = (Course) p2;
                int maxLines = (Integer) p3;
                String detail = (String) p4;
                // Each call replaces the whole selection; setValue on the MutableState lets
                // readers of the state observe the new value.
                selection.setValue(new CourseSelection(courseA, courseB, maxLines, detail));
                return unit;
            }
            case 4: {
                CameraStreamMap statement = (CameraStreamMap) captured;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) p2;
                String sql = (String) p3;
                SQLiteQuery query = (SQLiteQuery) p4;
                // requireNonNull fails fast with a NullPointerException if no query is supplied,
                // before any argument is bound.
                ProgramBinder programBinder = new ProgramBinderImpl(Objects.requireNonNull(query));
                QueryBindings bindings = (QueryBindings) statement.bindings;
                // The loop stops at types.length - 1, so the arrays are sized one past the highest
                // argument index and element 0 is never read.
                int length = bindings.types.length;
                // Argument indices start at 1; each slot is bound by its recorded type.
                for (int i = 1; i < length; i++) {
                    int type = bindings.types[i];
                    // Types 1 to 5 select long, double, string, blob and null; any other code
                    // leaves that argument unbound.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type == 5) {
                                        programBinder.bindNull(i);
                                    }
                                } else {
                                    byte[] blob = bindings.blobs[i];
                                    // The blob-binding call takes the value before the index,
                                    // unlike the other binding calls.
                                    programBinder.bindBlob(blob, i);
                                }
                            } else {
                                String string = bindings.strings[i];
                                programBinder.bindString(i, string);
                            }
                        } else {
                            programBinder.bindDouble(i, bindings.doubles[i]);
                        }
                    } else {
                        programBinder.bindLong(i, bindings.longs[i]);
                    }
                }
                // After binding, a new cursor is built over the driver, the string argument and
                // the query with its bound values.
                return new SQLiteCursor(driver, sql, query);
            }
            case 5: {
                Function3 content = (Function3) captured;
                SourcePair item = (SourcePair) p1;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                // Here the item owns the lowest change bits: 4 if the composer reports it changed,
                // 2 if not.
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(item) ? 2 : 4;
                }
                if (composer.shouldExecute((changed & 0x83) != 130, changed & 1)) {
                    // Only the item's bits (mask 0xe) are forwarded, so the content sees the
                    // item's state without the force bit or this lambda's other bits.
                    content.invoke(item, composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                CourseDetailViewModel viewModel = (CourseDetailViewModel) captured;
                Function0 onCourseGroupTap = (Function0) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                // The tap callback's bits come from changedInstance, which compares the callback
                // by instance.
                if ((changed & 0x30) == 0) {
                    changed |= composer.changedInstance(onCourseGroupTap) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                    // The callback's own bits (0x70) are forwarded, combined with the constant 8.
                    AppUtilsKt.PinMyselfToggle(viewModel.bus, onCourseGroupTap, composer, 8 | changed & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                AppFeature feature = (AppFeature) captured;
                ContentScope scope = (ContentScope) p1;
                PaddingValues padding = (PaddingValues) p2;
                Composer composer = (Composer) p3;
                // Same merging and skip test as the first case; only the body differs.
                int changed = HashCombiner.combine((Integer) p4, scope, padding);
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(padding) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                    // The feature is captured, so each instance shows the placeholder content for
                    // a single feature.
                    AppUtilities.ComingSoonContent(feature, androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                MuteSettingsViewModel viewModel = (MuteSettingsViewModel) captured;
                Function0 onNavigate = (Function0) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                if ((changed & 0x30) == 0) {
                    changed |= composer.changedInstance(onNavigate) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                    // Both flows are collected as composition state, so a new value from either
                    // one recomposes this body.
                    ValueHolder2 notificationState = androidx.glance.appwidget.protobuf.RuntimeHelpers.rememberValueState(viewModel.readOnlyState, composer, 0);
                    ValueHolder2 sharedValue = androidx.glance.appwidget.protobuf.RuntimeHelpers.rememberValueState(viewModel.sharedState, composer, 0);
                    String title = CommonHelpers.stringResource(R.string.school_mail_settings_notifications, composer);
                    boolean enabled = ((NotificationState) notificationState.getValue()).enabled;
                    boolean checked = (Boolean) sharedValue.getValue();
                    int navigateBits = changed & 0x70;
                    // The toggle lambda is rebuilt when onNavigate was reported changed (its bits
                    // equal 32) or a different view-model instance arrives; a plain | evaluates
                    // both checks.
                    boolean invalid = (navigateBits == 32) | composer.changedInstance(viewModel);
                    Object onToggle = composer.rememberedValue();
                    if (invalid || onToggle == empty) {
                        onToggle = new SettingsActionLambda(onNavigate, viewModel, (byte) 26);
                        composer.updateRememberedValue(onToggle);
                    }
                    // The title comes from a string resource, the enabled flag from the
                    // notification state and the checked flag from the shared boolean state.
                    SettingsRowKt.SettingsSwitch(0, 0, (Function1) onToggle, composer, title, enabled, checked);
                    ShareCodec.spacer(0.0F, 0, 7, 0L, composer, null);
                    // navigateBits is reused so the section sees the same change state for
                    // onNavigate that this body computed.
                    SettingsRowKt.SettingsSection(Destination.MAIL, onNavigate, composer, navigateBits | 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                List courses = (List) captured;
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                if ((changed & 0x30) == 0) {
                    // composer.changed(index) compares the int index, so a new position in the
                    // list triggers a rerun.
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                    // The row lambda is cached under a fixed key and captures the list and the
                    // index, so each position renders its own entry.
                    AppUtils3.ScreenContent(null, RememberedLambdas.rememberCachedLambda(319584064, true, new ClassRowComposable(courses, index, (byte) 2), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                DragController controller = (DragController) captured;
                boolean active = (Boolean) p1;
                LayoutScope layout = (LayoutScope) p2;
                OffsetMath offset = (OffsetMath) p3;
                AnimationSpec spec = (AnimationSpec) p4;
                // The layout size is packed into one long and split below into integer width and
                // height.
                long size = layout.size();
                // Width sits in the high 32 bits, height in the low 32 bits.
                Rect2 bounds = new Rect2(0.0F, 0.0F, (int) (size >> 32), (int) (size & 0xffffffffL));
                // An offset outside the layout bounds is clamped into them before measuring; an
                // offset inside is used as it is.
                boolean inside = Closeables.contains(offset.packedOffset, bounds);
                long position = offset.packedOffset;
                long target = controller.measure(layout, !inside ? Geometry.clamp(position, bounds) : position);
                // 9205357640488583168L is the packed "unspecified" offset.
                if ((0x7fffffff7fffffffL & target) != 9205357640488583168L) {
                    // When the target is unspecified, none of these calls run and the controller
                    // is left untouched.
                    controller.setActive(active);
                    controller.pending = null;
                    // Any pending value is cleared before the animation starts, and afterwards the
                    // layer is dispatched, pressed is reset and dirty is set.
                    controller.animateTo(target, 9205357640488583168L, false, spec);
                    PlaybackEvent.dispatch(controller.layer);
                    controller.setPressed(false);
                    controller.dirty = true;
                }
                return unit;
            }
            case 11: {
                ActionState state = (ActionState) captured;
                boolean inspectionMode = (Boolean) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(inspectionMode) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                    // The two branches open groups with different keys, so switching between them
                    // replaces the composed content instead of reusing it.
                    if (inspectionMode) {
                        composer.startReplaceableGroup(2090448805);
                        ColorPalette2.showDark(ColorPalette2.toPalette(state), composer, 0);
                    } else {
                        composer.startReplaceableGroup(2090450076);
                        ColorPalette2.showLight(ColorPalette2.toPalette(state), composer, 0);
                    }
                    // The single end call closes whichever group the branch opened.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ClubOccurrence occurrence = (ClubOccurrence) captured;
                TextStyles styles = (TextStyles) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                if ((changed & 0x30) == 0) {
                    // Bit 0x40 selects the comparison: changedInstance when it is set, changed
                    // otherwise.
                    changed |= ((changed & 0x40) == 0 ? composer.changed(styles) : composer.changedInstance(styles)) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                    String title = occurrence.title;
                    // An empty title falls back to the occurrence name; title is dereferenced
                    // here, so it must not be null.
                    String text = title.length() == 0 ? occurrence.name : title;
                    ProvidableCompositionLocal themeKey = ThemeLocals.LocalTheme;
                    // The bold title style is copied from bodyMedium of the theme read from the
                    // composition local.
                    TextStyle titleStyle = TextStyle3.copy(((ThemeValues) composer.consume(themeKey)).typography.bodyMedium, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0L, null,
                            16777211);
                    BasicText.text(text, null, styles.titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0,
                            24960, 110586);
                    // The subtitle is computed once for this test and again inside the branch, so
                    // it is composed only when non-empty.
                    if (ComposeLayoutRenderer.subtitle(occurrence).length() > 0) {
                        composer.startReplaceableGroup(1637239575);
                        String subtitle = ComposeLayoutRenderer.subtitle(occurrence);
                        TextStyle subtitleStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleSmall;
                        BasicText.text(subtitle, null, styles.subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle,
                                composer, 0, 24960, 110586);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group keeps the group structure balanced when there is no
                        // subtitle, so toggling the subtitle does not disturb later groups.
                        composer.startReplaceableGroup(1637374425);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
