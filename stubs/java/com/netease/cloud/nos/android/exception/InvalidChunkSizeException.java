// Stand-in for the NOS upload SDK: a chunk size outside 4 KB to 4 MB.
package com.netease.cloud.nos.android.exception;

public class InvalidChunkSizeException extends Exception {
    public InvalidChunkSizeException(String message) {
        super(message);
    }
}
