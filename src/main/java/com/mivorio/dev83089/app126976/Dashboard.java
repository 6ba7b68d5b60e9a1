/*
 * Lists titles from one string array and, on a tap, launches the class named at the same position
 * in a second array, passing the tapped title along.
 */
package com.mivorio.dev83089.app126976;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The start screen: lists the web screens by title and opens the one that is tapped.
 */
public class Dashboard extends SherlockListActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.dashboard_titles)));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // The two arrays are matched by index, so they must keep the same order and length.
        String className = getResources().getStringArray(R.array.dashboard_classes)[position];
        ActivityLauncher.launchNamedActivity(this, className, (String) list.getItemAtPosition(position));
    }
}
