package com.lanletia.ui.profile.availability_v2.ui.dialogs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow in a child of the calling coroutine and returns at once, so several flows can
 * be collected side by side in one repeatOnLifecycle block and all stop with it.
 */
suspend fun <T> Flow<T>.collectInLifecycleScope(action: suspend (T) -> Unit) {
    CoroutineScope(currentCoroutineContext()).launch { collect { action(it) } }
}
