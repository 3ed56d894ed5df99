// Stand-in for the popup SDK's scene config (lib.popup.sdk, not served by any registry): what the popup
// host page gets in its arguments: the scene to show, its ads, its open page and whether it can be closed.
package lib.popup.sdk.scenes.data.model.config

import android.os.Parcel
import android.os.Parcelable

class ScenesConfig(
    var sceneId: Int = 0,
    var sceneEnabled: Boolean = true,
    var dialogEnabled: Boolean = true,
    var dialogAdEnabled: Boolean = false,
    var firstAdId: String? = null,
    var secondAdId: String? = null,
    var openPage: String? = null,
    var showClose: Boolean = true,
    var title: String? = null,
    var label: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sceneId)
        dest.writeInt(if (sceneEnabled) 1 else 0)
        dest.writeInt(if (dialogEnabled) 1 else 0)
        dest.writeInt(if (dialogAdEnabled) 1 else 0)
        dest.writeString(firstAdId)
        dest.writeString(secondAdId)
        dest.writeString(openPage)
        dest.writeInt(if (showClose) 1 else 0)
        dest.writeString(title)
        dest.writeString(label)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScenesConfig> {
        override fun createFromParcel(source: Parcel): ScenesConfig = ScenesConfig(
            source.readInt(), source.readInt() == 1, source.readInt() == 1, source.readInt() == 1,
            source.readString(), source.readString(), source.readString(), source.readInt() == 1,
            source.readString(), source.readString()
        )

        override fun newArray(size: Int): Array<ScenesConfig?> = arrayOfNulls(size)
    }
}
