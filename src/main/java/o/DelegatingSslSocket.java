package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketException;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/**
 * A socket of WrappingSslSocketFactory: every call goes to the socket the wrapped factory made.
 */
final class DelegatingSslSocket extends SSLSocket {
    private final WrappingSslSocketFactory factory;
    private final SSLSocket delegate;

    DelegatingSslSocket(WrappingSslSocketFactory factory, SSLSocket socket) {
        this.factory = factory;
        this.delegate = socket;
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final String[] getEnabledCipherSuites() {
        return this.delegate.getEnabledCipherSuites();
    }

    @Override
    public final void setEnabledCipherSuites(String[] suites) {
        this.delegate.setEnabledCipherSuites(suites);
    }

    @Override
    public final String[] getSupportedProtocols() {
        return this.delegate.getSupportedProtocols();
    }

    @Override
    public final String[] getEnabledProtocols() {
        return this.delegate.getEnabledProtocols();
    }

    @Override
    public final void setEnabledProtocols(String[] protocols) {
        this.delegate.setEnabledProtocols(protocols);
    }

    @Override
    public final SSLSession getSession() {
        return this.delegate.getSession();
    }

    @Override
    public final void addHandshakeCompletedListener(HandshakeCompletedListener listener) {
        this.delegate.addHandshakeCompletedListener(listener);
    }

    @Override
    public final void removeHandshakeCompletedListener(HandshakeCompletedListener listener) {
        this.delegate.removeHandshakeCompletedListener(listener);
    }

    @Override
    public final void startHandshake() throws IOException {
        this.delegate.startHandshake();
    }

    @Override
    public final void setUseClientMode(boolean mode) {
        this.delegate.setUseClientMode(mode);
    }

    @Override
    public final boolean getUseClientMode() {
        return this.delegate.getUseClientMode();
    }

    @Override
    public final void setNeedClientAuth(boolean need) {
        this.delegate.setNeedClientAuth(need);
    }

    @Override
    public final boolean getNeedClientAuth() {
        return this.delegate.getNeedClientAuth();
    }

    @Override
    public final void setWantClientAuth(boolean want) {
        this.delegate.setWantClientAuth(want);
    }

    @Override
    public final boolean getWantClientAuth() {
        return this.delegate.getWantClientAuth();
    }

    @Override
    public final void setEnableSessionCreation(boolean flag) {
        this.delegate.setEnableSessionCreation(flag);
    }

    @Override
    public final boolean getEnableSessionCreation() {
        return this.delegate.getEnableSessionCreation();
    }

    @Override
    public final SSLParameters getSSLParameters() {
        return this.delegate.getSSLParameters();
    }

    @Override
    public final void setSSLParameters(SSLParameters params) {
        this.delegate.setSSLParameters(params);
    }

    @Override
    public final void connect(SocketAddress endpoint) throws IOException {
        this.delegate.connect(endpoint);
    }

    @Override
    public final void connect(SocketAddress endpoint, int timeout) throws IOException {
        this.delegate.connect(endpoint, timeout);
    }

    @Override
    public final void bind(SocketAddress bindpoint) throws IOException {
        this.delegate.bind(bindpoint);
    }

    @Override
    public final InetAddress getInetAddress() {
        return this.delegate.getInetAddress();
    }

    @Override
    public final InetAddress getLocalAddress() {
        return this.delegate.getLocalAddress();
    }

    @Override
    public final int getPort() {
        return this.delegate.getPort();
    }

    @Override
    public final int getLocalPort() {
        return this.delegate.getLocalPort();
    }

    @Override
    public final SocketAddress getRemoteSocketAddress() {
        return this.delegate.getRemoteSocketAddress();
    }

    @Override
    public final SocketAddress getLocalSocketAddress() {
        return this.delegate.getLocalSocketAddress();
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        return this.delegate.getInputStream();
    }

    @Override
    public final OutputStream getOutputStream() throws IOException {
        return this.delegate.getOutputStream();
    }

    @Override
    public final void setTcpNoDelay(boolean on) throws SocketException {
        this.delegate.setTcpNoDelay(on);
    }

    @Override
    public final boolean getTcpNoDelay() throws SocketException {
        return this.delegate.getTcpNoDelay();
    }

    @Override
    public final void setSoTimeout(int timeout) throws SocketException {
        this.delegate.setSoTimeout(timeout);
    }

    @Override
    public final int getSoTimeout() throws SocketException {
        return this.delegate.getSoTimeout();
    }

    @Override
    public final void setKeepAlive(boolean on) throws SocketException {
        this.delegate.setKeepAlive(on);
    }

    @Override
    public final boolean getKeepAlive() throws SocketException {
        return this.delegate.getKeepAlive();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void shutdownInput() throws IOException {
        this.delegate.shutdownInput();
    }

    @Override
    public final void shutdownOutput() throws IOException {
        this.delegate.shutdownOutput();
    }

    @Override
    public final boolean isConnected() {
        return this.delegate.isConnected();
    }

    @Override
    public final boolean isBound() {
        return this.delegate.isBound();
    }

    @Override
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public final boolean isInputShutdown() {
        return this.delegate.isInputShutdown();
    }

    @Override
    public final boolean isOutputShutdown() {
        return this.delegate.isOutputShutdown();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
