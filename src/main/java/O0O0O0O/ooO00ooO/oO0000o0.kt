package O0O0O0O.ooO00ooO

typealias oO0000o0 = kotlinx.coroutines.Job
