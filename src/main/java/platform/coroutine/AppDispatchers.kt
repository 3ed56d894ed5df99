package platform.coroutine

typealias AppDispatchers = kotlinx.coroutines.Dispatchers
