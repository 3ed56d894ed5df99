package ooOOoO0.oO0o0OOO.ooO00ooO

/** Lottie's LottieComposition under its shrunk name (package ooOOoO0.oO0o0OOO.ooO00ooO is com.airbnb.lottie). */
typealias oO0o0OOO = com.airbnb.lottie.LottieComposition
