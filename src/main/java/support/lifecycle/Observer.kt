package support.lifecycle

/** The LiveData observer under the name the hotspot page's observers use. */
typealias Observer<T> = androidx.lifecycle.Observer<T>
