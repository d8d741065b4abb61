/*
 * Stand-in for the error answer type of AMap's track SDK (not served by any registry); the code only
 * names it in its callback, and the stand-in client never sends one.
 */
package com.amap.api.track.response;

public class ErrorResponse {
}
