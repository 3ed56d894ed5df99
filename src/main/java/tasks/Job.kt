package tasks

typealias Job = kotlinx.coroutines.Job
