/*
 * Empty marker type with no fields; only its type conveys meaning.
 */
package com.welreza.ischool.event;

public class DismissEvent {
}
