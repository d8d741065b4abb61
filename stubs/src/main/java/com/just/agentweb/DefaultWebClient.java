/*
 * Part of the stand-in for AgentWeb (com.just.agentweb): how a link to another app is opened.
 */
package com.just.agentweb;

public final class DefaultWebClient {
    public enum OpenOtherPageWays {
        /** ask the user before leaving for another app */
        ASK
    }

    private DefaultWebClient() {
    }
}
