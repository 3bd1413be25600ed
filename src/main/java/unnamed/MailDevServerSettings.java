/*
 * Fixed mail-server settings: each instance gets the same domain and the standard IMAP and SMTP
 * endpoints from MailServerPresets.standard, and equals, hashCode and toString cover those three
 * fields.
 */
package unnamed;

public final class MailDevServerSettings
{
	public static final int VERSION;

	public final String domain;

	public final MailServerEndpoint imap;

	public final MailServerEndpoint smtp;

	static
	{
		VERSION = 0;
		new MailDevServerSettings();
	}

	public MailDevServerSettings()
	{
		MailServerPresets standards = MailServerPresets.standard;
		this.domain = "mail.university.example";
		this.imap = standards.imap;
		this.smtp = standards.smtp;
	}

	@Override
	public boolean equals(Object other)
	{
		if (this == other)
		    return true;

		if (!(other instanceof MailDevServerSettings)
				|| !domain.equals(((MailDevServerSettings) other).domain)
				|| !imap.equals(((MailDevServerSettings) other).imap)
				|| !smtp.equals(((MailDevServerSettings) other).smtp)
		)
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
	    int result;
		// HashHelper.mix combines domain with 38347 and 31; imap is then added and the sum
		// multiplied by 31, and smtp is added last.
		result = HashHelper.mix(38347, 31, domain);
		result = (imap.hashCode() + result) * 31;
		result = smtp.hashCode() + result;
		return result;
	}

	@Override
	public String toString()
	{
		// enabled=false is a literal in the text; no field backs it.
		return "MailDevServerSettings(enabled=false, domain=" + domain + ", imap=" + imap + ", smtp=" + smtp + ")";
	}
}
