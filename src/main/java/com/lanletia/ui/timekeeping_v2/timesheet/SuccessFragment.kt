/*
 * Shows a success screen for two seconds, then navigates to the timesheet destination. Back
 * presses are intercepted while the view lives, so the user cannot leave early. The delayed
 * navigation runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
 * destroyed first.
 */
package com.lanletia.ui.timekeeping_v2.timesheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.lanletia.R
import com.lanletia.databinding.FragmentTkSuccessScreenBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SuccessFragment : Fragment() {

    private var b : FragmentTkSuccessScreenBinding? = null
    private lateinit var navController: NavController
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        b = FragmentTkSuccessScreenBinding.inflate(inflater, container, false)
        return b!!.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in a field so the coroutine below can navigate once the delay ends.
        navController = Navigation.findNavController(view)


        // Back presses are swallowed while the success screen is shown
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
        lifecycleScope.launch {
            // Two seconds, written as 2000 milliseconds.
            delay(2000L)
            navController.navigate(R.id.action_success_to_timesheet)
        }
    }
}
