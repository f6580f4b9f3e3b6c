/*
 * Checks that CareerResourcesPresenter, starting from an expired token, returns the seed resources
 * sorted by order. Entries with order -1 come after the rest instead of first. signIn(expiredToken
 * = true) makes the fetch depend on a token refresh first.
 */
package com.lanletia.ui.career_resources

import com.lanletia.ServerTest
import com.lanletia.models.Career
import com.lanletia.ui.fragments.career_resources.presenter.CareerResourcesPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CareerResourcesPresenterTest : ServerTest() {

    @Test
    fun resourcesAreSortedByOrderWithTheUnorderedLast() {
        signIn(expiredToken = true)
        CareerResourcesPresenter().getCareerResources(object : CareerResourcesPresenter.GetCareerResourcesListener {
            override fun onSuccessGetCareerResources(resources: List<Career>) { events.add(resources) }
            override fun onFailedGetCareerResources(error: String) { events.add(error) }
        })
        @Suppress("UNCHECKED_CAST")
        val orders = (nextEvent() as List<Career>).map { it.order }
        // Ten resources have orders 1 to 10 and two have -1, so -1 is not sorted as the smallest
        // value.
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, -1, -1), orders)
    }
}
