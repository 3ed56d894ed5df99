package app.cleanup.task.clean

import app.cleanup.task.data.CleanEntry

/** Posted when a clean task is handed on to the clean page ([entry] null: the whole task). */
class CleanTaskEvent(val task: CleanTask, val entry: CleanEntry?)
