package androidx.databinding;

/**
 * The one mapper that DataBindingUtil reads (it creates this class by name). It joins the modules'
 * mappers: each module package's DataBinderMapperImpl is loaded by name the first time a lookup
 * misses, and with it the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /** The packages whose DataBinderMapperImpl maps this app's layouts, the app module first. */
    static final String[] MODULE_PACKAGES = {
        "com.vellafen.vest.green27wifi",
        "com.vellafen.module.wifi",
        "com.vellafen.module.cleanup",
        "com.vellafen.moduleclean",
        "com.vellafen.gallery",
        "com.mc.cpyr.module_lottery",
        "com.mc.cpyr.module_mirorio",
        "com.mc.cpyr.module_phrase",
        "com.mc.cpyr.lib_common",
        "com.mc.cpyr.lib_coremodel",
        "com.mc.cpyr.lib_opensource",
        "com.mc.cpyr.wxsdk",
        "app.ad.nativead",
        "com.vellafen.sceneslib",
        "com.tz.gg.zz.nfs",
        "com.tz.gg.kits",
        "com.tz.gg.appproxy",
        "com.tz.gg.pipe",
        "com.tz.dln.h5play",
        "com.vellafen.openlib",
        "app.cleanup.main",
        "com.quavilor.module.main",
        "app.mine",
        "app.news",
        "app.about",
        "com.app.weather.module.main",
    };

    DataBinderMapperImpl() {
        for (String modulePackage : MODULE_PACKAGES) {
            addMapper(modulePackage);
        }
    }
}
