/*
 * Lists the states of one country, lets the user filter them by name, and returns the tapped
 * state. onCreate wires the search box and adapter, then handleStateResponse resolves the country
 * code, either from the "country_code" extra or by fetching the country list and matching the
 * "country" name. loadStatesByCountry then fetches the states into allItems and filteredItems.
 * Searches are debounced and copy the matches from allItems into filteredItems, the list object
 * the adapter was given at creation. A tap returns the State and the resolved country code with
 * RESULT_OK.
 */
package com.lanletia.ui.profile.personal_info.state;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletia.R;
import com.lanletia.databinding.ActivityProfileStateSelectionBinding;
import com.lanletia.ui.profile.personal_info.country.Country;
import com.lanletia.ui.profile.personal_info.country.CountryPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class StateSelectionActivity extends AppCompatActivity {
    public static final String SELECTED_STATE = "selected_state";

    ActivityProfileStateSelectionBinding binding;

    private StateAdapter adapter;

    /**
     * Rows currently shown; final because the adapter holds this list object, so it is cleared and
     * refilled rather than replaced.
     */
    private final List<State> filteredItems = new ArrayList<>();

    /**
     * Full result of the last state fetch; searches read from it and never change it.
     */
    private List<State> allItems = new ArrayList<>();

    /**
     * Pending filter task, kept so that the next keystroke can cancel it.
     */
    private Runnable searchRunnable;

    /**
     * Bound to the main looper so the delayed filter runs on the UI thread and may update views.
     */
    private final Handler searchHandler = new Handler(Looper.getMainLooper());

    /**
     * The ISO code of the country whose states are listed: the "country_code" extra, or the code
     * found for the "country" name.
     */
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileStateSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initSearchView();
        initAdapter();
        // Build-time app check: the dentimatch app titles this screen "Province"
        if ("acgjobs".equals("dentimatch")) {
            binding.topAppBar.setTitle(getString(R.string.province));
        }
        binding.topAppBar.setNavigationOnClickListener(view -> finish());

        handleStateResponse();
    }

    private void initSearchView() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires on every edit, so each keystroke restarts the delay.
                debounceSearch(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Example: typing "ne" quickly posts a task for "n", then cancels it and posts one for "ne";
     * only the "ne" filter runs, 300 ms after the last key.
     */
    private void debounceSearch(String queryString) {
        if (searchRunnable != null) {
            searchHandler.removeCallbacks(searchRunnable);
        }

        searchRunnable = () -> {
            List<State> filteredList;
            // An empty query shows every state; otherwise matching is a case-insensitive substring
            // test using Locale.ROOT, so "york" matches "New York".
            if (queryString.isEmpty()) {
                filteredList = allItems;
            } else {
                filteredList = allItems.stream()
                        .filter(state -> state.getName().toLowerCase(Locale.ROOT).contains(queryString.toLowerCase(Locale.ROOT)))
                        .collect(Collectors.toList());
            }

            filteredItems.clear();
            filteredItems.addAll(filteredList);
            adapter.updateStateList(filteredItems);
            // The no-results label follows the size of the filtered list, so it also shows for an
            // empty query when no states are loaded.
            binding.tvNoResults.setVisibility(filteredList.isEmpty() ? View.VISIBLE : View.GONE);
        };

        searchHandler.postDelayed(searchRunnable, 300);
    }

    private void initAdapter() {
        // The result carries the State under SELECTED_STATE and the country code string under
        // "selected_country".
        adapter = new StateAdapter(filteredItems, state -> {
            Intent intent = new Intent();
            intent.putExtra(SELECTED_STATE, state);
            intent.putExtra("selected_country", countryCode);
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.rvState.setLayoutManager(new LinearLayoutManager(this));
        binding.rvState.setAdapter(adapter);
    }

    private void handleStateResponse() {
        // Without extras nothing is fetched and the list stays empty; the same happens when
        // neither the "country_code" nor the "country" extra is present.
        if (getIntent().getExtras() == null) return;

        String countryName = getIntent().getExtras().getString("country");
        countryCode = getIntent().getExtras().getString("country_code");
        if (countryCode != null) {
            loadStatesByCountry(countryCode);
        } else if (countryName != null) {
            // Only the country name is known: look up its ISO code first
            new CountryPresenter().requestCountryList(new CountryPresenter.CountryListener() {
                @Override
                public void onCountryListSuccess(List<Country> countryList) {
                    if (!isFinishing()) {
                        // Optional.ifPresentOrElse is used only from Android 13 (TIRAMISU) on, and
                        // older versions run an equivalent loop. Both take the first country whose
                        // name exactly equals countryName.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            String country = "";
                            for (Country item : countryList) {
                                if (countryName.equals(item.getName())) {
                                    country = item.getIsoCode();
                                    break;
                                }
                            }

                            // With no match the empty string remains, so the progress bar is
                            // hidden and no state request is made.
                            if (!country.isEmpty()) {
                                // Stored on the field so that the result Intent can return the
                                // resolved code.
                                StateSelectionActivity.this.countryCode = country;
                                loadStatesByCountry(country);
                            } else {
                                binding.progressBar.setVisibility(View.GONE);
                            }
                        } else {
                            countryList.stream()
                                    .filter(item -> countryName.equals(item.getName()))
                                    .map(Country::getIsoCode)
                                    .findFirst()
                                    .ifPresentOrElse(country -> {
                                                StateSelectionActivity.this.countryCode = country;
                                                loadStatesByCountry(country);
                                            },
                                            () -> binding.progressBar.setVisibility(View.GONE)
                                    );
                        }

                        // The search box is shown as soon as the country list arrives, even when
                        // no country matched.
                        binding.etSearch.setVisibility(View.VISIBLE);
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

    private void loadStatesByCountry(String countryCode) {
        new StatePresenter().requestStateList(countryCode, new StatePresenter.StateListener() {
            @Override
            public void onStateListSuccess(List<State> stateList) {
                if (!isFinishing()) {
                    binding.etSearch.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);

                    // allItems takes the fetched list itself, while filteredItems receives its
                    // elements in a separate list, so clearing filteredItems later leaves allItems
                    // intact.
                    allItems = stateList;
                    filteredItems.addAll(allItems);
                    adapter.updateStateList(filteredItems);
                }
            }

            @Override
            public void onStateListError(String errorMessage) {
                if (!isFinishing()) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }
}
