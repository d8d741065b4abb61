/*
 * Stand-in for the message constants of the EZVIZ (萤石) open SDK, which is not served by any
 * registry: the codes EZPlayer sends to the Handler the caller gives it.
 */
package com.videogo.openapi;

public class EZConstants {

    public static class EZRealPlayConstants {
        public static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
        public static final int MSG_REALPLAY_PLAY_FAIL = 103;
        public static final int MSG_REALPLAY_STOP_SUCCESS = 104;
    }
}
