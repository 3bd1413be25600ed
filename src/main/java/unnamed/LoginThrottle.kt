package unnamed

/** The SSO client's throttle: the stored-password retry limiter. */
typealias LoginThrottle = PasswordRetryLimiter
