/*
 * Hosts one shift list at a time in fl_shifts_container and swaps it whenever a tab is selected.
 * onViewCreated shows the available-shifts list only when the container is empty, so a list
 * restored by the child fragment manager after recreation is kept. The static instance points at
 * the fragment whose view exists: it is set in onCreateView and cleared in onDestroyView only if
 * it still refers to this fragment.
 */
package com.lanletia.ui.shift.shift_base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lanletia.R;
import com.lanletia.databinding.FragmentShiftsBinding;
import com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.AvailableShiftsFragment;
import com.lanletia.ui.shift.shift_base.view_pagers.my_shifts.MyShiftsFragment;

/**
 * The shifts screen of ShiftHostActivity: its tabs switch between the available-shifts list (the
 * first), the worker's current shifts and their job offers. The available list registers
 * availableShiftNotificationListener, which others call to have it reload.
 */
public class ShiftsBaseFragment extends Fragment {
    /**
     * Reached through the class from other screens; null once this fragment's view is destroyed
     * and no newer view has set it.
     */
    public static ShiftsBaseFragment instance;

    public AvailableShiftNotificationListener availableShiftNotificationListener;
    private FragmentShiftsBinding binding;

    public interface AvailableShiftNotificationListener {
        void onRefreshData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        instance = this;
        binding = FragmentShiftsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a fresh view the container is empty; after recreation the restored child fragment is
        // kept rather than replaced.
        if (getChildFragmentManager().findFragmentById(R.id.fl_shifts_container) == null) {
            showList(new AvailableShiftsFragment());
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs 1 and 2 are the shift types 2 (current) and 3 (job offer).
                showList(tab.getPosition() == 0 ? new AvailableShiftsFragment()
                        : MyShiftsFragment.newInstance(tab.getPosition() + 1));
            }

            // Selecting the same tab again does nothing, so the current list is not rebuilt.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A newer fragment may have set the field already, and clearing it here would drop that
        // one.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * replace removes whichever list is in the container, so it holds one list after each call.
     */
    private void showList(Fragment list) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_shifts_container, list)
                .commit();
    }
}
