/*
 * Callback with one method, onRefreshData, for requesting a data refresh.
 */
package de.sydatia.babyapp.ui.my_data;

public interface MyDataFragmentListener {

    void onRefreshData();

}
