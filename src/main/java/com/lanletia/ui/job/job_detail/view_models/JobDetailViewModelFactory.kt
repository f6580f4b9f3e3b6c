/*
 * Lets ViewModelProvider build JobDetailViewModel with the supplied repository, since that view
 * model has no no-argument constructor.
 */
package com.lanletia.ui.job.job_detail.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanletia.ui.job.job_detail.data.repository.JobDetailRepository

class JobDetailViewModelFactory(private val jobDetailRepository: JobDetailRepository) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass.isAssignableFrom(JobDetailViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return JobDetailViewModel(jobDetailRepository) as T
    }
    // Only JobDetailViewModel or a supertype of it passes the check above, and any other requested
    // class ends here.
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
