package app.clean.ui

import app.ui.base.BaseFragment

/** The clean page a file is opened from ([FileOpenAction]): its model gives the page type the open is reported under. */
class FileOpenOwner(@JvmField val fragment: BaseFragment<*, *>)
