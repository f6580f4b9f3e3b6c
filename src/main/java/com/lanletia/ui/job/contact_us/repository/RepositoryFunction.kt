package com.lanletia.ui.job.contact_us.repository

/**
 * Names the contact-us repository's requests; branch locations are the only one.
 */
enum class RepositoryFunction {
    GET_BRANCH_LOCATIONS
}
