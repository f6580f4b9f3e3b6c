/*
 * Holds one job posting read from JSON by Gson, with each annotated field bound to a JSON key, and
 * can also be built by copying a JobAlert field by field. Most members are plain accessors. A few
 * methods turn the raw strings into display text: a "city, state" location, plain-text
 * description, an applied-or-view-details label, and raw and US-currency salary strings. equals
 * and hashCode compare the same set of 45 fields. All fields are mutable through setters.
 */
package com.lanletia.models;

import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanletia.AppController;
import com.lanletia.R;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

public class Job implements Serializable {

    /**
     * Fixed at 0 for Java serialization; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 0L;

    @SerializedName("job_title")
    @Expose
    private String jobTitle;
    @SerializedName("short_desc")
    @Expose
    private String jobShortDesc;
    @SerializedName("is_video_url")
    @Expose
    private boolean isVideoUrl;
    /**
     * Both salary bounds are kept as raw strings and only parsed to numbers inside
     * getFormattedSalaryRange.
     */
    @SerializedName("salary_high")
    @Expose
    private String salaryHigh;
    @SerializedName("salary_low")
    @Expose
    private String salaryLow;
    @SerializedName("ats_id")
    @Expose
    private String atsId;
    @SerializedName("recruiter_email")
    @Expose
    private String recruiterEmail;
    private String textUsNumber;
    /**
     * A String rather than a boolean, copied unchanged from the JSON or from JobAlert.
     */
    @SerializedName("work_from_home")
    @Expose
    private String isWorkFromHome;
    @SerializedName("division")
    @Expose
    private String division;
    @SerializedName("video_title")
    @Expose
    private String videoTitle;
    @SerializedName("original_video_filename")
    @Expose
    private String originalVideoFileName;
    @SerializedName("viewed")
    @Expose
    private boolean viewed;
    /**
     * Two separate identifiers, from the "_id" and "Id" keys, are kept side by side; equals
     * requires both to match.
     */
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("Id")
    @Expose
    private String Id;
    @SerializedName("Reference")
    @Expose
    private String reference;
    @SerializedName("Job_Category")
    @Expose
    private String jobCategory;
    @SerializedName("FullName")
    @Expose
    private String fullName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("dateenter")
    @Expose
    private String dateEnter;
    @SerializedName("dateenter_strg")
    @Expose
    private String dateEnterString;
    @SerializedName("job_desc")
    @Expose
    private String jobDesc;
    /**
     * Not annotated; holds whatever was last stored by setJobLocation or the JobAlert constructor,
     * and is independent of jobLocation(), which rebuilds text from jobCity and jobState.
     */
    private String jobLocation;
    @SerializedName("job_desc_search")
    @Expose
    private String jobDescSearch;
    @SerializedName("Jobscity")
    @Expose
    private String jobCity;
    @SerializedName("Jobsstate")
    @Expose
    private String jobState;
    @SerializedName("lastmodified")
    @Expose
    private String lastModified;
    @SerializedName("JobsZip")
    @Expose
    private String jobZip;
    @SerializedName("EmploymentTerm")
    @Expose
    private String jobEmploymentTerm;
    @SerializedName("ApplyLink")
    @Expose
    private String applyLink;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("company_id")
    @Expose
    private String companyID;
    @SerializedName("contact_number")
    @Expose
    private String contactNumber;
    @SerializedName("is_read")
    @Expose
    private boolean isRead;
    @SerializedName("video_filename")
    @Expose
    private String videoFileName;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    /**
     * Starts false, so it stays false unless the JSON, setApplied or the JobAlert constructor sets
     * it.
     */
    @SerializedName("is_applied")
    @Expose
    private boolean isApplied = false;
    @SerializedName("specialty")
    @Expose
    private String specialty;
    @SerializedName("skills")
    @Expose
    private String skills;
    @SerializedName("num_experience")
    @Expose
    private String numExperience;
    @SerializedName("video_url_v2")
    @Expose
    private VideoUrlV2 videoUrlV2;
    @SerializedName("branch_id")
    @Expose
    private String branchId;
    /**
     * Read only by getSalaryTypeLabel to add a per-period suffix to the formatted salary.
     */
    @SerializedName("salary_type")
    @Expose
    private String salaryType;

    /**
     * These five fields carry no annotations and are set through setters; lastModifiedAts is the
     * only one the JobAlert constructor fills.
     */
    private String applied;
    private String dateApplied;
    private String uniqueKey;
    private String lastModifiedAts;
    private String dateConfig;

    /**
     * No args constructor for use in serialization
     *
     */

    public Job() {
    }


