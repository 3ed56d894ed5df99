/*
 * Subclass of UpdateInfo that adds no members and parcels through the inherited writeToParcel.
 */
package app.data.records

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class ExtendedUpdateInfo : UpdateInfo()
