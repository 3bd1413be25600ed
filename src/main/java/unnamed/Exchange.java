package unnamed;

/** Stands for OkHttp's Exchange: one request and response on a connection. */
public final class Exchange {
    public final okhttp3.internal.connection.Exchange exchange;

    public Exchange(okhttp3.internal.connection.Exchange exchange) {
        this.exchange = exchange;
    }

    public RealConnection connection() {
        return new RealConnection(exchange.getConnection$okhttp());
    }
}
