package app.feed.ui

open class ApiResponse<T> {
    @ooOOoO0.o0O0oOoo.oOo000oo.ooO00ooO.oOooooO(value = "errno")
    private var errno: Int = -1
    @ooOOoO0.o0O0oOoo.oOo000oo.ooO00ooO.oOooooO(value = "data")
    val data: T? = null
}
