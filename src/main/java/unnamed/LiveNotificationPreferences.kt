package unnamed

/** The live-notification settings store, under the name the class-refresh controller uses. */
typealias LiveNotificationPreferences = MailStore
