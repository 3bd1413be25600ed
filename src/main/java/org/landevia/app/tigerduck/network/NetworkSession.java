package org.landevia.app.tigerduck.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import unnamed.V3TokenStore;

/**
 * The device's network session as the sync code reads it: the backend access token in force
 * (tokens) and the network the device is connected through (connection).
 */
public final class NetworkSession {
    public final Tokens tokens;
    public final Connection connection;

    public NetworkSession(Context context, V3TokenStore tokenStore) {
        this.tokens = new Tokens(tokenStore);
        this.connection = new Connection((ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /** The backend access token in force. */
    public static final class Tokens {
        private final V3TokenStore store;

        public Tokens(V3TokenStore store) {
            this.store = store;
        }

        /** The stored access token, null when signed out. */
        public String current() {
            return this.store.getAccessToken();
        }
    }

    /** The network the device is connected through. */
    public static final class Connection {
        private final ConnectivityManager connectivity;

        public Connection(ConnectivityManager connectivity) {
            this.connectivity = connectivity;
        }

        /** The active network, null when offline. */
        public Network current() {
            return this.connectivity == null ? null : this.connectivity.getActiveNetwork();
        }
    }
}
