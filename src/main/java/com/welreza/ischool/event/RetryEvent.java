/*
 * Empty class; any meaning comes from its type alone.
 */
package com.welreza.ischool.event;

public class RetryEvent {
}
