/*
 * Page shown under DownloadFragment's install tab; it inherits everything from StoreFragment.
 */
package com.evvatix.store.ui.fragment;

public class DownloadOpenFragment extends StoreFragment {
}
