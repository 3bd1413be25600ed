/*
 * Coroutine body that reads a file's bytes and returns them, or null on failure, with the byte
 * field choosing one of two modes. Mode 0 reads unconditionally; any other mode first checks that
 * the file exists and yields null when it does not. create builds a fresh instance with the same
 * file and mode and stores its argument in L$0; invoke runs that new instance's invokeSuspend
 * directly, so each call starts from a new copy.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.functions.Function2;

public final class ReadFileSuspend extends SuspendLambda2 implements Function2
{
    public Object L$0;
    public final byte $backing_file_opener;
    public final File $file;
    
    public ReadFileSuspend(final File file, final Continuation continuation, final byte $backing_file_opener) {
        super(2, continuation);
        this.$backing_file_opener = $backing_file_opener;
        this.$file = file;
    }
    
    @Override
    public final Continuation create(final Object l$0, final Continuation continuation) {
        // Any nonzero mode is rebuilt as 1, which the default branches handle the same way as any
        // other nonzero value.
        switch ($backing_file_opener) {
            case 0: {
                final ReadFileSuspend readFileSuspend = new ReadFileSuspend(this.$file, continuation, (byte)0);
                readFileSuspend.L$0 = l$0;
                return readFileSuspend;
            }
            default: {
                final ReadFileSuspend readFileSuspend2 = new ReadFileSuspend(this.$file, continuation, (byte)1);
                readFileSuspend2.L$0 = l$0;
                return readFileSuspend2;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch ($backing_file_opener) {
            case 0: {
                // The body has no suspension point, so invoke returns the read result or null
                // directly.
                return ((ReadFileSuspend)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(UnitValue.INSTANCE);
            }
            default: {
                return ((ReadFileSuspend)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(UnitValue.INSTANCE);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        switch ($backing_file_opener) {
            case 0: {
                androidx.glance.appwidget.protobuf.o.u0(o);
                final File file = this.$file;
                Object e;
                try {
                    e = FileDeleter.readBytes(file);
                }
                catch (final Throwable t) {
                    // Any Throwable from the read, not only I/O errors, becomes a failure value
                    // that the return below maps to null, so a failed read and a missing file in
                    // mode 1 both come back as null.
                    e = ResultKt.createFailure(t);
                }
                return !(e instanceof Result.Failure) ? e : null;
            }
            default: {
                androidx.glance.appwidget.protobuf.o.u0(o);
                final File file2 = this.$file;
                Object e2;
                try {
                    // A missing file yields null instead of a failure
                    if (file2.exists()) {
                        e2 = FileDeleter.readBytes(file2);
                    }
                    else {
                        e2 = null;
                    }
                }
                catch (final Throwable t2) {
                    e2 = ResultKt.createFailure(t2);
                }
                return !(e2 instanceof Result.Failure) ? e2 : null;
            }
        }
    }
}
