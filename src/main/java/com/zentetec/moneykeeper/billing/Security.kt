/*
 * verifyPurchase is the only public entry. It rejects missing input, turns the base64 X.509 key
 * into an RSA PublicKey, then checks the base64 signature over signedData with SHA1withRSA,
 * logging failures under the BillingSecurity tag.
 */
package com.zentetec.moneykeeper.billing

import android.util.Base64
import android.util.Log
import java.io.IOException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a purchase's signature against the app's base64 RSA public key. Anything that can't be
 * verified (no key, no signature, a malformed key or signature) is refused.
 */
object Security {
    private const val TAG = "BillingSecurity"
    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    @Throws(IOException::class)
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // signedData only has to be non-empty, while the key and signature must also hold a
        // non-whitespace character.
        if (base64PublicKey.isBlank() || signedData.isEmpty() || signature.isBlank()) {
            Log.w(TAG, "Purchase verification failed: missing data.")
            return false
        }
        // A key that fails to decode or parse throws IOException out of verifyPurchase rather than
        // returning false, so callers must catch it.
        return verify(generatePublicKey(base64PublicKey), signedData, signature)
    }

    @Throws(IOException::class)
    private fun generatePublicKey(encodedPublicKey: String): PublicKey = try {
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(X509EncodedKeySpec(decodedKey))
    } catch (e: Exception) {
        throw IOException("Invalid key specification: $e")
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean = try {
        val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
        Signature.getInstance(SIGNATURE_ALGORITHM).run {
            initVerify(publicKey)
            // Kotlin's toByteArray encodes as UTF-8, so the bytes verified are the UTF-8 form of
            // signedData.
            update(signedData.toByteArray())
            verify(signatureBytes)
        }.also { if (!it) Log.w(TAG, "Signature verification failed.") }
    } catch (e: Exception) {
        Log.w(TAG, "Signature verification failed: $e")
        false
    }
}
