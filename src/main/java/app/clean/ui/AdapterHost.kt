package app.clean.ui

/** The media list page whose list a group header's toggle ([UpdateListLambda]) changes. */
class AdapterHost(val owner: CyleLorFragment)

/** The page's list adapter, as UpdateListLambda asks for it. */
fun CyleLorFragment.getAdapter() = adapter
