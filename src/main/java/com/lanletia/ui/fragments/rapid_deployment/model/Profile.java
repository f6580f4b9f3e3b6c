/*
 * Holds a user's profile as a Serializable model that Gson maps to and from JSON using the
 * @SerializedName keys. Fields marked @Expose are the ones Gson includes when it is set to require
 * that annotation; jobPreference and isCompletedRegistration have no annotations and carry no JSON
 * key. Most accessors pass values straight through. Some getters supply defaults instead: history
 * and unavailability lists are created empty on first read, several string getters turn null into
 * "", and a missing showPublishedShifts reads as true. getJobPreference assembles a JobPreference
 * from the flat job fields on demand, and usersMeta is kept untyped and converted through a Gson
 * round trip into a JSONObject or a string map.
 */
package com.lanletia.ui.fragments.rapid_deployment.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanletia.models.EducationHistory;
import com.lanletia.models.EmploymentHistory;
import com.lanletia.models.HomeAddress;
import com.lanletia.models.JobFilterPreference;
import com.lanletia.models.JobPreference;
import com.lanletia.models.PlacementJobType;
import com.lanletia.ui.fragments.rapid_deployment.profile.job_title.JobTitle;
import com.lanletia.ui.profile.availability_v2.data.models.Availability;
import com.lanletia.ui.profile.availability_v2.data.models.Unavailability;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Profile implements Serializable {

    /**
     * Equals the JSON key mapped to isVerified below.
     */
    public final static String VERIFIED = "verified";

    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("company_id")
    private String companyId;
    @Expose
    @SerializedName("location_id")
    private String locationId;
    @Expose
    @SerializedName("role")
    private String role;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("status")
    private Status status;
    /**
     * These three flags keep the integer values exactly as received. No accessor here converts
     * them to booleans.
     */
    @Expose
    @SerializedName("isBlocked")
    private int isBlocked;
    @Expose
    @SerializedName("isActive")
    private int isActive;
    @Expose
    @SerializedName("isDeleted")
    private int isDeleted;
    @Expose
    @SerializedName("isPending")
    private boolean isPending;
    @Expose
    @SerializedName("verified")
    private boolean isVerified;

    @Expose
    @SerializedName("inComplete")
    private boolean isInComplete;

    @Expose
    @SerializedName("groups")
    private List<String> groups;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("firebase_token")
    private String firebaseToken;
    /**
     * Mapped from "userID", a separate key from "user_id" above. The two ids are stored and set
     * independently.
     */
    @Expose
    @SerializedName("userID")
    private String _userID;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    /**
     * Declared as Object, so Gson fills it with whatever structure it builds for an untyped value,
     * such as a map for a JSON object. The two usersMeta getters re-serialize it to read it.
     */
    @Expose
    @SerializedName("users_meta")
    private Object usersMeta;
    @Expose
    @SerializedName("first_name")
    private String firstname;
    @Expose
    @SerializedName("last_name")
    private String lastname;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("other_phone")
    private String otherPhone;
    @Expose
    @SerializedName("industryID")
    private String industry;
    /**
     * Boxed so that a missing key stays null and can be told apart from an explicit false; see
     * isShowPublishedShifts.
     */
    @Expose
    @SerializedName("showPublishedShifts")
    private Boolean isShowPublishedShifts;
    @Expose
    @SerializedName("availability_v2")
    private Availability availabilityV2;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("address")
    private HomeAddress homeAddress;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("zip_postal_code")
    private String postalCode;

    @Expose
    @SerializedName("job_types")
    private List<String> jobTypes;

    @Expose
    @SerializedName("specialties")
    private List<String> specialtyList;

    @Expose
    @SerializedName("job_types_v2")
    private List<PlacementJobType> placementJobTypes;

    @Expose
    @SerializedName("unavailability_list")
    private List<Unavailability> unAvailabilityList;

    @Expose
    @SerializedName("employment_history")
    private List<EmploymentHistory> employmentHistoryList;

    @Expose
    @SerializedName("education_history")
    private List<EducationHistory> educationHistoryList;

    /**
     * Has no JSON key; it is either set directly or built lazily by getJobPreference.
     */
    private JobPreference jobPreference;

    @Expose
    @SerializedName("jobPositions")
    private List<JobTitle> jobPositions;

    @Expose
    @SerializedName("job_filter_preference")
    private JobFilterPreference jobFilterPreference;

    @Expose
    @SerializedName("keywords")
    private List<String> keywords;

    @Expose
    @SerializedName("platform")
    private String platform;

    @Expose
    @SerializedName("device_id")
    private String deviceID;

    @Expose
    @SerializedName("app_version")
    private String appVersion;
    @Expose
    @SerializedName("os_version")
    private String osVersion;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("connected_user_id")
    private String connectedUserId;

    @Expose
    @SerializedName("resume")
    private String resume;

    @Expose
    @SerializedName("resume_name")
    private String resumeName;

    @Expose
    @SerializedName("everee_worker_id")
    private String evereeWorkerId;

    @Expose
    @SerializedName("tr_timesheet_user_id")
    private String timesheetUserId;

    /**
     * Has no JSON annotations and starts false on every new instance.
     */
    private boolean isCompletedRegistration = false;

    public String getTimesheetUserId() {
        return timesheetUserId;
    }

    public void setTimesheetUserId(String timesheetUserId) {
        this.timesheetUserId = timesheetUserId;
    }

    public String getEvereeWorkerId() {
        return evereeWorkerId;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public String getResumeName() {
        return resumeName;
    }

    public void setResumeName(String resumeName) {
        this.resumeName = resumeName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public List<String> getJobTypes() {
        return jobTypes;
    }

    public void setJobTypes(List<String> jobTypes) {
        this.jobTypes = jobTypes;
    }

    public List<String> getSpecialtyList() {
        return specialtyList;
    }

    public void setSpecialtyList(List<String> specialtyList) {
        this.specialtyList = specialtyList;
    }

    /**
     * The list is created empty and stored on first read, so items a caller adds to the returned
     * list stay in the profile. The same applies to the two history getters below.
     */
    public List<Unavailability> getUnAvailabilityList() {
        if (unAvailabilityList == null) {
            unAvailabilityList = new ArrayList<>();
        }
        return unAvailabilityList;
    }

    public void setUnAvailabilityList(List<Unavailability> unAvailabilityList) {
        this.unAvailabilityList = unAvailabilityList;
    }

    public List<EmploymentHistory> getEmploymentHistoryList() {
        if (employmentHistoryList == null) {
            employmentHistoryList = new ArrayList<>();
        }
        return employmentHistoryList;
    }

    public void setEmploymentHistoryList(List<EmploymentHistory> employmentHistoryList) {
        this.employmentHistoryList = employmentHistoryList;
    }

    public List<EducationHistory> getEducationHistoryList() {
        if (educationHistoryList == null) {
            educationHistoryList = new ArrayList<>();
        }
        return educationHistoryList;
    }

    public void setEducationHistoryList(List<EducationHistory> educationHistoryList) {
        this.educationHistoryList = educationHistoryList;
    }

    /**
     * Builds the preference only when none is held and industry is non-empty, then keeps it. Later
     * setters such as setJobTypes do not change a preference that already exists. When industry is
     * null or "" and nothing was set, the result is null.
     */
    public JobPreference getJobPreference() {
        if (jobPreference == null && industry != null && !industry.isEmpty()) {
            jobPreference = new JobPreference();
            jobPreference.setIndustryId(industry);
            // Passes the current list references, so the preference shares these lists with the
            // profile rather than holding copies.
            jobPreference.setJobTypes(jobTypes);
            jobPreference.setPlacementJobTypes(placementJobTypes);
            jobPreference.setJobTitles(jobPositions);
            jobPreference.setSpecialtiesIds(specialtyList);
            jobPreference.setKeywords(keywords);
        }
        return jobPreference;
    }

    public void setJobPreference(JobPreference jobPreference) {
        this.jobPreference = jobPreference;
    }

    public HomeAddress getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(HomeAddress homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * This getter and the name, phone, avatar and industry getters return "" instead of null, so
     * callers can concatenate or test emptiness without a null check.
     */
    public String getOtherPhone() {
        return otherPhone == null ? "" : otherPhone;
    }

    public void setOtherPhone(String otherPhone) {
        this.otherPhone = otherPhone;
    }

    /**
     * Only an explicit false hides published shifts; null (key absent) and true both return true.
     */
    public boolean isShowPublishedShifts() {
        return isShowPublishedShifts == null || isShowPublishedShifts;
    }

    public void setShowPublishedShifts(Boolean showPublishedShifts) {
        isShowPublishedShifts = showPublishedShifts;
    }

    public String get_userID() {
        return _userID;
    }

    public boolean isCompletedRegistration() {
        return isCompletedRegistration;
    }

    public void setCompletedRegistration(boolean completedRegistration) {
        isCompletedRegistration = completedRegistration;
    }

    public void set_userID(String _userID) {
        this._userID = _userID;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns null, not an empty map, when usersMeta is unset, unlike getUsersMetaJSON. Otherwise
     * it copies each top-level key of the JSON form. It throws JSONException if usersMeta does not
     * serialize to a JSON object.
     */
    public HashMap<String, String> getUsersMeta() throws JSONException {
        HashMap<String, String> usersMetaList = null;
        if (usersMeta != null) {
            usersMetaList = new HashMap<>();
            JSONObject jsonObject = getUsersMetaJSON();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // org.json's getString gives the value as text, so a number or nested object
                // becomes its string form, and a null value throws.
                usersMetaList.put(key, jsonObject.getString(key));
            }

        }
        return usersMetaList;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    /**
     * Joins keywords with a comma after each one, including the last: ["nurse", "icu"] gives
     * "nurse,icu,". A null or empty list gives "".
     */
    public String getAlertKeywords() {
        StringBuilder alertKeywords = new StringBuilder();
        if (keywords != null && keywords.size() > 0) {
            for (String keyword : keywords) {
                alertKeywords.append(keyword).append(",");
            }
        }
        return alertKeywords.toString();
    }

    public String getConnectedUserId() {
        return connectedUserId;
    }

    public void setConnectedUserId(String connectedUserId) {
        this.connectedUserId = connectedUserId;
    }

    public void setUsersMeta(Object usersMeta) {
        this.usersMeta = usersMeta;
    }

    /**
     * Serializes usersMeta with a default Gson and parses the text back into a JSONObject; an
     * unset value gives an empty object.
     */
    public JSONObject getUsersMetaJSON() throws JSONException {
        if (usersMeta != null) {
            Gson gson = new Gson();
            return new JSONObject(gson.toJson(usersMeta));
        }
        return new JSONObject();
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isPending() {
        return isPending;
    }

    /**
     * Derived only from isPending and independent of the isVerified field: a pending profile is
     * reported as unverified here, whatever isVerified holds.
     */
    public boolean isAccountVerified() {
        return !isPending;
    }

    public void setPending(boolean pending) {
        isPending = pending;
    }

    public boolean isInComplete() {
        return isInComplete;
    }

    public void setInComplete(boolean inComplete) {
        isInComplete = inComplete;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public int getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstname() {
        return firstname == null ? "" : firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname == null ? "" : lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIndustry() {
        return industry == null ? "" : industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public Availability getAvailability() {
        return availabilityV2;
    }

    public void setAvailability(Availability availabilityV2) {
        this.availabilityV2 = availabilityV2;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public List<JobTitle> getJobPositions() {
        return jobPositions;
    }

    public void setJobPositions(List<JobTitle> jobPositions) {
        this.jobPositions = jobPositions;
    }

    /**
     * Built from the ""-defaulting getters, so a missing last name leaves a trailing space, for
     * example "Ann ", and two missing names give a single space.
     */
    public String getFullName() {
        return getFirstname() + " " + getLastname();
    }

    public List<String> getGroups() {
        return groups;
    }

    public List<PlacementJobType> getPlacementJobTypes() {
        return placementJobTypes;
    }

    public JobFilterPreference getJobFilterPreference() {
        return jobFilterPreference;
    }

    /**
     * Drops entries whose company name is null. It collects them first and then calls removeAll,
     * because removing during the for-each loop would throw ConcurrentModificationException. A
     * null list is left as it is.
     */
    public void removeEmptyEmploymentHistoryList() {
        if (employmentHistoryList != null) {
            List<EmploymentHistory> removeList = new ArrayList<>();
            for (EmploymentHistory employmentHistory : employmentHistoryList) {
                if (employmentHistory.getCompanyName() == null) {
                    removeList.add(employmentHistory);
                }
            }

            employmentHistoryList.removeAll(removeList);
        }
    }

    /**
     * Same two-pass removal as above, keyed on a null school name.
     */
    public void removeEmptyEducationList() {
        if (educationHistoryList != null) {
            List<EducationHistory> removeList = new ArrayList<>();
            for (EducationHistory educationHistory : educationHistoryList) {
                if (educationHistory.getSchoolName() == null) {
                    removeList.add(educationHistory);
                }
            }

            educationHistoryList.removeAll(removeList);
        }
    }

    /**
     * Mirrors the "status" JSON object with its id and display name and offers getters only.
     */
    class Status implements Serializable {
        @Expose
        @SerializedName("statusId")
        private String statusId;
        @Expose
        @SerializedName("name")
        private String name;

        public String getStatusId() {
            return statusId;
        }

        public String getName() {
            return name;
        }
    }
}
