package com.lanletia.ui.views

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanletia.MainActivity
import com.lanletia.AppController
import com.lanletia.PinActivity
import com.lanletia.R
import com.lanletia.adapters.MenuListAdapter
import com.lanletia.databinding.ActivityMainV4Binding
import com.lanletia.database.room_db.RoomDb
import com.lanletia.helpers.LiveDataUtil
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.AppSettingsResponse
import com.lanletia.models.Inbox
import com.lanletia.models.MenuTitles
import com.lanletia.presenter.AppSettingsPresenter
import com.lanletia.presenter.CreateUserPresenter
import com.lanletia.ui.chat.ChatActivity
import com.lanletia.ui.fragments.dashboard_v4.NotificationsActivity
import com.lanletia.ui.fragments.dashboard_v4.ProfileReminderDialogFragment
import com.lanletia.ui.fragments.dashboard_v4.notifications.ConversationsController
import com.lanletia.ui.fragments.rapid_deployment.ShiftHostActivity
import com.lanletia.ui.timekeeping_v2.TimekeepingActivity
import com.lanletia.ui.profile.ProfileBaseActivity
import com.lanletia.ui.career_resources.ui.view.CareerResourcesActivity
import com.lanletia.ui.referral.ui.view.activity.ReferAFriendActivity

/**
 * The launcher and hub: a menu with one row for each screen of the app. Started from the launcher
 * while a PIN is saved, it hands over to PinActivity, which opens it again with the extras.
 */
class MainActivityV4 : AppCompatActivity(), MenuListAdapter.OnSelectViewListener {

    /** Firestore conversation ids seen by ConversationsController, with their types. */
    @JvmField
    val fireStoreNotifications = HashMap<String, String>()

    var openNotificationListener: (() -> Unit)? = null

    var acceptOnDemandJobOfferListener: OnAcceptJobOfferListener? = null

    private lateinit var binding: ActivityMainV4Binding

    /** Opens the hub's destinations (res/xml/nav_graph_main); the menu shows on its start one. */
    private lateinit var navController: NavController

    /** The menu rows in order: a title and what a tap opens. */
    private val entries: List<Pair<Int, () -> Unit>> = listOf(
        R.string.set_pin to {
            startActivity(Intent(this, ShiftHostActivity::class.java).putExtra("reset_pin", true))
        },
        R.string.job_board to { navController.navigate(R.id.job_list2_fragment) },
        R.string.shifts to { startActivity(Intent(this, ShiftHostActivity::class.java)) },
        R.string.messages to { startActivity(Intent(this, ChatActivity::class.java)) },
        R.string.notifications to {
            // the bell: the local notifications, newest first, then the live one-way messages
            val inboxList = ArrayList<Inbox>()
            ConversationsController(this).run { initLocalNotificationCounter(inboxList); initSorting(inboxList) }
            startActivity(Intent(this, NotificationsActivity::class.java).putExtra("inbox_list", inboxList))
        },
        R.string.timekeeping to {
            // Timekeeping needs the saved user profile; without one it says so and closes.
            LiveDataUtil.observeOnce(RoomDb.getDatabase(this).profileDao().getUserProfile()) { userProfile ->
                startActivity(Intent(this, TimekeepingActivity::class.java).apply {
                    userProfile?.let { putExtra(TimekeepingActivity.USER_PROFILE, it) }
                })
            }
        },
        R.string.profile to {
            startActivity(Intent(this, ProfileBaseActivity::class.java).putExtra("is_profile_page", true))
        },
        R.string.availability to {
            startActivity(Intent(this, ProfileBaseActivity::class.java).putExtra("is_availability_page", true))
        },
        R.string.pay_history to { navController.navigate(R.id.pay_history_list) },
        R.string.career_resources to { startActivity(Intent(this, CareerResourcesActivity::class.java)) },
        R.string.refer_a_friend to { startActivity(Intent(this, ReferAFriendActivity::class.java)) },
        R.string.classic_job_board to { startActivity(Intent(this, MainActivity::class.java)) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pin = PreferenceHelper.getInstance(this).getString(PIN_KEY)
        if (Intent.ACTION_MAIN == intent.action && !pin.isNullOrEmpty()) {
            startActivity(Intent(this, PinActivity::class.java).putExtras(intent))
            finish()
            return
        }
        instance = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_v4)
        val menu = entries.map { MenuTitles(getString(it.first), null) }
        binding.rvMenu.layoutManager = LinearLayoutManager(this)
        binding.rvMenu.adapter = MenuListAdapter(this, menu, this)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.rvMenu.isVisible = destination.id == R.id.hub_menu
        }
        // A notification's data (is_from_notification, job_id) reaches the job board as its arguments.
        if (savedInstanceState == null && intent.getBooleanExtra("is_job_page", false)) navController.navigate(R.id.job_list2_fragment, intent.extras)
        if (savedInstanceState == null) startSession()
        if (savedInstanceState == null && AppController.getInstance().dbAccess.user.firstName.isNullOrEmpty()) {
            showProfileReminder()
        }
    }

    /**
     * Once at the start: a new device registers its anonymous user, a device without an admin token
     * gets one for its stored user, then the app settings load. A failure changes nothing; the next
     * start tries again.
     */
    private fun startSession() {
        val preferences = PreferenceHelper.getInstance(this)
        when {
            preferences.getString("user_already_created") != "true" ->
                CreateUserPresenter(this, object : CreateUserPresenter.OnCreateUserListener {
                    override fun onSuccessCreateUser() = startSession()

                    override fun onFailedCreateUser(message: String) {}
                })
            preferences.getString("user_auth_token").isNullOrEmpty() ->
                AppSettingsPresenter().getToken(AppController.getInstance().dbAccess.user.userID, false, object : AppSettingsPresenter.GetTokenListener {
                    override fun onSuccessGetToken() = loadAppSettings()

                    override fun onFailedGetToken(message: String) {}
                })
            else -> loadAppSettings()
        }
    }

    /** The company's app settings: the presenter keeps those that the screens read; a failure changes nothing. */
    private fun loadAppSettings() {
        AppSettingsPresenter(this, object : AppSettingsPresenter.OnGetAppSettingsListener {
            override fun onSuccessGetAppSettings(response: AppSettingsResponse) {}

            override fun onFailedGetAppSettings(errorMsg: String) {}

            override fun onAccountDeleted(message: String) {}
        })
    }

    /** A user without a profile is asked to make one: "Let's go" opens the profile, "Later" closes. */
    private fun showProfileReminder() {
        ProfileReminderDialogFragment().apply {
            configureDialog(true, true) { isSkipProfileReminder ->
                if (isSkipProfileReminder) {
                    startActivity(Intent(this@MainActivityV4, ProfileBaseActivity::class.java).putExtra("is_profile_page", true))
                }
            }
        }.show(supportFragmentManager, "profile_reminder")
    }

    override fun onSelectView(position: Int) {
        entries[position].second()
    }

    /** The hub's rows have no sub-menu rows, so this is never called. */
    override fun onSelectAboutTitle(position: Int, websiteAddress: String?, subMenu: String?) {
    }

    interface OnAcceptJobOfferListener {
        fun onAcceptJobOffer(status: Int)
    }

    companion object {
        private const val PIN_KEY = "com.acg.acgjobs_staff_up_app_rapid_deployment_pin"

        lateinit var instance: MainActivityV4
    }
}
