/*
 * Part of the stand-in for AgentWeb (com.just.agentweb): the built view before the first load.
 */
package com.just.agentweb;

public final class PreAgentWeb {
    private final AgentWeb agentWeb;
    private boolean ready;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        if (!ready) {
            agentWeb.ready();
            ready = true;
        }
        return this;
    }

    /**
     * An empty or null URL loads nothing (the callers then load HTML themselves).
     */
    public AgentWeb go(String url) {
        ready();
        agentWeb.go(url);
        return agentWeb;
    }
}
