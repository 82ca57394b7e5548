package o;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class CertificateChainCleaner {
    public abstract List<Certificate> filterCertificates(List<Certificate> list, String hostname) throws SSLPeerUnverifiedException;
}
