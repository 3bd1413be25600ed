package unnamed;

/**
 * Where an attachment of a held or drafted mail comes from: a part of a message on the server
 * ({@link OriginalPartRef}) or a local file ({@link FileKeySource}).
 */
public interface OriginalRef {
}
