/*
 * Groups X.509 certificates by subject principal, keeping principals and each principal's
 * certificates in insertion order. Equality goes through ValueEquality.areEqual on the two maps,
 * and the hash is the map's own hash.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateMap {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certificatesByPrincipal;

    public CertificateMap(X509Certificate... certificates) {
        LinkedHashMap<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        // Certificates with the same subject land in one set. A certificate passed twice is kept
        // once, because LinkedHashSet drops duplicates by equals.
        for (X509Certificate certificate : certificates) {
            X500Principal principal = certificate.getSubjectX500Principal();
            Set<X509Certificate> value = map.get(principal);
            if (value == null) {
                value = new LinkedHashSet<>();
                map.put(principal, value);
            }
            value.add(certificate);
        }
        this.certificatesByPrincipal = map;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertificateMap) && ValueEquality.areEqual(((CertificateMap) obj).certificatesByPrincipal, this.certificatesByPrincipal));
    }

    @Override
    public final int hashCode() {
        return this.certificatesByPrincipal.hashCode();
    }
}
