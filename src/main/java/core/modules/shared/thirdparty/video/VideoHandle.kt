package core.modules.shared.thirdparty.video

/** A video page made by a video provider (the provider's Fragment implements it). */
interface VideoHandle
