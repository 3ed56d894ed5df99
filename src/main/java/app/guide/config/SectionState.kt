/*
 * Groups five optional lists of update records, extended records and parcel data with a fixed
 * flags value; only the lists can be reassigned, and any of them may be null.
 */
package app.guide.config

import app.data.records.ExtendedUpdateInfo
import app.data.records.ParcelData
import app.data.records.UpdateInfo

data class SectionState(@JvmField var primary: List<UpdateInfo>?,
                        @JvmField var secondary: List<UpdateInfo>?,
                        @JvmField var tertiary: List<ExtendedUpdateInfo>?,
                        @JvmField var quaternary: List<UpdateInfo>?,
                        @JvmField var quinary: List<ParcelData>?,
                        @JvmField val flags: Int)
