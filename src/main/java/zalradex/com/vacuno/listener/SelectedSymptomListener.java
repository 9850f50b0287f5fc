/*
 * Callback that receives the ids of the selected symptoms as an array of strings.
 */
package zalradex.com.vacuno.listener;

public interface SelectedSymptomListener {

    void getSelectedSymptomArray(String[] idSymptoms);
}
