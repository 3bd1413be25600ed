/*
 * Bundles several composable bodies for schedule widgets and settings screens into one Function3.
 * Each constructor stores six captured values in the shared fields and fixes kind, and invoke
 * later casts those fields back according to kind. Compose calls invoke with a scope value, the
 * Composer and a change-flag integer. Every branch either emits its content or calls
 * skipToGroupEnd when the runtime allows skipping. Branches 0 and 1 keep handlers in remembered
 * slots, branches 2 and 3 draw course text, and the last wraps a widget preview in a container.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.glance.unit.ColorProvider;

public final class ScheduleWidgetLambda implements Function3 {
    // Selects which composable body runs and how the captured values are read.
    public final int kind;
    /**
     * What each slot holds depends on kind: the same field may carry a list, a course, a view
     * model or a state holder, depending on which constructor ran.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 0 captures the feature list, the selected icon code, and the strings, context and
     * bridge used to build each feature's handler.
     */
    public ScheduleWidgetLambda(ArrayList arrayList, String selected, String prefix, Context context, WebViewBridge webViewBridge, String suffix) {
        this.kind = 0;
        this.first = arrayList;
        this.second = selected;
        this.third = prefix;
        this.fourth = context;
        this.fifth = webViewBridge;
        this.sixth = suffix;
    }

    /**
     * Kind 2 stores its arguments in a non-sequential slot order. Case 2 must read them back the
     * same way: course from third, palette from sixth, scheme from fifth, list from first,
     * untilTime from second.
     */
    public ScheduleWidgetLambda(Course course, CoursePalette coursePalette, ColorScheme colorScheme, ArrayList courses, String untilTime, Context context) {
        this.kind = 2;
        this.third = course;
        this.sixth = coursePalette;
        this.fifth = colorScheme;
        this.first = courses;
        this.second = untilTime;
        this.fourth = context;
    }

    /**
     * Kind 3 may receive a null course and a null weekday; invoke handles both cases.
     */
    public ScheduleWidgetLambda(Course course, Context context, CoursePalette coursePalette, ColorScheme colorScheme, String time, Integer weekday) {
        this.kind = 3;
        this.first = course;
        this.fourth = context;
        this.third = coursePalette;
        this.sixth = colorScheme;
        this.second = time;
        this.fifth = weekday;
    }

    /**
     * Kind 1 captures the bridge, a label and the four view models passed on to
     * StyledGroup.content.
     */
    public ScheduleWidgetLambda(WebViewBridge webViewBridge, String label, SettingsViewModel settingsViewModel, HomeViewModel homeViewModel, ClassTableViewModel classTableViewModel, CalendarViewModel calendarViewModel) {
        this.kind = 1;
        this.fifth = webViewBridge;
        this.second = label;
        this.first = settingsViewModel;
        this.third = homeViewModel;
        this.sixth = classTableViewModel;
        this.fourth = calendarViewModel;
    }

    /**
     * Kind 4 has no case label of its own, so invoke handles it in the default branch.
     */
    public ScheduleWidgetLambda(SettableValue showWidgetPicker, SettableValue onAddAtIndex, SettableValue onRemoveAt, SettableValue expandedIndex, SettingsViewModel settingsViewModel, Context context) {
        this.kind = 4;
        this.first = showWidgetPicker;
        this.second = onAddAtIndex;
        this.third = onRemoveAt;
        this.sixth = expandedIndex;
        this.fifth = settingsViewModel;
        this.fourth = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // This is the sentinel that rememberedValue returns for a slot that has never been
        // written; each comparison against it detects first composition.
        Object loadingKey = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0:
                ArrayList<AppFeature> arrayList = (ArrayList<AppFeature>) this.first;
                String selected = (String) this.second;
                String prefix = (String) this.third;
                Context context = (Context) this.fourth;
                WebViewBridge webViewBridge = (WebViewBridge) this.fifth;
                String suffix = (String) this.sixth;
                SizeScope size = (SizeScope) obj;
                Composer scope = (Composer) obj2;
                int flags = (Integer) obj3;
                // When the caller supplied no change bits for the size scope (bits 2 and 4 both
                // clear), they are computed here: 4 marks it changed, 2 marks it unchanged.
                if ((flags & 6) == 0) {
                    flags |= scope.changed(size) ? 4 : 2;
                }
                // The masked flags equal 18 only when the unchanged bit 2 and bit 16 are set and
                // bit 1 is clear. Only then may shouldExecute allow the else branch to skip to the
                // group end.
                if (scope.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // One card is emitted per feature, in list order. An empty list emits no
                    // cards, but the group still counts as executed.
                    for (AppFeature feature : arrayList) {
                        String iconCode = ComposeExtensions.iconCode(feature);
                        // A card is marked selected when its icon code equals the selected string,
                        // so duplicate icon codes would mark several cards.
                        boolean isSelected = Objects2.areEqual(selected, iconCode);
                        // The non-short-circuit | makes every changed call run on every pass, so
                        // each input is recorded in its slot. With || the later calls could be
                        // skipped and the slot sequence would shift.
                        boolean changed = scope.changed(prefix) | scope.changed(iconCode) | scope.changedInstance(context) | scope.changedInstance(webViewBridge) | scope.changed(suffix);
                        Object remembered = scope.rememberedValue();
                        // The handler is rebuilt only on first composition or when one of its five
                        // captured inputs differs, so unchanged recompositions reuse the same
                        // Action instance.
                        if (changed || remembered == loadingKey) {
                            remembered = new FeatureClickHandler(prefix, iconCode, context, webViewBridge, suffix);
                            scope.updateRememberedValue(remembered);
                        }
                        Action action = (Action) remembered;
                        // Both FeatureRowContent lambdas wrap the same feature, with indexes 0 and
                        // 1. The last argument forwards the size's change bits (flags & 0xe)
                        // combined with a fixed constant.
                        FeatureCardGroup.card(
                                size, isSelected, action,
                                ComposableLambdas.composable(-661257997, new FeatureRowContent(feature, 0, (byte) 0), scope),
                                null, false, ComposableLambdas.composable(1792428086, new FeatureRowContent(feature, 1, (byte) 0), scope),
                                null, scope, flags & 0xe | 0xd80c00
                        );
                    }
                } else {
                    scope.skipToGroupEnd();
                }
                break;
            case 1:
                WebViewBridge webViewBridge2 = (WebViewBridge) this.fifth;
                String label = (String) this.second;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                HomeViewModel homeViewModel = (HomeViewModel) this.third;
                ClassTableViewModel classTableViewModel = (ClassTableViewModel) this.sixth;
                CalendarViewModel calendarViewModel = (CalendarViewModel) this.fourth;
                ContentPadding padding = (ContentPadding) obj;
                Composer scope2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                if ((flags2 & 6) == 0) {
                    flags2 |= scope2.changed(padding) ? 4 : 2;
                }
                if (scope2.shouldExecute((flags2 & 0x13) != 18, 1 & flags2)) {
                    // The incoming content padding is applied to the modifier handed to
                    // StyledGroup.content.
                    Modifier modifier = ModifierFactory.padding(DimensionUnits.DEFAULT, padding);
                    // The four FilterMapper values take only a constant argument, so each is
                    // created once when its slot is empty and never replaced.
                    Object remembered2 = scope2.rememberedValue();
                    if (remembered2 == loadingKey) {
                        remembered2 = new FilterMapper(21);
                        scope2.updateRememberedValue(remembered2);
                    }
                    ValueFunction firstMapper = (ValueFunction) remembered2;
                    Object remembered3 = scope2.rememberedValue();
                    if (remembered3 == loadingKey) {
                        remembered3 = new FilterMapper(22);
                        scope2.updateRememberedValue(remembered3);
                    }
                    ValueFunction secondMapper = (ValueFunction) remembered3;
                    Object remembered4 = scope2.rememberedValue();
                    if (remembered4 == loadingKey) {
                        remembered4 = new FilterMapper(23);
                        scope2.updateRememberedValue(remembered4);
                    }
                    ValueFunction thirdMapper = (ValueFunction) remembered4;
                    Object remembered5 = scope2.rememberedValue();
                    if (remembered5 == loadingKey) {
                        remembered5 = new FilterMapper(24);
                        scope2.updateRememberedValue(remembered5);
                    }
                    ValueFunction fourthMapper = (ValueFunction) remembered5;
                    // The combined handler is rebuilt whenever changedInstance reports a different
                    // instance for any of the four view models or the bridge, or on first
                    // composition.
                    boolean changed2 = scope2.changedInstance(settingsViewModel) | scope2.changedInstance(webViewBridge2) | scope2.changedInstance(homeViewModel) | scope2.changedInstance(classTableViewModel) | scope2.changedInstance(calendarViewModel);
                    Object remembered6 = scope2.rememberedValue();
                    if (changed2 || remembered6 == loadingKey) {
                        MultiLambda handler = new MultiLambda(settingsViewModel, webViewBridge2, homeViewModel, classTableViewModel, calendarViewModel, 3);
                        scope2.updateRememberedValue(handler);
                        remembered6 = handler;
                    }
                    StyledGroup.content(webViewBridge2, label, modifier, null, firstMapper, secondMapper, thirdMapper, fourthMapper, (ValueFunction) remembered6, scope2, 115015728);
                } else {
                    scope2.skipToGroupEnd();
                }
                break;
            case 2:
                Course course = (Course) this.third;
                CoursePalette coursePalette = (CoursePalette) this.sixth;
                long titleColor = coursePalette.titleColor;
                ColorScheme colorScheme = (ColorScheme) this.fifth;
                float fontScale = colorScheme.fontScale;
                ArrayList homeworkItems = (ArrayList) this.first;
                String location = (String) this.second;
                Context context2 = (Context) this.fourth;
                Composer scope3 = (Composer) obj2;
                int flags3 = (Integer) obj3;
                // This branch tracks no scope parameter, so only bit 16 and bit 1 decide skipping:
                // the masked value equals 16 only when bit 16 is set and bit 1 is clear.
                if (scope3.shouldExecute((flags3 & 0x11) != 16, flags3 & 1)) {
                    String name = course.getDisplayName();
                    long baseSize = AppHelpers.sp(15);
                    AppHelpers.checkArithmetic(baseSize);
                    // The title shows the course name, bold, at 15sp times fontScale. pack keeps
                    // the bits under 0xFF00000000L from the original size and replaces only the
                    // value, so a fontScale of 1.2 turns 15 into 18 of the same unit.
                    TimetableUiKt.text(
                            name, null,
                            ColorValues.textStyle(
                                    ColorValues.provider(titleColor),
                                    BrushValue.box(AppHelpers.pack(
                                            BrushValue.rawValue(baseSize) * fontScale,
                                            baseSize & 0xFF00000000L
                                    )),
                                    ColorValues.fontWeight(700), null, 120
                            ),
                            1, scope3, 3072, 2
                    );
                    // course2 is the list entry at index 1. When it is null, the subtitle is built
                    // from the location text and the classroom for the scheme's dayOfWeek instead.
                    Course course2 = (Course) CollectionUtils.getOrNull(1, homeworkItems);
                    String classroom = course.classroom(colorScheme.dayOfWeek);
                    String subtitle;
                    if (course2 != null) {
                        subtitle = course2.getDisplayName();
                    } else {
                        StringBuilder sb = new StringBuilder();
                        // Each part is appended only when non-empty, and the two-space separator
                        // only when both are present. If both are empty, the subtitle becomes an
                        // empty string.
                        if (location.length() > 0) {
                            sb.append(context2.getString(R.string.widget_until_time, location));
                        }
                        if (classroom.length() > 0) {
                            if (sb.length() > 0) {
                                sb.append("  ");
                            }
                            sb.append(classroom);
                        }
                        subtitle = sb.toString();
                    }
                    // A following course reuses the title color, weight 700 and a scaled 14sp
                    // size. The location line stays at unscaled 12sp, weight 400, in the subtitle
                    // color.
                    long subtitleColor = course2 == null ? coursePalette.subtitleColor : titleColor;
                    long subtitleSize;
                    if (course2 != null) {
                        long smallSize = AppHelpers.sp(14);
                        AppHelpers.checkArithmetic(smallSize);
                        subtitleSize = AppHelpers.pack(BrushValue.rawValue(smallSize) * fontScale, smallSize & 0xFF00000000L);
                    } else {
                        subtitleSize = AppHelpers.sp(12);
                    }
                    TimetableUiKt.text(
                            subtitle, null,
                            ColorValues.textStyle(
                                    ColorValues.provider(subtitleColor),
                                    BrushValue.box(subtitleSize),
                                    ColorValues.fontWeight(course2 == null ? 400 : 700), null, 120
                            ),
                            1, scope3, 3072, 2
                    );
                } else {
                    scope3.skipToGroupEnd();
                }
                break;
            case 3:
                Course course3 = (Course) this.first;
                Context context3 = (Context) this.fourth;
                CoursePalette palette = (CoursePalette) this.third;
                ColorScheme scheme = (ColorScheme) this.sixth;
                String time = (String) this.second;
                Integer weekday = (Integer) this.fifth;
                Composer scope4 = (Composer) obj2;
                int flags4 = (Integer) obj3;
                if (scope4.shouldExecute((flags4 & 0x11) != 16, flags4 & 1)) {
                    String displayName;
                    // The fallback message is used both when there is no course and when its
                    // display name is null.
                    if (course3 == null || (displayName = course3.getDisplayName()) == null) {
                        displayName = context3.getString(R.string.widget_no_more_classes);
                    }
                    long nameSize;
                    // Only a real course name is scaled by fontScale; the fallback message stays
                    // at plain 15sp.
                    if (course3 != null) {
                        long titleSize = AppHelpers.sp(15);
                        float scale = scheme.fontScale;
                        AppHelpers.checkArithmetic(titleSize);
                        nameSize = AppHelpers.pack(BrushValue.rawValue(titleSize) * scale, titleSize & 0xFF00000000L);
                    } else {
                        nameSize = AppHelpers.sp(15);
                    }
                    TimetableUiKt.text(
                            displayName, null,
                            ColorValues.textStyle(
                                    ColorValues.provider(palette.titleColor),
                                    BrushValue.box(nameSize),
                                    ColorValues.fontWeight(700), null, 120
                            ),
                            1, scope4, 3072, 2
                    );
                    // Separate replace-group keys for the empty branch and the time branch keep
                    // their slot contents apart when the branch flips between recompositions.
                    if (course3 == null || time == null || time.length() == 0) {
                        scope4.startReplaceGroup(-693128545);
                        scope4.endReplaceGroup();
                    } else {
                        scope4.startReplaceGroup(-693767610);
                        // Maps dayOfWeek to the following day in 1..7: 3 gives 4 and 7 gives 1.
                        int today = scheme.dayOfWeek % 7 + 1;
                        String timeLabel;
                        // A null weekday, or one matching that following day, gets the tomorrow
                        // label; any other day gets its short weekday name.
                        if (weekday == null || weekday.intValue() == today) {
                            timeLabel = context3.getString(R.string.widget_tomorrow_time, time);
                        } else {
                            int labelRes;
                            // Values 1 to 6 map to Monday through Saturday. Every other value,
                            // including 7, 0 or a negative number, falls to the Sunday label.
                            switch (weekday.intValue()) {
                                case 1:
                                    labelRes = R.string.weekday_mon_short;
                                    break;
                                case 2:
                                    labelRes = R.string.weekday_tue_short;
                                    break;
                                case 3:
                                    labelRes = R.string.weekday_wed_short;
                                    break;
                                case 4:
                                    labelRes = R.string.weekday_thu_short;
                                    break;
                                case 5:
                                    labelRes = R.string.weekday_fri_short;
                                    break;
                                case 6:
                                    labelRes = R.string.weekday_sat_short;
                                    break;
                                default:
                                    labelRes = R.string.weekday_sun_short;
                                    break;
                            }
                            // The label is the short weekday string, one space, then the time.
                            timeLabel = context3.getString(labelRes) + " " + time;
                        }
                        TimetableUiKt.text(
                                timeLabel, null,
                                ColorValues.textStyle(
                                        ColorValues.provider(palette.subtitleColor),
                                        BrushValue.box(AppHelpers.sp(12)),
                                        null, null, 124
                                ),
                                1, scope4, 3072, 2
                        );
                        scope4.endReplaceGroup();
                    }
                } else {
                    scope4.skipToGroupEnd();
                }
                break;
            default:
                // Kind 4 arrives here. All six captured values pass unchanged into
                // WidgetPreviewContent with index 3, which the container receives as its
                // composable argument.
                SettableValue showWidgetPicker = (SettableValue) this.first;
                SettableValue onAddAtIndex = (SettableValue) this.second;
                SettableValue onRemoveAt = (SettableValue) this.third;
                SettableValue expandedIndex = (SettableValue) this.sixth;
                SettingsViewModel settingsVm = (SettingsViewModel) this.fifth;
                Context context4 = (Context) this.fourth;
                Composer scope5 = (Composer) obj2;
                int flags5 = (Integer) obj3;
                if (scope5.shouldExecute((flags5 & 0x11) != 16, flags5 & 1)) {
                    ColorMath.container(
                            null, false,
                            ComposableLambdas.composable(-1791120959, new WidgetPreviewContent(showWidgetPicker, onAddAtIndex, onRemoveAt, expandedIndex, settingsVm, context4, 3), scope5),
                            scope5, 384, 3
                    );
                } else {
                    scope5.skipToGroupEnd();
                }
                break;
        }
        // Every branch returns Unit, since these composable bodies produce UI rather than a value.
        return Unit.INSTANCE;
    }
}
