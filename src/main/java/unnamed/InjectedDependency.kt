package unnamed

/**
 * An argument of CourseSyncViewModel's constructor that the view model neither keeps nor reads
 * (the first commit names it nowhere else); the app component builds one so the view model can be
 * made.
 */
class InjectedDependency
