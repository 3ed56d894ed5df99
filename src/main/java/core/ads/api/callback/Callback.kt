package core.ads.api.callback

/** The one-value callback under the name the plaque page (com.tz.gg.zz.ul.style.plaque.AdPFragment) uses. */
typealias Callback<T> = app.adapt.model.Callback2<T>
