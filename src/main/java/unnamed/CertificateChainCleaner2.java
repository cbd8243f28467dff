package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * Cleans a certificate chain with the help of a trust manager.
 */
public abstract class CertificateChainCleaner2 {
    /**
     * Returns a certificate chain cleaner suitable for {@code trustManager}.
     */
    public static CertificateChainCleaner2 create(X509TrustManager trustManager) {
        return TlsPlatform.get()
                .buildCertificateChainCleaner(trustManager);
    }

    /**
     * Returns the cleaned {@code chain}.
     *
     * @param chain an ordered list of the server's certificates.
     * @param hostname the hostname that the client is attempting to connect to.
     * @throws SSLPeerUnverifiedException if {@code chain} cannot be verified.
     */
    public abstract List<Certificate> clean(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException;
}
