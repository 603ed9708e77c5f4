/* Stand-in for the XUI Views library's utility module (not the vendor's code): the app only declares a field of it. */
package dkp3.hitungpangan;

public class xuiviewsutils {
}
