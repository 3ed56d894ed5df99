package app.client.modules.data.entity

import ooOOoO0.o0O0oOoo.oOo000oo.ooO00ooO.oOooooO

data class TaskReward(
    @field:oOooooO("t")
    val type: Int = -1,
    @field:oOooooO("n")
    val name: String? = null,
    @field:oOooooO("a")
    val amount: Int = 0,
    @field:oOooooO("v")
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
