package app.popup.flow

import android.os.Parcel
import android.os.Parcelable

/**
 * What the plaque page of an outside-app ad flow (com.tz.gg.zz.ul.style.plaque.AdPFragment) is handed:
 * the ad names of the flow's four steps (null: the step is skipped), where the flow came from, its key and
 * event parameters, and how the page looks ([style], [closable]). Made by ad.flow.viewmodel.AdPanelLauncher
 * from the flow's FlowPath and kept by ad.flow.viewmodel.AdStepHolder.
 */
class FlowAdInfo(
    val style: Int,
    val closable: Boolean,
) : Parcelable {
    var stepAdName1: String? = null
    var stepAdName2: String? = null
    var stepAdName3: String? = null
    var stepAdName4: String? = null
    var from: String = ""
    private var key: String = ""
    val flowKey: String get() = key
    var params: Map<String, String> = emptyMap()
    var active: Boolean = false
    var nativeMockData: String? = null
    var nativeImagePath: String? = null

    fun setFlowKey(key: String) {
        this.key = key
    }

    /** The flow's event parameters, sent with each step's event. */
    fun toParamMap(): Map<String, String> = HashMap(params)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(style)
        dest.writeInt(if (closable) 1 else 0)
        dest.writeString(stepAdName1)
        dest.writeString(stepAdName2)
        dest.writeString(stepAdName3)
        dest.writeString(stepAdName4)
        dest.writeString(from)
        dest.writeString(flowKey)
        dest.writeInt(params.size)
        params.forEach { (k, v) -> dest.writeString(k); dest.writeString(v) }
        dest.writeInt(if (active) 1 else 0)
        dest.writeString(nativeMockData)
        dest.writeString(nativeImagePath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowAdInfo> = object : Parcelable.Creator<FlowAdInfo> {
            override fun createFromParcel(p: Parcel): FlowAdInfo {
                val info = FlowAdInfo(p.readInt(), p.readInt() != 0)
                info.stepAdName1 = p.readString()
                info.stepAdName2 = p.readString()
                info.stepAdName3 = p.readString()
                info.stepAdName4 = p.readString()
                info.from = p.readString() ?: ""
                info.setFlowKey(p.readString() ?: "")
                val params = LinkedHashMap<String, String>()
                repeat(p.readInt()) { params[p.readString() ?: ""] = p.readString() ?: "" }
                info.params = params
                info.active = p.readInt() != 0
                info.nativeMockData = p.readString()
                info.nativeImagePath = p.readString()
                return info
            }

            override fun newArray(size: Int) = arrayOfNulls<FlowAdInfo>(size)
        }
    }
}
