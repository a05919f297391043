// Stand-in for the IM SDK's TIMMessage (com.tencent.imsdk): a kept C2C message; written from this
// app's calls, not the SDK's code.
package com.tencent.imsdk;

public class TIMMessage {
    private final LocalImServer.Message message;

    TIMMessage(LocalImServer.Message message) {
        this.message = message;
    }

    public String getSender() {
        return message.sender;
    }
}
