/*
 * Part of the stand-in for AgentWeb (com.just.agentweb): passes the page's lifecycle on to the WebView it made.
 */
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
