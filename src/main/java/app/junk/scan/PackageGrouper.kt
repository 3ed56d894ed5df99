/*
 * Builds a map from package name to records. Each record joins the group for its normalized name,
 * and each group starts with a made-up header record that points at that app's directory. Records
 * whose resolved name matches the app directory are left out of their group. Each listed package
 * name that got no group from the records gets one holding only a header, labelled with the
 * installed app's label, or an empty string if the package manager does not know the package.
 * LinkedHashMap keeps the groups in the order they first appear.
 */
package app.junk.scan

import android.content.pm.PackageManager
import app.base.di.component.core.holder.ComponentHolder
import app.model.item.DetailRecord
import app.clean.ui.instance
import app.storage2.FileUtils2
import app.adapt.api.util.NameResolver
import app.common.text.codec.decode.ByteStringDecoder
import textguard.decoder.StringDecoder
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

internal object PackageGrouper {

    private val isScopeDir = AtomicBoolean(true)
    private val isLimitReached = AtomicBoolean(false)

    init {
        ByteStringDecoder.decode(byteArrayOf(), 39)
    }

    /**
     * A null name, an empty name and one decoded sentinel value all map to the empty string, so
     * those records share the group keyed by "".
     */
    fun normalizedPackageName(record: DetailRecord): String {
        val name = record.name
        return if (name == null || name.isEmpty() || name == ByteStringDecoder.decode(byteArrayOf(), 90)) "" else name
    }

    fun groupByPackage(
        packageNames: List<String>,
        records: List<DetailRecord>
    ): Map<String, MutableList<DetailRecord>> {
        val map = LinkedHashMap<String, MutableList<DetailRecord>>()
        for (item in records) {
            val key = normalizedPackageName(item)
            var group: MutableList<DetailRecord>? = map[key]
            if (group == null) {
                val name = normalizedPackageName(item)
                // The header has id 0, the first record's title and the app directory from
                // FileUtils2, and it always stays first in its group.
                val record = DetailRecord(
                    0L, name, item.title, 1, 0,
                    ByteStringDecoder.decode(byteArrayOf(), 65),
                    FileUtils2.instance.getAppDirectory(name),
                    "",
                    1
                )
                group = mutableListOf(record)
                map[key] = group
            }
            val name = normalizedPackageName(item)
            val appDirectory = FileUtils2.instance.getAppDirectory(name)
            val resolved = NameResolver.resolve(item)
            // 解析结果与应用目录一致时不加入分组
            if (resolved != null && resolved.equals(appDirectory, ignoreCase = true)) {
                continue
            }
            group.add(item)
        }
        // 为尚未出现的包补充一条记录
        for (packageName in packageNames) {
            // The check uses the raw package name, while groups from records are keyed by the
            // normalized name.
            if (map.containsKey(packageName)) {
                continue
            }
            val context = ComponentHolder.baseAppComponent.context()
            var label: CharSequence
            try {
                label = context.packageManager
                    .getPackageInfo(packageName, 0)
                    .applicationInfo
                    .loadLabel(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                label = ""
            }


            val appName = label.toString()
            val record = DetailRecord(
                0L, packageName, appName, 1, 0,
                StringDecoder.decodeString(byteArrayOf(), 197),
                FileUtils2.instance.getAppDirectory(packageName),
                "",
                1
            )
            map[packageName] = mutableListOf(record)
        }
        return map
    }
}
