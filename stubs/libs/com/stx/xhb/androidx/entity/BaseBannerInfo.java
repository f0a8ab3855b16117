// Stand-in for XBanner's BaseBannerInfo: one banner item (what to load, and its title).
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();
    String getXBannerTitle();
}
