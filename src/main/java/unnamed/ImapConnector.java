/*
 * Builds a Jakarta Mail session for the default IMAP endpoint and returns a connected, logged-in
 * store wrapped in an ImapMailClient. The endpoint's encryption setting picks the scheme, "imap"
 * or "imaps", and that scheme prefixes every property key. This way the timeouts, fetch tuning and
 * socket factory apply to the protocol actually used. Connection failures close the store and are
 * turned into a MailError.
 */
package unnamed;

import jakarta.mail.NoSuchProviderException;
import jakarta.mail.Session;
import jakarta.mail.Store;

import java.util.Properties;

import javax.net.ssl.SSLSocketFactory;

import org.eclipse.angus.mail.imap.IMAPStore;
import org.landevia.app.tigerduck.mail.MailError;

/**
 * Opens an [jakarta.mail.Store] against the account's IMAP server.
 */
public final class ImapConnector {

	public final MailSession config;
	public final SSLSocketFactory socketFactory;

	public ImapConnector(MailSession mailSettings, SSLSocketFactory socketFactory) {
		config = mailSettings;
		this.socketFactory = socketFactory;
	}

	/**
	 * Connects and authenticates; the store is closed again if connecting fails.
	 */
	public final ImapMailClient openStore(final MailCredentials credentials) throws NoSuchProviderException, MailError {
		// getClass fails fast with a NullPointerException if the context is null.
		config.context.getClass();
		final MailServers eff = MailServers.DEFAULT;
		eff.getClass();

		com.google.crypto.tink.shaded.protobuf.MailSocketSetup.prepare();
		final ServerEndpoint r = eff.imap;
		MailEncryption imapEncryption = r.encryption;
		final boolean useImplicitTls = imapEncryption == MailEncryption.IMPLICIT_TLS;
		final String scheme = useImplicitTls ? "imaps" : "imap";
		// For implicit TLS this gives "mail.imaps", otherwise "mail.imap"; each key below adds a
		// suffix to it, for example "mail.imaps.host".
		final String prefix = "mail.".concat(scheme);

		final Properties props = new Properties();
		props.put(prefix.concat(".host"), r.host);
		props.put(prefix.concat(".port"), String.valueOf(r.port));
		// Timeouts are in milliseconds: 15 seconds to connect, 30 seconds for each read and write.
		props.put(prefix.concat(".connectiontimeout"), "15000");
		props.put(prefix.concat(".timeout"), "30000");
		props.put(prefix.concat(".writetimeout"), "30000");
		// peek reads message bodies without setting the seen flag; partialfetch with fetchsize
		// 16384 pulls large parts in 16 KiB pieces.
		props.put(prefix.concat(".peek"), "true");
		props.put(prefix.concat(".partialfetch"), "true");
		props.put(prefix.concat(".fetchsize"), "16384");
		props.put(prefix.concat(".throwsearchexception"), "true");
		com.google.crypto.tink.shaded.protobuf.MailSocketSetup.applySocketFactory(props, prefix, r, socketFactory);

		Session session = Session.getInstance(props);
		// The protocol name repeats the scheme choice, so it matches the property prefix; the cast
		// to IMAPStore expects an IMAP provider for both names.
		Store store = session.getStore(r.encryption != MailEncryption.IMPLICIT_TLS ? "imap" : "imaps");
		IMAPStore imapStore = (IMAPStore) store;
		try {
			imapStore.connect(r.host, r.port, credentials.normalizedStudentId(), credentials.password);
		} catch (Exception e) {
			try
			{imapStore.close();} catch (Throwable ignored) {
			}
			throw org.landevia.app.tigerduck.mail.MailErrorMapper.toMailError(e);
		}
		return new ImapMailClient(imapStore, session);
	}
}
