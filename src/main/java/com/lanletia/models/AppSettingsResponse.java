/*
 * Holds app-wide settings that Gson reads from a JSON object: dashboard labels, profile-field
 * requirements, feature toggles, integration data and several string values. Each field is bound
 * to the JSON key in its @SerializedName, and @Expose marks it for Gson setups that include only
 * exposed fields. Primitive boolean fields keep their initializer, or false, when a key is
 * missing, while Boolean wrapper fields stay null. Only three getters turn that null into true;
 * the other wrapper getters pass null on, and callers must guard before unboxing.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppSettingsResponse {
    /**
     * Nested settings objects are null when their keys are missing from the JSON.
     */
    @SerializedName("dashboard_labels")
    @Expose
    private DashboardLabel dashboardLabel;
    @SerializedName("required")
    @Expose
    private ProfileRequiredFieldSetting profileRequiredFieldSetting;
    /**
     * The default of true survives a missing key because Gson builds the object through the
     * default constructor, which runs this initializer.
     */
    @SerializedName("job_description")
    @Expose
    private boolean jobDescription = true;
    /**
     * Set to false explicitly, which is the same as the primitive default.
     */
    @SerializedName("application_status")
    @Expose
    private boolean applicationStatus = false;
    @SerializedName("is_show_mypay_menu")
    @Expose
    private boolean isShowMyPayMenu;
    @SerializedName("is_show_mypay_dashboard")
    @Expose
    private boolean isShowMyPayDashboard;
    @SerializedName("allow_timesheet_edit_before_submit")
    @Expose
    private boolean isAllowEditTimesheetBeforeSubmit;
    @SerializedName("is_requires_static_ip")
    @Expose
    private boolean requiresStaticIp;
    /**
     * A Boolean wrapper, so it is null when the key is absent, and getForceProfileRegistration
     * returns that null as is.
     */
    @SerializedName("force_profile_registration")
    @Expose
    private Boolean forceProfileRegistration;
    @SerializedName("display_resume_reminder")
    @Expose
    private boolean displayResumeReminder;
    @SerializedName("required_resume")
    @Expose
    private boolean requiredResume;
    @SerializedName("use_apply_link")
    @Expose
    private boolean useApplyLink;
    @SerializedName("required_profile_picture")
    @Expose
    private boolean requiredProfilePicture;
    @SerializedName("refer_a_friend_setting")
    @Expose
    private ReferAFriendSetting referAFriendSetting;
    /**
     * The on_demand and job_list keys are read into these fields and default to false when absent.
     */
    @SerializedName("on_demand")
    @Expose
    private boolean isShowOnDemand = false;
    @SerializedName("job_list")
    @Expose
    private boolean isShowJobList = false;
    /**
     * The dashboard wrappers stay null when absent. Their getters return Boolean, so using one
     * directly in a condition throws NullPointerException on unboxing.
     */
    @SerializedName("is_show_dashboard_shift")
    @Expose
    private Boolean isShowDashboardShift;
    @SerializedName("is_show_dashboard_timesheet")
    @Expose
    private Boolean isShowTimeSheet;
    @SerializedName("is_show_dashboard_job")
    @Expose
    private Boolean isShowDashboardJob;
    @SerializedName("is_show_dashboard_message")
    @Expose
    private Boolean isShowDashboardMessage;
    @SerializedName("is_show_dashboard_referrals")
    @Expose
    private Boolean isShowDashboardReferrals;
    /**
     * isShowPoweredByLabel reads null here as true, and the two candidate-visibility flags below
     * follow the same rule.
     */
    @SerializedName("ats_poweredby")
    @Expose
    private Boolean isShowPoweredByLabel;
    @SerializedName("ats")
    @Expose
    private String ats;
    @SerializedName("is_show_shift_to_unapproved_candidates")
    @Expose
    private Boolean isShowShiftToUnApprovedCandidates;
    @SerializedName("is_show_job_board_to_approved_candidates")
    @Expose
    private Boolean isShowJobBoardToApprovedCandidates;
    @SerializedName("date_config")
    @Expose
    private String dateConfig;
    /**
     * Profile-section and address flags, all wrappers that may be null. The section setters
     * further down take a primitive boolean, so once one is called its field can no longer be
     * null.
     */
    @SerializedName("availability")
    @Expose
    private Boolean hasAvailability;
    @SerializedName("education_history")
    @Expose
    private Boolean hasEducationHistory;
    @SerializedName("employment_history")
    @Expose
    private Boolean hasEmploymentHistory;
    @SerializedName("job_preferences")
    @Expose
    private Boolean hasJobPreferences;
    @SerializedName("personal_info")
    @Expose
    private Boolean hasPersonalInfo;
    @SerializedName("other_mobile")
    @Expose
    private Boolean hasOtherMobile;
    @SerializedName("country")
    @Expose
    private Boolean hasCountry;
    @SerializedName("zip_code")
    @Expose
    private Boolean hasZipCodeAddress;
    @SerializedName("state")
    @Expose
    private Boolean hasStateAddress;
    @SerializedName("city")
    @Expose
    private Boolean hasCityAddress;
    @SerializedName("home")
    @Expose
    private Boolean hasHomeAddress;
    @SerializedName("general_job_link")
    @Expose
    private String generalJobLink;
    /**
     * These strings have getters but no setters, so they are filled only by deserialization.
     */
    @SerializedName("everee_api_token")
    @Expose
    private String evereeApiToken;
    @SerializedName("everee_tenant_company_id")
    @Expose
    private String evereeTenantCompanyId;
    @SerializedName("default_country")
    @Expose
    private String defaultCountry;
    @SerializedName("integrations")
    @Expose
    private Integrations integrations;
    @SerializedName("pay_history_provider")
    @Expose
    private String payHistoryProvider;
    /**
     * A primitive, so it is false when the key is absent.
     */
    @SerializedName("require_pin")
    @Expose
    private boolean requirePin;

    /**
     * The getter and setter names drop the "is" prefix that the field carries.
     */
    public boolean isAllowEditTimesheetBeforeSubmit() {
        return isAllowEditTimesheetBeforeSubmit;
    }

    public void setAllowEditTimesheetBeforeSubmit(boolean allowEditTimesheetBeforeSubmit) {
        isAllowEditTimesheetBeforeSubmit = allowEditTimesheetBeforeSubmit;
    }

    public String getDefaultCountry() {
        return defaultCountry;
    }

    public void setDefaultCountry(String defaultCountry) {
        this.defaultCountry = defaultCountry;
    }

    public Integrations getIntegrations() {
        return integrations;
    }

    public void setIntegrations(Integrations integrations) {
        this.integrations = integrations;
    }

    public String getEvereeApiToken() {
        return evereeApiToken;
    }

    public String getEvereeTenantCompanyId() {
        return evereeTenantCompanyId;
    }

    public boolean isShowJobBoardToApprovedCandidates() {
        // Null means the key was absent, and it is treated as true.
        return isShowJobBoardToApprovedCandidates == null ? true : isShowJobBoardToApprovedCandidates;
    }

    public boolean isShowShiftToUnApprovedCandidates() {
        // Follows the same null-as-true rule.
        return isShowShiftToUnApprovedCandidates == null ? true : isShowShiftToUnApprovedCandidates;
    }

    public ProfileRequiredFieldSetting getProfileRequiredFieldSetting() {
        return profileRequiredFieldSetting;
    }

    public void setProfileRequiredFieldSetting(ProfileRequiredFieldSetting profileRequiredFieldSetting) {
        this.profileRequiredFieldSetting = profileRequiredFieldSetting;
    }

    public Boolean getHasHomeAddress() {
        return hasHomeAddress;
    }

    public void setHasHomeAddress(Boolean hasHomeAddress) {
        this.hasHomeAddress = hasHomeAddress;
    }

    public Boolean getHasCityAddress() {
        return hasCityAddress;
    }

    public void setHasCityAddress(Boolean hasCityAddress) {
        this.hasCityAddress = hasCityAddress;
    }

    public Boolean getHasStateAddress() {
        return hasStateAddress;
    }

    public void setHasStateAddress(Boolean hasStateAddress) {
        this.hasStateAddress = hasStateAddress;
    }

    public Boolean getHasZipCodeAddress() {
        return hasZipCodeAddress;
    }

    public void setHasZipCodeAddress(Boolean hasZipCodeAddress) {
        this.hasZipCodeAddress = hasZipCodeAddress;
    }

    public Boolean getHasOtherMobile() {
        return hasOtherMobile;
    }

    public void setHasOtherMobile(Boolean hasOtherMobile) {
        this.hasOtherMobile = hasOtherMobile;
    }

    /**
     * May return null, even though the setter accepts only a primitive.
     */
    public Boolean isHasPersonalInfo() {
        return hasPersonalInfo;
    }

    public void setHasPersonalInfo(boolean hasPersonalInfo) {
        this.hasPersonalInfo = hasPersonalInfo;
    }

    public Boolean isHasJobPreferences() {
        return hasJobPreferences;
    }

    public void setHasJobPreferences(boolean hasJobPreferences) {
        this.hasJobPreferences = hasJobPreferences;
    }

    public Boolean isHasEmploymentHistory() {
        return hasEmploymentHistory;
    }

    public void setHasEmploymentHistory(boolean hasEmploymentHistory) {
        this.hasEmploymentHistory = hasEmploymentHistory;
    }

    public Boolean isHasEducationHistory() {
        return hasEducationHistory;
    }

    public void setHasEducationHistory(boolean hasEducationHistory) {
        this.hasEducationHistory = hasEducationHistory;
    }

    public Boolean isHasAvailability() {
        return hasAvailability;
    }

    public void setHasAvailability(boolean hasAvailability) {
        this.hasAvailability = hasAvailability;
    }

    /**
     * Returns the raw wrapper, which may be null.
     */
    public Boolean isShowDashboardShift() {
        return isShowDashboardShift;
    }

    public void setShowDashboardShift(Boolean showDashboardShift) {
        isShowDashboardShift = showDashboardShift;
    }

    /**
     * Backed by the is_show_dashboard_timesheet key and has no setter.
     */
    public Boolean isShowTimeSheet() {
        return isShowTimeSheet;
    }

    public boolean isShowPoweredByLabel() {
        // Gives true unless the server explicitly sends false.
        return isShowPoweredByLabel == null ? true : isShowPoweredByLabel;
    }

    public void setShowPoweredByLabel(boolean showPoweredByLabel) {
        // Autoboxes into the wrapper field, so after this call the getter no longer falls back to
        // its null default.
        isShowPoweredByLabel = showPoweredByLabel;
    }

    public DashboardLabel getDashboardLabel() {
        return dashboardLabel;
    }

    public void setDashboardLabel(DashboardLabel dashboardLabel) {
        this.dashboardLabel = dashboardLabel;
    }

    public boolean isShowOnDemand() {
        return isShowOnDemand;
    }

    public void setShowOnDemand(boolean showOnDemand) {
        isShowOnDemand = showOnDemand;
    }

    public boolean isShowJobList() {
        return isShowJobList;
    }

    public void setShowJobList(boolean showJobList) {
        isShowJobList = showJobList;
    }

    public String getDateConfig() {
        return dateConfig;
    }

    public void setDateConfig(String dateConfig) {
        this.dateConfig = dateConfig;
    }

    /**
     * True unless the server sends false, because of the field initializer.
     */
    public boolean getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(boolean jobDescription) {
        this.jobDescription = jobDescription;
    }

    public boolean getApplicationStatus() {
        return applicationStatus;
    }

    public void setApplicationStatus(boolean applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    /**
     * These three dashboard getters return the wrapper unchanged, which may be null.
     */
    public Boolean isShowDashboardJob() {
        return isShowDashboardJob;
    }

    public Boolean isShowDashboardMessage() {
        return isShowDashboardMessage;
    }

    public Boolean isShowDashboardReferrals() {
        return isShowDashboardReferrals;
    }

    /**
     * From here to the end of the class, none of the getters has a matching setter.
     */
    public boolean isRequiresStaticIp() {
        return requiresStaticIp;
    }

    public Boolean getHasCountry() {
        return hasCountry;
    }

    public Boolean getForceProfileRegistration() {
        return forceProfileRegistration;
    }

    public boolean isDisplayResumeReminder() {
        return displayResumeReminder;
    }

    public boolean isRequiredResume() {
        return requiredResume;
    }

    public boolean isUseApplyLink() {
        return useApplyLink;
    }

    public boolean isRequiredProfilePicture() {
        return requiredProfilePicture;
    }

    public String getGeneralJobLink() {
        return generalJobLink;
    }

    public ReferAFriendSetting getReferAFriendSetting() {
        return referAFriendSetting;
    }

    public boolean isShowMyPayMenu() {
        return isShowMyPayMenu;
    }

    public boolean isShowMyPayDashboard() {
        return isShowMyPayDashboard;
    }

    public String getAts() {
        return ats;
    }

    public String getPayHistoryProvider() {
        return payHistoryProvider;
    }

    public boolean isRequirePin() {
        return requirePin;
    }
}
