/*
 * Stand-in for RongCloud IMLib's ImageMessage ("RC:ImgMsg"): an image message's content, its URL.
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {
    private final Uri mediaUrl;

    public ImageMessage(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }
}
