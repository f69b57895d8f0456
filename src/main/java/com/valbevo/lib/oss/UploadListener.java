package com.valbevo.lib.oss;

import java.util.List;
import java.util.Map;

public interface UploadListener {

    void onUploadComplete(Map<String, Object> success, List<String> failPath);
}
