/*
 * Stateless marker class; carries meaning solely through its type.
 */
package com.welreza.ischool.event;

public class ReadyEvent {
}
