/*
 * Holds the state of a suspended FileLoader.load call. Its fields keep the values load needs
 * across a suspension, and resuming re-enters load with this object.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileLoadContinuation extends ContinuationImpl {
    public int label;
    public SuspendTripleLambda config;
    public String fileName;
    public Object result;
    public File file;
    public Write dataSource;
    public final FileLoader loader;

    public FileLoadContinuation(FileLoader fileLoader, Continuation continuation) {
        super(continuation);
        this.loader = fileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells load it is being resumed with this object. The null
        // arguments are passed because load reads its real state from these fields.
        this.label = this.label | Integer.MIN_VALUE;
        return this.loader.load(null, null, null, this);
    }
}
