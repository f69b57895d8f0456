/*
 * Stand-in for RongCloud IMLib's MessageContent: the base of a message's content types.
 */
package io.rong.imlib.model;

public abstract class MessageContent {
}
