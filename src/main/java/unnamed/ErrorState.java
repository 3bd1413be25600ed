/*
 * A SyncResult built with Integer.MAX_VALUE that carries the failure's Throwable.
 */
package unnamed;

public final class ErrorState extends SyncResult {
	public final Throwable cause;

	public ErrorState(Throwable cause) {
		super(Integer.MAX_VALUE);
		this.cause = cause;
	}
}
