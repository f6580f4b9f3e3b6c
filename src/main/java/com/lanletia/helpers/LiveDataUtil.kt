package com.lanletia.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataUtil {
    /**
     * Delivers the first value the LiveData has or gets, then stops observing.
     */
    fun <T> observeOnce(liveData: LiveData<T>, onValue: (T) -> Unit) {
        liveData.observeForever(object : Observer<T> {
            override fun onChanged(value: T) {
                liveData.removeObserver(this)
                onValue(value)
            }
        })
    }
}
