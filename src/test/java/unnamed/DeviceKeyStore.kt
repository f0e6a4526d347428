/*
 * Registers a JCA Provider named AndroidKeyStore so that keystore code runs under Robolectric.
 * Generator makes secp256r1 EC pairs through BouncyCastle. It stores each private key with a
 * one-day self-signed certificate in the shared keys map, under the alias taken from its
 * KeyGenParameterSpec. Store answers every lookup from that same map. Since keys lives in the
 * companion object, every Store instance sees every generated key, and keys persist across tests
 * unless they are deleted. The spec-taking initialize must come before generateKeyPair, or the
 * alias is unset.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.util.Collections
import java.util.Date
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

/**
 * The phone's hardware keystore as the app reaches it, the "AndroidKeyStore" provider that Robolectric
 * lacks: EC keys made by alias, each with a self-signed certificate as its chain.
 */
class DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "the device keystore") {
    init {
        // JCA finds implementations by these keys, so this provider serves only the keystore and
        // EC key-pair generation.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyPairGenerator.EC", Generator::class.java.name)
    }

    class Generator : KeyPairGeneratorSpi() {
        /**
         * Set only by the spec-taking initialize; calling generateKeyPair first throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var alias: String

        /**
         * A size-only initialize is ignored, because the curve is fixed.
         */
        override fun initialize(keysize: Int, random: SecureRandom?) = Unit

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any spec other than KeyGenParameterSpec fails this cast with ClassCastException.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        override fun generateKeyPair(): KeyPair {
            val pair = KeyPairGenerator.getInstance("EC", BouncyCastleProvider()).apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
            val name = X500Name("CN=$alias")
            // Subject and issuer are both CN=alias, the serial is 1, and validity runs from now
            // for 86,400,000 ms, which is one day.
            val holder = JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(), Date(System.currentTimeMillis() + 86_400_000), name, pair.public)
                .build(JcaContentSignerBuilder("SHA256withECDSA").setProvider(BouncyCastleProvider()).build(pair.private))
            // Generating again under the same alias replaces the earlier key and certificate.
            keys[alias] = pair.private to JcaX509CertificateConverter().getCertificate(holder)
            return pair
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias yields null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.first
        /**
         * The chain has just one element, the self-signed certificate.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = keys[alias]?.let { arrayOf(it.second) }
        override fun engineGetCertificate(alias: String): Certificate? = keys[alias]?.second
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * Entries can only be created through Generator; every setter throws.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases() = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        /**
         * Every entry is a key entry, never a certificate-only one.
         */
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing is persisted: store and load do nothing, so the contents exist only in keys.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    companion object {
        val keys = HashMap<String, Pair<PrivateKey, Certificate>>()
    }
}
