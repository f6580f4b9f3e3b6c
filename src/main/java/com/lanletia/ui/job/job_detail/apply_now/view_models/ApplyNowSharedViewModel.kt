/*
 * Keeps one mutable resume state and one avatar state for as long as this ViewModel lives, with
 * setter methods that each write a single field on them.
 */
package com.lanletia.ui.job.job_detail.apply_now.view_models

import androidx.lifecycle.ViewModel

class ApplyNowSharedViewModel : ViewModel() {

    // Resume related
    private val _resumeState = ResumeState()
    // Avatar related
    private val _avatarState = AvatarState()

    /**
     * Returns the live instance, not a copy, so later setter calls show up in any reference
     * already handed out.
     */
    fun getResumeState(): ResumeState = _resumeState

    fun getAvatarState(): AvatarState = _avatarState



    fun markResumeAsChanged(isChanged: Boolean) {
        _resumeState.isChanged = isChanged
    }


    fun updateResumeStatus(status: String?) {
        _resumeState.status = status
    }

    fun setResumeFileName(name: String?) {
        _resumeState.fileName = name
    }


    fun setAvatarImageDownloadPath(path: String?) {
        _avatarState.imageDownloadPath = path
    }

    fun markAvatarAsChanged(isChanged: Boolean) {
        _avatarState.isChanged = isChanged
    }
}
