package dkp3.hitungpangan;

/** The starter service's module: the other modules only declare a field of it; it has no work to do. */
public class starter {
}
