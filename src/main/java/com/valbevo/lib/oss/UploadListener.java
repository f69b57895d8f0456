/*
 * Receives a batch's results, keyed by URL, plus the failed local paths.
 */
package com.valbevo.lib.oss;

import java.util.List;
import java.util.Map;

public interface UploadListener<T> {

    void onUploadComplete(Map<String, T> success, List<String> failPath);
}
