package contract

/** What a list presenter tells its page: a first load started, it ended with items, or with nothing. */
interface View {
    fun start()
    fun onLoaded()
    fun onEmpty()
}
