package com.lanletia.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataUtil {

    /**
     * Delivers the first value (the current one, if set) to observer, then stops observing.
     * Observes forever until then, so it needs no lifecycle owner.
     */
    @JvmStatic
    fun <T> observeOnce(liveData: LiveData<T>, observer: Observer<T>) {
        liveData.observeForever(object : Observer<T> {
            override fun onChanged(value: T) {
                liveData.removeObserver(this)
                observer.onChanged(value)
            }
        })
    }
}
