/*
 * Holds one shared class-timetable code as four final fields: format, student id, share instant
 * and terms list. equals, hashCode and toString are value-style over all four fields. The static
 * fields give the share-link prefix without its scheme and one ShareUrlParser instance that any
 * caller can reach.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

import org.landevia.app.tigerduck.data.sharing.ShareUrlParser;

public class ClassTableShareCode
{
	public static final String SHARE_URL_PREFIX = StringOps.removePrefix("HTTPS://CLASS-SHARE.EXAMPLE/S/", "HTTPS://");
	/** The compatible timetable app's share links (scheme dropped), which ShareUrlParser hands to ClassTableDecoder. */
	public static final String TAT_SHARE_PREFIX = SHARE_URL_PREFIX;
	
	public final static ShareUrlParser codec = new ShareUrlParser();

	public final ShareCodeFormat format;
	public final String studentId;
	public final Instant sharedAt;
	public final List terms;

	public ClassTableShareCode(ShareCodeFormat format, String studentId, Instant sharedAt, List terms)
	{
		this.format = format;
		this.studentId = studentId;
		this.sharedAt = sharedAt;
		this.terms = terms;
	}

	@Override
	public boolean equals(Object other)
	{
		if (this == other)
			return true;

		// format is compared by reference, not equals. studentId and sharedAt may be null on
		// either side, but terms.equals is called directly, so terms must be non-null.
		if (!(other instanceof ClassTableShareCode)
				|| this.format != ((ClassTableShareCode) other).format
				|| !kotlin.jvm.internal.Intrinsics.areEqual(studentId, ((ClassTableShareCode) other).studentId)
				|| !kotlin.jvm.internal.Intrinsics.areEqual(sharedAt, ((ClassTableShareCode) other).sharedAt)
				|| !terms.equals(((ClassTableShareCode) other).terms)
		)
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		int result;
		{
			// format and terms are dereferenced here, so both must be non-null, while a null
			// studentId or sharedAt adds 0. For example, format hash 1, two nulls and terms hash 1
			// give ((1*31+0)*31+0)*31+1 = 29792.
			result = format.hashCode();
			result = result * 31 + (studentId == null ? 0 : studentId.hashCode());
			result = result * 31 + (sharedAt == null ? 0 : sharedAt.hashCode());
			result = result * 31 + terms.hashCode();
		}
		return result;
	}

	@Override
	public String toString()
	{
		return "ClassTableShareCode(format=" +
			format +
			", studentId=" +
			studentId +
			", sharedAt=" +
			sharedAt +
			", terms=" +
			terms +
			")";
	}
}
