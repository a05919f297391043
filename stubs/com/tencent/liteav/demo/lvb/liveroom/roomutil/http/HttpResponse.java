// Stand-in for the LiteAV live-room demo module (com.tencent.liteav.demo.lvb.liveroom): the room
// data classes the app uses, with this app's user fields; written from this app's calls, not the
// module's code.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.http;

public class HttpResponse {

    public static class CreateRoomData {

        /** A user connected to the room (host or linked pusher). */
        public static class ConnectlistData {
            private String u_id;
            private String u_name;
            private String u_headimg;

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getU_name() {
                return u_name;
            }

            public void setU_name(String u_name) {
                this.u_name = u_name;
            }

            public String getU_headimg() {
                return u_headimg;
            }

            public void setU_headimg(String u_headimg) {
                this.u_headimg = u_headimg;
            }
        }
    }
}
