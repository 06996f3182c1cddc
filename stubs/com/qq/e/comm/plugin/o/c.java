// Stand-in for the ad SDK plug-in's internals that the image loader f uses (no artifact serves them):
// download options made by the builder b_2 (keep-alive flag, connect and read timeouts in ms).
package com.qq.e.comm.plugin.o;

public class c {
    boolean keepAlive;
    int connectTimeout;
    int readTimeout;

    public int connectTimeout() {
        return connectTimeout;
    }

    public int readTimeout() {
        return readTimeout;
    }

    public static class b_2 {
        private final c options = new c();

        public b_2 a(boolean keepAlive) {
            options.keepAlive = keepAlive;
            return this;
        }

        public b_2 a(int connectTimeout) {
            options.connectTimeout = connectTimeout;
            return this;
        }

        public b_2 b(int readTimeout) {
            options.readTimeout = readTimeout;
            return this;
        }

        public c a() {
            return options;
        }
    }
}