    /**
     * Implementation for converting {@link JobAlert} to {@link Job}
     */
    public Job(JobAlert jobAlert) {
        // Copies JobAlert values through the setters; textUsNumber, viewed, jobDescSearch, jobZip,
        // companyID, applied, dateApplied, uniqueKey and dateConfig are not copied and keep their
        // defaults of null or false. A null jobAlert throws NullPointerException on this first
        // call.
        setIsVideoUrl(jobAlert.isVideoUrl());
        setIsWorkFromHome(jobAlert.getIsWorkFromHome());
        setVideoTitle(jobAlert.getVideoTitle());
        setVideoUrl(jobAlert.getVideoUrl());
        setOriginalVideoFileName(jobAlert.getOriginalVideoFileName());
        setVideoFileName(jobAlert.getVideoFileName());
        setId(jobAlert.getId());
        set_id(jobAlert.get_id());
        setJobTitle(jobAlert.getJobTitle());
        setJobDesc(jobAlert.getJobDesc());
        // Puts state before city, the reverse of jobLocation(). String concatenation writes a null
        // part as the text "null", so a null state with city "Austin" stores "null, Austin".
        setJobLocation(jobAlert.getJobsstate() + ", " + jobAlert.getJobscity());
        setJobCity(jobAlert.getJobscity());
        setJobState(jobAlert.getJobsstate());
        setApplyLink(jobAlert.getApplyLink());
        setCreatedAt(jobAlert.getCreatedAt());
        setJobCategory(jobAlert.getJobCategory());
        setDateEnter(jobAlert.getDateenter());
        setDateEnterString(jobAlert.getDateenterStrg());
        setLastModified(jobAlert.getLastmodified());
        setLastModifiedAts(jobAlert.getLastmodifiedATS());
        setRead(jobAlert.isRead());
        setReference(jobAlert.getReference());
        // Copies the boolean flag only; the separate String field applied read by
        // appliedOrViewDetails stays null.
        setApplied(jobAlert.isApplied());
        setEmail(jobAlert.getEmail());
        setContactNumber(jobAlert.getContactNumber());
        setDivision(jobAlert.getDivision());
        setJobEmploymentTerm(jobAlert.getEmploymentTerm());
        setFullName(jobAlert.getFullName());
        setAtsId(jobAlert.getAtsId());
        setRecruiterEmail(jobAlert.getRecruiterEmail());
        setSalaryHigh(jobAlert.getSalaryHigh());
        setSalaryLow(jobAlert.getSalaryLow());
        setJobShortDesc(jobAlert.getJobShortDesc());
        setSpecialty(jobAlert.getSpecialty());
        setSkills(jobAlert.getSkills());
        setNumExperience(jobAlert.getNumExperience());
        setBranchId(jobAlert.getBranchId());
        setSalaryType(jobAlert.getSalaryType());
        setVideoUrlV2(jobAlert.getVideoUrlV2());
    }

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

    public String getTextUsNumber() {
        return textUsNumber;
    }

