package com.elvitec.library.net.encrypt

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** AES (ECB, PKCS5 padding) over a key that is a setting, not part of the code; the result is Base64 text. */
class AESEncrypt {
    fun encrypt(plain: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // copyOf(16) always yields a 16-byte AES-128 key: longer keys are cut and shorter ones are
        // padded with zero bytes.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray().copyOf(16), "AES"))
        return Base64.encodeToString(cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)
    }

    /**
     * KEY is read once, when the class is first used, so setting the property later does not
     * change it.
     */
    companion object {
        @JvmField
        val KEY: String = System.getProperty("tiyu.aesKey", "")
    }
}
