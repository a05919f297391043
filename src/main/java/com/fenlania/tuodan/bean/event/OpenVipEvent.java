package com.fenlania.tuodan.bean.event;

//升级VIP
public class OpenVipEvent {
}
