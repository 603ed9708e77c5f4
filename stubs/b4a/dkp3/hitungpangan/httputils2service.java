/* Stand-in for the HttpUtils2 library's service (not the vendor's code): the app only declares a field of it; httpjob does the work. */
package dkp3.hitungpangan;

public class httputils2service {
}
