package core.app.main.viewmodel

import android.app.Activity
import androidx.core.content.ContextCompat
import cn.hpkandroidsma.glactsio.R
import com.google.android.material.tabs.TabLayout

/** Recolours the main screen's bottom tabs: plain text in the default tab colour, the selected tab in [colorRes]. */
open class TabColorTask(private val activity: Activity, private val colorRes: Int) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        val tabs = activity.findViewById<TabLayout>(R.id.tab_main) ?: return
        val color = ContextCompat.getColor(activity, colorRes)
        tabs.setTabTextColors(ContextCompat.getColor(activity, R.color.main_tab_text), color)
        tabs.setSelectedTabIndicatorColor(color)
    }
}

class PrimaryTabColorTask(activity: Activity) : TabColorTask(activity, R.color.WifiColorGreen)

class SecondaryTabColorTask(activity: Activity) : TabColorTask(activity, R.color.color_lottery_main)
