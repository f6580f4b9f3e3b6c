package com.lanletia.ui.referral.data.repository

/**
 * Which ReferAFriendRepository call a state answers.
 */
enum class RepositoryFunction {
    REFER_A_FRIEND_BY_PHONE,
    REFER_A_FRIEND_BY_EMAIL,
    GET_SHARE_MESSAGE
}
