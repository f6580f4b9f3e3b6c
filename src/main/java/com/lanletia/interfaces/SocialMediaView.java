package com.lanletia.interfaces;

import com.lanletia.presenter.SocialMediaResponse;

import java.util.List;

/**
 * The screen that shows the company's social media links (SocialMediaPresenter).
 */
public interface SocialMediaView {
    void onShowSocialMediaLoading();

    void onHideSocialMediaLoading();

    void onGetSocialMedia(List<SocialMediaResponse.SocialMedia> socialMedia);

    void onSocialMediaError(String message);
}
