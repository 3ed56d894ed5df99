package app.data.records

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
internal class ParcelData : NewsCacheStore()
