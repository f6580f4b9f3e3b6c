package com.lanletia.ui.job.job_list.ui.adapter

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AutoCompleteAdapterTest {

    /** As the job board builds it, on the saved history; no typing has filtered it yet. */
    @Test
    fun eachSearchStaysInTheHistoryNewestFirst() {
        val history = AutoCompleteAdapter(RuntimeEnvironment.getApplication(), mutableListOf())
        history.addSuggestion("crane")
        history.addSuggestion("rigger")
        assertEquals(listOf("rigger", "crane"), (0 until history.count).map { history.getItem(it) })
        assertEquals(listOf("rigger", "crane"), history.suggestions)
    }
}
