package com.lanletia.helpers

import android.os.Build
import android.os.Bundle
import java.io.Serializable

/**
 * Reads a Serializable from a Bundle with the API 33 typed call where it exists. A missing key
 * gives null.
 */
class Extensions {
    companion object {
        @JvmName("getCustomSerializableOf")
        @Suppress("UNCHECKED_CAST")
        fun <T : Serializable> getCustomSerializable(bundle: Bundle, key: String, clazz: Class<T>): T =
            bundle.getCustomSerializable(key, clazz) as T

        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun <T : Serializable> Bundle.getCustomSerializable(key: String, clazz: Class<T>): T? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(key, clazz)
            else getSerializable(key) as T?
    }
}
