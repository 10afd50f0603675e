/*
 * Page shown under DownloadFragment's update tab; it inherits everything from StoreFragment.
 */
package com.evvatix.store.ui.fragment;

public class DownloadNewFragment extends StoreFragment {
}
