package com.j.maharashtrasetcomputerscienceapplication;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The type of MainActivity's card list adapter field, which nothing fills.
 */
public class CardArrayAdapter extends ArrayAdapter<String> {
    /**
     * Starts with no items; resource is the layout id used for each row.
     */
    public CardArrayAdapter(Context context, int resource) {
        super(context, resource);
    }
}
