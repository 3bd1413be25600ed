package unnamed

/**
 * Container binding 206 (ServiceBindings), held by the app as `wearBridge`: its users are not in
 * this commit, which names no call on it and nothing it sends to a watch.
 */
class WearBridge
