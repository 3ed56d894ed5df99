// The task page registers its row binder for TaskItem; the binder (TaskSceneAdapter) takes any row item.
package app.tasks

typealias TaskItem = Any
