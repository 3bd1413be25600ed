package unnamed;

/** Marker type of the SMTP socket settings bound in the service container (see SslConfig). */
public interface SmtpSocketSettings {
}
