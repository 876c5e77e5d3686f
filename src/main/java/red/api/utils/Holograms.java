/*
 * Declares an empty public class with no fields or methods.
 */
package red.api.utils;

public class Holograms {
}
