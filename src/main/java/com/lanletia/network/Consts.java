/*
 * Holds shared network values: the API base address, relative endpoint paths that are appended to
 * it, the company id used in requests and topic names, and values used for email.
 */
package com.lanletia.network;

public class Consts {

    /**
     * Not final, so any code can change it at runtime. It starts as false each time the process
     * starts.
     */
    public static boolean NEW_APP_LAUNCH = false;

    public static final String DOMAIN = "https://api.example/";

    public static final String _API_GET_JOBS = "jobs/acg/";
    public static final String _API_GET_USER_INFO = "app/user/info/";
    public static final String _API_GET_JOB_UPDATE = "app/jobs/isnew/acg/";
    public static final String _API_JOB_MATCHES = "app/user/matches/";

    public static final String COMPANY_ID = "acg";
    /**
     * Full-URL form of _API_TOTAL_NUMBER_OF_JOBS: DOMAIN followed by that path gives exactly this
     * string.
     */
    public static final String API_TOTAL_NUMBER_OF_JOBS = "https://api.example/admin/company/count/acg";
    public static final String _API_TOTAL_NUMBER_OF_JOBS = "admin/company/count/acg";
    public static final String MAX_HIRE_EMAIL = "applicant@mail.example";
    public static final String EMAIL_CODE = "1983";
    public static final String EMAIL_SUBJECT = "Example Agency";
    public static final String API_CONTACT_TEMP = "http://www.contact.example/";
}
