/*
 * Holds a single share link, read from the share_url key.
 */
package com.evvatix.store.bean;

public class ShareInfo {

    public String share_url;

}
