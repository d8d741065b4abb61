/*
 * Stand-in for the R class of AgentWeb's file-chooser module (com.just.agentweb.filechooser), which
 * no registry serves: its error-page layout is the app's own res/layout/agentweb_error_page.xml.
 */
package com.just.agentweb.filechooser;

public final class R {
    public static final class layout {
        public static final int agentweb_error_page = com.zenmerel.app.R.layout.agentweb_error_page;
    }
}
