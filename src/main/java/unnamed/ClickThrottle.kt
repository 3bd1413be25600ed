package unnamed

/** The class table's guard against double taps; the table builds one per view model. */
class ClickThrottle
