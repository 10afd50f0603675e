/*
 * Stand-in for TextBannerView's ITextBannerItemClickListener (no registry serves it), written
 * from this app's callers: told which line of the banner was tapped.
 */
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
