package o;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

final class WrappingSslSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;

    WrappingSslSocketFactory() {
        this(HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    private WrappingSslSocketFactory(SSLSocketFactory factory) {
        this.delegate = factory;
    }

    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(socket, host, port, autoClose));
    }

    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    public final Socket createSocket(String host, int port) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(host, port));
    }

    public final Socket createSocket(InetAddress address, int port) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(address, port));
    }

    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(host, port, localAddress, localPort));
    }

    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(address, port, localAddress, localPort));
    }

    public final Socket createSocket() throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket());
    }

    private SSLSocket wrap(SSLSocket socket) {
        return new DelegatingSslSocket(this, socket);
    }
}
