/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.fenlania.tuodan.bean.event;

public class AliPayEvent {
}
