/*
 * Holds string constants; each one's value is its own name. The constants are passed as plain
 * String payloads, as FourFragment does when it posts VIDEO_PAUSE on the default EventBus. A
 * subscriber that takes a String parameter receives them and must compare the text to pick its
 * case.
 */
package com.fenlania.tuodan.bean.event;

public class EventConstant {
    public static final String SHOW_SHARE = "SHOW_SHARE";//显示分享功能
    /**
     * Use this spelling exactly, because senders and receivers match on the literal text.
     */
    public static final String ACTIVITY_EVEENT = "ACTIVITY_EVEENT";
    public static final String LOGIN_EVENT = "LOGIN_EVENT";
    public static final String LOGOUT_EVENT = "LOGOUT_EVENT";
    public static final String CHAT_LIST_EVENT = "CHAT_LIST_EVENT";
    public static final String CHAT_LIST_EVENT2 = "CHAT_LIST_EVENT2";//未读消息
    public static final String CHAT_LIST_EVENT3 = "CHAT_LIST_EVENT3";//未读消息
    public static final String SYSTEM_MSG_READ = "SYSTEM_MSG_READ";//系统消息阅读了
    public static final String FORCE_LOGIN = "FORCE_LOGIN";//强制登录了
    public static final String RECEIVE_PUSH_MSG = "RECEIVE_PUSH_MSG";//收到推送
    public static final String PEOPLE_DETAIL = "PEOPLE_DETAIL";
    public static final String FOCUS_EVENT = "FOCUS_EVENT";
    public static final String DYNAMIC_LIST = "DYNAMIC_LIST";
    public static final String AUTHENTICATION_EVENT = "AUTHENTICATION_EVENT";
    public static final String REFRESH_INCOME = "REFRESH_INCOME";
    public static final String CHAT_ACTIVITY = "CHAT_ACTIVITY";
    /**
     * FourFragment posts this each time its dynamic pager moves to a page other than the last
     * selected one.
     */
    public static final String VIDEO_PAUSE = "VIDEO_PAUSE";
    public static final String GREET_CHAT = "GREET_CHAT";
    public static final String MINE_EVENT = "MINE_EVENT";
    public static final String CHANGE_DYNAMIC = "CHANGE_DYNAMIC";
    public static final String CHANGE_VIDEO = "CHANGE_VIDEO";
    public static final String CHAT_MSG_READ = "CHAT_MSG_READ";//消息阅读了
    public static final String BIND_WITHDRAW_EVENT = "BIND_WITHDRAW_EVENT";
}
