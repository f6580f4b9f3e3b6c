/*
 * Callback that receives a chosen radius and the format it is expressed in.
 */
package com.lanletia.ui.job.job_list.listener

interface EnterRadiusDialogListener {
    fun onSelectRadius(radius: Int, radiusFormat: String)
}
