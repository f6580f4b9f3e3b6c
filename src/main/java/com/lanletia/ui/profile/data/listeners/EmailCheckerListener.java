package com.lanletia.ui.profile.data.listeners;

/**
 * Result of checking whether an email has a shift profile.
 */
public interface EmailCheckerListener {
    void onProfileExist(boolean isExist);

    void onErrorEmailChecker(String message);
}
