/*
 * Stand-in for the check listener of the "update" library (ezy.boost.update), which no registry
 * serves. The app's copy of the library was shrunk by R8 and this type has no counterpart with two
 * methods in the published library, so it keeps the name the code calls it by:
 * a = the check ended without a new version, b = the check failed.
 */
package ezy.boost.update;

public interface k {
    void a(UpdateError error);

    void b(UpdateError error);
}
