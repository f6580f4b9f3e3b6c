/*
 * Exposes the repository's paging flow cached in viewModelScope, so a screen that collects it
 * again after a configuration change gets the pages already loaded instead of starting again from
 * page 1.
 */
package com.lanletia.ui.career_resources.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lanletia.ui.career_resources.data.models.CareerResources
import com.lanletia.ui.career_resources.data.repository.CareerResourcesRepository
import kotlinx.coroutines.flow.Flow

class CareerResourcesViewModel(careerResourcesRepository: CareerResourcesRepository) : ViewModel() {
    val careerResourcesPager: Flow<PagingData<CareerResources>> =
        careerResourcesRepository.getCareerResources().cachedIn(viewModelScope)
}
