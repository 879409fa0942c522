package com.youth.banner.listener;

/**
 * Stand-in for the banner library, which is not served: told which page was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
