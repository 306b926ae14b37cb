/*
 * On Lollipop and older, loads a PKCS12 store from the asset 2.pfx, using a password taken from
 * string resources. It then builds a TLS context whose trust managers come from that store and
 * makes its socket factory the process-wide default for HttpsURLConnection.
 */
package ru.galvofen.customer.utils

import android.content.Context
import android.os.Build
import java.io.BufferedInputStream
import java.io.InputStream
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import ru.galvofen.customer.R

class CACertsManager {
    companion object {
        fun addWCLCert(context: Context) {
            // Newer versions return at once and keep the system default factory.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) return
            val bufferedInputStream = BufferedInputStream(context.assets.open("2.pfx"))
            lateinit var caInput: InputStream
            val keyStore: KeyStore = KeyStore.getInstance("PKCS12")
            caInput = bufferedInputStream
            val password: CharArray = R.string.pfx.run {
                context.getString(this).toCharArray()
            }
            keyStore.load(caInput, password)
            val tmf = TrustManagerFactory.getDefaultAlgorithm().run {
                TrustManagerFactory.getInstance(this)
            }
            tmf.init(keyStore)
            val sslContext = SSLContext.getInstance("TLS").apply {
                init(null, tmf.trustManagers, null)
            }
            // After this, any HttpsURLConnection that is not given its own factory trusts only the
            // certificates held in this store.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
        }
    }
}
