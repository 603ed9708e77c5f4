package dkp3.hitungpangan;

/** The chat screen's module: the other modules only declare a field of it. */
public class chatonline {
}
