/*
 * Failed mail result that wraps a MailError. Equality and hashing delegate to the error, so two
 * failures with equal errors compare equal and hash alike.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailError;

public final class FailedResult5 implements MailResult
{
	public FailedResult5(MailError error)
	{
		this.error = error;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this != other)
			return other instanceof FailedResult5 && this.error.equals(((FailedResult5) other).error);
		return true;
	}

	@Override
	public final int hashCode()
	{
		return this.error.hashCode();
	}

	@Override
	public final String toString()
	{
		return "Failed(error=" + this.error + ")";
	}

	public final MailError error;
	static
	{
		int flags = MailError.stableFlags;
	}
}
