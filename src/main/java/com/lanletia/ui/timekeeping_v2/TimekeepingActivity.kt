/*
 * Hosts the timekeeping screens by reading the user profile and an optional time card from the
 * launching intent's extras, inflating the layout and publishing itself through a static instance
 * reference. The callback properties are lateinit and are not assigned here, so other code must
 * set them before they are invoked, or an UninitializedPropertyAccessException is thrown.
 */
package com.lanletia.ui.timekeeping_v2

import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.lanletia.databinding.ActivityTimekeepingBinding
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.Extensions
import com.lanletia.models.TimeSheetData
import com.lanletia.models.UserProfile

class TimekeepingActivity : AppCompatActivity() {
    lateinit var b: ActivityTimekeepingBinding
    lateinit var userProfile: UserProfile
    var placementTimeCard: TimeSheetData? = null
    lateinit var onCreateTimesheet : () -> Unit
    lateinit var onSelectTimesheet : (TimeSheetData?) -> Unit
    lateinit var onRefreshPendingTimesheet : (TimeSheetData?) -> Unit
    lateinit var onRefreshApprovedTimesheet : () -> Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            userProfile =
                Extensions.getCustomSerializable(it, USER_PROFILE, UserProfile::class.java)
            // The time card is optional; when the key is absent, placementTimeCard stays null.
            if (it.containsKey(TIME_CARD)) {
                placementTimeCard =
                    Extensions.getCustomSerializable(it, TIME_CARD, TimeSheetData::class.java)
            }
            b = ActivityTimekeepingBinding.inflate(layoutInflater)
            setContentView(b.root)
            // Set only when extras exist; reading instance before any activity has got this far
            // throws, and after a recreation it points at the newest activity.
            instance = this
            BasicUtils.setSystemToolbarColor(this)
        } ?: kotlin.run {
            // Reached only when the intent has no extras; b and userProfile stay uninitialized
            // here.
            Toast.makeText(this, "User profile not found", Toast.LENGTH_SHORT).show()
            finish()
        }


    }

    companion object {
        const val USER_PROFILE = "user_profile"
        const val TIME_CARD = "time_card"
        lateinit var instance: TimekeepingActivity
    }
}
