/*
 * The outcomes a contact-us load can report: Success with contacts and the operation tag, Error
 * with a message, and Loading with no data.
 */
package com.lanletia.ui.job.contact_us.repository

import com.lanletia.models.Contact

sealed class ContactUsState {
    data class Success(
        val message: String? = null,
        val contacts: ArrayList<Contact>? = null,
        val repositoryFunction: RepositoryFunction? = null
    ) : ContactUsState()
    
    data class Error(
        val message: String,
        val repositoryFunction: RepositoryFunction? = null
    ) : ContactUsState()
    
    data object Loading : ContactUsState()
}
