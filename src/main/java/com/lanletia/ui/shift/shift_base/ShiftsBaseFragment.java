package com.lanletia.ui.shift.shift_base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanletia.R;
import com.lanletia.databinding.FragmentShiftsBinding;
import com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.AvailableShiftsFragment;

/**
 * The shifts screen of ShiftHostActivity: it holds the available-shifts list. The list registers
 * availableShiftNotificationListener, which others call to have it reload.
 */
public class ShiftsBaseFragment extends Fragment {
    public static ShiftsBaseFragment instance;

    public AvailableShiftNotificationListener availableShiftNotificationListener;

    public interface AvailableShiftNotificationListener {
        void onRefreshData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        instance = this;
        FragmentShiftsBinding binding = FragmentShiftsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(R.id.fl_shifts_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_shifts_container, new AvailableShiftsFragment())
                    .commit();
        }
    }
}
