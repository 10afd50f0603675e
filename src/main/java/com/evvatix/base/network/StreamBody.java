/*
 * Wraps OkHttp request and response bodies so that bytes passing through them are counted and
 * reported to a listener as bytes so far and total length. Upload wraps the sink handed to
 * writeTo; Download wraps the source of the original body. Content type and length are taken from
 * the wrapped body unchanged.
 */
package com.evvatix.base.network;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ForwardingSink;
import okio.ForwardingSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * 流数据组
 */
public interface StreamBody {

    /**
     * 上传内容
     */
    class Upload extends RequestBody {
        private RequestBody body;
        private Listener listener;
        private BufferedSink sink;

        public Upload(RequestBody body, Listener resultBack) {
            this.listener = resultBack;
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The wrapper is created for each call, around the sink passed in.
            this.sink = Okio.buffer(sink(sink));

            body.writeTo(this.sink);
            // 必须调用flush，否则最后一部分数据可能不会被写入
            this.sink.flush();

        }

        /**
         * The counter lives in the wrapper, so every writeTo starts from 0 again; a resend by a
         * retrying interceptor reports from the beginning.
         */
        private Sink sink(Sink sink) {
            return new ForwardingSink(sink) {
                //当前写入字节数
                long bytesWritten = 0L;
                //总字节长度，避免多次调用contentLength()方法
                long contentLength = 0L;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    // 获取contentLength()
                    if (contentLength == 0) {
                        contentLength = contentLength();
                    }
                    // 增加当前写入的字节数
                    bytesWritten += byteCount;
                    // Called after each chunk with the running total, e.g. a 10,000-byte body
                    // written as 8,192 and 1,808 bytes reports (8192, 10000) then (10000, 10000).
                    listener.onChanged(bytesWritten, contentLength);
                }
            };
        }

        public interface Listener {
            void onChanged(long fileWrite, long fileLength);
        }


    }

    /**
     * 下载内容
     */
    class Download extends ResponseBody {
        private Listener listener;
        private ResponseBody body;
        private BufferedSource source;

        public Download(ResponseBody body, Listener resultBack) {
            this.listener = resultBack;
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The wrapped source is created once and cached, so repeated source() calls share one
            // byte count.
            if (ObjectUtils.isEmpty(source)) {
                source = Okio.buffer(source(body.source()));
            }
            return source;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                //当前读取字节数
                long bytesRead = 0L;
                //总字节长度，避免多次调用contentLength()方法
                long contentLength = -1L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // 获取contentLength()
                    if (contentLength < 0L) {
                        contentLength = contentLength();
                    }
                    // 增加当前读取的字节数，如果读取完成了bytesRead会返回-1
                    this.bytesRead += bytesRead != -1 ? bytesRead : 0;
                    // The listener also fires on the end-of-stream read, repeating the final
                    // total: 1,000 bytes read as 512 and 488 report 512, 1000, then 1000 again.
                    listener.onChanged(this.bytesRead, contentLength);
                    return bytesRead;
                }
            };
        }

        /**
         * 下载监听器
         */
        public interface Listener {
            /**
             * 下载文件回调
             *
             * @param downloadWrite  已经写入
             * @param contentLength 文件总大小
             */
            void onChanged(long downloadWrite, long contentLength);
        }
    }
}
