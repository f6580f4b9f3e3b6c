package com.lanletia

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.RetrofitRequest
import com.lanletia.models.User
import com.lanletia.stubserver.StubServer
import com.lanletia.stubserver.Store
import com.lanletia.ui.views.MainActivityV4
import com.squareup.picasso.PicassoProvider
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.LinkedBlockingQueue

/**
 * Base of the tests that talk to the replacement server: one server a test class, the app
 * pointed at it, and what listeners report collected in [events].
 */
abstract class ServerTest {
    companion object {
        lateinit var server: StubServer

        /**
         * The first server's port. Each test class gets a new server on it, so that nothing the
         * process keeps across tests points at a stopped server.
         */
        private var port = 0

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer(StubServer.DEFAULT_DATA)
            port = server.start(port)
            System.setProperty(RetrofitRequest.SERVER_PROPERTY, "http://127.0.0.1:$port/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    val app: AppController get() = RuntimeEnvironment.getApplication() as AppController
    val preferences: PreferenceHelper get() = PreferenceHelper.getInstance(app)
    val events = LinkedBlockingQueue<Any>()

    @Before
    fun resetTokenGate() {
        AppController.getTokenFailureCounter = 0
    }

    /**
     * What a device's process does before the app runs: the manifest's Picasso provider starts (Robolectric
     * starts none by itself), and the shared view-model factory and the repositories that the Injection
     * objects keep are not made yet (Robolectric makes an application a test, where a process has one).
     */
    @Before
    fun startAsADevice() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.lanletia.com.squareup.picasso")
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        for (injection in listOf(com.lanletia.helpers.Injection::class.java, com.lanletia.ui.job.Injection::class.java)) {
            for (field in injection.declaredFields.filter { it.type == Lazy::class.java }) {
                val repository = field.apply { isAccessible = true }.get(null) as Lazy<*>
                if (!repository.isInitialized()) continue
                val type = repository.value!!.javaClass
                val initializer: () -> Any = { type.getDeclaredConstructor().newInstance() }
                repository.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(repository, initializer)
                repository.javaClass.getDeclaredField("_value").apply { isAccessible = true }
                    .set(repository, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
            }
        }
    }

    /** A device whose user is u1 of the seed data, with an admin token (expired if asked). */
    fun signIn(expiredToken: Boolean = false): String {
        val token = server.store.issueToken("u1", Store.ADMIN)
        if (expiredToken) server.store.expire(token)
        preferences.save("user_auth_token", token)
        preferences.save("user_already_created", "true")
        app.dbAccess.storeUser(User().apply { setUserID("u1") })
        return token
    }

    /** The next event a listener reported. */
    fun nextEvent(): Any {
        waitUntil { events.isNotEmpty() }
        return events.poll()!!
    }

    /** The settings the screens read are the server's, as the app's start keeps them. */
    val appSettings: JsonObject get() = server.jobs.data.getAsJsonObject("companies").getAsJsonObject("acg").getAsJsonObject("app_settings")

    /** Opens the hub as the launcher does and waits until its start has kept the app settings. */
    fun startApp(): MainActivityV4 {
        val hub = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        waitUntil { preferences.contains("has_country") }
        return hub
    }

    /** Taps the menu row with this title, on a hub opened as the launcher does unless one is given. */
    @JvmOverloads
    fun tapHubRow(title: Int, hub: MainActivityV4 = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()): MainActivityV4 {
        val menu = hub.requireViewById<RecyclerView>(R.id.rv_menu)
        // Tall enough for every row, as on a long screen.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1000, 20000)
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_menu_name).text == app.getString(title) }
            .findViewById<View>(R.id.ll_menu_title).performClick()
        return hub
    }

    /** Runs the main looper until the condition holds (30 s at most, for slow machines). */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }
}
