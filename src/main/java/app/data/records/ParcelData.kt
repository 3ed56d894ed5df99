/*
 * Extends UpdateInfo with no added members, and suppresses the lint check for a missing Parcelable
 * CREATOR.
 */
package app.data.records

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class ParcelData : UpdateInfo()
