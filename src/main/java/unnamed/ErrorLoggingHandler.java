/*
 * Reports every exception to the error reporter along with the job context, and always claims it
 * as handled by returning true.
 */
package unnamed;

public class ErrorLoggingHandler extends ExceptionHandler {

    public ErrorLoggingHandler(JobContext context, boolean enabled) {
        super(context, enabled);
    }

    @Override
    public final boolean handleException(Throwable throwable) {
        ErrorReporter.report(context, throwable);
        return true;
    }
}
