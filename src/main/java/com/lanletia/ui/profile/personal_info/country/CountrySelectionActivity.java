/*
 * Shows a list of countries handed in by the caller and returns the one the user taps. The list
 * arrives as the serializable "country_list" extra and goes straight to CountryAdapter. A tap puts
 * the chosen Country under SELECTED_COUNTRY with RESULT_OK and closes the screen, while the back
 * arrow closes it without setting a result.
 */
package com.lanletia.ui.profile.personal_info.country;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletia.databinding.ActivityProfileCountrySelectionBinding;
import com.lanletia.helpers.CrashlyticsIntentDiagnostics;

import java.util.ArrayList;
import java.util.List;

public class CountrySelectionActivity extends AppCompatActivity {
    public static final String SELECTED_COUNTRY = "selected_country";

    private ActivityProfileCountrySelectionBinding binding;

    private CountryAdapter adapter;

    private List<Country> displayedItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileCountrySelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CrashlyticsIntentDiagnostics.INSTANCE.record(this, "onCreate", getIntent(), savedInstanceState);

        // The adapter is built from this same list object, so any later change to displayedItems
        // must be followed by an adapter notify call to show up on screen.
        displayedItems = (List<Country>) getIntent().getSerializableExtra("country_list");

        initAdapter();
        binding.topAppBar.setNavigationOnClickListener(view -> finish());
    }

    private void initAdapter() {
        // The callback receives the tapped Country, which can go into the result Intent as is
        // because Country is Serializable.
        adapter = new CountryAdapter(displayedItems, country -> {
            Intent intent = new Intent();
            intent.putExtra(SELECTED_COUNTRY, country);
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.rvCountry.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCountry.setAdapter(adapter);
    }

    private void handleCountryResponse() {
        new CountryPresenter().requestCountryList(new CountryPresenter.CountryListener() {
            @Override
            public void onCountryListSuccess(List<Country> countryList) {
                // UI updates are skipped once the activity is finishing, so views of a closing
                // screen are not touched.
                if (!isFinishing()) {
                    binding.progressBar.setVisibility(View.GONE);

                    displayedItems.addAll(countryList);
                    adapter.notifyItemRangeInserted(0, countryList.size() - 1);
                }
            }

            @Override
            public void onCountryListError(String errorMessage) {
                if (!isFinishing()) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }
}
