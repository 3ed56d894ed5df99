package lib.ad.common.util

// Puts a page into a container of its host (FragmentUtils.addFragment) under the popup host page's name.
typealias FragmentUtil = lib.sdk.common.fragment.FragmentUtils
