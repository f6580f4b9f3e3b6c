/*
 * Reports a job count, possibly null, or an optional failure cause.
 */
package com.lanletia.ui.fragments.dashboard_v4.listeners

interface JobCountCallback
{
    fun onJobCountSuccess(count: Int?)
    fun onJobCountFailure(error: Throwable? = null)
}
