/*
 * After a one-second pause, check reads the app's first signing certificate through PackageManager
 * and parses it with a CertificateFactory. It then hashes the certificate's encoded form with
 * MessageDigest and hex-encodes the result. The hex string is logged and compared with a decoded
 * expected value. Below API level P, none of this runs and the result is true.
 */
package app.network.impl

import android.content.pm.PackageManager
import android.content.pm.SigningInfo
import android.os.Build
import app.context.AppContext
import app.net.util.HexUtils
import app.net.util.LogUtils
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import kotlinx.coroutines.delay

/**
 * 应用签名校验
 * 计算安装包签名证书的摘要，并与预期值比较
 */
class AppExceptionCheck {

    /**
     * 执行签名校验
     * @return true 签名摘要与预期值一致（或系统版本低于 P），false 摘要不一致或校验出错
     */
    suspend fun check(): Boolean {
        delay(1000)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val fingerprint: String? = try {
                val context = AppContext.getApplication()
                val pm = context.packageManager
                val packageInfo = pm.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                val signingInfo: SigningInfo = packageInfo.signingInfo

                // Only the first signer is used; an empty signer array throws, and the catch below
                // turns that into a null fingerprint.
                val signatureBytes = signingInfo.apkContentsSigners[0].toByteArray()
                val `is` = ByteArrayInputStream(signatureBytes)
                val cf = CertificateFactory.getInstance(decode(byteArrayOf(), 46))


                val c: Certificate = cf.generateCertificate(`is`)

                // 计算证书摘要
                val digest = MessageDigest.getInstance(decodeString(byteArrayOf(), 33))
                val publicKeyBytes = digest.digest(c.encoded)
                HexUtils.toHex(publicKeyBytes)
            } catch (e: NoSuchFieldError) {
                // NoSuchFieldError is an Error rather than an Exception, so it needs its own catch
                // to also yield null.
                e.printStackTrace()
                null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            LogUtils.logInfo(decodeString(byteArrayOf(), 143), decodeString(byteArrayOf(), 190) + fingerprint)
            LogUtils.logInfo(decode(byteArrayOf(), 211), decode(byteArrayOf(), 30))
            // A null fingerprint from a caught failure makes this false unless the decoded value
            // is itself null.
            return decode(byteArrayOf(), 53) == fingerprint
        }
        return true
    }
}
