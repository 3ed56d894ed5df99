package animation.driver.callback

import com.mc.cpyr.lib_common.dialog.GameAwardType

/**
 * 奖励动画回调接口
 */
fun interface AwardCallback {
    /**
     * @param qualityGain 资质增加值
     * @param levelUpgrades 升级次数
     * @param awardType 奖励类型
     */
    fun onAward(qualityGain: Float, levelUpgrades: Int, awardType: GameAwardType)
}
