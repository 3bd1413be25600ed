package unnamed;

import android.os.IInterface;

/** android.os.IInterface under another name: an interface a Binder object offers across processes. */
public interface RemoteInterface extends IInterface {
}
