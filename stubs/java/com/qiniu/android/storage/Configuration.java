/*
 * Stand-in for the Qiniu upload SDK's Configuration and its builder (timeouts, concurrency,
 * region): the stand-in's uploads use the timeouts only.
 */
package com.qiniu.android.storage;

import com.qiniu.android.common.Zone;

public class Configuration {
    public final int connectTimeout;
    public final int responseTimeout;
    public final Zone zone;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
        zone = builder.zone;
    }

    public static class Builder {
        private int connectTimeout;
        private int responseTimeout;
        private Zone zone;

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        /**
         * Ignored in this stub; the Qiniu builder records this setting for resumable uploads.
         */
        public Builder useConcurrentResumeUpload(boolean concurrent) {
            return this;
        }

        /**
         * Ignored in this stub, unlike the Qiniu builder, which keeps the task count.
         */
        public Builder concurrentTaskCount(int count) {
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Builder zone(Zone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
