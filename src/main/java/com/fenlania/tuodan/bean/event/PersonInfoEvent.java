/*
 * Empty class with no members; an instance holds no state at all.
 */
package com.fenlania.tuodan.bean.event;

public class PersonInfoEvent {
}
