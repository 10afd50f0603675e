package cn.com.chinatelecom.account.api.c;

import android.net.Network;

/**
 * How an account request is sent; built with g.a.
 */
public final class g {

    final String a;
    final boolean b;
    final String c;
    final String d;
    final String e;
    final Network f;
    final int g;
    final int h;
    final boolean i;

    private g(a builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
        this.e = builder.e;
        this.f = builder.f;
        this.g = builder.g;
        this.h = builder.h;
        this.i = builder.i;
    }

    public static final class a {
        private String a;
        private boolean b;
        private String c;
        private String d;
        private String e;
        private Network f;
        private int g;
        private int h;
        private boolean i;

        /** The request type, sent as the Ct-Type header. */
        public a a(String type) {
            this.a = type;
            return this;
        }

        /**
         * An extra header; its value goes Base64-encoded when encode is true. An empty name sends
         * none.
         */
        public a a(boolean encode, String name, String value) {
            this.b = encode;
            this.c = name;
            this.d = value;
            return this;
        }

        public a b(String requestId) {
            this.e = requestId;
            return this;
        }

        /** The network to send on; null for the default route. */
        public a a(Network network) {
            this.f = network;
            return this;
        }

        public a a(int connTimeout) {
            this.g = connTimeout;
            return this;
        }

        public a b(int readTimeout) {
            this.h = readTimeout;
            return this;
        }

        /** Marks the request as a second attempt. */
        public a a(boolean retry) {
            this.i = retry;
            return this;
        }

        public g a() {
            return new g(this);
        }
    }
}
