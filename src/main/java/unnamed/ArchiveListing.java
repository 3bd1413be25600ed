package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.FileChannel;

import org.apache.commons.compress.MemoryLimitException;
import org.apache.commons.compress.PasswordRequiredException;
import org.apache.commons.compress.archivers.zip.UnsupportedZipFeatureException;
import org.landevia.app.tigerduck.files.ArchiveProblemException;
import kotlin.Lazy;
import kotlin.io.FilesKt;

/**
 * The file viewer's archive listing, by tag: 1 opens a read channel on a content Uri (receiver the
 * Context, first the display name, second the Uri); 2 makes the ArchiveInput for a UriEntry
 * (receiver the Context, first the UriEntry, second the folder an archive of unknown size is
 * copied into); 3 lists the archive (receiver the Context, first the archive's cache folder,
 * second a Lazy giving its ArchiveInput) within one minute, and returns the ExtractionResult.
 */
public final class ArchiveListing implements Thunk {
    public final byte tag;
    public final Object receiver;
    public final Object second;
    public final Object first;

    @Override
    public final Object invoke() {
        try {
            switch (tag) {
            case 1: {
                Context context1 = (Context) this.receiver;
                Uri uri = (Uri) this.second;
                String message = (String) first;
                ParcelFileDescriptor fd = context1.getContentResolver().openFileDescriptor(uri, "r");
                if (fd == null) {
                    throw new FileNotFoundException(message);
                } else {
                    // The returned channel belongs to the caller, and the AutoCloseInputStream
                    // closes fd when it is closed.
                    FileChannel channel = new ParcelFileDescriptor.AutoCloseInputStream(fd).getChannel();
                    return channel;
                }
            }
            case 2: {
                Context context2 = (Context) this.receiver;
                UriEntry request = (UriEntry) first;
                File cacheDir = (File) second;
                Uri uri = request.uri;
                String displayName = request.name;
                // The descriptor is opened only to learn the size and is closed right away. The
                // known-size path reopens the Uri through case 1 when the data is needed.
                ParcelFileDescriptor fd = context2.getContentResolver().openFileDescriptor(uri, "r");
                if (fd == null) {
                    throw new FileNotFoundException(displayName);
                } else {
                    long fileSize;
                    try {
                        fileSize = fd.getStatSize();
                    } catch (Throwable error) {
                        CloseUtils.closeFinally(fd, error);
                        throw error;
                    }
                    fd.close();
                    // getStatSize gives -1 when the descriptor is not a file, so the data is
                    // copied into the cache to get a file with a known length.
                    if (fileSize < 0L) {
                        // Size unknown: copy the stream into the cache, up to 256 MiB
                        File cached = new File(cacheDir, "archive");
                        InputStream in = context2.getContentResolver().openInputStream(uri);
                        if (in == null) {
                            throw new FileNotFoundException(displayName);
                        } else {
                            try {
                                // FileOutputStream truncates an existing "archive" file, so each
                                // unknown-size open replaces the previous copy.
                                FileOutputStream out = new FileOutputStream(cached);
                                try {
                                    byte[] buffer = new byte[65536];
                                    long written = 0L;
                                    while (true) {
                                        // This is checked once per 64 KiB chunk, so an interrupted
                                        // worker stops the copy between reads.
                                        if (Thread.currentThread().isInterrupted()) {
                                            throw new InterruptedIOException("Stopped");
                                        }

                                        int read = in.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        written += (long) read;
                                        // The limit is tested before the write, so bytes past
                                        // 268435456 never reach the file.
                                        if (written > 268435456L) {
                                            throw new ArchiveProblemException(ArchiveError.TOO_LARGE, (Throwable) null);
                                        }

                                        out.write(buffer, 0, read);
                                    }
                                } catch (Throwable error) {
                                    CloseUtils.closeFinally(out, error);
                                    throw error;
                                }
                                out.close();
                            } catch (Throwable error) {
                                CloseUtils.closeFinally(in, error);
                                throw error;
                            }

                            in.close();
                            long length = cached.length();
                            FileSource source = new FileSource(cached, (byte) 0);
                            return new ArchiveInput(displayName, length, source);
                        }
                    } else {
                        // When the size is known, nothing is copied. The case-1 lambda opens a
                        // fresh read channel each time it is invoked.
                        return new ArchiveInput(displayName, fileSize, new ArchiveListing((byte) 1, context2, uri, displayName));
                    }
                }
            }
            case 3: {
                Context context3 = (Context) this.receiver;
                File entryFile = (File) first;
                Lazy holder = (Lazy) second;
                File entriesDir = new File(context3.getCacheDir(), "archive_entries");
                long now = System.currentTimeMillis();
                // listFiles returns null when the folder is missing or unreadable, and cleanup is
                // then skipped.
                File[] files = entriesDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        // The file for the current request is never deleted, however old it is.
                        // 86400000 ms is 24 hours.
                        if (!Checks.areEqual(file, entryFile)) {
                            boolean inUse;
                            synchronized (ArchiveCache.INSTANCE) {
                                inUse = ArchiveCache.openArchives.containsKey(file.getAbsoluteFile());
                            }
                            // Remove leftovers older than a day that no open archive uses
                            if (!inUse && now - file.lastModified() > 86400000L) {
                                FilesKt.deleteRecursively(file);
                            }
                        }
                    }
                }
                ArchiveInput archive = (ArchiveInput) holder.getValue();
                ExtractionTimer timer = new ExtractionTimer();
                // The deadline is 60000 ms, one minute, after the current reading of the timer's
                // own clock. The extractor receives this absolute value.
                long deadlineMs = ((Number) timer.clock.invoke()).longValue() + 60000L;
                // Catch order matters. InterruptedIOException, ClosedByInterruptException and the
                // commons-compress PasswordRequiredException, MemoryLimitException and
                // UnsupportedZipFeatureException are all IOExceptions. They must be caught ahead
                // of the generic IOException branch, or they would be reported as BROKEN or
                // UNSUPPORTED. Interruptions pass through unwrapped, so cancellation still reaches
                // the caller as an interruption.
                try {
                    ArchiveFormat format = ArchiveExtractor.probeFormat(archive);
                    int ordinal = format.ordinal();
                    // Ordinal 0 goes to listZip, 1 to listSevenZ, and every other format to the
                    // stream lister.
                    return ordinal != 0 ? ordinal != 1 ? ArchiveExtractor.listStream(archive, format, timer, deadlineMs)
                            : ArchiveExtractor.listSevenZ(archive, timer, deadlineMs)
                            : ArchiveExtractor.listZip(archive, timer, deadlineMs);
                } catch (ArchiveProblemException e) {
                    throw e;
                } catch (InterruptedIOException e) {
                    throw e;
                } catch (ClosedByInterruptException e) {
                    throw e;
                } catch (PasswordRequiredException e) {
                    throw new ArchiveProblemException(ArchiveError.PASSWORD, e);
                } catch (MemoryLimitException e) {
                    throw new ArchiveProblemException(ArchiveError.TOO_LARGE, e);
                } catch (UnsupportedZipFeatureException e) {
                    ArchiveError error = Checks.areEqual(e.getFeature(), UnsupportedZipFeatureException.Feature.ENCRYPTION)
                            ? ArchiveError.PASSWORD : ArchiveError.UNSUPPORTED;
                    throw new ArchiveProblemException(error, e);
                } catch (IOException e) {
                    String message = e.getMessage();
                    ArchiveError error = message != null && Texts.contains(message, "Unsupported compression method", false)
                            ? ArchiveError.UNSUPPORTED : ArchiveError.BROKEN;
                    throw new ArchiveProblemException(error, e);
                } catch (StackOverflowError e) {
                    throw new ArchiveProblemException(ArchiveError.BROKEN, e);
                } catch (LinkageError e) {
                    throw new ArchiveProblemException(ArchiveError.UNSUPPORTED, e);
                } catch (OutOfMemoryError e) {
                    throw new ArchiveProblemException(ArchiveError.TOO_LARGE, e);
                } catch (RuntimeException e) {
                    throw new ArchiveProblemException(ArchiveError.BROKEN, e);
                }
            }
            default:
                throw new IllegalStateException("tag " + tag);
            }
        } catch (Throwable error) {
            // sneakyThrow never returns; the throw only satisfies the compiler. Checked exceptions
            // such as FileNotFoundException reach the caller unwrapped.
            throw sneakyThrow(error);
        }
    }

    /**
     * Parameters arrive as (tag, receiver, second, first), with second before first. Case 2 relies
     * on this order to put the Uri in second and the display name in first, which is where case 1
     * reads them.
     */
    public ArchiveListing(byte tag, Object receiver, Object second, String first) {
        this.tag = tag;
        this.receiver = receiver;
        this.second = second;
        this.first = first;
    }

    public ArchiveListing(Object receiver, Object first, Object second, byte tag) {
        this.tag = tag;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    // Rethrows checked exceptions that invoke() cannot declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
