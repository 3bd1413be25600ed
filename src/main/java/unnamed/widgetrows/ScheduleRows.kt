package unnamed.widgetrows

import unnamed.CourseBlock
import unnamed.WidgetClassRow

/** One row of the widget's schedule for today: a class block with its start and end minute. */
typealias ScheduleItem = WidgetClassRow

/** A range of whole hours of the day, such as the teaching hours of today. */
typealias HourRange = IntProgression

/** The class block the row shows. */
val WidgetClassRow.source: CourseBlock get() = block

/** Minutes after midnight at which the row's class starts. */
val WidgetClassRow.startMinute: Int get() = startSlot

/** Minutes after midnight at which the row's class ends. */
val WidgetClassRow.endMinute: Int get() = endSlot

/** A cancelled block is skipped: it does not make its hours teaching hours. */
val CourseBlock.skipped: Boolean get() = cancelled
