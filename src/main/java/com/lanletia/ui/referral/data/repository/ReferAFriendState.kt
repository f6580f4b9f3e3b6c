/*
 * Represents a refer-a-friend request as loading, success or error, so observers can handle each
 * case exhaustively.
 */
package com.lanletia.ui.referral.data.repository

import com.lanletia.presenter.ReferAFriendData

sealed class ReferAFriendState {
    data object Loading : ReferAFriendState()
    data class Success(val message: String? = null,
                       val referAFriendData: ReferAFriendData? = null,
                       val repositoryFunction: RepositoryFunction) : ReferAFriendState()

    /**
     * Unlike Success, Error requires a message but may omit the repository function.
     */
    data class Error(
        val message: String,
        val repositoryFunction: RepositoryFunction? = null
    ) : ReferAFriendState()
}
