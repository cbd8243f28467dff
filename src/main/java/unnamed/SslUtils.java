/*
 * Builds TLS settings for HTTPS clients: an SSLSocketFactory paired with the X509TrustManager that
 * its SSLContext was set up with, plus a trust manager and a hostname verifier that hand off to
 * platform defaults. createDefaultSslConfig goes through createSslConfig, which loads optional
 * client keys from a BKS keystore and optional trusted certificates from streams, then installs a
 * single trust manager. Loading failures are logged via ErrorLog and become null results; missing
 * TLS algorithms and key-management errors become AssertionError.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {


    /**
     * Every check fetches a fresh platform trust manager and forwards to it. When none is
     * available, the checks throw CertificateException and getAcceptedIssuers returns an empty
     * array.
     */
    public static X509TrustManager insecureTrustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            requirePlatformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            requirePlatformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            X509TrustManager tm = platformTrustManager();
            return tm != null ? tm.getAcceptedIssuers() : new X509Certificate[0];
        }
    };

    /**
     * Turns a missing platform trust manager into a CertificateException, so the checks fail
     * instead of reaching a null.
     */
    private static X509TrustManager requirePlatformTrustManager() throws CertificateException {
        X509TrustManager tm = platformTrustManager();
        if (tm == null) {
            throw new CertificateException("No default X509TrustManager available");
        }
        return tm;
    }

    /**
     * Pairs the socket factory with the trust manager installed in its context, for clients that
     * take both.
     */
    @SuppressWarnings("WeakerAccess")
    public static class SSLParams {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Looks up HttpsURLConnection's default verifier on every call, so a later change to that
     * default applies here too.
     */
    public static HostnameVerifier hostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    /**
     * Returns null for a null stream or password, or on any load failure; createSslConfig passes
     * that null straight to SSLContext.init. One password opens both the keystore and its keys.
     */
    private static KeyManager[] loadKeyManagers(InputStream bksFile, String password) {
        if (bksFile == null || password == null) {
            return null;
        }
        try {
            KeyManagerFactory factory;
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bksFile, password.toCharArray());
            factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(clientKeyStore, password.toCharArray());
            return factory.getKeyManagers();
        } catch (Exception e) {
            ErrorLog.print(e);
        }
        return null;
    }

    /**
     * Returns the first X509TrustManager in the array, or null when there is none.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] tms) {
        for (TrustManager tm : tms) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        return null;
    }

    // trust manager backed by the system's default trust store
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return findX509TrustManager(factory.getTrustManagers());
        } catch (Exception e) {
            ErrorLog.print(e);
        }
        return null;
    }

    /**
     * Trust manager precedence: the argument if it is non-null, then the first X509 one built from
     * the certificates, then the platform default. Only that one is given to the TLS context and
     * stored in the result.
     */
    private static SSLParams createSslConfig(X509TrustManager trustManager, InputStream bksFile, String bksPassword,
                                             InputStream... certificates) {
        SSLParams sslParams = new SSLParams();
        try {
            KeyManager[] keyManagers = loadKeyManagers(bksFile, bksPassword);
            TrustManager[] trustManagers = loadTrustManagers(certificates);
            if (trustManager == null) {
                if (trustManagers != null) {
                    trustManager = findX509TrustManager(trustManagers);
                } else {
                    trustManager = platformTrustManager();
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            sslParams.sslSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
        return sslParams;
    }

    /**
     * The three nulls fill trustManager, bksFile and bksPassword, which leaves certificates as an
     * empty array. No key managers load, loadTrustManagers returns null, and the platform trust
     * manager is chosen.
     */
    public static SSLParams createDefaultSslConfig() {
        return createSslConfig(null, null, null);
    }

    /**
     * Stores each certificate in an empty in-memory keystore of the default type, using its
     * position as the alias ("0", "1" and so on), then builds trust managers from that keystore.
     * Returns null for no certificates or on any failure; each stream is closed after it is
     * parsed.
     */
    private static TrustManager[] loadTrustManagers(InputStream... certificates) {
        if (certificates == null || certificates.length <= 0) {
            return null;
        }
        TrustManagerFactory trustManagerFactory;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) sets up the empty keystore; entries cannot be set on a keystore that was
            // never loaded.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                try {
                    if (certificate != null) {
                        certificate.close();
                    }
                } catch (IOException e) {
                    ErrorLog.print(e);
                }
            }

            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            ErrorLog.print(e);
        }
        return null;
    }
}
