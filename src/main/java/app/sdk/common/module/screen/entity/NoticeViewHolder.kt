package app.sdk.common.module.screen.entity

/** The views of a news row handed to its item's tracker: key (title), anchor (row), click views. */
typealias NoticeViewHolder = app.share.model.TransitionSpec
