/*
 * Feeds a list view from two parallel string lists: albums sets the count and the items, and row i
 * shows albums entry i in the album text view and photos entry i in the photo text view, so photos
 * needs at least as many entries as albums.
 */
package com.j.maharashtrasetcomputerscienceapplication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per entry of albums, showing it with the photos entry of the same index.
 */
public class ListViewCustomAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final ArrayList<String> albums;
    private final ArrayList<String> photos;

    public ListViewCustomAdapter(Context context, ArrayList<String> albums, ArrayList<String> photos) {
        this.inflater = LayoutInflater.from(context);
        this.albums = albums;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Object getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its texts are rewritten below; false keeps inflate
        // from attaching the row, because the list adds it itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_row, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.album)).setText(albums.get(position));
        ((TextView) convertView.findViewById(R.id.photo)).setText(photos.get(position));
        return convertView;
    }
}
