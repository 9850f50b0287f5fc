/*
 * Callback that asks its receiver to load the card for a category string.
 */
package zalradex.com.vacuno.listener;

public interface HomeActionsListener {

    void loadCategoryCard(String category);
}
