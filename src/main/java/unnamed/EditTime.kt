package unnamed

/** The time an edit was made (see [ClockSourceData]). */
typealias EditTime = ClockSourceData
