/*
 * Stand-in for UpdateError of the czy1121 "update" library (ezy.boost.update), which no registry
 * serves: why an update check ended without offering a new version.
 */
package ezy.boost.update;

public class UpdateError extends Throwable {
    static final int CHECK_NO_NEW_VERSION = 1002;
    static final int CHECK_NETWORK_IO = 2001;
    static final int CHECK_PARSE = 2004;

    final int code;

    UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }
}
