package shared.model

// The lifecycle owner an animation or ad placement is tied to (the zoom animations' owner).
typealias AdPlacement = androidx.lifecycle.LifecycleOwner
