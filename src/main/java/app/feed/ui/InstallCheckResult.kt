package app.feed.ui

import androidx.fragment.app.FragmentActivity

/** The page that AppInstallChecker.check found for a [HelpFragment]'s context. */
class InstallCheckResult(@JvmField val activity: FragmentActivity?)
