package unnamed

/** Renews a departing device's session; null when the backend refused it. */
typealias RefreshApi = suspend (DeviceCredentials) -> DeviceCredentials?
