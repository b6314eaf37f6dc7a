// Stand-in for the NOS upload SDK: upload settings (chunk size, retries, timeouts, refresh intervals).
package com.netease.cloud.nos.android.core;

import com.netease.cloud.nos.android.exception.InvalidChunkSizeException;
import com.netease.cloud.nos.android.exception.InvalidParameterException;

public class AcceleratorConf {
    private int chunkSize = 32 * 1024;
    private int chunkRetryCount = 2;
    private int connectionTimeout = 10 * 1000;
    private int soTimeout = 30 * 1000;
    private long refreshInterval = 2 * 60 * 60 * 1000L;
    private long monitorInterval = 120 * 1000L;

    /** Bytes written per step; 4 KB to 4 MB. */
    public void setChunkSize(int chunkSize) throws InvalidChunkSizeException {
        if (chunkSize < 4 * 1024 || chunkSize > 4 * 1024 * 1024) {
            throw new InvalidChunkSizeException("chunk size must be 4 KB to 4 MB: " + chunkSize);
        }
        this.chunkSize = chunkSize;
    }

    /** Attempts after a network error; at least 1. */
    public void setChunkRetryCount(int chunkRetryCount) throws InvalidParameterException {
        if (chunkRetryCount <= 0) {
            throw new InvalidParameterException("retry count must be positive: " + chunkRetryCount);
        }
        this.chunkRetryCount = chunkRetryCount;
    }

    public void setConnectionTimeout(int connectionTimeout) throws InvalidParameterException {
        if (connectionTimeout <= 0) {
            throw new InvalidParameterException("connection timeout must be positive: " + connectionTimeout);
        }
        this.connectionTimeout = connectionTimeout;
    }

    public void setSoTimeout(int soTimeout) throws InvalidParameterException {
        if (soTimeout <= 0) {
            throw new InvalidParameterException("read timeout must be positive: " + soTimeout);
        }
        this.soTimeout = soTimeout;
    }

    public void setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public void setMonitorInterval(long monitorInterval) {
        this.monitorInterval = monitorInterval;
    }

    int getChunkSize() {
        return chunkSize;
    }

    int getChunkRetryCount() {
        return chunkRetryCount;
    }

    int getConnectionTimeout() {
        return connectionTimeout;
    }

    int getSoTimeout() {
        return soTimeout;
    }
}
