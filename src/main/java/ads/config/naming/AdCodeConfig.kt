package ads.config.naming

class AdCodeConfig {
    @ooOOoO0.o0O0oOoo.oOo000oo.ooO00ooO.oOooooO("interstitialCodeId") private var interstitialCodeId: String = ""
    @ooOOoO0.o0O0oOoo.oOo000oo.ooO00ooO.oOooooO("preAdCodeId") private var preAdCodeId: String = ""
    @ooOOoO0.o0O0oOoo.oOo000oo.ooO00ooO.oOooooO("excitingAdCodeId") private var excitingAdCodeId: String = ""
    @ooOOoO0.o0O0oOoo.oOo000oo.ooO00ooO.oOooooO("bannerCodeId") private var bannerCodeId: String = ""
    @ooOOoO0.o0O0oOoo.oOo000oo.ooO00ooO.oOooooO("minAdCodeId") private var minAdCodeId: String = ""
    @ooOOoO0.o0O0oOoo.oOo000oo.ooO00ooO.oOooooO("sdkAppid") private var sdkAppId: String = ""
}
