/*
 * Dagger factory that, on each get, builds a c5 from the application's cache directory and a fixed
 * relative path; Preconditions throws if that result is null.
 */
package com.pelleza.internal

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions

class I1(module: G1, private val applicationFactory: Factory<Application>) : Factory<c5> {
    override fun get(): c5 {
        val application = applicationFactory.get()
        val cacheDir = application.cacheDir
        return Preconditions.checkNotNullFromProvides(c5(cacheDir, "plaid-sdk/images"))
    }
}
