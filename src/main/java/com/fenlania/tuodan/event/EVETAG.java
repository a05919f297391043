/*
 * Empty class body; it has no constants, fields or methods.
 */
package com.fenlania.tuodan.event;

public class EVETAG {
}
