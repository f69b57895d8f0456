/*
 * Stand-in for RongCloud's SightMessage ("RC:SightMsg"): a short video message's content, its
 * thumbnail.
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class SightMessage extends MessageContent {
    private final Uri thumbUri;

    public SightMessage(Uri thumbUri) {
        this.thumbUri = thumbUri;
    }

    public Uri getThumbUri() {
        return thumbUri;
    }
}
