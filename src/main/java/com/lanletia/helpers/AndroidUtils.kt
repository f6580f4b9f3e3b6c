package com.lanletia.helpers

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object AndroidUtils {


    /**
     * Extension function for Bundle to get a Serializable with type safety
     */
    inline fun <reified T : java.io.Serializable> Bundle.getSerializableCompat(key: String): T? {
        // API 33 added the typed getSerializable. Older releases need the deprecated untyped call
        // plus a safe cast, which yields null when the stored value is not a T.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable(key) as? T
        }
    }

    fun showMaterialAlertDialog(
        context: Context,
        dialogTitle: String? = null,
        dialogMessage: String,
        positiveButtonText: Int = android.R.string.ok,
        negativeButtonText: Int = android.R.string.cancel,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: (() -> Unit)? = null
    ) {
        // Use MaterialAlertDialogBuilder for Material Design style
        val builder = MaterialAlertDialogBuilder(context)

        // Set the dialog title if provided
        dialogTitle?.let { builder.setTitle(it) }

        // Set the dialog message
        builder.setMessage(dialogMessage)

        // Add positive button and define its click listener
        builder.setPositiveButton(positiveButtonText) { _, _ ->
            onPositiveButtonClick()
        }

        // Add negative button if provided and define its click listener
        onNegativeButtonClick?.let {
            // The negative button appears only when a callback is passed, so negativeButtonText is
            // ignored otherwise.
            builder.setNegativeButton(negativeButtonText) { _, _ ->
                it()
            }
        }
        builder.show()
    }

    fun getHexColor(context: Context, colorResId: Int): String {
        val color = ContextCompat.getColor(context, colorResId)
        // Masking drops the alpha byte, so 0x80FF0000 and 0xFFFF0000 both give "#FF0000".
        return String.format("#%06X", (0xFFFFFF and color))
    }
}
