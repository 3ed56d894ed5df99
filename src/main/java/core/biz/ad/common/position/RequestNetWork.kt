package core.biz.ad.common.position

import app.job.runner.AliasTable

/** Finds the ad position a flow step's ad name stands for (the plaque page, com.tz.gg.zz.ul.style.plaque.AdPFragment). */
object RequestNetWork {
    /** The slot tag of the flow ad name [name] (the name itself when it has no alias). */
    @JvmStatic
    fun getInfoByGameWheel(name: String): String = AliasTable.lookup(name)
}
