/*
 * Declares Books with no fields or methods, so it holds no state.
 */
package red.api.utils;

public class Books {
}
