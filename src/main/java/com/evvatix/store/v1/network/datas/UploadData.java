/*
 * Describes an uploaded file: the remote URL, size and name, plus the local path it came from.
 */
package com.evvatix.store.v1.network.datas;

public class UploadData {
    public String fileUrl;// /a/bbc.jpg'
    public String size;// '123'
    public String name;// 文件名, 'a.jpg'
    public String filePath;// 本地文件路径
    public String local;
}
