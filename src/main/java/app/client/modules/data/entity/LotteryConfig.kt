/*
 * Holds lottery settings read by Gson from short JSON keys: two ad counters and an optional
 * TaskReward list, which stays null when no list is supplied.
 */
package app.client.modules.data.entity

import com.google.gson.annotations.SerializedName

data class LotteryConfig(
    @field:SerializedName("aos")
    val adShowCount: Int = 0,
    @field:SerializedName("acs")
    val adClickCount: Int = 0,
    @field:SerializedName("data")
    val items: List<TaskReward>? = null,
) {

    /**
     * Each field is placed after a label from a helper call, and a further helper turns the
     * builder into the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 70)).append(adShowCount)
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 32)).append(adClickCount)
            .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 224)).append(items)
        return ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oOooOOO0(byteArrayOf(-66), 151, builder)
    }

    companion object
}
