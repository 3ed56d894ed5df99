/*
 * Shows a set of DownloadItem entries as rows with an icon, a name, a last-used or date label, an
 * on-disk size and a checkbox. Check state lives in the host activity's DownloadState view model,
 * keyed by item uri, so it survives row recycling and is shared with the activity. When selection
 * changes, refreshTotalSize sums the checked sizes into the model and publishes formatted text in
 * sortKey. startActionForSelected then launches one intent per checked item and sets the model's
 * active flag if any were started.
 */
package app.cleanup.appmanager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.main.cleanup.module.R
import app.ui.logging.EventLogger
import app.main.cleanup.module.model.AppUsage
import app.download.model.DownloadItem
import app.download.state.DownloadState
import app.context.AppContext
import app.protect.builder.support.Analytics
import app.protect.text.codec.core.ByteStringDecoder
import app.manager.AppManagerActivity
import app.appmanager.usefrequency.fileSize
import o00OOO0O.o0oooOo0.ooOOoO0_2
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Row positions follow the iteration order of the items set, so the set's order decides which row
 * shows which item.
 */
class AppManagerAdapter(
    var items: Set<DownloadItem>,
    private val activity: Activity,
    private var showLastUsedDate: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sum of fileSize over every item, checked or not, kept apart from the model's totalSize,
     * which counts only checked items.
     */
    var totalSize: BigDecimal = BigDecimal(0L)
    /**
     * Reading this before setOnItemCheckedListener is called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnItemCheckedListener
    fun setOnItemCheckedListener(listener: OnItemCheckedListener) {
        this.listener = listener
    }
    interface OnItemCheckedListener {
        fun onItemChecked(position: Int)
    }

    class AppViewHolder(private val rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        val appIcon: ImageView = itemView.findViewById(R.id.iv_appIcon)
        val appName: TextView = itemView.findViewById(R.id.tv_appName)
        val noUseTime: TextView = itemView.findViewById(R.id.tv_appNoUseTime)
        val appSize: TextView = itemView.findViewById(R.id.tv_appSize)
        val selectBox: CheckBox = itemView.findViewById(R.id.app_select)
    }

    /**
     * The cast throws ClassCastException unless the activity is an AppManagerActivity; scoping to
     * the activity returns the same DownloadState instance the activity itself uses.
     */
    val cleanupModel =
        ViewModelProvider(activity as AppManagerActivity)[DownloadState::class.java]

    /**
     * Overwrites any earlier state for the same uri with unchecked, so a new adapter always starts
     * with nothing selected.
     */
    init {
        // 设置初识项目选中状态
        for (item in items) {
            cleanupModel.pathStates[item.uri] = false
            // 初始化总大小
            totalSize = totalSize.add(BigDecimal(item.fileSize))
        }
        val pm = activity.packageManager
    }

    override fun getItemCount() = if (items.isNotEmpty()) {
        items.size
    }else{
        0
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.cleanup_item_app_manager, parent, false)
        return AppViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AppViewHolder
        // elementAt walks the set from its start, so each bind costs time linear in the position.
        val item = items.elementAt(position)

        holder.appIcon.setImageDrawable(item.icon)
        holder.appName.text = item.name
        val lastUsedTime = AppUsage.getLastUsed(activity,item.uri)
        holder.noUseTime.text =
            if (showLastUsedDate) {
                // downloadedBytes is read as a millisecond timestamp here; zero yields an empty
                // label rather than a 1970 date.
                if(item.downloadedBytes==0L){
                    ""
                }else{
                    val sdf = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 150), Locale.CHINA)
                    val currentDate = sdf.format(Date(item.downloadedBytes))
                    if ( currentDate.startsWith(ooOOoO0_2.oOOooo00(byteArrayOf(), 4)) ) {
                        ByteStringDecoder.decode(byteArrayOf(), 1)
                    } else {
                        sdf.format(Date(item.downloadedBytes))
                    }
                }

            } else {
                // Null, zero and future times each get their own fixed label before any difference
                // is computed.
                if (lastUsedTime == null) {
                    ByteStringDecoder.decode(byteArrayOf(), 73)
                } else {
                    val currentTime = System.currentTimeMillis()
                    val timeDifference = currentTime - lastUsedTime
                    if (lastUsedTime == 0L){
                        ooOOoO0_2.oOOooo00(byteArrayOf(), 171)
                    } else if (timeDifference < 0) {
                        ooOOoO0_2.oOOooo00(byteArrayOf(), 238)
                    } else {
                        // Whole-unit integer division; for example a 40-day gap gives days 40 and
                        // months 1, so the 1..11 branch shows months 1.
                        val weeks = timeDifference / (1000 * 60 * 60 * 24 * 7)
                        val days = timeDifference / (1000 * 60 * 60 * 24)
                        val months = days / 30
                        val hours = timeDifference / (1000 * 60 * 60)
                        val minutes = timeDifference / (1000 * 60)

                        val timeDifferenceStr = when (months.toInt()) {
                            // With months 0, a 10-hour gap takes the fixed label, and a 72-hour
                            // gap takes the days branch showing 3.
                            0 -> if (hours.toInt() < 24) ByteStringDecoder.decode(byteArrayOf(), 30) else Analytics.appendDecoded(
                                byteArrayOf(), 39, StringBuilder().append(days.toInt())
                            )

                            in 1..11 -> Analytics.appendDecoded(
                                byteArrayOf(), 137, StringBuilder().append("").append(months.toInt())
                            )

                            // Months 12 covers days 360 to 389: under 365 shows the month count,
                            // exactly 365 has its own label, and 366 to 389 another; 390 days or
                            // more fall to the else branch.
                            12 -> {
                                when {
                                    days.toInt() < 365 -> Analytics.appendDecoded(
                                        byteArrayOf(), 252, StringBuilder().append("").append(months.toInt())
                                    )
                                    // 设置时间差为1年时的显示格式
                                    days.toInt() == 365 -> ByteStringDecoder.decode(byteArrayOf(), 221)
                                    else -> ByteStringDecoder.decode(byteArrayOf(), 246)
                                }
                            }

                            else -> ByteStringDecoder.decode(byteArrayOf(), 115)
                        }

                        timeDifferenceStr.toString()
                    }
                }
            }

        // Size comes from the file on disk, not from fileSize; a missing file reports length 0.
        holder.appSize.text =
            if (!TextUtils.isEmpty(item.filePath)) Formatter.formatShortFileSize(AppContext.appContext,
                File(item.filePath).length()
            ) else ""

        // android.icu.text.SimpleDateFormat exists only from API 24, so the log call is limited to
        // that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            EventLogger.logEvent(
                ByteStringDecoder.decode(byteArrayOf(), 36),
                (ByteStringDecoder.decode(byteArrayOf(), 176) + item.name + ooOOoO0_2.oOOooo00(byteArrayOf(), 180) +
                        ooOOoO0_2.oOOooo00(byteArrayOf(), 37) + item.uri + ByteStringDecoder.decode(byteArrayOf(), 205) +
                        ByteStringDecoder.decode(byteArrayOf(), 157) + lastUsedTime +
                        ooOOoO0_2.oOOooo00(byteArrayOf(), 130) + ooOOoO0_2.oOOooo00(byteArrayOf(), 188) + (
                        if(lastUsedTime!=null){
                            android.icu.text.SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 159)).format(lastUsedTime)
                        }else{
                            null
                        } ))
            )
        }

        // Clearing the listener first stops a recycled row's old listener from firing on the
        // isChecked change and writing state for the wrong item.
        holder.selectBox.setOnCheckedChangeListener(null)
        // A uri with no entry in pathStates counts as unchecked.
        holder.selectBox.isChecked = cleanupModel.pathStates[item.uri] == true

        // Both listeners capture the bind-time position, which notifyDataSetChanged refreshes
        // after items change.
        holder.selectBox.setOnCheckedChangeListener(ItemCheckedChangeListener(this,position))
        holder.itemView.setOnClickListener(PageClickListener(this,position))
    }

    /**
     * Resets the model total, then adds each checked item's fileSize; for example, checked items
     * of 1 MB and 2 MB publish a short-formatted 3 MB string in sortKey.
     */
    fun refreshTotalSize(){
        cleanupModel.totalSize.value = BigDecimal(0L)
        items.forEach { file ->
            if (cleanupModel.pathStates[file.uri] == true) {
                cleanupModel.totalSize.value = cleanupModel.totalSize.value?.add(BigDecimal(file.fileSize))
            }
        }
        // totalSize转为文件容量大小并刷新
        cleanupModel.sortKey.value = cleanupModel.totalSize.value?.let {
            Analytics.appendDecoded(
                byteArrayOf(), 151, StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 170))
                    .append(Formatter.formatShortFileSize(AppContext.appContext, it.toLong()))
            )
        }
    }

    /**
     * Zero-size entries are removed from the caller's set in place; the iterator's remove avoids
     * ConcurrentModificationException during the loop.
     */
    fun updateItems(newItems: MutableSet<DownloadItem>) {
        val iterator = newItems.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.fileSize == 0.toLong()) {
                iterator.remove()
            }
        }
        totalSize = BigDecimal(0L)
        for (item in items) {
            totalSize = totalSize.add(BigDecimal(item.fileSize))
        }
        // New uris get no pathStates entry and so show unchecked until toggled.
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Each checked item gets its own intent, whose data uri is a fixed prefix plus the item's uri,
     * started from the activity with no options bundle.
     */
    fun startActionForSelected() {
        var count = 0
        for (item in items) {
            if (cleanupModel.pathStates[item.uri] == true) {
                val intent = Intent()
                intent.action = ooOOoO0_2.oOOooo00(byteArrayOf(), 174)
                intent.data = Uri.parse(ByteStringDecoder.decode(byteArrayOf(), 170) + item.uri)
                ContextCompat.startActivity(activity, intent, null)
                count++
            }
        }
        notifyDataSetChanged()
        // Any started intent raises the model's active flag; when none were started, a short toast
        // is shown instead.
        if (count>0){
            cleanupModel.active.value = true
        }
        if (count==0){
            Toast.makeText(activity, ByteStringDecoder.decode(byteArrayOf(), 226), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Both are plain aliases with no extra behaviour.
     */
    fun uninstallSelected() = startActionForSelected()
    fun refreshCheckedState() = refreshTotalSize()

    /**
     * The id equals the position, so an item's id changes whenever rows ahead of it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
