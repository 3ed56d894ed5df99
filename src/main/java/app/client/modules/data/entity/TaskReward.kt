/*
 * Describes one reward entry read by Gson from the keys t, n, a and v, with toString built the
 * same way as in LotteryConfig.
 */
package app.client.modules.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The type defaults to -1 and both numbers to 0, so an entry built without arguments keeps these
 * values.
 */
data class TaskReward(
    @field:SerializedName("t")
    val type: Int = -1,
    @field:SerializedName("n")
    val name: String? = null,
    @field:SerializedName("a")
    val amount: Int = 0,
    @field:SerializedName("v")
    val value: Int = 0,
) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 157)).append(type)
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 71)).append(name)
            .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 156)).append(amount)
            .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 161)).append(value)
        return ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.o0Ooo0oo(byteArrayOf(), 7, builder)
    }
}
