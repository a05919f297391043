/*
 * Declares no fields or methods, so instances differ only by type.
 */
package com.fenlania.tuodan.event;

public class ChatEvent {
}
