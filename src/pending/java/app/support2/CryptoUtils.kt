package app.support2

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import com.nimbusds.jose.JOSEException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.interfaces.RSAMultiPrimePrivateCrtKey
import java.security.interfaces.RSAPrivateCrtKey
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.min

internal object CryptoUtils {

    fun queryCursor(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery): Cursor {
        return db.query(sqLiteQuery, null)
    }

    /** Drops all FTS triggers installed by Room. */
    fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
        // All trigger names are read and the cursor is closed before any trigger is dropped, so no
        // DROP runs while sqlite_master is still being read.
        val existingTriggers = mutableListOf<String>()
        db.query(
            "SELECT name FROM sqlite_master WHERE type = 'trigger'"
        ).use { cursor ->
            while (cursor.moveToNext()) {
                existingTriggers.add(cursor.getString(0))
            }
        }
        existingTriggers.forEachIndexed { _, trigger ->
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS $trigger")
            }
        }
    }

    /**
     * 1. [payload] is encrypted for [recipientKey] (RSA-OAEP-256, A128GCM); the result is called
     * the `JWE-Object`.
     *
     * 2. The serialized `JWE-Object` is put into a JWS whose header has the type `CARD` and the
     * custom parameters `partnerId`, `ver` and `utc`.
     *
     * 3. The JWS is signed (RS256) with the RSA key built from [headerKey] and [signingKey]; the
     * signed Object is referred to as the `JWS-Object`.
     *
     * 4. The serialized `JWS-Object` is returned.
     *
     * Encryption and signing failures are only printed.
     *
     * @param recipientKey The RSA public key the payload is encrypted for.
     *
     * @param headerKey The RSA public key of the signing key pair.
     *
     * @param signingKey The private key of the signing key pair.
     *
     * @param payload An arbitrary string payload.
     * */
    fun buildSignedEncryptedToken(
        recipientKey: PublicKey,
        headerKey: PublicKey,
        signingKey: PrivateKey,
        payload: String?
    ): String {

        val jweEnc = ba.e_2.g
        val algorithm = ba.i_2.d
        // The algorithms are compared by the value of a(), and a match with ba.a_2.a is rejected
        // before any header is built.
        if (algorithm.a() == ba.a_2.a.a()) {
            throw IllegalArgumentException(
                "The JWE algorithm \"alg\" cannot be \"none\""
            )
        }
        val jweHeader = ba.k_2(algorithm, jweEnc)
        // recipientKey must be an RSAPublicKey; any other key type fails this cast with
        // ClassCastException.
        val encrypterHeader = ca.a_2(recipientKey as RSAPublicKey)
        val jweContent = ba.u_2(payload)
        val jweObject = ba.m_2(jweHeader, jweContent)
        // If encryption throws, the stack trace is printed and the method goes on to serialize
        // jweObject.
        try {
            jweObject.d(encrypterHeader)
        } catch (e: JOSEException) {
            e.printStackTrace()
        }

        val jweStringHeader = jweObject.e()

        val jwsAlgorithm = ba.n_2.b
        // utc is in milliseconds since the epoch, taken when the JWS header is built.
        val currentTimeMillis = System.currentTimeMillis()
        val jwtBuilder = Y2.p_2(jwsAlgorithm)
        jwtBuilder.c = "CARD"
        jwtBuilder.z("YOUR_PARTNER_ID", "partnerId")
        jwtBuilder.z("1", "ver")
        jwtBuilder.z(currentTimeMillis, "utc")

        val jwsHeader = ba.o_2(
            jwtBuilder.b as ba.n_2?,
            jwtBuilder.c as String?,
            jwtBuilder.d as HashMap<String, Any>?
        )
        val jweContent2 = ba.u_2(jweStringHeader)
        val sss = ba.q(jwsHeader, jweContent2)

        var rsaKey: ga.g_2 // RSA key: public part and private part

        // headerKey must be an RSAPublicKey; any other key type fails this cast with
        // ClassCastException.
        val publicKey = headerKey as RSAPublicKey
        val n: oa.b_2 = oa.b_2.c(publicKey.modulus)
        val e: oa.b_2 = oa.b_2.c(publicKey.publicExponent)
        var d: oa.b_2? = null
        var p: oa.b_2? = null
        var q: oa.b_2? = null
        var dp: oa.b_2? = null
        var dq: oa.b_2? = null
        var qi: oa.b_2? = null
        var oth: MutableList<ga.f_2>? = null
        var priv: PrivateKey? = null

        // A CRT key fills every CRT parameter, and a multi-prime key also fills oth. A plain
        // RSAPrivateKey gives only d. A key of another class whose algorithm is "RSA" is passed on
        // unchanged in priv.
        if (signingKey is RSAPrivateKey) {
            val privateKey = signingKey as RSAPrivateKey
            if (privateKey is RSAPrivateCrtKey) {
                val rsaPrivateCrtKey = privateKey as RSAPrivateCrtKey
                d = oa.b_2.c(rsaPrivateCrtKey.privateExponent)
                p = oa.b_2.c(rsaPrivateCrtKey.primeP)
                q = oa.b_2.c(rsaPrivateCrtKey.primeQ)
                dp = oa.b_2.c(rsaPrivateCrtKey.primeExponentP)
                dq = oa.b_2.c(rsaPrivateCrtKey.primeExponentQ)
                qi = oa.b_2.c(rsaPrivateCrtKey.crtCoefficient)
            } else if (privateKey is RSAMultiPrimePrivateCrtKey) {
                val rsaPrivateCrtKey = privateKey as RSAMultiPrimePrivateCrtKey
                d = oa.b_2.c(rsaPrivateCrtKey.privateExponent)
                p = oa.b_2.c(rsaPrivateCrtKey.primeP)
                q = oa.b_2.c(rsaPrivateCrtKey.primeQ)
                dp = oa.b_2.c(rsaPrivateCrtKey.primeExponentP)
                dq = oa.b_2.c(rsaPrivateCrtKey.primeExponentQ)
                qi = oa.b_2.c(rsaPrivateCrtKey.crtCoefficient)
                val otherPrimeInfo = rsaPrivateCrtKey.otherPrimeInfo
                oth = ArrayList()
                // A null otherPrimeInfo leaves oth as an empty list rather than null.
                if (otherPrimeInfo != null) {
                    for (info in otherPrimeInfo) {
                        oth.add(ga.f_2(info))
                    }
                }
            } else {
                d = oa.b_2.c(privateKey.privateExponent)
            }
        } else if ("RSA".equals(signingKey.algorithm, ignoreCase = true)) {
            priv = signingKey

        } else {
            throw IllegalArgumentException("The private key algorithm must be RSA")
        }

        // An IllegalArgumentException from ga.g_2 is rethrown as IllegalStateException with the
        // same message and cause.
        try {
            rsaKey = ga.g_2(n, e, d, p, q, dp, dq, qi, oth, priv)
        } catch (e1: IllegalArgumentException) {
            throw IllegalStateException(e1.message, e1)
        }

        // If signing throws, only the stack trace is printed, and sss.d() is still returned.
        try {
            sss.e(ca.b_2(rsaKey))
        } catch (e: JOSEException) {
            e.printStackTrace()
        }

        return sss.d()
    }

    fun pemToBytes(pem: String): ByteArray {
        // READ PEM
        val charset: Charset = StandardCharsets.UTF_8
        var content: ByteArray?
        val pemObject: rc.b_2? = pem.toByteArray(charset).inputStream()
            .reader(charset).let {
                rc.c_2(it)
            }.let {
                // An IOException while reading is printed and treated as "not PEM", so the input
                // falls through to Base64 decoding.
                try {
                    it.a()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    null
                }
            }
        if (pemObject == null) {
            // Not PEM: decode the string as Base64.
            val decoder = ic.a_2()
            var bytes: ByteArray = pem.toByteArray(hc.a_2.a)
            // Empty input skips decoding and yields an empty array.
            if (bytes.isNotEmpty()) {
                // Collects the decoded output.
                val decodeContext = ic.b_2(0)
                // Try to decode the data into the context.
                decoder.a(
                    bytes,
                    bytes.size,
                    decodeContext
                )
                // Finish decoding.
                decoder.a(
                    bytes,
                    -1,
                    decodeContext
                )
                val size = decodeContext.d
                bytes = ByteArray(size)
                // Copy the buffered output into the result.
                if (decodeContext.g as ByteArray? != null) {
                    val length = min(size - decodeContext.e, size)
                    System.arraycopy(decodeContext.g as ByteArray, decodeContext.e, bytes, 0, length)
                    decodeContext.e += length
                    if (decodeContext.e >= decodeContext.d) {
                        decodeContext.g = null
                    }
                }
            }
            content = bytes
        } else {
            content = pemObject.b
        }
        // Throws NullPointerException when the parsed PEM object holds no content.
        return content!!
    }

    fun certToPublicKey(pem: String): PublicKey {
        // READ pem
        val content = pemToBytes(pem)

        // GENERATE CERTIFICATE
        var certificate: Certificate? = null
        content
            .inputStream()
            .let {
                // On CertificateException the trace is printed and certificate stays null, so the
                // final !! throws NullPointerException.
                try {
                    certificate = CertificateFactory.getInstance("X.509").generateCertificate(it)
                } catch (ex: CertificateException) {
                    ex.printStackTrace()
                }
            }

        // READ PUBLIC KEY
        return certificate?.publicKey!!
    }
}
