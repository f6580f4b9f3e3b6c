/*
 * Holds one job posting as read from JSON by Gson. Each field is bound to a key through
 * @SerializedName, and @Expose marks it for a Gson built to skip unannotated fields. Values move
 * between the JSON and the fields, and callers reach them only through plain getters and setters;
 * no method computes or checks anything. Most values, including salaries, dates and zip codes,
 * stay as raw strings, so any parsing or formatting is left to the caller.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobAlert {
    /**
     * Bound to the key "Id", while the next field takes "_id"; they are separate keys, and neither
     * is filled from the other.
     */
    @Expose
    @SerializedName("Id")
    private String id;
    @Expose
    @SerializedName("_id")
    private String _id;
    @Expose
    @SerializedName("branch_id")
    private String branchId;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    @SerializedName("video_filename")
    @Expose
    private String videoFileName;
    @Expose
    @SerializedName("ApplyLink")
    private String applyLink;
    @Expose
    @SerializedName("EmploymentTerm")
    private String employmentTerm;
    @Expose
    @SerializedName("FullName")
    private String fullName;
    @Expose
    @SerializedName("Job_Category")
    private String jobCategory;
    @Expose
    @SerializedName("JobsZip")
    private String jobsZip;
    /**
     * City and state use the key spellings "Jobscity" and "Jobsstate" exactly; Gson matches names
     * case-sensitively, so a key sent in another case leaves these null.
     */
    @Expose
    @SerializedName("Jobscity")
    private String jobscity;
    @Expose
    @SerializedName("Jobsstate")
    private String jobsstate;
    @Expose
    @SerializedName("PayRate")
    private String payRate;
    @Expose
    @SerializedName("Reference")
    private String reference;
    @Expose
    @SerializedName("contact_number")
    private String contactNumber;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    /**
     * dateenter and dateenterStrg are two independent strings; setting one does not update the
     * other.
     */
    @Expose
    @SerializedName("dateenter")
    private String dateenter;
    @Expose
    @SerializedName("dateenter_strg")
    private String dateenterStrg;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * A wrapper Integer, so it reads as null when the key is absent, and unboxing it into an int
     * at that point throws NullPointerException.
     */
    @SerializedName("is_ckeditor")
    @Expose
    private Integer isCkeditor;
    @Expose
    @SerializedName("job_desc")
    private String jobDesc;
    @Expose
    @SerializedName("job_desc_search")
    private String jobDescSearch;
    @Expose
    @SerializedName("job_title")
    private String jobTitle;
    @Expose
    @SerializedName("lastmodified")
    private String lastmodified;
    @Expose
    @SerializedName("lastmodifiedATS")
    private String lastmodifiedATS;
    /**
     * A Boolean wrapper: an absent or null key gives null, not false, unlike the primitive flags
     * below.
     */
    @Expose
    @SerializedName("viewed")
    private Boolean viewed;
    /**
     * Starts false and stays false when "is_applied" is missing, because the initializer runs in
     * the no-argument constructor before Gson writes any keys it finds.
     */
    @Expose
    @SerializedName("is_applied")
    private boolean isApplied = false;
    /**
     * A primitive with no initializer, so it is false by default; it is read from and written to
     * the key "read".
     */
    @Expose
    @SerializedName("read")
    private boolean  isRead ;

    @Expose
    @SerializedName("specialty")
    private String  specialty ;

    @Expose
    @SerializedName("skills")
    private String  skills ;

    @Expose
    @SerializedName("original_video_filename")
    private String  originalVideoFileName ;

    @Expose
    @SerializedName("video_title")
    private String  videoTitle ;

    @Expose
    @SerializedName("num_experience")
    private String  numExperience ;

    @Expose
    @SerializedName("short_desc")
    private String jobShortDesc ;

    /**
     * A primitive, so a missing key leaves it false; it is separate from the videoUrl string and
     * from videoUrlV2, and nothing here keeps the three in step.
     */
    @Expose
    @SerializedName("is_video_url")
    private boolean isVideoUrl;

    /**
     * Salary bounds are kept as text, so comparing them needs parsing first, and a value holding a
     * comma or currency sign would make Integer.parseInt throw.
     */
    @Expose
    @SerializedName("salary_low")
    private String salaryLow;

    @Expose
    @SerializedName("salary_high")
    private String salaryHigh;

    /**
     * A nested object that Gson builds as a VideoUrlV2; it is null whenever the key is absent.
     */
    @Expose
    @SerializedName("video_url_v2")
    private VideoUrlV2 videoUrlV2;

    @Expose
    @SerializedName("salary_type")
    private String salaryType;

    /**
     * atsId and recruiterEmail are plain strings with no format checks; any value the server
     * sends, including an empty string, is stored as is.
     */
    @Expose
    @SerializedName("ats_id")
    private String atsId ;

    @Expose
    @SerializedName("recruiter_email")
    private String recruiterEmail ;

    /**
     * Held as a String rather than a boolean, so callers test it by comparing text.
     */
    @Expose
    @SerializedName("work_from_home")
    private String isWorkFromHome ;

    @Expose
    @SerializedName("division")
    private String division ;

    public String getJobShortDesc() {
        return jobShortDesc;
    }

    public void setJobShortDesc(String jobShortDesc) {
        this.jobShortDesc = jobShortDesc;
    }

    public boolean isVideoUrl() {
        return isVideoUrl;
    }

    public void setIsVideoUrl(boolean videoUrl) {
        isVideoUrl = videoUrl;
    }

    public String getSalaryHigh() {
        return salaryHigh;
    }

    public void setSalaryHigh(String salaryHigh) {
        this.salaryHigh = salaryHigh;
    }

    public String getSalaryLow() {
        return salaryLow;
    }

    public void setSalaryLow(String salaryLow) {
        this.salaryLow = salaryLow;
    }

    public String getAtsId() {
        return atsId;
    }

    public void setAtsId(String atsId) {
        this.atsId = atsId;
    }

    public String getRecruiterEmail() {
        return recruiterEmail;
    }

    public void setRecruiterEmail(String recruiterEmail) {
        this.recruiterEmail = recruiterEmail;
    }

    public String getIsWorkFromHome() {
        return isWorkFromHome;
    }

    public void setIsWorkFromHome(String isWorkFromHome) {
        this.isWorkFromHome = isWorkFromHome;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getOriginalVideoFileName() {
        return originalVideoFileName;
    }

    public void setOriginalVideoFileName(String originalVideoFileName) {
        this.originalVideoFileName = originalVideoFileName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoFileName() {
        return videoFileName;
    }

    public void setVideoFileName(String videoFileName) {
        this.videoFileName = videoFileName;
    }

    public boolean isApplied() {
        return isApplied;
    }

    public void setApplied(boolean applied) {
        isApplied = applied;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * get_id and set_id keep the underscore of the JSON key in their names; they reach only the
     * "_id" value, never "Id".
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getApplyLink() {
        return applyLink;
    }

    public void setApplyLink(String applyLink) {
        this.applyLink = applyLink;
    }

    public String getEmploymentTerm() {
        return employmentTerm;
    }

    public void setEmploymentTerm(String employmentTerm) {
        this.employmentTerm = employmentTerm;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public String getJobsZip() {
        return jobsZip;
    }

    public void setJobsZip(String jobsZip) {
        this.jobsZip = jobsZip;
    }

    public String getJobscity() {
        return jobscity;
    }

    public void setJobscity(String jobscity) {
        this.jobscity = jobscity;
    }

    public String getJobsstate() {
        return jobsstate;
    }

    public void setJobsstate(String jobsstate) {
        this.jobsstate = jobsstate;
    }

    public String getPayRate() {
        return payRate;
    }

    public void setPayRate(String payRate) {
        this.payRate = payRate;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDateenter() {
        return dateenter;
    }

    public void setDateenter(String dateenter) {
        this.dateenter = dateenter;
    }

    public String getDateenterStrg() {
        return dateenterStrg;
    }

    public void setDateenterStrg(String dateenterStrg) {
        this.dateenterStrg = dateenterStrg;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getIsCkeditor() {
        return isCkeditor;
    }

    public void setIsCkeditor(Integer isCkeditor) {
        this.isCkeditor = isCkeditor;
    }

    public String getJobDesc() {
        return jobDesc;
    }

    public void setJobDesc(String jobDesc) {
        this.jobDesc = jobDesc;
    }

    public String getJobDescSearch() {
        return jobDescSearch;
    }

    public void setJobDescSearch(String jobDescSearch) {
        this.jobDescSearch = jobDescSearch;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getLastmodified() {
        return lastmodified;
    }

    public void setLastmodified(String lastmodified) {
        this.lastmodified = lastmodified;
    }

    public String getLastmodifiedATS() {
        return lastmodifiedATS;
    }

    public void setLastmodifiedATS(String lastmodifiedATS) {
        this.lastmodifiedATS = lastmodifiedATS;
    }

    public Boolean getViewed() {
        return viewed;
    }

    public void setViewed(Boolean viewed) {
        this.viewed = viewed;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getSkills() {
        return skills;
    }

    public void setSkills(String skills) {
        this.skills = skills;
    }

    public String getNumExperience() {
        return numExperience;
    }

    public void setNumExperience(String numExperience) {
        this.numExperience = numExperience;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    /**
     * salaryType has no setter, so it can only be filled by deserialization or reflection.
     */
    public String getSalaryType() {
        return salaryType;
    }

    /**
     * Also read-only: no setter exists, so the value set by deserialization cannot be replaced
     * through this class.
     */
    public VideoUrlV2 getVideoUrlV2() {
        return videoUrlV2;
    }
}
