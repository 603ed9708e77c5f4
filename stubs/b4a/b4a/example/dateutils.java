/* Stand-in for the DateUtils library module (not the vendor's code): the app only declares a field of it. */
package b4a.example;

public class dateutils {
}
