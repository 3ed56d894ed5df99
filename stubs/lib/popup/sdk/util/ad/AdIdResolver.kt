// Stand-in for the popup SDK's ad id lookup (lib.popup.sdk, not served by any registry): a configured ad
// id is used as the ad slot's placement id; a blank one is no ad.
package lib.popup.sdk.util.ad

object AdIdResolver {
    @JvmStatic
    fun resolve(rawId: String): String? = rawId.trim().ifEmpty { null }
}
