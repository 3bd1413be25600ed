package unnamed;

/** Result.exceptionOrNull on a raw result value. */
public final class ResultHelpers {
    private ResultHelpers() {}

    public static Throwable exceptionOrNull(Object result) {
        return ResultUtils.exceptionOrNull(result);
    }
}
