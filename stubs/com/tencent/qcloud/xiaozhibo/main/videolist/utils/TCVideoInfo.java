// Stand-in for the Tencent "xiaozhibo" live module (com.tencent.qcloud.xiaozhibo): the element type
// of its live list; the app uses it as a type only. Written from this app's calls, not the module's
// code.
package com.tencent.qcloud.xiaozhibo.main.videolist.utils;

public class TCVideoInfo {
}
