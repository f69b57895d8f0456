/*
 * Stand-in for RongCloud IMLib's LocationMessage ("RC:LBSMsg"): a location message's content.
 */
package io.rong.imlib.location.message;

import io.rong.imlib.model.MessageContent;

public class LocationMessage extends MessageContent {
}
