package unnamed;

/**
 * What probing an entered API endpoint found (EndpointChecker.probe): the server could not be
 * reached (FailedResult), it answered but not as a backend (DialogResultA), or it answered
 * (DialogResultB).
 */
public interface ProbeResult {
}
