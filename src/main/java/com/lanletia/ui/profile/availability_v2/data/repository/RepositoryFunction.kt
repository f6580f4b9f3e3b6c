/*
 * Names which repository operation produced a state; only one value exists.
 */
package com.lanletia.ui.profile.availability_v2.data.repository

enum class RepositoryFunction {
    UPDATE_AVAILABILITY
}
