/*
 * Indexes CA certificates by subject name and finds the one that signed a given certificate.
 * Lookup takes the target's issuer name, narrows to CAs with that subject, and returns the first
 * whose public key verifies the target's signature, or null. Two indexes are equal when their
 * name-to-certificate maps are equal.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIndex implements CertificateLookup {
    private final Map<X500Principal, Set<X509Certificate>> index = new LinkedHashMap();

    public CertificateIndex(X509Certificate... cas) {
        for (X509Certificate ca : cas) {
            X500Principal key = ca.getSubjectX500Principal();
            Set<X509Certificate> caList = index.get(key);
            if (caList == null) {
                // A set drops equal certificates given twice, and its insertion order makes lookup
                // try same-named CAs in constructor order.
                caList = new LinkedHashSet<>(1);
                index.put(key, caList);
            }
            caList.add(ca);
        }
    }

    @Override
    public X509Certificate findTrustRoot(X509Certificate target) {
        X500Principal targetIssuer = target.getIssuerX500Principal();
        Set<X509Certificate> caList = index.get(targetIssuer);
        if (caList == null) {
            return null;
        }
        for (X509Certificate ca : caList) {
            PublicKey caPublicKey = ca.getPublicKey();
            // Any verification failure means this CA's key did not sign the target, so the loop
            // moves on to the next candidate.
            try {
                target.verify(caPublicKey);
                return ca;
            } catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CertificateIndex)) {
            return false;
        }
        return ((CertificateIndex) other).index.equals(index);
    }

    @Override
    public int hashCode() {
        return index.hashCode();
    }
}
