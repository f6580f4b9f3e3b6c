/*
 * Adapts a one-argument function into a LiveData Observer whose equality and hash follow the
 * wrapped function.
 */
package com.lanletia.ui.job.job_detail.apply_now.ui.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only when the other side also exposes a function delegate and the delegates match, so
     * two adapters built around one function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    /**
     * Forwards each emitted value, including null, to the wrapped function.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }
}
