package app.cache.download

import android.util.Log
import app.adapt.api.RetrofitClient
import app.feature.cleaner.sync.SyncOptions
import app.crypto.XorCipher
import app.storage2.DirectoryPaths
import app.storage2.FileUtils2
import app.strings.ByteStringDecoder
import app.text.StringBuilderDecoder
import com.vellafen.api.db.JunkDatabase
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class ResourceDownloader : Interceptor2 {
    lateinit var task: SyncOptions
    lateinit var step: Interceptor2.Chain

    var retryCount: Int = 0

    override fun intercept(chain: Interceptor2.Chain) {
        this.step = chain
        this.task = chain.request

        //不开启,或者没有远程配置文件,直接跳出
        if (!task.enabled) {
            return finish()
        }
        val filter = task.filter ?: return finish()
        val appDirectory = DirectoryPaths.appDirectory
        val file = File(appDirectory)
        if (file.exists() && file.isFile && file.canRead()) {
            val count = filter.count
            val result = JunkDatabase.getDatabase()
                .configDao().findByKey(ByteStringDecoder.decode(byteArrayOf(), 195))
            val applied = result?.index ?: 0
            Log.d(
                ByteStringDecoder.decode(byteArrayOf(), 251),
                buildString {
                    StringBuilderDecoder.appendInt(byteArrayOf(), 210, this, applied)
                    append(XorCipher.decode(byteArrayOf(), 117))
                    append(count)
                }
            )
            if (applied < count) {
                startDownload()
            } else {
                Log.d(ByteStringDecoder.decode(byteArrayOf(), 16), XorCipher.decode(byteArrayOf(), 19))
                finish()
            }
        } else {
            //启动下载
            startDownload()
        }
    }

    fun finish() {
        task.retry = true
        step.proceed(task)
    }

    fun startDownload() {
        val title = task.filter?.title
        val localPath = DirectoryPaths.subDirectory
        if (title.isNullOrEmpty() || retryCount > 5) {
            Log.d(XorCipher.decode(byteArrayOf(), 29), XorCipher.decode(byteArrayOf(), 178) + retryCount)
            finish()
            return
        }
        val request = Request.Builder().url(title).build()
        val client = RetrofitClient.instance.okHttpClient
        val call = client?.newCall(request) ?: return
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                retryCount++
                FileUtils2.delete(localPath)
                startDownload()
            }

            override fun onResponse(call: Call, response: Response) {
                val bytes = ByteArray(2048)
                var read: Int
                var `is`: InputStream? = null
                var fos: FileOutputStream? = null
                try {
                    `is` = response.body?.byteStream()
                    fos = FileOutputStream(File(localPath))
                    while (true) {
                        read = `is`!!.read(bytes)
                        if (read != -1) {
                            fos.write(bytes, 0, read)
                        } else {
                            break
                        }
                    }
                    fos.flush()
                    Log.d(
                        XorCipher.decode(byteArrayOf(), 149),
                        ByteStringDecoder.decode(byteArrayOf(), 250) + title
                    )
                } catch (e: Exception) {
                    retryCount++
                    FileUtils2.delete(localPath)
                    startDownload()
                    e.printStackTrace()
                    Log.d(
                        XorCipher.decode(byteArrayOf(), 106),
                        ByteStringDecoder.decode(byteArrayOf(), 30) + title
                    )
                } catch (t: Throwable) {
                    Log.d(
                        XorCipher.decode(byteArrayOf(), 173),
                        XorCipher.decode(byteArrayOf(), 216) + title
                    )
                    throw t
                } finally {
                    retryCount++
                    `is`?.close()
                    fos?.close()
                    verifyFile(this@ResourceDownloader)
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun verifyFile(downloader: ResourceDownloader) {
            val subDirectory = DirectoryPaths.subDirectory
            val hex = buildString {
                try {
                    val fis = FileInputStream(File(subDirectory))
                    val md = MessageDigest.getInstance(XorCipher.decode(byteArrayOf(), 142))
                    val buffer = ByteArray(10240)
                    var len: Int
                    while (-1 != fis.read(buffer).also { len = it }) {
                        md.update(buffer, 0, len)
                    }
                    val b = md.digest()
                    for (i in b.indices) {
                        val st = Integer.toHexString(b[i].toInt() and 0xFF)
                        val value = if (st.length == 1) {
                            "0$st"
                        } else {
                            st
                        }
                        append(value)
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            val title = downloader.task.filter?.url
            if (!title.isNullOrEmpty() && hex == title) {
                var fos: FileOutputStream
                val localPath = DirectoryPaths.appDirectory
                try {
                    val file = File(subDirectory)
                    if (file.exists() && file.isFile && file.canRead()) {
                        val fis = FileInputStream(subDirectory)
                        fos = FileOutputStream(localPath)
                        val buffer = ByteArray(1024)
                        var len: Int
                        while (-1 != fis.read(buffer).also { len = it }) {
                            fos.write(buffer, 0, len)
                        }
                        fis.close()
                        fos.flush()
                        fos.close()
                    }
                } catch (e: Exception) {
                }
                FileUtils2.delete(subDirectory)
                downloader.finish()

            } else {
                Log.d(
                    ByteStringDecoder.decode(byteArrayOf(), 195),
                    buildString {
                        StringBuilderDecoder.appendString(byteArrayOf(), 113, this, title)
                        append(XorCipher.decode(byteArrayOf(), 195))
                        append(hex)
                    }
                )
                downloader.retryCount++
                FileUtils2.delete(subDirectory)
                downloader.startDownload()
            }
        }
    }
}
