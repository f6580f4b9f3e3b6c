/*
 * Builds the career resources view model with the repository this factory was given, so the view
 * model can receive a constructor argument; requests for any other class are rejected.
 */
package com.lanletia.ui.career_resources.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanletia.ui.career_resources.data.repository.CareerResourcesRepository

class CareerResourcesViewModelFactory(
    private val careerResourcesRepository: CareerResourcesRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes when the requested class is a supertype, such as ViewModel
        // itself.
        return if (modelClass.isAssignableFrom(CareerResourcesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            CareerResourcesViewModel(
                careerResourcesRepository = careerResourcesRepository
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
