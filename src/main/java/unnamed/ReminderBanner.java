/*
 * Composable body for a course widget, with two behaviors chosen by switchId. Mode 0 takes an
 * index and draws a next-class card for state.nextBlock, adding a short relative phrase for the
 * time left until that block starts. Any other value fills a column scope according to state: a
 * sign-in message when signed out, a badge with the current blocks plus details of the first one,
 * a short label and details for the next block, or an idle column built from the focus course, the
 * current block or period text, and a highlight.
 */
package unnamed;

import android.content.Context;
import android.icu.text.DisplayContext;
import android.icu.text.RelativeDateTimeFormatter;
import android.icu.util.ULocale;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function3;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderBanner implements Function3 {
    public final byte switchId;
    public final CourseBlockState state;
    public final Context context;
    public final WidgetColors colors;

    public ReminderBanner(CourseBlockState state, Context context, WidgetColors colors, byte switchId) {
        this.switchId = switchId;
        this.state = state;
        this.context = context;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        int unchangedBits = 2;
        boolean active = true;
        // Both branches share text, and it stays null when no phrase or description applies; in
        // that case it is passed on as null.
        String text = null;
        switch (switchId) {
            case 0: {
                int index = (Integer) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // When bits 1-2 are clear, the index's change state is unknown, so the composer is
                // asked; 4 marks it changed and 2 marks it unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(index) ? 4 : unchangedBits;
                }
                // The card is skipped only when the flags masked with 0x13 equal 18 and the
                // composer allows skipping; otherwise it is recomposed.
                if (composer.shouldExecute((changed & 0x13) == 18 ? false : active, changed & 1)) {
                    CourseBlockState state = this.state;
                    CourseBlock nextBlock = state.nextBlock;
                    Context context = this.context;
                    String label = context.getString(R.string.widget_next_class);
                    label.getClass();
                    float scale = state.scale;
                    CourseBlock block = state.nextBlock;
                    int nowMinutes = state.nowMinutes;
                    // This mode needs nextBlock to be non-null, and getClass() throws
                    // NullPointerException when it is null.
                    block.getClass();
                    Integer start = CourseScheduleUtilsKt.parseHm(block.getStartTime());
                    Number minutesLeft;
                    if (start != null) {
                        // The difference is handed to the formatter as minutes. A start at or
                        // before now, or a start time that does not parse, leaves minutesLeft
                        // null, so no phrase is built. For example, start 600 and now 555 give 45.
                        int difference = start.intValue() - nowMinutes;
                        minutesLeft = difference;
                        if (difference <= 0) {
                            minutesLeft = null;
                        }
                    } else {
                        minutesLeft = null;
                    }
                    if (minutesLeft != null) {
                        int minutes = minutesLeft.intValue();
                        // The formatter uses the first locale of the current resource
                        // configuration, short style and standalone capitalization, and phrases
                        // are built in the future direction.
                        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                        locale.getClass();
                        RelativeDateTimeFormatter formatter = RelativeDateTimeFormatter.getInstance(ULocale.forLocale(locale),
                                null, RelativeDateTimeFormatter.Style.SHORT,
                                DisplayContext.CAPITALIZATION_FOR_STANDALONE);
                        // Under an hour the phrase counts minutes, for example 45. From 60 on,
                        // minutes/30 is rounded and halved: 100 gives 3.33, which rounds to 3, so
                        // 1.5 hours; 60 gives exactly 1.0.
                        if (minutes < 60) {
                            text = formatter.format(minutes, RelativeDateTimeFormatter.Direction.NEXT,
                                    RelativeDateTimeFormatter.RelativeUnit.MINUTES);
                            text.getClass();
                        } else {
                            // Hours rounded to the nearest half hour
                            text = formatter.format(MathUtils.roundToInt(minutes / 30.0) / 2.0,
                                    RelativeDateTimeFormatter.Direction.NEXT,
                                    RelativeDateTimeFormatter.RelativeUnit.HOURS);
                            text.getClass();
                        }
                    }
                    // The index's change bits 1-3 are shifted up 12 to bits 13-15, the slot of
                    // NextClassCard's fifth argument, which is the index. For example, changed 4
                    // gives 0x4000, so flags become 0x4208.
                    int flags = 0x208 | changed << 12 & 0xe000;
                    WidgetCards.NextClassCard(nextBlock, label, colors, scale, index, text, composer, flags, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                WidgetColors colors = this.colors;
                long textColor = colors.textColor;
                WidgetColumnScope scope = (WidgetColumnScope) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                scope.getClass();
                // When the scope's change state is unknown, bit 3 picks the comparison: clear asks
                // composer.changed and set asks composer.changedInstance; 4 marks changed and 2
                // unchanged.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4
                            : unchangedBits;
                }
                // This is the same skip test as in mode 0, applied to the scope's flags.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    CourseBlockState state = this.state;
                    List currentBlocks = state.currentBlocks;
                    CourseBlock nextBlock = state.nextBlock;
                    boolean signedIn = state.signedIn;
                    Context context = this.context;
                    // The branches are checked in order, so being signed out hides every block and
                    // current blocks win over a next block. Each branch sits in its own replace
                    // group with a distinct key, so switching branches replaces the content
                    // instead of reusing it.
                    if (!signedIn) {
                        composer.startReplaceGroup(1789574004);
                        String message = context.getString(R.string.widget_sign_in);
                        message.getClass();
                        FixedColor color = new FixedColor(textColor);
                        long fontSize = WidgetDimens.scaledSp(TextUnits.sp(14), composer);
                        FontSize size = new FontSize(fontSize);
                        StringResources.Text(message, null, new WidgetTextStyle(color, size, null, null, null, 124), 0,
                                composer, 0, 10);
                        composer.endReplaceGroup();
                    } else if (!currentBlocks.isEmpty()) {
                        composer.startReplaceGroup(1789989404);
                        // The badge box content receives the whole list, while the detail column
                        // receives the first block as well as the list.
                        CourseBlock firstBlock = (CourseBlock) ListUtils.first(currentBlocks);
                        // The modifiers nest from the inside out: background with the badge role,
                        // then corner radius 10, then padding 8 and 2, all scaled through
                        // scaledDp.
                        WidgetBoxes.Box(WidgetPaddings.padding(WidgetCorners.cornerRadius(
                                WidgetBackgrounds.background(WidgetModifier.INSTANCE, colors, WidgetSurfaceRole.Badge),
                                WidgetDimens.scaledDp(10.0F, composer)), WidgetDimens.scaledDp(8.0F, composer),
                                WidgetDimens.scaledDp(2.0F, composer)), null,
                                ComposableLambdas.rememberComposableLambda(1506745211, true,
                                        new BlockListContent(currentBlocks, context, colors, (byte) 3), composer),
                                composer, 384, 2);
                        // A scaled spacer of 8 separates the badge from the detail column.
                        WidgetSpacers.Spacer(WidgetHeights.height(WidgetDimens.scaledDp(8.0F, composer)), composer, 0);
                        WidgetColumns.Column(WidgetColumnScope.defaultWeight(), 0, 0,
                                ComposableLambdas.rememberComposableLambda(-1475948957, true,
                                        new BlockDetailContent(firstBlock, colors, state, currentBlocks, (byte) 16),
                                        composer),
                                composer, 3072, 6);
                        composer.endReplaceGroup();
                    } else if (nextBlock != null) {
                        composer.startReplaceGroup(1792611353);
                        // The course and nextBlock both go to the detail content, and the label
                        // above them is bold (weight 700) at a scaled 12 sp.
                        Course course = nextBlock.course;
                        nextBlock.getStartTime();
                        String label = context.getString(R.string.widget_next_class_short);
                        label.getClass();
                        FixedColor color = new FixedColor(textColor);
                        long fontSize = WidgetDimens.scaledSp(TextUnits.sp(12), composer);
                        FontSize size = new FontSize(fontSize);
                        WidgetFontWeight weight = new WidgetFontWeight(700);
                        StringResources.Text(label, null, new WidgetTextStyle(color, size, weight, null, null, 120), 0,
                                composer, 0, 10);
                        WidgetSpacers.Spacer(WidgetHeights.height(WidgetDimens.scaledDp(8.0F, composer)), composer, 0);
                        WidgetColumns.Column(WidgetColumnScope.defaultWeight(), 0, 0,
                                ComposableLambdas.rememberComposableLambda(-1466178396, true,
                                        new BlockDetailContent(course, nextBlock, colors, state, (byte) 17), composer),
                                composer, 3072, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1794053442);
                        String focusCourseNo = state.focusCourseNo;
                        Course course;
                        // This loop finds the first course whose course number equals
                        // focusCourseNo; with no match, or with no focus number, course stays
                        // null.
                        if (focusCourseNo != null) {
                            Iterator iterator = state.courses.iterator();
                            while (true) {
                                Object candidate;
                                if (iterator.hasNext()) {
                                    candidate = iterator.next();
                                    if (!Intrinsics.areEqual(((Course) candidate).getCourseNo(), focusCourseNo)) {
                                        continue;
                                    }
                                } else {
                                    candidate = null;
                                }
                                course = (Course) candidate;
                                break;
                            }
                        } else {
                            course = null;
                        }
                        String periodKey = state.periodKey;
                        // The description comes from the current block when there is one,
                        // otherwise from the first element of the period mapped to periodKey; if
                        // neither exists, text stays null.
                        CourseBlock current = CourseBlockKt.currentBlock(state);
                        if (current != null) {
                            text = CourseBlockKt.describe(current);
                        } else if (periodKey != null) {
                            ValuePair period = (ValuePair) PeriodTimesHolder.INSTANCE.getMapping().get(periodKey);
                            if (period != null) {
                                text = (String) period.first;
                            }
                        }
                        Integer highlight = state.highlight;
                        // Spacers with the same default weight sit above and below the idle
                        // column.
                        WidgetSpacers.Spacer(WidgetColumnScope.defaultWeight(), composer, 0);
                        WidgetColumns.Column(null, 0, 1,
                                ComposableLambdas.rememberComposableLambda(1645100099, true,
                                        new IdleContent(course, context, current, colors, state, text, highlight,
                                                (byte) 2),
                                        composer),
                                composer, 3072, 3);
                        WidgetSpacers.Spacer(WidgetColumnScope.defaultWeight(), composer, 0);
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
