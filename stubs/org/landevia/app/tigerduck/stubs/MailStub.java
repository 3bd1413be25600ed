package org.landevia.app.tigerduck.stubs;

import com.icegreen.greenmail.imap.ImapHostManager;
import com.icegreen.greenmail.store.MailFolder;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import jakarta.mail.Address;
import jakarta.mail.MessagingException;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stands for the school mail server, mail.landevia.edu.tw: IMAP over TLS (the app reads the
 * folders), SMTP over TLS (the app sends) and plain SMTP (other people's mail arrives). GreenMail
 * does the IMAP and SMTP work on its own mailboxes; this class gives it the school's accounts,
 * a certificate of its own for 127.0.0.1, and names itself in the settings MailServers reads
 * (`tigerduck.mail.host`, `.imap.port`, `.smtp.port`, `.imap.security`, `.smtp.security`,
 * `tigerduck.mail.domain`).
 */
public final class MailStub implements AutoCloseable {
    public static final String HOST = "127.0.0.1";
    public static final String DOMAIN = "mail.landevia.edu.tw";
    private static final String[] SETTINGS = {"tigerduck.mail.host", "tigerduck.mail.imap.port",
            "tigerduck.mail.smtp.port", "tigerduck.mail.imap.security", "tigerduck.mail.smtp.security",
            "tigerduck.mail.domain", "javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType",
            "javax.net.ssl.trustStorePassword"};
    private static final char[] PASSWORD = "standin".toCharArray();

    /**
     * One key for the whole run: GreenMail loads its key store once, when it first opens a TLS
     * port, and keeps it for later servers.
     */
    private static File keyStoreFile;
    /**
     * One server for the run: MailServers reads the ports once, when the mail code first uses it,
     * so later tests in the same run reach the same server. close() empties it between tests.
     */
    private static MailStub shared;
    private final GreenMail server;
    private final ServerSetup delivery;
    private final SSLSocketFactory clientSockets;

    /** The run's mail server, started on first use, with no accounts and no mail. */
    public static synchronized MailStub start() throws Exception {
        if (shared == null) shared = new MailStub();
        return shared;
    }

    private MailStub() throws Exception {
        File keys = keyStore();
        ServerSetup imaps = new ServerSetup(freePort(), HOST, ServerSetup.PROTOCOL_IMAPS);
        ServerSetup smtps = new ServerSetup(freePort(), HOST, ServerSetup.PROTOCOL_SMTPS);
        delivery = new ServerSetup(freePort(), HOST, ServerSetup.PROTOCOL_SMTP);
        server = new GreenMail(new ServerSetup[]{imaps, smtps, delivery});
        server.start();
        clientSockets = trusting(keys);
    }

    /**
     * Points the app's mail settings here. MailServers reads them once, when it is first used, so
     * this comes before anything of the mail code runs.
     */
    public MailStub named() {
        System.setProperty("tigerduck.mail.host", HOST);
        System.setProperty("tigerduck.mail.imap.port", String.valueOf(server.getImaps().getPort()));
        System.setProperty("tigerduck.mail.smtp.port", String.valueOf(server.getSmtps().getPort()));
        System.setProperty("tigerduck.mail.imap.security", "implicit");
        System.setProperty("tigerduck.mail.smtp.security", "implicit");
        System.setProperty("tigerduck.mail.domain", DOMAIN);
        return this;
    }

    /**
     * The device trusts this server's certificate, as a phone trusts the school's: the default
     * trust store, which the device's trust manager loads, is this server's key store until close().
     */
    public MailStub trusted() {
        System.setProperty("javax.net.ssl.trustStore", keyStoreFile.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        return this;
    }

    /** A school mail account: `<id>@domain`, signed in with the upper-case student id. */
    public void addAccount(String studentId, String password) {
        server.setUser(studentId.toLowerCase() + "@" + DOMAIN, studentId.toUpperCase(), password);
    }

    /** Mail from someone else arrives over SMTP in the student's INBOX. */
    public void deliver(String from, String studentId, String subject, String body) {
        int before = server.getReceivedMessages().length;
        GreenMailUtil.sendTextEmail(studentId.toLowerCase() + "@" + DOMAIN, from, subject, body, delivery);
        if (!server.waitForIncomingEmail(5000, before + 1)) {
            throw new IllegalStateException("mail to " + studentId + " was not delivered");
        }
    }

    /** Mail from someone else with one attachment (its name, type and content) arrives in the INBOX. */
    public void deliver(String from, String studentId, String subject, String body, String fileName, String type, byte[] content) {
        int before = server.getReceivedMessages().length;
        GreenMailUtil.sendAttachmentEmail(studentId.toLowerCase() + "@" + DOMAIN, from, subject, body, content, type, fileName, fileName, delivery);
        if (!server.waitForIncomingEmail(5000, before + 1)) {
            throw new IllegalStateException("mail to " + studentId + " was not delivered");
        }
    }

    /** Mail from someone else that the student keeps in their folder [folder] (made if missing). */
    public void file(String studentId, String folder, String from, String subject, String body) throws Exception {
        GreenMailUser user = server.getUserManager().getUser(studentId.toUpperCase());
        ImapHostManager mailboxes = server.getManagers().getImapHostManager();
        MailFolder target = mailboxes.getFolder(user, folder);
        if (target == null) target = mailboxes.createMailbox(user, folder);
        target.store(GreenMailUtil.createTextEmail(studentId.toLowerCase() + "@" + DOMAIN, from, subject, body, delivery));
    }

    /** A mail the student began writing to [to] and keeps in their Drafts folder (made if missing). */
    public void draft(String studentId, String to, String subject, String body) throws Exception {
        GreenMailUser user = server.getUserManager().getUser(studentId.toUpperCase());
        ImapHostManager mailboxes = server.getManagers().getImapHostManager();
        MailFolder drafts = mailboxes.getFolder(user, "Drafts");
        if (drafts == null) drafts = mailboxes.createMailbox(user, "Drafts");
        drafts.store(GreenMailUtil.createTextEmail(to, studentId.toLowerCase() + "@" + DOMAIN, subject, body, delivery));
    }

    /** The subjects of the mail that reached the student's address, in arrival order. */
    public List<String> subjectsFor(String studentId) throws MessagingException {
        String address = studentId.toLowerCase() + "@" + DOMAIN;
        List<String> subjects = new ArrayList<>();
        for (MimeMessage message : server.getReceivedMessages()) {
            for (Address recipient : message.getAllRecipients()) {
                if (address.equalsIgnoreCase(((InternetAddress) recipient).getAddress())) subjects.add(message.getSubject());
            }
        }
        return subjects;
    }

    /** The sender (From) addresses of the mail that reached the student's address, in arrival order. */
    public List<String> sendersFor(String studentId) throws MessagingException {
        String address = studentId.toLowerCase() + "@" + DOMAIN;
        List<String> senders = new ArrayList<>();
        for (MimeMessage message : server.getReceivedMessages()) {
            for (Address recipient : message.getAllRecipients()) {
                if (address.equalsIgnoreCase(((InternetAddress) recipient).getAddress())) {
                    senders.add(((InternetAddress) message.getFrom()[0]).getAddress());
                }
            }
        }
        return senders;
    }

    /** The [name] header of each mail that reached the student's address, in arrival order (null where it has none). */
    public List<String> headersFor(String studentId, String name) throws MessagingException {
        String address = studentId.toLowerCase() + "@" + DOMAIN;
        List<String> headers = new ArrayList<>();
        for (MimeMessage message : server.getReceivedMessages()) {
            for (Address recipient : message.getAllRecipients()) {
                if (address.equalsIgnoreCase(((InternetAddress) recipient).getAddress())) headers.add(message.getHeader(name, " "));
            }
        }
        return headers;
    }

    /** TLS sockets that trust this server's certificate alone (its identity is still checked). */
    public SSLSocketFactory socketFactory() {
        return clientSockets;
    }

    /** Removes every account and mail (the server keeps its ports), the settings and the trust. */
    @Override
    public void close() {
        server.reset();
        for (String key : SETTINGS) System.clearProperty(key);
    }

    /**
     * A free port below 32768: the app keeps a mail server's port as a short, so the ports the
     * system hands out for port 0 (32768 and up) cannot be named in its settings.
     */
    private static int freePort() throws IOException {
        Random random = new Random();
        for (int attempt = 0; attempt < 200; attempt++) {
            int port = 20000 + random.nextInt(12768);
            try (ServerSocket probe = new ServerSocket(port, 1, InetAddress.getByName(HOST))) {
                return probe.getLocalPort();
            } catch (IOException taken) {
                // try another
            }
        }
        throw new IOException("no free port below 32768");
    }

    private static synchronized File keyStore() throws Exception {
        if (keyStoreFile == null) {
            keyStoreFile = makeKeyStore();
            System.setProperty("greenmail.tls.keystore.file", keyStoreFile.getPath());
            System.setProperty("greenmail.tls.keystore.password", new String(PASSWORD));
            System.setProperty("greenmail.tls.key.password", new String(PASSWORD));
        }
        return keyStoreFile;
    }

    /** A key pair and certificate for 127.0.0.1, made with the JDK's keytool. */
    private static File makeKeyStore() throws Exception {
        File dir = Files.createTempDirectory("mailstub").toFile();
        File file = new File(dir, "mail.p12");
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "mail", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "2", "-dname", "CN=" + HOST, "-ext", "SAN=ip:" + HOST,
                "-storetype", "PKCS12", "-keystore", file.getPath(),
                "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        dir.deleteOnExit();
        file.deleteOnExit();
        return file;
    }

    private static SSLSocketFactory trusting(File keyStoreFile) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keys.load(in, PASSWORD);
        }
        Certificate certificate = keys.getCertificate("mail");
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("mail", certificate);
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, factory.getTrustManagers(), null);
        return context.getSocketFactory();
    }
}