    public void setTextUsNumber(String textUsNumber) {
        this.textUsNumber = textUsNumber;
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

    public String getVideoFileName() {
        return videoFileName;
    }

    public void setVideoFileName(String videoFileName) {
        this.videoFileName = videoFileName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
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

    public String getDateConfig() {
        return dateConfig;
    }

    public void setDateConfig(String dateConfig) {
        this.dateConfig = dateConfig;
    }

    public String getLastModifiedAts() {
        return lastModifiedAts;
    }

    public void setLastModifiedAts(String lastModifiedAts) {
        this.lastModifiedAts = lastModifiedAts;
    }

    /**
     * Returns the stored field as is; use jobLocation() for text derived from the current city and
     * state.
     */
    public String getJobLocation() {
        return jobLocation;
    }

    /**
     * Builds "city, state" and skips any part that is null, empty or the literal text "null".
     * Examples: "Austin" and "TX" give "Austin, TX"; null city and "TX" give "TX"; "Austin" and
     * "null" give "Austin"; neither gives "".
     */
    public String jobLocation() {
        StringBuilder locationBuilder = new StringBuilder();

        if (jobCity != null && !jobCity.isEmpty() && !jobCity.equals("null")) {
            locationBuilder.append(jobCity);
        }

        // The separator is added only when the builder already holds a city, so a lone state never
        // gets a leading ", ".
        if (!locationBuilder.toString().isEmpty() && jobState != null && !jobState.isEmpty() && !jobState.equals("null")) {
            locationBuilder.append(", ").append(jobState);
        } else if (jobState != null && !jobState.isEmpty() && !jobState.equals("null")) {
            locationBuilder.append(jobState);
        }

        return locationBuilder.toString();
    }

    public void setJobLocation(String jobLocation) {
        this.jobLocation = jobLocation;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    /**
     * This String flag is distinct from the boolean isApplied; appliedOrViewDetails treats the job
     * as applied when either says so.
     */
    public String getJobApplied() {
        return applied;
    }

    /**
     * Only the exact text "true" counts as applied in appliedOrViewDetails; "TRUE" or "yes" does
     * not.
     */
    public void setJobApplied(String isApplied) {
        this.applied = isApplied;
    }

    public String getDateApplied() {
        return dateApplied;
    }

    public void setDateApplied(String dateApplied) {
        this.dateApplied = dateApplied;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDateEnter() {
        return dateEnter;
    }

    public void setDateEnter(String dateEnter) {
        this.dateEnter = dateEnter;
    }

    public String getDateEnterString() {
        return dateEnterString;
    }

    public void setDateEnterString(String dateEnterString) {
        this.dateEnterString = dateEnterString;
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

    public String getJobCity() {
        return jobCity;
    }

    public void setJobCity(String jobCity) {
        this.jobCity = jobCity;
    }

    public String getJobState() {
        return jobState;
    }

    public void setJobState(String jobState) {
        this.jobState = jobState;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setJobZip(String jobZip) {
        this.jobZip = jobZip;
    }

    public String getJobEmploymentTerm() {
        return jobEmploymentTerm;
    }

    public void setJobEmploymentTerm(String employmentTerm) {
        this.jobEmploymentTerm = employmentTerm;
    }

    public String getJobZip() {
        return jobZip;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getApplyLink() {
        return applyLink;
    }

    public void setApplyLink(String applyLink) {
        this.applyLink = applyLink;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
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

    public void setSalaryType(String salaryType) {
        this.salaryType = salaryType;
    }

    public VideoUrlV2 getVideoUrlV2() {
        return videoUrlV2;
    }

    public void setVideoUrlV2(VideoUrlV2 videoUrlV2) {
        this.videoUrlV2 = videoUrlV2;
    }

    /**
     * && binds tighter than ||, so this reads (applied is "true") or isApplied. The label text
     * comes from the string resources reached through AppController.getInstance(), so it follows
     * the app's current language.
     */
    public String appliedOrViewDetails() {
        if (applied != null && applied.equals("true") || isApplied)
            return AppController.getInstance().getResources().getString(R.string.applied);
        else
            return AppController.getInstance().getResources().getString(R.string.view_details);
    }

    /**
     * A null description or the literal text "null" yields the no_description resource. Otherwise
     * the HTML is parsed twice: the first pass drops tags and decodes entities, and the second
     * decodes entities that were escaped twice. For example "&amp;amp;" becomes "&amp;" and then
     * "&".
     */
    public String jobDesc() {
        if (jobDesc != null && !jobDesc.equals("null")) {
            return Html.fromHtml(stripHtml(jobDesc).toString()).toString();
        } else {
            return AppController.getInstance().getResources().getString(R.string.no_description);
        }
    }

    /**
     * Html.fromHtml with a flags argument exists only from Android API 24 onwards;
     * FROM_HTML_MODE_LEGACY separates block elements with blank lines.
     */
    private Spanned stripHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Joins the raw strings high first, with " - " only when both are present and no parsing or
     * currency formatting. high "50" and low "40" give "50 - 40"; only low "40" gives "40";
     * neither gives "".
     */
    public String getSalaryRate() {
        StringBuilder builder = new StringBuilder();
        if (salaryHigh != null && !salaryHigh.isEmpty()) {
            builder.append(salaryHigh);
            if (salaryLow != null && !salaryLow.isEmpty()) {
                builder.append(" - ");
            }
        }
        if (salaryLow != null && !salaryLow.isEmpty()) {
            builder.append(salaryLow);
        }
        return builder.toString();
    }

    /**
     * Orders the output low then high, the reverse of getSalaryRate. Example: low "40000", high
     * "60000" and salaryType "Annually" give "Salary: $40,000.00 - $60,000.00 Per Year". With one
     * usable bound only that value is shown. With neither the result is "". An unknown salaryType
     * leaves a trailing space, as in "Salary: $25.00 ".
     */
    public String getFormattedSalaryRange() {
        logSalaryRange();

        // Locale.US fixes the dollar sign and comma grouping whatever the device locale is. A new
        // instance is made on each call.
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
        Double low = parseSalary(salaryLow);
        Double high = parseSalary(salaryHigh);

        if (low != null && high != null) {
            return formatSalaryRange(currencyFormat, low, high);
        } else if (high != null) {
            return formatSingleSalary(currencyFormat, high);
        } else if (low != null) {
            return formatSingleSalary(currencyFormat, low);
        }

        return "";
    }

    private void logSalaryRange() {
        Log.d("salary_range", "Low: " + salaryLow + " // High: " + salaryHigh);
    }

    /**
     * Returns null for missing, blank or exactly "0" input, so a zero bound counts as absent;
     * "0.0" passes that check and formats as $0.00. Double.parseDouble trims surrounding
     * whitespace itself, so " 50 " parses to 50.0. Text such as "$50" or "50k" throws
     * NumberFormatException and is treated as absent.
     */
    private Double parseSalary(String salary) {
        if (salary == null || salary.trim().isEmpty() || "0".equals(salary.trim())) {
            return null;
        }
        try {
            return Double.parseDouble(salary);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The suffix is appended after a space even when the label is empty.
     */
    private String formatSalaryRange(NumberFormat format, Double low, Double high) {
        return "Salary: " + format.format(low) + " - " + format.format(high) + " " + getSalaryTypeLabel(salaryType);
    }

    private String formatSingleSalary(NumberFormat format, Double salary) {
        return "Salary: " + format.format(salary) + " " + getSalaryTypeLabel(salaryType);
    }

    /**
     * Matches case-insensitively, so "Hourly" or "HOURLY" give "Per Hour". Null or any other value
     * gives "". These labels are fixed English text, not string resources.
     */
    private String getSalaryTypeLabel(String type) {
        if (type == null) {
            return "";
        }

        switch (type.toLowerCase()) {
            case "hourly":
                return "Per Hour";
            case "monthly":
                return "Per Month";
            case "annually":
                return "Per Year";
            case "weekly":
                return "Per Week";
            case "daily":
                return "Per Day";
            default:
                return "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // getClass() rather than instanceof means an instance of a subclass is never equal to a
        // plain Job.
        if (obj == null || getClass() != obj.getClass()) return false;
        Job job = (Job) obj;
        // Compares every field except jobShortDesc, salaryType and videoUrlV2, so two jobs that
        // differ only in those count as equal.
        return viewed == job.viewed && isRead == job.isRead && isApplied == job.isApplied && isVideoUrl == job.isVideoUrl && Objects.equals(_id, job._id) && Objects.equals(Id, job.Id) && Objects.equals(reference, job.reference) && Objects.equals(jobTitle, job.jobTitle) && Objects.equals(jobCategory, job.jobCategory) && Objects.equals(fullName, job.fullName) && Objects.equals(email, job.email) && Objects.equals(dateEnter, job.dateEnter) && Objects.equals(dateEnterString, job.dateEnterString) && Objects.equals(jobDesc, job.jobDesc) && Objects.equals(jobDescSearch, job.jobDescSearch) && Objects.equals(jobCity, job.jobCity) && Objects.equals(jobState, job.jobState) && Objects.equals(lastModified, job.lastModified) && Objects.equals(jobZip, job.jobZip) && Objects.equals(jobEmploymentTerm, job.jobEmploymentTerm) && Objects.equals(applyLink, job.applyLink) && Objects.equals(createdAt, job.createdAt) && Objects.equals(companyID, job.companyID) && Objects.equals(contactNumber, job.contactNumber) && Objects.equals(videoFileName, job.videoFileName) && Objects.equals(videoUrl, job.videoUrl) && Objects.equals(originalVideoFileName, job.originalVideoFileName) && Objects.equals(videoTitle, job.videoTitle) && Objects.equals(division, job.division) && Objects.equals(isWorkFromHome, job.isWorkFromHome) && Objects.equals(atsId, job.atsId) && Objects.equals(recruiterEmail, job.recruiterEmail) && Objects.equals(salaryHigh, job.salaryHigh) && Objects.equals(salaryLow, job.salaryLow) && Objects.equals(dateApplied, job.dateApplied) && Objects.equals(applied, job.applied) && Objects.equals(uniqueKey, job.uniqueKey) && Objects.equals(jobLocation, job.jobLocation) && Objects.equals(lastModifiedAts, job.lastModifiedAts) && Objects.equals(dateConfig, job.dateConfig) && Objects.equals(textUsNumber, job.textUsNumber) && Objects.equals(specialty, job.specialty) && Objects.equals(skills, job.skills) && Objects.equals(numExperience, job.numExperience) && Objects.equals(branchId, job.branchId);
    }

    @Override
    public int hashCode() {
        // Hashes the same 45 fields that equals compares, which keeps the equals and hashCode
        // contract; a field added to one must be added to the other. All of these fields have
        // setters, so changing one, such as setViewed, after the job is placed in a HashSet or
        // used as a HashMap key changes its hash and the job can no longer be found there.
        return Objects.hash(_id, Id, reference, jobTitle, jobCategory, fullName, email, dateEnter, dateEnterString, jobDesc, jobDescSearch, jobCity, jobState, lastModified, jobZip, jobEmploymentTerm, applyLink, createdAt, viewed, companyID, contactNumber, isRead, isApplied, videoFileName, videoUrl, isVideoUrl, originalVideoFileName, videoTitle, division, isWorkFromHome, atsId, recruiterEmail, salaryHigh, salaryLow, dateApplied, applied, uniqueKey, jobLocation, lastModifiedAts, dateConfig, textUsNumber, specialty, skills, numExperience, branchId);
    }
}
