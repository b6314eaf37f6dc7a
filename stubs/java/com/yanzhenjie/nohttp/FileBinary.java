/*
 * Stand-in for NoHttp (com.yanzhenjie.nohttp): a file to upload as one part of a multipart
 * request body.
 */
package com.yanzhenjie.nohttp;

import java.io.File;

public class FileBinary {

    private final File file;

    public FileBinary(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return file.getName();
    }
}
