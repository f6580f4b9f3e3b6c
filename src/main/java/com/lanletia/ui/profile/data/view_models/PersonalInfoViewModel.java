/*
 * Holds the personal-info screen state as LiveData fed by PersonalInfoRepository callbacks.
 * checkEmail and getCountryList each raise the loading flag, then lower it and post either a
 * result or an error message. After the country list arrives, the selected country is taken from
 * the profile's home address or from the saved default country code. The visibility helpers turn
 * stored preference flags into View constants for the layout.
 */
package com.lanletia.ui.profile.data.view_models;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.ui.fragments.rapid_deployment.model.Profile;
import com.lanletia.ui.profile.data.listeners.EmailCheckerListener;
import com.lanletia.ui.profile.data.repository.PersonalInfoRepository;
import com.lanletia.ui.profile.personal_info.country.Country;
import com.lanletia.ui.profile.personal_info.country.CountryPresenter;

import java.util.List;

public class PersonalInfoViewModel extends AndroidViewModel {

    private PersonalInfoRepository personalInfoRepository;
    private MutableLiveData<List<Country>> countryListLiveData;
    private PreferenceHelper preferenceHelper;
    private MutableLiveData<String> selectedCountryLiveData;
    private MutableLiveData<Boolean> isShowLoadingLiveData;
    private MutableLiveData<Boolean> isProfileExist;
    private MutableLiveData<String> errorMessage;
    /**
     * Read once from preferences in the constructor and matched case-insensitively against each
     * country's ISO code.
     */
    public String defaultCountryCode;

    public PersonalInfoViewModel(@NonNull Application application) {
        super(application);
        this.countryListLiveData = new MutableLiveData<>();
        this.selectedCountryLiveData = new MutableLiveData<>();
        this.isShowLoadingLiveData = new MutableLiveData<>();
        this.isProfileExist = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        personalInfoRepository = new PersonalInfoRepository(application);
        this.preferenceHelper = PreferenceHelper.getInstance(application);
        defaultCountryCode = preferenceHelper.getString("default_country");
    }

    /**
     * The result arrives asynchronously: either isProfileExist or errorMessage is updated, and
     * loading is cleared in both branches.
     */
    public void checkEmail(String email) {
        isShowLoadingLiveData.postValue(true);
        personalInfoRepository.checkEmail(email, new EmailCheckerListener() {
            @Override
            public void onProfileExist(boolean isExist) {
                isShowLoadingLiveData.postValue(false);
                // Uses setValue rather than postValue, so it relies on the repository's Retrofit
                // callback arriving on the main thread, as Retrofit does on Android.
                isProfileExist.setValue(isExist);
            }

            @Override
            public void onErrorEmailChecker(String msg) {
                isShowLoadingLiveData.postValue(false);
                errorMessage.postValue(msg);
            }
        });
    }

    /**
     * The profile is dereferenced only when the has_country preference is true; otherwise the
     * selection always comes from the default country code.
     */
    public void getCountryList(Profile profile) {
        isShowLoadingLiveData.postValue(true);
        personalInfoRepository.getCountryList(new CountryPresenter.CountryListener() {
            @Override
            public void onCountryListSuccess(List<Country> countryList) {
                isShowLoadingLiveData.postValue(false);
                countryListLiveData.postValue(countryList);

                // A non-empty home-address country on the profile wins over the default; a null
                // address, a null country or an empty string all fall back to the lookup.
                if (hasCountry()) {
                    if (profile.getHomeAddress() != null && profile.getHomeAddress().getCountry() != null
                            && !profile.getHomeAddress().getCountry().isEmpty()) {
                        selectedCountryLiveData.postValue(profile.getHomeAddress().getCountry());
                    } else {
                        getCountryNameByDefault(countryList);
                    }
                } else {
                    getCountryNameByDefault(countryList);
                }
            }

            @Override
            public void onCountryListError(String errorMessage) {
                isShowLoadingLiveData.postValue(false);
                PersonalInfoViewModel.this.errorMessage.postValue(errorMessage);
            }
        });
    }

    /**
     * Posts the name of the first country whose ISO code equals defaultCountryCode ignoring case.
     * For example, code "de" and an entry with isoCode "DE" named "Germany" post "Germany". With
     * no match or an empty list the raw code itself is posted, so observers may receive either a
     * name or a code.
     */
    private void getCountryNameByDefault(List<Country> countryList) {
        if (countryList != null && !countryList.isEmpty()) {
            for (Country country : countryList) {
                if (country.getIsoCode().equalsIgnoreCase(defaultCountryCode)) {
                    selectedCountryLiveData.postValue(country.getName());
                    return;
                }
            }
        }
        // no matching country found, fall back to the default code
        selectedCountryLiveData.postValue(defaultCountryCode);
    }

    /**
     * Each visibility helper maps one stored boolean flag to View.VISIBLE when it is true and to
     * View.GONE otherwise.
     */
    public Integer homeAddressVisibility() {
        return preferenceHelper.getBoolean("has_home_address") ? View.VISIBLE : View.GONE;
    }

    public Integer cityAddressVisibility() {
        return preferenceHelper.getBoolean("has_city_address") ? View.VISIBLE : View.GONE;
    }

    public Integer stateAddressVisibility() {
        return preferenceHelper.getBoolean("has_state_address") ? View.VISIBLE : View.GONE;
    }

    /**
     * Reads the same flag as countryVisibility and also decides, in getCountryList, whether the
     * profile's own country is considered.
     */
    public Boolean hasCountry() {
       return preferenceHelper.getBoolean("has_country");
    }

    public Integer countryVisibility() {
        return preferenceHelper.getBoolean("has_country") ? View.VISIBLE : View.GONE;
    }

    public Integer zipCodeAddressVisibility() {
        return preferenceHelper.getBoolean("has_zip_code_address") ? View.VISIBLE : View.GONE;
    }

    public Integer otherMobileVisibility() {
        return preferenceHelper.getBoolean("has_other_mobile") ? View.VISIBLE : View.GONE;
    }

    /**
     * The getters return the mutable instances themselves, so any holder can also post values into
     * them.
     */
    public MutableLiveData<Boolean> getIsProfileExist() {
        return isProfileExist;
    }

    public MutableLiveData<List<Country>> getCountryListLiveData() {
        return countryListLiveData;
    }

    public MutableLiveData<String> getSelectedCountryLiveData() {
        return selectedCountryLiveData;
    }

    public MutableLiveData<Boolean> getIsShowLoadingLiveData() {
        return isShowLoadingLiveData;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }
}
