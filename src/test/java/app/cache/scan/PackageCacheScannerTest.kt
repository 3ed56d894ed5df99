package app.cache.scan

import android.os.Environment
import app.adapt.model.MenuRow
import app.model.item.DetailRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Job #26/#34: the clean-rule scan sizes each package's folders found under external storage. */
@RunWith(RobolectricTestRunner::class)
class PackageCacheScannerTest {

    private fun record(pkg: String, path: String) =
        DetailRecord(0L, pkg, "App $pkg", 1, 0, "cache", path, "", 1)

    @Test
    fun sizesTheFoldersOfEachRuleAndSkipsMissingOnes() {
        val root = Environment.getExternalStorageDirectory()
        File(root, "a/cache").mkdirs()
        File(root, "a/cache/1.bin").writeBytes(ByteArray(300))
        File(root, "a/cache/sub").mkdirs()
        File(root, "a/cache/sub/2.bin").writeBytes(ByteArray(200))
        File(root, "a/log.txt").writeBytes(ByteArray(50))

        val rows = mutableListOf<MenuRow>()
        val rules = mapOf(
            "com.a" to listOf(record("com.a", "a/cache"), record("com.a", "a/log.txt"), record("com.a", "a/none")),
            "com.b" to listOf(record("com.b", "b/none")),
        )
        PackageCacheScanner().scan(rules, 7) { rows += it }

        assertEquals(listOf("com.a", "com.b"), rows.map { it.subtitle })
        val a = rows[0]
        assertEquals("App com.a", a.title)
        assertEquals(550L, a.weight)
        assertEquals(listOf(File(root, "a/cache").path, File(root, "a/log.txt").path), a.badges!!.map { it.path })
        assertEquals(0L, rows[1].weight)
        assertEquals(7, a.position)
    }
}
