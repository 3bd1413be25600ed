package unnamed;

import java.net.Socket;

import okhttp3.Handshake;

/** Stands for OkHttp's RealConnection: the socket of an exchange and the TLS handshake it made. */
public final class RealConnection {
    public final Socket socket;
    public final Handshake selection;

    public RealConnection(okhttp3.internal.connection.RealConnection connection) {
        this.socket = connection.socket();
        this.selection = connection.handshake();
    }
}
