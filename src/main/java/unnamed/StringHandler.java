package unnamed;

/**
 * Takes one string handed over from elsewhere (a scanned QR code's text) and stores or acts on it.
 */
public interface StringHandler {
    void store(String value);
}
