/*
 * Declares ItemCreator with no fields or methods, so it holds no state.
 */
package red.api.inventory;

public class ItemCreator {
}
