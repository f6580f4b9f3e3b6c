package com.lanletia.ui.fragments.advance_search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.lanletia.MainActivity;
import com.lanletia.R;
import com.lanletia.models.JobAdvanceSearch;
import com.lanletia.ui.fragments.MainJobListSearchOnly;

/**
 * The classic job list's advanced search: the sort order, newest or oldest first. Search goes back
 * to the list with the choice in the argument "advance_search"; a choice passed in the same
 * argument starts checked.
 */
public class AdvancedSearchFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_advanced_search, container, false);
        MainActivity.getInstance().setToolbar(false, true, getString(R.string.advanced_search));
        RadioGroup rgSortBy = v.findViewById(R.id.rg_sort_by);
        if (getArguments() != null && getArguments().containsKey("advance_search")) {
            JobAdvanceSearch current = (JobAdvanceSearch) getArguments().getSerializable("advance_search");
            rgSortBy.check("oldest".equals(current.getSortBy()) ? R.id.rb_oldest : R.id.rb_newest);
        }
        v.findViewById(R.id.btn_search).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("advance_search",
                    new JobAdvanceSearch(rgSortBy.getCheckedRadioButtonId() == R.id.rb_oldest ? "oldest" : "newest"));
            MainActivity._fragmentManager.switchTo(MainJobListSearchOnly.class, bundle);
        });
        return v;
    }
}
