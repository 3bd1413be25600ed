package unnamed

/** Deletes a device registration on a backend: (backend key, device id, token, isOtherHost) to HTTP status. */
typealias DeleteApi = suspend (String, String, String, () -> Boolean) -> Int
